package com.renvovik.trading.activity.lru;

import android.graphics.Point;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RelativeLayout;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.renvovik.commonlib.dialog.loading.LoadingDialog;
import com.renvovik.commonlib.net.http.OkHttpClientProvider;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.fragment.lru.LoginFragment;
import com.renvovik.trading.fragment.lru.ToRegisterFragment;

/**
 * Login screen host. It swaps the login and register fragments inside R.id.f_content and closes
 * itself when event 407 arrives on the RxBus.
 */
public class LoginActivity extends BaseActivity {
    private final static String TAG = LoginActivity.class.getSimpleName();

    /**
     * Tag of the fragment last passed to switchFragment. onBackPressed reads it to choose between
     * leaving the screen and returning to login, so it starts as the login tag.
     */
    private String currentTag = LoginFragment.class.getSimpleName();

    private FragmentTransaction fragmentTransaction;
    private FragmentManager fragmentManager;

    private LoginFragment loginFragment;
    private ToRegisterFragment registerFragment;

    private Point screenSize = new Point(); // 屏幕尺寸

    @Override
    public int setLayout() {
        return R.layout.activity_login;
    }

    @Override
    public void initBaseView() {
        // 进入登录界面时清空令牌
        PreferenceUtil.putString("token", "");
        // The token is cleared before any fragment is attached, so nothing on this screen starts
        // with the old value.
        OkHttpClientProvider.getInstance().reset();

        fragmentManager = getSupportFragmentManager();
        initNoop();
        initBackground();
        initFragments();
        // Event 407 finishes this activity (see onRxEvent). The matching unregister is in
        // onDestroy, so the two calls must stay paired.
        RxBus.getInstance().register(407, this);
    }

    private void initFragments() {
        loginFragment = new LoginFragment();
        // The launching intent's extras go to the login fragment as they are, and may be null.
        loginFragment.setArguments(getIntent().getExtras());
        loginFragment.setSwitchListener(new LoginFragment.ISwitchListener() {
            @Override
            public void onRegisterClick() {
                // Only this switch passes isStack true, so only the move to register gets slide
                // animations.
                switchFragment(registerFragment, true, ToRegisterFragment.class.getSimpleName());
            }
        });

        registerFragment = new ToRegisterFragment();
        registerFragment.setSwitchListener(new ToRegisterFragment.ISwitchListener() {
            @Override
            public void close() {
                switchFragment(loginFragment, false, LoginFragment.class.getSimpleName());
            }
        });

        // Login is shown first, which matches the initial value of currentTag.
        switchFragment(loginFragment, false, LoginFragment.class.getSimpleName());
    }

    /**
     * 初始化背景
     */
    private void initBackground() {
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        SimpleDraweeView simpleDraweeView = (SimpleDraweeView) findViewById(R.id.iv_bg);
        simpleDraweeView.setLayoutParams(new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        GenericDraweeHierarchyBuilder hierarchyBuilder = new GenericDraweeHierarchyBuilder(getResources());
        hierarchyBuilder.setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
        GenericDraweeHierarchy hierarchy = hierarchyBuilder.build();
        simpleDraweeView.setHierarchy(hierarchy);

        // ResizeOptions caps the decoded bitmap at the screen size read above, e.g. 1080x1920,
        // rather than the resource's full size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse("res://" + this.activity.getPackageName() + "/2130837868"))
                .setResizeOptions(new ResizeOptions(screenSize.x, screenSize.y))
                .build();
        PipelineDraweeControllerBuilder builder =
                Fresco.newDraweeControllerBuilder()
                        .setOldController(simpleDraweeView.getController())
                        .setImageRequest(request);
        simpleDraweeView.setController(builder.build());
    }

    /**
     * Shows fragment under tag in R.id.f_content and records tag as currentTag. The guard covers
     * both a null and an empty fragment list.
     */
    private void switchFragment(Fragment fragment, boolean isStack, String tag) {
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            fragmentManager.d();
        }

        fragmentTransaction = fragmentManager.a();
        if (isStack) {
            fragmentTransaction.setCustomAnimations(
                    R.anim.fragment_slide_left_enter,
                    R.anim.fragment_slide_left_close,
                    R.anim.fragment_slide_right_enter,
                    R.anim.fragment_slide_right_close);
        }
        fragmentTransaction.a(R.id.f_content, fragment, tag);
        fragmentTransaction.a(tag);
        fragmentTransaction.h();

        currentTag = tag;
    }

    private void initNoop() {
    }

    @Override
    public void onBackPressed() {
        // Back on the login fragment ends the screen through logout. Back on any other fragment
        // returns to login without animation.
        if (currentTag.equals(LoginFragment.class.getSimpleName())) {
            logout();
        } else {
            switchFragment(loginFragment, false, LoginFragment.class.getSimpleName());
        }
    }

    /**
     * Resets identity to "visitor" and empties the token, then posts 405 with an empty EventInfo
     * before finishing.
     */
    public void logout() {
        // 重置登录参数
        PreferenceUtil.putString("identity", "visitor");
        preferences.edit().putString("token", "").commit();

        RxBus.getInstance().post(405, new EventInfo());

        finish();

    }


    /**
     * Receives the event types registered in initBaseView. Only 407 is acted on; anything else is
     * just logged.
     */
    public void onRxEvent(RxEvent event, EventInfo info) {
        JLog.debug(TAG, "onRxEvent event:" + event + ",info:" + info);
        switch (event.getType()) {
            case 407:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, and dismisses any loading dialog still showing so it
        // doesn't outlive the screen.
        RxBus.getInstance().unregister(407, this);
        LoadingDialog.dismiss();
        super.onDestroy();
        JLog.debug(TAG, "LoginActivity onDestroy");
    }
}
