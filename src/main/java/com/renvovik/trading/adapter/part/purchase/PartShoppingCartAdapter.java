/*
 * Binds each shop entry of a parts shopping cart to one list row. Each row has a shop checkbox and
 * a total line, and below them one inflated row per product followed by one row per sku, all
 * placed flat in a single linear container. The click, quantity and delete handlers created during
 * a bind share that shop's data bean and three view lists built in the same bind. They update
 * select flags, counts and a running shop price in place rather than recomputing them from
 * scratch. Products marked as stepped take a single unit price from a tier table chosen by the
 * product's selected count, so every change removes the old product total, adjusts the count and
 * adds back the count times the new tier price. After each change the total text is redrawn and
 * the listener is told; swiping a sku row slides it sideways by a fixed width.
 */
package com.renvovik.trading.adapter.part.purchase;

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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.PartShoppingCart;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.SelectNumView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each item is one shop bean holding a product list; each product holds a sku list and, when
 * stepped, a tier list. The handlers change these beans directly, so their flags, counts and
 * prices stay as the user left them when the row is bound again.
 */
public class PartShoppingCartAdapter extends BaseQuickAdapter<PartShoppingCart.DataBean, BaseViewHolder>{
    /**
     * Used to inflate product and sku rows, to read strings, colors and dimensions, and to start
     * the web view screen.
     */
    private Context context;
    /**
     * May be null; every call site checks it before calling.
     */
    private PartShoppingChangeListener listener;
    private final String tag = PartShoppingCartAdapter.class.getSimpleName();

    /**
     * The layout given here must provide the views that convert looks up: ll_root, accb_shop,
     * tv_total, tv_shop_name and rl_shop.
     */
    public PartShoppingCartAdapter(Context context, List<PartShoppingCart.DataBean> data, int layoutResId,PartShoppingChangeListener listener) {
        super(layoutResId, data);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Rebuilds the whole shop row on each bind and creates every listener as a closure over this
     * bind's beans and view lists. The three local lists line up with the data by index:
     * goodsCheckBoxList[i] and skuCheckBoxList[i] belong to product i, and skuCheckBoxList[i][j]
     * and skuPriceList[i][j] belong to its sku j. This holds because the loop below adds exactly
     * one entry for every product and every sku. The handlers index into these lists directly, so
     * the alignment must be kept.
     */
    @Override
    protected void convert(BaseViewHolder helper, final PartShoppingCart.DataBean dataBean,int productPosition) {
        // These lists are filled by the bind loop below but read only inside click handlers, which
        // run after the loop has finished.
        final List<AppCompatCheckBox> goodsCheckBoxList = new ArrayList<>();
        final List<List<AppCompatCheckBox>> skuCheckBoxList = new ArrayList<>();
        final List<List<TextView>> skuPriceList = new ArrayList<>();
        final LinearLayout llRoot = (LinearLayout) helper.getView(R.id.ll_root);
        final AppCompatCheckBox accbShop = (AppCompatCheckBox) helper.getView(R.id.accb_shop);
        final TextView tvTotal = (TextView) helper.getView(R.id.tv_total);
        // Restored from the bean, so the checked state survives view recycling.
        accbShop.setChecked(dataBean.isIs_select());

        helper.setText(R.id.tv_shop_name, dataBean.getCompany());
        // Tapping the shop header opens WebViewActivity on the company page for this shop's
        // provider id, which is passed as the URL extra.
        helper.setOnClickListener(R.id.rl_shop, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PartShoppingCartAdapter.this.context,WebViewActivity.class);
                Bundle extras = new Bundle();
                extras.putString("URL",Config.getBaseUrl() + "/public/f2ehtml/v.2.2.0/credit/html/company.html?id=" + dataBean.getProvider_id());
                intent.putExtras(extras);
                PartShoppingCartAdapter.this.context.startActivity(intent);
            }
        });
        // Applies the shop checkbox's new state to every product whose verify status is "2", and
        // to each of that product's skus that has stock. Counts and price move only for skus whose
        // checkbox differs from the target state, so a sku already in that state is never counted
        // twice.
        accbShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean check = accbShop.isChecked();
                for (int i = 0; i < dataBean.getProduct_list().size(); i++) {
                    PartShoppingCart.DataBean.ProductListBean bean = dataBean.getProduct_list().get(i);
                    // Products with any other verify status keep their flags, checkboxes and
                    // counts.
                    if ("2".equals(bean.getVerify_status())) {
                        goodsCheckBoxList.get(i).setChecked(check);
                        bean.setIs_select(check);
                        for (int j = 0; j < bean.getSku_list().size(); j++) {
                            PartShoppingCart.DataBean.ProductListBean.SkuListBean sku = bean.getSku_list().get(j);
                            // An empty or zero store means no stock. Such a sku keeps its select
                            // flag and checkbox, but it still passes through the first-sku and
                            // last-sku tier steps below.
                            boolean storeIsZero = CommonUtils.isEmpty(sku.getStore()) || Long.parseLong(sku.getStore()) == 0;
                            if (!storeIsZero) {
                                sku.setIs_select(check);
                            }
                            // This checkbox is read before it is set at the end of the iteration,
                            // so it still holds the state from before the click, and that state
                            // decides whether the counts change.
                            AppCompatCheckBox skuCheckBox = skuCheckBoxList.get(i).get(j);
                            if (check) {
                                // For a stepped product, the first sku removes the old product
                                // total (count times the current tier price). Each sku then folds
                                // its quantity into the count, and the last sku looks up the tier
                                // for the new count and adds count times that price back. Example
                                // with tiers up to 10 at 5 and open-ended at 4: count 8 plus an
                                // unselected sku of 5 removes 40, the count becomes 13, the price
                                // becomes 4, and 52 is added. A single-sku product runs both steps
                                // in one pass.
                                if ("1".equals(bean.getIs_step())) {
                                    if (j == 0) {
                                        updateStepPrice(bean);
                                        dataBean.setPrice(dataBean.getPrice() - bean.getCount() * Double.parseDouble(sku.getSku_price()));
                                    }
                                    if (!skuCheckBox.isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()+Long.parseLong(sku.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()+Long.parseLong(sku.getSku_sum()));
                                    }
                                    if (j == bean.getSku_list().size() - 1) {
                                        updateSkuPrices(bean,i,sku,skuPriceList);
                                        dataBean.setPrice(dataBean.getPrice()+bean.getCount()*Double.parseDouble(sku.getSku_price()));
                                    }

                                }else{
                                    // For an unstepped product each sku has its own price, so its
                                    // quantity times its price is added along with its count.
                                    if (!skuCheckBox.isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()+Long.parseLong(sku.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()+Long.parseLong(sku.getSku_sum()));
                                        dataBean.setPrice(dataBean.getPrice()+Long.parseLong(sku.getSku_sum())*Double.parseDouble(sku.getSku_price()));
                                    }
                                }
                            }else{
                                // Same tier steps as in the checking branch, except that
                                // quantities are taken out of the counts instead of added.
                                if ("1".equals(bean.getIs_step())) {
                                    if (j == 0) {
                                        updateStepPrice(bean);
                                        dataBean.setPrice(dataBean.getPrice() - bean.getCount() * Double.parseDouble(sku.getSku_price()));
                                    }
                                    if (skuCheckBox.isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()-Long.parseLong(sku.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()-Long.parseLong(sku.getSku_sum()));
                                    }
                                    if (j == bean.getSku_list().size() - 1) {
                                        updateSkuPrices(bean,i,sku,skuPriceList);
                                        dataBean.setPrice(dataBean.getPrice()+bean.getCount()*Double.parseDouble(sku.getSku_price()));
                                    }

                                }else{
                                    if (skuCheckBox.isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()-Long.parseLong(sku.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()-Long.parseLong(sku.getSku_sum()));
                                        dataBean.setPrice(dataBean.getPrice()-Long.parseLong(sku.getSku_sum())*Double.parseDouble(sku.getSku_price()));
                                    }
                                }
                            }
                            // Checkboxes of skus without stock stay as they were.
                            if (!storeIsZero) {
                                skuCheckBox.setChecked(check);
                            }
                        }
                    }
                }
                // The get_account string with the price rounded to two places appended becomes the
                // format pattern, and the shop count fills it in. The same construction is
                // repeated after every change below.
                tvTotal.setText(String.format(PartShoppingCartAdapter.this.context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(dataBean.getPrice()),2), dataBean.getCount()));
                // The shop flag follows the checkbox even though products with another verify
                // status were skipped.
                dataBean.setIs_select(check);
                // Both callbacks fire once per click, after all bean changes are done.
                if (listener != null) {
                    listener.onSelectionChanged();
                    listener.onCartChanged();
                }
            }
        });
        // The holder's views are reused, so product and sku rows from a previous bind are cleared
        // before new ones are added. The shop price is rebuilt from the selected skus below.
        dataBean.setPrice(0d);
        llRoot.removeAllViews();
        // Each product adds a goods row and then its sku rows and spacers, all as direct children
        // of llRoot.
        for (int i = 0; i < dataBean.getProduct_list().size(); i++) {
            final PartShoppingCart.DataBean.ProductListBean bean = dataBean.getProduct_list().get(i);
            final View viewGroup = LayoutInflater.from(context).inflate(R.layout.item_part_shopping_goods, null);
            View ll_goods = viewGroup.findViewById(R.id.ll_goods);
            TextView tv_has_lost = (TextView) viewGroup.findViewById(R.id.tv_has_lost);
            // The lost label is shown for any verify status other than "2". Such products also get
            // a disabled checkbox, a gray title and no goods click handler.
            tv_has_lost.setVisibility("2".equals(bean.getVerify_status()) ? View.GONE : View.VISIBLE);
            final int goodsPosition = i;
            final AppCompatCheckBox accb_goods = (AppCompatCheckBox) viewGroup.findViewById(R.id.accb_goods);
            accb_goods.setChecked(bean.isIs_select());
            accb_goods.setEnabled("2".equals(bean.getVerify_status()));
            // Toggles every in-stock sku of this product using the same count and tier steps as
            // the shop handler. It then derives the shop checkbox again from all goods checkboxes.
            if ("2".equals(bean.getVerify_status())) {
                accb_goods.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        boolean goodsCheck = accb_goods.isChecked();
                        for (int j = 0; j < bean.getSku_list().size(); j++) {
                            PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = bean.getSku_list().get(j);
                            boolean storeIsZero = CommonUtils.isEmpty(skuListBean.getStore()) || Long.parseLong(skuListBean.getStore()) == 0;
                            if (!storeIsZero) {
                                skuListBean.setIs_select(accb_goods.isChecked());
                            }
                            if (goodsCheck) {
                                if ("1".equals(bean.getIs_step())) {
                                    if (j == 0) {
                                        updateStepPrice(bean);
                                        dataBean.setPrice(dataBean.getPrice() - bean.getCount() * Double.parseDouble(skuListBean.getSku_price()));
                                    }
                                    // The list is complete by the time of the click. goodsPosition
                                    // is this product's index, captured when the row was built.
                                    if (!skuCheckBoxList.get(goodsPosition).get(j).isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()+Long.parseLong(skuListBean.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()+Long.parseLong(skuListBean.getSku_sum()));
                                    }
                                    if (j == bean.getSku_list().size() - 1) {
                                        updateSkuPrices(bean,goodsPosition,skuListBean,skuPriceList);
                                        dataBean.setPrice(dataBean.getPrice()+bean.getCount()*Double.parseDouble(skuListBean.getSku_price()));
                                    }

                                }else{
                                    if (!skuCheckBoxList.get(goodsPosition).get(j).isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()+Long.parseLong(skuListBean.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()+Long.parseLong(skuListBean.getSku_sum()));
                                        dataBean.setPrice(dataBean.getPrice()+Long.parseLong(skuListBean.getSku_sum())*Double.parseDouble(skuListBean.getSku_price()));
                                    }
                                }
                            }else{
                                if ("1".equals(bean.getIs_step())) {
                                    if (j == 0) {
                                        updateStepPrice(bean);
                                        JLog.i(tag,"accb_goods.setOnClickListener　：bean.getCount() = " + bean.getCount() + "\n skuListBean.getSku_price() = " + skuListBean.getSku_price());
                                        dataBean.setPrice(dataBean.getPrice() - bean.getCount() * Double.parseDouble(skuListBean.getSku_price()));
                                    }
                                    if (skuCheckBoxList.get(goodsPosition).get(j).isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()-Long.parseLong(skuListBean.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()-Long.parseLong(skuListBean.getSku_sum()));
                                    }
                                    if (j == bean.getSku_list().size() - 1) {
                                        updateSkuPrices(bean,goodsPosition,skuListBean,skuPriceList);
                                        dataBean.setPrice(dataBean.getPrice()+bean.getCount()*Double.parseDouble(skuListBean.getSku_price()));
                                    }

                                }else{
                                    if (skuCheckBoxList.get(goodsPosition).get(j).isChecked() && !storeIsZero) {
                                        bean.setCount(bean.getCount()-Long.parseLong(skuListBean.getSku_sum()));
                                        dataBean.setCount(dataBean.getCount()-Long.parseLong(skuListBean.getSku_sum()));
                                        dataBean.setPrice(dataBean.getPrice()-Long.parseLong(skuListBean.getSku_sum())*Double.parseDouble(skuListBean.getSku_price()));
                                    }
                                }
                            }

                        }
                        // Sku checkboxes are set only after the loop above, because that loop
                        // reads their old states to decide which skus move the totals.
                        for (int j = 0; j < (skuCheckBoxList.get(goodsPosition)).size(); j++) {
                            boolean storeIsZero = CommonUtils.isEmpty(bean.getSku_list().get(j).getStore()) || Long.parseLong(bean.getSku_list().get(j).getStore()) == 0;
                            if (!storeIsZero) {
                                (skuCheckBoxList.get(goodsPosition)).get(j).setChecked(accb_goods.isChecked());
                            }
                        }
                        // A disabled goods checkbox counts as checked, so products that cannot be
                        // selected do not block the shop checkbox. Example: checked, disabled and
                        // checked gives true; unchecking the third product gives false.
                        boolean goodsIsChecked = true;
                        for (AppCompatCheckBox checkBox : goodsCheckBoxList) {
                            goodsIsChecked = goodsIsChecked && (checkBox.isChecked() || !checkBox.isEnabled());
                        }
                        dataBean.setIs_select(goodsIsChecked);
                        accbShop.setChecked(goodsIsChecked);
                        tvTotal.setText(String.format(PartShoppingCartAdapter.this.context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(dataBean.getPrice()),2), dataBean.getCount()));
                        if (listener != null) {
                            listener.onSelectionChanged();
                            listener.onCartChanged();

                        }
                    }
                });
            }
            // Added for every product, enabled or not, which keeps the list index equal to the
            // product_list index.
            goodsCheckBoxList.add(accb_goods);
            SimpleDraweeView sdv_goods_pic = (SimpleDraweeView) viewGroup.findViewById(R.id.sdv_goods_pic);
            sdv_goods_pic.setImageURI(Uri.parse(bean.getGoods_imgs()));
            // Tapping the goods area opens the purchase detail page for this goods id in
            // WebViewActivity.
            ll_goods.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(PartShoppingCartAdapter.this.context,WebViewActivity.class);
                    Bundle extras = new Bundle();
                    extras.putString("URL",Config.getBaseUrl() + "/public/f2ehtml/v.2.2.0/appPublic/html/goodsDetails.html?type=purchase&id=" + bean.getGoods_id());
                    intent.putExtras(extras);
                    PartShoppingCartAdapter.this.context.startActivity(intent);
                }
            });
            TextView tv_goods_name = (TextView) viewGroup.findViewById(R.id.tv_goods_name);
            tv_goods_name.setText(bean.getGoods_title());
            tv_goods_name.setTextColor("2".equals(bean.getVerify_status()) ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
            View v_line = viewGroup.findViewById(R.id.v_line);
            // The separator line appears only above products after the first.
            if (i > 0) {
                v_line.setVisibility(View.VISIBLE);
            } else {
                v_line.setVisibility(View.GONE);
            }
            llRoot.addView(viewGroup);
            // These lists collect the current product's sku checkboxes and price texts. They are
            // appended to skuCheckBoxList and skuPriceList once all of the product's skus are
            // bound.
            final List<AppCompatCheckBox> accbSpecificationList = new ArrayList<>();
            final List<TextView> tvSpecificationList = new ArrayList<>();
            for (int j = 0; j < bean.getSku_list().size(); j++) {
                final PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean = bean.getSku_list().get(j);
                final boolean storeIsZero = CommonUtils.isEmpty(skuListBean.getStore()) || Long.parseLong(skuListBean.getStore()) == 0;
                // 有库存且商品已审核通过时规格才可操作
                final boolean skuEnabled = !storeIsZero && "2".equals(bean.getVerify_status());
                final View viewGoods = LayoutInflater.from(context).inflate(R.layout.item_part_shopping_specification, null);
                final SelectNumView selectNumView = (SelectNumView) viewGoods.findViewById(R.id.snv_num);
                final AppCompatCheckBox accb_specification = (AppCompatCheckBox) viewGoods.findViewById(R.id.accb_specification);
                Button bt_delete = (Button) viewGoods.findViewById(R.id.b_delete);
                TextView tv_specification = (TextView) viewGoods.findViewById(R.id.tv_specification);
                TextView tv_unit_price = (TextView) viewGoods.findViewById(R.id.tv_unit_price);
                ImageView iv_has_lost = (ImageView) viewGoods.findViewById(R.id.iv_has_lost);
                final View rl_content = viewGoods.findViewById(R.id.rl_content);
                // The quantity range runs from 1 to the stock. With no stock the upper bound is 0,
                // and the controls are disabled in that case anyway.
                selectNumView.setLimitRange(true, 1L, storeIsZero ? 0L : Long.parseLong(skuListBean.getStore()));
                selectNumView.setCount(Long.parseLong(skuListBean.getSku_sum()));
                selectNumView.getEt_count().setText("" + selectNumView.getCount());
                selectNumView.getEt_count().setTextColor(skuEnabled ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
                selectNumView.setSbstractEnable(skuEnabled);
                selectNumView.setAddEnable(skuEnabled);
                selectNumView.setEtCountEnable(skuEnabled);
                // The out-of-stock icon is shown only for products with verify status "2"; other
                // products already show the lost label on the goods row.
                iv_has_lost.setVisibility(storeIsZero && "2".equals(bean.getVerify_status()) ? View.VISIBLE : View.GONE);
                // skuEnabled already implies that stock exists, so the background is blue exactly
                // when the sku is enabled.
                rl_content.setBackgroundColor(skuEnabled && (!storeIsZero || !"2".equals(bean.getVerify_status())) ? context.getResources().getColor(R.color.shopping_goods_blue) : context.getResources().getColor(R.color.shopping_adapter_lost_bg));
                accb_specification.setChecked(skuListBean.isIs_select());
                accb_specification.setEnabled(skuEnabled);
                accbSpecificationList.add(accb_specification);
                // A placeholder string is shown when the sku has no product text.
                tv_specification.setText(CommonUtils.isEmpty(skuListBean.getSku_product_text()) ? context.getString(R.string.sku_has_null) : skuListBean.getSku_product_text());
                tv_specification.setTextColor(skuEnabled ? context.getResources().getColor(R.color.text_black) : context.getResources().getColor(R.color.text_gray));
                ((TextView) viewGoods.findViewById(R.id.tv_unit)).setText("/" + bean.getUnit());
                tvSpecificationList.add(tv_unit_price);
                // Shown with four decimals at bind time; later tier updates write the raw price
                // string instead.
                tv_unit_price.setText("￥" + CommonUtils.getPointValue(skuListBean.getSku_price(),4));
                // Only selected skus add quantity times price to the shop price, which was reset
                // to zero above. This is how the total is rebuilt after every bind.
                if (skuListBean.isIs_select()) {
                    dataBean.setPrice(dataBean.getPrice() + Double.parseDouble(skuListBean.getSku_price()) * Long.parseLong(skuListBean.getSku_sum()));
                }
                tv_unit_price.setTextColor(skuEnabled ? context.getResources().getColor(R.color.blood_red) : context.getResources().getColor(R.color.text_gray));
                setupSwipeToDelete((RelativeLayout) viewGoods.findViewById(R.id.rl_group));
                bt_delete.setHeight(rl_content.getHeight());
                // Reports this sku's id to the listener whether or not it is selected; this
                // handler does not remove the row from llRoot. Only a selected sku moves the
                // totals and triggers onCartChanged. For a stepped product the whole product total
                // at the current tier is removed, the count drops by the sku's quantity, and count
                // times the new tier price is added back. For an unstepped product only the sku's
                // own quantity times its price is removed.
                bt_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            String[] skuIds = {skuListBean.getId()};
                            listener.onItemsRemoved(skuIds);
                        }
                        if (skuListBean.isIs_select()) {
                            if (bean.getIs_step().equals("1")) {
                                updateStepPrice(bean);
                            }
                            dataBean.setPrice(dataBean.getPrice() - Double.parseDouble(skuListBean.getSku_price()) * (bean.getIs_step().equals("1") ? bean.getCount() : Long.parseLong(skuListBean.getSku_sum())));
                            dataBean.setCount(dataBean.getCount() - Long.parseLong(skuListBean.getSku_sum()));
                            bean.setCount(bean.getCount() - Long.parseLong(skuListBean.getSku_sum()));
                            if (bean.getIs_step().equals("1")) {
                                for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean stepDataBean : bean.getIs_step_data()) {
                                    // The first tier in list order whose end is empty or not below
                                    // the new count wins. Example with tiers up to 10 at 5 and
                                    // open-ended at 4: a count of 13 with a sku of 5 deleted
                                    // removes 52, the count becomes 8, the price becomes 5, and 40
                                    // is added.
                                    if (stepDataBean.getEnd_number().equals("") || bean.getCount() <= Long.parseLong(stepDataBean.getEnd_number())) {
                                        skuListBean.setSku_price(stepDataBean.getPrice());
                                        for (TextView textView : tvSpecificationList) {
                                            textView.setText("￥" + skuListBean.getSku_price());
                                        }
                                        dataBean.setPrice(dataBean.getPrice() + Double.parseDouble(skuListBean.getSku_price()) * bean.getCount());
                                        break;
                                    }
                                }
                            }
                            if (listener != null) {
                                listener.onCartChanged();
                            }
                            tvTotal.setText(String.format(PartShoppingCartAdapter.this.context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(dataBean.getPrice()),2), dataBean.getCount()));
                        }
                    }
                });
                // Checkbox and quantity listeners are installed only for enabled skus. So the
                // store parsed inside them is never empty, and the product's verify status is "2".
                if (skuEnabled) {
                    // Sets this sku's flag, then derives the product flag from all of its skus and
                    // the shop flag from the products with verify status "2". Only then does it
                    // move the totals by the quantity currently shown in the SelectNumView.
                    accb_specification.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final boolean isCheck = accb_specification.isChecked();

                            JLog.i(tag, "setOnClickListener bean.getCount = " + bean.getCount());
                            skuListBean.setIs_select(isCheck);
                            boolean skuIsChecked = true;
                            // Inside this loop skuListBean names the loop variable, not the sku
                            // that was clicked.
                            for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean : bean.getSku_list()) {
                                // Any unselected sku leaves the product unchecked, including one
                                // without stock.
                                skuIsChecked = "2".equals(bean.getVerify_status()) ? skuIsChecked && skuListBean.isIs_select() : skuIsChecked;
                            }
                            goodsCheckBoxList.get(goodsPosition).setChecked(skuIsChecked);
                            bean.setIs_select(skuIsChecked);
                            boolean goodsIsChecked = true;
                            for (PartShoppingCart.DataBean.ProductListBean pl : dataBean.getProduct_list()) {
                                goodsIsChecked = "2".equals(pl.getVerify_status()) ? goodsIsChecked && pl.isIs_select() : goodsIsChecked;
                            }
                            accbShop.setChecked(goodsIsChecked);
                            dataBean.setIs_select(goodsIsChecked);
                            // For a stepped product the shared tier price is refreshed first, so
                            // the subtraction below removes the product total at the tier for the
                            // count before the click.
                            if (bean.getIs_step().equals("1")) {
                                updateStepPrice(bean);
                            }
                            JLog.i(tag, "onCheckedChanged bean1.getSku_price = " + skuListBean.getSku_price());
                            // Stepped example with tiers up to 10 at 5 and open-ended at 4: count
                            // 8 and a checked quantity of 5 remove 40, the count becomes 13, the
                            // price becomes 4, and 52 is added back further down. Unstepped
                            // products simply add or remove quantity times this sku's price.
                            if (isCheck) {
                                if (bean.getIs_step().equals("1")) {
                                    dataBean.setPrice(dataBean.getPrice() - Double.parseDouble(skuListBean.getSku_price()) * bean.getCount());
                                }else{
                                    dataBean.setPrice(dataBean.getPrice() + Double.parseDouble(skuListBean.getSku_price())*selectNumView.getCount());
                                }
                                bean.setCount(bean.getCount() + selectNumView.getCount());
                                dataBean.setCount(dataBean.getCount() + selectNumView.getCount());
                            } else {
                                if (bean.getIs_step().equals("1")) {
                                    dataBean.setPrice(dataBean.getPrice() - Double.parseDouble(skuListBean.getSku_price()) * bean.getCount());
                                }else{
                                    dataBean.setPrice(dataBean.getPrice() - Double.parseDouble(skuListBean.getSku_price())*selectNumView.getCount());
                                }
                                bean.setCount(bean.getCount() - selectNumView.getCount());
                                dataBean.setCount(dataBean.getCount() - selectNumView.getCount());
                            }
                            JLog.i(tag, "onCheckedChanged1 bean.getCount = " + bean.getCount());
                            // Only the clicked sku's price field is changed here, but every price
                            // text of this product is rewritten.
                            if (bean.getIs_step().equals("1")) {
                                for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean stepDataBean : bean.getIs_step_data()) {
                                    if (stepDataBean.getEnd_number().equals("") || bean.getCount() <= Long.parseLong(stepDataBean.getEnd_number())) {
                                        skuListBean.setSku_price(stepDataBean.getPrice());
                                        for (TextView textView : tvSpecificationList) {
                                            textView.setText("￥" + skuListBean.getSku_price());
                                        }
                                        break;
                                    }
                                }
                            }
                            if (bean.getIs_step().equals("1")) {
                                dataBean.setPrice(dataBean.getPrice() + Double.parseDouble(skuListBean.getSku_price()) * bean.getCount());
                            }
                            tvTotal.setText(String.format(PartShoppingCartAdapter.this.context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(dataBean.getPrice()),2), String.valueOf(dataBean.getCount())));
                            if (listener != null) {
                                listener.onSelectionChanged();
                                listener.onCartChanged();
                            }
                        }
                    });

                    // Receives the new quantity. de is the change from the stored sku_sum; for
                    // example, going from 3 to 7 gives de 4.
                    selectNumView.setSelectNumChangeListener(new SelectNumView.SelectNumChangeListener() {
                        @Override
                        public void onCountChanged(long count) {
                            long de = count - Long.parseLong(skuListBean.getSku_sum());
                            JLog.i(tag, "num = " + count + "\nde = " + de + "\nbean.getCount = " + bean.getCount());
                            // Above the stock, the edit text is reset to the stock value and
                            // nothing else is stored on this call.
                            if (count > Long.parseLong(skuListBean.getStore())) {
                                selectNumView.getEt_count().setText(skuListBean.getStore());
                            } else {
                                skuListBean.setSku_sum("" + count);
                                // An unselected sku only records its new quantity; the totals
                                // change only for selected skus.
                                if (skuListBean.isIs_select()) {
                                    // Stepped products follow the same steps as the other
                                    // handlers: remove the total at the current tier, shift the
                                    // counts by de, and add count times the new tier price. The
                                    // new price is then written to every price text of this
                                    // product.
                                    if (bean.getIs_step().equals("1")) {
                                        updateStepPrice(bean);
                                        dataBean.setPrice(dataBean.getPrice() - Double.parseDouble(skuListBean.getSku_price()) * bean.getCount());
                                    }
                                    dataBean.setCount(dataBean.getCount()+de);
                                    bean.setCount(bean.getCount()+de);
                                    if (bean.getIs_step().equals("1")) {
                                        for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean stepDataBean : bean.getIs_step_data()) {
                                            if (stepDataBean.getEnd_number().equals("") || bean.getCount() <= Long.parseLong(stepDataBean.getEnd_number())) {
                                                skuListBean.setSku_price(stepDataBean.getPrice());
                                                dataBean.setPrice(dataBean.getPrice() + Double.parseDouble(skuListBean.getSku_price()) * bean.getCount());
                                                for (TextView textView : skuPriceList.get(goodsPosition)) {
                                                    textView.setText("￥" + stepDataBean.getPrice());
                                                }
                                                break;
                                            }
                                        }
                                    }else{
                                        // For an unstepped product the price moves by de times
                                        // this sku's price; for example, de 4 at 2.5 adds 10.
                                        dataBean.setPrice(dataBean.getPrice()+Double.parseDouble(skuListBean.getSku_price())*de);
                                    }
                                    if (listener != null) {
                                        listener.onCartChanged();
                                    }
                                    tvTotal.setText(String.format(PartShoppingCartAdapter.this.context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(dataBean.getPrice()),2), String.valueOf(dataBean.getCount())));
                                }
                            }
                        }
                    });
                }

                llRoot.addView(viewGoods, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                View headerView = new View(context);
                // A white spacer follows each sku row: 15 dp after a product's last sku and 5 dp
                // between skus.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, j == bean.getSku_list().size() - 1 ? DensityUtil.dpToPx(context, 15) : DensityUtil.dpToPx(context, 5));
                headerView.setBackgroundColor(context.getResources().getColor(R.color.white));
                llRoot.addView(headerView, lp);
            }

            // Appended once per product, even when it has no skus, which keeps the index aligned
            // with goodsCheckBoxList.
            skuCheckBoxList.add(accbSpecificationList);
            skuPriceList.add(tvSpecificationList);
        }
        // Shows the price rebuilt from the selected skus together with the shop count as stored in
        // the bean.
        tvTotal.setText(String.format(context.getString(R.string.get_account) + CommonUtils.getPointValue(String.valueOf(dataBean.getPrice()),2),dataBean.getCount()));
    }

    /**
     * 更新步进规格价格
     */
    private void updateSkuPrices(PartShoppingCart.DataBean.ProductListBean bean, int goodsPosition, PartShoppingCart.DataBean.ProductListBean.SkuListBean skuListBean, List<List<TextView>> skuPriceList) {
        // Finds the tier for the product's current count and writes its price into the given sku
        // only. It then shows that price on every price text of the product at goodsPosition in
        // skuPriceList. If no tier matches, neither the bean nor the views change.
        for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean stepDataBean : bean.getIs_step_data()) {
            if (stepDataBean.getEnd_number().equals("") || bean.getCount() <= Long.parseLong(stepDataBean.getEnd_number())) {
                skuListBean.setSku_price(stepDataBean.getPrice());
                for (TextView textView : skuPriceList.get(goodsPosition)) {
                    textView.setText("￥" + skuListBean.getSku_price());
                }
                break;
            }
        }
    }

    //删除按钮动画
    private void setupSwipeToDelete(View rl_group) {
        // The row's resting x position; a swipe to the right snaps back here.
        final float startX = 0;
        // getDimension returns pixels; the row can slide left by at most this distance.
        final float width = context.getResources().getDimension(R.dimen.image_width_small);
        rl_group.setOnTouchListener(new View.OnTouchListener() {
            // State for one gesture: rawRawX is the last raw finger x, and mx is the view's x at
            // touch down.
            float rawRawX = 0, mx = 0;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        rawRawX = motionEvent.getRawX();
                        mx = view.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // A positive dx means the row ended left of where it started, so it snaps
                        // fully to -width; a negative dx snaps it back to startX. A touch without
                        // movement returns early. Example: down at x 0 and released at -25 gives
                        // dx 25, so the row goes to -width.
                        float dx = mx - view.getX();
                        if (dx == 0) {
                            return false;
                        } else if (dx > 0) {
                            animateTranslationX(view, -width);
                        } else {
                            animateTranslationX(view, startX);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Moves the row by the finger's travel since the last event, clamped
                        // between -width and 0. Example with width 60: at x -50, a finger moving
                        // 20 to the left gives -70, which is clamped to -60.
                        float toX = view.getX() - rawRawX + motionEvent.getRawX();
                        if (toX > 0) {
                            toX = 0;
                        }
                        if (toX < -width) {
                            toX = -width;
                        }

                        animateTranslationX(view, toX);
                        // Updated on every move so that the next delta counts only the new travel.
                        rawRawX = motionEvent.getRawX();
                        break;
                    default:
                        break;
                }
                // Returning false in every case lets the view's own touch handling run as well.
                return false;
            }
        });
    }

    /**
     * 删除按钮动画执行
     */
    private void animateTranslationX(View view, float toX) {
        // Animates the x property from its current value. Because the duration is 0, the row jumps
        // to toX without a visible transition.
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "x", new float[]{view.getX(), toX});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animatorX);
        set.setDuration(0);
        set.start();
    }

    /**
     * 根据数量所在的阶梯更新所有规格的单价
     *
     * @param bean 包含规格列表
     */
    private void updateStepPrice(PartShoppingCart.DataBean.ProductListBean bean) {
        // Sets every sku of the product to the price of the first tier, in list order, whose end
        // is empty or at least the product's current count. Example with tiers ending at 10 at
        // price 5 and open-ended at price 4: a count of 12 skips the first tier and gives every
        // sku 4. Only the beans change; this method touches no view, and with no matching tier
        // nothing changes.
        for (PartShoppingCart.DataBean.ProductListBean.IsStepDataBean stepDataBean : bean.getIs_step_data()) {
            if (stepDataBean.getEnd_number().equals("") || bean.getCount() <= Long.parseLong(stepDataBean.getEnd_number())) {
                for (PartShoppingCart.DataBean.ProductListBean.SkuListBean skuList : bean.getSku_list()) {
                    JLog.i(tag, "setSku_price = " + stepDataBean.getPrice());
                    skuList.setSku_price(stepDataBean.getPrice());
                }
                break;
            }
        }
    }


    /**
     * Callbacks to the host. A selection click calls onSelectionChanged and then onCartChanged. A
     * quantity change on a selected sku calls only onCartChanged. A delete always calls
     * onItemsRemoved, and calls onCartChanged only when the sku was selected.
     */
    public interface PartShoppingChangeListener {
        /**
         * 条目选中状态变化
         */
        void onSelectionChanged();

        /**
         * 点击删除规格时回调
         * @param skuId 要删除的规格id
         */
        void onItemsRemoved(String[] skuId);

        /**
         * 修改数量/选择/删除后,通知刷新数据
         */
        void onCartChanged();

    }

}
