/*
 * Drives an order's detail fragment: the paged message list, text and hold-to-talk voice messages,
 * likes, the collect toggle, the bottom input panel state, and quoting or closing the order.
 * setCallBack and getIntentData must both run before the request methods, because the constructor
 * sets neither the detail callback nor orderId. A voice message runs in three steps:
 * doAudioManager records an AMR file, uploadVoice posts it, and leaveMessage sends the returned
 * URL as a type "1" message, which is appended to the list. setDetail must supply data before
 * doCollet succeeds, since a successful collect writes into that data.
 */
package com.renvovik.outboundorder.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.outboundorder.FileUploadResult;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageList;
import com.renvovik.httpbundle.bean.outboundorder.LeaveMessageResult;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.QuoteActivity;
import com.renvovik.outboundorder.callback.OutBoundOrderDetailCallBack;
import com.renvovik.outboundorder.service.MyOutBoundOrderService;
import com.renvovik.outboundorder.service.OutBoundOrderDetailService;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 外发订单详情：留言（文字、按住录音）、点赞、收藏、报价。
 * bootomViewStatus：0底部操作栏，1文字输入，2语音输入
 */
public class OutBoundOrderDetailFragmentVM extends BaseVM {
    private static final String TAG = OutBoundOrderDetailFragmentVM.class.getSimpleName();
    /**
     * 录音最长60秒
     */
    private static final long MAX_RECORD_TIME = 60 * 1000;
    /**
     * Flipped only after a successful collect request, and mirrored into the detail's collection
     * field as "1" or "0".
     */
    public final ObservableBoolean hasCollet = new ObservableBoolean(false);
    public final ObservableInt bootomViewStatus = new ObservableInt(0);
    /**
     * Created empty, so getDetail is never null, but its data stays null until setDetail is
     * called.
     */
    private OutBoundOrderDetail detail = new OutBoundOrderDetail();
    /**
     * Set only through setCallBack. Every request callback and the audio and panel methods call
     * it.
     */
    private OutBoundOrderDetailCallBack callBack;
    private OutBoundOrderDetailService service;
    /**
     * Stays null until getIntentData finds an "orderId" extra, and is sent as the id in every
     * request.
     */
    private String orderId;
    /**
     * Next page of messages. Reset to 1 by a refresh and advanced after any non-empty page.
     */
    private int page = 1;
    private MediaRecorder recorder;
    private String voicePath;
    private long recordStartTime;
    /**
     * 0录音中，1没有录音
     */
    private int audioRecordStatus = 1;

    /**
     * Only the base callback is stored here. The detail callback must be supplied separately
     * through setCallBack.
     */
    public OutBoundOrderDetailFragmentVM(BaseNewViewCallBack callBack) {
        super(callBack);
        service = new OutBoundOrderDetailService(subscription);
    }

    public void setCallBack(OutBoundOrderDetailCallBack callBack) {
        this.callBack = callBack;
    }

    public OutBoundOrderDetail getDetail() {
        return detail;
    }

    public void setDetail(OutBoundOrderDetail.DataBean data) {
        detail.setData(data);
    }

    /**
     * 订单id
     */
    public void getIntentData() {
        // baseCallBck is the callback stored by BaseVM. If the host has no bundle, orderId keeps
        // its earlier value.
        Bundle bundle = baseCallBck.getIntentData();
        if (bundle != null) {
            orderId = bundle.getString("orderId");
        }
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * @param isRefresh true从第一页加载
     */
    public void getLeaveMessageList(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("page", String.valueOf(page));
        service.getLeaveMessageList(map, new ServiceCallback<LeaveMessageList>() {
            @Override
            public void onNext(LeaveMessageList data) {
                if ("1".equals(data.getStatus_code())) {
                    // Unlike the ten-item lists, any non-empty reply advances the page. For
                    // example, 5 messages move page from 1 to 2, and an empty reply leaves it at
                    // 2.
                    if (data.getData() != null && data.getData().size() > 0) {
                        page++;
                    }
                    // data.getData() may be null here, and failures pass null too, so
                    // showLeaveMessages must accept a null list.
                    callBack.showLeaveMessages(data.getData(), isRefresh);
                } else {
                    CommonUtils.showToast(data.getMessage());
                    callBack.showLeaveMessages(null, isRefresh);
                }
            }

            @Override
            public void onError(Throwable e) {
                callBack.showLeaveMessages(null, isRefresh);
            }
        });
    }

    /**
     * @param isVoice 语音留言时content是语音文件的地址
     * @param time    语音的秒数，文字留言为null
     */
    public void leaveMessage(boolean isVoice, String content, String time) {
        // Empty content sends nothing. For voice this covers an upload that returned no URL.
        if (CommonUtils.isEmpty(content)) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("id", orderId);
        map.put("note", content);
        // type "1" marks a voice message whose note is the uploaded file's URL. Text messages send
        // "0" and no time.
        map.put("type", isVoice ? "1" : "0");
        if (time != null) {
            map.put("time", time);
        }
        service.leaveMessage(map, new ServiceCallback<LeaveMessageResult>() {
            @Override
            public void onNext(LeaveMessageResult data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    // The message returned by the server is appended to the list, so no reload is
                    // needed after sending.
                    callBack.appendLeaveMessage(data.getData());
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Posts a like for one message on the current order. The result goes straight to the caller's
     * callback.
     */
    public void doZan(String messageId, ServiceCallback<Base> callback) {
        service.doLike(orderId, messageId, callback);
    }

    /**
     * 按住说话
     *
     * @param type 0开始录音，1取消，2结束并发送
     */
    public void doAudioManager(int type) {
        // Example: pressing the button calls type 0, releasing calls type 2, and type 1 cancels.
        // Type 2 does nothing unless type 0 actually started a recording.
        switch (type) {
            case 0:
                // Without the permissions from checkPermissions nothing is created, so type 2
                // later returns early because audioRecordStatus is still 1.
                if (!callBack.checkPermissions()) {
                    return;
                }
                voicePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".amr";
                recorder = new MediaRecorder();
                try {
                    // MediaRecorder requires this order: source, output format, encoder, output
                    // file, then prepare and start.
                    recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                    recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
                    recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
                    recorder.setOutputFile(voicePath);
                    recorder.prepare();
                    recorder.start();
                    recordStartTime = System.currentTimeMillis();
                    // Status and start time are set only after start succeeds. A failure is
                    // logged, and releaseRecorder leaves the status at 1.
                    audioRecordStatus = 0;
                } catch (IOException | RuntimeException e) {
                    JLog.d(TAG, "record failed: " + e.getMessage());
                    releaseRecorder();
                }
                break;
            case 1:
                releaseRecorder();
                if (voicePath != null) {
                    // Cancelling deletes the recorded file. voicePath keeps its value until the
                    // next recording overwrites it.
                    new File(voicePath).delete();
                }
                break;
            case 2:
                if (audioRecordStatus != 0) {
                    return;
                }
                // Integer division truncates the duration: 1999 ms gives 1 second and 800 ms gives
                // 0. 0 shows the too-short toast and uploads nothing.
                long seconds = (System.currentTimeMillis() - recordStartTime) / 1000;
                // The recorder is stopped and released before the file is read for upload, so the
                // file is complete when it is sent.
                releaseRecorder();
                if (seconds < 1) {
                    CommonUtils.showToast("说话时间太短");
                    return;
                }
                uploadVoice(new File(voicePath), String.valueOf(seconds));
                break;
            default:
                break;
        }
    }

    private void releaseRecorder() {
        // The status is cleared even when no recorder exists, so every path out of recording
        // leaves getVoiceData returning 0.
        audioRecordStatus = 1;
        if (recorder != null) {
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid audio was captured,
                // for example when stopped right after start. It is caught so release still runs.
                recorder.stop();
            } catch (RuntimeException e) {
                JLog.d(TAG, "stop failed: " + e.getMessage());
            }
            recorder.release();
            recorder = null;
        }
    }

    /**
     * Sends the file as multipart field "file". On success the returned URL and the duration in
     * seconds become a voice message through leaveMessage.
     */
    private void uploadVoice(File file, final String time) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        service.uploadVoice(part, new ServiceCallback<FileUploadResult>() {
            @Override
            public void onNext(FileUploadResult data) {
                if ("1".equals(data.getStatus_code()) && data.getData() != null) {
                    leaveMessage(true, data.getData().getUrl(), time);
                } else {
                    CommonUtils.showToast(data.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                JLog.d(TAG, "upload voice failed: " + e.getMessage());
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
            }
        });
    }

    public int getAudioRecordStatus() {
        return audioRecordStatus;
    }

    /**
     * @return 当前音量（0到7），超过最长录音时间时为-1
     */
    public float getVoiceData() {
        if (recorder == null || audioRecordStatus != 0) {
            return 0;
        }
        if (System.currentTimeMillis() - recordStartTime > MAX_RECORD_TIME) {
            return -1;
        }
        // getMaxAmplitude reports the peak since its previous call, so each reading covers the
        // time since the last poll.
        return recorder.getMaxAmplitude() * 7f / 32767;
    }

    /**
     * 收藏、取消收藏
     */
    public void doCollet(View view) {
        service.operationCollection(orderId, new ServiceCallback<Base>() {
            @Override
            public void onNext(Base data) {
                CommonUtils.showToast(data.getMessage());
                if ("1".equals(data.getStatus_code())) {
                    hasCollet.set(!hasCollet.get());
                    detail.getData().setCollection(hasCollet.get() ? "1" : "0");
                }
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Both text-input entry points open panel 1 and show the keyboard.
     */
    public void goToLeaveMessage(View view) {
        bootomViewStatus.set(1);
        callBack.toggleKeyboard(true);
    }

    public void ivKeyboard(View view) {
        bootomViewStatus.set(1);
        callBack.toggleKeyboard(true);
    }

    /**
     * The voice panel opens only if permissions are granted. The keyboard is hidden because panel
     * 2 replaces it.
     */
    public void ivVoiceClick(View view) {
        if (callBack.checkPermissions()) {
            bootomViewStatus.set(2);
            callBack.toggleKeyboard(false);
        }
    }

    /**
     * Panel 0 restores the bottom action bar.
     */
    public void tvDownArrow(View view) {
        bootomViewStatus.set(0);
        callBack.toggleKeyboard(false);
    }

    /**
     * 自己的订单结束报价，别人的订单去报价（结果由详情页以1003接收）
     */
    public void showQuoteView(View view, String isSelf) {
        if ("1".equals(isSelf)) {
            new MyOutBoundOrderService(subscription).hideOrder(orderId, new ServiceCallback<Base>() {
                @Override
                public void onNext(Base data) {
                    CommonUtils.showToast(data.getMessage());
                    if ("1".equals(data.getStatus_code())) {
                        baseCallBck.finishActivity();
                    }
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        } else {
            Activity activity = (Activity) view.getContext();
            Intent intent = new Intent(activity, QuoteActivity.class);
            intent.putExtra("orderId", orderId);
            activity.startActivityForResult(intent, 1003);
        }
    }
}
