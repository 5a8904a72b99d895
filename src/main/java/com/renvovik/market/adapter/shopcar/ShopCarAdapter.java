/*
 * Binds one shopping-cart row per shop into a list: each bind can inflate a view for every product
 * of the shop and, inside it, a view for every SKU, with a check box at each of the three levels.
 * Clicks on these boxes write one of two flag sets on the beans, is_select normally and
 * is_select_edit when editMode is on, and push the new state up or down to the other levels.
 * Quantity buttons, the count field and the swipe-to-delete row change SKU data or view position.
 * Each change ends in updateTotal, which recomputes the shop's count and price and may rewrite SKU
 * prices from step data, before changeListener is told. The collapsed flag is one-shot:
 * bindShopItem reads it to skip the rebuild and then clears it.
 */
package com.renvovik.market.adapter.shopcar;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemPartShoppingGoodsBinding;
import com.renvovik.market.databinding.ItemPartShoppingSpecificationBinding;
import com.renvovik.market.databinding.ItemShopCarBinding;
import com.renvovik.market.utils.CommonUtils;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

public class ShopCarAdapter extends BaseDataBindingAdapter {
    /**
     * Chooses, at the moment of each click and each total, which flag set is read and written and
     * whether a price is shown. Listeners read this field when they fire, not a copy taken at bind
     * time, so a change applies to them at once, while box states already drawn change only on the
     * next bind.
     */
    public boolean editMode;
    private Activity activity;
    /**
     * May be null; every place that notifies it checks for null first, so the adapter runs without
     * a listener.
     */
    public ShopChangeListener changeListener;
    /**
     * Read by bindShopItem and set back to false at the end of every bind, so a true value affects
     * only the very next row that is bound.
     */
    private boolean collapsed;

    /**
     * editMode is a Boolean that is unboxed into the field, so passing null throws a
     * NullPointerException here.
     */
    public ShopCarAdapter(int layoutResId, List<PartShoppingCart.DataBean> data,
                          Boolean editMode, Activity activity, ShopChangeListener changeListener) {
        super(layoutResId, data);
        this.activity = activity;
        this.editMode = editMode;
        this.changeListener = changeListener;
    }

    /**
     * The item is cast to DataBean, so the adapter's data must hold only shop beans; any other
     * type throws ClassCastException on bind.
     */
    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindShopItem(helper, (PartShoppingCart.DataBean) item, position);
    }


    /**
     * A full bind clears llProduct and inflates new goods and SKU views for every product, wiring
     * all their listeners. It also fills two lists of check boxes that the shop and goods
     * listeners index by product and SKU position. A collapsed bind of the same shop only syncs
     * the existing boxes and the total.
     */
    protected void bindShopItem(BaseBindingViewHolder<ItemShopCarBinding> helper,
                                final PartShoppingCart.DataBean bean, final int adapterPosition) {
        JLog.d("进入页面", "ShopCarAdapter edit =" + editMode);
        final ItemShopCarBinding binding = helper.getBinding();
        // a recycled row may have shown another shop, whose goods views a collapsed bind would keep
        final boolean sameShop = binding.getData() == bean;
        // The sameShop test above must run before this line, because setData replaces the bean it
        // compares. It compares by identity, so a new bean object with equal contents still counts
        // as another shop and gets a full rebuild.
        binding.setData(bean);
        // Both lists are filled below in the same order as getProduct_list and getSku_list, one
        // entry per product and, inside it, one per SKU. The shop and goods listeners look boxes
        // up by those indexes, so the order of additions must stay matched to the bean lists.
        final List<AppCompatCheckBox> goodsCheckList = new ArrayList<>();
        final List<List<AppCompatCheckBox>> totalAllCheckList = new ArrayList<>();
        // Both links are set again on every bind, including a collapsed one, so they always point
        // at the bean bound last.
        bindShopLinks(binding, bean); //商家名称和箭头点击进入商家
        //为了商品全部无效的时候 商家也不能被check
        for (int i = 0; i < bean.getProduct_list().size(); i++) {
            // is_allow is only raised here and never cleared, so once any product has status "2"
            // the flag stays true for this bean on every later bind.
            if (bean.getProduct_list().get(i).getVerify_status().equals("2")) {
                bean.setIs_allow(true);
            }
        }
        // Outside edit mode the checked state is written only when is_allow is true. A disabled
        // shop box keeps whatever checked state it already had, for example from a recycled row.
        if (editMode) {
            binding.accbShop.setEnabled(true);
            binding.accbShop.setChecked(bean.isIs_select_edit());
        } else {
            binding.accbShop.setEnabled(bean.isIs_allow());
            if (bean.isIs_allow()) {
                binding.accbShop.setChecked(bean.isIs_select());
            }
        }

        // A full rebuild happens only when not collapsed, or when the row showed another shop. A
        // collapsed bind adds no views and sets no shop listener, so the shop box keeps the
        // listener from an earlier bind.
        if (!isCollapsed() || !sameShop) {
            // The shop listener is attached before the loop fills goodsCheckList and
            // totalAllCheckList. It keeps the list references and reads them only on a click, by
            // which time every box has been added.
            bindShopCheck(binding, bean, goodsCheckList, totalAllCheckList);
            // All goods views from an earlier bind are dropped first, so re-binding the same row
            // adds no duplicates; each full bind inflates new views.
            binding.llProduct.removeAllViews();
            for (int i = 0; i < bean.getProduct_list().size(); i++) {
                final PartShoppingCart.DataBean.ProductListBean goodsBean = bean.getProduct_list().get(i);
                final ItemPartShoppingGoodsBinding goodsSpecificationBinding
                        = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_part_shopping_goods, null, false);
                goodsSpecificationBinding.tvGoodsName.setText(goodsBean.getGoods_title());
                GlideUtil.load(goodsSpecificationBinding.sdvGoodsPic, goodsBean.getGoods_imgs());
                goodsSpecificationBinding.sdvGoodsPic.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openGoodsDetail(goodsBean); //进入商品详情页面
                    }
                });
                // Outside edit mode the checked state is set before the enabled state, so a goods
                // with any status other than "2" still shows its is_select value but cannot be
                // clicked.
                if (editMode) {
                    goodsSpecificationBinding.accbGoods.setEnabled(true);
                    goodsSpecificationBinding.accbGoods.setChecked(goodsBean.isIs_select_edit());
                } else {
                    goodsSpecificationBinding.accbGoods.setChecked(goodsBean.isIs_select());
                    goodsSpecificationBinding.accbGoods.setEnabled("2".equals(goodsBean.getVerify_status()));
                }
                // Only status "0" shows tvHasLost, and only status "2" gets a black name. Any
                // other status, for example "1", gets a gray name, no lost label, and a disabled
                // box outside edit mode.
                goodsSpecificationBinding.tvHasLost.setVisibility("0".equals(goodsBean.getVerify_status()) ? View.VISIBLE : View.GONE);
                goodsSpecificationBinding.tvGoodsName.setTextColor("2".equals(goodsBean.getVerify_status()) ? activity.getResources().getColor(R.color.text_black) :
                        activity.getResources().getColor(R.color.text_gray));
                // The separator is hidden for the first product (i is 0), so lines appear only
                // between products.
                goodsSpecificationBinding.vLine.setVisibility(i > 0 ? View.VISIBLE : View.GONE);

                // i is the index this goods' SKU boxes will have in totalAllCheckList; they are
                // added at the end of this iteration, before any click can fire.
                bindGoodsCheck(binding, bean, totalAllCheckList, goodsBean, goodsSpecificationBinding, i); //商品选中

                // Filled in SKU order, so entry j is the box of getSku_list().get(j); the list
                // becomes entry i of totalAllCheckList.
                List<AppCompatCheckBox> skuCheckList = new ArrayList<>(); //规格选中
                goodsSpecificationBinding.llSku.removeAllViews();
                for (int j = 0; j < goodsBean.getSku_list().size(); j++) {
                    final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = goodsBean.getSku_list().get(j);
                    final ItemPartShoppingSpecificationBinding specificationBinding
                            = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_part_shopping_specification, null, false);
                    specificationBinding.setBean(sku);
                    // An empty text or the literal default text both show the same fixed default
                    // label.
                    if (CommonUtils.isEmpty(sku.getSku_product_text()) || "默认".equals(sku.getSku_product_text())) {
                        specificationBinding.tvSpecification.setText("规格:默认");
                    } else {
                        specificationBinding.tvSpecification.setText(sku.getSku_product_text());
                    }
                    specificationBinding.tvUnit.setText("/" + goodsBean.getUnit());
                    // Places the row at x 0, the closed position. The touch handler in bindSwipe
                    // keeps x between -maxSlide and 0.
                    slideView(specificationBinding.rlGroup, 0);
                    bindSwipe(specificationBinding.rlGroup);
                    bindCountWatcher(binding, bean, sku, specificationBinding);//规格的数量监听
                    // Must run before the visibility checks below, because it sets the
                    // snv_is_visiable and iv_has_lost_visiable flags they read, and the
                    // is_sku_unused flag used by the select and count logic.
                    updateSpecState(goodsBean, sku, specificationBinding);
                    // The button hands a one-element array with this SKU's id to the listener. The
                    // adapter itself changes neither the bean nor the views here, and the total is
                    // recomputed from the bean as it stands.
                    specificationBinding.bDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JLog.d("购物车  ", "删除");
                            if (changeListener != null) {
                                String[] ids = new String[]{sku.getId()};
                                changeListener.onItemsDeleted(ids);
                            }
                            updateTotal(binding, bean);
                        }
                    });
                    bindSpecCheck(binding, bean, goodsBean, goodsSpecificationBinding, sku, specificationBinding); //规格被选中
                    bindAddButton(binding, bean, sku, specificationBinding); //添加的按钮
                    bindMinusButton(binding, bean, sku, specificationBinding); //减少的按钮
                    // These two flags were just written by updateSpecState for this SKU, so the
                    // stepper and lost icon follow that SKU's stock and status.
                    if (sku.isSnv_is_visiable()) {
                        specificationBinding.snvNum.setVisibility(View.VISIBLE);
                    } else {
                        specificationBinding.snvNum.setVisibility(View.GONE);
                    }

                    if (sku.isIv_has_lost_visiable()) {
                        specificationBinding.ivHasLost.setVisibility(View.VISIBLE);
                    } else {
                        specificationBinding.ivHasLost.setVisibility(View.GONE);
                    }
                    // The view and its box are added in the same iteration, keeping skuCheckList
                    // index j aligned with SKU j.
                    goodsSpecificationBinding.llSku.addView(specificationBinding.getRoot());
                    skuCheckList.add(specificationBinding.accbSpecification);//规格复选框
                }
                binding.llProduct.addView(goodsSpecificationBinding.getRoot());
                goodsCheckList.add(goodsSpecificationBinding.accbGoods);//商品复选框
                totalAllCheckList.add(skuCheckList);
            }
        } else {
            // A collapsed bind rebuilds nothing. Every CheckBox found under llProduct is set to
            // one state, taken from the first product's is_select or is_select_edit, and an empty
            // product list gives false.
            List<View> allAccb = findCheckBoxes(binding.llProduct);
            boolean isSelect = false;
            // Example: if the first product has is_select false but is_select_edit true, isSelect
            // is true and every box under llProduct is checked, in either mode; later products'
            // flags are ignored.
            if (bean.getProduct_list().size() > 0) {
                isSelect = bean.getProduct_list().get(0).isIs_select() || bean.getProduct_list().get(0).isIs_select_edit();
            }
            // The shop box is outside llProduct and is not touched here. Only views change; no
            // bean flag is written in this branch.
            for (View view : allAccb) {
                if (view instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) view;
                    checkBox.setChecked(isSelect);
                }
            }
            // The total comes from the beans' SKU flags, not from the boxes just set, so it may
            // differ from what the boxes show.
            updateTotal(binding, bean);
        }
        // 复原
        setCollapsed(false);
    }

    /**
     * Walks the tree depth first and returns matches in layout order. The starting view itself is
     * never included, only its descendants, and a view that is not a ViewGroup yields an empty
     * list.
     */
    private List<View> findCheckBoxes(View view) {
        List<View> checkBoxes = new ArrayList<>();

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childView = viewGroup.getChildAt(i);
                if (childView instanceof CheckBox) {
                    checkBoxes.add(childView);
                }

                // 递归查询子视图
                checkBoxes.addAll(findCheckBoxes(childView));
            }
        }

        return checkBoxes;
    }

    /**
     * 进入商品详情
     *
     * @param goodsBean 商品信息
     */
    private void openGoodsDetail(final PartShoppingCart.DataBean.ProductListBean goodsBean) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        intent.setClass(activity, WebViewActivity.class);
        // Only category "part" picks the purchase path; any other value, including null, since
        // "part".equals(null) is false, picks the capacity path. The goods id is appended as text.
        if ("part".equals(goodsBean.getCategory())) {
            bundle.putString("URL", "/appPublic/html/goodsDetails.html?type=purchase&id=" + goodsBean.getGoods_id());
        } else {
            bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + goodsBean.getGoods_id());
        }
        intent.putExtras(bundle);
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * 商品复选框的点击事件
     *
     * @param binding             商家binding
     * @param bean                商家实体
     * @param totalAllCheckList   规格复选框列表
     * @param goodsBean           商品信息
     * @param goodsSpecification  商品binding
     * @param adapterGoodsIndex   商品在商家中的位置
     */
    private void bindGoodsCheck(final ItemShopCarBinding binding, final PartShoppingCart.DataBean bean,
                                final List<List<AppCompatCheckBox>> totalAllCheckList, final PartShoppingCart.DataBean.ProductListBean goodsBean,
                                final ItemPartShoppingGoodsBinding goodsSpecification, final int adapterGoodsIndex) {
        // isChecked inside the click listener already holds the new state, because a CheckBox
        // toggles itself before its click listener runs. The status "2" branch writes the goods
        // and SKU flags, while the other branch writes SKU edit flags only.
        goodsSpecification.accbGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("2".equals(goodsBean.getVerify_status())) {
                    boolean select = goodsSpecification.accbGoods.isChecked();
                    if (editMode) {
                        goodsBean.setIs_select_edit(select);
                    } else {
                        goodsBean.setIs_select(select);
                    }
                    // Box i of totalAllCheckList.get(adapterGoodsIndex) is taken as the box for
                    // SKU i. Outside edit mode, SKUs marked unused keep both their flag and their
                    // box unchanged.
                    for (int i = 0; i < goodsBean.getSku_list().size(); i++) {
                        PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = goodsBean.getSku_list().get(i);
                        if (editMode) {
                            skuListBean.setIs_select_edit(goodsSpecification.accbGoods.isChecked());
                            totalAllCheckList.get(adapterGoodsIndex).get(i).setChecked(goodsSpecification.accbGoods.isChecked());
                        } else {
                            if (!skuListBean.isIs_sku_unused()) { //当规格为可用的时，才允许修改
                                skuListBean.setIs_select(goodsSpecification.accbGoods.isChecked());
                                totalAllCheckList.get(adapterGoodsIndex).get(i).setChecked(goodsSpecification.accbGoods.isChecked());
                            }
                        }
                    }
                    // updateTotal reads only SKU flags and SKU data, so calling it before the shop
                    // flags are recomputed does not change its result.
                    updateTotal(binding, bean);
                    // isShopAllSelected follows the current mode, and both shop flags receive that
                    // one result. Example, normal mode: two status "2" goods with only one
                    // selected gives false, which is written to is_select and is_select_edit.
                    binding.accbShop.setChecked(isShopAllSelected(bean));
                    bean.setIs_select(isShopAllSelected(bean));
                    bean.setIs_select_edit(isShopAllSelected(bean));

                } else {
                    // Outside edit mode this box was disabled at bind time for goods without
                    // status "2", so a click normally reaches this branch only in edit mode. Then
                    // only the SKU flags and boxes change, and the goods flag is not written.
                    if (editMode) {
                        boolean select = goodsSpecification.accbGoods.isChecked();
                        for (int i = 0; i < goodsBean.getSku_list().size(); i++) {
                            PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = goodsBean.getSku_list().get(i);
                            skuListBean.setIs_select_edit(select);
                            totalAllCheckList.get(adapterGoodsIndex).get(i).setChecked(goodsSpecification.accbGoods.isChecked());
                        }
                    }
                    updateTotal(binding, bean);
                    binding.accbShop.setChecked(isShopAllSelected(bean));
                    // In this branch only the shop's edit flag is written; its is_select is left
                    // as it was.
                    bean.setIs_select_edit(isShopAllSelected(bean));
                }
                // Each check listener fires onSelectionChanged first, then exactly one of
                // onEditChanged or onCartChanged, chosen by the mode at click time.
                if (changeListener != null) {
                    changeListener.onSelectionChanged();
                    if (editMode) {
                        changeListener.onEditChanged();
                    } else {
                        changeListener.onCartChanged();
                    }
                }
            }
        });
    }


    /**
     * 商家复选框的点击事件
     *
     * @param binding              商家binding
     * @param bean                 商家实体
     * @param goodsCheckList       商品复选框列表
     * @param totalAllCheckbox     规格复选框列表
     */
    private void bindShopCheck(final ItemShopCarBinding binding, final PartShoppingCart.DataBean bean,
                               final List<AppCompatCheckBox> goodsCheckList, final List<List<AppCompatCheckBox>> totalAllCheckbox) {
        // A shop click pushes the new state down to every goods and SKU, both flags and boxes.
        // Goods without status "2" change only in edit mode.
        binding.accbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean select = binding.accbShop.isChecked();
                // Index i is used in both goodsCheckList and totalAllCheckbox; both were filled in
                // product order during the full bind, so i refers to the same product in each.
                for (int i = 0; i < bean.getProduct_list().size(); i++) {
                    PartShoppingCart.DataBean.ProductListBean goodsBean = bean.getProduct_list().get(i);
                    if ("2".equals(goodsBean.getVerify_status())) {
                        AppCompatCheckBox accbGoods = goodsCheckList.get(i);
                        if (editMode) {
                            accbGoods.setChecked(select);
                            goodsBean.setIs_select_edit(select);
                            // The shop flag is written once per status "2" goods, and again after
                            // the loop, so in edit mode it always ends as select.
                            bean.setIs_select_edit(select);
                        } else {
                            accbGoods.setChecked(select);
                            goodsBean.setIs_select(select);
                            // In normal mode the shop flag is written only inside this loop, once
                            // per status "2" goods. A shop with no such goods keeps its previous
                            // is_select.
                            bean.setIs_select(select);
                        }

                        for (int j = 0; j < goodsBean.getSku_list().size(); j++) {
                            PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = goodsBean.getSku_list().get(j);
                            AppCompatCheckBox accbSku = totalAllCheckbox.get(i).get(j);
                            if (editMode) {
                                accbSku.setChecked(select);
                                skuListBean.setIs_select_edit(select);
                            } else {
                                // Outside edit mode an unused SKU keeps its flag and box, so a
                                // shop click cannot select it.
                                if (!skuListBean.isIs_sku_unused()) {
                                    accbSku.setChecked(select);
                                    skuListBean.setIs_select(select);
                                }
                            }

                        }
                    } else {//商品失效
                        // Outside edit mode goods without status "2" are skipped entirely, flags
                        // and boxes alike.
                        if (editMode) {
                            AppCompatCheckBox accbGoods = goodsCheckList.get(i);
                            accbGoods.setChecked(select);
                            goodsBean.setIs_select_edit(select);

                            for (int j = 0; j < goodsBean.getSku_list().size(); j++) {
                                PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = goodsBean.getSku_list().get(j);
                                skuListBean.setIs_select_edit(select);
                                totalAllCheckbox.get(i).get(j).setChecked(select);
                            }
                        }
                    }
                }
                if (editMode) {
                    bean.setIs_select_edit(select);
                }
                updateTotal(binding, bean);
                if (changeListener != null) {
                    changeListener.onSelectionChanged();
                    if (editMode) {
                        changeListener.onEditChanged();
                    } else {
                        changeListener.onCartChanged();
                    }
                }
            }
        });
    }

    /**
     * 规格复选框的点击事件
     * @param binding            商家binding
     * @param bean               商家实体
     * @param goodsBean          商品信息
     * @param goodsSpecification 商品binding
     * @param sku                商品规格
     * @param specification      商品规格binding
     */
    private void bindSpecCheck(final ItemShopCarBinding binding, final PartShoppingCart.DataBean bean, final PartShoppingCart.DataBean.ProductListBean goodsBean,
                               final ItemPartShoppingGoodsBinding goodsSpecification,
                               final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku, final ItemPartShoppingSpecificationBinding specification) {
        // The order is bottom-up: the SKU flag is set first, then the goods result is computed
        // from SKUs, then the shop result from goods. The shop check reads the goods flag written
        // one line before it.
        specification.accbSpecification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    sku.setIs_select_edit(specification.accbSpecification.isChecked());
                    // Example, normal mode: a goods with SKU A selected and SKU B unused and
                    // unselected gives true, because isGoodsAllSelected skips unused SKUs outside
                    // edit mode.
                    goodsSpecification.accbGoods.setChecked(isGoodsAllSelected(goodsBean));
                    goodsBean.setIs_select_edit(isGoodsAllSelected(goodsBean));
                    binding.accbShop.setChecked(isShopAllSelected(bean));
                    bean.setIs_select_edit(isShopAllSelected(bean));
                } else {
                    sku.setIs_select(specification.accbSpecification.isChecked());
                    goodsSpecification.accbGoods.setChecked(isGoodsAllSelected(goodsBean));
                    goodsBean.setIs_select(isGoodsAllSelected(goodsBean));
                    binding.accbShop.setChecked(isShopAllSelected(bean));
                    bean.setIs_select(isShopAllSelected(bean));
                }

                updateTotal(binding, bean);
                if (changeListener != null) {
                    changeListener.onSelectionChanged();
                    if (editMode) {
                        changeListener.onEditChanged();
                    } else {
                        changeListener.onCartChanged();
                    }
                }
            }
        });
    }

    //规格的添加按钮实现
    private void bindAddButton(final ItemShopCarBinding binding, final PartShoppingCart.DataBean bean,
                               final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku, final ItemPartShoppingSpecificationBinding specification) {
        // Both sku_sum and store are parsed on every click. Only a sum equal to store disables the
        // button. Example: store "5", sum "4" gives "5" after one click, and the next click
        // disables the button without changing the sum.
        specification.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(sku.getSku_sum()) == Integer.parseInt(sku.getStore())) {
                    specification.tvAdd.setEnabled(false);
                } else {
                    JLog.d("购物车 skunum +前 = ", sku.getSku_sum() + "");
                    // The expression is evaluated left to right, integer first: for "4" it is 4 +
                    // 1, which is 5, then concatenated with "" to give "5".
                    sku.setSku_sum(Integer.parseInt(sku.getSku_sum()) + 1 + "");
                    JLog.d("购物车 skunum +后 =", sku.getSku_sum() + "");
                    specification.tvAdd.setEnabled(true);
                }
                updateTotal(binding, bean);
                if (changeListener != null) {
                    changeListener.onCartChanged();
                }
            }
        });
    }

    //规格的左减按钮实现
    private void bindMinusButton(final ItemShopCarBinding binding, final PartShoppingCart.DataBean bean,
                                 final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku, final ItemPartShoppingSpecificationBinding specification) {
        // Example: sum "2" becomes "1" after one click; the next click finds 1 <= 1 and disables
        // the button, leaving the sum at "1".
        specification.tvSbstract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Integer.parseInt(sku.getSku_sum()) <= 1) {
                    specification.tvSbstract.setEnabled(false);
                } else {
                    JLog.d("购物车 skunum -前 = ", sku.getSku_sum() + "");
                    // Integer subtraction first, then concatenation: for "3" it is 3 - 1, which is
                    // 2, giving "2".
                    sku.setSku_sum(Integer.parseInt(sku.getSku_sum()) - 1 + "");
                    JLog.d("购物车 skunum -后 =", sku.getSku_sum() + "");
                    specification.tvSbstract.setEnabled(true);
                }
                updateTotal(binding, bean);
                if (changeListener != null) {
                    changeListener.onCartChanged();
                }
            }
        });
    }

    //更新编辑/完成状态下商家总价和选中商品总数
    private void updateTotal(ItemShopCarBinding binding, PartShoppingCart.DataBean bean) {
        // In normal mode calcTotalPrice also writes the shop price to the bean and may rewrite SKU
        // prices through step data, so this call changes beans as well as text. The price is
        // passed as a string with 2 as the digit count to getPointValueTrimZero.
        if (editMode) {
            binding.tvTotal.setText(("共" + countItems(bean) + "件"));
        } else {
            binding.tvTotal.setText("共" + countItems(bean) + "件,¥" + CommonUtils.getPointValueTrimZero((calcTotalPrice(bean) + ""), 2));
        }
    }

    //更新规格状态
    private void updateSpecState(final PartShoppingCart.DataBean.ProductListBean goodsBean, final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku,
                                 final ItemPartShoppingSpecificationBinding specification) {
        // An SKU counts as unused if its store is empty, parses as zero, or its goods has status
        // "0". Example: store "0" makes it unused whatever its sum.
        if (CommonUtils.isEmpty(sku.getStore()) || Long.parseLong(sku.getStore()) == 0 || "0".equals(goodsBean.getVerify_status())) {
            sku.setIs_sku_unused(true);
        } else {
            sku.setIs_sku_unused(false);
        }

        // At most one button is disabled here. Example: store "1", sum "1" disables add only, and
        // the else-if for the minus button is not reached.
        if (!CommonUtils.isEmpty(sku.getStore()) && (Integer.parseInt(sku.getSku_sum()) >= Integer.parseInt(sku.getStore()))) {
            specification.tvAdd.setEnabled(false);
        } else if (Integer.parseInt(sku.getSku_sum()) < 2) {
            specification.tvSbstract.setEnabled(false);
        }

        // For status "0" goods the SKU's own lost icon and stepper are hidden, while the goods
        // view shows tvHasLost, as set in bindShopItem. An unused SKU of a usable goods shows its
        // own lost icon instead.
        if ((goodsBean.getVerify_status()).equals("0")) {//商品失效
            sku.setIs_sku_unused(true);
            sku.setIv_has_lost_visiable(false);
            sku.setSnv_is_visiable(false);
            specification.tvRmb.setTextColor(activity.getResources().getColor(R.color.text_gray));
            specification.tvSpecification.setTextColor(activity.getResources().getColor(R.color.text_gray));
            specification.tvUnitPrice.setTextColor(activity.getResources().getColor(R.color.text_gray));
            JLog.d("购物车", " 商品已失效 ");
            specification.tvSbstract.setEnabled(false);
            specification.tvAdd.setEnabled(false);
            specification.etCount.setEnabled(false);
            specification.etCount.setTextColor(activity.getResources().getColor(R.color.text_gray));

        } else if (sku.isIs_sku_unused()) {//规格失效
            sku.setIv_has_lost_visiable(true);
            sku.setSnv_is_visiable(false);
            specification.tvRmb.setTextColor(activity.getResources().getColor(R.color.text_gray));
            specification.tvSpecification.setTextColor(activity.getResources().getColor(R.color.text_gray));
            specification.tvUnitPrice.setTextColor(activity.getResources().getColor(R.color.text_gray));
            specification.tvSbstract.setEnabled(false);
            specification.tvAdd.setEnabled(false);
            specification.etCount.setEnabled(false);
            specification.etCount.setTextColor(activity.getResources().getColor(R.color.text_gray));
            JLog.d("购物车", " 规格已失效 ");
        } else {
            JLog.d("购物车", " 规格可用 ");
            sku.setIv_has_lost_visiable(false);
            sku.setSnv_is_visiable(true);
        }
        //规格失效 不能再选中
        if (editMode) {
            specification.accbSpecification.setChecked(sku.isIs_select_edit());
            specification.accbSpecification.setEnabled(true);
        } else {
            if (sku.isIs_sku_unused()) {
                specification.accbSpecification.setEnabled(false);
            } else {
                specification.accbSpecification.setChecked(sku.isIs_select());
            }
        }

    }

    //规格的数量监听
    private void bindCountWatcher(final ItemShopCarBinding binding, final PartShoppingCart.DataBean bean,
                                  final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku, final ItemPartShoppingSpecificationBinding specification) {
        // Only afterTextChanged acts. An empty field sets sku_sum to "1", and a value above a
        // non-empty store caps sku_sum at store. Any other value only enables both buttons.
        // Example: store "10", typed "12" makes sku_sum "10" and disables add.
        specification.etCount.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                JLog.d("购物车 ", " Editable" + s);
                if (CommonUtils.isEmpty(s.toString())) {
                    sku.setSku_sum("1");
                    specification.tvSbstract.setEnabled(false);
                    specification.tvAdd.setEnabled(true);
                } else if (!CommonUtils.isEmpty(sku.getStore()) && Integer.parseInt(s.toString()) > Integer.parseInt(sku.getStore())) {
                    sku.setSku_sum(sku.getStore());
                    specification.tvSbstract.setEnabled(true);
                    specification.tvAdd.setEnabled(false);
                } else {
                    specification.tvSbstract.setEnabled(true);
                    specification.tvAdd.setEnabled(true);
                }
                updateTotal(binding, bean);
                if (changeListener != null) {
                    changeListener.onCartChanged();
                }
            }
        });
    }


    /**
     * 商家名称点击和箭头点击进入商家
     *
     * @param binding shopBinding
     * @param bean    商家实体
     */

    private void bindShopLinks(ItemShopCarBinding binding, final PartShoppingCart.DataBean bean) {
        // The icon and the shop name both open the same page for the bean's provider id.
        binding.ivNexticon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(bean.getProvider_id());
            }
        });

        binding.tvShopName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(bean.getProvider_id());
            }
        });
    }

    /**
     * Uses the base adapter's mContext, not the activity field. Unlike the goods page, the URL is
     * prefixed with Config.getHtmlPrefix(), and a null id is concatenated as the text "null".
     */
    private void openCompanyPage(String shopId) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + shopId + "&jump=1");
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }


    /**
     * 判断商家下商品是否全部被选中
     *
     * @param bean 商家实体
     */
    private boolean isShopAllSelected(PartShoppingCart.DataBean bean) {
        // Starts from true, so a shop with no products counts as all selected. Edit mode checks
        // every product's edit flag; normal mode checks is_select of status "2" products only.
        // Example, normal mode: [status "2" selected, status "0" unselected] gives true.
        boolean isSelectAll = true;
        if (editMode) {
            for (int i = 0; i < bean.getProduct_list().size(); i++) {
                if (!bean.getProduct_list().get(i).isIs_select_edit()) {
                    isSelectAll = false;
                }
            }
        } else {
            for (int i = 0; i < bean.getProduct_list().size(); i++) {
                if ("2".equals(bean.getProduct_list().get(i).getVerify_status())) {
                    if (!bean.getProduct_list().get(i).isIs_select()) {
                        isSelectAll = false;
                    }

                }
            }
        }
        JLog.d(TAG, "购物车 " + "商家check= " + isSelectAll + editMode);
        return isSelectAll;
    }


    /**
     * 判断商品下规格是否全部被选中
     *
     * @param goodsBean 商品实体
     */
    private boolean isGoodsAllSelected(PartShoppingCart.DataBean.ProductListBean goodsBean) {
        // Also starts from true, so an empty SKU list, or, in normal mode, a list where every SKU
        // is unused, gives true.
        boolean isSelectAll = true;
        if (editMode) { //编辑状态
            for (int i = 0; i < goodsBean.getSku_list().size(); i++) {
                if (!goodsBean.getSku_list().get(i).isIs_select_edit()) {
                    isSelectAll = false;
                }
            }
        } else { //确定状态
            for (int i = 0; i < goodsBean.getSku_list().size(); i++) {
                if (!goodsBean.getSku_list().get(i).isIs_sku_unused()) {
                    if (!goodsBean.getSku_list().get(i).isIs_select()) {
                        isSelectAll = false;
                    }
                }
            }
        }
        JLog.d(TAG, "购物车 " + "商品check= " + isSelectAll + editMode);
        return isSelectAll;
    }

    //计算商家下选中规格的总价，编辑状态下不计算价格
    private Double calcTotalPrice(PartShoppingCart.DataBean bean) {
        // In edit mode every goods contributes 0, so the shop price written to the bean is 0. In
        // normal mode step pricing runs first when is_step is "1", then selected SKUs add sum
        // times price. Example: sum "3" at price "2.5" adds 7.5.
        double shopPrice = 0.0;
        for (int i = 0; i < bean.getProduct_list().size(); i++) {
            PartShoppingCart.DataBean.ProductListBean goodsBean = bean.getProduct_list().get(i);
            double goodsPrice = 0.0;
            if (!editMode) { //编辑状态下不用计算价格
                if ("1".equals(goodsBean.getIs_step())) { //该商品如果开启了阶梯价格模式
                    applyStepPrice(goodsBean);
                }
                for (int j = 0; j < goodsBean.getSku_list().size(); j++) {
                    PartShoppingCart.DataBean.ProductListBean.SkuListBean skuBean = goodsBean.getSku_list().get(j);
                    if (skuBean.isIs_select()) {
                        // The int quantity is widened to double before the multiply, so fractional
                        // prices are kept.
                        double skuPrice = Integer.parseInt(skuBean.getSku_sum()) * Double.parseDouble(skuBean.getSku_price());
                        goodsPrice += skuPrice;
                    }
                }
            }
            shopPrice += goodsPrice;
        }

        JLog.d(TAG, "商家下面的总价=" + shopPrice + "个数" + countItems(bean));
        bean.setPrice(shopPrice);
        return shopPrice;
    }

    /**
     * Edit mode sums sku_sum of SKUs selected for edit. Normal mode also requires a non-empty,
     * non-zero store. Example: a selected SKU with store "0" and sum 2 adds 2 in edit mode but
     * nothing in normal mode.
     */
    private Long countItems(PartShoppingCart.DataBean bean) {
        long shopCount = 0;
        for (int i = 0; i < bean.getProduct_list().size(); i++) {
            for (int j = 0; j < bean.getProduct_list().get(i).getSku_list().size(); j++) {
                if (editMode) {
                    if (bean.getProduct_list().get(i).getSku_list().get(j).isIs_select_edit()) {
                        shopCount = shopCount + Long.parseLong(bean.getProduct_list().get(i).getSku_list().get(j).getSku_sum());
                    }
                } else {
                    if (!CommonUtils.isEmpty(bean.getProduct_list().get(i).getSku_list().get(j).getStore())
                            && Long.parseLong(bean.getProduct_list().get(i).getSku_list().get(j).getStore()) != 0) {
                        if (bean.getProduct_list().get(i).getSku_list().get(j).isIs_select()) {
                            shopCount = shopCount + Long.parseLong(bean.getProduct_list().get(i).getSku_list().get(j).getSku_sum());
                        }
                    }
                }
            }
        }
        JLog.d(TAG, "item_count" + shopCount);
        return shopCount;
    }

    /**
     * 设置阶梯价
     *
     * @param goodsBean 商品信息
     */
    private void applyStepPrice(PartShoppingCart.DataBean.ProductListBean goodsBean) {
        // Steps are tried in list order; the first whose end_number is empty or at least the
        // selected quantity sets the price of every SKU of the goods, selected or not, and stops.
        // Example: steps [end "9", end ""] with quantity 12 use the second step. If none matches,
        // prices stay unchanged.
        for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean stepBean : goodsBean.getIs_step_data()) {
            if (stepBean.getEnd_number().equals("") || countSelectedQuantity(goodsBean) <= Long.parseLong(stepBean.getEnd_number())) {

                for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuBean : goodsBean.getSku_list()) {
                    JLog.d(TAG, "购物车 设置阶梯价单价 = " + stepBean.getPrice());
                    skuBean.setSku_price(stepBean.getPrice());
                }
                break;
            }
        }
    }

    /**
     * @param goodsBean 商品信息
     * @return 同一款商品产品不同规格中选中的数量总和
     */
    private long countSelectedQuantity(PartShoppingCart.DataBean.ProductListBean goodsBean) {
        // Its only caller is applyStepPrice, which runs only outside edit mode, so from there the
        // is_select branch is the one that counts.
        long itemQuantity = 0;
        for (int i = 0; i < goodsBean.getSku_list().size(); i++) {
            if (editMode) {
                if (goodsBean.getSku_list().get(i).isIs_select_edit()) {
                    itemQuantity += Long.parseLong(goodsBean.getSku_list().get(i).getSku_sum());
                }
            } else {
                if (goodsBean.getSku_list().get(i).isIs_select()) {
                    itemQuantity += Long.parseLong(goodsBean.getSku_list().get(i).getSku_sum());
                }
            }
        }
        JLog.d(TAG, "购物车 " + "选择商品数量" + itemQuantity);
        return itemQuantity;
    }

    /**
     * The four coordinates are fields of the anonymous listener, so each SKU row keeps its own
     * drag state. Returning true consumes every event, which keeps the move and up events coming
     * to this view.
     */
    private void bindSwipe(final View view) {
        final float maxSlide = activity.getResources().getDimension(R.dimen.item_sidelip_distance_half);
        view.setOnTouchListener(new View.OnTouchListener() {
            float first_x = 0;//point down x relative to parent
            float last_x = 0;//last raw x relative to screen
            float downRawY = 0;//point down y relative to screen
            float upRawY = 0;//point up y relative to screen

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                JLog.i(TAG, "onTouch event:" + event.getAction());
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        last_x = event.getRawX();
                        first_x = v.getX();
                        downRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        JLog.i(TAG, "first_x:" + first_x + ",view.getX:" + v.getX());
                        float temp_x = first_x - (v.getX());//手指移动松开瞬间view的的X位置差值,如果temp_x=0,则视为点击不是滑动
                        JLog.d(TAG, "temp_x=" + temp_x);
                        // A zero offset counts as a tap: only the up position is stored and the
                        // view is not moved.
                        if (temp_x == 0) {
                            upRawY = event.getRawY();
                        } else if (temp_x > 30) {//左滑超过30像素则自动滑开
                            slideView(v, -maxSlide);
                        } else {//回滚
                            // Example: a row dragged 20 px left gives temp_x 20 and snaps back to
                            // 0. Dragging an open row right gives a negative temp_x and also
                            // closes it.
                            slideView(v, 0);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // New x is the view's x plus the raw finger movement since the last event.
                        // Example: x -10, last raw x 300, now 290 gives -20, which is then kept
                        // within -maxSlide and 0.
                        float dis = v.getX() - last_x + event.getRawX();//当前移动的X距离
                        dis = dis > 0 ? 0 : dis;//左边缘判断,防越界
                        dis = dis < -maxSlide ? -maxSlide : dis;//右边缘判断,防越界
                        slideView(v, dis);//移动view到合适位置
                        last_x = event.getRawX();
                        break;
                }
                return true;
            }
        });
    }

    /**
     * A zero-duration animator on the "x" property moves the view at once; a new AnimatorSet is
     * built on every call.
     */
    private void slideView(View view, float pos) {
        ObjectAnimator xTranslate = ObjectAnimator.ofFloat(view, "x", view.getX(), pos);
        AnimatorSet mAnimatorSet = new AnimatorSet();
        mAnimatorSet.playTogether(xTranslate);
        mAnimatorSet.setDuration(0);
        mAnimatorSet.start();
    }

    /**
     * Only the field changes. Boxes already drawn keep their state until rows are rebound, while
     * their listeners follow the new value at once.
     */
    public void setEditMode(Boolean editMode) {
        this.editMode = editMode;
    }

    /* 接口定义 */
    public interface ShopChangeListener {
        /**
         * Fired on every check box click at shop, goods or SKU level, before onEditChanged or
         * onCartChanged.
         */
        void onSelectionChanged();

        /**
         * Called from a SKU delete button with a one-element array holding that SKU's id.
         */
        void onItemsDeleted(String[] ids);

        /**
         * Fired after check clicks outside edit mode, and after every quantity change from the
         * buttons or the count field in either mode.
         */
        void onCartChanged();

        /**
         * Fired after check clicks made while editMode is true.
         */
        void onEditChanged();
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    /**
     * A true value is used only by the next bindShopItem call, which resets it to false whatever
     * path it takes.
     */
    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
