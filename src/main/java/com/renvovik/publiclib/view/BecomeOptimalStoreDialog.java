/*
 * Builds a full-width, centred, untitled dialog from a data-bound layout and wires three clicks:
 * agree, agreement link and close. Agree shows a loading indicator and sends the join request.
 * When the reply arrives the indicator is hidden, and only a status accepted by
 * HttpUtils.isSuccess posts bus event 1304 and calls the registered listener. After that the
 * dialog closes and shows the server's message. A failed request only shows a failure toast and
 * leaves the dialog open. The listener is read when the reply is handled, so it may be set any
 * time before then.
 */
package com.renvovik.publiclib.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.publiclib.databinding.DialogBecomeOptimalStoreBinding;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Dialog that offers joining as a "优店". The agree button sends the request, and the listener is
 * told only when HttpUtils.isSuccess accepts the returned status code.
 */
public class BecomeOptimalStoreDialog extends Dialog {

    /**
     * Used for the loading indicator, the toasts, the string lookup and starting the agreement
     * activity.
     */
    private Context context;
    /**
     * May stay null; the reply handler checks for null and then skips the callback.
     */
    private BecomeOptimalListener becomeOptimalListener;

    public BecomeOptimalListener getBecomeOptimalListener() {
        return becomeOptimalListener;
    }

    public void setBecomeOptimalListener(BecomeOptimalListener becomeOptimalListener) {
        this.becomeOptimalListener = becomeOptimalListener;
    }

    public BecomeOptimalStoreDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        // Layout and listeners are built in the constructor, so the dialog is ready to show as
        // soon as it exists.
        initDialog();
    }

    /**
     * 初始化Dialog
     */
    private void initDialog() {
        DialogBecomeOptimalStoreBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_become_optimal_store, null, false);
        // 设置window背景
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves the layout's own drawables as the only visible
        // frame.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        // The no-title feature is requested just above, before any content is set, because a
        // window rejects feature requests once content has been added.
        getWindow().setContentView(binding.getRoot());
        // 设置window属性
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;
        // The attributes object is edited and then written back with setAttributes; the width and
        // gravity changes take effect only through that call.
        dialogWindow.setAttributes(lp);
        // Taps outside do nothing. The back key can still cancel, since cancelable keeps its
        // default.
        setCanceledOnTouchOutside(false);

        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingDialog.show(context, R.string.wait);
                // Each tap builds its own CompositeDisposable and its own request, so two taps
                // send two requests.
                HttpUtils.request(new CompositeDisposable(), RxRequest.create(IService.class, 7).becomeOptimalStore("1"), new ServiceCallback<BaseData>() {
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                        // The dialog stays open after a failure, so the user can tap agree again.
                        ToastUtil.getInstance().showToast(context.getString(R.string.http_request_failed));
                    }

                    @Override
                    public void onNext(BaseData baseData) {
                        LoadingDialog.dismiss();
                        // The status check gates only the bus event and the listener; the dismiss
                        // and toast below run for every reply.
                        if (HttpUtils.isSuccess(baseData.getStatus_code())) {
                            // 发送成为优店成功事件
                            RxBus.getInstance().send(1304, null);
                            // The bus event, with a null payload, is posted before the listener
                            // runs.
                            if (null != becomeOptimalListener) {
                                becomeOptimalListener.onBecomeOptimalComplete();
                            }
                        }
                        dismiss();
                        // The toast text is whatever message the server returned, for success and
                        // failure alike.
                        ToastUtil.getInstance().showToast(baseData.getMessage());
                    }
                });
            }
        });
        // 标题信息
        Spanned strTitle = Html.fromHtml("加入优店立<font color=#eb5300>抢4亿</font>配件生意机会！！");
        // Html.fromHtml turns each font color tag into a coloured span, so one TextView shows
        // mixed colours.
        binding.tvContentTitle.setText(strTitle);
        // 查看协议
        Spanned strAgreement = Html.fromHtml("查看<font color=#eb5300>《商家入驻协议》</font>");
        binding.tvAgreement.setText(strAgreement);
        // 加入优店信息
        Spanned strShopInfo = Html.fromHtml("平台向千家高净值采购商发放<font color=#eb5300>2千万</font>优惠券，“优店”全品类消费可用。" +
                "同时平台向“优店”收取技术服务费=单笔成交金额<font color=#eb5300>*0.3%</font>。");
        binding.tvContent.setText(strShopInfo);
        binding.tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent agreementIntent = new Intent(context, AgreementActivity.class);
                Bundle bundle = new Bundle();
                // The key and value are passed exactly as spelled, so they must match what the
                // agreement screen reads.
                bundle.putString("PROTOCAL_ID", "sxcellent_shop");
                agreementIntent.putExtras(bundle);
                // The activity is started on top while this dialog stays open behind it.
                context.startActivity(agreementIntent);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses: no request is sent and the listener is not called.
                dismiss();
            }
        });
    }

    /**
     * Called at most once per successful reply, after bus event 1304 has been posted.
     */
    public interface BecomeOptimalListener {
        void onBecomeOptimalComplete();
    }

}
