/*
 * Builds a three-level cart view (shop, then product, then SKU) inside a given LinearLayout and
 * keeps checkboxes, quantities and totals in step with the PartShoppingCart beans. attachShops
 * inflates every row and stores each checkbox, price text and quantity view in nested lists
 * indexed [shop][product][sku], parallel to the bean lists. Click and change listeners use those
 * indices to push a selection down (shop to products to SKUs) or up (SKU to product to shop), then
 * recompute counts and prices through sumShopCount and sumShopPrice. Normal mode reads and writes
 * is_select and edit mode reads and writes is_select_edit, chosen by isEditMode. After each user
 * action the PartShoppingChangeListener is told, and attachShops must run before any method that
 * reads the nested view lists.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SelectNumView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 采购-购物车:适配器添加控件
 */
public class PartShoppingCartAttach {

    // 店铺选择框集合
    final List<AppCompatCheckBox> shopCheckBoxes = new ArrayList<>();
    // 店铺总额集合
    final List<TextView> shopTotalViews = new ArrayList<>();
    // 商品选择框集合
    final List<List<AppCompatCheckBox>> productCheckBoxes = new ArrayList<>();
    // 型号选择框集合
    final List<List<List<AppCompatCheckBox>>> skuCheckBoxes = new ArrayList<>();
    // 型号价格集合
    final List<List<List<TextView>>> skuPriceViews = new ArrayList<>();
    // 型号数量集合
    final List<List<List<SelectNumView>>> skuNumViews = new ArrayList<>();
    private final String tag = PartShoppingCartAttach.class.getSimpleName();
    private Context context;
    /**
     * Shared with the caller, not copied; the methods here write selection flags, count, price,
     * sku_sum and sku_price straight into these beans.
     */
    private List<PartShoppingCart.DataBean> shopList;
    private PartShoppingChangeListener listener;
    /**
     * Chooses which flag set (is_select or is_select_edit) every read and write uses, and whether
     * prices are summed at all.
     */
    private boolean isEditMode;
    // 为true时忽略数量变化
    private boolean suppressNumChange = false;

    /**
     * 采购-购物车状态修改接口
     */
    public interface PartShoppingChangeListener {
        // 选择状态改变(顺带修改了店铺、商品状态)
        void onCheckChanged();

        // 总额改变(sku数量修改)
        void onTotalChanged();

        // 型号按钮点击，传出型号id
        void onSkuIdsClicked(String[] skuIds);
    }

    /**
     * Only stores references; no view exists and the view lists stay empty until attachShops is
     * called.
     */
    public PartShoppingCartAttach(Context context, List<PartShoppingCart.DataBean> shopList, PartShoppingChangeListener listener, boolean isEditMode) {
        this.context = context;
        this.shopList = shopList;
        this.listener = listener;
        this.isEditMode = isEditMode;
    }

    /**
     * 对提供的关键容器添加VIEW
     */
    public void attachShops(LinearLayout attachLayout) {
        // Rebuilds the whole shop list; afterwards the position of every entry in the view lists
        // matches its position in shopList, product list and SKU list.
        JLog.d(tag, "attach");
        // Emptied first so the indices restart at 0 and stay aligned with shopList on a second
        // call; attachLayout itself is only appended to.
        clearLists();
        for (int i = 0; i < shopList.size(); i++) {
            //添加shop view
            View shopView = LayoutInflater.from(context).inflate(R.layout.item_part_shopping_shop, null);
            // Full width, content height, with the app margin below so shop cards are spaced
            // apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.app_margin);
            shopView.setLayoutParams(layoutParams);

            // Final copies so the anonymous click listeners below can capture this shop and its
            // index.
            final int shopIndex = i;
            final PartShoppingCart.DataBean shop = shopList.get(shopIndex);

            View rlShop = shopView.findViewById(R.id.rl_shop);
            TextView tvShopName = (TextView) shopView.findViewById(R.id.tv_shop_name);
            AppCompatCheckBox accb_shop = (AppCompatCheckBox) shopView.findViewById(R.id.accb_shop);
            LinearLayout ll_product = (LinearLayout) shopView.findViewById(R.id.ll_product);
            TextView tv_total = (TextView) shopView.findViewById(R.id.tv_total);
            // Added in loop order, so shopCheckBoxes.get(i) and shopTotalViews.get(i) belong to
            // shopList.get(i).
            shopCheckBoxes.add(accb_shop);
            shopTotalViews.add(tv_total);
            tvShopName.setText(shop.getCompany());
            // The shop box starts from the flag of the current mode; edit-mode and normal-mode
            // selections are kept separately on the bean.
            if (isEditMode) {
                accb_shop.setChecked(shop.isIs_select_edit());
            } else {
                accb_shop.setChecked(shop.isIs_select());
            }
            //添加shop下商品列
            List<AppCompatCheckBox> product_boxes = new ArrayList<>();
            List<List<AppCompatCheckBox>> sku_boxes = new ArrayList<>();
            List<List<TextView>> sku_price_views = new ArrayList<>();
            List<List<SelectNumView>> sku_snv = new ArrayList<>();
            // Fills the four per-shop lists (one entry per product, each holding one entry per
            // SKU) that are pushed into the class-level lists a few lines below.
            addProductViews(ll_product, product_boxes, sku_boxes, sku_price_views, sku_snv, shopIndex);
            // Count first, then price, so the bean holds fresh totals from the current selection
            // flags before any text is written.
            sumShopCount(shopIndex);
            sumShopPrice(shopIndex);
            setShopCheckClickListener(accb_shop, tv_total, shopIndex, isEditMode);
            // Tapping the shop header opens the web view on the company page for this shop's
            // provider id.
            rlShop.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The page address is the configured web host plus a fixed path and the
                    // provider id, handed over under the key "URL".
                    bundle.putString("URL", Config.getWebHost() + "/credit/html/company.html?id=" + shop.getProvider_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
            // Must be added before the refreshSku loop, because refreshSku can reach
            // applyStepPrice, which reads skuPriceViews.get(shopIndex).
            productCheckBoxes.add(product_boxes);
            skuCheckBoxes.add(sku_boxes);
            skuPriceViews.add(sku_price_views);
            skuNumViews.add(sku_snv);
            // Runs once per product so a stepped product gets its tier price; refreshSku works per
            // product and does not read the SKU index it is given, so 0 serves.
            for (int j = 0; j < shopList.get(shopIndex).getProduct_list().size(); j++) {
                refreshSku(shopIndex, j, 0);
            }
            // Edit mode shows only the selected quantity; normal mode appends the price, passed
            // through CommonUtils.getPointValue with 2, to the format string, then fills in the
            // count.
            if (isEditMode) {
                tv_total.setText(String.format(context.getString(R.string.get_account_isedit), shop.getCount() + ""));
            } else {
                tv_total.setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(shop.getPrice()), 2), shop.getCount()));
            }
            attachLayout.addView(shopView);
        }
    }

    /**
     * 清空控件持有容器
     */
    private void clearLists() {
        // Resets the six view containers only; the beans and their flags are left as they are.
        shopCheckBoxes.clear();
        shopTotalViews.clear();
        productCheckBoxes.clear();
        skuCheckBoxes.clear();
        skuPriceViews.clear();
        skuNumViews.clear();
    }

    /**
     * 设置店铺的选择事件
     *
     * @param shopCheckBox 选择框
     */

    private void setShopCheckClickListener(final AppCompatCheckBox shopCheckBox, final TextView tv_total, final int shopIndex, final boolean isEditMode) {
        // Bean is looked up once and captured, so the listener writes to this exact shop object.
        final PartShoppingCart.DataBean shop = shopList.get(shopIndex);
        shopCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The click listener runs after the checkbox has toggled, so isChecked is the new
                // state the user chose.
                boolean isChecked = shopCheckBox.isChecked();
                if (isEditMode) {
                    shop.setIs_select_edit(isChecked);
                } else {
                    shop.setIs_select(isChecked);
                }
                //选中自己、所有子项
                setProductsChecked(shopIndex, isChecked);
                // Recomputes counts, step prices and price totals for every product of the shop
                // after the cascade has changed the flags.
                refreshShop(shopIndex);
                if (isEditMode) {
                    tv_total.setText(String.format(context.getString(R.string.get_account_isedit), shop.getCount() + ""));
                } else {
                    tv_total.setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(shop.getPrice()), 2), shop.getCount()));
                }
                // Check state is reported first so the select-all box can update, then the total.
                if (listener != null) {
                    //父项选中状态改变，改变全选状态
                    listener.onCheckChanged();
                    listener.onTotalChanged();
                }
            }
        });
    }

    /**
     * 修改所有店铺选择框
     *
     * @param isChecked
     */
    public void setShopCheckBoxStatus(boolean isChecked) {
        // Select-all across every shop; it changes flags and boxes only, and totals are not
        // recomputed here, which refreshAllShops does.
        Log.i(tag, "setShopCheckBoxStatus");

        for (int j = 0; j < shopList.size(); j++) {
            if (isEditMode) {
                shopList.get(j).setIs_select_edit(isChecked);
                shopCheckBoxes.get(j).setChecked(isChecked);
                setProductsChecked(j, isChecked);
            } else {
                shopList.get(j).setIs_select(isChecked);
                shopCheckBoxes.get(j).setChecked(isChecked);
                setProductsChecked(j, isChecked);
            }
        }
    }

    /**
     * 对店铺下的所有商品修改状态
     *
     * @param shopIndex  店铺所在索引
     * @param isSelected 是否选择
     */
    public void setProductsChecked(int shopIndex, boolean isSelected) {
        // In edit mode every product is set; in normal mode only products whose verify status is
        // "2" change, so a product with status "0" keeps its flag and box untouched.
        Log.i(tag, "setProductsCheckBoxStatus");

        // Indexes productCheckBoxes with the same indices as the beans, so attachShops must
        // already have run for this shop.
        for (int productIndex = 0; productIndex < shopList.get(shopIndex).getProduct_list().size(); productIndex++) {

            final PartShoppingCart.DataBean.ProductListBean product = shopList.get(shopIndex).getProduct_list().get(productIndex);
            if (isEditMode) {
                product.setIs_select_edit(isSelected);
                productCheckBoxes.get(shopIndex).get(productIndex).setChecked(isSelected);
                setSkusChecked(shopIndex, productIndex, isSelected);
            } else {
                if ("2".equals(product.getVerify_status())) {
                    product.setIs_select(isSelected);
                    productCheckBoxes.get(shopIndex).get(productIndex).setChecked(isSelected);
                    setSkusChecked(shopIndex, productIndex, isSelected);
                }
            }
        }
    }

    /**
     * 对商品下所有型号设置状态
     *
     * @param shopIndex    店铺所在索引
     * @param productIndex 商品索引
     * @param isSelected   是否选择
     */
    public void setSkusChecked(int shopIndex, int productIndex, boolean isSelected) {
        // Applies the product's new state to each of its SKUs, bean and checkbox together.
        Log.i(tag, "setSkusCheckBoxStatus");

        final PartShoppingCart.DataBean.ProductListBean product = shopList.get(shopIndex).getProduct_list().get(productIndex);
        for (int skuIndex = 0; skuIndex < product.getSku_list().size(); skuIndex++) {
            PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(skuIndex);

            // A SKU is unusable when its stock string is empty, parses to 0, or its product's
            // status is not "2"; e.g. store "0" is skipped in normal mode but still toggled in
            // edit mode.
            boolean isSKUNoEnable = CommonUtils.isEmpty(sku.getStore()) || Long.parseLong(sku.getStore()) == 0 || !"2".equals(product.getVerify_status());

            if (isEditMode) {
                sku.setIs_select_edit(isSelected);
                skuCheckBoxes.get(shopIndex).get(productIndex).get(skuIndex).setChecked(isSelected);
            } else {
                if (!isSKUNoEnable) {
                    sku.setIs_select(isSelected);
                    skuCheckBoxes.get(shopIndex).get(productIndex).get(skuIndex).setChecked(isSelected);
                }
            }
        }
    }

    /**
     * 添加商品项
     *
     * @param llProduct       容器
     * @param product_boxes   商品选择框集合
     * @param sku_boxes       型号选择框集合
     * @param sku_price_views 型号价格控件集合
     * @param sku_snv         型号计数器控件集合
     * @param shopIndex       店铺索引
     */
    private void addProductViews(LinearLayout llProduct, List<AppCompatCheckBox> product_boxes, List<List<AppCompatCheckBox>> sku_boxes, List<List<TextView>> sku_price_views, List<List<SelectNumView>> sku_snv, final int shopIndex) {
        Log.i(tag, "addProductViews");
        // Cleared so a rebuilt shop view never keeps product rows from an earlier pass.
        llProduct.removeAllViews();
        for (int i = 0; i < shopList.get(shopIndex).getProduct_list().size(); i++) {
            final PartShoppingCart.DataBean.ProductListBean product = shopList.get(shopIndex).getProduct_list().get(i);
            View productView = LayoutInflater.from(context).inflate(R.layout.item_part_shopping_goods, null);
            AppCompatCheckBox accbGoods = (AppCompatCheckBox) productView.findViewById(R.id.accb_goods);
            final LinearLayout ll_product_sku = (LinearLayout) productView.findViewById(R.id.ll_sku);
            TextView tv_has_lost = (TextView) productView.findViewById(R.id.tv_has_lost);
            SimpleDraweeView sdvGoodsPic = (SimpleDraweeView) productView.findViewById(R.id.sdv_goods_pic);
            TextView tv_goods_name = (TextView) productView.findViewById(R.id.tv_goods_name);
            View v_line = productView.findViewById(R.id.v_line);
            // The lost label shows for any status other than "2", and the same test sets isEnable
            // below.
            tv_has_lost.setVisibility("2".equals(product.getVerify_status()) ? View.GONE : View.VISIBLE);

            boolean isEnable = "2".equals(product.getVerify_status());

            // In edit mode every product box is usable; in normal mode a product not in status "2"
            // is shown unchecked and disabled whatever its flag holds.
            if (isEditMode) {
                accbGoods.setChecked(product.isIs_select_edit());
                accbGoods.setEnabled(true);
            } else {
                if (isEnable) {
                    accbGoods.setChecked(product.isIs_select());
                } else {
                    accbGoods.setChecked(false);
                }
                accbGoods.setEnabled(isEnable);
            }

            // The image URL string from the bean is parsed and handed to the drawee view.
            sdvGoodsPic.setImageURI(Uri.parse(product.getGoods_imgs()));
            tv_goods_name.setText(product.getGoods_title());
            // Black title for status "2", gray otherwise, to match the enabled state.
            tv_goods_name.setTextColor("2".equals(product.getVerify_status()) ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
            //除第一项外，都显示分割线
            if (i > 0) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.GONE);
            }

            // Box added before addSkuViews so product_boxes and sku_boxes both gain exactly one
            // entry per product, in product order.
            product_boxes.add(accbGoods);
            addSkuViews(ll_product_sku, sku_boxes, sku_price_views, sku_snv, shopIndex, i);
            llProduct.addView(productView);
            setProductCheckClickListener(accbGoods, shopIndex, i);
            // Tapping the SKU area opens the purchase goods detail page for this product's goods
            // id.
            ll_product_sku.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // Same pattern as the shop link: web host, fixed path with type=purchase, then
                    // the goods id.
                    bundle.putString("URL", Config.getWebHost() + "/appPublic/html/goodsDetails.html?type=purchase&id=" + product.getGoods_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            });
        }
    }

    /**
     * 设置商品的选择事件
     *
     * @param productCheckBox 选择框
     * @param shopIndex       店铺索引
     * @param productIndex    商品索引
     */
    private void setProductCheckClickListener(final AppCompatCheckBox productCheckBox, final int shopIndex, final int productIndex) {
        // Wires a product box so a tap sets its SKUs, refreshes totals and then recomputes whether
        // the whole shop counts as selected.
        Log.i(tag, "setProductCheckBoxClickListener");
        final PartShoppingCart.DataBean shop = shopList.get(shopIndex);
        final PartShoppingCart.DataBean.ProductListBean product = shop.getProduct_list().get(productIndex);
        productCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Already toggled when onClick runs, so this is the wanted new state.
                boolean isChecked = productCheckBox.isChecked();
                if (isEditMode) {
                    product.setIs_select_edit(isChecked);
                } else {
                    product.setIs_select(isChecked);
                }

                //选中型号状态
                setSkusChecked(shopIndex, productIndex, isChecked);
                //该商品项的总额总数改变
                refreshProduct(shopIndex, productIndex);
                // Both flags start true and are ANDed over the shop's product boxes; in normal
                // mode boxes of products not in status "2" are left out, e.g. one checked "2"
                // product plus one unchecked "0" product still leaves the shop checked.
                boolean isAllProductCheckedEdit = true;
                boolean isAllProductChecked = true;
                for (AppCompatCheckBox n : productCheckBoxes.get(shopIndex)) {
                    if (isEditMode) {
                        isAllProductCheckedEdit = isAllProductCheckedEdit && n.isChecked();
                    } else if ("2".equals(shop.getProduct_list().get(productCheckBoxes.get(shopIndex).indexOf(n)).getVerify_status())) {
                        isAllProductChecked = isAllProductChecked && n.isChecked();
                    }
                }
                // Writes the result to both the bean and the shop box, for the current mode only.
                if (isEditMode) {
                    shop.setIs_select_edit(isAllProductCheckedEdit);
                    shopCheckBoxes.get(shopIndex).setChecked(isAllProductCheckedEdit);
                } else {
                    shop.setIs_select(isAllProductChecked);
                    shopCheckBoxes.get(shopIndex).setChecked(isAllProductChecked);
                }
                if (listener != null) {
                    listener.onCheckChanged();
                    listener.onTotalChanged();
                }
            }
        });
    }

    /**
     * @param ll_product_sku    商品项容器
     * @param sku_boxes         型号选择框集合
     * @param sku_price_texts   型号价格控件集合
     * @param sku_sel_num_views 型号计数器控件集合
     * @param shopIndex         店铺索引
     * @param productIndex      商品索引
     */
    private void addSkuViews(LinearLayout ll_product_sku, List<List<AppCompatCheckBox>> sku_boxes, List<List<TextView>> sku_price_texts, List<List<SelectNumView>> sku_sel_num_views, int shopIndex, int productIndex) {
        // The local list names shadow the fields of the same name; these locals hold one product's
        // SKU views and are appended to the per-shop lists at the end.
        Log.i(tag, "addSkuViews");
        List<AppCompatCheckBox> skuCheckBoxes = new ArrayList<>();
        List<TextView> skuPriceTexts = new ArrayList<>();
        List<SelectNumView> skuSelectNumViews = new ArrayList<>();
        final PartShoppingCart.DataBean.ProductListBean product = shopList.get(shopIndex).getProduct_list().get(productIndex);
        for (int i = 0; i < product.getSku_list().size(); i++) {
            // Logs each SKU's stored quantity while its row is built.
            JLog.d(tag, "addSkuViews num:" + product.getSku_list().get(i).getSku_sum());
            View skuView = LayoutInflater.from(context).inflate(R.layout.item_part_shopping_specification, null);
            View rlContent = skuView.findViewById(R.id.rl_content);
            SelectNumView snv_num = (SelectNumView) skuView.findViewById(R.id.snv_num);
            TextView tv_specification = (TextView) skuView.findViewById(R.id.tv_specification);
            TextView tv_unit_price = (TextView) skuView.findViewById(R.id.tv_unit_price);
            TextView tv_unit = (TextView) skuView.findViewById(R.id.tv_unit);
            AppCompatCheckBox accb_specification = (AppCompatCheckBox) skuView.findViewById(R.id.accb_specification);
            ImageView iv_has_lost = (ImageView) skuView.findViewById(R.id.iv_has_lost);
            RelativeLayout slideView = (RelativeLayout) skuView.findViewById(R.id.rl_group);
            Button deleteButton = (Button) skuView.findViewById(R.id.b_delete);
            final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(i);

            // Enabled only with non-empty, non-zero stock and a product in status "2"; the same
            // test that setSkusChecked inverts.
            boolean isEnable = !CommonUtils.isEmpty(sku.getStore()) && !(Long.parseLong(sku.getStore()) == 0) && "2".equals(product.getVerify_status());

            // With a known stock the counter is limited to 1 up to the stock, e.g. store "8" gives
            // 1 to 8; with empty stock no limit is set here.
            if (!CommonUtils.isEmpty(sku.getStore())) {
                snv_num.setLimitRange(true, 1, Long.parseLong(sku.getStore()));
            }
            // sku_sum must parse as a long; the edit text is then filled from the counter's own
            // value so both show the same number.
            snv_num.setCount(Long.parseLong(sku.getSku_sum()));
            snv_num.getEt_count().setText(snv_num.getCount() + "");
            snv_num.getEt_count().setTextColor(isEnable ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
            // Disabled SKUs cannot be stepped up, down or typed into.
            snv_num.setSbstractEnable(isEnable);
            snv_num.setAddEnable(isEnable);
            snv_num.setEtCountEnable(isEnable);

            // Status "0" gets the lost background but no lost icon and keeps its counter visible;
            // any other disabled case shows the icon and hides the counter, and an enabled SKU
            // gets the blue background.
            if (product.getVerify_status().equals("0")) {
                iv_has_lost.setVisibility(View.GONE);
                rlContent.setBackgroundColor(context.getResources().getColor(R.color.shopping_adapter_lost_bg));
            }else {
                if (isEnable) {
                    iv_has_lost.setVisibility(View.GONE);
                    rlContent.setBackgroundColor(context.getResources().getColor(R.color.shopping_goods_blue));
                } else {
                    iv_has_lost.setVisibility(View.VISIBLE);
                    snv_num.setVisibility(View.GONE);
                    rlContent.setBackgroundColor(context.getResources().getColor(R.color.shopping_adapter_lost_bg));
                }

            }


            // Edit mode lets any SKU be picked; normal mode locks disabled ones but still shows
            // their stored flag.
            if (isEditMode) {
                accb_specification.setEnabled(true);
                accb_specification.setChecked(sku.isIs_select_edit());
            } else {
                accb_specification.setEnabled(isEnable);
                accb_specification.setChecked(sku.isIs_select());
            }
            // A placeholder string is shown when the SKU has no spec text.
            tv_specification.setText(CommonUtils.isEmpty(sku.getSku_product_text()) ? context.getString(R.string.sku_has_null) : sku.getSku_product_text());
            tv_specification.setTextColor(isEnable ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
            // Unit price goes through CommonUtils.getPointValue with 4, whereas shop totals use 2.
            tv_unit_price.setText("¥" + CommonUtils.getPointValue(sku.getSku_price(), 4));
            tv_unit_price.setTextColor(isEnable ? context.getResources().getColor(R.color.blood_red) : context.getResources().getColor(R.color.text_gray));
            tv_unit.setText("/" + product.getUnit());

            // All three lists grow together, so index i in each belongs to SKU i.
            skuSelectNumViews.add(snv_num);
            skuCheckBoxes.add(accb_specification);
            skuPriceTexts.add(tv_unit_price);

            // Sizes the delete button from the content row's height as it stands when this line
            // runs.
            deleteButton.setHeight(rlContent.getHeight());
            bindSwipeToDelete(slideView);
            // The delete button reports this SKU's id; the row itself slides to reveal it.
            setSkuClickListener(deleteButton, shopIndex, productIndex, i);
            setSkuCheckClickListener(accb_specification, shopIndex, productIndex, i);
            setSkuNumChangeListener(snv_num, shopIndex, productIndex, i);

            ll_product_sku.addView(skuView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            // 添加分割线
            View view = new View(context);
            // Spacer is 15 dp after the last SKU of the product and 5 dp between SKUs.
            int height = (i == product.getSku_list().size() - 1) ? DensityUtil.dpToPx(context, 15f) : DensityUtil.dpToPx(context, 5f);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            view.setBackgroundColor(context.getResources().getColor(R.color.white));
            ll_product_sku.addView(view, params);
        }
        // One entry per product is appended, keeping sku_boxes.get(productIndex) aligned with the
        // product list.
        sku_boxes.add(skuCheckBoxes);
        sku_price_texts.add(skuPriceTexts);
        sku_sel_num_views.add(skuSelectNumViews);
    }

    /**
     * 设置型号的选择事件
     *
     * @param skuCheckBox  选择框
     * @param shopIndex    店铺索引
     * @param productIndex 商品索引
     * @param skuIndex     型号索引
     */
    private void setSkuCheckClickListener(final AppCompatCheckBox skuCheckBox, final int shopIndex, final int productIndex, final int skuIndex) {
        // Bean captured at bind time; the box writes its state straight into it.
        final PartShoppingCart.DataBean shop = shopList.get(shopIndex);
        final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = shop.getProduct_list().get(productIndex).getSku_list().get(skuIndex);
        skuCheckBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (isEditMode) {
                    // Stores the toggled state in the flag of the current mode before totals are
                    // recomputed, since the sums read those flags.
                    sku.setIs_select_edit(skuCheckBox.isChecked());
                } else {
                    sku.setIs_select(skuCheckBox.isChecked());
                }

                // Recomputes the shop's count, step price and price from the updated flags.
                refreshSku(shopIndex, productIndex, skuIndex);
                if (isEditMode) {
                    // Unlike the shop-level code, the count is passed as a String here to fill the
                    // format.
                    shopTotalViews.get(shopIndex).setText(String.format(context.getString(R.string.get_account_isedit), String.valueOf(shop.getCount())));
                } else {
                    shopTotalViews.get(shopIndex).setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(shop.getPrice()), 2), String.valueOf(shop.getCount())));
                }

                // Propagates upward: the product box and shop box follow from whether all relevant
                // children are selected.
                updateParentCheckStatus(shopIndex, productIndex);
                if (listener != null) {
                    listener.onCheckChanged();
                    listener.onTotalChanged();
                }
            }
        });
    }

    /**
     * 按数据重置各选择框状态和型号数量
     */

    public void resetCheckAndEditValue() {
        // Pushes the normal-mode flags and stored quantities back into every box and counter text;
        // the view lists must match the current shopList.
        JLog.d(tag, "resetCheckAndEditValue");
        for (int i = 0; i < shopList.size(); i++) {
            final PartShoppingCart.DataBean shop = shopList.get(i);
            shopCheckBoxes.get(i).setChecked(shop.isIs_select());

            for (int j = 0; j < shopList.get(i).getProduct_list().size(); j++) {
                final PartShoppingCart.DataBean.ProductListBean product = shop.getProduct_list().get(j);
                productCheckBoxes.get(i).get(j).setChecked(product.isIs_select());

                for (int k = 0; k < shopList.get(i).getProduct_list().get(j).getSku_list().size(); k++) {

                    final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(k);
                    skuCheckBoxes.get(i).get(j).get(k).setChecked(sku.isIs_select());
                    // If writing this text fires the counter's change listener,
                    // setSuppressNumChange(true) beforehand makes that listener return at once.
                    skuNumViews.get(i).get(j).get(k).getEt_count().setText(sku.getSku_sum());
                }

            }
        }
    }

    /**
     * While true, onNumChanged returns immediately, so quantity text set in code does not alter
     * beans or totals.
     */
    public void setSuppressNumChange(boolean suppress) {
        this.suppressNumChange = suppress;
    }

    /**
     * 刷新所有店铺以及下属状态
     */
    public void refreshAllShops() {
        // Recomputes every shop's totals and step prices and rewrites each shop's total text.
        for (int i = 0; i < shopList.size(); i++) {
            refreshShop(i);
        }
    }

    /**
     * 刷新当前店铺以及下属状态
     *
     * @param shopIndex 店铺索引
     */
    private void refreshShop(final int shopIndex) {
        // Delegates to each product; every call rewrites the same shop total text, so the last
        // product's pass decides what is shown.
        for (int j = 0; j < shopList.get(shopIndex).getProduct_list().size(); j++) {
            refreshProduct(shopIndex, j);
        }
    }

    /**
     * 刷新当前商品以及下属状态
     *
     * @param shopIndex    店铺索引
     * @param productIndex 商品索引
     */
    private void refreshProduct(final int shopIndex, final int productIndex) {
        // refreshSku recomputes the whole shop, so this runs the full shop sum once per SKU; the
        // result is the same as running it once.
        for (int k = 0; k < shopList.get(shopIndex).getProduct_list().get(productIndex).getSku_list().size(); k++) {
            refreshSku(shopIndex, productIndex, k);
        }
        //显示该商店总额
        if (isEditMode) {
            shopTotalViews.get(shopIndex).setText(String.format(context.getString(R.string.get_account_isedit), shopList.get(shopIndex).getCount() + ""));
        } else {
            shopTotalViews.get(shopIndex).setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(shopList.get(shopIndex).getPrice()), 2), shopList.get(shopIndex).getCount()));
        }
    }

    /**
     * 刷新当前型号以及总额、数量
     *
     * @param shopIndex    店铺索引
     * @param productIndex 产品索引
     * @param skuIndex     型号索引
     */
    private void refreshSku(final int shopIndex, final int productIndex, final int skuIndex) {
        // Order matters: count first, because applyStepPrice chooses a tier from
        // product.getCount(), and price last, because the tier may have changed sku_price.
        PartShoppingCart.DataBean shop = (shopList.get(shopIndex));
        PartShoppingCart.DataBean.ProductListBean product = shop.getProduct_list().get(productIndex);
        sumShopCount(shopIndex);
        JLog.i(tag, "shop_2=" + shop.getCount());
        // Only products whose is_step equals "1" use tiered pricing.
        if (product.getIs_step().equals("1")) {
            applyStepPrice(shopIndex, productIndex);
        }
        sumShopPrice(shopIndex);
    }

    /**
     * 更新当前店铺下的商品、型号，并将数量更新到本地VO中的count
     *
     * @param shopIndex 店铺索引
     */
    private void sumShopCount(final int shopIndex) {
        // Starts from zero and adds each product's count, so repeated calls never accumulate; e.g.
        // selected SKUs of 3 and 2 plus an unselected 5 give a product count of 5.
        shopList.get(shopIndex).setCount(0);
        for (int i = 0; i < shopList.get(shopIndex).getProduct_list().size(); i++) {
            int productCount = 0;
            final PartShoppingCart.DataBean.ProductListBean product = shopList.get(shopIndex).getProduct_list().get(i);
            for (int k = 0; k < product.getSku_list().size(); k++) {
                final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(k);
                if (isEditMode) {
                    if (sku.isIs_select_edit()) {
                        // sku_sum must be an integer string, or Integer.parseInt throws.
                        productCount += Integer.parseInt(sku.getSku_sum());//sku下限制是1，如果选中了的才算进总数
                    }
                } else {
                    if (sku.isIs_select()) {
                        productCount += Integer.parseInt(sku.getSku_sum());//sku下限制是1，如果选中了的才算进总数
                    }
                }
            }
            product.setCount(productCount);
            shopList.get(shopIndex).setCount(productCount + shopList.get(shopIndex).getCount());
        }
    }

    /**
     * 更新当前店铺下的商品、型号，并将总额更新到本地VO中的price
     *
     * @param shopIndex 店铺索引
     */
    private void sumShopPrice(final int shopIndex) {
        // Zeroes the shop price, then adds price times quantity of each selected SKU, e.g. 2.5 × 4
        // + 1.0 × 3 = 13.0.
        shopList.get(shopIndex).setPrice(0);
        for (int i = 0; i < shopList.get(shopIndex).getProduct_list().size(); i++) {
            double productPrice = 0;
            PartShoppingCart.DataBean.ProductListBean product = shopList.get(shopIndex).getProduct_list().get(i);
            for (int k = 0; k < product.getSku_list().size(); k++) {
                PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(k);
                if (isEditMode) {
                    if (sku.isIs_select_edit()) {
                        productPrice += Double.parseDouble(sku.getSku_price()) * Integer.parseInt(sku.getSku_sum());
                    }
                } else {
                    if (sku.isIs_select()) {
                        productPrice += Double.parseDouble(sku.getSku_price()) * Integer.parseInt(sku.getSku_sum());
                    }
                }
            }
            // Product and shop prices are written only in normal mode, so in edit mode the shop
            // price stays at the 0 set above.
            if (!isEditMode) {
                product.setPrice(productPrice);
                shopList.get(shopIndex).setPrice(shopList.get(shopIndex).getPrice() + productPrice);
            }
        }
    }

    /**
     * 对数量变动设置事件
     *
     * @param snvNum       数量选择控件
     * @param shopIndex    店铺索引
     * @param productIndex 商品索引
     * @param skuIndex     型号索引
     */
    private void setSkuNumChangeListener(final SelectNumView snvNum, final int shopIndex, final int productIndex, final int skuIndex) {
        // Bean captured at bind time; each counter writes to its own SKU.
        final PartShoppingCart.DataBean shop = shopList.get(shopIndex);
        final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = shopList.get(shopIndex).getProduct_list().get(productIndex).getSku_list().get(skuIndex);
        snvNum.setSelectNumChangeListener(new SelectNumView.SelectNumChangeListener() {
            @Override
            public void onNumChanged(long num) {
                // Set through setSuppressNumChange while quantities are being written in code.
                if (suppressNumChange) {
                    //设置数量过程中，防止引发联动
                    return;
                }
                // A value above stock puts the stock back into the text and leaves sku_sum
                // unchanged; e.g. store "10" and num 12 shows "10".
                if (num > Long.parseLong(sku.getStore())) {
                    snvNum.getEt_count().setText(sku.getStore());

                } else {
                    // The quantity is saved even for an unselected SKU, but totals only change
                    // when the SKU is selected, since unselected SKUs are not summed.
                    sku.setSku_sum(num + "");
                    if (isEditMode) {
                        if (sku.isIs_select_edit()) {  //保证sku是被选中的
                            refreshSku(shopIndex, productIndex, skuIndex);
                            shopTotalViews.get(shopIndex).setText(String.format(context.getString(R.string.get_account_isedit), String.valueOf(shop.getCount())));
                            if (listener != null) {
                                listener.onTotalChanged();
                            }
                        }
                    } else {
                        if (sku.isIs_select()) {  //保证sku是被选中的
                            refreshSku(shopIndex, productIndex, skuIndex);
                            shopTotalViews.get(shopIndex).setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(shop.getPrice()), 2), String.valueOf(shop.getCount())));
                            if (listener != null) {
                                listener.onTotalChanged();
                            }
                        }
                    }

                }
            }
        });
    }

    /**
     * 根据型号选择状态设置商品、店铺的选择状态
     *
     * @param shopIndex    店铺索引
     * @param productIndex 商品索引
     */
    private void updateParentCheckStatus(final int shopIndex, final int productIndex) {
        // Works bottom-up: first the product box from its SKUs, then the shop box from its
        // products, each in the current mode only.
        Log.i(tag, "setParentCheckBoxStatus");
        final PartShoppingCart.DataBean shop = shopList.get(shopIndex);
        final PartShoppingCart.DataBean.ProductListBean product = shop.getProduct_list().get(productIndex);
        boolean isProductAllSelected = true;
        boolean isProductAllSelectedEdit = true;
        for (PartShoppingCart.DataBean.ProductListBean.SkuListBean k : product.getSku_list()) {

            // Depends only on the product, so for a product not in status "2" no SKU is examined
            // and the flag stays true.
            boolean isSKUNoEnable = !"2".equals(product.getVerify_status());

            if (!isSKUNoEnable) {
                // Stops at the first unselected SKU since the AND can no longer become true.
                if (isEditMode) {
                    isProductAllSelectedEdit = isProductAllSelectedEdit && k.isIs_select_edit();
                    if (!isProductAllSelectedEdit) {
                        break;
                    }
                } else {
                    isProductAllSelected = isProductAllSelected && k.isIs_select();
                    if (!isProductAllSelected) {
                        break;
                    }
                }
            }
        }
        // Bean and box are written together so later sums and redraws agree.
        if (isEditMode) {
            product.setIs_select_edit(isProductAllSelectedEdit);
            productCheckBoxes.get(shopIndex).get(productIndex).setChecked(isProductAllSelectedEdit);
        } else {
            product.setIs_select(isProductAllSelected);
            productCheckBoxes.get(shopIndex).get(productIndex).setChecked(isProductAllSelected);
        }

        // Same AND pattern over products; normal mode skips products not in status "2", edit mode
        // counts them all.
        boolean isAllProductCheck = true;
        boolean isAllProductCheckEdit = true;
        for (int i = 0; i < shop.getProduct_list().size(); i++) {

            final PartShoppingCart.DataBean.ProductListBean productListBean = shop.getProduct_list().get(i);

            if (isEditMode) {
                isAllProductCheckEdit = isAllProductCheckEdit && productListBean.isIs_select_edit();
                if (!isAllProductCheckEdit) {
                    break;
                }
            } else {
                if ("2".equals(productListBean.getVerify_status())) {
                    isAllProductCheck = isAllProductCheck && productListBean.isIs_select();
                    if (!isAllProductCheck) {
                        break;
                    }
                }
            }
        }
        //	最后全选的时候，本身的checkBox选择状态
        if (isEditMode) {
            // Shop flag and box follow from the product scan just done.
            shop.setIs_select_edit(isAllProductCheckEdit);
            shopCheckBoxes.get(shopIndex).setChecked(isAllProductCheckEdit);
        } else {
            shop.setIs_select(isAllProductCheck);
            shopCheckBoxes.get(shopIndex).setChecked(isAllProductCheck);
        }

    }

    /**
     * Desc: 配置VIEW点击事件，把型号id交给监听器
     */
    private void setSkuClickListener(View targetView, final int shopIndex, final int productIndex, final int skuIndex) {
        // Attached to the row's delete button; the bean is looked up at click time and its id is
        // sent as a one-element array.
        targetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PartShoppingCart.DataBean.ProductListBean.SkuListBean temp = shopList.get(shopIndex).getProduct_list().get(productIndex).getSku_list().get(skuIndex);
                if (listener != null) {
                    String[] ids = new String[]{temp.getId()};
                    listener.onSkuIdsClicked(ids);
                }
            }
        });
    }

    /**
     * 当购买数量满足阶梯时，使用阶梯价格
     *
     * @param shopIndex    店铺索引
     * @param productIndex 商品索引
     */
    private void applyStepPrice(int shopIndex, int productIndex) {
        // Picks the first tier whose start to end range holds the product's count and applies its
        // price to every SKU of the product; if no tier matches, prices stay as they were.
        PartShoppingCart.DataBean.ProductListBean target = shopList.get(shopIndex)
                .getProduct_list().get(productIndex);
        List<PartShoppingCart.DataBean.ProductListBean.IsStepDataBean> is_steps = target.getIs_step_data();
        for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean n : is_steps) {
            //最后一项可能无最大数限制
            if (!n.getEnd_number().equals("")) {
                if (target.getCount() > Long.parseLong(n.getEnd_number())
                        || target.getCount() < Long.parseLong(n.getStart_number())) {
                    //保留上一个阶梯价格
                    continue;
                }
            }

            for (PartShoppingCart.DataBean.ProductListBean.SkuListBean m : target.getSku_list()) {
                m.setSku_price(n.getPrice());
            }
            // Price texts are set to "¥" plus the raw tier price, without the 4-digit formatting
            // used when the rows were built.
            for (TextView m : skuPriceViews.get(shopIndex).get(productIndex)) {
                m.setText("¥" + n.getPrice());
            }
            break;
        }
    }

    /**
     * Lets a SKU row slide left by up to swipeWidth to uncover the delete button, and snap open or
     * shut when the finger lifts.
     */
    private void bindSwipeToDelete(View slider) {
        final float swipeWidth = context.getResources().getDimension(R.dimen.image_width_small);
        slider.setOnTouchListener(new View.OnTouchListener() {

            private float startdx = 0f;
            private float downX = 0f;

            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                switch (ev.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the finger's screen x and the view's starting x; startdx is then
                        // updated on every move.
                        startdx = ev.getRawX();
                        downX = v.getX();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // New x is the current x plus the finger movement since the last event,
                        // clamped to between -swipeWidth and 0; e.g. with width 60, a 20 px drag
                        // left gives -20.
                        float dx = v.getX() - startdx + ev.getRawX();
                        dx = dx > 0 ? 0 : dx;
                        dx = dx < -swipeWidth ? -swipeWidth : dx;
                        slideView(v, dx);
                        startdx = ev.getRawX();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // Compares the start x with the current x: moved left snaps open to
                        // -swipeWidth, e.g. 20 > 0 goes to -60; moved right snaps shut to 0; no
                        // movement leaves the row where it is.
                        float restMove = downX - v.getX();
                        if (restMove == 0) {

                        } else if (restMove > 0) {
                            slideView(v, -swipeWidth);
                        } else {
                            slideView(v, 0);
                        }
                        break;
                }
                // Returns false so the event is not consumed and other handling, such as clicks,
                // still gets it.
                return false;
            }
        });
    }

    /**
     * Desc: 将控件移动到指定的x坐标
     * Parm: 需要动画的控件 目标地点
     */
    private void slideView(View targetView, float destX) {
        // Animates the "x" property from its current value, but with a duration of 0 the view
        // jumps straight to destX.
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(targetView, "x", targetView.getX(), destX);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(slideAnimator);
        set.setDuration(0);
        set.start();

    }

    /**
     * Changes only the flag; existing views keep the states they were given until they are rebuilt
     * or reset.
     */
    public void setEditMode(boolean isEditMode) {
        this.isEditMode = isEditMode;
    }
}
