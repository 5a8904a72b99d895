/*
 * Shows the signed-in user's profile and lets each row open an editor or viewer. Three requests
 * run in a chain. The first, loadPersonalInfo, fills the views and binds the click listeners. The
 * second, loadPersonalCenterInfo, stores role flags, the member id and the large avatar URL. The
 * third, loadCompanyAddress, needs that member id to fetch the company address. Edits come back
 * through onActivityResult, tagged by the KEY extra. A new avatar comes back as a local path, is
 * uploaded as multipart form data, and on success is shown locally and announced on RxBus event
 * 1301.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.lru.MainProductionActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 个人信息
 */
public class PersonInfoActivity extends BaseTitleActivity {

    private SimpleDraweeView avatarView;               //头像
    private TextView nickNameView, companyNameView, companyView, companyAddressView, mainProductView,       //昵称，所在公司，主要产品
            representativeView, addressView, phoneView;             //法人代表，所在区域，手机号码
    private View nextArrowView, nickNameRow, telephoneRow, mainProductRow, addressRow, companyAddressRow;
    private RelativeLayout qrCodeRow;

    /**
     * Null until the first profile request succeeds. onClick ignores every tap while it is null,
     * and showUserInfo and the edit handlers read it directly.
     */
    private User.Data userData;                     //个人资料实体类

    /**
     * REQUEST_CODE_EDIT is the request code for every editor launched by startEditInfo, and
     * onActivityResult matches it to apply the returned value.
     */
    public static final int REQUEST_CODE_UNUSED = 2014, REQUEST_CODE_EDIT = 2015;
    /**
     * Extra naming which field was edited. The value itself travels under the field's own name,
     * e.g. KEY="nickname" together with "nickname"="Tom".
     */
    public static final String KEY = "key";
    private static String cropPath;
    private static String avatarPath;   //要上传的头像path
    private static String tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
    /**
     * Null until the third request returns or the user edits the address. onClick hands the editor
     * "" in that case.
     */
    private String companyAddress;      //公司地址
    /**
     * Filled by the personal-center request and forwarded unchanged to MainProductionActivity.
     * They stay null until that request returns.
     */
    private String isBuyer, isProvider, isCapacityBuyer, isCapacityProvider;    //用户标签信息
    private String memberId;        //会员id
    private String avatarUrl;       //用户头像url

    @Override
    public String setTitle() {
        return getString(R.string.personal_info);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_personal_info;
    }

    @Override
    public void initView() {
        activity = this;
        TAG = getClass().getSimpleName();

        JLog.i(TAG, "initView");
        avatarView = (SimpleDraweeView) findViewById(R.id.sdv_head);
        nickNameView = (TextView) findViewById(R.id.tv_nick_name);
        companyNameView = (TextView) findViewById(R.id.tv_company_name);
        companyView = (TextView) findViewById(R.id.tv_company);
        companyAddressView = (TextView) findViewById(R.id.tv_company_adress);
        mainProductView = (TextView) findViewById(R.id.tv_main_product);
        representativeView = (TextView) findViewById(R.id.tv_representative);
        addressView = (TextView) findViewById(R.id.tv_address);
        phoneView = (TextView) findViewById(R.id.tv_phone);
        nextArrowView = findViewById(R.id.iv_next);
        nickNameRow = findViewById(R.id.rl_nick_name);
        telephoneRow = findViewById(R.id.rl_nick_telphone);
        mainProductRow = findViewById(R.id.rl_main_product);
        addressRow = findViewById(R.id.rl_address);
        qrCodeRow = (RelativeLayout) findViewById(R.id.rl_qrcode);
        companyAddressRow = findViewById(R.id.rl_company_adress);

        // Click listeners are not bound here. They are bound only once the first request returns
        // status "1".
        loadPersonalInfo();
    }


    /**
     * Every clickable row routes to this activity's onClick, which branches on the view id.
     */
    private void bindClickListeners() {
        nextArrowView.setOnClickListener(this);
        avatarView.setOnClickListener(this);
        nickNameRow.setOnClickListener(this);
        telephoneRow.setOnClickListener(this);
        mainProductRow.setOnClickListener(this);
        addressRow.setOnClickListener(this);
        qrCodeRow.setOnClickListener(this);
        companyAddressRow.setOnClickListener(this);
    }


    /**
     * 展示个人资料信息
     */
    private void showUserInfo() {
        avatarView.setImageURI(Uri.parse(userData.getAvatar()));                        //设置头像
        phoneView.setText(userData.getMobile());                                        //手机号码
        companyView.setText(userData.getCompany());                                     //公司
        nickNameView.setText(userData.getNickname());                                   //昵称
        companyNameView.setText(userData.getName());                                    //姓名
        representativeView.setText(userData.getDeputy());                               //法人代表
        // Province and district are joined by one space. The location editor receives this form
        // and onActivityResult splits it back on the same space.
        addressView.setText(userData.getProvince() + " " + userData.getDistrict());     //所在区域
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String key, value;
        switch (requestCode) {
            case 23994:
                if (resultCode == RESULT_OK) {
                    Bundle extra = data.getExtras();
                    // The avatar screen returns the local path of the new image under "save_path".
                    // The path is kept in the static field so the upload callback can display it.
                    avatarPath = extra.getString("save_path");
                    File file = new File(avatarPath);
                    uploadAvatar(file);
                }
            case REQUEST_CODE_EDIT:
                if (resultCode == RESULT_OK) {
                    key = data.getStringExtra(KEY); //key代表被修改的属性
                    // The edited value is stored under the field name itself, so the key is read
                    // first and then used as the extra name.
                    value = data.getStringExtra(key);
                    if ("nickname".equals(key)) {
                        nickNameView.setText(value);
                        userData.setNickname(value);
                    } else if ("product".equals(key)) {
                        mainProductView.setText(value);         //主要产品
                        // First space-separated token becomes the product, second the capacity
                        // product. "steel cement" gives "steel" and "cement", "steel" gives
                        // "steel" and "", and "" gives "" for both. Tokens after the second are
                        // dropped, though the view still shows the full text.
                        userData.setProduct(value.length() > 0 ? value.split(" ")[0] : "");
                        userData.setCapacity_product(value.split(" ").length > 1 ? value.split(" ")[1] : "");
                    } else if ("location".equals(key)) {
                        addressView.setText(value);         //所在区域
                        // Same split as the product: "A B" gives province "A" and district "B",
                        // and a value with no space gives district "".
                        userData.setProvince(value.split(" ")[0]);
                        userData.setDistrict(value.split(" ").length > 1 ? value.split(" ")[1] : "");
                    } else if ("mobile".equals(key)) {
                        phoneView.setText(value);
                        userData.setMobile(value);
                    } else if ("address".equals(key)) {
                        companyAddress = value;
                        companyAddressView.setText(value);
                        userData.setCo_addr(value);
                    }
                }
                break;
        }
    }


    @Override
    public void onClick(View v) {
        // Taps before the profile has loaded do nothing, because userData is still null.
        if (userData != null) {
            // The intent defaults to the edit screen. The avatar and product cases retarget it
            // with setClass, and the QR case replaces it.
            Intent it = new Intent(activity, ModifyPersonInfoActivity.class);
            Bundle bundle = new Bundle();
            switch (v.getId()) {
                case R.id.sdv_head:
                case R.id.iv_next:
                    //头像大图
                    it.setClass(activity, UserAvatarActivity.class);
                    bundle.putString("IMG", avatarUrl);
                    it.putExtras(bundle);
                    // Request code 23994 is matched in onActivityResult to receive the new
                    // avatar's save_path.
                    startActivityForResult(it, 23994);
                    break;
                case R.id.rl_nick_name:
                    //修改昵称
                    startEditInfo("nickname", userData.getNickname(), bundle, it);
                    break;
                case R.id.rl_nick_telphone:
                    //修改电话
                    startEditInfo("mobile", userData.getMobile(), bundle, it);
                    break;
                case R.id.rl_main_product:
                    //主要产品
                    it.setClass(activity, MainProductionActivity.class);
                    bundle.putString("is_buyer", isBuyer);
                    bundle.putString("is_provider", isProvider);
                    bundle.putString("is_capacity_buyer", isCapacityBuyer);
                    bundle.putString("is_capacity_provider", isCapacityProvider);
                    it.putExtras(bundle);
                    // Started without a result, so nothing returned from the product screen
                    // updates this screen's views.
                    startActivity(it);
                    break;
                case R.id.rl_address:
                    //修改地址
                    startEditInfo("location", userData.getProvince() + " " + userData.getDistrict(), bundle, it);
                    break;
                case R.id.rl_qrcode:
                    //我的二维码
                    it = new Intent(this, QrCodeShareActivity.class);
                    startActivity(it);
                    break;
                case R.id.rl_company_adress:
                    // Substitutes "" while the company-address request has not yet filled the
                    // field.
                    startEditInfo("address", companyAddress == null ? "" : companyAddress, bundle, it);
                    break;
            }
        }
    }


    /**
     * 开启编辑信息界面
     *
     * @param key：要修改的项的键
     * @param value：输入框默认显示的值
     * @param bundle
     * @param it
     */
    private void startEditInfo(String key, String value, Bundle bundle, Intent it) {
        // Putting the value under its own key and naming that key under KEY lets the editor find
        // both the field and its current value.
        bundle.putString(key, value);
        bundle.putString(KEY, key);     //传递key值
        it.putExtras(bundle);
        startActivityForResult(it, REQUEST_CODE_EDIT);
    }


    /**
     * 请求个人用户信息
     */
    private void loadPersonalInfo() {
        // The dialog stays open across the first two requests. It closes on an error or a non-"1"
        // status here, or when the second request finishes.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(
                RxRequest.create(4).getPersonalInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver(activity) {
                            @Override
                            public void onNext(Object obj) {
                                handleUser((User) obj);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.dismiss();
                            }

                            public void handleUser(User user) {
                                JLog.i(TAG, user.getMessage());
                                // Only status "1" counts as success. Any other code closes the
                                // dialog and leaves the rows unbound, so the screen stays inert.
                                if ("1".equals(user.getStatus_code())) {
                                    userData = user.getData();
                                    showUserInfo();
                                    // Listeners are bound right after the second request starts.
                                    // Until it returns, the product row forwards null role flags
                                    // and the avatar viewer gets a null URL.
                                    loadPersonalCenterInfo();
                                    bindClickListeners();
                                } else {
                                    LoadingDialog.dismiss();
                                }
                            }
                        })
        );
    }


    /**
     * 请求个人中心信息
     */
    private void loadPersonalCenterInfo() {
        subscription.add(
                RxRequest.create(4).getPersonalCenterInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object obj) {
                                handleUser((User) obj);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.dismiss();
                                CommonUtils.showToast(activity, getString(R.string.init_error));
                            }

                            public void handleUser(User user) {
                                // Closes the loading dialog opened by loadPersonalInfo, whatever
                                // the status.
                                LoadingDialog.dismiss();
                                if ("1".equals(user.getStatus_code())) {
                                    isBuyer = user.getData().getIs_buyer();
                                    isProvider = user.getData().getIs_provider();
                                    isCapacityBuyer = user.getData().getIs_capacity_buyer();
                                    isCapacityProvider = user.getData().getIs_capacity_provider();
                                    memberId = user.getData().getMember_id();
                                    avatarUrl = user.getData().getAvatar_l();
                                    // Started here because the address request needs memberId,
                                    // which only this response supplies.
                                    loadCompanyAddress();

                                } else {
                                    CommonUtils.showToast(activity, user.getMessage());
                                }
                            }
                        })
        );
    }


    /**
     * 请求个人公司地址
     */
    private void loadCompanyAddress() {
        // Runs without the loading dialog. On failure only a toast is shown, and companyAddress
        // stays as it was.
        subscription.add(
                RxRequest.create(4).getCompanyAdrr(memberId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object obj) {
                                handleUser((User) obj);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                CommonUtils.showToast(activity, getString(R.string.init_error));
                            }

                            public void handleUser(User user) {
                                if ("1".equals(user.getStatus_code())) {
                                    companyAddress = user.getData().getCo_addr();
                                    companyAddressView.setText(companyAddress);
                                } else {
                                    CommonUtils.showToast(activity, user.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * 上传头像
     *
     * @param imgFile：头像图片文件
     */
    private void uploadAvatar(File imgFile) {
        if (imgFile != null) {
            // The same file is sent both as a raw body and as a form part named "avatar" that
            // carries the file's name.
            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), imgFile);
            MultipartBody.Part part = MultipartBody.Part.createFormData("avatar", imgFile.getName(), body);
            subscription.add(
                    RxRequest.create(4).modifyUserImage(body, part)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(new RenvovikObserver(activity) {
                                @Override
                                public void onNext(Object obj) {
                                    handleBase((Base) obj);
                                }

                                public void handleBase(Base result) {
                                    JLog.jsonD(TAG, "obj = ", result);
                                    if ("1".equals(result.getStatus_code())) {
                                        avatarView.setImageURI(Uri.parse("file://" + avatarPath));  //更新头像视图
                                        avatarUrl = "file://" + avatarPath;
                                        RxBus.getInstance().post(1301, new EventInfo("file://" + avatarPath));
                                    }
                                    // The server message is shown whether or not the upload
                                    // succeeded.
                                    CommonUtils.showToast(activity, result.getMessage());
                                }
                            }));
        }
    }

    /**
     * Only logs the change; no view state is rebuilt here.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        JLog.i(TAG, "onConfigurationChanged");
    }
}
