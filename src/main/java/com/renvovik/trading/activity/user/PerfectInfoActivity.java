/*
 * Collects a company's verification details (address, phone, main product, representative, region
 * and up to four certificate photos) and submits them for account verification. On start it reads
 * the buyer and provider flags from the launching intent and prefills the form from the server's
 * service record. Each photo comes back from the camera or the album into the slot chosen by
 * img_flag, and only its local path is kept. On commit every chosen photo is uploaded in its own
 * request, and the verification request is sent once the last upload succeeds, or at once if no
 * photo was chosen. All requests share one CompositeSubscription, which is unsubscribed in
 * onDestroy.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.Service;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.ILruRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.LoadingToast;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.fenbetec.RenvovikWheelArea;

import retrofit.mime.TypedFile;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 完善信息界面
 *
 */
public class PerfectInfoActivity extends BaseTitleActivity
{
    /**
     * Holds every request started on this screen so onDestroy can cancel them together and no
     * callback reaches views after the screen is gone.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * Four photo slots in a fixed order; the same index selects the entry in file_paths and
     * id_images and becomes the "imgN" key (index plus one) in the submit map.
     */
    private SimpleDraweeView[] sdvs = new SimpleDraweeView[4];

    private EditText dret_company_addr;
    private EditText dret_company_tel;
    private EditText dret_main_product;
    private EditText dret_representative;

    private View ll_area;
    private TextView tv_area;
    private Button btn_commit;

    private View id_district;

    private String company_addr;
    private String main_product;
    private String company_tel;
    private String representative;
    private String area;

    private Bundle prebundle;

    // 三证
    private String[] id_images = new String[4];
    /**
     * Camera output path, made fresh for each dialog, so cameraResult knows which file the camera
     * wrote.
     */
    private String temp_path = "";
    /**
     * Local paths of the chosen photos; a slot left empty is skipped on commit.
     */
    private String[] file_paths = new String[4];
    /**
     * Slot index, 0 to 3, that the next camera or album result fills.
     */
    private int img_flag = 0;

    private RenvovikWheelArea wheel_area;
    private View ok_wheel;

    /**
     * Request parameters built up across initView, toAuthUserInfo and the upload callbacks, then
     * sent as-is by authUserInfo.
     */
    private Map<String, Object> map = new HashMap<>();

    private IUserRequest request = RxRequest.createRequestSafe(IUserRequest.class);
    private ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);
    /**
     * Buyer and provider flags sent as strings, defaulting to "0" when the launching intent gives
     * none.
     */
    private String is_buyer = "0";
    private String is_provider = "0";
    /**
     * Number of uploads still pending; authUserInfo fires when a successful upload brings it to
     * zero.
     */
    private int upload_count = 0;// 每次都要根据上传结果成功与否进行+ -处理
    private Service.Data service;

    @Override
    public String setTitle()
    {
        return getString(R.string.perfect_info);
    }

    @Override
    public int setLayout()
    {
        return R.layout.activity_perfect_info;
    }

    /**
     * The camera or album screen may cause this activity to be recreated, so the pending camera
     * path and target slot are kept to route the returned photo correctly.
     */
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        savedInstanceState.putString("temp_path", temp_path);
        savedInstanceState.putInt("img_flag", img_flag);
        super.onSaveInstanceState(savedInstanceState);
    }

    // 恢复状态
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        temp_path = savedInstanceState.getString("temp_path");
        img_flag = savedInstanceState.getInt("img_flag");
    }

    @Override
    public void initView()
    {
        activity = this;
        TAG = "PerfectInfoActivity";
        JLog.i(TAG, "initView");
        dret_company_addr = (EditText) findViewById(R.id.dret_company_addr);
        dret_company_tel = (EditText) findViewById(R.id.dret_company_tel);
        dret_main_product = (EditText) findViewById(R.id.dret_main_product);
        dret_representative = (EditText) findViewById(R.id.dret_representative);

        id_district = findViewById(R.id.id_district);
        sdvs[0] = (SimpleDraweeView) findViewById(R.id.sdv_business_license); // 营业执照
        sdvs[1] = (SimpleDraweeView) findViewById(R.id.sdv_registration_certificate); // 注册证书
        sdvs[2] = (SimpleDraweeView) findViewById(R.id.sdv_organization_code_certificate); // 组织机构代码证
        sdvs[3] = (SimpleDraweeView) findViewById(R.id.sdv_invoice); // 一般发票

        tv_area = (TextView) findViewById(R.id.tv_area);
        ll_area = findViewById(R.id.ll_area);
        ok_wheel = findViewById(R.id.ok_wheel);
        btn_commit = (Button) findViewById(R.id.btn_commit);

        // The region wheel is bound to ll_area, which onClick shows when the region text is tapped
        // and hides when the wheel's OK is pressed.
        wheel_area = new RenvovikWheelArea(activity, ll_area);

        id_district.setVisibility(View.INVISIBLE);

        setListener();

        // The extras come from the previous screen; when present, both flags are put into the map
        // at once, so they go out with every submit.
        prebundle = getIntent().getExtras();
        if (prebundle != null)
        {
            is_buyer = prebundle.getString("is_buyer");
            is_provider = prebundle.getString("is_provider");
            if (CommonUtils.isEmpty(is_buyer))
            {
                is_buyer = "0";
            }
            if (CommonUtils.isEmpty(is_provider))
            {
                is_provider = "0";
            }
            map.put("is_buyer", is_buyer);
            map.put("is_provider", is_provider);
            JLog.i(TAG, "is_buyer:" + is_buyer + ",is_provider:" + is_provider);
        }

        // Prefills the form from the server, so the user can edit existing details rather than
        // retype them.
        getAuthInfo();
    }

    private void setListener()
    {
        tv_area.setOnClickListener(this);
        ok_wheel.setOnClickListener(this);

        for (SimpleDraweeView sdv : sdvs)
        {
            sdv.setOnClickListener(this);
        }
        btn_commit.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        JLog.i(TAG, "onConfigurationChanged");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes 2 and 11010 are the camera and album results started from the add-image
        // dialog; cancelled results are ignored and the slot keeps its old photo.
        switch (requestCode)
        {
            case 2: // 拍照
                if (resultCode == RESULT_OK)
                {
                    cameraResult();
                }
                break;
            case 11010: // 相册
                if (resultCode == RESULT_OK)
                {
                    getAlbumResult(data);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 组装接口参数
     *
     * @return 输入是否完整
     */
    private boolean toAuthUserInfo()
    {
        // Appending "" turns the Editable into a String, giving "" rather than null for an empty
        // field.
        company_addr = dret_company_addr.getText() + ""; // 地址
        company_tel = dret_company_tel.getText() + "";// 电话
        main_product = dret_main_product.getText() + "";// 主要产品
        representative = dret_representative.getText() + ""; // 代表人
        if (CommonUtils.isEmpty(company_addr))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_address_company));
            return false;
        }
        if (CommonUtils.isEmpty(company_addr))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_address_company));
            return false;
        }
        if (CommonUtils.isEmpty(company_tel))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_phone_company));
            return false;
        }
        if (CommonUtils.isEmpty(main_product))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_main_product));
            return false;
        }
        if (CommonUtils.isEmpty(representative))
        {
            CommonUtils.showToast(activity, getString(R.string.hint_representative));
            return false;
        }
        // Fields are written only after every check has passed, so a failed check leaves the map
        // unchanged.
        map.put("co_phone", company_tel);
        map.put("co_addr", company_addr);
        map.put("product", main_product);
        map.put("deputy", representative);
        // 未选择地区时不提交省市
        if (area != null)
        {
            // The region text is split on spaces and the first two parts sent; for example "A B C"
            // gives province "A" and district "B".
            String[] areas = area.split(" ");
            map.put("province", areas[0]);
            map.put("district", areas[1]);
        }

        // Copies image ids already held from earlier uploads; the upload callbacks overwrite these
        // keys with new ids.
        for (int i = 0; i < 4; i++)
        {
            if (id_images[i] != null)
            {
                map.put("img" + (i + 1), id_images[i]);
            }
        }
        return true;
    }

    // 认证用户
    private void authUserInfo()
    {
        try
        {
            // Sends the whole map in one request; the commit button is re-enabled on every outcome
            // so the user can retry.
            subscription.add(RxRequest.createRequestSafe(ILruRequest.class).authUserInfo(map).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>()
                    {
                        @Override
                        public void onCompleted()
                        {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e)
                        {
                            LoadingToast.error();
                            e.printStackTrace();
                            btn_commit.setEnabled(true);
                        }

                        @Override
                        public void onNext(User response)
                        {
                            btn_commit.setEnabled(true);
                            JLog.i(TAG, response.getMessage());
                            // A status code of "1" means success: the loading toast is dismissed
                            // and RESULT_OK returned to the caller before closing; any other code
                            // shows the error toast, and the server message is shown either way.
                            if ("1".equals(response.getStatus_code()))
                            {
                                LoadingToast.cancelLoadingToast();
                                setResult(RESULT_OK);
                                finish();
                            }
                            else
                            {
                                LoadingToast.error();
                            }
                            CommonUtils.showToast(activity, response.getMessage());
                        }
                    }));
        }
        catch (Exception e)
        {
            LoadingToast.error();
            e.printStackTrace();
        }
    }

    // 上传图片
    private void uploadImage(final int img_flag)
    {
        try
        {
            // The photo is compressed before upload and sent as a multipart file with a JPEG MIME
            // type.
            File file = ImageUtil.getCompressFile(file_paths[img_flag]);
            String mimeType = "image/jpg";
            TypedFile imgFile = new TypedFile(mimeType, file);
            // The request runs on a new thread while results come back on the main thread, the
            // same thread as the click handler, so the commit loop has counted every upload before
            // any callback can decrement upload_count.
            subscription.add(common_request.uploadImge(imgFile).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<User>()
            {
                @Override
                public void onCompleted()
                {
                    JLog.i(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e)
                {
                    LoadingToast.error();
                    btn_commit.setEnabled(true);
                    JLog.i(TAG, "onError:" + e);
                }

                @Override
                public void onNext(User response)
                {
                    JLog.i(TAG, response.getMessage());
                    if (response.getStatus_code().equals("1"))
                    {
                        // The server returns an id for the uploaded image, and that id rather than
                        // the file is what the verification request refers to.
                        id_images[img_flag] = response.getData().getImage_id();
                        map.put("img" + (img_flag + 1), id_images[img_flag]);
                        upload_count--;
                        JLog.i(TAG, "img_flag:" + img_flag + ",upload_count:" + upload_count);
                        // Only the last successful upload triggers the submit; with three photos
                        // the count goes 3, 2, 1, 0 and the third callback calls authUserInfo.
                        if (upload_count == 0)
                        {
                            authUserInfo();
                        }
                    }
                    else
                    {
                        // A failed upload never decrements the count, so the submit is not sent
                        // and the user must commit again.
                        btn_commit.setEnabled(true);
                        LoadingToast.error();
                    }
                }
            }));
        }
        catch (Exception e)
        {
            LoadingToast.error();
            btn_commit.setEnabled(true);
            e.printStackTrace();
        }
    }

    private void getAuthInfo()
    {
        try
        {
            // Loads the user's saved service record; a failure is only logged, leaving the form
            // blank for manual entry.
            subscription.add(request.getServiceList().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Service>()
            {
                @Override
                public void onCompleted()
                {
                    JLog.i(TAG, "onCompleted");
                }

                @Override
                public void onError(Throwable e)
                {
                    e.printStackTrace();
                }

                @Override
                public void onNext(Service response)
                {
                    if ("1".equals(response.getStatus_code()))
                    {
                        // Keeps the record so setServiceData can fill the fields and the four
                        // photo slots from it.
                        service = response.getData();
                        setServiceData();
                    }
                }
            }));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private void setServiceData()
    {
        dret_company_addr.setText(service.getCo_addr());
        dret_company_tel.setText(service.getCo_phone());
        dret_main_product.setText(service.getProduct());
        dret_representative.setText(service.getDeputy());
        tv_area.setText(service.getProduct() + " " + service.getDistrict());
        // Each certificate image is shown only when the record has one, so empty slots keep their
        // default drawable.
        if (service.getImg1() != null)
        {
            sdvs[0].setImageURI(Uri.parse(service.getImg1().getS_ident()));
        }
        if (service.getImg2() != null)
        {
            sdvs[1].setImageURI(Uri.parse(service.getImg2().getS_ident()));
        }
        if (service.getImg3() != null)
        {
            sdvs[2].setImageURI(Uri.parse(service.getImg3().getS_ident()));
        }
        if (service.getImg4() != null)
        {
            sdvs[3].setImageURI(Uri.parse(service.getImg4().getS_ident()));
        }
    }

    /***
     * 获取相册图片返回
     *
     * @param data
     */
    private void getAlbumResult(Intent data)
    {
        if (data != null)
        {
            // The album screen returns its picks as a string list under "datas"; only the first is
            // used, and an empty list gives an empty path.
            List<String> temps = data.getExtras().getStringArrayList("datas");
            setImageView(temps.size() > 0 ? temps.get(0) : "");
        }
    }

    /**
     * 拍照图片返回
     */
    private void cameraResult()
    {
        // The camera writes to temp_path, set in toShowDialog before the camera was launched.
        setImageView(temp_path);
    }

    private void setImageView(String path)
    {
        JLog.i(TAG, "filePath:" + path);
        // The file is opened only to log its size for debugging.
        File file = new File(path);
        JLog.i(TAG, "file exist:" + file.length());
        // The photo is shown from its local file and its path kept for upload; the slot is the one
        // stored in img_flag when it was tapped.
        sdvs[img_flag].setImageURI(Uri.parse("file://" + path));

        file_paths[img_flag] = path;
    }

    /**
     * 显示提示框
     *
     */
    private void toShowDialog()
    {
        // A timestamped name gives each capture its own file, so a new photo never overwrites an
        // earlier one.
        temp_path = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        CommonUtils.showAddImageDialog(activity, 1, temp_path);
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.tv_area:
                closeKeyWords();
                ll_area.setVisibility(View.VISIBLE);
                break;

            // The dialog only launches the camera or album, and its result arrives later, so
            // img_flag is already set by the time onActivityResult uses it.
            case R.id.sdv_business_license: // 营业执照
                toShowDialog();
                img_flag = 0;
                break;
            case R.id.sdv_registration_certificate: // 注册证书
                toShowDialog();
                img_flag = 1;
                break;
            case R.id.sdv_organization_code_certificate: // 组织机构代码证
                toShowDialog();
                img_flag = 2;
                break;
            case R.id.sdv_invoice: // 一般发票
                toShowDialog();
                img_flag = 3;
                break;
            case R.id.btn_commit:
                if (!toAuthUserInfo())
                {
                    break;
                }
                // The button stays disabled from here until a callback re-enables it or the screen
                // closes, so double taps can't start a second submit.
                LoadingToast.showLoadingToast(activity, getString(R.string.wait));
                btn_commit.setEnabled(false);
                // Cleared so this round collects fresh image ids from its own uploads.
                id_images = new String[4];
                upload_count = 0;
                for (int i = 0; i < 4; i++)
                {
                    if (!CommonUtils.isEmpty(file_paths[i]))
                    {
                        uploadImage(i);
                        upload_count++;
                    }
                }
                JLog.i(TAG, "upload_count:" + upload_count);
                // With no photo chosen nothing is uploaded, so the submit goes straight out.
                if (upload_count == 0)
                {
                    authUserInfo();
                }
                break;
            case R.id.ok_wheel:
                ll_area.setVisibility(View.GONE);
                // The wheel's text is kept in full for toAuthUserInfo to split, while the label
                // shows only its first two parts.
                area = wheel_area.getArea();
                String[] strs = area.split(" ");
                tv_area.setText(strs[0] + " " + strs[1]);
                break;
            default:
                break;
        }
    }

    @Override
    public void finish()
    {
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending request so no callback touches views after the activity is gone.
        RxRequest.unsubscribeIfNotNull(subscription);
        super.onDestroy();
    }
}
