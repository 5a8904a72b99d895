/*
 * Lists a product's specs in two groups, normal (normalOrOtherSpecs) and other (otherSpecs), as
 * tappable chips. The user can move a spec between groups, add a custom spec, or delete a
 * deletable one, and each action goes through a server request. The lists arrive in the launching
 * intent's extras and go back as the result when the toolbar navigation is tapped, along with FLAG
 * and the unchanged spec images. renderSpecs rebuilds one container from its list, and each
 * successful request changes the lists before re-rendering, so the chips' click listeners capture
 * indexes from the current lists. The toolbar's edit item toggles between normal mode, where taps
 * move specs, and delete mode, where taps delete them.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.httpbundle.bean.market.CustomSpecBean;
import com.renvovik.httpbundle.bean.market.ProductNewStandard;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 产能相关规格
 */

public class CapacityMoreKindActivity extends BaseTitleActivity {

    public static final int REQUEST_CODE = 87;

    private static final String TAG = "CapacityMoreKindActivity";
    private RelativeLayout otherSpecLayout, normalSpecLayout;
    private PredicateLayout normalSpecContainer, otherSpecContainer;

    /**
     * Read from the extras in initView; title feeds the screen title and the setTitle() override.
     */
    private String title = "";
    /**
     * Only carried through to the result bundle, unchanged.
     */
    private String flag = "";
    /**
     * Passed with the add request so the new custom spec is tied to this product.
     */
    private String productId = "";

    /**
     * The normal group, rendered into normalSpecContainer; replaced by the "normal" extra when
     * extras exist.
     */
    private ArrayList<ProductNewStandard.NormalOrOtherSpec> normalOrOtherSpecs = new ArrayList<>();
    private ArrayList<ProductNewStandard.NormalOrOtherSpec> otherSpecs = new ArrayList<>();
    /**
     * Neither shown nor changed here; it is only passed back in the result bundle.
     */
    private ArrayList<SpecImage> specImages = new ArrayList<>();
    private AlertDialog alertDialog = null;
    /**
     * Its title doubles as the mode flag: while it shows the delete text, the screen is in normal
     * mode.
     */
    private MenuItem editMenuItem;

    /**
     * Kept in a field so the popup's own button listeners can check and dismiss it.
     */
    private PopupWindow addSpecPopup;

    @Override
    public String setTitle() {
        return title;
    }

    @Override
    public void initView() {
        otherSpecLayout = (RelativeLayout) findViewById(R.id.rl_spec_other);
        normalSpecLayout = (RelativeLayout) findViewById(R.id.rl_spec_normal);
        otherSpecContainer = (PredicateLayout) findViewById(R.id.pl_other);
        normalSpecContainer = (PredicateLayout) findViewById(R.id.pl_normal);
        // The inflated menu must contain i_edit, because editMenuItem is used without a null check
        // in the menu listener.
        toolbar.inflateMenu(R.menu.menu_delete);
        editMenuItem = toolbar.getMenu().findItem(R.id.i_edit);
        Bundle bundle = getIntent().getExtras();

        // Without extras, the three lists stay as the empty lists from their initializers. With
        // extras, both "normal" and "other" must be present, because their size() is read just
        // below without a null check.
        if (null != bundle) {
            title = bundle.getString("TITLE", "");
            productId = bundle.getString("ID", "");
            flag = bundle.getString("FLAG", "");
            normalOrOtherSpecs = (ArrayList<ProductNewStandard.NormalOrOtherSpec>) (bundle.getSerializable("normal"));
            otherSpecs = (ArrayList<ProductNewStandard.NormalOrOtherSpec>) (bundle.getSerializable("other"));
            specImages = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
        }


        // Applies the title read from the extras to the screen through the framework setter.
        setTitle(title);

        JLog.d(TAG, "normal_other =" + normalOrOtherSpecs.size() + otherSpecs.size() + "normal=" + new Gson().toJson(normalOrOtherSpecs) + "other" + new Gson().toJson(otherSpecs));
        refreshSpecViews();
        //菜单点击回调
        toolbar.setOnMenuItemClickListener(new MenuClickListener());
    }

    /**
     * Initial render in normal mode: the other group is built only when it has entries, while the
     * normal group is always built, so the custom-entry chip appears even when the normal list is
     * empty.
     */
    private void refreshSpecViews() {
        //设置是否展示其他规格
        if (otherSpecs.size() == 0) {
            otherSpecLayout.setVisibility(View.GONE);
        } else {
            otherSpecLayout.setVisibility(View.VISIBLE);
            renderSpecs(1, false);
        }


        renderSpecs(0, false);
    }


    /**
     * 渲染自定义规格
     *
     * @param type    0  渲染常用规格
     *                1  渲染其他规格
     * @param isClick true 为删除模式
     */
    private void renderSpecs(int type, boolean isClick) {
        // Visibility is recomputed on every render, so the other section hides when its last spec
        // is moved or deleted and reappears when a spec is moved into it.
        if (otherSpecs.size() == 0) {
            otherSpecLayout.setVisibility(View.GONE);
        } else {
            otherSpecLayout.setVisibility(View.VISIBLE);
        }

        // Each branch starts by clearing its container and rebuilding every chip, so each click
        // listener binds to the index the spec has in its list at that moment.
        if (type == 0) {
            //常用的
            normalSpecContainer.removeAllViews();
            JLog.d(TAG, "size2=" + normalOrOtherSpecs.size() + otherSpecs.size());

            // Delete mode shows every normal spec, but only specs whose deleteable value is "1"
            // get the delete marker and a click listener. No custom-entry chip is added in this
            // mode.
            if (isClick) {
                for (int i = 0; i < normalOrOtherSpecs.size(); i++) {

                    View view = LayoutInflater.from(this).inflate(R.layout.item_capacity_spc, null);

                    TextView tvSpc = (TextView) view.findViewById(R.id.cb);
                    TextView tvSpcDelete = (TextView) view.findViewById(R.id.tv_delete_spec);

                    tvSpc.setText(normalOrOtherSpecs.get(i).getValue());

                    if ("1".equals(normalOrOtherSpecs.get(i).getDeleteable())) {
                        //show
                        tvSpcDelete.setVisibility(View.VISIBLE);

                        // This captured index matches the list only until the list changes, which
                        // is why deleteCustomSpec re-renders after removing an item.
                        final int finalI1 = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JLog.d(TAG, "删除成功 i=" + finalI1);
                                deleteCustomSpec(normalOrOtherSpecs.get(finalI1).getId(), finalI1, "normal");

                            }
                        });

                    }
                    // Checked specs keep their selected background and white text in delete mode
                    // as well.
                    if (normalOrOtherSpecs.get(i).getIs_check()) {

                        tvSpc.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_select));

                        tvSpc.setTextColor(getResources().getColor(R.color.white));
                    }

                    normalSpecContainer.addView(view);
                }
            } else {

                // Loops one past the end so the extra last chip becomes the 自定义 entry that opens
                // the add dialog. For example, with 3 specs, i runs from 0 to 3, and i == 3 builds
                // that chip.
                for (int i = 0; i < normalOrOtherSpecs.size() + 1; i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_capacity_spc, null);

                    TextView tvSpc = (TextView) view.findViewById(R.id.cb);


                    if (i == normalOrOtherSpecs.size()) {
                        //添加自定义规格入口
                        tvSpc.setText("自定义");
                        tvSpc.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_gray));

                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showAddSpecDialog();
                            }
                        });

                    } else {
                        tvSpc.setText(normalOrOtherSpecs.get(i).getValue());

                        if (normalOrOtherSpecs.get(i).getIs_check()) {
                            tvSpc.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_spec_select));

                            tvSpc.setTextColor(getResources().getColor(R.color.white));
                        }

                        // Tapping a normal chip asks the server to move it into the other group
                        // (type "1").
                        final int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                changeSpecStatus("1", finalI);


                            }
                        });
                    }

                    normalSpecContainer.addView(view);
                }
            }

        } else {
            //其他规格
            otherSpecContainer.removeAllViews();

            // Delete mode for the other group follows the same rule as the normal group: only
            // specs with deleteable "1" get the marker and a listener.
            if (isClick) {
                //删除点击事件
                for (int i = 0; i < otherSpecs.size(); i++) {

                    View view = LayoutInflater.from(this).inflate(R.layout.item_capacity_spc, null);
                    TextView tvSpc = (TextView) view.findViewById(R.id.cb);
                    TextView tvSpcDelete = (TextView) view.findViewById(R.id.tv_delete_spec);
                    tvSpc.setText(otherSpecs.get(i).getValue());
                    if ("1".equals(otherSpecs.get(i).getDeleteable())) {
                        //show
                        tvSpcDelete.setVisibility(View.VISIBLE);
                        final int finalI = i;
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JLog.d(TAG, "删除成功 i=" + finalI);
                                deleteCustomSpec(otherSpecs.get(finalI).getId(), finalI, "other");
                            }
                        });


                    }
                    otherSpecContainer.addView(view);
                }
            } else {
                // Other chips never show checked styling and have no custom entry; tapping one
                // asks to move it into the normal group (type "2").
                for (int i = 0; i < otherSpecs.size(); i++) {

                    View view = LayoutInflater.from(this).inflate(R.layout.item_capacity_spc, null);

                    TextView tvSpc = (TextView) view.findViewById(R.id.cb);


                    tvSpc.setText(otherSpecs.get(i).getValue());

                    final int finalI = i;
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            changeSpecStatus("2", finalI);
                        }
                    });

                    otherSpecContainer.addView(view);
                }
            }


        }


    }

    /**
     * 删除自定义规格
     *
     * @param id       规格id
     * @param position 删除的位置
     * @param type     "normal" 为常用规格，其他为其他规格
     */
    private void deleteCustomSpec(String id, final int position, final String type) {

        // The loading dialog is dismissed in onError and after every response, whether it succeeds
        // or not.
        LoadingDialog.show(activity, getString(R.string.wait));
        subscription.add(RxRequest.create(5).toDeleteCustomSpec(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        // The emitted item is cast to CustomSpecBean, so the delete request must
                        // emit that type.
                        handleSpecResponse((CustomSpecBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismiss();
                    }

                    public void handleSpecResponse(CustomSpecBean customSpecBean) {
                        // Status code "1" counts as success; any other code shows the server
                        // message as a toast and leaves both lists unchanged.
                        if ("1".equals(customSpecBean.getStatus_code())) {
                            if ("normal".equals(type)) {
                                //常用规格
                                normalOrOtherSpecs.remove(position);
                                // Re-renders in delete mode (true), since deletion is only
                                // reachable from that mode, and rebuilds only the group that
                                // changed.
                                renderSpecs(0, true);
                            } else {
                                //其他规格
                                otherSpecs.remove(position);
                                renderSpecs(1, true);
                            }


                        } else {
                            CommonUtils.showToast(CapacityMoreKindActivity.this, customSpecBean.getMessage());
                        }

                        LoadingDialog.dismiss();

                    }
                }));

    }

    /**
     * 更改规格类型
     *
     * @param type     1  常用转为其他
     *                 2  其他转为常用
     * @param position 规格所在位置
     */

    private void changeSpecStatus(final String type, final int position) {
        LoadingDialog.show(activity, getString(R.string.wait));
        // id and specType are taken from whichever list type selects, so position must be a valid
        // index into that list.
        String id = "";
        String specType = "";
        if ("1".equals(type)) {
            //常用转为其他
            JLog.d(TAG, "位置=" + position + "=" + normalOrOtherSpecs.get(position)
                    .toString() + "类别" + type);


            id = normalOrOtherSpecs.get(position).getId();
            specType = normalOrOtherSpecs.get(position).getType();
        } else {
            id = otherSpecs.get(position).getId();
            specType = otherSpecs.get(position).getType();
        }


        // Sends the spec's id, the move direction (type) and the spec's own type value.
        subscription.add(RxRequest.create(5).toChangeSpecStatus(id, type, specType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleSpecResponse((CustomSpecBean) o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LoadingDialog.dismiss();
                    }

                    public void handleSpecResponse(CustomSpecBean customSpecBean) {
                        if ("1".equals(customSpecBean.getStatus_code())) {
                            if ("1".equals(type)) {
                                //常用转为其他
                                ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec = normalOrOtherSpecs.get(position);
                                normalOrOtherSpec.setStatus("2");
                                // The response carries a new id for the moved spec and replaces
                                // the old one, so any later delete or move uses the new id.
                                normalOrOtherSpec.setId(customSpecBean.getData()
                                        .getNew_id());
                                normalOrOtherSpec.setIs_check(false);
                                // The spec is read by position, appended to the end of otherSpecs,
                                // and only then removed from normalOrOtherSpecs. For example,
                                // moving index 1 of normal [A, B, C] leaves normal [A, C] and puts
                                // B last in other.
                                otherSpecs.add(normalOrOtherSpec);

                                normalOrOtherSpecs.remove(position);

                            } else {
                                //其他转为常用
                                ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec = otherSpecs.get(position);
                                normalOrOtherSpec.setStatus("1");
                                normalOrOtherSpec.setId(customSpecBean.getData()
                                        .getNew_id());
                                normalOrOtherSpec.setIs_check(false);
                                normalOrOtherSpecs.add(normalOrOtherSpec);


                                otherSpecs.remove(position);
                            }

                            // Both groups re-render in normal mode because both lists changed, and
                            // this also updates the visibility of the other section.
                            renderSpecs(0, false);
                            renderSpecs(1, false);

                        } else {
                            CommonUtils.showToast(CapacityMoreKindActivity.this, customSpecBean.getMessage());
                        }
                        LoadingDialog.dismiss();
                    }
                }));
    }

    /**
     * 新增自定义规格
     */

    private void showAddSpecDialog() {
        // Builds a full-screen, focusable popup with a backdrop view at 0.7 alpha; the left button
        // cancels and the right button validates the input and submits it.
        RelativeLayout layout = (RelativeLayout) activity.getLayoutInflater()
                .inflate(R.layout.alert_dialog_add_spec, null);
        addSpecPopup = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);


        addSpecPopup.setContentView(layout);
        View vAlpa = layout.findViewById(R.id.veiw_alpa);
        vAlpa.setAlpha(0.7f);
        TextView tvLeft = (TextView) layout.findViewById(R.id.tv_left_add);
        TextView tvRight = (TextView) layout.findViewById(R.id.tv_right_add);
        final EditText etAdd = (EditText) layout.findViewById(R.id.et_add);

        tvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addSpecPopup.isShowing()) {
                    addSpecPopup.dismiss();
                }
            }
        });


        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input does nothing, and the popup stays open.
                if (!etAdd.getText()
                        .toString()
                        .isEmpty()) {
                    // The duplicate check compares with String.equals across both groups, so it is
                    // exact and case-sensitive ("Abc" and "abc" count as different). A match shows
                    // a toast and keeps the popup open.
                    String value = etAdd.getText()
                            .toString();

                    //判断规格是否已经存在
                    for (ProductNewStandard.NormalOrOtherSpec bean : normalOrOtherSpecs) {
                        if (bean.getValue()
                                .equals(value)) {
                            CommonUtils.showToast(CapacityMoreKindActivity.this, "该规格已存在");
                            return;
                        }
                    }

                    //其他规格
                    for (ProductNewStandard.NormalOrOtherSpec bean : otherSpecs) {
                        if (bean.getValue()
                                .equals(value)) {
                            CommonUtils.showToast(CapacityMoreKindActivity.this, "该规格已存在");
                            return;
                        }
                    }

                    // The popup is dismissed before the add request is sent, and the request goes
                    // out only while the popup is showing.
                    if (addSpecPopup.isShowing()) {
                        addSpecPopup.dismiss();
                        addCustomSpec2(value);
                    }

                }
            }
        });


        // The decor view only anchors the popup to this window; Gravity.CENTER with zero offsets
        // places it in the middle.
        View decorView = getWindow().getDecorView();

        addSpecPopup.showAtLocation(decorView, Gravity.CENTER, 0, 0);

    }


    /**
     * Unlike delete and move, this request shows no loading dialog, and any error is handled as
     * RenvovikObserver handles it.
     */
    private void addCustomSpec2(final String value) {
        subscription.add(RxRequest.create(5).addCustomSpec(productId, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleSpecResponse((CustomSpecBean) o);
                    }

                    public void handleSpecResponse(CustomSpecBean customSpecBean) {
                        if ("1".equals(customSpecBean.getStatus_code())) {
                            // On success, the new spec is built locally as a deletable, unchecked
                            // custom spec with status "1" and the id from the response. It is
                            // appended to the normal group, and only the normal container is
                            // re-rendered, so the new chip appears just before the 自定义 entry.
                            ProductNewStandard.NormalOrOtherSpec normalOrOtherSpec = new ProductNewStandard.NormalOrOtherSpec();
                            normalOrOtherSpec.setType("custom");
                            normalOrOtherSpec.setDeleteable("1");
                            normalOrOtherSpec.setValue(value);
                            normalOrOtherSpec.setIs_check(false);
                            normalOrOtherSpec.setId(customSpecBean.getData()
                                    .getId());
                            normalOrOtherSpec.setStatus("1");

                            normalOrOtherSpecs.add(normalOrOtherSpec);
                            renderSpecs(0, false);
                        } else {
                            CommonUtils.showToast(CapacityMoreKindActivity.this, customSpecBean.getMessage());
                        }
                    }
                }));

    }

    @Override
    public int setLayout() {
        return R.layout.activity_capacity_morekind;
    }

    /**
     * Returns the current lists, FLAG and spec images with RESULT_OK, so the caller receives every
     * move, addition and deletion made here; setResult runs before the base class handling.
     */
    @Override
    protected void onNavigationClick(View v) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString("FLAG", flag);
        bundle.putSerializable("normal", normalOrOtherSpecs);
        bundle.putSerializable("other", otherSpecs);
        bundle.putSerializable("list_specimagebean_tran", specImages);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        super.onNavigationClick(v);
    }

    private class MenuClickListener implements Toolbar.OnMenuItemClickListener {


        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {


            switch (menuItem.getItemId()) {
                case R.id.i_edit:
                    // The mode is read from the item title. If the title is the delete text, the
                    // item is relabelled complete and both groups switch to delete mode;
                    // otherwise, it goes back. The first tap enters delete mode only if the menu
                    // resource's initial title equals R.string.delete.
                    if (editMenuItem.getTitle()
                            .equals(getString(R.string.delete))) {
                        //点击前title
                        editMenuItem.setTitle(getString(R.string.complete));
                        //删除事件
                        renderSpecs(0, true);
                        renderSpecs(1, true);
                    } else {
                        editMenuItem.setTitle(getString(R.string.delete));
                        renderSpecs(0, false);
                        renderSpecs(1, false);
                    }
                    break;
            }
            // Returns false for every item, including the edit item that was handled.
            return false;
        }


    }
}
