/*
 * Lists the user's receiving addresses and lets each row be edited, deleted or made the default.
 * Binding fills a row from ReceiveAddress.Data and wires three click handlers: edit opens
 * AddReceiveAddressActivity for a result, while delete (after a confirmation dialog) and
 * set-default send requests through IUserRequest and change the list only when the server answers
 * with status_code "1". Every request subscription is observed on the main thread and kept in one
 * CompositeSubscription, which a task handed to WindowUtil.runOnDetach clears once the adapter is
 * attached to a RecyclerView. The server message is toasted after each answer, whether or not it
 * succeeded.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.user.AddReceiveAddressActivity;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.ManagerReceiveAddressVH;
import com.renvovik.trading.bean.ReceiveAddress;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.IUserRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class ManageReceiveAddressAdapter extends RecyclerView.Adapter<ManagerReceiveAddressVH> {
    private static final String TAG = "ManageReceiveAddressAdapter";
    private Activity activity;
    private List<ReceiveAddress.Data> list;
    /**
     * Holds every pending delete and set-default request so they can be cleared together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private IUserRequest request = RxRequest.createRequest(IUserRequest.class);
    /**
     * Set during binding to the last bound row whose def_addr is "1", and recomputed from the list
     * by setDefault to clear the previous default.
     */
    private int old_default_position = -1;//上次默认的地址索引值

    public ManageReceiveAddressAdapter(Activity activity, List<ReceiveAddress.Data> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public ManagerReceiveAddressVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_manage_receiving_address, parent, false);
        ManagerReceiveAddressVH vh = new ManagerReceiveAddressVH(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(ManagerReceiveAddressVH holder, int position) {
        ReceiveAddress.Data data = list.get(position);
        // The Intent and Bundle are built on every bind and carry this row's Data object under the
        // key "address"; the edit click reuses them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("address", data);
        holder.tv_name.setText(data.getName());
        holder.tv_phone.setText(data.getMobile());
        // Province and district are joined by a space and the street address follows with none, so
        // "P", "D", "12 Road" shows "P D12 Road".
        holder.tv_address.setText(data.getProvince() + " " + data.getDistrict() + data.getAddr());
        // Only the exact string "1" counts as default; null or any other value shows the unchecked
        // icon and the set-default label.
        boolean isDefault = "1".equals(data.getDef_addr());
        if (isDefault) {
            old_default_position = position;
            holder.tv_default.setText(activity.getString(R.string.default_address));
            holder.iv.setBackgroundResource(R.drawable.checked);
        } else {
            holder.tv_default.setText(activity.getString(R.string.set_default_address));
            holder.iv.setBackgroundResource(R.drawable.unchecked);
        }

        //设为默认
        holder.iv.setOnClickListener(v -> setDefault(position));

        holder.tv_eidt.setOnClickListener(v -> {
            intent.setClass(activity, AddReceiveAddressActivity.class);
            intent.putExtras(bundle);
            // Request code 2010 lets the hosting activity recognise the result of this edit in
            // onActivityResult.
            activity.startActivityForResult(intent, 2010);
        });

        holder.tv_delete.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(activity.getString(R.string.notice_tips));
            builder.setMessage(activity.getString(R.string.confirm_delete_this_address));
            // Nothing is sent unless the user confirms; cancelling only closes the dialog.
            builder.setPositiveButton(R.string.ok, (dialogInterface, i) -> delete(position));
            builder.setNegativeButton(R.string.cancle, (dialogInterface, i) -> {

            });
            AlertDialog dialog = builder.create();
            dialog.show();
        });

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Clearing the subscription unsubscribes every pending request, so their onNext and
        // onError no longer run.
        WindowUtil.runOnDetach(recyclerView, () -> subscription.clear());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private void delete(int position) {
        try {
            // The Data object is captured now and later removed with remove(Object), so the same
            // entry goes even if positions shift while the request is pending.
            ReceiveAddress.Data address = list.get(position);
            subscription.add(request.deleteReceiveAddress(address.getAddr_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, activity.getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(BaseBean obj) {
                            if ("1".equals(obj.getStatus_code())) {
                                list.remove(address);
                                // A full refresh is used because every row after the removed one
                                // moves up a position, and each row's click handlers hold the
                                // position it was bound with.
                                notifyDataSetChanged();
                            }
                            CommonUtils.showToast(activity, obj.getMessage());
                        }
                    }));
        } catch (Exception e) {
            CommonUtils.showToast(activity, activity.getString(R.string.request_error));
        }
    }

    private void setDefault(int position) {
        try {
            subscription.add(request.setDefaultReceiveAddress(list.get(position).getAddr_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, activity.getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(BaseBean obj) {
                            if ("1".equals(obj.getStatus_code())) {
                                old_default_position = -1;
                                // Recomputes the current default from the data rather than
                                // trusting old_default_position, keeping the last row whose
                                // def_addr is "1".
                                for (int i = 0; i < list.size(); i++) {
                                    if ("1".equals(list.get(i).getDef_addr())) {
                                        old_default_position = i;
                                    }
                                }
                                // Tapping the row that is already default clears it, leaving no
                                // default; tapping another row clears the old default and marks
                                // the new one. Example: with row 1 default, tapping row 2 sets row
                                // 1 to "0" and row 2 to "1", while tapping row 1 sets it to "0".
                                if (old_default_position == position) {//前后点击的都是同一条女数据
                                    if ("0".equals(list.get(position).getDef_addr())) {
                                        list.get(position).setDef_addr("1");
                                    } else {
                                        list.get(position).setDef_addr("0");
                                    }
                                } else {//切换默认
                                    // -1 means no row in the list is the default, so there is
                                    // nothing to clear.
                                    if (old_default_position >= 0) {
                                        list.get(old_default_position).setDef_addr("0");
                                    }
                                    list.get(position).setDef_addr("1");
                                }
                                // Rebinds every row so the checked icon and labels follow the new
                                // def_addr values.
                                notifyDataSetChanged();
                            }
                            CommonUtils.showToast(activity, obj.getMessage());
                        }
                    }));
        } catch (Exception e) {
            CommonUtils.showToast(activity, activity.getString(R.string.request_error));
        }
    }

}
