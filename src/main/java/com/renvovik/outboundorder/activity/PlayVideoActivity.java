/*
 * Plays a fixed remote video with standard media controls as soon as the screen's content is
 * built, under a fixed title.
 */
package com.renvovik.outboundorder.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.ActivityPlayVideoBinding;

public class PlayVideoActivity extends BaseNewLibTitleBindingActivity{
    private final String tag = PlayVideoActivity.class.getSimpleName();
    private ActivityPlayVideoBinding binding;
    @Override
    public String setTitle() {
        return "使用教程";
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityPlayVideoBinding) baseBinding;
        Uri uri = Uri.parse("https://media.example/WeChatSight64.mp4");
//                MediaController控制器
        MediaController mc = new MediaController(this);
        binding.vv.setMediaController(mc);
        binding.vv.setVideoURI(uri);
// 开始播放视频
        binding.vv.start();
    }


    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_play_video;
    }

    @Override
    public BaseVM initViewModel() {
        // No view model is returned; the screen has no data logic beyond starting playback.
        return null;
    }
}
