/*
 * Shows an order's messages as text or voice rows, chosen by each item's type, and handles likes
 * and voice playback. A like goes through the listener; on success, the item's like flag and count
 * flip in place. Voice rows play the note address through one MediaPlayer held in a field.
 * playingView tracks whose animation is running, so starting one message stops the last.
 */
package com.renvovik.outboundorder.adapter;

import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.AudioPlayView;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ItemLeaveMessageBinding;
import com.renvovik.outboundorder.databinding.ItemLeaveMessageVoiceBinding;

import java.io.IOException;
import java.util.List;

/**
 * 订单的留言：文字留言与语音留言（type为"1"，note是语音地址）两种行，可点赞。
 */
public class LeaveMessageAdapter extends BaseDataBindingMultiItemQuickAdapter<LeaveMessageList.DataBean, BaseBindingViewHolder> {
    /**
     * View types for addItemType; TEXT is also used for any type other than "1".
     */
    private static final int TEXT = 0;
    private static final int VOICE = 1;
    private LeaveMessageAdapterListener listener;
    private MediaPlayer mediaPlayer;
    private AudioPlayView playingView;

    public LeaveMessageAdapter(@Nullable List<LeaveMessageList.DataBean> data, LeaveMessageAdapterListener listener) {
        super(data);
        this.listener = listener;
        addItemType(TEXT, R.layout.item_leave_message);
        addItemType(VOICE, R.layout.item_leave_message_voice);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // A null or unknown type counts as text, because "1".equals returns false for both.
        return "1".equals(mData.get(position).getType()) ? VOICE : TEXT;
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, final LeaveMessageList.DataBean item, int position) {
        View zan;
        if (helper.getItemViewType() == VOICE) {
            final ItemLeaveMessageVoiceBinding binding = (ItemLeaveMessageVoiceBinding) helper.getBinding();
            binding.setData(item);
            // The duration is shown with two apostrophes, so a time of 12 reads 12''.
            binding.tvAudioTime.setText(item.getTime() + "''");
            binding.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playVoice(item.getNote(), binding.apv);
                }
            });
            zan = binding.tvZan;
        } else {
            ItemLeaveMessageBinding binding = (ItemLeaveMessageBinding) helper.getBinding();
            binding.setData(item);
            zan = binding.tvZan;
        }
        // Both row types share the like handling, so zan holds whichever view the branch bound.
        zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onZan(item.getId(), new ServiceCallback<Base>() {
                    @Override
                    public void onNext(Base data) {
                        // Only status code "1" counts as success; otherwise the server message is
                        // shown and the item is left unchanged.
                        if ("1".equals(data.getStatus_code())) {
                            // An empty count is read as 0. The flag and count flip together: liked
                            // with 5 becomes not liked with 4, and not liked with 5 becomes liked
                            // with 6.
                            int sum = CommonUtils.isEmpty(item.getFabulous_sum()) ? 0 : Integer.valueOf(item.getFabulous_sum());
                            boolean liked = "1".equals(item.getIs_fabulous());
                            item.setIs_fabulous(liked ? "0" : "1");
                            item.setFabulous_sum(String.valueOf(liked ? sum - 1 : sum + 1));
                        } else {
                            CommonUtils.showToast(data.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
            }
        });
    }

    /**
     * 同时只放一条语音
     */
    private void playVoice(String url, final AudioPlayView view) {
        // The previous player is released and its animation stopped before a new one is made, so
        // only one message plays at a time.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            if (playingView != null) {
                playingView.stopAnimation();
                playingView = null;
            }
        }
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    view.stopAnimation();
                    mp.release();
                    // The fields are cleared only if this player is still the current one, so an
                    // old player finishing cannot clear a newer one's state.
                    if (mediaPlayer == mp) {
                        mediaPlayer = null;
                        playingView = null;
                    }
                }
            });
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The animation and playingView are set only after preparation succeeds, so an
                    // address that never prepares shows no animation.
                    playingView = view;
                    view.startAnimation();
                    mp.start();
                }
            });
            // Preparation runs asynchronously, and playback starts in onPrepared.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failed data source is only logged.
            JLog.d(TAG, "play failed: " + e.getMessage());
        }
    }

    public interface LeaveMessageAdapterListener {
        void onZan(String id, ServiceCallback<Base> cb);
    }
}
