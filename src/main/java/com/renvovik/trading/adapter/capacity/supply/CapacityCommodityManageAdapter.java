/*
 * Shows the capacity commodity list in one of two modes chosen by editMode. In edit mode each row
 * offers editable name, price and stock plus a checkbox, and typing is kept in the item's edit_*
 * fields while the stored values stay untouched. Otherwise a row is read-only, with buttons to
 * edit, change shelf status, delete and open a detail page. Status changes and deletes pass
 * through a confirm dialog and then a request; on success the row is removed from mData and events
 * are posted on RxBus. The context must be an Activity, because the dialogs cast it.
 */
package com.renvovik.trading.adapter.capacity.supply;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.capacity.supply.AddOrEditProductCapacityActivity;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CapacityCommodityManageAdapter extends BaseQuickAdapter {

    public static final int VIEW_TYPE_NORMAL = 1;
    public static final int VIEW_TYPE_SHELF = 2;

    public static final int STATUS_ON_SHELF = 0; //上架
    public static final int STATUS_OFF_SHELF = 1; //下架
    public static final int STATUS_SOLD_OUT = 2;

    /**
     * Milliseconds to wait before posting the list events after a status change, which happens
     * after the row has already been removed.
     */
    private static final int DELAY_MS = 400;
    /**
     * Collects the delete and status-change request subscriptions made by this adapter.
     */
    protected CompositeDisposable disposables = new CompositeDisposable();
    private List<CapacityCommodityManage.DataEntity> capacities;   //数据集合
    private Context context;            //上下文
    private boolean editMode;           //是否编辑模式
    private boolean selectable;

    /**
     * Either 1 or 2 here. It chooses the shelf button's icon and text and the status value that
     * button sends; any other value leaves the button as the layout or a recycled row had it.
     */
    private int listType;

    /**
     * capacities is the same list the base adapter keeps as mData, so row removals through mData
     * are seen in both.
     */
    public CapacityCommodityManageAdapter(Context context, int layoutResId, List capacities, boolean selectable, int listType) {
        super(layoutResId, capacities);
        this.context = context;
        this.capacities = capacities;
        this.selectable = selectable;
        this.listType = listType;
    }

    @Override
    protected void convert(final BaseViewHolder holder, Object item1, final int position) {
        final CapacityCommodityManage.DataEntity item = (CapacityCommodityManage.DataEntity) item1;
        // Both branches set the visibility of rl_edit and ll_not_edit on every bind, because a
        // recycled view may come from the other mode.
        if (editMode) {
            holder.setVisible(R.id.rl_edit, true);
            holder.setVisible(R.id.ll_not_edit, false);
            final PriceEditText text = (PriceEditText) holder.getView(R.id.pet_capacity_price);
            text.setDECIMAL(2);
            // Sale type "1" rows track stock; the field shows the unsaved edit_stock if there is
            // one, else store_num.
            if ("1".equals(item.getSale_type())) {
                holder.setVisible(R.id.ll_ret_store, true);
                holder.setText(R.id.ret_store, item.getEdit_stock() == null ? item.getStore_num()
                        : item.getEdit_stock());
                // Stock can be typed only when is_sku is "0"; a disabled field gets a white
                // background, so the background color marks the editable ones.
                if ("0".equals(item.getIs_sku())) {
                    holder.getView(R.id.ret_store).setEnabled(true);
                    holder.setBackgroundColor(R.id.ret_store, context.getResources().getColor(R.color.background_color));
                } else {
                    holder.getView(R.id.ret_store).setEnabled(false);
                    holder.setBackgroundColor(R.id.ret_store, context.getResources().getColor(R.color.white));
                }
            } else {
                holder.setVisible(R.id.ll_ret_store, false);
            }
            //是否支持阶梯价格和sku
            if ("0".equals(item.getIs_ladderprice()) && "0".equals(item.getIs_sku())) {
                holder.getView(R.id.pet_capacity_price).setEnabled(true);
                holder.setBackgroundColor(R.id.pet_capacity_price, context.getResources().getColor(R.color.background_color));
            } else {
                holder.getView(R.id.pet_capacity_price).setEnabled(false);
                holder.setBackgroundColor(R.id.pet_capacity_price, context.getResources().getColor(R.color.white));
            }
            // Unsaved edits win over stored values: a null edit field means nothing has been typed
            // yet, so the original name or price is shown, with the price formatted to two
            // decimals.
            holder.setText(R.id.ret_capacity_name, item.getEdit_name() == null ? item.getName() : item
                    .getEdit_name());
            holder.setText(R.id.pet_capacity_price, item.getEdit_unit_price() == null ?
                    CommonUtils.getPointValue(item
                            .getPrice(), 2) : CommonUtils.getPointValue(item
                    .getEdit_unit_price(), 2));
            holder.setText(R.id.tv_capacity_priceunit, "/" + item.getUnit());
            ((AppCompatCheckBox) holder.getView(R.id.cb_select)).setOnCheckedChangeListener(null);
            holder.setChecked(R.id.cb_select, item.is_checked());
            ((AppCompatCheckBox) holder.getView(R.id.cb_select))
                    .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean
                                isChecked) {
                            // The flag is updated before statusListener runs, so the listener can
                            // read the new selection from the items.
                            item.setIs_checked(isChecked);
                            if (statusListener != null) {
                                statusListener.onStatusChanged();
                            }
                        }
                    });
            GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image_et), item.getThumbnail_pic());
            text.setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(String s) {
                    // Binding calls setText on these fields, which also triggers the listener; the
                    // focus check saves only what the user types into this item.
                    if (text.hasFocus()) {
                        item.setEdit_unit_price(s);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }

                @Override
                public void hasFoucusListener(View v) {

                }

                @Override
                public void loseFoucusListener(View v) {

                }
            });
            ((RecycleEditText) holder.getView(R.id.ret_capacity_name)).setRecycleEditTextListener(new
                                                                                                    RecycleEditText.RecycleEditTextListener() {
                                                                                                        @Override
                                                                                                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                                                                        }

                                                                                                        @Override
                                                                                                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                                                                            // Same focus guard as the price field, so text set
                                                                                                            // while binding a recycled row is not saved as this
                                                                                                            // item's edited name.
                                                                                                            if (holder.getView(R.id.ret_capacity_name).hasFocus()) {
                                                                                                                item.setEdit_name(charSequence.toString());
                                                                                                            }
                                                                                                        }

                                                                                                        @Override
                                                                                                        public void afterTextChanged(Editable editable) {

                                                                                                        }
                                                                                                    });
            ((RecycleEditText) holder.getView(R.id.ret_store)).setRecycleEditTextListener(new
                                                                                            RecycleEditText
                                                                                                    .RecycleEditTextListener() {
                                                                                                @Override
                                                                                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                                                                                }

                                                                                                @Override
                                                                                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                                                                                    // Same focus guard for the stock field; edits land
                                                                                                    // in edit_stock, which the binding code above
                                                                                                    // prefers over store_num.
                                                                                                    if (holder.getView(R.id.ret_store).hasFocus()) {
                                                                                                        item.setEdit_stock(charSequence.toString());
                                                                                                    }
                                                                                                }

                                                                                                @Override
                                                                                                public void afterTextChanged(Editable editable) {

                                                                                                }
                                                                                            });
        } else {
            holder.setVisible(R.id.rl_edit, false);
            holder.setVisible(R.id.ll_not_edit, true);
            // Read-only counterpart of the stock rule: only sale type "1" rows show store_num.
            if ("1".equals(item.getSale_type())) {
                holder.setVisible(R.id.ll_capacity_store, true);
                holder.setText(R.id.tv_store_num, item.getStore_num());
            } else {
                holder.setVisible(R.id.ll_capacity_store, false);
            }
            GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image), item.getThumbnail_pic());
            holder.setText(R.id.tv_capacity_name, item.getName());
            holder.setText(R.id.tv_capacity_price, "¥" + CommonUtils.getPointValue(item
                    .getPrice(), 2));
            holder.setText(R.id.tv_capacity_unit, "/" + item.getUnit());
            holder.setText(R.id.tv_sale_num, item.getPurchase_num());

            // The details panel starts collapsed on every bind, so an expanded row collapses again
            // after scrolling or a refresh.
            holder.setVisible(R.id.ll_bottom, false);
            holder.setImageResource(R.id.iv_show_bottom, R.drawable.ib_pull_up);
            holder.setOnClickListener(R.id.iv_show_bottom, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the panel and swaps the arrow icon to match its new state.
                    if (holder.getView(R.id.ll_bottom).getVisibility() == View.VISIBLE) {
                        holder.setVisible(R.id.ll_bottom, false);
                        holder.setImageResource(R.id.iv_show_bottom, R.drawable.ib_pull_up);
                    } else {
                        holder.setVisible(R.id.ll_bottom, true);
                        holder.setImageResource(R.id.iv_show_bottom, R.drawable.ib_pull_down);
                    }
                }
            });

            //用不同的图标显示上架下架功能
            if (listType == 1) {
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves))
                        .setCompoundDrawablesWithIntrinsicBounds(null, context.getResources()
                                .getDrawable(R.drawable
                                        .icon_capacity_xiajia), null, null);
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves)).setText(R.string
                        .off_shelves);
            }
            // listType 2 gets the put-on-shelf icon and text instead of the take-off one.
            if (listType == 2) {
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves))
                        .setCompoundDrawablesWithIntrinsicBounds(null, context.getResources()
                                .getDrawable(R.drawable
                                        .icon_capacity_shagnjia), null, null);
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves)).setText(R.string
                        .shelves);
            }

            // Opens the add/edit screen for this item, passing its id as an int under "id".
            holder.setOnClickListener(R.id.tv_capacity_list_editor, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    intent.setClass(context, AddOrEditProductCapacityActivity.class);
                    // The id must be a numeric string; Integer.parseInt throws
                    // NumberFormatException otherwise.
                    bundle.putInt("id", Integer.parseInt(item.getId()));
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            holder.setOnClickListener(R.id.tv_capacity_list_shelves, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // listType 2 (warehouse) puts the item on sale with status 1; listType 1 (on
                    // sale) moves it to the warehouse with 0, the status each list loads by.
                    if (listType == 2) {
                        showOperateConfirm(1, v, context.getString(R.string
                                .confirm_publish_sku), position);
                    }
                    if (listType == 1) {
                        showOperateConfirm(0, v, context.getString(R.string
                                .confirm_off_shelves), position);
                    }
                }
            });

            holder.setOnClickListener(R.id.tv_capacity_list_delete, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfirmDialog(v, context.getString(R.string.confirm_remove_sku), position);
                }
            });

            holder.setOnClickListener(R.id.ll_not_edit, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // A relative page path with the item id as a query parameter, passed to
                    // WebViewActivity under the "URL" key.
                    bundle.putString("URL", "/capacity/html/goodsDetails.html?type" +
                            "=capacity&id=" + item.getId());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Cancel only closes the dialog; OK deletes the row at the position captured when it was
     * bound.
     */
    private void showConfirmDialog(final View v, String msg, final int position) {

        SimpleDialog dialog = new SimpleDialog((Activity) context);
        dialog.setTitle(msg);
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                //点击确定之后的方法
                deleteItem(v, position);
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    private void deleteItem(final View v, final int position) {
        // Looks up the id at the bound position in mData, which is correct only if the list has
        // not shifted since that bind. notifyDataSetChanged after each removal rebinds every row,
        // so the captured positions are refreshed.
        String id = ((CapacityCommodityManage.DataEntity) (mData.get(position))).getId();
        // The button stays disabled while the request runs, so repeated taps cannot send a second
        // delete; it is re-enabled on every outcome.
        v.setEnabled(false);
        disposables.add(RxRequest.create(4).deleteCapacitylist(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // A failed request leaves mData unchanged; only the button is re-enabled
                        // so the user can try again.
                        v.setEnabled(true);
                    }

                    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                    public void handleResult(Base result) {
                        if (result != null) {
                            // Status code "1" means success: the same position is posted under
                            // three event codes, then the row is removed and the list redrawn. Any
                            // other code only re-enables the button.
                            if ("1".equals(result.getStatus_code())) {
                                v.setEnabled(true);
                                RxBus.getInstance().post(707, new EventInfo(position));
                                RxBus.getInstance().post(708, new EventInfo(position));
                                RxBus.getInstance().post(709, new EventInfo(position));
                                mData.remove(position);
                                notifyDataSetChanged();
                            } else {
                                v.setEnabled(true);
                            }
                        } else {
                            v.setEnabled(true);
                        }
                        // The server's message is shown whether or not the delete succeeded.
                        CommonUtils.showToast(context, result.getMessage());
                    }
                }));
    }

    /**
     * Same dialog pattern as showConfirmDialog, but OK sends a status change for the row instead
     * of deleting it.
     */
    private void showOperateConfirm(final int status, final View v, String msg, final int
            position) {
        SimpleDialog dialog = new SimpleDialog((Activity) context);
        dialog.setTitle(msg);
        dialog.setPositiveButtonRes(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                //点击确定执行操作
                operateItem(status, v, position);
            }
        });
        dialog.setNegativeButtonRes(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * Sends id and status as strings, so status 0 is sent as "0" and 1 as "1".
     */
    private void operateItem(int operateType ,final View v, final int position) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", ((CapacityCommodityManage.DataEntity) (mData.get(position))).getId());
        params.put("status", operateType+"");
        // Disabled for the duration of the request, as in deleteItem.
        v.setEnabled(false);
        disposables.add(RxRequest.create(4).operateCapacitylist(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        v.setEnabled(true);
                    }

                    public void handleResult(Base result) {
                        if (result != null) {
                            // On success the row is removed at once and the three events follow
                            // after DELAY_MS, whereas deleteItem posts them before removing.
                            if ("1".equals(result.getStatus_code())) {
                                v.setEnabled(true);
                                mData.remove(position);
                                notifyDataSetChanged();
                                RxBus.getInstance().postDelayed(707, new EventInfo(position), DELAY_MS);
                                RxBus.getInstance().postDelayed(708, new EventInfo(position), DELAY_MS);
                                RxBus.getInstance().postDelayed(709, new EventInfo(position), DELAY_MS);
                            } else {
                                v.setEnabled(true);
                            }
                        } else {
                            v.setEnabled(true);
                        }
                        // As with delete, the server message is shown for success and failure
                        // alike.
                        CommonUtils.showToast(context, result.getMessage());
                    }
                }));
    }


    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Only stores the flag; rows switch layout when they are next bound, so the caller has to
     * refresh the adapter afterwards.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * Called after every checkbox change in edit mode, once the item's checked flag has been
     * updated.
     */
    public interface OnRadioBtnStatusChanggeListener {
        void onStatusChanged();
    }

    private OnRadioBtnStatusChanggeListener statusListener;

    public OnRadioBtnStatusChanggeListener getStatusListener() {
        return statusListener;
    }

    /**
     * Replaces any earlier listener; passing null stops notifications, because the checkbox
     * handler checks for null.
     */
    public void setStatusListener(OnRadioBtnStatusChanggeListener statusListener) {
        this.statusListener = statusListener;
    }
}
