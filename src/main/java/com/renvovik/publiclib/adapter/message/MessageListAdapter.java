/*
 * Shows MessageList.Data rows and adds a blue "点击查看" link to the content of linkable messages. The
 * link goes on the same line or a new one, chosen from a pixel width estimate made by countDigits
 * and computeTextWidth. A row click then picks a target screen by jump_page. Some targets are
 * classes in this module. Others are named by string and looked up at runtime in the context's
 * package. Some jump_page values have no target at all.
 */
package com.renvovik.publiclib.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.MessageList;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.activity.friend.MyBusinessCircleActivity;
import com.renvovik.publiclib.databinding.ItemMessageListBinding;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/****************************************************
 * 功能说明:订单消息adpter
 ******************************************************/

public class MessageListAdapter extends BaseDataBindingAdapter {
    /**
     * Used for layout sizes, for the font dimension, and to start every target screen.
     */
    private Context context;
    /**
     * The screen width minus 40dp of padding, 20dp per side; e.g. a 1080-pixel screen where 40dp
     * comes to 120 pixels gives 960.
     */
    private int contentWidth = 0;
    /**
     * The pixel size of font_size_mid; the estimate treats each non-digit character as this wide.
     */
    private int fontSize = 0;
    /**
     * Four full character widths; the least width the last line must keep for the link to stay
     * inline.
     */
    private int breakThreshold = 0;

    @Override
    protected void convert2(BaseBindingViewHolder holder, Object item, int position) {
        bindItem(holder, (MessageList.Data) item, position);
    }

    public MessageListAdapter(Context context, @Nullable List<MessageList.Data> data) {
        super(R.layout.item_message_list, data);
        this.context = context;
        contentWidth = DensityUtil.getScreenWidth(context) - DensityUtil.dpToPx(context, 20 * 2);
        fontSize = context.getResources().getDimensionPixelOffset(R.dimen.font_size_mid);
        breakThreshold = fontSize * 4;
    }

    protected void bindItem(final BaseBindingViewHolder<ItemMessageListBinding> helper, final MessageList.Data data, int position) {
        helper.getBinding().setData(data);
        // Values up to 0, exactly 8, and above 24 show the content as HTML with no link. All of 1
        // to 7 and 9 to 24 get the link, including values whose click branch below does nothing.
        if (data.getJump_page() <= 0 || data.getJump_page() == 8 || data.getJump_page() > 24) {
            helper.getBinding().tvContent.setText(Html.fromHtml(data.getContent()));
        } else {
            // The width is measured on the plain text with " 点击查看" added, before the font markup;
            // any HTML tags in the content count as characters too.
            String word = data.getContent() + " 点击查看";
            int width = computeTextWidth(countDigits(word));
            // The modulo gives the width used on the last line. With contentWidth 960 and fontSize
            // 42 (threshold 168), a 420-pixel text leaves 420 and stays inline. A 1000-pixel text
            // leaves 40, which is below 168, so the link moves to its own line.
            int line = width % contentWidth;
            // The modulo already keeps line below contentWidth, so only the threshold decides.
            if (line <= contentWidth && line >= breakThreshold) {
                word = data.getContent() + "<font color='#1592db'> 点击查看</font>";
            } else {
                // A short last line means the suffix itself wrapped, so <br/> puts the whole link
                // on the next line.
                word = data.getContent() + "<br/><font color='#1592db'>点击查看</font>";
            }
            helper.getBinding().tvContent.setText(Html.fromHtml(word));
        }


        // Each jump_page value maps to at most one screen. Values 1, 2, 3, 7, 8, 10, 12, 17, 18,
        // 19 and 22 fall into empty branches, and a click on them does nothing.
        helper.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                if (1 == data.getJump_page() || 2 == data.getJump_page() || 3 == data.getJump_page()) {
                } else if (4 == data.getJump_page()) {
                    // A string class name with the context's package; if no such activity exists
                    // in the app, startActivity throws ActivityNotFoundException.
                    intent.setClassName(context, "com.renvovik.market.activity.parts.NeedOrderDetailActivity");
                    // The target receives reference_sn under ORDER_ID, while value 5 uses
                    // DETAIL_ID for the same field.
                    bundle.putString("ORDER_ID", data.getReference_sn());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (5 == data.getJump_page()) {
                    intent.setClassName(context, "com.renvovik.market.activity.parts.SupplyOrderDetailActivity");
                    bundle.putString("DETAIL_ID", data.getReference_sn());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (6 == data.getJump_page()) {
                    //接单
                    intent.setClassName(context, "com.renvovik.outboundorder.activity.ReceiveOrderActivity");
                    // Value 6 starts the screen with no extras at all.
                    context.startActivity(intent);
                } else if (7 == data.getJump_page() || 8 == data.getJump_page()) {
                } else if (9 == data.getJump_page()) {
                    //公司认证申请
                    intent.setClass(context, WebViewActivity.class);
                    // A relative page path is built with reference_id as the query value, and the
                    // same id also goes in DETAIL_ID.
                    bundle.putString("URL", "/credit/html/company.html?id=" + data.getReference_id());
                    bundle.putString("DETAIL_ID", data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (10 == data.getJump_page()) {
                } else if (11 == data.getJump_page()) {
                    //能力供货
                    intent.setClassName(context, "com.renvovik.market.activity.capacity.CapacitySupplyOrderDetailActivity");
                    bundle.putString("ORDER_ID", data.getReference_sn());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (12 == data.getJump_page()) {
                } else if (13 == data.getJump_page()) {//采购方申请退货退款
                    intent.setClassName(context, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity");
                    // reference_sn is used if present; if it is null or empty, TextUtils.isEmpty
                    // sends reference_id instead.
                    bundle.putString("DETAIL_ID", TextUtils.isEmpty(data.getReference_sn()) ? data.getReference_id() : data.getReference_sn());
                    // identity tells the shared refund screen which side opened it: buyer for 13
                    // and 15, provider for 14 and 16.
                    bundle.putString("identity", "buyer");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (14 == data.getJump_page()) {//供应商审核申请退货退款
                    intent.setClassName(context, "com.renvovik.market.activity.parts.refund.SupplyRefundOrderDetailActivity");
                    bundle.putString("DETAIL_ID", TextUtils.isEmpty(data.getReference_sn()) ? data.getReference_id() : data.getReference_sn());
                    bundle.putString("identity", "provider");

                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (15 == data.getJump_page()) {//供应商拒绝申请，采购方强制退货退款
                    intent.setClassName(context, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity");
                    bundle.putString("DETAIL_ID", TextUtils.isEmpty(data.getReference_sn()) ? data.getReference_id() : data.getReference_sn());
                    bundle.putString("identity", "buyer");
                    // Only 15 and 16 set IS_FORCE; 13 and 14 go to the same screens without it.
                    bundle.putBoolean("IS_FORCE", true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (16 == data.getJump_page()) {//采购方拒绝退货退款后，供应商确认退货退款
                    intent.setClassName(context, "com.renvovik.market.activity.parts.refund.SupplyRefundOrderDetailActivity");
                    bundle.putString("DETAIL_ID", TextUtils.isEmpty(data.getReference_sn()) ? data.getReference_id() : data.getReference_sn());
                    bundle.putString("identity", "provider");
                    bundle.putBoolean("IS_FORCE", true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (17 == data.getJump_page() || 18 == data.getJump_page()) {//报价
                } else if (19 == data.getJump_page()) {//询货单，收到报价

                } else if (20 == data.getJump_page()) {//产能支持详情页 询货单
                    intent.setClassName(context, "com.renvovik.market.activity.capacity.InquiryOrderDetailActivity");
                    bundle.putString("ORDER_ID", data.getReference_sn());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (21 == data.getJump_page()) {//产能支持详情页 报价
                    intent.setClassName(context, "com.renvovik.market.activity.capacity.CapacitySupplyOrderDetailActivity");
                    bundle.putString("ORDER_ID", data.getReference_sn());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else if (22 == data.getJump_page()) {
                } else if (23 == data.getJump_page()) {//商圈

                    // The bundle is empty here, so only the target class matters.
                    intent.setClass(context, MyBusinessCircleActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                } else if (24 == data.getJump_page()) {//发货条目消息

                    intent.setClassName(context, "com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity");
                    // This target takes reference_id under the lower-case key orderId and a fixed
                    // index of 1.
                    bundle.putString("orderId", data.getReference_id());
                    bundle.putInt("index", 1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                }
            }
        });
    }


    // returns {count of non-digit characters, count of digit characters}
    private int[] countDigits(String word) {
        // Slot 0 holds non-digits and slot 1 holds digits.
        int count[] = {0, 0};
        Pattern pattern = Pattern.compile("[^0-9]");
        Matcher matcher = pattern.matcher(word);
        // Every non-digit is removed, so text holds only digits and trim has nothing to strip. For
        // "单号12 点击查看" (9 chars) text is "12", giving {7, 2}; the space counts as a non-digit.
        String text = matcher.replaceAll("").trim();
        count[0] = word.length() - text.length();
        count[1] = text.length();
        return count;

    }

    private int computeTextWidth(int[] count) {
        // This local reads the same dimension again and hides the field of the same name.
        int fontSize = context.getResources().getDimensionPixelOffset(R.dimen.font_size_mid);
        int chWidth = count[0] * fontSize;
        // Digits count as half width, and the product is taken before the division: with fontSize
        // 42, 3 digits give 126/2 = 63. So {7, 2} gives 294 + 42 = 336.
        int numWidth = count[1] * fontSize / 2;
        return chWidth + numWidth;
    }
}
