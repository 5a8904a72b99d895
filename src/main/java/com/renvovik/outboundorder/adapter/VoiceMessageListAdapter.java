/*
 * Shows voice messages as list rows and plays them through one shared MediaPlayer field. A row
 * whose message_time is not "0" shows a message bubble whose width grows with that value. Tapping
 * the bubble stops the previously played row's animation, then playVoice releases any old player,
 * animates this row's AudioPlayView and loads the note URL. The player field is cleared again on
 * completion, on error or on a failed setup, and playingPosition remembers the last row started.
 * Row clicks go to the optional onItemClickListener.
 */
package com.renvovik.outboundorder.adapter;

import android.media.MediaPlayer;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.AudioPlayView;
import com.renvovik.httpbundle.bean.outboundorder.VoiceMessage;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ItemVoiceMessageBinding;

import java.io.IOException;
import java.util.List;

public class VoiceMessageListAdapter extends BaseDataBindingAdapter<VoiceMessage.DataBean, ItemVoiceMessageBinding> {
    private MediaPlayer mediaPlayer;
    private onItemClickListener itemClickListener;
    /**
     * -1 means no message has been started yet.
     */
    private int playingPosition=-1;
    public VoiceMessageListAdapter(@Nullable List<VoiceMessage.DataBean> data) {
        super(R.layout.item_voice_message, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemVoiceMessageBinding> helper, final VoiceMessage.DataBean item, final int position) {
        final ItemVoiceMessageBinding binding = helper.getBinding();
        binding.setData(item);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(item, position);
                }
            }
        });
        if(!"0".equals(item.getMessage_time())){
            binding.tvNote.setVisibility(View.GONE);
            binding.rlMessage.setVisibility(View.VISIBLE);
            int messageTime=Integer.valueOf(item.getMessage_time());
            binding.tvAudioTime.setText(item.getMessage_time()+"''");
            RelativeLayout.LayoutParams layoutParams=(RelativeLayout.LayoutParams)binding.ivMessage.getLayoutParams();
            // The width is message_time/90 of the screen width in dp, with a minimum of 40dp. On a
            // 360dp screen a value of 30 gives 120dp, and a value of 5 gives 20, which is raised
            // to 40.
            int messageWidth = (int) (messageTime/90f * DensityUtil.pxTodp(mContext, DensityUtil.getScreenWidth(mContext)));
            messageWidth = messageWidth < 40 ? 40 : messageWidth;
            layoutParams.width = DensityUtil.dpToPx(mContext, messageWidth);
            JLog.d(TAG,"layoutParams.width = " + layoutParams.width);
            binding.ivMessage.setLayoutParams(layoutParams);
            //语音播报
            binding.ivMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JLog.d(TAG,"item.getNote() = "+item.getNote());
                    // Stops the previous row's animation before starting the new one, because
                    // playVoice only animates the view it is given.
                    if(playingPosition>=0&&((AudioPlayView)getViewByPosition(playingPosition,R.id.apv)).isAnimation()){
                        ((AudioPlayView)getViewByPosition(playingPosition,R.id.apv)).stopAnimation();
                    }
                    playVoice(item.getNote(),binding.apv);
                    playingPosition=position;
                }
            });
        }else{
            binding.tvNote.setVisibility(View.VISIBLE);
            binding.rlMessage.setVisibility(View.GONE);
        }

    }

    /**
     * Releases any current player first, so starting a new message stops the old one. prepareAsync()
     * loads the source off the calling thread, and playback starts once it is prepared.
     */
    private void playVoice(String url,final AudioPlayView view) {
        if (mediaPlayer != null ) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        view.startAnimation();

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(url);

            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Releasing on completion leaves mediaPlayer null, which is the idle state
                    // checked by playVoice and returned by getMediaPlayer.
                    mediaPlayer.release();
                    mediaPlayer = null;
                    view.stopAnimation();
                }
            });

            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    if (mediaPlayer != null) {
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                    view.stopAnimation();
                    // Returning true marks the error as handled, so MediaPlayer does not also call
                    // the completion listener.
                    return true;
                }
            });

            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // Playback begins only after asynchronous preparation has finished.
                    mp.start();
                }
            });
            mediaPlayer.prepareAsync();

        } catch (IOException e) {
            // setDataSource failed, so the setup is undone: the player is released, the field is
            // cleared and the animation started above is stopped.
            Log.e(TAG, "播放失败");
            e.printStackTrace();
            mediaPlayer.release();
            mediaPlayer = null;
            view.stopAnimation();
        }

    }
    /**
     * Optional; row clicks do nothing while no listener is set.
     */
    public void setItemClickListener(onItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface onItemClickListener{
        void onItemClick(VoiceMessage.DataBean item, int position);
    }

    /**
     * Null while nothing is loaded, such as after completion or an error.
     */
    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }
}
