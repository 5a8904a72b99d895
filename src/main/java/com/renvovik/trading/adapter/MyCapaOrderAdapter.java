/*
 * Binds a list of MyOrderBean orders to RecyclerView rows and picks each row's action buttons from
 * two numeric codes, order_status and account_period_status. Each row shows company, date, image,
 * name, price, delivery fee, count and total. onCreateViewHolder looks up the row views once per
 * holder. onBindViewHolder hides every button with hideAll, then shows and wires only the buttons
 * the pair of codes calls for. Buttons open payment, receipt, logistics or account-period pages;
 * cancelling goes through a confirmation dialog to MyCapaOrderFragment, and notifyCancle removes
 * entries from the list shared with the caller.
 */
package com.renvovik.trading.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.LogisticStatusActivity;
import com.renvovik.trading.activity.need.ConfirmAccountActivity;
import com.renvovik.trading.activity.need.PayActivity;
import com.renvovik.trading.activity.need.PurchaseOrderActivity;
import com.renvovik.trading.activity.need.ReceiptActivity;
import com.renvovik.trading.activity.need.WatchAccountDone;
import com.renvovik.trading.activity.need.WatchAccountUnDone;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.CreateOrder;
import com.renvovik.trading.bean.MyCapaOrderVH;
import com.renvovik.trading.bean.MyOrderBean;
import com.renvovik.trading.fragment.MyCapaOrderFragment;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;

import java.util.ArrayList;

public class MyCapaOrderAdapter  extends RecyclerView.Adapter<MyCapaOrderVH>{
    private Context mContext;
    /**
     * This is the same list object passed to the three-argument constructor. getItemCount and
     * onBindViewHolder read it and notifyCancle removes from it, so the owner sees those removals.
     */
    private ArrayList<MyOrderBean> list;

    private static final String TAG = "MyCapaOrderAdapter";
    /**
     * Receives cancel and apply-for-account-period requests. Only the three-argument constructor
     * sets it.
     */
    private MyCapaOrderFragment fragment;
    /**
     * This constructor leaves list and fragment null, so binding, counting, cancelling and
     * applying all need the three-argument constructor.
     */
    public MyCapaOrderAdapter(Context mContext) {
        this.mContext=mContext;
    }
    public MyCapaOrderAdapter(Context mContext, ArrayList<MyOrderBean> list,MyCapaOrderFragment fragment) {
        this.mContext=mContext;
        this.list=list;
        this.fragment=fragment;
    }

    @Override
    public MyCapaOrderVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView, not the inflater, adds the row to parent,
        // while parent still supplies the layout params.
        View v= LayoutInflater.from(mContext).inflate(R.layout.item_my_order,parent,false);
        // Each view is looked up once here and cached on the holder, so binding a recycled row
        // does no findViewById calls.
        MyCapaOrderVH vh=new MyCapaOrderVH(v);
        vh.shopname= (TextView) v.findViewById(R.id.tv_my_order_shopname);
        vh.date= (TextView) v.findViewById(R.id.tv_my_order_date);
        vh.staus= (TextView) v.findViewById(R.id.tv_my_order_staus);
        vh.img= (SimpleDraweeView) v.findViewById(R.id.iv_my_order_img);
        vh.proname= (TextView) v.findViewById(R.id.tv_my_order_proname);
        vh.price= (TextView) v.findViewById(R.id.tv_my_order_price);
        vh.sty= (TextView) v.findViewById(R.id.tv_my_order_sty);
        vh.num= (TextView) v.findViewById(R.id.tv_my_order_num);
        vh.toalmon= (TextView) v.findViewById(R.id.tv_my_order_toalmon);
        vh.way= (TextView) v.findViewById(R.id.tv_my_order_beizhu);
        vh.dead= (TextView) v.findViewById(R.id.tv_al_dead);
        vh.sure= (Button) v.findViewById(R.id.btn_my_order_float);
        vh.watch= (Button) v.findViewById(R.id.btn_my_order_wuliu);
        vh.jian= (Button) v.findViewById(R.id.btn_my_order_pay_det);
        vh.zhangqi= (Button) v.findViewById(R.id.btn_my_order_pay_watch);
        vh.cancle= (Button) v.findViewById(R.id.btn_my_order_pay_cancle);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyCapaOrderVH holder, int position) {
        final MyOrderBean bean = list.get(position);
        // Integer.valueOf throws NumberFormatException if order_status is null or not a whole
        // number; for example "2" gives 2 but "2.0" throws.
        int status= Integer.valueOf(bean.getOrder_status());//0待付款 1待发货 2待收货 3已收货，4已完成，5退款退货 6已作废 账期不在，用下面account_period_status控制
        // zs is parsed up front for every row, so a non-numeric account_period_status fails
        // binding even for statuses that never read zs.
        int zs= Integer.valueOf(bean.getAccount_period_status());
        holder.shopname.setText(bean.getCompany());
        // Appending "000" multiplies the timestamp by 1000 as text, e.g. "12" becomes "12000",
        // before DateUtil formats it with the given pattern.
        holder.date.setText(DateUtil.formatDateByLongTime(bean.getCreate_time() + "000", "yyyy/MM/dd HH:mm"));
        //订单状态
        holder.staus.setText(getStatus(bean.getOrder_status()));
        SimpleDraweeView iv = holder.img;
        // Fresco's SimpleDraweeView loads the image from this URI asynchronously, so binding does
        // not wait for it.
        iv.setImageURI(Uri.parse(bean.getParts_img()));
        holder.proname.setText(bean.getParts_name());
        //现价
        holder.price.setText(Config.RMB+CommonUtils.getPointValue(bean.getUnit_price(),4));
        holder.sty.setText(getkuaidi(bean.getDispatching_type(), bean.getDispatching_amount()));
        // The count label is the add_num string, then the count, a space and the unit.
        holder.num.setText(mContext.getString(R.string.add_num) + bean.getCount() + " " + bean.getUnit());
        holder.toalmon.setText(Config.RMB + CommonUtils.getPointValue(bean.getOrder_amount(),2));

        Log.e(TAG,"status:"+status);
        // Rows are recycled, so buttons left visible by an earlier binding must be hidden first,
        // and each case then shows only what it needs. Status 3, status 5 and any value not listed
        // end with every button hidden.
        hideAll(holder);
        switch (status) {
            case 0:
                // Unpaid rows get the red status color. Their buttons depend on zs, and a zs
                // outside 0 to 3 leaves them all hidden.
                holder.staus.setTextColor(mContext.getResources().getColor(R.color.check_red_color));
                //按钮全部隐藏,开始显示
                hideAll(holder);
                CommonUtils.isEmpty(bean.getPay_method());
                // With account period status 0, the row shows cancel, apply for an account period,
                // and pay.
                if (zs==0) {
                    hideAll(holder);
                    holder.cancle.setVisibility(View.VISIBLE);
                    holder.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // position is the value captured at bind time, and it is passed on to
                            // the fragment along with the order id.
                            cancle(bean.getId(), position);
                        }
                    });
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    // The label is set on every bind because a recycled zhangqi button may still
                    // carry another row's text.
                    holder.zhangqi.setText("申请账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            applyAccount(bean.getId(), position);
                        }
                    });
                    // jian opens PayActivity with the extras filled in by setPayIntentData.
                    holder.jian.setVisibility(View.VISIBLE);
                    holder.jian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳去支付
                            Intent intent = new Intent(mContext, PayActivity.class);
                            setPayIntentData(intent,bean);
                            mContext.startActivity(intent);
                        }
                    });

                }


                // Status 1 shows only cancel and pay, and zhangqi stays hidden from hideAll.
                if (zs==1) {
                    //取消订单
                    holder.cancle.setVisibility(View.VISIBLE);
                    holder.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancle(bean.getId(), position);
                        }
                    });
                    holder.jian.setVisibility(View.VISIBLE);
                    holder.jian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳去支付
                            Intent intent = new Intent(mContext, PayActivity.class);
                            setPayIntentData(intent,bean);
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Status 2 shows cancel and pay plus a zhangqi button labelled for confirming the
                // account period, which opens ConfirmAccountActivity.
                if (zs==2) {
                    //取消订单
                    holder.cancle.setVisibility(View.VISIBLE);
                    holder.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancle(bean.getId(), position);
                        }
                    });
                    holder.jian.setVisibility(View.VISIBLE);
                    holder.jian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳去支付
                            Intent intent = new Intent(mContext, PayActivity.class);
                            setPayIntentData(intent, bean);
                            mContext.startActivity(intent);
                        }
                    });
                    //确定账期
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    holder.zhangqi.setText("确认账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //确认账期页面
                            Intent intent=new Intent(mContext,ConfirmAccountActivity.class);
                            // BID_ID and ORDER_ID both carry getId() here, SUP_ID carries the
                            // provider id, and MONEY carries the goods amount.
                            intent.putExtra(Config.BID_ID,bean.getId());
                            intent.putExtra(Config.SUP_ID,bean.getProvider_id());
                            intent.putExtra(Config.MONEY,bean.getGoods_amount());
                            intent.putExtra(Config.ORDER_ID,bean.getId());
                            mContext.startActivity(intent);
                        }
                    });
                }
                // Status 3 while unpaid shows cancel, pay, and a zhangqi button that opens
                // WatchAccountUnDone.
                if (zs==3){
                    //取消订单
                    holder.cancle.setVisibility(View.VISIBLE);
                    holder.cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            cancle(bean.getId(), position);
                        }
                    });
                    //查看账期
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    holder.zhangqi.setText("查看账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看账期单页面
                            Intent intent=new Intent(mContext,WatchAccountUnDone.class);
                            intent.putExtra("account_period_status",bean.getAccount_period_status());
                            intent.putExtra(Config.MONEY,bean.getGoods_amount());
                            intent.putExtra(Config.BID_ID,bean.getId());
                            intent.putExtra(Config.SUP_ID,bean.getProvider_id());
                            intent.putExtra("account_period_status","3");
                            mContext.startActivity(intent);

                        }
                    });
                    holder.jian.setVisibility(View.VISIBLE);
                    holder.jian.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //跳去支付
                            Intent intent = new Intent(mContext, PayActivity.class);
                            setPayIntentData(intent, bean);
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            // Awaiting shipment: the only button is the account-period view, and only when zs is
            // 3.
            case 1:
                //待发货
                holder.staus.setTextColor(mContext.getResources().getColor(R.color.purple));
                //按钮全部隐藏,开始显示
                hideAll(holder);
                if (zs==3) {
                    //查看账期
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    holder.zhangqi.setText("查看账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看账期单页面，已还款
                            Intent intent=new Intent(mContext,WatchAccountDone.class);
                            // MONEY comes from goods_amount in this branch, while the status 2, 4
                            // and 6 branches pass order_amount. ORDER_ID here is getOrder_id(),
                            // not getId().
                            intent.putExtra(Config.MONEY,bean.getGoods_amount());
                            intent.putExtra(Config.BID_ID,bean.getId());
                            intent.putExtra(Config.SUP_ID,bean.getProvider_id());
                            intent.putExtra(Config.ORDER_ID,bean.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            // Awaiting receipt: an optional account-period view, a receipt confirmation button,
            // and a logistics button unless delivery is pickup.
            case 2:
                //待收货
                holder.staus.setTextColor(mContext.getResources().getColor(R.color.purple));
                hideAll(holder);
                if (zs==3) {
                    //查看账期
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    holder.zhangqi.setText("查看账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看账期单页面，已还款
                            Intent intent=new Intent(mContext,WatchAccountDone.class);
                            intent.putExtra(Config.MONEY,bean.getOrder_amount());
                            intent.putExtra(Config.BID_ID,bean.getId());
                            intent.putExtra(Config.SUP_ID,bean.getProvider_id());
                            intent.putExtra(Config.ORDER_ID,bean.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
                //确定收货
                holder.sure.setVisibility(View.VISIBLE);
                holder.sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ReceiptActivity.class);
                        // ReceiptActivity receives the row id under ORDER_ID.
                        intent.putExtra(Config.ORDER_ID,bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                //物流信息
                if (bean.getDispatching_type() == null || bean.getDispatching_type().equals("pickup")) {
                    holder.watch.setVisibility(View.GONE);
                } else {
                    holder.watch.setVisibility(View.VISIBLE);
                    holder.watch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //物流信息
                            Intent intent = new Intent(mContext, LogisticStatusActivity.class);
                            // Extras travel in a Bundle: send_status plus the row id under
                            // DETAIL_ID.
                            Bundle bundle = new Bundle();
                            bundle.putString("send_status", bean.getSend_status());
                            bundle.putString(Config.DETAIL_ID, bean.getId());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            // Received: every button stays hidden and only the status color changes.
            case 3:
                //已收货
                holder.staus.setTextColor(mContext.getResources().getColor(R.color.gray_text));
                hideAll(holder);
                break;
            // Completed: an account-period view when zs is 3 and logistics unless pickup, but no
            // receipt button.
            case 4:
                //已完成
                holder.staus.setTextColor(mContext.getResources().getColor(R.color.add_green_color));
                hideAll(holder);
                if (zs==3) {
                    //查看账期
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    holder.zhangqi.setText("查看账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看账期单页面，已还款
                            Intent intent=new Intent(mContext,WatchAccountDone.class);
                            intent.putExtra(Config.MONEY,bean.getOrder_amount());
                            intent.putExtra(Config.BID_ID,bean.getId());
                            intent.putExtra(Config.SUP_ID,bean.getProvider_id());
                            intent.putExtra(Config.ORDER_ID,bean.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
                //物流信息
                if (bean.getDispatching_type() == null || bean.getDispatching_type().equals("pickup")) {
                    holder.watch.setVisibility(View.GONE);
                } else {
                    holder.watch.setVisibility(View.VISIBLE);
                    holder.watch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //物流信息
                            Intent intent = new Intent(mContext, LogisticStatusActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("send_status", bean.getSend_status());
                            bundle.putString(Config.DETAIL_ID, bean.getId());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                }
                break;
            // Voided: the same account-period and logistics buttons as status 4, plus the receipt
            // button that status 2 also shows.
            case 6:
                //已作废
                holder.staus.setTextColor(mContext.getResources().getColor(R.color.add_green_color));
                hideAll(holder);
                if (zs==3) {
                    //查看账期
                    holder.zhangqi.setVisibility(View.VISIBLE);
                    holder.zhangqi.setText("查看账期");
                    holder.zhangqi.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看账期单页面，已还款
                            Intent intent=new Intent(mContext,WatchAccountDone.class);
                            intent.putExtra(Config.MONEY,bean.getOrder_amount());
                            intent.putExtra(Config.BID_ID,bean.getId());
                            intent.putExtra(Config.SUP_ID,bean.getProvider_id());
                            intent.putExtra(Config.ORDER_ID,bean.getOrder_id());
                            mContext.startActivity(intent);
                        }
                    });
                }
                //物流信息
                if (bean.getDispatching_type() == null || bean.getDispatching_type().equals("pickup")) {
                    holder.watch.setVisibility(View.GONE);
                } else {
                    holder.watch.setVisibility(View.VISIBLE);
                    holder.watch.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //物流信息
                            Intent intent = new Intent(mContext, LogisticStatusActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("send_status", bean.getSend_status());
                            bundle.putString(Config.DETAIL_ID, bean.getId());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    });
                }
                //确定收货
                holder.sure.setVisibility(View.VISIBLE);
                holder.sure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, ReceiptActivity.class);
                        intent.putExtra(Config.ORDER_ID,bean.getId());
                        mContext.startActivity(intent);
                    }
                });
                break;
        }
        // Tapping anywhere on the row opens PurchaseOrderActivity for this order. The listener is
        // set on every bind so a recycled row points at its current bean.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentD = new Intent(mContext, PurchaseOrderActivity.class);
                intentD.putExtra(Config.ORDER_ID, bean.getId());
                mContext.startActivity(intentD);
            }
        });
    }

    /**
     * Sets all five action buttons to GONE, freeing their space. onBindViewHolder calls it before
     * any case turns buttons back on.
     */
    private void hideAll(MyCapaOrderVH holder) {
        holder.sure.setVisibility(View.GONE);
        holder.watch.setVisibility(View.GONE);
        holder.jian.setVisibility(View.GONE);
        holder.zhangqi.setVisibility(View.GONE);
        holder.cancle.setVisibility(View.GONE);
    }

    private String getZhangqi(String sta) {
        int flag = Integer.valueOf(sta);
        switch (flag) {
            case 0:
                return "申请账期";
            case 1:
                return "";
            case 2:
                return "确认账期";
            case 3:
                return "查看账期";
            default:
                return "";
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it drops right after notifyCancle removes an
        // entry.
        return list.size();
    }

    /**
     * 状态判断
     *
     * @param code
     * @return
     */
    private String getStatus(String code) {
        // Code strings 0 to 6 map to their status labels, any other whole number gives the
        // unknown-status label, and a non-numeric code throws NumberFormatException.
        int c = Integer.valueOf(code);
        String s;
        switch (c) {
            case 0:
                s = "待支付";
                break;
            case 1:
                s = "待发货";
                break;
            case 2:
                s = "待收货";
                break;
            case 3:
                s = "已收货";
                break;
            case 4:
                s = "已完成";
                break;
            case 5:
                s = "退款退货中";
                break;
            case 6:
                s = "已作废";
                break;
            default:
                s = "未知状态";
                break;
        }
        return s;
    }

    /**
     * Only the exact tag "delivery" shows a fee: tag "delivery" with cost "8" gives the fee label,
     * Config.RMB and getPointValue("8", 2). Null and every other tag, including "pickup", give the
     * self-pickup text.
     */
    private String getkuaidi(String tag, String cost) {
        if (tag == null) {
            return "运费 自提";
        } else {
            if (tag.equals("delivery")) {
                return "运费 " + Config.RMB + CommonUtils.getPointValue(cost,2);
            }

            return "运费 自提";
        }
    }

    private String getTotalCost(String num, String price) {
        float p = Float.valueOf(price);
        float n = Float.valueOf(num);
        return "" + (p + n);
    }

    /**
     * Nothing is cancelled here; it only shows the confirmation dialog from onCreateDialog, which
     * forwards to the fragment on confirm.
     */
    private void cancle(String id, int po) {
        onCreateDialog(id, po).show();
    }

    /**
     * 申请账期
     * @param id
     * @param po
     */
    private void applyAccount(String id, int po) {
        // Delegates to the fragment with the order id and the bind-time position, so fragment must
        // be non-null.
        fragment.applyAccount(id,po);
    }

    /**
     * Removes the entry at position from the shared list and redraws every row, and a position
     * outside the list throws IndexOutOfBoundsException. notifyDataSetChanged rebinds the
     * remaining rows too, so their captured positions are refreshed.
     */
    public void notifyCancle(int position) {
        list.remove(position);
        notifyDataSetChanged();
    }


    /**
     * 设置支付页面的参数
     * @param intent
     * @param bean
     */
    private void setPayIntentData(Intent intent, MyOrderBean bean) {
        // The pay page receives the whole order as a CreateOrder under PAY, plus the provider id,
        // order id, dispatching type and order amount as separate extras.
        intent.putExtra(Config.PAY, parseOrderBean2CreateOrder(bean));
        intent.putExtra(Config.SUP_ID, bean.getProvider_id());
        intent.putExtra(Config.ORDER_ID, bean.getOrder_id());
        intent.putExtra(Config.PAY_TYPE, bean.getDispatching_type());
        intent.putExtra(Config.PAY_MONEY, bean.getOrder_amount());
    }

    /**
     * 将我的订单数据转换成CreateBean的数据
     * @param obj
     * @return
     */
    private CreateOrder parseOrderBean2CreateOrder(MyOrderBean orderBean) {
        // Attaches a new CreateData to a new CreateOrder, then copies the payment-related fields
        // onto it.
        CreateOrder order = new CreateOrder();
        CreateOrder.CreateData data = new CreateOrder.CreateData();
        order.setData(data);
        data.setAccount_period_status(orderBean.getAccount_period_status());
        data.setPay_method(orderBean.getPay_method());
        data.setFirst_amount(orderBean.getFirst_amount());
        data.setOrder_amount(orderBean.getOrder_amount());
        data.setDispatching_amount(orderBean.getDispatching_amount());
        data.setId(orderBean.getId());
        data.setOrder_id(orderBean.getOrder_id());
        //bid id
        data.setBids_id(orderBean.getId());
        return order;
    }

    /**
     * The positive button hands the id and position to the fragment. The negative listener does
     * nothing, so that button just closes the dialog.
     */
    private Dialog onCreateDialog(final String qid, final int po) {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage(mContext.getString(R.string.sure_cancle_order))
                .setPositiveButton(R.string.positive, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        fragment.cancle(qid, po);
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                    }
                });
        // create() builds the dialog without showing it; cancle calls show().
        return builder.create();
    }
}
