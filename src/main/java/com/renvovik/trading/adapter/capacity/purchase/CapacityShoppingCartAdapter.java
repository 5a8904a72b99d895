/*
 * Binds each shop in a shopping cart into one list row, inflating a line for every product and a
 * line for every SKU under it into the row's container. Selection moves down from shop to products
 * to SKUs and back up, and quantity pickers, a swipe-to-reveal delete button and links that open
 * WebViewActivity are wired for each line. The is_edit field picks one of two flag sets: normal
 * mode uses is_select, lets only verify status "2" products and in-stock SKUs be ticked, and shows
 * a money total. Edit mode uses is_select_edit, enables every product and SKU checkbox, and shows
 * an item count. Click handlers write these flags into the adapter's data beans, then call
 * updateTotal, which can also rewrite SKU prices from a product's tier table, and then notify the
 * listener.
 */
package com.renvovik.trading.adapter.capacity.purchase;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.SelectNumView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.trading.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class CapacityShoppingCartAdapter extends BaseQuickAdapter<PartShoppingCart.DataBean, BaseViewHolder> {

    /**
     * Used to inflate the product and SKU lines, read colors, strings and dimensions, and start
     * WebViewActivity from the link handlers.
     */
    private Context context;

    private final String tag = CapacityShoppingCartAdapter.class.getSimpleName();

    /**
     * Optional callback; every call site checks it for null first.
     */
    private CapacityShoppingChangeListener listener;

    /**
     * Callbacks to the adapter's owner. onSelectionChanged and onTotalChanged fire after checkbox
     * clicks on in-stock lines and after quantity changes. onSkusDeleted receives a one-element id
     * array when a SKU's delete button is pressed; the adapter does not remove that SKU from its
     * own data.
     */
    public interface CapacityShoppingChangeListener {

        void onSelectionChanged();

        void onTotalChanged();

        void onSkusDeleted(String[] skuIds);

    }

    /**
     * Selects which flag set (is_select_edit or is_select) every bind, handler and count reads.
     * Handlers read this field when they run, not when they were created.
     */
    private boolean is_edit;

    /**
     * viewId is the layout for a whole shop row, and the list passed in becomes the adapter's
     * data.
     */
    public CapacityShoppingCartAdapter(Context context, List<PartShoppingCart.DataBean> shoppingCartGoodsBeans,
                                 int viewId, boolean is_edit, CapacityShoppingChangeListener listener) {
        super(viewId, shoppingCartGoodsBeans);
        this.context = context;
        this.listener = listener;
        this.is_edit = is_edit;
    }

    @Override
    protected void convert(BaseViewHolder holder, PartShoppingCart.DataBean shop, int position) {
        bindShop(holder, shop, position);
    }

    /**
     * The three lists below are local to one bind and are captured by the handlers.
     * checkboxes.get(i) is the checkbox of product i, and listCheckboxes.get(i).get(s) and
     * listPrices.get(i).get(s) belong to SKU s of product i. They are filled in product and SKU
     * order during the loop, so a handler that runs after this method returns can index any of
     * them.
     */
    protected void bindShop(final BaseViewHolder holder, final PartShoppingCart.DataBean shop, int position) {
        JLog.i(tag,"adapter is_edit="+is_edit);
        final List<AppCompatCheckBox> checkboxes = new ArrayList<>();
        final List<List<AppCompatCheckBox>> listCheckboxes = new ArrayList<>();
        final List<List<TextView>> listPrices = new ArrayList<>();
        LinearLayout itemsContainer = (LinearLayout) holder.getView(R.id.ll_root);
        final AppCompatCheckBox shopCheckbox = (AppCompatCheckBox) holder.getView(R.id.accb_shop);
        final TextView totalView = (TextView) holder.getView(R.id.tv_total);

        //初始化状态
        if (is_edit){
            // The shop checkbox shows the flag of the current mode, so switching modes shows a
            // different, independently kept selection.
            shopCheckbox.setChecked(shop.isIs_select_edit());
        }else {
            shopCheckbox.setChecked(shop.isIs_select());
        }

        holder.setText(R.id.tv_shop_name, shop.getCompany());
        // Tapping the shop header opens the company page for this provider id in WebViewActivity.
        holder.setOnClickListener(R.id.rl_shop, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "/credit/html/company.html?id=" + shop.getProvider_id());
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        // Ticking the shop pushes the new state down to its products and their SKUs. Products with
        // status "2" are always updated. Other products are updated only in edit mode, so in
        // normal mode their flags stay as they were.
        shopCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isChecked = shopCheckbox.isChecked();
                for (int i = 0; i < shop.getProduct_list().size(); i++) {
                    final PartShoppingCart.DataBean.ProductListBean bean = shop.getProduct_list().get(i);
                    // Only status "2" products take part in normal selection, and for those, SKUs
                    // without stock are skipped below outside edit mode.
                    if ("2".equals(bean.getVerify_status())){
                        final AppCompatCheckBox goodsCheckbox = checkboxes.get(i);
                        if (is_edit){
                            goodsCheckbox.setChecked(isChecked);
                            bean.setIs_select_edit(isChecked);
                        }else {
                            goodsCheckbox.setChecked(isChecked);
                            bean.setIs_select(isChecked);
                        }
                        // The shop flag is written inside the loop, so it is set only if at least
                        // one product has status "2". Example: a shop whose products all have
                        // status "0" never gets its normal is_select flag changed here.
                        if (is_edit){
                            shop.setIs_select_edit(isChecked);
                        }else {
                            shop.setIs_select(isChecked);
                        }
                        for (int s = 0; s < bean.getSku_list().size(); s++) {
                            final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = bean.getSku_list().get(s);
                            boolean is_null = false;
                            // An empty store or a store of 0 marks a SKU as unavailable. This
                            // check does not look at verify status, since only status "2" products
                            // reach it.
                            if (CommonUtils.isEmpty(sku.getStore()) || Long.parseLong(sku.getStore()) == 0){
                                is_null = true;
                            }
                            if (is_edit){
                                sku.setIs_select_edit(isChecked);
                            }else {
                                if (!is_null){
                                    sku.setIs_select(isChecked);
                                }
                            }
                            AppCompatCheckBox skuCheckbox = listCheckboxes.get(i).get(s);
                            if (is_edit){
                                skuCheckbox.setChecked(isChecked);
                            }else {
                                if (!is_null){
                                    skuCheckbox.setChecked(isChecked);
                                }
                            }

                        }
                    }else {
                        // In edit mode a product that is not status "2" is still fully selectable,
                        // so its checkbox and every SKU, with or without stock, follow the shop.
                        if (is_edit){
                            AppCompatCheckBox goodsCheckbox = checkboxes.get(i);
                            goodsCheckbox.setChecked(isChecked);
                            bean.setIs_select_edit(isChecked);
                            for (int s = 0; s < bean.getSku_list().size(); s++) {
                                PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = bean.getSku_list().get(s);
                                sku.setIs_select_edit(isChecked);
                                AppCompatCheckBox skuCheckbox = listCheckboxes.get(i).get(s);
                                skuCheckbox.setChecked(isChecked);

                            }
                        }



                    }
                }
                // The total is recomputed from the bean flags just written, and the listener is
                // told only after that.
                updateTotal(shop, listPrices, totalView);

                if (listener != null) {
                    listener.onSelectionChanged();
                    listener.onTotalChanged();
                }
            }
        });


        // Shop rows are recycled, so lines left over from an earlier bind are removed before new
        // ones are added. Without this, products would be listed twice.
        itemsContainer.removeAllViews();
        for (int j = 0; j < shop.getProduct_list().size(); j++) {
            final PartShoppingCart.DataBean.ProductListBean bean = shop.getProduct_list().get(j);
            // The line is inflated with a null parent, so layout attributes on the line's root are
            // not applied when it is added to the container.
            View goodsLine = LayoutInflater.from(context).inflate(R.layout.item_capacity_shopping_goods, null);

            View goodsLl = goodsLine.findViewById(R.id.ll_goods);
            TextView has_lost = (TextView) goodsLine.findViewById(R.id.tv_has_lost);
            final AppCompatCheckBox goodsCheckbox = (AppCompatCheckBox) goodsLine.findViewById(R.id.accb_goods);
            SimpleDraweeView goodsDefaultImg = (SimpleDraweeView) goodsLine.findViewById(R.id.sdv_goods_pic);
            TextView goodsTitle = (TextView) goodsLine.findViewById(R.id.tv_goods_name);

            View line = goodsLine.findViewById(R.id.v_line);

            goodsTitle.setText(bean.getGoods_title());
            //初始化状态
            if (is_edit){
                goodsCheckbox.setChecked(bean.isIs_select_edit());
                JLog.i(tag,"规格部分编辑="+bean.isIs_select_edit() + j);
            }else {
                goodsCheckbox.setChecked(bean.isIs_select());
            }
            goodsDefaultImg.setImageURI(Uri.parse(bean.getGoods_imgs()));
            // Status "0" shows the "lost" label, and only status "2" gets black title text; any
            // other status is shown in gray without the label.
            has_lost.setVisibility("0".equals(bean.getVerify_status()) ? View.VISIBLE : View.GONE);
            goodsTitle.setTextColor("2".equals(bean.getVerify_status()) ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));

            // Outside edit mode only status "2" products can be ticked. Disabled checkboxes count
            // as ticked when the shop state is recomputed from the product checkboxes.
            if (is_edit){
                goodsCheckbox.setEnabled(true);
            }else {
                goodsCheckbox.setEnabled("2".equals(bean.getVerify_status()));
            }

            // The divider is hidden above the first product, so one appears only between products.
            line.setVisibility(j > 0 ? View.VISIBLE : View.GONE);

            itemsContainer.addView(goodsLine);
            checkboxes.add(goodsCheckbox);
            // Tapping the product area opens its capacity goods detail page, identified by goods
            // id.
            goodsLl.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", "/capacity/html/goodsDetails.html" +
                            "?type=capacity" +
                            "&id=" + bean.getGoods_id()
                    );
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // The click handler depends on verify status. Status "2" products cascade in both
            // modes, while other products react only in edit mode.
            if ("2".equals(bean.getVerify_status())){
                final int finalJ = j;
                goodsCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // In normal mode the product state goes only to SKUs that have stock. SKUs
                        // without stock keep their flag and their checkbox.
                        boolean isChecked = goodsCheckbox.isChecked();
                        if (is_edit){
                            bean.setIs_select_edit(isChecked);
                        }else {
                            bean.setIs_select(isChecked);
                        }

                        for (int k = 0; k < bean.getSku_list().size(); k++) {
                            PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = bean.getSku_list().get(k);
                            boolean is_null = false;
                            if (CommonUtils.isEmpty(sku.getStore()) || Long.parseLong(sku.getStore()) == 0){
                                is_null = true;
                            }
                            if (is_edit){
                                sku.setIs_select_edit(goodsCheckbox.isChecked());
                            }else {
                                if (!is_null){
                                    sku.setIs_select(goodsCheckbox.isChecked());
                                }
                            }
                            JLog.i(tag, "商品选中 规格选择状态=" + listCheckboxes.get(finalJ).get(k).isChecked() + isChecked);
                        }
                        // Outside edit mode a SKU checkbox is changed only when its store is
                        // non-empty and non-zero, the same rule as the flag loop above.
                        for (int l = 0; l < listCheckboxes.get(finalJ).size(); l++) {

                            if (is_edit){
                                (listCheckboxes.get(finalJ).get(l)).setChecked(goodsCheckbox.isChecked());
                            }else {
                                if (!CommonUtils.isEmpty(bean.getSku_list().get(l).getStore()) && Long.parseLong(bean.getSku_list().get(l).getStore()) != 0){
                                    (listCheckboxes.get(finalJ).get(l)).setChecked(goodsCheckbox.isChecked());
                                }
                            }
                        }



                        // The shop is ticked only if every enabled product checkbox in the shop is
                        // ticked.
                        boolean allSelected = true;
                        for (AppCompatCheckBox checkbox : checkboxes) {
                            allSelected = allSelected && (checkbox.isChecked() || !checkbox.isEnabled());
                        }
                        if (is_edit){
                            shop.setIs_select_edit(allSelected);
                        }else {
                            shop.setIs_select(allSelected);
                        }
                        JLog.i(tag, "选择状态 "+allSelected);
                        shopCheckbox.setChecked(allSelected);
                        updateTotal(shop, listPrices, totalView);

                        if (listener != null) {
                            listener.onSelectionChanged();
                            listener.onTotalChanged();
                        }
                    }
                });
            }else {
                final int finalJ = j;
                // This handler does work only in edit mode. In normal mode the checkbox is
                // disabled, so a click would not reach it anyway.
                goodsCheckbox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (is_edit){
                            boolean goodsChecked = goodsCheckbox.isChecked();
                            for (int k = 0; k < bean.getSku_list().size(); k++) {
                                PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = bean.getSku_list().get(k);
                                sku.setIs_select_edit(goodsChecked);
                            }
                            for (int l = 0; l < listCheckboxes.get(finalJ).size(); l++) {
                                if (is_edit){
                                    (listCheckboxes.get(finalJ).get(l)).setChecked(goodsCheckbox.isChecked());
                                }
                            }
                            // Here every product checkbox must be ticked for the shop to be
                            // ticked, since all of them are enabled in edit mode.
                            boolean allSelected = true;
                            for (AppCompatCheckBox checkbox : checkboxes) {
                                allSelected = allSelected && checkbox.isChecked();
                            }
                            if (is_edit){
                                shop.setIs_select_edit(allSelected);
                            }
                            shopCheckbox.setChecked(allSelected);
                            // The count text is set directly here; updateTotal is not called and
                            // the listener is not told.
                            totalView.setText("共"+countShopItems(shop)+"个");
                        }

                    }
                });
                
            }




            // SKU checkboxes and price views of this product; they are appended to the per-shop
            // lists once the SKU loop ends.
            List<AppCompatCheckBox> specCheckboxes = new ArrayList<>();
            List<TextView> specPrices = new ArrayList<>();
            for (int k = 0; k < bean.getSku_list().size(); k++) {
                final PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = bean.getSku_list().get(k);
                boolean is_null = false;
                // Here a SKU is also unavailable when its product has status "0", so a lost
                // product's SKUs can never be ticked or changed in normal mode.
                if (CommonUtils.isEmpty(sku.getStore()) || Long.parseLong(sku.getStore()) == 0 || "0".equals(bean.getVerify_status())){
                    is_null = true;
                }
                View specLine = LayoutInflater.from(context).inflate(R.layout.item_capacity_shopping_specification, null);

                final SelectNumView count = (SelectNumView) specLine.findViewById(R.id.snv_num);
                final AppCompatCheckBox specCheckbox = (AppCompatCheckBox) specLine.findViewById(R.id.accb_specification);
                Button btnDelete = (Button) specLine.findViewById(R.id.b_delete);
                TextView description = (TextView) specLine.findViewById(R.id.tv_specification);
                TextView specPrice = (TextView) specLine.findViewById(R.id.tv_unit_price);
                ImageView has_lost_sku = (ImageView) specLine.findViewById(R.id.iv_has_lost);
                View rl_content = specLine.findViewById(R.id.rl_content);
                // Quantity is limited to 1..store; an empty store gives 0. sku_sum is parsed as a
                // long, so it must be a numeric string here.
                count.setLimitRange(true, 1, CommonUtils.isEmpty(sku.getStore()) ? 0 : Long.parseLong(sku.getStore()));
                // The stored quantity fills the picker and its text field. The quantity is not
                // clamped to the range set above.
                count.setCount(Long.parseLong(sku.getSku_sum()));
                count.getEt_count().setText(count.getCount() + "");
                count.getEt_count().setTextColor(is_null == false ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
                count.setSbstractEnable(is_null == false);
                count.setAddEnable(is_null == false);
                count.setEtCountEnable(is_null == false);
                // Status "0" keeps the quantity picker visible on the gray background and hides
                // the no-stock icon. For other statuses, an unavailable SKU swaps the picker for
                // that icon.
                if (bean.getVerify_status().equals("0")){
                    has_lost_sku.setVisibility(View.GONE);
                    count.setVisibility(View.VISIBLE);
                    rl_content.setBackgroundColor(context.getResources().getColor(R.color.shopping_adapter_lost_bg));
                }else {
                    if (is_null){
                        has_lost_sku.setVisibility(View.VISIBLE);
                        count.setVisibility(View.GONE);
                        rl_content.setBackgroundColor(context.getResources().getColor(R.color.shopping_adapter_lost_bg));
                    }else {
                        rl_content.setBackgroundColor(context.getResources().getColor(R.color.shopping_goods_blue));
                        has_lost_sku.setVisibility(View.GONE);
                        count.setVisibility(View.VISIBLE);
                    }
                }
                // In edit mode every SKU checkbox is enabled, even for unavailable SKUs. In normal
                // mode only available ones are enabled.
                if (is_edit){
                    specCheckbox.setChecked(sku.isIs_select_edit());
                    specCheckbox.setEnabled(true);
                }else {
                    specCheckbox.setChecked(sku.isIs_select());
                    specCheckbox.setEnabled(is_null == false);
                }




                // An empty SKU text shows the sku_has_null string resource instead.
                description.setText(CommonUtils.isEmpty(sku.getSku_product_text()) ? context.getString(R.string.sku_has_null) : sku.getSku_product_text());
                description.setTextColor(is_null == false ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
                TextView specUnit = (TextView) specLine.findViewById(R.id.tv_unit);
                specUnit.setText("/" + bean.getUnit());
                // These price views are the ones applyStepPrice rewrites later, through
                // listPrices, for step-priced products.
                specPrice.setText("¥" + CommonUtils.getPointValue(sku.getSku_price(), 2));
                specPrice.setTextColor(is_null == false ? context.getResources().getColor(R.color.blood_red) : context.getResources().getColor(R.color.text_gray));

                specCheckboxes.add(specCheckbox);
                specPrices.add(specPrice);


                // Adds this selected SKU's line amount (price × quantity) to the shop's stored
                // price. updateTotal computes its own sum and does not read this value.
                if (sku.isIs_select()) {
                    shop.setPrice(shop.getPrice() +
                            (Double.parseDouble(sku.getSku_price())*Long.parseLong(sku.getSku_sum()))
                    );
                }

                // Explicit layout params are given because the line was inflated without a parent.
                itemsContainer.addView(specLine, new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                View spacing = new View(context);
                // A white spacer follows every SKU. It is 15 dp after the product's last SKU and 5
                // dp between SKUs.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        k == bean.getSku_list().size() - 1
                                ? DensityUtil.dpToPx(context, 15)
                                : DensityUtil.dpToPx(context, 5)
                );
                spacing.setBackgroundColor(context.getResources().getColor(R.color.white));
                itemsContainer.addView(spacing, params);

                // Horizontal drags on the SKU group slide it left to show the delete button
                // beneath.
                setupSwipeToReveal((RelativeLayout) specLine.findViewById(R.id.rl_group));
                // Set the height of the delete button to the same as the top layout
                btnDelete.setHeight(rl_content.getHeight());

                // Deleting only reports the SKU id to the listener. The total is then recomputed
                // from the beans as they stand at that moment.
                btnDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        if (listener != null){
                            String[] id = {sku.getId()};
                            listener.onSkusDeleted(id);
                        }
                        updateTotal(shop, listPrices, totalView);

                    }
                });
                // Available SKUs get handlers that work in both modes plus a quantity listener.
                // Unavailable SKUs get an edit-only handler and no quantity listener.
                if (is_null == false){
                    final int finalJ1 = j;
                    specCheckbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isChecked = specCheckbox.isChecked();
                            JLog.i(tag, "setOnClickListener bean.getCount = " + countProductSkus(bean));
                            if (is_edit){
                                sku.setIs_select_edit(isChecked);
                            }else {
                                sku.setIs_select(isChecked);
                            }
                            // In edit mode the product is ticked only if every SKU has its edit
                            // flag. In normal mode this is checked only for status "2" products,
                            // and it counts every SKU, including ones without stock. For any other
                            // status goodsChecked stays true.
                            boolean goodsChecked = true;
                            for (PartShoppingCart.DataBean.ProductListBean.SkuListBean item : bean.getSku_list()) {
                                if (is_edit){
                                    goodsChecked = goodsChecked && item.isIs_select_edit();
                                }else {
                                    if ("2".equals(bean.getVerify_status())){
                                        if(goodsChecked && item.isIs_select()){
                                            goodsChecked = true;
                                        }else {
                                            goodsChecked = false;
                                        }
                                    }
                                }
                            }
                            // The product checkbox is found by this product's index, which lines
                            // up with checkboxes because one entry is added per product in order.
                            checkboxes.get(finalJ1).setChecked(goodsChecked);
                            if (is_edit){
                                bean.setIs_select_edit(goodsChecked);
                            }else {
                                bean.setIs_select(goodsChecked);
                            }
                            // The shop state is recomputed from the product flags in the same way:
                            // all edit flags in edit mode, or all status "2" products selected in
                            // normal mode.
                            boolean shopChecked = true;
                            for (PartShoppingCart.DataBean.ProductListBean item : shop.getProduct_list()) {
                                if (is_edit){
                                    shopChecked = shopChecked && item.isIs_select_edit();
                                }else {
                                    if ("2".equals(item.getVerify_status())){
                                        if(shopChecked && item.isIs_select()){
                                            shopChecked = true;
                                        }else {
                                            shopChecked = false;
                                        }
                                    }
                                }
                            }
                            shopCheckbox.setChecked(shopChecked);

                            if (is_edit){
                                shop.setIs_select_edit(shopChecked);
                            }else {
                                shop.setIs_select(shopChecked);
                            }
                            updateTotal(shop, listPrices, totalView);
                            if (listener != null) {
                                listener.onSelectionChanged();
                                listener.onTotalChanged();
                            }
                        }
                    });
                    count.setSelectNumChangeListener(new SelectNumView.SelectNumChangeListener() {
                        @Override
                        public void onNumChanged(long num) {
                            // de is only logged.
                            long de = num - Long.parseLong(sku.getSku_sum());
                            JLog.i(tag, "num = " + num + "\nde = " + de + "\nbean.getCount = " + countProductSkus(bean));
                            // store can be parsed safely here because this listener is attached
                            // only to SKUs whose store is non-empty and non-zero. Example: store
                            // "5" and num 7 puts "5" back into the text field and leaves sku_sum
                            // unchanged.
                            if (num > Long.parseLong(sku.getStore())){
                                count.getEt_count().setText(sku.getStore());
                            }else {
                                sku.setSku_sum("" + num);
                                // The total changes only when this SKU counts toward it: it is
                                // selected, or edit mode is on.
                                if (is_edit || sku.isIs_select()){
                                    if (listener != null){
                                        listener.onTotalChanged();
                                    }
                                    updateTotal(shop, listPrices, totalView);
                                }
                            }
                        }
                    });

                }else{
                    // In normal mode this checkbox is disabled, so in practice this handler runs
                    // only in edit mode. It writes edit flags only, and it neither refreshes the
                    // total nor calls the listener.
                    final int finalJ1 = j;
                    specCheckbox.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            boolean isChecked = specCheckbox.isChecked();
                            JLog.i(tag, "setOnClickListener bean.getCount = " + countProductSkus(bean));
                            sku.setIs_select_edit(isChecked);
                            boolean goodsChecked = true;
                            for (PartShoppingCart.DataBean.ProductListBean.SkuListBean item : bean.getSku_list()) {
                                goodsChecked = goodsChecked && item.isIs_select_edit();
                            }
                            checkboxes.get(finalJ1).setChecked(goodsChecked);
                            bean.setIs_select_edit(goodsChecked);
                            boolean shopChecked = true;
                            for (PartShoppingCart.DataBean.ProductListBean item : shop.getProduct_list()) {
                                shopChecked = shopChecked && item.isIs_select_edit();
                            }
                            shopCheckbox.setChecked(shopChecked);
                            shop.setIs_select_edit(shopChecked);
                        }
                    });
                }

            }
            // Appended after the SKU loop, so index j in listCheckboxes and listPrices is product
            // j.
            listCheckboxes.add(specCheckboxes);
            listPrices.add(specPrices);

        }


        // Sets the total text and step prices once per bind, before any click happens.
        updateTotal(shop, listPrices, totalView);
    }

    /**
     * Sums price × quantity over selected SKUs and writes the result into totalView. In edit mode
     * no money is summed and the text shows only the count of edit-selected items.
     */
    private void updateTotal(PartShoppingCart.DataBean shop, List<List<TextView>> listPrices, TextView totalView) {
        double sum = 0d;
        for (int j = 0; j < shop.getProduct_list().size(); j++) {
            PartShoppingCart.DataBean.ProductListBean product = shop.getProduct_list().get(j);
            double product_sum = 0d;
            if (!is_edit){
                // For step-priced products the SKU prices are rewritten before summing. The
                // selected quantity decides which tier's price applies, so changing a quantity can
                // change every SKU's unit price.
                if ("1".equals(product.getIs_step())){
                    applyStepPrices(product);
                    for (int k = 0; k < product.getSku_list().size(); k++) {
                        PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(k);
                        applyStepPrice(product, j, sku, listPrices);
                        if (sku.isIs_select()) {
                            // Example: tiers [end "10" at 5.00, end "" at 4.00] with selected
                            // quantities 3 and 9 give 12 units. Twelve is above 10, so the
                            // open-ended tier applies and the product adds 12 × 4.00 = 48.00.
                            product_sum = product_sum + Integer.parseInt(sku.getSku_sum()) * Double.parseDouble(sku.getSku_price());
                        }
                    }
                }else{
                    for (int k = 0; k < product.getSku_list().size(); k++) {
                        PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = product.getSku_list().get(k);
                        if (sku.isIs_select()) {
                            product_sum = product_sum + Integer.parseInt(sku.getSku_sum()) * Double.parseDouble(sku.getSku_price());
                        }
                    }
                }
            }
            sum += product_sum;
        }
        JLog.i(tag, "商家下面的总价=" + sum + "个数" + countShopItems(shop));

        if (is_edit){
            totalView.setText("共"+countShopItems(shop)+"件");
        }else {
            // The get_account string is used as a format pattern whose argument is the item count.
            // The two-decimal sum is appended to the pattern before formatting.
            totalView.setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue("" + sum, 2), countShopItems(shop)));
        }
    }

    /**
     * Adds up quantities of this product's SKUs that are selected in the current mode, whatever
     * their stock. This is the tier lookup key for step pricing. Example: selected quantities 2
     * and 3 with an unselected 4 give 5.
     */
    private long countProductSkus(PartShoppingCart.DataBean.ProductListBean bean) {
        long bean_count = 0;
        for (int i = 0; i < bean.getSku_list().size(); i++) {
            if (is_edit){
                if (bean.getSku_list().get(i).isIs_select_edit()) {
                    bean_count = bean_count + Long.parseLong(bean.getSku_list().get(i).getSku_sum());
                }
            }else {
                if (bean.getSku_list().get(i).isIs_select()) {
                    bean_count = bean_count + Long.parseLong(bean.getSku_list().get(i).getSku_sum());
                }
            }
        }
        JLog.i(tag, "bean_count" + bean_count);
        return bean_count;
    }

    /**
     * Counts units across the shop, but only for status "2" products. In edit mode it counts every
     * edit-selected SKU; in normal mode it counts selected SKUs with non-empty, non-zero stock.
     */
    private Long countShopItems(PartShoppingCart.DataBean shop) {
        long count = 0;
        for (int i = 0; i < shop.getProduct_list().size(); i++) {
            if ("2".equals(shop.getProduct_list().get(i).getVerify_status())) {
                for (int j = 0; j < shop.getProduct_list().get(i).getSku_list().size(); j++) {
                    if (is_edit){
                        if (shop.getProduct_list().get(i).getSku_list().get(j).isIs_select_edit()) {
                            count = count + Long.parseLong(shop.getProduct_list().get(i).getSku_list().get(j).getSku_sum());
                        }
                    }else {
                        boolean is_null = false;
                        if (CommonUtils.isEmpty(shop.getProduct_list().get(i).getSku_list().get(j).getStore()) || Long.parseLong(shop.getProduct_list().get(i).getSku_list().get(j).getStore()) == 0){
                            is_null = true;
                        }
                        if (!is_null && shop.getProduct_list().get(i).getSku_list().get(j).isIs_select()) {
                            count = count + Long.parseLong(shop.getProduct_list().get(i).getSku_list().get(j).getSku_sum());
                        }
                    }

                }
            }
        }
        JLog.i(tag, "item_count" + count);
        return count;
    }

    /**
     * Finds the first tier, in list order, whose end_number is empty or at least the product's
     * selected quantity. It sets that tier price on one SKU and shows it in every price view of
     * product j. If no tier matches, the price and views are left unchanged.
     */
    private void applyStepPrice(PartShoppingCart.DataBean.ProductListBean product, int j, PartShoppingCart.DataBean.ProductListBean.SkuListBean bean, List<List<TextView>> listPrices) {
        for(PartShoppingCart.DataBean.ProductListBean.IsStepDataBean item : product.getIs_step_data()){
            // An empty end_number acts as an open upper bound, so tiers must be ordered by rising
            // end_number for the first match to be the right tier.
            if (item.getEnd_number().equals("") || countProductSkus(product) <= Long.parseLong(item.getEnd_number())){
                bean.setSku_price(item.getPrice());
                for (TextView priceViews : listPrices.get(j)) {
                    priceViews.setText("¥" + CommonUtils.getPointValue(bean.getSku_price(), 2));
                }
                break;
            }
        }
    }
    /**
     * Uses the same first-match tier lookup as applyStepPrice, but writes the price into every SKU
     * of the product and updates no views.
     */
    private void applyStepPrices(PartShoppingCart.DataBean.ProductListBean product) {
        for(PartShoppingCart.DataBean.ProductListBean.IsStepDataBean item : product.getIs_step_data()){
            if (item.getEnd_number().equals("") || countProductSkus(product) <= Long.parseLong(item.getEnd_number())){
                for(PartShoppingCart.DataBean.ProductListBean.SkuListBean sku : product.getSku_list()){
                    JLog.i(tag, "设置阶梯价单价 = " + item.getPrice());
                    sku.setSku_price(item.getPrice());
                }
                break;
            }
        }



    }

    /**
     * Makes a view follow horizontal finger movement between its resting x of 0 and a reveal
     * offset to the left. It then snaps open or shut when the touch ends.
     */
    private void setupSwipeToReveal(final View view) {
        // The reveal distance in pixels, read from a dimension resource.
        final float swipeBy = context.getResources().getDimension(R.dimen.image_width_small);
        view.setOnTouchListener(new View.OnTouchListener() {
            // mRawX holds the finger's last screen x and is updated on every move. mX holds the
            // view's x when the touch began.
            private float mRawX, mX;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:
                        mRawX = event.getRawX();
                        mX = view.getX();
                        // The touch is not consumed, so clicks and other listeners still get
                        // events.
                        return false;

                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:

                        // A positive dx means the view ended left of where the touch started.
                        final float dx = mX - view.getX();  // how much did we move
                        if (dx != 0) {

                            // we fully expose the button
                            if (dx > 0) {
                                // Any leftward net movement opens fully. Example: swipeBy 60 px
                                // and a 20 px drag left leaves x at -20, so dx is 20 and the view
                                // jumps to -60.
                                slideView(view, -swipeBy);
                            }
                            // we retract the button back
                            else {
                                slideView(view, 0f);
                            }
                        }
                        // The dx was 0; keep the button where it was.
                        break;

                    case MotionEvent.ACTION_MOVE:
                        // How far did we move?
                        float distance = view.getX() - mRawX + event.getRawX();
                        // Clamped to [-swipeBy, 0]: the view never moves right of its resting
                        // place or further left than the reveal width. Example: x of -50 with a 30
                        // px move left gives -80, which is clamped to -60.
                        if (distance > 0) {
                            distance = 0;
                        }
                        if (distance < -swipeBy) {
                            distance = -swipeBy;
                        }
                        slideView(view, distance);
                        // Storing the latest raw x makes each move apply only the change since the
                        // previous event.
                        mRawX = event.getRawX();
                }
                return false;
            }
        });


    }

    /**
     * Sets the view's x through a property animator with zero duration, so the move takes effect
     * at once.
     */
    private void slideView(View view, float distance) {
        ObjectAnimator oa = ObjectAnimator.ofFloat(view, "x", view.getX(), distance);
        AnimatorSet as = new AnimatorSet();
        as.playTogether(oa);
        as.setDuration(0);
        as.start();
    }

    /**
     * Changes the mode used by later binds and by handlers already attached. Lines that are
     * already bound keep their checkbox states and total text until they are bound again.
     */
    public void setEdit(boolean is_edit) {
        this.is_edit = is_edit;
    }
}
