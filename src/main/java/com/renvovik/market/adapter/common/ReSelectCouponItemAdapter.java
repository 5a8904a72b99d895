/*
 * Renders one shop's block on a coupon re-selection order screen: the shop totals, the
 * price-change lines, the shop coupon row, the monthly credit deduction and a list of that shop's
 * goods. convertShop fills the row from a ShopInfos bean and then calls updateTotals, which writes
 * the payable total back into the bean. A tap on the shop coupon row goes to
 * OnConfirmOrderListener.onCouponSelected and raises couponChanged. The next bind's updateTotals
 * then calls onConfirm once and lowers the flag. Amounts arrive as strings and are parsed with
 * Double or BigDecimal, so a non-numeric amount throws while the row is bound.
 */
package com.renvovik.market.adapter.common;

import android.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.ReSelectCouponBean;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemGoodsBinding;
import com.renvovik.market.databinding.ItemReSelectCouponBinding;

import java.math.BigDecimal;
import java.util.List;

public class ReSelectCouponItemAdapter extends BaseDataBindingAdapter {

    /**
     * Shared by every row of the adapter. A coupon tap sets it, and the next updateTotals clears
     * it, whichever row happens to bind next, so one tap yields one onConfirm call.
     */
    private Boolean couponChanged = false;
    private OnConfirmOrderListener listener;
    private AppCompatActivity activity;

    /**
     * Every item in the data list is cast to ShopInfos, so the list must hold only that type.
     */
    @Override
    protected void convert2(BaseBindingViewHolder baseBindingViewHolder, Object o, int position) {
        convertShop(baseBindingViewHolder, (ReSelectCouponBean.ShopInfos) o, position);
    }

    public ReSelectCouponItemAdapter(int layoutResId, @Nullable List data, AppCompatActivity activity, OnConfirmOrderListener listener) {

        super(layoutResId, data);
        this.activity = activity;
        this.listener = listener;

    }

    protected void convertShop(BaseBindingViewHolder<ItemReSelectCouponBinding> helper, final
    ReSelectCouponBean.ShopInfos item, final int position) {

        final ItemReSelectCouponBinding binding = helper.getBinding();
        binding.setData(item);
        // Seeds all_order_price with the full order amount; updateTotals below replaces it with
        // the amount left after any coupon.
        item.setAll_order_price(Double.parseDouble(item.getOrder_amount()));
        Glide.with(activity).load(item.getAvatar()).apply(new RequestOptions().centerCrop().placeholder(activity
                .getResources().getDrawable(R.drawable.user_none)).priority(Priority
                .HIGH).circleCrop()).into(binding.ivMerchant);
        binding.tvMerchant.setText(item.getCompany());
        binding.tvAccountNumber.setText("共" + item.getGood_sum() + "件,小计(含运费): ");
        // Shows the raw order amount at two decimals; updateTotals later overwrites this text with
        // the total after the coupon.
        binding.tvAccountMoney.setText("¥" + CommonUtils.getPointValueTrimZero(item
                .getOrder_amount(), 2));
        // true为渲染变价信息
        if ("2".equals(item.getChange_types())) {
            // For change type "2", a positive change amount means the shop total was reduced, so
            // the crossed-out figure rebuilds the price before the change: an order of 90 with a
            // change of 10 shows "¥100" struck through.
            if (!CommonUtils.isEmpty(item.getChange_amount()) && Double.parseDouble(item.getChange_amount()) > 0) {
                BigDecimal o = new BigDecimal(item.getOrder_amount());
                BigDecimal t = new BigDecimal(item.getChange_amount());
                String sum = o.add(t).toString();
                binding.tvOverPrice.setText("¥" + CommonUtils.getPointValueTrimZero(sum, 2));
                // ORs in the strike-through flag so the paint's other flags stay intact.
                binding.tvOverPrice.getPaint().setFlags(binding.tvOverPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvOverPrice.setVisibility(View.VISIBLE);
            } else
                binding.tvOverPrice.setVisibility(View.GONE);

            // Set whether or not the change amount is positive: the deduction, followed by the
            // discount rate in parentheses.
            binding.tvInvoiceInfo.setText("-¥" + CommonUtils.getPointValueTrimZero(item
                    .getChange_amount(), 2) + "(" + CommonUtils.getPointValueTrimZero(item
                    .getDiscount(), 2) + "折" + ")");
        } else {

            //比较变价金额  大于0  渲染  小于0  不渲染
            if (Double.parseDouble(item.getChange_amount()) > 0) {

                // Unlike type "2", this line is labelled with goods_change_amount and shows the
                // deduction without a discount rate.
                binding.rlInvoiceInfo.setVisibility(View.VISIBLE);
                binding.tvInvoiceInfoName.setText(activity.getString(R.string
                        .goods_change_amount));
                binding.tvInvoiceInfo.setText("-¥" + CommonUtils.getPointValueTrimZero(item
                        .getChange_amount(), 2));
            } else
                binding.rlInvoiceInfo.setVisibility(View.GONE);
        }
        // Freight is formatted with zero decimal places, unlike the other amounts.
        binding.tvCostFreight.setText("¥" + CommonUtils.getPointValueTrimZero(item
                .getDispatching_amount(), 0));
        //代表商家优惠券可使用商品  item.getBusiness_coupon_sale() 代表使用金额，如果为0则是没有使用
        binding.rlShopCoupon.setVisibility(View.VISIBLE);
        // There are three cases. If a coupon amount is already applied while usecoupon is still
        // false, the row shows that amount in black with no arrow drawable. If there are no usable
        // coupons, the row is hidden. Otherwise the row becomes selectable. The first case leaves
        // usecoupon false, so that row ignores taps.
        if (!item.getBusiness_coupon_sale().equals("0") && !item.isUsecoupon()) {

            binding.tvShopCouponNumbers.setText("-¥" + CommonUtils.getPointValueTrimZero(item
                    .getBusiness_coupon_sale(), 2));
            binding.tvShopCouponNumbers.setBackground(activity.getResources().getDrawable(R.color
                    .white));
            binding.tvShopCouponNumbers.setTextColor(activity.getResources().getColor(R.color
                    .text_black));
            binding.tvNextIcon.setCompoundDrawables(null, null, null, null);


        } else if (item.getShop_coupon().equals("0") || CommonUtils.isEmpty(item
                .getShop_coupon()) || Integer.parseInt(item.getShop_coupon()) == 0) {

            binding.rlShopCoupon.setVisibility(View.GONE);

        } else {                                               //为其他情况

            // Setting usecoupon makes the row respond to taps and makes updateTotals subtract
            // business_coupon_sale. While it stays true, later binds of this item skip the first
            // branch.
            item.setUsecoupon(true);  //当进入页面是购物车的可用优惠券数量，isusecoupon=false  赋值true。
            // With no deduction chosen yet, the row shows the number of usable coupons on a red
            // badge. Once a deduction is chosen, it shows that amount in black on white.
            if (item.getBusiness_coupon_sale().equals("0")) {

                binding.tvShopCouponNumbers.setText(item.getShop_coupon() + "张可用");
                binding.tvShopCouponNumbers.setBackground(activity.getResources().getDrawable(R
                        .drawable.shape_solid_red_nostroke_radius5));
                binding.tvShopCouponNumbers.setTextColor(activity.getResources().getColor(R
                        .color.white));


            } else {
                binding.tvShopCouponNumbers.setText("-¥" + CommonUtils.getPointValueTrimZero
                        (item.getBusiness_coupon_sale(), 2));
                binding.tvShopCouponNumbers.setBackground(activity.getResources().getDrawable(R
                        .color.white));
                binding.tvShopCouponNumbers.setTextColor(activity.getResources().getColor(R
                        .color.text_black));
            }


        }
        //商家月账期抵现 如果为0不显示
        if (!"0".equals(item.getCredit_sale()) && Double.parseDouble(item.getCredit_sale()) != 0) {

            // The parse check also hides zero forms such as "0.00". updateTotals replaces the
            // amount set here with the credit left after any negative total.
            binding.rlMyAccountWithMonth.setVisibility(View.VISIBLE);
            binding.tvCanAvailableCredit.setText("-¥" + CommonUtils.getPointValueTrimZero(item
                    .getCredit_sale(), 2));


        } else
            binding.rlMyAccountWithMonth.setVisibility(View.GONE);


        binding.rlShopCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps act only while a listener is set and usecoupon is true. couponChanged stays
                // raised until some row's updateTotals runs, which then calls onConfirm.
                if (listener != null) {
                    if (item.isUsecoupon()) {
                        listener.onCouponSelected(position);
                        couponChanged = true;
                    }
                }
            }
        });

        // Runs after the coupon branch because that branch may set usecoupon, which decides
        // whether the coupon amount is subtracted.
        updateTotals(item, binding);
        // Clears goods views from an earlier bind of this recycled row before one view per product
        // is added again.
        binding.llGoods.removeAllViews();

        for (int i = 0; i < item.getList_info().size(); i++) {

            final ReSelectCouponBean.ProductInfos itemProduct = item.getList_info().get(i);
            // Inflated without a parent and then added, so each product gets its own
            // ItemGoodsBinding.
            ItemGoodsBinding mItembinding = DataBindingUtil.inflate(LayoutInflater.from(activity),
                    R.layout.item_goods, null, false);
            binding.llGoods.addView(mItembinding.getRoot());
            GlideUtil.load(mItembinding.ivGoodsImg, itemProduct.getSku_img(), null, activity
                    .getResources().getDrawable(R.drawable.no_pic));
            mItembinding.tvGoodsName.setText(itemProduct.getGoods_title());

            // An empty spec and "默认" both display as "规格:默认".
            if (CommonUtils.isEmpty(itemProduct.getSku_product_text()) || "默认".equals
                    (itemProduct.getSku_product_text()))
                mItembinding.tvGoodsSpec.setText("规格:默认");
            else
                mItembinding.tvGoodsSpec.setText(itemProduct.getSku_product_text());
            // The unit price keeps up to four decimals, finer than the shop totals.
            mItembinding.tvUnitPrice.setText("¥" + CommonUtils.getPointValueTrimZero(itemProduct
                    .getSku_price(), 4));
            mItembinding.tvGoodsSum.setText("x" + itemProduct.getSku_sum());
            // Per-product change lines appear only for change type "1" and a positive product
            // change amount. They show the old amount struck through beside the changed amount,
            // with its discount at one decimal.
            if ("1".equals(item.getChange_types())) {

                if (Double.parseDouble(itemProduct.getChange_amount()) > 0.0) {

                    mItembinding.rlGoodsDicount.setVisibility(View.VISIBLE);
                    mItembinding.tvProductOriginalPrice.setText("¥" + CommonUtils
                            .getPointValueTrimZero(itemProduct.getOld_good_amount(), 2));
                    mItembinding.tvProductOriginalPrice.getPaint().setFlags(mItembinding.tvProductOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    mItembinding.tvProductNowPrice.setText("¥" + CommonUtils
                            .getPointValueTrimZero(itemProduct.getChange_amount(), 2) + "(" +
                            CommonUtils.getPointValueTrimZero(itemProduct.getDiscount(), 1) + "折)");

                } else
                    mItembinding.rlGoodsDicount.setVisibility(View.GONE);

            } else
                mItembinding.rlGoodsDicount.setVisibility(View.GONE);


        }
    }

    /**
     * Computes the payable total: the order amount minus business_coupon_sale when usecoupon is
     * set, else the order amount alone. A positive total is stored and the full credit is shown.
     * Otherwise the stored total is clamped to 0 and the shortfall comes off the credit. Example:
     * order 100, coupon 120 and credit 50 give allPrice -20, all_order_price 0 and a remaining
     * credit of 30.
     */
    private void updateTotals(ReSelectCouponBean.ShopInfos item, ItemReSelectCouponBinding
            binding) {
        double allPrice = 0d;
        double remain = 0d;
        if (item.isUsecoupon()) {

            BigDecimal orderPrice = new BigDecimal(item.getOrder_amount());
            BigDecimal couponMoney = new BigDecimal(item.getBusiness_coupon_sale());
            allPrice = orderPrice.subtract(couponMoney)
                    .doubleValue();

        } else {

            allPrice = Double.parseDouble(item.getOrder_amount());

        }

        // A total of exactly 0 also takes the else branch, where adding 0 leaves the credit
        // unchanged.
        if (allPrice > 0) {
            item.setAll_order_price(allPrice);
            remain = Double.parseDouble(item.getCredit_sale());


        } else {
            item.setAll_order_price(0d);
            remain = new BigDecimal(item.getCredit_sale()).add(new BigDecimal(allPrice))
                    .doubleValue();

        }

        binding.tvCanAvailableCredit.setText("-¥" + CommonUtils.getPointValueTrimZero(remain + "", 2));

        JLog.d("accountShopPayMoney add", "all_order_price=" + allPrice + "/" + item
                .getOrder_amount() + "/" + item.getCredit_sale() + "/" + item
                .getBusiness_coupon_sale() + couponChanged);
        // Written without the "¥" prefix that convertShop used for this view.
        binding.tvAccountMoney.setText(CommonUtils.getPointValueTrimZero(item.getAll_order_price() + ""
                , 2));
        // Fires at most once per coupon tap, after this bind's totals are written, and then lowers
        // the shared flag.
        if (listener != null && couponChanged) {
            listener.onConfirm();
            couponChanged = false;
        }

    }


    /**
     * Callbacks to the hosting screen. onCouponSelected carries the tapped row's bind-time
     * position, and onConfirm follows the next recomputation of totals after such a tap.
     */
    public interface OnConfirmOrderListener {
        void onConfirm();

        void onCouponSelected(int position);
    }

}
