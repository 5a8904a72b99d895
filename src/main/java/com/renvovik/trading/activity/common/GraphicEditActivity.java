/*
 * Lets the user edit an HTML fragment received in the "data" extra, insert photos taken with the
 * camera or picked from storage, and return the edited HTML in the "data" result extra. Each
 * inserted image is recorded in images with its local path, and a compressed copy is uploaded
 * straight away; a successful upload stores the server URL on that entry. On confirm,
 * saveAndFinish swaps each recorded local path in html for its server URL, strips the width
 * attribute that loadContent added to img tags, and finishes with RESULT_OK. The text-change
 * listener keeps the html field in step with the editor, so the last edit is what gets saved.
 */
package com.renvovik.trading.activity.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.richeditor.RichEditor;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.FileUtil;
import com.renvovik.commonlib.util.ImageUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.bean.common.ImageSizeMage;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class GraphicEditActivity extends BaseTitleActivity {

    private final String logTag = GraphicEditActivity.class.getSimpleName();
    public static final int REQUEST_CODE_PICK_IMAGE = 503;

    private TextView remindView;
    private TextView addImageView;
    private RichEditor editor;
    private Button sureButton;

    private int editorWidth;    // 插入图片的宽度

    private String tempImagePath;   // 临时文件路径
    private String html = "";       // 输出html文本

    /**
     * Holds one entry per inserted image, in insertion order. An entry's position is the index
     * passed to uploadImage4, and entries are never removed, so that index keeps pointing at the
     * same image.
     */
    private List<ImageSizeMage> images = new ArrayList<ImageSizeMage>();


    @Override
    public int setLayout() {
        return R.layout.activity_graphic_edit;
    }

    @Override
    public String setTitle() {
        return getString(R.string.graphic_edit);
    }

    @Override
    public void initView() {
        remindView = (TextView) findViewById(R.id.tv_remind);
        addImageView = (TextView) findViewById(R.id.tv_add_img);
        editor = (RichEditor) findViewById(R.id.re_edit);
        sureButton = (Button) findViewById(R.id.b_sure);

        // This is the width passed to insertImage for new images: the screen width run through
        // DensityUtil.pxTodp, minus 16. If that conversion gives 360, images are inserted 344
        // wide.
        editorWidth = DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 16;

        setListeners();
        loadContent();
    }

    // 加载传入的内容
    private void loadContent() {
        // With no extras, html keeps its initial empty value and the editor is not shown here.
        if (getIntent().getExtras() != null) {
            html = getIntent().getExtras().getString("data", "");
            JLog.i(logTag, "html = " + html);
        }

        // Widths are added before setHtml so images display at screen width; removeImageWidth
        // undoes exactly this on save.
        if (!CommonUtils.isEmpty(html)) {
            html = addImageWidth(this, html);
            JLog.d(logTag, "html1 = " + html);
            editor.setHtml(html);
            showEditor();
        }
    }

    /* 设置点击和内容文本的监听 */
    private void setListeners() {
        sureButton.setOnClickListener(this);
        addImageView.setOnClickListener(this);
        remindView.setOnClickListener(this);

        // Every edit overwrites the html field, which saveAndFinish later rewrites and returns.
        editor.setOnTextChangeListener(new RichEditor.OnTextChangeListener() {
            @Override
            public void onTextChange(String html) {
                GraphicEditActivity.this.html = html;
                JLog.d(logTag, "html = " + GraphicEditActivity.this.html);
            }
        });
    }

    /* 显示编辑框 */
    private void showEditor() {
        remindView.setVisibility(View.GONE);
        editor.setVisibility(View.VISIBLE);
        editor.focusEditor();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.b_sure:
                saveAndFinish();
                break;
            case R.id.tv_add_img:
                pickImage();
                break;
            case R.id.tv_remind:
                // Tapping the hint opens the soft keyboard and swaps the hint for the focused
                // editor.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
                showEditor();
                break;
            default:break;
        }
    }

    /**
     * 调用相机拍照
     */
    private void pickImage() {
        // The timestamped path must survive until the camera result arrives, because onPhotoTaken
        // inserts and uploads whatever file this field names.
        tempImagePath = FileUtil.getBaseImageDir() + System.currentTimeMillis() + ".jpg";
        CommonUtils.showAddImageDialog(this, 1, tempImagePath);
    }

    /* 保存数据结束当前页面 */
    private void saveAndFinish() {
        // Only images still present in the html are rewritten, so an image the user deleted from
        // the editor is skipped. When an entry has no server URL yet, both branches call
        // replaceRegex with an empty replacement, which removes that local path from the html.
        for (ImageSizeMage image : images) {
            if (html.contains(image.getLocalPath())) {
                if (CommonUtils.isEmpty(image.getNetPath())) {
                    html = replaceRegex(image.getLocalPath(), image.getNetPath(), html);
                } else {// 替换
                    html = replaceRegex(image.getLocalPath(), image.getNetPath(), html);
                }
            }
        }

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // This runs after the path swap and uses the same screen-width value as addImageWidth, so
        // on the same screen it removes exactly the attribute added on load.
        html = removeImageWidth(this, html);
        JLog.d(logTag, "html 2= " + html);
        bundle.putString("data", html);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    // 上传图片
    private void uploadImage4(File file, final int index) {
        // 创建 RequestBody，用于封装 请求RequestBody
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // MultipartBody.Part  和后端约定好Key，这里的partName是用photo
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("photo", file.getName(), requestFile);

        LoadingDialog.show(this, R.string.wait);
        // The result is delivered on the main thread, so the dialog and the images list are
        // touched from the UI thread; the disposable is kept in subscription.
        subscription.add(RxRequest.create(4).uploadImage(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object response) {
                        handleUploadResult((User) response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        CommonUtils.showToast(GraphicEditActivity.this, getString(R.string.upload_image_failed));
                        JLog.d(logTag, "上传失败");
                    }

                    public void handleUploadResult(User user) {
                        LoadingDialog.dismiss();
                        // A status code of "1" counts as success. The returned URL is stored on
                        // the entry at index, which addImage set to this image's position.
                        if ("1".equals(user.getStatus_code())) {
                            images.get(index).setNetPath(user.getData().getUrl());
                            replaceRegex(images.get(index).getLocalPath(), images.get(index).getNetPath(), html);
                        } else {
                            JLog.d(logTag, "上传失败");
                            CommonUtils.showToast(GraphicEditActivity.this, getString(R.string.upload_image_failed));
                        }
                    }
                })
        );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any returned result reveals the editor if the hint is still showing, even when the user
        // cancelled.
        if (remindView.getVisibility() == View.VISIBLE) {
            showEditor();
        }

        switch (requestCode) {
            // Request code 2 is a camera capture written to tempImagePath; 11010 is a picker
            // result whose paths arrive in the "datas" string list.
            case 2:// 拍照
                if (resultCode == Activity.RESULT_OK) {
                    onPhotoTaken();
                }
                break;
            case 11010:// 选择图片
                if (resultCode == Activity.RESULT_OK) {
                    onImagesPicked(data);
                }
                break;
            default:break;
        }
    }

    /**
     * 照片拍摄完成
     */
    public void onPhotoTaken() {
        editor.insertImage(tempImagePath, "", editorWidth);
        addImage(tempImagePath);
    }

    /**
     * 选择图片完毕
     */
    public void onImagesPicked(Intent data) {
        if (data != null) {
            Bundle extras = data.getExtras();
            // Only the first picked path is used; a null or empty list inserts nothing.
            List<String> images = extras.getStringArrayList("datas");
            if (images != null && images.size() != 0) {
                editor.insertImage(images.get(0), "", editorWidth);
                addImage(images.get(0));
            }
        }
    }

    private void addImage(String path) {
        ImageSizeMage imageSizeMage = new ImageSizeMage();
        imageSizeMage.setLocalPath(path);
        images.add(imageSizeMage);
        // The entry is appended before the upload starts, so size() - 1 is its index. The uploaded
        // file is the compressed copy from ImageUtil.getCompressFile, while the entry keeps the
        // original path that the editor holds.
        uploadImage4(ImageUtil.getCompressFile(path), images.size() - 1);
    }

    /**
     * 给<img>标签添加宽度
     */
    public static String addImageWidth(Context context, String html) {
        // Every "<img" gains a width attribute right after the tag name; with a computed width of
        // 360, <img src="a.jpg"> becomes <img width="360" src="a.jpg">.
        return html.replaceAll("<img", "<img width=\"" + DensityUtil.pxTodp(context, DensityUtil.getScreenWidth(context)) + "\"");
    }

    /**
     * 给<img>标签删除宽度
     */
    public static String removeImageWidth(Context context, String html) {
        // Removes each ' width="360"' (for that same 360), including its leading space, which
        // turns <img width="360" src="a.jpg"> back into <img src="a.jpg">. A different width, such
        // as one computed on another screen size, is left in place.
        return html.replaceAll(" width=\"" + DensityUtil.pxTodp(context, DensityUtil.getScreenWidth(context)) + "\"", "");
    }

    /**
     * oldString is matched literally, so "." in ".jpg" matches only a dot. newString is inserted
     * literally, so "$" and "\" are not special. An empty newString deletes every
     * match.
     */
    public static String replaceRegex(String oldString, String newString, String text) {
        Pattern p = Pattern.compile(Pattern.quote(oldString));
        Matcher m = p.matcher(text);
        // 把所有匹配项替换为 newString
        StringBuffer tem = new StringBuffer();
        while(m.find()){
            if (CommonUtils.isEmpty(newString)) {
                newString = "";
            }
            m.appendReplacement(tem, Matcher.quoteReplacement(newString));
        }
        // appendTail copies the text after the last match; with no match, the whole text comes
        // back unchanged.
        m.appendTail(tem);
        return tem.toString();
    }
}
