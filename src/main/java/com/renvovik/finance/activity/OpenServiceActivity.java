/*
 * Runs the screen where a user fills in five sections (identity, basic, telephone, bank card,
 * company) and then submits them to open the service. At start it fetches each section's fill code
 * and saved data. When the launching intent carries status "3" or "4", it also fetches per-section
 * audit errors. Both responses are handled on the main thread and set the label text and colour of
 * the five rows. Tapping a row opens that section's editor in add or edit mode with saved data and
 * any errors, and a successful return relabels the row and fetches again. Submit checks every row
 * label and the agreement box before posting, and a success code moves on to the waiting screen.
 */
package com.renvovik.finance.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PermissionCompat;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.XiMuErrorBean;
import com.renvovik.finance.bean.XiMuOpenInfo;
import com.renvovik.finance.net.retrofit.RxRequest;
import com.renvovik.finance.view.HorizontalViewXiXMu;
import com.renvovik.publiclib.activity.common.AgreementActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Class Intro:开通服务
 */
public class OpenServiceActivity extends BaseTitleActivity {
    /**
     * One tappable row per section. The right-hand text of each row is both the status the user
     * sees and the value submit() checks.
     */
    private HorizontalViewXiXMu identityInfoView, baseInfoView, telInfoView,
            bankCardInfoView, companyInfoView;
    private CheckBox agreementCheckBox;
    private Button submitButton;
    private TextView whiteAgreementText;
    /**
     * Saved section data from the open-info response. It is passed to the matching editor as
     * "data" whenever that editor opens in edit mode.
     */
    private XiMuOpenInfo.IdentifyDate identifyData;
    private XiMuOpenInfo.BasicDate basicData;
    private XiMuOpenInfo.BankInfoDate bankInfoData;
    private XiMuOpenInfo.TelInfoDate telInfoData;
    private XiMuOpenInfo.CompanyDate companyData;

    /**
     * Per-section audit error lists. A list is stored only when the error response holds a
     * non-empty one, and onClick attaches it as "error_message" only while it is non-null and
     * non-empty.
     */
    private XiMuErrorBean.ErrorData errorData;
    private ArrayList<XiMuErrorBean.ErrorMessage>identifyErrors,baseInfoErrors,telInfoErrors,
            bankInfoErrors,companyErrors;

    /**
     * Per-section is_added codes copied from open info. "0" makes onClick open the editor in add
     * mode and any other value opens edit mode. They start at "0", so a tap before the response
     * arrives opens add mode.
     */
    private String s_hv_identity_idendity = "0";
    private String s_hv_identity_info = "0";
    private String s_hv_tel_info = "0";
    private String s_hv_bankcard_info = "0";
    private String s_hv_campany_info = "0";
    /**
     * Taken from the "ximu_status" extra and kept at "3" when the intent has no extras. "4" greys
     * out rows without errors and stops applyOpenInfo from turning labels black for codes "1" and
     * "3".
     */
    private String status = "3";

    /**
     * applyErrorStatus sets a flag to false for each section that has audit errors, so
     * applyOpenInfo leaves that row's red failure label alone. Nothing in this class sets them
     * back to true.
     */
    private boolean flag_identy = true, flag_base = true,
            flag_tel = true, flag_bank = true, flag_campany = true;
    @Override
    public String setTitle() {
        return getString(R.string.open_service);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_openservice;
    }

    /**
     * The open-info request starts before status is read from the extras. Its result is delivered
     * on the main thread, which is still busy running this method, so status is always set before
     * handleOpenInfo can run.
     */
    @Override
    public void initView() {
        TAG = this.getClass().getSimpleName();
        identityInfoView = (HorizontalViewXiXMu) findViewById(R.id.hv_identity_info);
        baseInfoView = (HorizontalViewXiXMu) findViewById(R.id.hv_base_info);
        telInfoView = (HorizontalViewXiXMu) findViewById(R.id.hv_tel_info);
        bankCardInfoView = (HorizontalViewXiXMu) findViewById(R.id.hv_bankcard_info);
        companyInfoView = (HorizontalViewXiXMu) findViewById(R.id.hv_campany_info);
        agreementCheckBox = (CheckBox) findViewById(R.id.cb_agreement);
        submitButton = (Button) findViewById(R.id.btn_submit);
        whiteAgreementText = (TextView) findViewById(R.id.tv_white_agreement);
        // The button starts out matching the checkbox, and from then on the listener added in
        // bindListeners keeps it in step.
        submitButton.setEnabled(agreementCheckBox.isChecked());
        loadOpenInfo();
        bindListeners();
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            status = bundle.getString("ximu_status");
            // Only statuses "3" and "4" fetch error details. Any other status, or no extras at
            // all, leaves all five flags true.
            if("3".equals(status) || "4".equals(status)){
                loadErrorInfo();
            }
        }
    }

    /**
     *     加载希牧白条审核失败信息
     */
    private void loadErrorInfo() {
        // Success dismisses the dialog in handleErrorBean. Failure dismisses it after the base
        // observer has run its own error handling.
        LoadingDialog.show(activity, R.string.wait);
        subscription.add(
                RxRequest.create(5)
                        .getMyXimuError()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleErrorBean((XiMuErrorBean) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.dismiss();
                            }
                        }));
    }

    /**
     * The errors are applied only for status code "1" with non-null inner data. Any other response
     * is dropped silently once the dialog is closed.
     */
    protected void handleErrorBean(XiMuErrorBean errorBean){
        LoadingDialog.dismiss();
        if("1".equals(errorBean.getStatus_code())){
            errorData = errorBean.getData().getData();
            if(errorData != null){
                applyErrorStatus(errorData,status);
            }
        }
    }

    /**
     * The same rule repeats for each section. A non-empty list stores the list, clears that
     * section's flag and shows a red failure label. An empty or null list disables the row only
     * when status is "4", greying its text and arrow icon. Example: with status "4" and errors
     * only in bankinfo, the bank card row turns red and stays tappable while the other four are
     * disabled. With status "3" the same data only marks the bank card row red.
     */
    private void applyErrorStatus(XiMuErrorBean.ErrorData data,String status){
        if(data.getIdentify() != null && data.getIdentify().size() > 0){
              identifyErrors = data.getIdentify();
              flag_identy = false;
              identityInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
              identityInfoView.setRightTextColor(getResources().getColor(R.color.red));
        }else {
            if("4".equals(status)){
                identityInfoView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray),
                        getResources().getDrawable(R.drawable.next_icon_unclick));
                identityInfoView.setEnabled(false);
            }
        }

        if(data.getBaseinfo() != null && data.getBaseinfo().size() > 0){
            baseInfoErrors = data.getBaseinfo();
            flag_base = false;
            baseInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            baseInfoView.setRightTextColor(getResources().getColor(R.color.red));
        }else {
            if("4".equals(status)){
                baseInfoView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray),
                        getResources().getDrawable(R.drawable.next_icon_unclick));
                baseInfoView.setEnabled(false);
            }
        }

        if(data.getTelinfo() != null && data.getTelinfo().size() > 0){
            telInfoErrors = data.getTelinfo();
            flag_tel = false;
            telInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            telInfoView.setRightTextColor(getResources().getColor(R.color.red));
        }else {
            if("4".equals(status)){
                telInfoView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray),
                        getResources().getDrawable(R.drawable.next_icon_unclick));
                telInfoView.setEnabled(false);
            }
        }

        if(data.getBankinfo() != null && data.getBankinfo().size() > 0){
            bankInfoErrors = data.getBankinfo();
            flag_bank = false;
            bankCardInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            bankCardInfoView.setRightTextColor(getResources().getColor(R.color.red));
        }else {
            if("4".equals(status)){
                bankCardInfoView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray),
                        getResources().getDrawable(R.drawable.next_icon_unclick));
                bankCardInfoView.setEnabled(false);
            }
        }

        if(data.getCompanyinfo() != null && data.getCompanyinfo().size() > 0){
            companyErrors = data.getCompanyinfo();
            flag_campany = false;
            companyInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            companyInfoView.setRightTextColor(getResources().getColor(R.color.red));
        }else {
            if("4".equals(status)){
                companyInfoView.setRightTextBanStatus(getResources().getColor(R.color.hint_gray),
                        getResources().getDrawable(R.drawable.next_icon_unclick));
                companyInfoView.setEnabled(false);
            }
        }

        // The unknown list belongs to no single section. It relabels all five rows as failed but
        // leaves their colours, flags and stored lists unchanged, and then shows the hotline
        // dialog.
        if(data.getUnknow() != null && data.getUnknow().size() > 0){
            identityInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            baseInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            telInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            bankCardInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            companyInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
            showErrorDialog();
        }
    }

    /**
     * The custom layout's two text views act as the dialog's buttons. The negative one only closes
     * the dialog, and the positive one places a call to the public number.
     */
    private void showErrorDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LinearLayout dialogLayout = (LinearLayout) activity.getLayoutInflater()
                .inflate(R.layout.alert_dialog_error_message, null);
        builder.setView(dialogLayout);
        TextView tv_positive;
        TextView tv_negetive;
        tv_positive = (TextView) dialogLayout.findViewById(R.id.tv_positive);
        tv_negetive = (TextView) dialogLayout.findViewById(R.id.tv_negetive);
        final AlertDialog dialog = builder.create();
        tv_negetive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        tv_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The call goes ahead only when both the helper check and the platform CALL_PHONE
                // check pass, because starting ACTION_CALL without that permission throws a
                // SecurityException. When the helper reports no permission, a toast is shown and
                // nothing else happens.
                if(!PermissionCompat.getInstance().checkCallPhonePermission(activity)) {
                    CommonUtils.showToast(activity.getString(com.renvovik.commonlib.R.string.phone_permission_need));
                }else {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ getString(R.string.pubilc_tel)));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        activity.startActivity(intent);
                    }
                }
        }});
        dialog.show();
    }

    /**
     *     加载希牧白条开通状态信息
     */
    private void loadOpenInfo() {
        // Called at start and again after every successful editor return, so the codes and saved
        // data are refreshed from the server each time. Each call adds another subscription.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(
                RxRequest.create(6)
                        .getXiMuInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleOpenInfo((XiMuOpenInfo) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.dismiss();
                            }
                        }));
    }

    /**
     * A code other than "1" leaves all fields and labels unchanged, so onClick keeps using the
     * codes from the previous response.
     */
    protected void handleOpenInfo(XiMuOpenInfo openInfo){
        LoadingDialog.dismiss();
        if("1".equals(openInfo.getStatus_code())){
            applyOpenInfo(openInfo);
        }
    }

    /**
     * Each of the five nested sections is dereferenced directly, so every one must be present in a
     * status-"1" response. A missing section throws a NullPointerException before any row is
     * relabelled.
     */
    private void applyOpenInfo(XiMuOpenInfo openInfo) {

        s_hv_identity_idendity = openInfo.getData().getDate().getIdentify().getIs_added();
        s_hv_identity_info = openInfo.getData().getDate().getBaseinfo().getIs_added();
        s_hv_tel_info = openInfo.getData().getDate().getTelinfo().getIs_added();
        s_hv_bankcard_info = openInfo.getData().getDate().getBankinfo().getIs_added();
        s_hv_campany_info = openInfo.getData().getDate().getCompany().getIs_added();
        identifyData =   openInfo.getData().getDate().getIdentify().getData();
        basicData = openInfo.getData().getDate().getBaseinfo().getData();
        telInfoData = openInfo.getData().getDate().getTelinfo().getData();
        bankInfoData =  openInfo.getData().getDate().getBankinfo().getData();
        companyData = openInfo.getData().getDate().getCompany().getData();

        JLog.d(TAG,"s_hv_identity_info1="+s_hv_identity_idendity+"flag_identy="+flag_identy);
        // Identity is the only section whose label follows four codes: "1" filled, "2" under
        // review, "3" approved and "4" failed in red. Any other code leaves the label as it is.
        // With status "4", codes "1" and "3" keep the row's current colour, while "2" always turns
        // it black.
        if(flag_identy){
            JLog.d(TAG,"s_hv_identity_info2="+s_hv_identity_idendity+"flag_identy="+flag_identy);
            if("1".equals(s_hv_identity_idendity)){

                identityInfoView.setRightTextValue(getString(R.string.ximu_had_write));
                if(!"4".equals(status) && !"4".equals(status)){
                    identityInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                }
            }else if("2".equals(s_hv_identity_idendity)){

                identityInfoView.setRightTextValue(getString(R.string.ximu_audit_ing));
                identityInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
            }else if("3".equals(s_hv_identity_idendity)){
                identityInfoView.setRightTextValue(getString(R.string.ximu_audit_had));
                if(!"4".equals(status)){
                    identityInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                }
            }else if("4".equals(s_hv_identity_idendity)){
                identityInfoView.setRightTextValue(getString(R.string.ximu_audit_fail));
                identityInfoView.setRightTextColor(getResources().getColor(R.color.red));
            }
        }

        JLog.d(TAG, "s_hv_base_info=" + s_hv_identity_info + "flag_identy="+flag_base+"status="+status);
         // The other four sections react only to code "1". They write the filled label and, unless
         // status is "4", black text. A cleared flag skips the row even for "1". Example: baseinfo
         // errors set flag_base to false, so the red failure label survives this step. Whichever
         // of the two responses arrives first, a row with errors ends on the failure label,
         // because applyErrorStatus writes it unconditionally.
         if("1".equals(s_hv_identity_info) && flag_base){
             if(!"4".equals(status)){
                 baseInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
             }
             baseInfoView.setRightTextValue(getString(R.string.ximu_had_write));
           }

        if("1".equals(s_hv_tel_info) && flag_tel){
            if(!"4".equals(status)) {
                telInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
            }
            telInfoView.setRightTextValue(getString(R.string.ximu_had_write));
         }

        if("1".equals(s_hv_bankcard_info) && flag_bank){
            if(!"4".equals(status)){
                bankCardInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
            }
            bankCardInfoView.setRightTextValue(getString(R.string.ximu_had_write));
          }

        if("1".equals(s_hv_campany_info) && flag_campany){
            if(!"4".equals(status)){
                companyInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
            }
            companyInfoView.setRightTextValue(getString(R.string.ximu_had_write));
            }
    }

    /**
     * Every row, the submit button and the agreement link go to onClick. The checkbox listener
     * keeps the submit button enabled only while the box is checked.
     */
    private void bindListeners() {
        identityInfoView.setOnClickListener(this);
        baseInfoView.setOnClickListener(this);
        telInfoView.setOnClickListener(this);
        bankCardInfoView.setOnClickListener(this);
        companyInfoView.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        whiteAgreementText.setOnClickListener(this);
        agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                submitButton.setEnabled(isChecked);
            }
        });
    }

    /**
     * Each row opens its editor with its own request code, from 1992 for identity to 1996 for
     * company. onActivityResult uses that code to decide which row to relabel.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent actIntent = new Intent();
        Bundle bundle = new Bundle();

        int id = v.getId();
        if (id == R.id.hv_identity_info) {
            actIntent.setClass(OpenServiceActivity.this, IdentitySureActivity.class);
            // Code "0" sends type "add" with no data. Any other code, including under review or
            // failed, sends "edit" together with the saved section data.
            if("0".equals(s_hv_identity_idendity)){
                bundle.putString("type","add");
            }else {
                bundle.putString("type","edit");
                bundle.putSerializable("data",identifyData);
                // The status goes along with the error list here and for bank card and company,
                // but not for basic or telephone info.
                if(identifyErrors != null && identifyErrors.size() > 0){
                    bundle.putSerializable("error_message",identifyErrors);
                    bundle.putString("ximu_status",status);
                }
            }

            actIntent.putExtras(bundle);
            startActivityForResult(actIntent, 1992);

        } else if (id == R.id.hv_base_info) {
            actIntent.setClass(OpenServiceActivity.this, PersonBasicInfoActivity.class);
            if("0".equals(s_hv_identity_info)){
                bundle.putString("type","add");
            }else {
                bundle.putString("type","edit");
                bundle.putSerializable("data",basicData);
                // Basic info passes only its error list, so its editor does not get "ximu_status".
                if(baseInfoErrors != null && baseInfoErrors.size() > 0){
                    bundle.putSerializable("error_message",baseInfoErrors);
                }
            }
            actIntent.putExtras(bundle);
            startActivityForResult(actIntent, 1993);

        } else if (id == R.id.hv_tel_info) {
            actIntent.setClass(OpenServiceActivity.this, TelphoneInfoActivity.class);
            if("0".equals(s_hv_tel_info)){
                bundle.putString("type","add");
            }else {
                bundle.putString("type","edit");
                bundle.putSerializable("data",telInfoData);
                if(telInfoErrors != null && telInfoErrors.size() > 0){
                    bundle.putSerializable("error_message",telInfoErrors);
                }
            }
            actIntent.putExtras(bundle);
            startActivityForResult(actIntent, 1994);

        } else if (id == R.id.hv_bankcard_info) {
            actIntent.setClass(OpenServiceActivity.this, BankCartActivity.class);
            if("0".equals(s_hv_bankcard_info)){
                bundle.putString("type","add");
            }else {
                bundle.putString("type","edit");
                bundle.putSerializable("data",bankInfoData);
                if(bankInfoErrors != null && bankInfoErrors.size() > 0){
                    bundle.putSerializable("error_message",bankInfoErrors);
                    bundle.putString("ximu_status",status);
                }
            }
            actIntent.putExtras(bundle);
            startActivityForResult(actIntent, 1995);

        } else if (id == R.id.hv_campany_info) {
            actIntent.setClass(OpenServiceActivity.this, CompanyInfoActivity.class);
            if("0".equals(s_hv_campany_info)){
                bundle.putString("type","add");
            }else {
                bundle.putString("type","edit");
                bundle.putSerializable("data",companyData);
                if(companyErrors != null && companyErrors.size() > 0){
                    bundle.putSerializable("error_message",companyErrors);
                    bundle.putString("ximu_status",status);
                }
            }
            actIntent.putExtras(bundle);
            startActivityForResult(actIntent, 1996);

        } else if (id == R.id.btn_submit) {

            submit();

        } else if (id == R.id.tv_white_agreement) {
            // The agreement page is chosen by the "PROTOCAL_ID" key. It is opened without a
            // request code, so returning from it changes nothing here.
            actIntent.setClass(OpenServiceActivity.this, AgreementActivity.class);
            bundle.putString("PROTOCAL_ID","ximu_detail");
            actIntent.putExtras(bundle);
            startActivity(actIntent);
        }
    }

    /**
     * 提交数据
     */
    private void submit() {

        // Validation reads the rows' visible labels, so any label other than the "not written"
        // text passes, including failure and under-review labels. Rows are checked in order and
        // only the first unfilled one is reported. Example: with identity filled and both basic
        // and telephone unfilled, only the basic-info toast appears.
        String hv_identity_info_text = identityInfoView.getTv_right().getText().toString();
        String base_info_text = baseInfoView.getTv_right().getText().toString();
        String tel_info_text = telInfoView.getTv_right().getText().toString();
        String bank_info_text = bankCardInfoView.getTv_right().getText().toString();
        String company_info_text = companyInfoView.getTv_right().getText().toString();

        if(hv_identity_info_text.equals(getString(R.string.ximu_no_write))){
            CommonUtils.showToast(getString(R.string.ximu_please_write_identity_info));
        }else if(base_info_text.equals(getString(R.string.ximu_no_write))){
            CommonUtils.showToast(getString(R.string.ximu_please_write_basic_info));
        }else if(tel_info_text.equals(getString(R.string.ximu_no_write))){
            CommonUtils.showToast(getString(R.string.ximu_please_write_telphone_info));
        }else if(bank_info_text.equals(getString(R.string.ximu_no_write))){
            CommonUtils.showToast(getString(R.string.ximu_please_write_bankcard_info));
        }else if(company_info_text.equals(getString(R.string.ximu_no_write))){
            CommonUtils.showToast(getString(R.string.ximu_please_write_company_info));
        }else {
            JLog.d(TAG,"submit="+hv_identity_info_text+base_info_text);
            // The button is already disabled while the box is unchecked, so this branch is a
            // second guard.
            if(!agreementCheckBox.isChecked()){
                CommonUtils.showToast("请同意"+getString(R.string.ximu_white_bar_agreement));
            }else {
                LoadingDialog.show(activity, getString(R.string.wait));
                // postXiMuInfo takes no arguments, so none of this screen's fields or labels go
                // into the request.
                subscription.add(RxRequest.create(5)
                        .postXiMuInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object o) {
                                handleSubmitResult((Base) o);
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                LoadingDialog.dismiss();
                            }
                        }));
            }
        }
    }

    /**
     * The dialog is dismissed first so that both outcomes below leave it closed.
     */
    protected void handleSubmitResult(Base base){
        LoadingDialog.dismiss();
        // Only a status code of "1" opens the waiting screen and finishes this activity. Any other
        // code shows a toast with the server message and keeps the form open.
        if(!"1".equals(base.getStatus_code())){
            CommonUtils.showToast(base.getMessage());
            return;
        }
        Intent intent = new Intent(activity, WhiteBarWaitingActivity.class);
        startActivity(intent);
        // Finishing removes this form from the back stack, so pressing back on the waiting screen
        // does not return here.
        activity.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK changes anything, so a cancelled editor leaves its row as it was. A
        // success marks the row filled in black at once, even over a failure label, and then
        // fetches open info again to update codes and saved data. That section's flag and error
        // list stay as they were. Example: after the bank card editor returns OK, a row that had
        // errors shows filled, applyOpenInfo skips it, and the next tap still sends the old error
        // list.
        super.onActivityResult(requestCode, resultCode, data);
        JLog.i(TAG, "onActivityResult requestCode:" + requestCode + ",resultCode:" + resultCode);
        switch (requestCode) {
            case 1992:
               if(resultCode == RESULT_OK){
                   identityInfoView.setRightTextValue(getString(R.string.ximu_had_write));
                   identityInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                   loadOpenInfo();
                 }
                break;

            case 1993:
                if(resultCode == RESULT_OK){
                    baseInfoView.setRightTextValue(getString(R.string.ximu_had_write));
                    baseInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                    loadOpenInfo();
                }
                break;

            case 1994:
                if(resultCode == RESULT_OK){
                    telInfoView.setRightTextValue(getString(R.string.ximu_had_write));
                    telInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                    loadOpenInfo();
                }
                break;

            case 1995:
                if(resultCode == RESULT_OK){
                    bankCardInfoView.setRightTextValue(getString(R.string.ximu_had_write));
                    bankCardInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                    loadOpenInfo();
                }
                break;

            case 1996:
                if(resultCode == RESULT_OK){
                    companyInfoView.setRightTextValue(getString(R.string.ximu_had_write));
                    companyInfoView.setRightTextColor(getResources().getColor(R.color.text_black));
                    loadOpenInfo();
                }
                break;
             default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // A request started here may still be running with the loading dialog open, so it is
        // closed before teardown.
        LoadingDialog.dismiss();
        super.onDestroy();
    }
}
