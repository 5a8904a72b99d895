/*
 * Fills each list row from one comment record: its rating, date, avatar, a name that may be
 * shortened for anonymous reviewers, and four optional sections (the review, the reply to it, a
 * follow-up review and the reply to that follow-up). For each section convert either binds text
 * plus a horizontal image strip made through toMutilPathImages or hides the section's views,
 * keeping reused row views free of an earlier item's content in those sections. commentType, fixed
 * at construction, controls masking in maskUserName and whether the status decides the reply area.
 * The reply button posts a local broadcast with the comment id.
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

public class SellerCommentAdapter extends BaseQuickAdapter {
    private final String logTag = SellerCommentAdapter.class.getSimpleName();
    /**
     * Supplies string resources, the image adapters and the broadcast manager for as long as the
     * adapter lives.
     */
    private Context context;
    /**
     * Defaults to 0; the value 2 disables masking, and 1 or 2 let the status drive the reply area.
     */
    private int commentType;

    /**
     * With commentType left at 0, names are masked and the reply area's visibility is not touched
     * in convert.
     */
    public SellerCommentAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    public SellerCommentAdapter(Context context, int layoutResId, List data, int commentType) {
        super(layoutResId, data);
        this.context = context;
        this.commentType = commentType;
    }

    /**
     * Runs on each row bind. Every section sets visibility in both branches because row views are
     * recycled between items.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // The adapter's data must contain AllComments.Comment items, or the cast fails.
        final AllComments.Comment comment = (AllComments.Comment) item;
        ((RatingBar) helper.getView(R.id.ratingstar)).setRating(Float.valueOf(comment.getTotal_score()));
        // A missing review means no anonymity flag exists, so the plain name is used.
        helper.setText(R.id.score_user, comment.getJudge() == null ? comment.getName()
                : maskUserName(comment.getJudge().getIs_anonymous(), comment.getName()));
        // Appending three zeros turns a seconds value into milliseconds as text (1600000000
        // becomes 1600000000000) before formatting.
        helper.setText(R.id.tv_score_date, DateUtil.formatDateByLongTime(comment.getTime() + "000", "yyyy-MM-dd HH:mm"));
        GlideUtil.load((ImageView) helper.getView(R.id.sdv), comment.getAvatar());

        TextView commentTv = helper.getView(R.id.tv_comment);
        RecyclerView commentImg = helper.getView(R.id.rv_comment_img);
        RecyclerView reCommentImg = helper.getView(R.id.rv_re_comment_img);
        TextView reCommentTv = helper.getView(R.id.tv_recomment);
        TextView reDateTv = helper.getView(R.id.tv_reply_days);
        TextView reTv = helper.getView(R.id.tv_reply);
        RecyclerView reTvImg = helper.getView(R.id.rv_reply_img);
        TextView reCommentTv1 = helper.getView(R.id.tv_judge);
        RecyclerView reCommentImg1 = helper.getView(R.id.rv_rejudge_img);
        FrameLayout layout_reply = helper.getView(R.id.layout_reply);
        //评论内容
        if (comment.getJudge() != null) {
            commentTv.setVisibility(View.VISIBLE);
            // The image check below sets it again, hidden content keeping its images hidden.
            commentImg.setVisibility(comment.getJudge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            // When is_show is "0" the comment_no_show placeholder replaces the review text.
            commentTv.setText(comment.getJudge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : comment.getJudge().getContent());
            // A new horizontal strip adapter is attached only for a non-empty image list;
            // otherwise the strip is hidden.
            if (comment.getJudge().getJudge_img() != null && comment.getJudge().getJudge_img().size() > 0) {
                CommentImgAdapter commentImgAdapter = new CommentImgAdapter(toMutilPathImages(comment.getJudge().getJudge_img()), context);
                final LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                commentImg.setLayoutManager(layoutManager);
                commentImg.setAdapter(commentImgAdapter);
                commentImg.setVisibility(comment.getJudge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            } else {
                commentImg.setVisibility(View.GONE);
            }

        } else {
            commentTv.setVisibility(View.GONE);
            commentImg.setVisibility(View.GONE);
        }

        //回复我的
        if (comment.getReply() != null) {
            helper.getView(R.id.rl_recomment).setVisibility(View.VISIBLE);
            // Reply images ignore is_show and show whenever any exist.
            reCommentImg.setVisibility(View.VISIBLE);
            // The shown text is the placeholder or the reply content passed through the
            // shop_reply_my format.
            reCommentTv.setText(comment.getReply().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : String.format(context.getString(R.string.shop_reply_my), comment.getReply().getContent()));

            // The span is laid on the text just set and blackens its first six characters, so that
            // text must have at least six characters.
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
            // Hiding the reply layout and its strip clears what a recycled row held.
            helper.getView(R.id.rl_recomment).setVisibility(View.GONE);
            reCommentImg.setVisibility(View.GONE);
        }

        //追加评论
        if (comment.getAdd_judge() != null) {
            reDateTv.setVisibility(View.VISIBLE);
            reTv.setVisibility(View.VISIBLE);
            // The follow-up's strip is hidden when is_show is "0", here and again after its image
            // check.
            reTvImg.setVisibility(comment.getAdd_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            reTv.setText(comment.getAdd_judge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : comment.getAdd_judge().getContent());

            // Both times are turned into millisecond strings as for the row date, and the distance
            // between them fills the day_later_add_comment format.
            reDateTv.setText(String.format(context.getString(R.string.day_later_add_comment), DateUtil.getDistanceTimes(comment.getTime() + "000", comment.getAdd_judge().getTime() + "000")));
            String content = reDateTv.getText().toString();
            // The marker's index is read before '>' is stripped, so after stripping [1, endIndex)
            // stops where the first marker was: "x45>y" gives endIndex 3, text "x45y" and red on
            // "45". The text needs a '>' for a valid range.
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
            // All follow-up views are hidden so none keeps an earlier item's text or images.
            reDateTv.setVisibility(View.GONE);
            reTv.setVisibility(View.GONE);
            reTvImg.setVisibility(View.GONE);
        }

        //回复追评
        if (comment.getReply_add_judge() != null) {
            helper.getView(R.id.rl_recomment_add).setVisibility(View.VISIBLE);
            reCommentTv1.setVisibility(View.VISIBLE);
            // This section's images obey is_show, unlike the first reply, while its text uses the
            // same format and black span.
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
        // Types 1 and 2 behave the same: the reply area shows for status "0" or "2" and hides
        // otherwise. Other types leave its visibility as the layout or recycled view set it.
        switch (commentType) {
            case 1:
                layout_reply.setVisibility(comment.getStatus().equals("0") || comment.getStatus().equals("2") ? View.VISIBLE : View.GONE);
                break;
            case 2:
                layout_reply.setVisibility(comment.getStatus().equals("0") || comment.getStatus().equals("2") ? View.VISIBLE : View.GONE);
                break;
        }
        // The listener is rebound on every bind so it sends this row's id; receivers registered
        // for the reply_action string read it from COMMENT_ID.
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
     * Type 2 returns the name unchanged. For other types an empty name stays empty, and an
     * anonymity flag other than "0" keeps the first character plus "**", so "abc" becomes "a**".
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

    /**
     * 构建图片AdapterItem
     */
    private List<MutilPathImage> toMutilPathImages(ArrayList<AllComments.Img> imgs) {
        // Builds one MutilPathImage per image from getL(), with an empty first argument and false
        // flag, in list order; empty input gives an empty list.
        MutilPathImage image;
        ArrayList<MutilPathImage> result = new ArrayList<>();

        for (int i = 0; i < imgs.size(); i++) {
            image = new MutilPathImage("", imgs.get(i).getL(), false);
            result.add(image);
        }
        return result;
    }
}
