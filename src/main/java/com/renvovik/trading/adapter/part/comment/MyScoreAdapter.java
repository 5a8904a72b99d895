/*
 * Binds one entry of the user's own comment list. Each entry shows a star rating, the counterpart
 * company name (which opens its page in a web view) and the comment time. Four optional blocks
 * follow: the first comment, the shop's reply, an added comment and the reply to that addition.
 * Each block that has images gets its own horizontal CommentImgAdapter built through toImageList.
 * Because BaseQuickAdapter reuses item views, every block sets its views in both branches, so a
 * row never keeps content from a previously bound comment.
 */
package com.renvovik.trading.adapter.part.comment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.bean.part.comment.AllComments;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的评价Adapter类
 */

public class MyScoreAdapter extends BaseQuickAdapter {
    private final String TAG = MyScoreAdapter.class.getSimpleName();
    private Context context;

    public MyScoreAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item, int position) {
        // Every item in the data list must be an AllComments.Comment, or this cast fails. The
        // total score arrives as a string and is parsed with Float.valueOf for the RatingBar, so a
        // non-numeric score throws.
        final AllComments.Comment comment = (AllComments.Comment) item;
        // 评价结果
        ((RatingBar) helper.getView(R.id.ratingstar)).setRating(Float.valueOf(comment.getTotal_score()));
        helper.setText(R.id.tv_company, comment.getCompany());
        helper.setOnClickListener(R.id.tv_company, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                // Chooses whose company page to open: a judge_type of "0" uses the provider id,
                // and any other value uses the buyer id.
                bundle.putString("URL", "/credit/html/company.html?id=" + (comment.getJudge_type().equals("0") ? comment.getProvider_id() : comment.getBuyer_id()));
                bundle.putBoolean("SEARCH", true);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // 评分日期
        helper.setText(R.id.tv_score_date, DateUtil.formatDateByLongTime(comment.getTime() + "000", "yyyy-MM-dd HH:mm"));
        // The score date above appends "000" to the seconds timestamp to form a millisecond
        // string, e.g. 12 becomes "12000". The added-comment day count below does the same to both
        // of its times.
        RecyclerView recyclerView = helper.getView(R.id.rv_comment_img);
        RecyclerView reRecyclerView = helper.getView(R.id.rv_re_comment_img);
        TextView tvRecomment = helper.getView(R.id.tv_recomment);
        TextView tvReplyDays = helper.getView(R.id.tv_reply_days);
        TextView tvReply = helper.getView(R.id.tv_reply);
        RecyclerView recyclerView_reply = helper.getView(R.id.rv_reply_img);
        TextView tv_judge = helper.getView(R.id.tv_judge);
        RecyclerView recyclerView_judge = helper.getView(R.id.rv_rejudge_img);
        // In every block, an Is_show of "0" replaces the real content with the comment_no_show
        // string.
        if (comment.getJudge() != null) {
            helper.getView(R.id.tv_comment).setVisibility(View.VISIBLE);
            //初次评价内容
            helper.setText(R.id.tv_comment, comment.getJudge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) : comment.getJudge().getContent());
            // The strip appears only for a non-null, non-empty image list. An empty list sets it
            // to GONE rather than showing an empty strip.
            if (comment.getJudge().getJudge_img() != null &&comment.getJudge().getJudge_img().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                //初次评价图片
                CommentImgAdapter adapter = new CommentImgAdapter(toImageList(comment.getJudge().getJudge_img()), context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                // Every bind creates a fresh CommentImgAdapter and layout manager for the nested
                // list. setHasFixedSize tells the list that changes to its items won't resize it.
                recyclerView.setHasFixedSize(true);
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.setAdapter(adapter);
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.tv_comment).setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        }
        //回复内容
        if (comment.getReply() != null) {
            helper.getView(R.id.rl_recomment).setVisibility(View.VISIBLE);
            // Made visible here, then hidden again below if the reply has no images.
            reRecyclerView.setVisibility(View.VISIBLE);
            tvRecomment.setText(comment.getReply().getIs_show().equals("0") ? context.getString(R.string.comment_no_show)
                    : String.format(context.getString(R.string.shop_reply), comment.getReply().getContent()));
            // The span is applied to the text as it was just set, placeholder or
            // shop_reply-formatted. Colouring indexes 0 to 6 requires that text to be at least six
            // characters long.
            String text = tvRecomment.getText().toString();
            SpannableString sp = new SpannableString(text);
            //前六个字用黑色来染色
            sp.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvRecomment.setText(sp);
            if (comment.getReply().getJudge_img() != null && comment.getReply().getJudge_img().size() > 0) {
                //回复图片
                CommentImgAdapter adapter = new CommentImgAdapter(toImageList(comment.getReply().getJudge_img()), context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                reRecyclerView.setHasFixedSize(true);
                reRecyclerView.setLayoutManager(linearLayoutManager);
                reRecyclerView.setAdapter(adapter);
                reRecyclerView.setVisibility(View.VISIBLE);
            } else {
                reRecyclerView.setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rl_recomment).setVisibility(View.GONE);
            reRecyclerView.setVisibility(View.GONE);
        }
        //追加评价
        if (comment.getAdd_judge() != null) {
            tvReplyDays.setVisibility(View.VISIBLE);
            tvReply.setVisibility(View.VISIBLE);
            tvReply.setText(comment.getAdd_judge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show) :comment.getAdd_judge().getContent());
            //追加评价天数
            tvReplyDays.setText(String.format(context.getString(R.string.day_later_add_comment), DateUtil.getDistanceTimes(comment.getTime() + "000", comment.getAdd_judge().getTime() + "000")));
            // The day-count text uses its first '>' as a marker. The marker's index becomes the
            // span end, the marker is removed, and the characters from index 1 up to where it
            // stood turn red. For example, "A12>B" gives end 3 and becomes "A12B" with "12" in
            // red. The text must contain a '>' past index 1 for the span to be valid.
            String text_ = tvReplyDays.getText().toString();
            int end = text_.indexOf(">");
            text_ = text_.replace(">", "");
            SpannableString sp_ = new SpannableString(text_);
            //后面的数字用红色来染色
            sp_.setSpan(new ForegroundColorSpan(Color.RED), 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvReplyDays.setText(sp_);
            if (comment.getAdd_judge().getJudge_img() != null && comment.getAdd_judge().getJudge_img().size()>0) {
                //追加评价图片
                CommentImgAdapter adapter = new CommentImgAdapter(toImageList(comment.getAdd_judge().getJudge_img()), context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView_reply.setHasFixedSize(true);
                recyclerView_reply.setLayoutManager(linearLayoutManager);
                recyclerView_reply.setAdapter(adapter);
                recyclerView_reply.setVisibility(View.VISIBLE);
            } else {
                recyclerView_reply.setVisibility(View.GONE);
            }
        } else {
            tvReplyDays.setVisibility(View.GONE);
            tvReply.setVisibility(View.GONE);
            recyclerView_reply.setVisibility(View.GONE);
        }
        //回复追加内容
        if(comment.getReply_add_judge()!=null) {
            tv_judge.setVisibility(View.VISIBLE);
            helper.getView(R.id.rl_recomment_add).setVisibility(View.VISIBLE);
            // Unlike the other blocks, a hidden reply-to-addition also hides its image strip. The
            // same check is repeated when images are attached below, so the strip stays hidden in
            // that case.
            recyclerView_judge.setVisibility(comment.getReply_add_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            tv_judge.setText(comment.getReply_add_judge().getIs_show().equals("0") ? context.getString(R.string.comment_no_show)
                    : String.format(context.getString(R.string.shop_reply), comment.getReply_add_judge().getContent()));
            // Uses the same black styling of the first six characters as the first reply, with the
            // same six-character minimum.
            String text = tv_judge.getText().toString();
            SpannableString sp = new SpannableString(text);
            //前六个字用黑色来染色
            sp.setSpan(new ForegroundColorSpan(Color.BLACK), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_judge.setText(sp);
            if (comment.getReply_add_judge().getJudge_img() != null && comment.getReply_add_judge().getJudge_img().size() > 0) {
                //回复图片
                CommentImgAdapter adapter = new CommentImgAdapter(toImageList(comment.getReply_add_judge().getJudge_img()), context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerView_judge.setHasFixedSize(true);
                recyclerView_judge.setLayoutManager(linearLayoutManager);
                recyclerView_judge.setAdapter(adapter);
                recyclerView_judge.setVisibility(comment.getReply_add_judge().getIs_show().equals("0") ? View.GONE : View.VISIBLE);
            } else {
                recyclerView_judge.setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.rl_recomment_add).setVisibility(View.GONE);
            tv_judge.setVisibility(View.GONE);
            recyclerView_judge.setVisibility(View.GONE);
        }
    }

    /**
     * Only logs each image's getS() value. Each MutilPathImage is built from getL(), with an empty
     * string as the first argument and false as the last. A null list throws here, which every
     * caller avoids by checking for null first.
     */
    private List<MutilPathImage> toImageList(ArrayList<AllComments.Img> img) {
        List<MutilPathImage> list = new ArrayList<>();
        for (int i = 0; i < img.size(); i++) {
            JLog.d("adapter image:", img.get(i).getS());
            list.add(new MutilPathImage("", img.get(i).getL(), false));
        }
        return list;
    }
}
