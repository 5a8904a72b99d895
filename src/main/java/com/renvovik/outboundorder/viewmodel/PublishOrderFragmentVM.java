/*
 * View model for a form that saves or publishes an outbound order. getIntent either opens a blank
 * form or fills the shared PublishRequestEntity from an existing order, and both paths end with
 * initListeners when loading succeeds or fails. publish validates through getRequestMap, stores
 * is_release in the field tag and calls the view's submitOrder. doPublish rebuilds the map with
 * image paths, sends it, and hands off to afterPublish, which branches on type: 0 opens the order
 * list, 1 deletes the original order, 2 returns RESULT_OK.
 */
package com.renvovik.outboundorder.viewmodel;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.outboundorder.OutBoundOrderDetail;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MyOutBoundOrderActivity;
import com.renvovik.outboundorder.bean.PublishRequestEntity;
import com.renvovik.outboundorder.callback.PublishOrderFragmentCallBack;
import com.renvovik.outboundorder.service.MyOutBoundOrderService;
import com.renvovik.outboundorder.service.OutBoundOrderDetailService;
import com.renvovik.outboundorder.service.PublishOrderFragmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishOrderFragmentVM extends BaseVM {
    public final String TAG = PublishOrderFragmentVM.class.getSimpleName();
    /**
     * In selectTag, picking one of the first four entries resets every other TextView in
     * textViews.
     */
    public final int[] TAGS = {R.string.european_american_order, R.string.japan_korea_order, R.string.russian_order
            , R.string.middle_east, R.string.have_design_drawing, R.string.have_simple
            , R.string.have_mold, R.string.female_version};
    private String orderId;
    private PublishRequestEntity entity = new PublishRequestEntity();
    /**
     * Filled by the view through getTextViews; selectTag walks it to deselect other tags.
     */
    private List<TextView> textViews = new ArrayList<>();
    private PublishOrderFragmentService service;
    private OutBoundOrderDetailService outBoundOrderDetailService;
    private PublishOrderFragmentCallBack callBack;
    private MyOutBoundOrderService myOutBoundOrderService;
    /**
     * Stays 0 when the form opens blank; Bundle.getInt also gives 0 for a missing key.
     */
    private int type;
    /**
     * Holds is_release between publish and doPublish: 0 saves, any other value publishes. Local
     * variables named tag in selectTag and getRequestMap shadow it.
     */
    private int tag;

    public PublishOrderFragmentVM(PublishOrderFragmentCallBack callBack) {
        super(callBack);
        service = new PublishOrderFragmentService(subscription);
        outBoundOrderDetailService = new OutBoundOrderDetailService(subscription);
        myOutBoundOrderService = new MyOutBoundOrderService(subscription);
        this.callBack = callBack;
        // The phone comes from preferences and defaults to "", which makes getRequestMap ask the
        // user to log in again.
        entity.setPhone(PreferenceUtil.getString("login_account", ""));
    }

    /**
     * 获取intent传递的值
     */
    public void getIntent() {
        Bundle bundle = callBack.getIntentData();
        // A missing bundle or an empty order_id gives a blank form with no request.
        if (bundle == null || CommonUtils.isEmpty(bundle.getString("order_id"))) {
            callBack.initListeners();
        } else {
            orderId = bundle.getString("order_id");
            type = bundle.getInt("type");
            getInitData();
        }
    }

    /**
     * 初始化页面数据
     */
    private void getInitData() {
        callBack.showLoaddingDialog();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("id", orderId);
        paramsMap.put("offerId", "");
        outBoundOrderDetailService.fetchOrderDetail(paramsMap, new ServiceCallback<OutBoundOrderDetail>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(callBack.getStringFromId(R.string.http_request_failed));
                callBack.initListeners();
            }

            @Override
            public void onNext(OutBoundOrderDetail data) {
                LoadingDialog.dismiss();
                if ("1".equals(data.getStatus_code())) {
                    // After the order is copied in, delivery_time is cleared, so getRequestMap
                    // rejects the form until a new date is picked.
                    entity.changeEntity(data.getData().getOrder());
                    entity.setDelivery_time("");
                    callBack.initListeners();
                } else {
                    // On a non-"1" status initListeners is not called, unlike the error path.
                    CommonUtils.showToast(data.getMessage());
                }
            }
        });
    }

    /***
     * 选择单位
     * @param view
     */
    public void selectUnit(View view) {
        // The unit stored is the tapped TextView's text.
        entity.setUnit(((TextView) view).getText().toString());
    }

    /**
     * 选择材料
     * @param view
     */
    public void selectTexture(View view) {
        callBack.selectMaterial();
    }

    /**
     * 选择标签
     * @param view
     */
    public void selectTag(View view) {
        TextView tv = (TextView) view;
        // Creates the tag list on first use so the contains, add and remove calls below have a
        // list.
        if (entity.getTag() == null) {
            ArrayList<String> tags = new ArrayList<>();
            entity.setTag(tags);
        }
        String tag = tv.getText().toString();

        //修改选中TextView的样式
        if (tag.equals(callBack.getStringFromId(TAGS[0])) || tag.equals(callBack.getStringFromId(TAGS[1])) || tag.equals(callBack.getStringFromId(TAGS[2])) || tag.equals(callBack.getStringFromId(TAGS[3]))) {
            for (TextView textView : textViews) {
                String text = textView.getText().toString();
                if (!tag.equals(text)) {
                    if (entity.getTag().contains(text)) {
                        entity.getTag().remove(text);
                    }
                    textView.setTextColor(tv.getContext().getResources().getColor(R.color.text_black));
                    textView.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
                }
            }
        }

        // Toggles the tapped tag: a selected one is removed and greyed, otherwise it is added and
        // shown orange.
        if (entity.getTag().contains(tag)) {
            entity.getTag().remove(tag);
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.text_black));
            tv.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
        } else {
            tv.setTextColor(tv.getContext().getResources().getColor(R.color.text_orange));
            tv.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
            entity.getTag().add(tag);
        }
    }

    /**
     * 发布外贸订单
     * @param view
     * @param is_release
     */
    public void publish(View view, int is_release) {
        // Here the map is built only to validate and show the first missing-field toast; it is
        // discarded, and doPublish builds the real one with images.
        if (getRequestMap(is_release, null) != null) {
            callBack.showLoaddingDialog();
            this.tag = is_release;
            callBack.submitOrder();
        }
    }

    /**
     * 发布外贸订单网络请求
     * @param imgPath
     */
    public void doPublish(String[] imgPath) {
        Map<String, String> map = getRequestMap(tag, imgPath);
        if (map != null) {
            JLog.jsonD(TAG, "map = ", map);
            service.submitOrder(map, new ServiceCallback<Base>() {
                @Override
                public void onError(Throwable e) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onNext(Base data) {
                    // tag 0 shows a save message. Any other value sends RxBus event 2002 before
                    // the publish message.
                    if ("1".equals(data.getStatus_code())) {
                        if (tag == 0) {
                            CommonUtils.showToast("保存成功");
                        } else {
                            RxBus.getInstance().send(2002, null);
                            CommonUtils.showToast("发布成功");
                        }
                        afterPublish();
                    } else {
                        CommonUtils.showToast(data.getMessage());
                        LoadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * On success the loading dialog is closed by the chosen branch, or by deleteOrd for type 1;
     * the default branch does nothing.
     */
    private void afterPublish() {
        switch (type) {
            case 0:
                LoadingDialog.dismiss();
                callBack.doIntent(MyOutBoundOrderActivity.class, null);
                callBack.finishActivity();
                break;
            case 1:
                deleteOrd();
                break;
            case 2:
                LoadingDialog.dismiss();
                callBack.setResultCode(Activity.RESULT_OK, null);
                callBack.finishActivity();
                break;
            default:
                break;
        }
    }

    /**
     * 删除外贸单
     */
    private void deleteOrd() {
        // Sends a JSON array holding the single order id, for example ["42"]. Whatever the delete
        // result, the screen finishes with RESULT_OK; a failure only adds a toast.
        String[] orderIds = new String[1];
        orderIds[0] = orderId;
        myOutBoundOrderService.deleteOrders(new Gson().toJson(orderIds).toString(), new ServiceCallback<Base>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(Base data) {
                LoadingDialog.dismiss();
                if (!"1".equals(data.getStatus_code())) {
                    CommonUtils.showToast(data.getMessage());
                }
                callBack.setResultCode(Activity.RESULT_OK, null);
                callBack.finishActivity();
            }
        });
    }

    /**
     * 设置工厂信息
     *
     * @param factoryAdd
     * @param factoryScale
     * @param factoryQua
     * @param factoryOther
     */
    public void initFactory(String factoryAdd, String factoryScale, String factoryQua, String factoryOther) {
        // Stores the four factory fields; getRequestMap sends only those that are not empty.
        entity.setFactory_add(factoryAdd);
        entity.setFactory_scale(factoryScale);
        entity.setFactory_qua(factoryQua);
        entity.setFactory_other(factoryOther);
    }

    /**
     * 将list转换为string
     * @param list
     * @return
     */
    public String getListString(List<String> list) {
        // Joins with commas and no spaces, so ["a","b","c"] gives "a,b,c". A null or empty list
        // gives "".
        String str = "";
        if (list != null && list.size() > 0) {
            StringBuilder sb = new StringBuilder("");
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                if (i < list.size() - 1) {
                    sb.append(",");
                }
            }
            str = sb.toString();
        }
        return str;
    }

    /**
     * 拼装请求参数
     * @param is_release
     * @param imgPath
     * @return
     */
    public Map<String, String> getRequestMap(int is_release, String[] imgPath) {
        Map<String, String> map = new HashMap<>();
        map.put("is_release", String.valueOf(is_release));
        // Checks name, num, unit, delivery_time and phone in that order. The first empty one shows
        // a toast and the method returns null.
        if (CommonUtils.isEmpty(entity.getName())) {
            CommonUtils.showToast("请输入名称");
        } else if (CommonUtils.isEmpty(entity.getNum())) {
            CommonUtils.showToast("请输入数量");
        } else if (CommonUtils.isEmpty(entity.getUnit())) {
            CommonUtils.showToast("请选择单位");
        } else if (CommonUtils.isEmpty(entity.getDelivery_time())) {
            CommonUtils.showToast("请选择交货日期");
        } else if (CommonUtils.isEmpty(entity.getPhone())) {
            CommonUtils.showToast("请重新登录");
        } else {
            map.put("name", entity.getName());
            map.put("num", entity.getNum());
            map.put("unit", entity.getUnit());
            map.put("delivery_time", entity.getDelivery_time());
            map.put("phone", entity.getPhone());
            //是否公开发布
            map.put("is_public", callBack.getShowPhoneFlag());
            map.put("is_release", String.valueOf(is_release));

            if (imgPath != null && imgPath.length > 0) {
                // Image paths are sent as a Gson JSON array.
                map.put("img", new Gson().toJson(imgPath));
            }
            //材料
            if (entity.getMaterial() != null && entity.getMaterial().size() > 0) {
                map.put("material", getListString(entity.getMaterial()));
            }

            if (!CommonUtils.isEmpty(entity.getNote())) {
                map.put("note", entity.getNote());
            }
            //产品特性标签
            String tag = getListString(entity.getTag());
            // An empty or missing tag list joins to "", so no tag parameter is sent.
            if (!CommonUtils.isEmpty(tag)) {
                map.put("tag", tag);
            }
            if (!CommonUtils.isEmpty(entity.getFactory_add())) {
                map.put("factory_add", entity.getFactory_add());
            }
            if (!CommonUtils.isEmpty(entity.getFactory_scale())) {
                map.put("factory_scale", entity.getFactory_scale());
            }
            if (!CommonUtils.isEmpty(entity.getFactory_qua())) {
                map.put("factory_qua", entity.getFactory_qua());
            }
            if (!CommonUtils.isEmpty(entity.getFactory_other())) {
                map.put("factory_other", entity.getFactory_other());
            }
            return map;
        }
        return null;
    }

    /**
     * Returns the live entity, so the view's edits go straight into the next request map.
     */
    public PublishRequestEntity getEntity() {
        return entity;
    }

    public List<TextView> getTextViews() {
        return textViews;
    }
}
