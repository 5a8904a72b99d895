/*
 * Shows a bottom share sheet that sends one title, content and link to either of two chat clients,
 * taken from a ShareBridge in the fragment arguments. onCreateDialog first builds the dialog and
 * keeps its option views, then initShareData reads the bridge, binds the clicks, creates both
 * share APIs and starts an image download. The download callback fills shareBitmap, which the two
 * Weixin paths read at tap time and dismiss recycles. Each tap first checks that the target
 * package is installed and shows a toast instead when it is not.
 */
package com.renvovik.publiclib.share.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.renvovik.commonlib.social.ImageUtil;
import com.renvovik.commonlib.social.ShareCallbackListener;
import com.renvovik.commonlib.social.qq.QQShareApi;
import com.renvovik.commonlib.social.wx.WXShareApi;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.share.bean.ShareBridge;

import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 分享对话框
 */

public class ShareFragment extends DialogFragment {

    private static final String TAG = ShareFragment.class.getSimpleName();

    private View weixinView;
    private View friendsView;
    private View qqView;
    private View cancelView;

    /**
     * Set only when the arguments hold a bridge under "DATA"; every click handler reads it, so
     * handlers are bound only after it is non-null.
     */
    private ShareBridge shareBridge;
    private WXShareApi wxShareApi;
    private QQShareApi qqShareApi;
    /**
     * Written from the network callback with either the compressed downloaded image or the bundled
     * share logo.
     */
    private Bitmap shareBitmap;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog must be built before initShareData, because bindClickListeners sets listeners
        // on the views that createDialog looks up; reversing the calls would meet null views.
        Dialog dialog = createDialog(getActivity());
        initShareData();
        return dialog;
    }

    private Dialog createDialog(Context context) {
        final Dialog dialog = new Dialog(context, R.style.bottom_dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(R.color.transparent);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(R.layout.fragment_share);

        //获取Dialog所在的窗体
        Window dialogWindow = dialog.getWindow();

        //设置Dialog的动画
        dialogWindow.setWindowAnimations(R.style.animation_bottom_dialog);

        //调整dialog背景大小
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Bottom gravity with full width and content height makes the sheet span the screen width
        // and only as tall as its options.
        p.gravity = Gravity.BOTTOM;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);

        weixinView = (View) dialog.findViewById(R.id.ll_weixin);
        friendsView = (View) dialog.findViewById(R.id.ll_friends);
        qqView = (View) dialog.findViewById(R.id.ll_qq);
        cancelView = (View) dialog.findViewById(R.id.tv_cancel);
        return dialog;
    }

    private void initShareData() {
        Bundle bundle = getArguments();
        // Without arguments or a bridge, no listener is bound and no download starts, so none of
        // the four buttons reacts, though touching outside still closes the dialog.
        if (bundle != null) {
            shareBridge = (ShareBridge) bundle.getSerializable("DATA");
            if(shareBridge != null){
                bindClickListeners();
                // Both APIs are created up front from the hosting activity, so a tap only fills in
                // the share info and sends.
                wxShareApi = new WXShareApi(getActivity());
                qqShareApi = new QQShareApi(getActivity());
                //加载分享图片
                loadShareImage(shareBridge.getUrl_res());
            }
        }
    }

    private void bindClickListeners() {
        weixinView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWeixinSession();
            }
        });

        friendsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareWeixinTimeline();
            }
        });

        qqView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareQq();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    private void shareWeixinSession() {
        if (!isWeixinInstalled(getActivity())) {
            ToastUtil.getInstance().showToast(getString(R.string.wx_not_install));
            return;
        }

        // 0: 分享给微信好友
        wxShareApi.initShareInfo(shareBridge.getTitle(),shareBridge.getContent(),
                shareBitmap,shareBridge.getUrl(), 0);
        // The session and timeline paths share one WXShareApi and differ only in the scene value
        // passed to initShareInfo just before sending.
        wxShareApi.sendMessage();
    }

    private void shareWeixinTimeline() {
        if (!isWeixinInstalled(getActivity())) {
            ToastUtil.getInstance().showToast(getString(R.string.wx_not_install));
            return;
        }

        // 1: 分享到朋友圈
        wxShareApi.initShareInfo(shareBridge.getTitle(),shareBridge.getContent(),
                shareBitmap,shareBridge.getUrl(), 1);
        wxShareApi.sendMessage();
    }

    private void shareQq(){
        if (!isQqInstalled(getActivity())) {
            ToastUtil.getInstance().showToast(getString(R.string.qq_not_install));
            return;
        }
        // Unlike the Weixin paths, this passes the image URL itself rather than the downloaded
        // bitmap, plus the app name and a callback listener built on the activity.
        qqShareApi.initShareInfo(shareBridge.getTitle(),shareBridge.getContent(),
                shareBridge.getUrl(),getActivity().getString(R.string.app_name),
                shareBridge.getUrl_res(),new ShareCallbackListener(getActivity()));
        qqShareApi.sendMessage();
    }

    // 判断是否安装了微信客户端
    public static boolean isWeixinInstalled(Activity context) {
        // Fetches every installed package with no extra flags and scans it linearly for an exact
        // name match, returning false when the list is null or holds no match.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm"))
                    return true;
            }
        }
        return false;
    }

    // 判断是否安装了QQ客户端
    public static boolean isQqInstalled(Activity context) {
        // Same scan as isWeixinInstalled, differing only in the package name compared.
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mobileqq"))
                    return true;
            }
        }
        return false;
    }

    private void loadShareImage(String url){
        try {
            // The request is queued asynchronously and its result later reaches onResponse or
            // onFailure; an exception while building it is only printed, leaving shareBitmap null.
            RxRequest.getRetrofitBuilder(1, "", false)
                    .build()
                    .create(IService.class)
                    .getFile(url)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            try {
                                // An empty body falls back to the bundled share logo; otherwise
                                // the whole body is read into memory and handed to ImageUtil for
                                // compression, whose result may be null as the log line allows.
                                if(response.body() == null){
                                    shareBitmap = BitmapFactory.decodeResource(getActivity().getResources(),R.mipmap.applogo_share);
                                    JLog.i(TAG,"onResponse bitmap: no pic");
                                }else{
                                    byte[] buffer = response.body().bytes();
                                    shareBitmap = ImageUtil.getCompressImage(buffer);
                                    JLog.i(TAG,"onResponse bitmap:" + (shareBitmap == null ? "null":shareBitmap.getByteCount()));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            JLog.i(TAG,"onFailure");
                            Activity activity = getActivity();
                            // The fragment may already be detached when the failure arrives, and
                            // without an activity there are no resources to load the fallback logo
                            // from.
                            if (activity == null) {
                                return;
                            }
                            shareBitmap = BitmapFactory.decodeResource(activity.getResources(),R.mipmap.applogo_share);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Recycling after super.dismiss frees the bitmap memory once the sheet is gone; the
        // isRecycled test keeps a repeated dismiss from recycling twice.
        if (shareBitmap != null && ! shareBitmap.isRecycled()) {
            shareBitmap.recycle();         //回收图片所占的内存
        }
    }
}
