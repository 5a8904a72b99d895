/*
 * Binds one comment record to each list row: a rating bar, a user name that may be masked, a
 * formatted date, an avatar and up to four text blocks (the original review, a reply to it, a
 * follow-up review and a reply to that follow-up). convert runs on every row bind. For each block
 * it either shows the text with a horizontal image strip built by toMutilPathImages, or hides the
 * block, so a reused row view does not keep an earlier item's content in these blocks. The
 * commentType given at construction decides whether names are masked and whether status controls
 * the reply area. Pressing the reply button sends a local broadcast carrying the comment id.
 */
package com.renvovik.trading.adapter.part.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.bean.part.comment.AllComments;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 关于我的评论公共
 */

public class OtherCommentAdapter extends BaseQuickAdapter {
    private final String logTag = OtherCommentAdapter.class.getSimpleName();
    /**
     * Used for string resources, the image adapters and the local broadcast, and held for the
     * adapter's lifetime.
     */
    private Context context;
    /**
     * Stays 0 when the three-argument constructor is used; 2 turns name masking off, and 1 or 2
     * make the reply area depend on the comment status.
     */
    private int commentType;

    /**
     * Leaves commentType at 0, so names are masked and convert does not set the reply area's
     * visibility.
     */
    public OtherCommentAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Pass 1 or 2 to make the reply area follow the status; 2 also shows names unmasked.
     */
    public OtherCommentAdapter(Context context, int layoutResId, List data, int commentType) {
        super(layoutResId, data);
        this.context = context;
        this.commentType = commentType;
    }

    /**
     * Called for every row bind with the holder for the row layout and the item from data. Each
     * block below sets its views both ways because the holder's views are reused across items.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // The data list must hold AllComments.Comment objects, or this cast fails.
        final AllComments.Comment comment = (AllComments.Comment) item;
        TextView score_user = helper.getView(R.id.score_user);
        TextView commentTv = helper.getView(R.id.tv_comment);
        RecyclerView commentImg = helper.getView(R.id.rv_comment_img);
        RelativeLayout reCommentLay = helper.getView(R.id.rl_recomment);
        TextView reCommentTv = helper.getView(R.id.tv_recomment);
        RecyclerView reCommentImg = helper.getView(R.id.rv_re_comment_img);
        TextView reDateTv = helper.getView(R.id.tv_reply_days);
        TextView reTv = helper.getView(R.id.tv_reply);
        RecyclerView reTvImg = helper.getView(R.id.rv_reply_img);
        TextView reCommentTv1 = helper.getView(R.id.tv_judge);
        RecyclerView reCommentImg1 = helper.getView(R.id.rv_rejudge_img);
        FrameLayout layout_reply = helper.getView(R.id.layout_reply);
        ((RatingBar) helper.getView(R.id.ratingstar)).setRating(Float.valueOf(comment.getTotal_score()));
        // Without a review there is no anonymity flag to read, so the raw name is shown; with one,
        // maskUserName may shorten it.
        if (comment.getJudge() == null) {
            score_user.setText(comment.getName());
        } else {
            score_user.setText(maskUserName(comment.getJudge().getIs_anonymous(), comment.getName()));
        }

        // Appending "000" multiplies the stored value by 1000 as text, for example 1600000000
        // becomes 1600000000000, so a seconds value becomes the millisecond string that DateUtil
        // formats.
        helper.setText(R.id.tv_score_date, DateUtil.formatDateByLongTime(comment.getTime() + "000", "yyyy-MM-dd HH:mm"));
        GlideUtil.load((ImageView) helper.getView(R.id.sdv), comment.getAvatar());

        //评论内容
        if (comment.getJudge() != null) {
            commentTv.setVisibility(View.VISIBLE);
            // The image check below sets it again, hidden content keeping its images hidden.
            commentImg.setVisibility(comment.getJudge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            // An is_show of "0" swaps the review text for the comment_no_show placeholder; any
            // other value shows the content.
            commentTv.setText(comment.getJudge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : comment.getJudge().getContent());

            // Images are bound only for a non-empty list. A fresh CommentImgAdapter and horizontal
            // LinearLayoutManager are attached on each bind, replacing whatever a reused view
            // held.
            if (comment.getJudge().getJudge_img() != null && comment.getJudge().getJudge_img().size() > 0) {
                CommentImgAdapter commentImgAdapter = new CommentImgAdapter(toMutilPathImages(comment.getJudge().getJudge_img()), context);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                commentImg.setLayoutManager(layoutManager);
                commentImg.setAdapter(commentImgAdapter);
                commentImg.setVisibility(comment.getJudge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            } else {
                // With no images the strip is hidden even when the text is shown.
                commentImg.setVisibility(View.GONE);
            }

        } else {
            commentTv.setVisibility(View.GONE);
            commentImg.setVisibility(View.GONE);
        }

        //回复我的
        if (comment.getReply() != null) {
            reCommentLay.setVisibility(View.VISIBLE);
            // The reply's images skip the is_show check: they are shown whenever the list is
            // non-empty.
            reCommentImg.setVisibility(View.VISIBLE);
            // The visible text is either the placeholder or the reply content placed into the
            // shop_reply_my format.
            reCommentTv.setText(comment.getReply().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : String.format(context.getString(R.string.shop_reply_my), comment.getReply().getContent()));
            // The text is read back from the view so the span covers exactly what was set. The
            // first six characters are coloured black, which requires the text to be at least six
            // characters long.
            String content = reCommentTv.getText().toString();
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
            spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            reCommentTv.setText(spannableString);

            if (comment.getReply().getJudge_img() != null && comment.getReply().getJudge_img().size() > 0) {
                CommentImgAdapter commentImgAdapter = new CommentImgAdapter(toMutilPathImages(comment.getReply().getJudge_img()), context);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                reCommentImg.setLayoutManager(layoutManager);
                reCommentImg.setAdapter(commentImgAdapter);
                reCommentImg.setVisibility(View.VISIBLE);
            } else {
                reCommentImg.setVisibility(View.GONE);
            }

        } else {
            // The whole reply layout and its strip are hidden together to clear a reused row.
            reCommentLay.setVisibility(View.GONE);
            reCommentImg.setVisibility(View.GONE);
        }

        //追加评论
        if (comment.getAdd_judge() != null) {
            reDateTv.setVisibility(View.VISIBLE);
            reTv.setVisibility(View.VISIBLE);
            // The follow-up's strip follows is_show like the original review and is set again
            // after the image check.
            reTvImg.setVisibility(comment.getAdd_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            reTv.setText(comment.getAdd_judge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : comment.getAdd_judge().getContent());
            // Both times become millisecond strings the same way as the row date, and
            // getDistanceTimes's result fills the day_later_add_comment format.
            reDateTv.setText(String.format(context.getString(R.string.day_later_add_comment), DateUtil.getDistanceTimes(comment.getTime() + "000", comment.getAdd_judge().getTime() + "000")));
            String content = reDateTv.getText().toString();
            // endIndex is taken before the '>' markers are removed, so it counts the characters
            // before the first marker. After stripping, the span [1, endIndex) ends just before
            // where that marker stood: "a12>b" gives endIndex 3, text "a12b" and red on "12". The
            // formatted text must contain '>' for the range to be valid.
            int endIndex = content.indexOf(">");
            content = content.replace(">", "");
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            spannableString.setSpan(colorSpan, 1, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            reDateTv.setText(spannableString);

            if (comment.getAdd_judge().getJudge_img() != null && comment.getAdd_judge().getJudge_img().size() > 0) {
                CommentImgAdapter commentImgAdapter = new CommentImgAdapter(toMutilPathImages(comment.getAdd_judge().getJudge_img()), context);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                reTvImg.setLayoutManager(layoutManager);
                reTvImg.setAdapter(commentImgAdapter);
                reTvImg.setVisibility(comment.getAdd_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            } else {
                reTvImg.setVisibility(View.GONE);
            }

        } else {
            // All three follow-up views are hidden together so none is left over from an earlier
            // item.
            reDateTv.setVisibility(View.GONE);
            reTv.setVisibility(View.GONE);
            reTvImg.setVisibility(View.GONE);
        }

        //回复追评
        if (comment.getReply_add_judge() != null) {
            // This block reuses the shop_reply_my format and the six-character black span of the
            // first reply, but unlike that reply its images follow is_show.
            helper.getView(R.id.rl_recomment_add).setVisibility(View.VISIBLE);
            reCommentTv1.setVisibility(View.VISIBLE);
            reCommentImg1.setVisibility(comment.getReply_add_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            reCommentTv1.setText(comment.getReply_add_judge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : String.format(context.getString(R.string.shop_reply_my), comment.getReply_add_judge().getContent()));
            String content = reCommentTv1.getText().toString();
            SpannableString spannableString = new SpannableString(content);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
            spannableString.setSpan(colorSpan, 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            reCommentTv1.setText(spannableString);


            if (comment.getReply_add_judge().getJudge_img() != null && comment.getReply_add_judge().getJudge_img().size() > 0) {
                CommentImgAdapter commentImgAdapter = new CommentImgAdapter(toMutilPathImages(comment.getReply_add_judge().getJudge_img()), context);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                reCommentImg1.setLayoutManager(layoutManager);
                reCommentImg1.setAdapter(commentImgAdapter);
                reCommentImg1.setVisibility(comment.getReply_add_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            } else {
                reCommentImg1.setVisibility(View.GONE);
            }

        } else {
            helper.getView(R.id.rl_recomment_add).setVisibility(View.GONE);
            reCommentTv1.setVisibility(View.GONE);
            reCommentImg1.setVisibility(View.GONE);
        }
        // Only types 1 and 2 set the reply area, and both the same way: it is visible when status
        // is "0" or "2" and hidden otherwise. For any other type, including the default 0, the
        // area keeps the visibility it has from the layout or a reused view.
        switch (commentType){
            case 1:
                layout_reply.setVisibility(comment.getStatus().equals("0")||comment.getStatus().equals("2")?View.VISIBLE:View.GONE);
                break;
            case 2:
                layout_reply.setVisibility(comment.getStatus().equals("0")||comment.getStatus().equals("2")?View.VISIBLE:View.GONE);
                break;
        }
        // The listener is set on every bind so it captures this row's comment through the final
        // local. Any receiver registered with LocalBroadcastManager for the reply_action string
        // gets the id under the COMMENT_ID key.
        helper.setOnClickListener(R.id.btn_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context.getString(R.string.reply_action));
                intent.putExtra("COMMENT_ID", comment.getId());
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        });

    }

    /**
     * For commentType 2 the name is returned as given. Otherwise an empty name stays empty, and an
     * anonymity flag other than "0" keeps only the first character plus "**", so "abc" becomes
     * "a**"; a flag of "0" keeps the full name.
     */
    private String maskUserName(String isAnonymous, String name) {
        if (commentType != 2) {
            if (name.length() < 1) {
                name = "";
            } else if (!isAnonymous.equals("0")) {
                name = name.substring(0, 1) + "**";
            }
        }
        return name;
    }

    private boolean isReviewIncomplete(AllComments.Comment comment) {
        return comment.getJudge() == null || comment.getReply() != null && comment.getAdd_judge() == null;
    }

    private boolean hasPendingReply(AllComments.Comment comment) {
        return comment.getJudge() != null && comment.getReply() == null || comment.getAdd_judge() != null && comment.getReply_add_judge() == null;
    }

    /**
     * 构建图片AdapterItem
     */
    private List<MutilPathImage> toMutilPathImages(ArrayList<AllComments.Img> imgs) {
        // Each image's getL() value becomes one MutilPathImage with an empty first argument and a
        // false flag, in list order; an empty input gives an empty list.
        MutilPathImage image;
        ArrayList<MutilPathImage> result = new ArrayList<>();

        for (int i = 0; i < imgs.size(); i++) {
            image = new MutilPathImage("", imgs.get(i).getL(), false);
            result.add(image);
        }
        return result;
    }
}
