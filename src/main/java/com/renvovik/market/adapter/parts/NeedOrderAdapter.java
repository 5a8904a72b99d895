/*
 * Binds a list of part orders, choosing a single-product or multi-product row layout from each
 * row's view type and wiring every tap in the row. The bottom button group routes each order
 * action. Pay, pay again and pickup-code lookup go to the abstract methods a subclass implements.
 * Pay-in-shop, buy-again and receive-goods go to the owning fragment and also to the optional
 * listener when one is set, while cancel goes only to the fragment. Other taps open the detail,
 * company, comment, append-comment or logistics screens, passing the order id and row position as
 * extras. The position of the last receive-goods tap is stored so the fragment or listener, which
 * get no position from onWaitReceipt, can read it through getWaitReceiptPosition.
 */
package com.renvovik.market.adapter.parts;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingMultiItemQuickAdapter;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.widget.RenvovikImageView;
import com.renvovik.httpbundle.bean.market.PartOrderListBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.ReSelectCouponActivity;
import com.renvovik.market.activity.parts.AppendCommentActivity;
import com.renvovik.market.activity.parts.CommentActivity;
import com.renvovik.market.activity.parts.NeedOrderDetailActivity;
import com.renvovik.market.databinding.ItemOrderListMoreBinding;
import com.renvovik.market.databinding.ItemOrderListOneBinding;
import com.renvovik.market.fragment.parts.CapaOrderFragment;
import com.renvovik.market.view.OrderViewBottomButtonGroup;
import com.renvovik.market.view.ReSelectCouponDialog;
import com.renvovik.publiclib.activity.common.LogisticStatusActivity;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.utils.CommonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Abstract because onOrderAction and requestPickupInfo have no body here; each concrete list
 * supplies what paying and pickup-code lookup actually do.
 */
public abstract class NeedOrderAdapter extends BaseDataBindingMultiItemQuickAdapter<PartOrderListBean.DataBean, BaseBindingViewHolder> {

    private final static String logTag = NeedOrderAdapter.class.getSimpleName();
    private int orderType;
    private Activity activity;
    /**
     * May be null; every use below is null-checked, so with no fragment the cancel, pay-in-shop,
     * buy-again and receive-goods taps reach only the listener, and cancel then does nothing.
     */
    private CapaOrderFragment fragment;
    /**
     * Optional second receiver set through setListener; it is called in addition to the fragment,
     * not instead of it.
     */
    private NeedOrderAdapterListener listener;

    /**
     * Stays 0 until the first receive-goods tap, and is overwritten by every later tap.
     */
    private int waitReceiptPosition = 0;// 待收货的条目position

    public NeedOrderAdapter(Activity activity, List<PartOrderListBean.DataBean> datas,
                            int orderType, CapaOrderFragment fragment) {
        super(datas);
        this.activity = activity;
        this.orderType = orderType;
        this.fragment = fragment;
        // The keys 0 and 1 are the view types dispatchConvert switches on; a row reporting any
        // other type falls to the empty default and is left unbound.
        addItemType(0, R.layout.item_order_list_one);
        addItemType(1, R.layout.item_order_list_more);
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, PartOrderListBean.DataBean item, int position) {
        dispatchConvert(helper, item, position);
    }

    /**
     * Picks the binder by the holder's view type, so a recycled holder is always filled by the
     * binder that matches its layout.
     */
    protected void dispatchConvert(BaseBindingViewHolder<ViewDataBinding> holder, PartOrderListBean.DataBean item, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                convertOne(holder, item, position);
                break;
            case 1:
                convertMore(holder, item, position);
                break;

            default:
        }
    }

    /**
     * Rebinds every part of a recycled row on each call, so no text, drawable, child view or
     * listener from the previous order can stay behind.
     */
    private void convertMore(BaseBindingViewHolder<ViewDataBinding> holder, final PartOrderListBean.DataBean item, final int position) {
        ItemOrderListMoreBinding oViewDataBinding = (ItemOrderListMoreBinding) holder.getBinding();
        oViewDataBinding.setData(item);
        // 店铺名
        oViewDataBinding.tvOrderCompany.setText(item.getCompany());

        // 店内单个购物
        if (item.getAvatar().size() == 1) {
            // The arrow appears only when there is exactly one avatar, which matches
            // bindMoreClicks making the company name tappable only in that case.
            oViewDataBinding.tvOrderCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.drawable.next_icon), null);
        } else {
            // Clearing is needed because a recycled row may still show the arrow from a
            // single-avatar order.
            oViewDataBinding.tvOrderCompany.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // 最多取4张图片
        if (item.getAvatar().size() > 4) {
            List<String> avatars = item.getAvatar();
            // Replaces the bean's own list with a view of its first four entries, so later binds
            // and the single-avatar checks see at most four; for example, six avatars become
            // indices 0 to 3.
            item.setAvatar(avatars.subList(0, 4));
        }


        //原价 删除线
        oViewDataBinding.tvOldProductPrice.getPaint().setFlags(oViewDataBinding.tvOldProductPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 店铺头像
        oViewDataBinding.sivPartHeadCampany.displayImage(item.getAvatar()).load();

        // 订单商品
        if (item.getOrder_items() != null && item.getOrder_items().size() != 0) {
            List<PartOrderListBean.DataBean.OrderItemsBean> list = item.getOrder_items();
            // Without this, a recycled row would keep the previous order's thumbnails and add the
            // new ones after them.
            oViewDataBinding.llProducts.removeAllViews();

            // Index of the current thumbnail, used only to choose its margins.
            int position2 = 0;
            for (final PartOrderListBean.DataBean.OrderItemsBean orderItems : list) {
                RenvovikImageView image = new RenvovikImageView(activity);
                GlideUtil.load(image, orderItems.getItem_img(), GlideUtil.centerCrop);
                oViewDataBinding.llProducts.addView(image);

                // The cast works only after addView, because LinearLayout gives the child its own
                // default LinearLayout.LayoutParams when it is added without params.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) image.getLayoutParams();
                params.width = DensityUtil.dpToPx(mContext, 75);
                params.height = DensityUtil.dpToPx(mContext, 75);
                // With three items, the first gets a 12dp left and 15dp right margin, the middle
                // one 15dp right and the last 12dp right; a single item takes the first branch, so
                // it ends with 15dp on the right.
                if (position2 == 0) {
                    params.leftMargin = DensityUtil.dpToPx(mContext, 12);
                    params.rightMargin = DensityUtil.dpToPx(mContext, 15);
                } else if (position2 == list.size() - 1) {
                    params.rightMargin = DensityUtil.dpToPx(mContext, 12);
                } else {
                    params.rightMargin = DensityUtil.dpToPx(mContext, 15);
                }
                image.setLayoutParams(params);

                // A thumbnail consumes its own tap, so it repeats the row's detail-screen
                // navigation rather than relying on the root click.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        Intent intent = new Intent(activity, NeedOrderDetailActivity.class);

                        b.putString("ORDER_ID", item.getOrder_id());
                        b.putInt("POSITION", position);
                        // 订单状态为"0"时order_buyer为1，否则为0
                        if ("0".equals(item.getOrder_status())) {
                            b.putString("order_buyer", "1");
                        } else {
                            b.putString("order_buyer", "0");
                        }
                        intent.putExtras(b);
                        activity.startActivity(intent);
                    }
                });

                position2++;
            }
        }
        // 底部button
        bindBottomButtons(oViewDataBinding.ovbbg, position, item);
        // Bound after the bottom buttons, so both the row click and the company clicks use this
        // bind's position and item.
        bindMoreClicks(oViewDataBinding, position, item);
    }

    /**
     * Reads element 0 of order_items without a check, so type-0 rows need at least one order item;
     * only that first item is shown.
     */
    private void convertOne(BaseBindingViewHolder<ViewDataBinding> holder, final PartOrderListBean.DataBean item, final int position) {
        ItemOrderListOneBinding oViewDataBinding = (ItemOrderListOneBinding) holder.getBinding();
        oViewDataBinding.setData(item);
        oViewDataBinding.setItem(item.getOrder_items().get(0));
        // 删除线
        oViewDataBinding.tvOldProductPrice.getPaint().setFlags(oViewDataBinding.tvOldProductPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // 底部button
        bindBottomButtons(oViewDataBinding.ovbbg, position, item);
        bindOneClicks(oViewDataBinding, position, item);
    }

    /**
     * 绑定底部按钮点击事件
     */
    public void bindBottomButtons(final OrderViewBottomButtonGroup bottomButtons,
                                  final int position,
                                  final PartOrderListBean.DataBean item) {
        // The listener is replaced on each bind, so its callbacks always capture the current item
        // and position of this recycled group.
        bottomButtons.setPartInquiryListListener(new OrderViewBottomButtonGroup.PartInquiryListListener() {

            // 付款
            @Override
            public void part_inquiry_list_pay_click() {
                // An order with coupon_status "1" first offers a choice between paying now and
                // picking a coupon again; any other status, null included, pays directly.
                if ("1".equals(item.getCoupon_status())) {
                    new ReSelectCouponDialog(activity, new ReSelectCouponDialog.onClickListener() {
                        @Override
                        public void toPay() {
                            pay(item, position);
                        }

                        @Override
                        public void toSelectCoupon() {
                            // The coupon screen receives the order id, the role "part" and the row
                            // position.
                            Intent intent = new Intent(activity, ReSelectCouponActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("ORDER_ID", item.getOrder_id());
                            bundle.putString("role", "part");
                            bundle.putInt("POSITION", position);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                    });
                } else {
                    pay(item, position);
                }
            }

            // 取消订单
            @Override
            public void part_inquiry_list_cancel_order_click() {
                cancelOrder(item, position);
            }

            // 到店付款
            @Override
            public void part_inquiry_list_pay_in_shop_click() {
                // Both receivers are notified when both are present; neither is preferred.
                if (fragment != null) {
                    fragment.payInShop(position, item.getOrder_id());
                }
                if (listener != null) {
                    listener.onPayInShop(position, item.getOrder_id());
                }
            }

            // 查看自提码
            @Override
            public void part_inquiry_list_pickup_info_click() {
                showPickupInfo(item);
            }

            // 查看物流
            @Override
            public void part_inquiry_list_see_logistics_click() {
                seeLogistics(item);
            }

            // 收货
            @Override
            public void part_inquiry_list_receive_goods_click() {
                receiveGoods(item, position);
            }

            // 再次购买
            @Override
            public void part_inquiry_list_buy_again_click() {
                if (fragment != null) {
                    // The same button view from the group is passed to the fragment's view model
                    // and to the listener.
                    fragment.getViewModel().buyAgain(item.getOrder_id(), bottomButtons.getView(7));
                }
                if (listener != null) {
                    listener.onBuyAgain(item.getOrder_id(), bottomButtons.getView(7));
                }
            }

            // 去评价
            @Override
            public void part_inquiry_list_comment_click() {
                openComment(position);
            }

            // 追加评价
            @Override
            public void part_inquiry_list_append_comment_click() {
                openAppendComment(position);
            }

            // 再次付款
            @Override
            public void part_inquiry_list_pay_again_click() {
                payAgain(item, position);
            }
        });
    }

    /**
     * Also clears the company listeners on multi-avatar rows, because a recycled row may carry
     * listeners from a single-avatar order.
     */
    private void bindMoreClicks(ItemOrderListMoreBinding binding, final int position, final PartOrderListBean.DataBean item) {
        bindRootClick(binding.getRoot(), position, item);

        // 只有一个店铺头像时才添加跳转到公司页事件
        if (item.getAvatar().size() == 1) {
            binding.sivPartHeadCampany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompanyPage(item);
                }
            });
            binding.tvOrderCompany.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openCompanyPage(item);
                }
            });
        } else {
            // setOnClickListener(null) leaves the views clickable; a tap goes to the row as on a new row.
            binding.sivPartHeadCampany.setOnClickListener(null);
            binding.sivPartHeadCampany.setClickable(false);
            binding.tvOrderCompany.setOnClickListener(null);
            binding.tvOrderCompany.setClickable(false);
        }
    }

    /**
     * Unlike the multi-product row, company taps are always wired here, with no avatar check.
     */
    private void bindOneClicks(ItemOrderListOneBinding binding, final int position, final PartOrderListBean.DataBean item) {
        bindRootClick(binding.getRoot(), position, item);
        binding.sdvPartHeadCampany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(item);
            }
        });
        binding.tvOrderCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openCompanyPage(item);
            }
        });
    }

    // 打开公司页
    private void openCompanyPage(PartOrderListBean.DataBean item) {
        // Starts the page from mContext, the adapter's context, while the other screens here start
        // from the activity.
        Intent intent = new Intent(mContext, WebViewActivity.class);
        Bundle bundle = new Bundle();
        // The page address is the configured HTML prefix, then the company path, then the order's
        // provider id as the id query value.
        bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + item.getProvider_id());
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Sends order_buyer "1" only for order status "0" and "0" for every other status, null
     * included.
     */
    private void bindRootClick(View itemView, final int position, final PartOrderListBean.DataBean item) {
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle b = new Bundle();
                Intent intent = new Intent(activity, NeedOrderDetailActivity.class);

                b.putString("ORDER_ID", item.getOrder_id());
                b.putInt("POSITION", position);
                // 订单状态为"0"时order_buyer为1，否则为0
                if ("0".equals(item.getOrder_status())) {
                    b.putString("order_buyer", "1");
                } else {
                    b.putString("order_buyer", "0");
                }
                intent.putExtras(b);
                activity.startActivity(intent);
            }
        });
    }

    /**
     * 查看自提码
     */
    private void showPickupInfo(PartOrderListBean.DataBean item) {
        // Fills order_id from getId(), not getOrder_id(), and sends it with category "part" and
        // types "0" to the subclass's request.
        Map<String, Object> map = new HashMap<>();
        map.put("category", "part");
        map.put("order_id", item.getId());
        map.put("types", "0");
        requestPickupInfo(map);
    }

    /**
     * 付款
     */
    private void pay(PartOrderListBean.DataBean item, int position) {
        // Type 0 tells onOrderAction this is a first payment.
        onOrderAction(0, position, item);
    }

    /**
     * 再次付款
     */
    private void payAgain(PartOrderListBean.DataBean item, int position) {
        // Type 1 tells onOrderAction this is a repeat payment.
        onOrderAction(1, position, item);
    }

    /**
     * 取消订单，线下支付的订单不能取消
     */
    private void cancelOrder(PartOrderListBean.DataBean item, int position) {
        // Only a pay method of exactly "line" blocks cancelling with a toast; a null pay method
        // goes on to the dialog.
        if (item.getPay_method() != null && item.getPay_method().equals("line")) {
            CommonUtils.showToast(activity.getString(R.string.hit_toast_cannot_cancel_order));
            return;
        }
        if (fragment != null) {
            // The fragment builds the confirmation dialog for this order id and position, and the
            // adapter only shows it.
            fragment.createCancelOrderDialog(item.getOrder_id(), position).show();
        }
    }

    /**
     * 追加评论
     */
    private void openAppendComment(int position) {
        Intent intent = new Intent(activity, AppendCommentActivity.class);
        Bundle bundle = new Bundle();
        // Reads the order from mData by position rather than from a captured item, so the position
        // must still point at the same order in the list when the tap happens.
        bundle.putString("ORDER_ID", mData.get(position).getId());
        bundle.putString("identity", "buyer");
        bundle.putInt("POSITION", position);

        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 去评论界面
     */
    private void openComment(int position) {
        Intent intent = new Intent(activity, CommentActivity.class);
        Bundle bundle = new Bundle();
        // Like the append screen, this one takes its id from mData at the tapped position, along
        // with identity "buyer".
        bundle.putString("ORDER_ID", mData.get(position).getId());
        bundle.putInt("POSITION", position);
        bundle.putString("identity", "buyer");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 查看物流
     */
    private void seeLogistics(PartOrderListBean.DataBean item) {
        Intent intent = new Intent(activity, LogisticStatusActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("ORDER_ID", item.getId());
        // Mode 0 is sent only for dispatching type "pickup"; every other value, null included,
        // gives 1.
        bundle.putInt("mode", "pickup".equals(item.getDispatching_type()) ? 0 : 1);
        bundle.putString("types", "0");
        bundle.putString("type", "part");
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 待收货  收货
     */
    private void receiveGoods(PartOrderListBean.DataBean item, int position) {
        JLog.i(logTag, "waitReceipt");
        // Stored before either receiver is called, so onWaitReceipt handlers can already read the
        // new position.
        waitReceiptPosition = position;
        if (fragment != null) {
            fragment.onWaitReceipt();
        }
        if (listener != null) {
            listener.onWaitReceipt();
        }
    }

    public int getWaitReceiptPosition() {
        return waitReceiptPosition;
    }

    public void setListener(NeedOrderAdapterListener listener) {
        this.listener = listener;
    }

    /**
     * Lets a screen that has no fragment still receive the receive-goods, pay-in-shop and
     * buy-again actions.
     */
    public interface NeedOrderAdapterListener {
        void onWaitReceipt();

        void onPayInShop(int position, String orderId);

        void onBuyAgain(String orderId, Button v);
    }

    /**
     * 付款事件分发，由子类实现
     *
     * @param type     0 付款，1 再次付款
     * @param position item的position
     * @param item     item
     */
    public abstract void onOrderAction(int type, int position, PartOrderListBean.DataBean item);

    /**
     * Receives the map built in showPickupInfo; the lookup itself is the subclass's job.
     */
    public abstract void requestPickupInfo(Map<String, Object> items);
}
