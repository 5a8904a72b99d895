/*
 * Backs the personal profile screen. On construction it sets the buyer flag from the stored
 * "identity" preference and starts a chain of three requests. Personal info is copied into the
 * bound user, the personal-center request then supplies the member id and large avatar, and the
 * company request fills the main-product field; each stage starts only after the previous one
 * returns status "1" and sets its own finish flag. Click handlers open edit screens with a Bundle
 * and a request code, and onActivityResult writes the returned values back into user, co_addr,
 * avatar_big or main_select_product. The loading dialog shown at the start is dismissed by
 * whichever stage ends the chain.
 */
package com.renvovik.publiclib.business.viewmodel.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.bean.User2;
import com.renvovik.commonlib.business.callback.BaseNewViewCallBack;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.util.PropertyCopy;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.personinfo.MainBusinessSelectActivity;
import com.renvovik.publiclib.activity.personinfo.QrCodeShareActivity;
import com.renvovik.publiclib.activity.user.ModifyPersonInfoActivity;
import com.renvovik.publiclib.activity.user.UserAvatarActivity;
import com.renvovik.publiclib.business.service.personinfo.ActivityPersonalService;

public class ActivityPersonalVM extends BaseVM {
    private final String TAG = ActivityPersonalVM.class.getSimpleName();
    /**
     * Kept final and filled in place: PropertyCopy copies the first response into it and
     * onActivityResult edits its data fields, so any holder of this instance reads the updated
     * values.
     */
    public final User2 user = new User2();
    public final ObservableField<String> main_select_product = new ObservableField<>();
    public final ObservableField<Boolean> role_isbuuyer = new ObservableField<>(true);
    /**
     * These flags are set to true in turn as getUserInfo, getPersonCenterInfo and getCompanyAddr
     * succeed; a later flag is only set once the earlier stages have succeeded.
     */
    public final ObservableBoolean userInfoApiFinish = new ObservableBoolean();
    public final ObservableBoolean personCenterInfoApiFinish = new ObservableBoolean();
    public final ObservableBoolean getCompanyAddrApiFinish = new ObservableBoolean();
    private ActivityPersonalService service;
    /**
     * Filled by the second and first requests; avatar_big is also replaced by a newly chosen
     * avatar, and co_addr by an edited company address.
     */
    private String member_id;
    private String avatar_big;
    private String co_addr;

    public ActivityPersonalVM(BaseNewViewCallBack callBack) {
        super(callBack);
        service = new ActivityPersonalService(subscription);
        String role = PreferenceUtil.getString("identity", "");
        JLog.d(TAG, "ActivityPersonalVMrole =" + role);
        // Only the exact value "buyer" sets the flag; a missing preference reads as "" and clears
        // it.
        if ("buyer".equals(role))
            role_isbuuyer.set(true);
        else
            role_isbuuyer.set(false);
        // Starts the load chain at construction, so the profile data is requested once per view
        // model instance.
        getUserInfo();
    }

    public void OnClicknikeName(View v) {
        JLog.d("onClicknikename", user.getData().getNickname());
        String nikeName = user.getData().getNickname();
        Bundle bundle = new Bundle();
        bundle.putString("nickname", nikeName);
        bundle.putString("key", "nickname");
        // Request code 2015 is shared by the nickname, phone, location and address edits; the
        // "key" extra tells onActivityResult which field came back.
        baseCallBck.doIntentForResult(ModifyPersonInfoActivity.class, bundle, 2015);
    }

    /**
     * 点击显示头像的大图
     */
    public void onClickHearImage(View view) {
        Bundle bundle = new Bundle();
        // avatar_big is null until the personal-center request has returned.
        bundle.putString("IMG", avatar_big);
        // 23994 routes this screen's result to the avatar branch of onActivityResult.
        baseCallBck.doIntentForResult(UserAvatarActivity.class, bundle, 23994);
    }

    /**
     * 点击生成二维码
     */
    public void OnClickQRcode(View view) {
        Bundle bundle = new Bundle();
        // QrCodeShareVM.getIntent reads these extras under the same keys, "company" and
        // "imagehead".
        bundle.putString("company", user.getData().getCompany());
        bundle.putString("imagehead", user.getData().getAvatar());
        baseCallBck.doIntent(QrCodeShareActivity.class, bundle);
    }

    /**
     * 点击联系电话
     */
    public void onClickTelphone(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", user.getData().getMobile());
        bundle.putString("key", "mobile");
        baseCallBck.doIntentForResult(ModifyPersonInfoActivity.class, bundle, 2015);
    }

    /**
     * 点击所在地区
     */
    public void onClickAddress(View v) {
        Bundle bundle = new Bundle();
        // Province and district are joined with one space; the location branch of onActivityResult
        // splits the returned value on spaces, e.g. "Guangdong Tianhe" back into "Guangdong" and
        // "Tianhe".
        bundle.putString("location",
                user.getData().getProvince() + " " + user.getData().getDistrict());
        bundle.putString("key", "location");
        baseCallBck.doIntentForResult(ModifyPersonInfoActivity.class, bundle, 2015);
    }

    /**
     * 点击公司地址
     */
    public void onClickCompanyAddress(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("address", co_addr + "");
        bundle.putString("key", "address");
        baseCallBck.doIntentForResult(ModifyPersonInfoActivity.class, bundle, 2015);
    }

    /**
     * 点击主营产品
     */
    public void onClickMainProduct(View view) {
        getRoleServiceStatus();
    }

    /**
     * 获取下角色时候在开通服务
     */
    private void getRoleServiceStatus() {
        // Defaults to "provider" here, unlike the constructor's "" default, so a missing
        // preference opens the part selector; "buyer" or any other role opens nothing.
        String role = PreferenceUtil.getString("identity", "provider");

        if ("provider".equals(role)) {
            Bundle bundle = new Bundle();
            // type "part" or "capacity" picks which list MainBusinnesSelectVM loads, and "tips"
            // carries the current selection, which that class splits on commas to pre-check items.
            bundle.putString("type", "part");
            bundle.putString("tips", main_select_product.get());
            baseCallBck.doIntentForResult(MainBusinessSelectActivity.class, bundle, 325);
        } else if ("capacity_provider".equals(role)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "capacity");
            bundle.putString("tips", main_select_product.get());
            baseCallBck.doIntentForResult(MainBusinessSelectActivity.class, bundle, 325);
        }
    }


    /**
     * 请求获取用户信息数据
     */
    private void getUserInfo() {
        baseCallBck.showLoaddingDialog();
        service.loadPersonalInfo(new ServiceCallback<User>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            @Override
            public void onNext(User bean) {
                // Only status "1" continues the chain; any other status just closes the dialog,
                // with no message.
                if ("1".equals(bean.getStatus_code())) {

                    // A failed copy is only logged, and the chain still goes on to the next
                    // request.
                    try {
                        PropertyCopy.copyProperties(bean, user);
                        // The company address arrives as getAdress and is stored both in user's
                        // co_addr and in the local co_addr that onClickCompanyAddress sends.
                        user.getData().setCo_addr(bean.getData().getAdress());
                        co_addr = bean.getData().getAdress();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    getPersonCenterInfo();//请求获取主营产品和供货能力
                    userInfoApiFinish.set(true);
                } else {
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取身份  主营产品  和供货能力
     */
    private void getPersonCenterInfo() {
        service.loadPersonalCenterInfo(new ServiceCallback<User>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(baseCallBck.getStringFromId(R.string.init_error));
            }

            @Override
            public void onNext(User centerInfo) {
                if ("1".equals(centerInfo.getStatus_code())) {
                    String is_provider = centerInfo.getData().getIs_provider();
                    String is_capacity_provider = centerInfo.getData().getIs_capacity_provider();
                    // member_id keys the company request; the two is_ flags are passed along so
                    // getCompanyAddr knows which product field to show.
                    member_id = centerInfo.getData().getMember_id();
                    avatar_big = centerInfo.getData().getAvatar_l();
                    personCenterInfoApiFinish.set(true);
                    getCompanyAddr(member_id, is_provider, is_capacity_provider);//请求获取公司信息
                } else {
                    CommonUtils.showToast(centerInfo.getMessage());
                    LoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * 获取主营产品
     */
    private void getCompanyAddr(String member_id, String is_provider, String is_capacity_provider) {
        service.loadCompanyAddress(member_id, new ServiceCallback<User>() {
            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
                CommonUtils.showToast(baseCallBck.getStringFromId(R.string.init_error));
            }

            @Override
            public void onNext(User companyInfo) {
                // Dismissed before the status check because this is the last stage of the chain.
                LoadingDialog.dismiss();
                if ("1".equals(companyInfo.getStatus_code())) {
                    // is_provider wins when both flags are "1"; if neither is "1",
                    // main_select_product keeps its previous value.
                    if("1".equals(is_provider)){
                        main_select_product.set(companyInfo.getData().getProduct());
                    }else if("1".equals(is_capacity_provider)){
                        main_select_product.set(companyInfo.getData().getCapacity_product());
                    }

                    JLog.d("getCompanyAddr", new Gson().toJson(user));
                    getCompanyAddrApiFinish.set(true);
                } else {
                    CommonUtils.showToast(companyInfo.getMessage());
                }
            }
        });
    }

    //处理各修改页面返回的结果
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 325: {
                // The "main" extra is the comma-joined selection set by
                // MainBusinnesSelectVM.activityfinish.
                if (resultCode == Activity.RESULT_OK && data.getExtras() != null) {
                    JLog.d("tag", "data" + data.getExtras().getString("main"));
                    main_select_product.set(data.getExtras().getString("main"));
                }
                break;
            }
            case 23994: // 修改头像
                if (resultCode == Activity.RESULT_OK) {
                    String path = data.getExtras().getString("save_path");
                    user.data.setAvatar("file://" + path);
                    avatar_big = "file://" + path;
                    RxBus.getInstance().send(1301, new EventInfo("file://" + path));
                }
            case 2015: // 修改单项信息
                if (resultCode == Activity.RESULT_OK) {
                    // The "key" extra names the extra that holds the new value; e.g. key "mobile"
                    // means the number is under "mobile", matching the keys the click handlers
                    // put.
                    String key = data.getStringExtra("key");
                    String value = data.getStringExtra(key);

                    if ("nickname".equals(key)) {
                        user.getData().setNickname(value);
                    } else if ("product".equals(key)) {
                    } else if ("location".equals(key)) {
                        // Expects at least one space in value; with none, index 1 is out of range.
                        user.getData().setProvince(value.split(" ")[0]);
                        user.getData().setDistrict(value.split(" ")[1]);
                    } else if ("mobile".equals(key)) {
                        user.getData().setMobile(value);
                    } else if ("address".equals(key)) {
                        user.getData().setCo_addr(value);
                        co_addr = value;
                    }
                }
                break;
        }
    }

}
