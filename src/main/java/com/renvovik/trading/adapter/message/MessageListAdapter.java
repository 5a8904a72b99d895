/*
 * Renders system and transaction messages and routes a tap to the screen its jump_page code names.
 * convert shows time, title and HTML content, adds a clickable hint for codes that navigate, then
 * sets a row listener with an if-chain over codes 1 to 23. Each branch sets a target on the intent
 * made for this bind, puts the reference id into the bundle under that screen's key, and starts
 * it. Web targets go through WebViewActivity with a built URL. Code 8 and codes outside 1 to 23
 * leave the tap without effect.
 */
package com.renvovik.trading.adapter.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.account.MyAccountPeriodActivity;
import com.renvovik.trading.activity.capacity.purchase.InquiryOrderDetailActivity;
import com.renvovik.trading.activity.capacity.supply.CapacitySupplyInquiryDetailActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.friend.MyBusinessCircleActivity;
import com.renvovik.trading.activity.part.purchase.NeedOrderDetailActivity;
import com.renvovik.trading.activity.part.purchase.PartQuoteMessageListActivity;
import com.renvovik.trading.activity.part.refund.SupplyRefundOrderDetailActivity;
import com.renvovik.trading.activity.part.supply.MyBidDetailActivity;
import com.renvovik.trading.activity.part.supply.SupplyOrderDetailActivity;
import com.renvovik.trading.activity.service3rd.DistributionDetailActivity;
import com.renvovik.trading.activity.service3rd.TruckDetailActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.MessageList;

import java.util.List;

/**
 * 消息列表Adapter
 *
 */

public class MessageListAdapter extends BaseQuickAdapter {

    private final String TAG = MessageListAdapter.class.getSimpleName();

    private Context context;

    public MessageListAdapter(Context context, int layoutResId, List dataList) {
        super(layoutResId, dataList);
        this.context = context;
    }

    public MessageListAdapter(Context context, List dataList) {
        super(R.layout.item_message_list,dataList);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder,Object item, final int position) {
        final MessageList.Data data = (MessageList.Data) item;
        // One intent and one bundle per bind serve every later tap on the row. A repeat tap writes
        // the same keys again, so the extras do not change.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();

        holder.setText(R.id.tv_date,data.getCreate_time())
                .setText(R.id.tv_title,data.getScene_title());
        // The clickable hint is added for jump_page 1 to 23 except 8: 5 and 23 get it, while 0, 8
        // and 24 do not. The content is parsed as HTML in both branches.
        if(data.getJump_page() > 0 && data.getJump_page() != 8 && data.getJump_page() <= 23){
            holder.setText(R.id.tv_content
                    ,Html.fromHtml(data.getContent() + "<font color='#01ceb0'> 可点击查看</font>"));
        }else {
            // Content without the hint is still parsed as HTML, so markup in the message is
            // rendered and not shown as text.
            holder.setText(R.id.tv_content, Html.fromHtml(data.getContent()));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Codes 1 and 7 both open PartQuoteMessageListActivity, but 1 passes the reference
                // under BID_ID and 7 under ID.
                if(1 == data.getJump_page()){//采购需求报价单个消息
                    intent.setClass(context, PartQuoteMessageListActivity.class);
                    bundle.putString("BID_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(2 == data.getJump_page()){//账期申请
                    // Codes 2 and 3 lead to the same screen with INDEX set to 1.
                    intent.setClass(context, MyAccountPeriodActivity.class);
                    bundle.putInt("INDEX",1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(3 == data.getJump_page()){//跳转账期申请VIP消息
                    intent.setClass(context,MyAccountPeriodActivity.class);
                    bundle.putInt("INDEX",1);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(4 == data.getJump_page()){//采购需求下单消息->采购需求订单详情
                    intent.setClass(context,NeedOrderDetailActivity.class);
                    bundle.putString("ORDER_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(5 == data.getJump_page()){//供应竞价竞中消息->竞价详情页
                    intent.setClass(context,SupplyOrderDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(6 == data.getJump_page()){//去看报价单-采购板块报价消息
                    intent.setClass(context, WebViewActivity.class);
                    bundle.putString("URL",
                            String.format("/purchase/html/quotationDetails.html?id=%s&position=%s",data.getReference_id(),0));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(7 == data.getJump_page()){//供需搭配多条采购报价消息
                    intent.setClass(context,PartQuoteMessageListActivity.class);
                    bundle.putString("ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(8 == data.getJump_page()){
                    //暂无类型
                }else if(9 == data.getJump_page()){//入驻成功消息,跳转到商铺h5
                    intent.setClass(context,WebViewActivity.class);
                    // This company page URL carries no type parameter, and the id is also passed
                    // as DETAIL_ID.
                    bundle.putString("URL","/credit/html/company.html?id=" + data.getReference_id());
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(10 == data.getJump_page()){//货运页面
                    intent.setClass(context,TruckDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(11 == data.getJump_page()){//货运订单详情
                    intent.setClass(context,DistributionDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(12 == data.getJump_page()){//提货详情
                    intent.setClass(context,WebViewActivity.class);
                    bundle.putString("URL",
                            Config.getBaseUrl() + "/pickUpInApp/pickUpView/pickDetail.html?id=" + data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(13 == data.getJump_page()){//需方退款详情
                    // The target is named by string and not by class, so it is resolved only when
                    // started. Android throws ActivityNotFoundException if no activity of that
                    // name is declared under this context's package.
                    intent.setClassName(context, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity");
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    bundle.putString("identity","buyer");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(14 == data.getJump_page()){//供方退款详情
                    // identity is "provider" for codes 14 and 16 and "buyer" for 13 and 15.
                    intent.setClass(context,SupplyRefundOrderDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    bundle.putString("identity","provider");
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(15 == data.getJump_page()){//需方账期退款详情
                    intent.setClassName(context, "com.renvovik.market.activity.parts.refund.NeedRefundOrderDetailActivity");
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    bundle.putString("identity","buyer");
                    // Code 15 matches code 13 plus IS_FORCE set to true; 16 relates to 14 the same
                    // way.
                    bundle.putBoolean("IS_FORCE",true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(16 == data.getJump_page()){//供方账期退款详情
                    intent.setClass(context,SupplyRefundOrderDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    bundle.putString("identity","provider");
                    bundle.putBoolean("IS_FORCE",true);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(17 == data.getJump_page()){//供应板块竞价流拍消息
                    intent.setClass(context,MyBidDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(18 == data.getJump_page()){//去看报价->询价模块询价被报价消息
                    intent.setClass(context, CapacitySupplyInquiryDetailActivity.class);
                    bundle.putString("ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(19 == data.getJump_page()){//去看询价-采购板块报价消息
                    intent.setClass(context, WebViewActivity.class);
                    // Codes 19 and 22 pass relative paths, to offer-details and quotationDetails
                    // pages under the capacity section.
                    bundle.putString("URL","/capacity/html/offer-details.html?id=" + data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(20 == data.getJump_page()){//询价取消询价单消息->询价订单详情页
                    intent.setClass(context,InquiryOrderDetailActivity.class);
                    bundle.putString("ORDER_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(21 == data.getJump_page()){//询价卖家发货买家确认货物消息->订单详情
                    // This is the capacity.supply SupplyOrderDetailActivity, a different class
                    // from the imported part.supply one used for code 5.
                    intent.setClass(context,com.renvovik.trading.activity.capacity.supply.SupplyOrderDetailActivity.class);
                    bundle.putString("DETAIL_ID",data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(22 == data.getJump_page()){//去看报价-供应板块报价消息
                    intent.setClass(context, WebViewActivity.class);
                    bundle.putString("URL", "/capacity/html/quotationDetails.html?id=" + data.getReference_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }else if(23 == data.getJump_page()){//商圈中的人加我为好友
                    // Code 23 opens the business circle with an empty bundle; no reference id is
                    // passed.
                    intent.setClass(context, MyBusinessCircleActivity.class);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }
        });
    }
}
