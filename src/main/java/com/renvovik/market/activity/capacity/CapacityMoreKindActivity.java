/*
 * Shows a capacity product's specifications as two panels of spec views, plOther and plNormal, and
 * lets the user toggle an edit mode and add custom specs. The view model is created with this
 * activity as its callback. Through that callback it asks for item views via createSpecView, fills
 * or clears the panels via addSpecViews and removeSpecViews, shows loading and toasts, and opens
 * the add-spec popup. The toolbar edit item's title is the only record of edit mode, and each
 * toggle is passed to the view model for indexes 0 and 1. Leaving through the navigation button
 * returns the bundle from viewModel.initBudle() as an OK result.
 */
package com.renvovik.market.activity.capacity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.market.R;
import com.renvovik.market.business.callback.capacity.CapacityMoreKindCallBack;
import com.renvovik.market.business.viewmodel.capacity.CapacityMoreKindVM;
import com.renvovik.market.databinding.ActivityCapacityMorekindBinding;
import com.renvovik.market.utils.CommonUtils;

public class CapacityMoreKindActivity extends BaseNewLibTitleBindingActivity implements CapacityMoreKindCallBack {

    private final String tag = CapacityMoreKindActivity.class.getSimpleName();
    private ActivityCapacityMorekindBinding binding;
    private CapacityMoreKindVM viewModel;
    private PopupWindow addSpecPopup;
    /**
     * Its title doubles as the edit-mode flag: the "edits" string means not editing, any other
     * title means editing.
     */
    private MenuItem editMenuItem;


    @Override
    public String setTitle() {
        // The base class gets an empty title here; the visible title is set in initContent from
        // the view model after init() has run.
        return "";
    }


    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_morekind;
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new CapacityMoreKindVM(this);
        return viewModel;
    }


    @Override
    public void initContent(Bundle savedInstanceState) {
        // baseBinding is inflated by the base class from setLayout(), so this cast relies on
        // setLayout returning the matching layout.
        binding = (ActivityCapacityMorekindBinding) baseBinding;
        binding.setVm(viewModel);
        toolbar.inflateMenu(R.menu.menu_delete);
        // The edit item is looked up after inflateMenu; before that the menu has no i_edit item
        // and this would return null.
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
        editMenuItem.setTitle(getString(R.string.edits));
        // init() runs before the title is read and before the menu and navigation listeners are
        // attached.
        viewModel.init();
        setTitle(viewModel.getTitle());
        toolbar.setOnMenuItemClickListener(new EditMenuItemClickListener());
        addAnimation();
        setNavigationClickListener();


    }


    /*
        编辑菜单监听，切换编辑状态
     */
    private class EditMenuItemClickListener implements Toolbar.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            if (item.getItemId() == R.id.i_edit) {
                // The mode is found by comparing the current title with the "edits" string, so
                // both titles must stay distinct strings for the toggle to work.
                if (editMenuItem.getTitle().equals(getString(R.string.edits))) {
                    editMenuItem.setTitle(getString(R.string.complete));
                    // The same flag is sent for index 0 and index 1, so both lists enter or leave
                    // edit mode together.
                    viewModel.toAddNormal(0, true);
                    viewModel.toAddNormal(1, true);
                } else {
                    editMenuItem.setTitle(getString(R.string.edits));
                    viewModel.toAddNormal(0, false);
                    viewModel.toAddNormal(1, false);
                }
            }
            // Returning false reports the click as not consumed, for every item including i_edit.
            return false;
        }
    }


    /*
        设置返回按钮监听
     */
    private void setNavigationClickListener() {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The result bundle is built only at this point, so it carries whatever the view
                // model holds when the user leaves.
                intent.putExtras(viewModel.initBudle());
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    /*
        创建两个集合所需要的规格view
     */

    @Override
    public View createSpecView() {

        // Computes one third of the screen width in dp after subtracting 24 and 36, minus 1, with
        // integer division; e.g. a 360 dp screen gives (360-24-36)/3-1 = 99 dp per item.
        int width = (DensityUtil.pxTodp(this, DensityUtil.getScreenWidth(this)) - 24 - 36) / 3 - 1;
        // Inflated without a parent; cb and tv_delete_spec sit inside this RelativeLayout root,
        // which is why their params can be cast to RelativeLayout.LayoutParams.
        RelativeLayout category_item = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_capacity_spc, null);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) category_item.findViewById(R.id.cb).getLayoutParams();
        params.width = DensityUtil.dpToPx(this, width);
        params.height = DensityUtil.dpToPx(this, 25f);
        category_item.findViewById(R.id.cb).setLayoutParams(params);
        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) category_item.findViewById(R.id.tv_delete_spec).getLayoutParams();
        // The delete marker is fixed at 12 dp square and the checkbox at 25 dp high; only the
        // checkbox width follows the screen.
        params3.width = DensityUtil.dpToPx(this, 12f);
        params3.height = DensityUtil.dpToPx(this, 12f);
        category_item.findViewById(R.id.tv_delete_spec).setLayoutParams(params3);
        return category_item;
    }


    //添加自定义集合的弹窗
    private void showAddSpecPopup() {
        RelativeLayout relativeLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.alert_dialog_add_spec, null);
        // A new full-screen (-1 is MATCH_PARENT), focusable popup is built on every call, and
        // addSpecPopup is overwritten each time.
        addSpecPopup = new PopupWindow(relativeLayout, -1, -1, true);
        addSpecPopup.setContentView(relativeLayout);
        addSpecPopup.setFocusable(true);
        // A background drawable is set so the popup can be dismissed by outside touches and the
        // back key on older platforms.
        addSpecPopup.setBackgroundDrawable(new BitmapDrawable());
        addSpecPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                CommonUtils.setBackgroundAlpha(CapacityMoreKindActivity.this, 1f);
            }
        });
        relativeLayout.findViewById(R.id.veiw_alpa).setAlpha(0.7f);
        final TextView tvCancel = (TextView) relativeLayout.findViewById(R.id.tv_left_add);
        final TextView tvAdd = (TextView) relativeLayout.findViewById(R.id.tv_right_add);
        final EditText et = (EditText) relativeLayout.findViewById(R.id.et_add);
        // The window is dimmed to 0.5 while the popup is open; every dismissal path restores it to
        // 1 through the dismiss listener.
        CommonUtils.setBackgroundAlpha(this, 0.5f);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (addSpecPopup.isShowing()) {
                    addSpecPopup.dismiss();
                    CommonUtils.setBackgroundAlpha(CapacityMoreKindActivity.this, 1f);
                }

            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empty input does nothing and keeps the popup open; the text is not trimmed, so a
                // name of spaces alone is accepted.
                if (!et.getText().toString().isEmpty()) {
                    String specName = et.getText().toString();
                    // The name must not exactly match (case-sensitive) any value in the normal or
                    // other list; on a match a toast is shown and the popup stays open for
                    // editing.
                    for (ProductNewStandard.NormalOrOtherSpec normal :viewModel.getNormal_list() ){
                        if (normal.getValue().equals(specName)){
                            com.renvovik.commonlib.util.CommonUtils.showToast("该规格已存在");
                            return;
                        }
                    }
                    for (ProductNewStandard.NormalOrOtherSpec other:viewModel.getOther_list()){
                        if (other.getValue().equals(specName)){
                            com.renvovik.commonlib.util.CommonUtils.showToast("该规格已存在");
                            return;
                        }
                    }

                    if (addSpecPopup.isShowing()) {
                        addSpecPopup.dismiss();
                        CommonUtils.setBackgroundAlpha(CapacityMoreKindActivity.this, 1f);
                        // The new spec is sent to the view model only after the popup closes, and
                        // only if it was still showing.
                        viewModel.tpPostAddNewSpec(specName);

                    }
                }
            }
        });
        addSpecPopup.showAtLocation(binding.getRoot(), Gravity.CENTER, 0, 0);
    }


/*
            回调接口
         */

    @Override//开启Dialog
    public void showLoading(String content) {
        LoadingDialog.show(this, content);
    }

    @Override//关闭Dialog
    public void dismissLoading() {
        LoadingDialog.dismiss();
    }

    @Override//显示提示信息
    public void showToast(String text) {
        CommonUtils.showToast(text);
    }

    @Override //展示集合
    public void addSpecViews(View otherView, View normalView) {
        // Either view may be null, so the view model can add to just one panel per call.
        if (otherView != null) binding.plOther.addView(otherView);
        if (normalView != null) binding.plNormal.addView(normalView);
    }

    @Override//删除集合
    public void removeSpecViews(boolean clearOther, boolean clearNormal) {
        // Each panel is cleared independently, e.g. (true, false) empties only plOther.
        if (clearOther) {
            binding.plOther.removeAllViews();
        }
        if (clearNormal) {
            binding.plNormal.removeAllViews();
        }

    }

    @Override//显示添加规格弹窗
    public void showAddSpecDialog() {
        showAddSpecPopup();
    }

}
