/*
 * Adapter for the delivery-address list: each row shows the joined address plus edit and delete
 * buttons. Edit opens AddOrEditAddressActivity for a result, with the address attached. Delete
 * asks the server to remove the address; on status "1" it drops it from the list and tells the
 * DeleteListener. Requests go into the CompositeDisposable supplied by the owner, which decides
 * when they end.
 */
package com.renvovik.publiclib.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.httpbundle.HttpUtils;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.AddressBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.activity.address.AddOrEditAddressActivity;
import com.renvovik.publiclib.databinding.ItemAddressListBinding;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 收货地址列表: each address can be edited or deleted.
 */
public class AddressListAdapter extends BaseDataBindingAdapter {

    /**
     * Told after an address was deleted, so the list screen can show its empty state.
     */
    public interface DeleteListener {
        void toDelteAddress();
    }

    private Activity activity;
    private DeleteListener deleteListener;
    /**
     * Owned by the caller; this adapter only adds requests to it.
     */
    private CompositeDisposable subscription;

    public AddressListAdapter(@Nullable List<AddressBean> data, Activity activity, DeleteListener deleteListener,
                              CompositeDisposable subscription) {
        super(R.layout.item_address_list, data);
        this.activity = activity;
        this.deleteListener = deleteListener;
        this.subscription = subscription;
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        bindItem(helper, (AddressBean) item);
    }

    protected void bindItem(BaseBindingViewHolder<ItemAddressListBinding> helper, final AddressBean bean) {
        helper.getBinding().setBean(bean);
        // Parts are joined with single spaces in this order: province, district, area, street. For
        // example, "P", "D", "A", "12 Road" gives "P D A 12 Road".
        helper.getBinding().tvAddress.setText(bean.getProvince() + " " + bean.getDistrict() + " " + bean.getArea() + " " + bean.getAddr());
        helper.getBinding().btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The editor receives type "edit", FLAG true, and the address itself as a
                // Serializable under "ADDRESS".
                bundle.putString("type", "edit");
                bundle.putBoolean("FLAG", true);
                bundle.putSerializable("ADDRESS", bean);
                Intent intent = new Intent(activity, AddOrEditAddressActivity.class);
                intent.putExtras(bundle);
                // Started from the activity, so that activity's onActivityResult gets request code
                // 1101 when the editor closes.
                activity.startActivityForResult(intent, 1101);
            }
        });
        helper.getBinding().btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HttpUtils.request(subscription, RxRequest.create(IService.class, 4).deleteReceiveAddress(bean.getAddr_id()),
                        new ServiceCallback<Base>() {
                            @Override
                            public void onNext(Base base) {
                                if ("1".equals(base.getStatus_code())) {
                                    // Removes the bound object from the backing list, then redraws
                                    // the whole list, since no position is tracked here.
                                    getData().remove(bean);
                                    notifyDataSetChanged();
                                    // Called after the removal, so the listener sees the shortened
                                    // list, for example to show the empty state.
                                    deleteListener.toDelteAddress();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }
        });
    }
}
