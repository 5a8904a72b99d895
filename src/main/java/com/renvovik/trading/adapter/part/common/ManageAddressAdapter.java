/*
 * Binds the address management list. Each row shows the contact, phone and joined address and
 * offers set-default, edit and delete actions. Set-default and delete go to the server through
 * RxRequest on an io thread, their results are handled on the main thread, and each subscription
 * is kept in a CompositeDisposable. defaultPosition records which row holds the default so that a
 * later set-default can clear it; it is learned again from def_addr "1" whenever rows are bound.
 * Edit starts AddAddressActivity for a result, so the context must be an Activity.
 */
package com.renvovik.trading.adapter.part.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.common.AddAddressActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.user.Address;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ManageAddressAdapter extends BaseQuickAdapter
{
    private final String TAG = ManageAddressAdapter.class.getSimpleName();

    private Context context;

    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Position of the last row bound with def_addr "1", or -1. Rows not yet bound don't count, and
     * a default bound later overwrites an earlier one.
     */
    private int defaultPosition = -1;

    public ManageAddressAdapter(Context context, int layoutResId, List data)
    {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, Object obj, final int position)
    {
        final Address.Data address = (Address.Data)obj;

        // Built for each bind and captured by the edit listener; carries this row's address and
        // its position at bind time.
        final Intent intent = new Intent();
        final Bundle bundle = new Bundle();
        bundle.putSerializable("ADDRESS", address);
        bundle.putInt("POSITION", position);

        holder.setText(R.id.tv_company_name, address.getName());
        holder.setText(R.id.tv_phone, address.getMobile());
        holder.setText(R.id.tv_address, address.getProvince() + address.getDistrict() + address.getArea() + address.getAddr());

        if ("1".equals(address.getDef_addr()))
        {
            // Recorded during binding so setDefaultAddress knows which row to clear without
            // scanning the list.
            defaultPosition = position;
            holder.setText(R.id.tv_default, context.getString(R.string.default_address));
            holder.setImageResource(R.id.iv, R.drawable.checked);
        }
        else
        {
            holder.setText(R.id.tv_default, context.getString(R.string.set_default_address));
            holder.setImageResource(R.id.iv, R.drawable.unchecked);
        }

        // The check image and the default label send the same request.
        holder.setOnClickListener(R.id.iv, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setDefaultAddress(position, address);
            }
        });

        holder.setOnClickListener(R.id.tv_default, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                setDefaultAddress(position, address);
            }
        });

        holder.setOnClickListener(R.id.tv_eidt, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Opens the editor for a result with request code 2010, passing the ADDRESS and
                // POSITION extras.
                intent.setClass(context, AddAddressActivity.class);
                intent.putExtras(bundle);
                ((Activity)context).startActivityForResult(intent, 2010);
            }
        });

        holder.setOnClickListener(R.id.tv_delete, new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Deletion starts only from the positive button; the cancel handler does nothing.
                final SimpleDialog confirmDialog = new SimpleDialog((Activity)context);
                confirmDialog.setTitleRes(R.string.confirm_delete_this_address);
                confirmDialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener()
                {
                    @Override
                    public void onClick(SimpleDialog dialog, int which)
                    {
                        deleteAddress(position, address);
                    }
                });
                confirmDialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener()
                {
                    @Override
                    public void onClick(SimpleDialog dialog, int which)
                    {

                    }
                });
                confirmDialog.show();
            }
        });
    }

    /**
     * Sends a delete request for the address id. Removal goes by the address object, so a position
     * that shifted since binding cannot remove the wrong row.
     */
    private void deleteAddress(final int position, final Address.Data address)
    {
        disposables.add(RxRequest.create(4).deleteReceiveAddress(address.getAddr_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(context)
                {
                    @Override
                    public void onNext(Object value)
                    {
                        handleResult((Base)value);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                    }

                    public void handleResult(Base result)
                    {
                        // Status "1" is success, and the row holding this address is removed.
                        // The server message is shown either way.
                        if ("1".equals(result.getStatus_code()))
                        {
                            ManageAddressAdapter.this.mData.remove(address);
                            // Removal shifts positions, so the stored default is dropped and
                            // learned again when the redraw binds the rows.
                            defaultPosition = -1;
                            notifyDataSetChanged();
                        }

                        CommonUtils.showToast(ManageAddressAdapter.this.context, result.getMessage());
                    }
                }));
    }

    /**
     * Asks the server to make this address the default and changes the local flags only after a
     * status of "1". Any other status shows the server message and leaves the flags as they were.
     */
    private void setDefaultAddress(final int position, final Address.Data address)
    {
        disposables.add(RxRequest.create(4).setDefaultReceiveAddress(address.getAddr_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver()
                {
                    @Override
                    public void onNext(Object value)
                    {
                        handleResult((Base)value);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        super.onError(e);
                    }

                    public void handleResult(Base result)
                    {
                        if ("1".equals(result.getStatus_code()))
                        {
                            // Tapping the row already recorded as default flips its flag: "0"
                            // becomes "1", and any other value becomes "0".
                            if (defaultPosition == position)
                            {
                                if ("0".equals(address.getDef_addr()))
                                {
                                    address.setDef_addr("1");
                                }
                                else
                                {
                                    address.setDef_addr("0");
                                }
                            }
                            else
                            {
                                // no previous default when the list has none marked
                                if (defaultPosition != -1)
                                {
                                    ((Address.Data)ManageAddressAdapter.this.mData.get(defaultPosition)).setDef_addr("0");
                                }
                                // Worked case: with the default at row 2, a tap on row 4 sets row
                                // 2 to "0" and row 4 to "1"; defaultPosition changes to 4 only
                                // when the redraw binds row 4.
                                address.setDef_addr("1");
                            }

                            // The full redraw is what updates defaultPosition, through convert.
                            notifyDataSetChanged();
                        }
                        else
                        {
                            CommonUtils.showToast(ManageAddressAdapter.this.context, result.getMessage());
                        }
                    }
                }));
    }
}
