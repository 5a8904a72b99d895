/*
 * Binds product cards for a parts supply list in one of two modes, set at construction and
 * changeable through setEditMode. Display mode shows image, price, stock and sales with a
 * collapsible action bar for shelf, edit and delete, and tapping the card opens a detail page.
 * Edit mode shows a checkbox and editable name, price and stock fields; typed values go into each
 * item's edit_* fields, and checkbox changes go into its check flag and are reported through the
 * abstract onItemChecked. Shelf and delete actions pass through showConfirmDialog to changeStatus,
 * which sends the product id and status to the server. On success it removes the item and, after a
 * short delay, posts refresh events on RxBus. The Context passed in must be an Activity, because
 * the dialog casts it.
 */
package com.renvovik.trading.adapter.part.supply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.activity.part.supply.PartAddorEditProductActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.bean.part.common.ProductImage;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 配件产品列表adapter
 */
public abstract class PartProductAdapter extends
        BaseQuickAdapter<ProductBean.ProductDada, BaseViewHolder> {

    /**
     * 下架
     */
    public static final int STATUS_OFF_SHELVES = 1;
    /**
     * 发布
     */
    public static final int STATUS_PUBLISH = 2;
    /**
     * 删除
     */
    public static final int STATUS_DELETE = 3;

    /**
     * Used for resources and for starting activities, and cast to Activity for the confirmation
     * dialog.
     */
    private Context context;

    /**
     * 0.普通状态1.编辑状态
     */
    private int editMode = 0;

    /**
     * 选中的卡片的id
     */
    private ArrayList<String> selectedIds = new ArrayList<>();

    /**
     * Fixed for the whole adapter. STATUS_OFF_SHELVES makes the shelf button offer taking products
     * off, and 0 makes it offer publishing; with any other value the button keeps its layout text
     * and its click does nothing.
     */
    private int shelfState;

    @Override
    protected void convert(final BaseViewHolder holder,
                           final ProductBean.ProductDada item, final int position) {
        // Logs the position and the whole item as JSON on every bind.
        JLog.d("PartProductAdapter", "edit_status =" + position + new Gson().toJson(item).toString());
        // editMode 0 binds the display card; any other value binds the edit card.
        if (editMode == 0) {
            holder.setVisible(R.id.ll_bottom, false);
            holder.setVisible(R.id.rl_edit, false);
            holder.setVisible(R.id.ll_not_edit, true);
            // Every image in the list is loaded into the same ImageView, and each load replaces
            // the previous request for that view, so the last entry decides what is shown. An
            // empty URL, or no images at all, loads an empty path.
            if (item.get_source().getImgs_s() != null && item.get_source().getImgs_s().size() > 0) {
                for (ProductImage image : item.get_source().getImgs_s()) {
                    if (!CommonUtils.isEmpty(image.getImageUrl())) {
                        GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image), image.getImageUrl());
                        JLog.i("TAG", "image_uri=" + image.getImageUrl());
                    } else {
                        GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image), "");
                    }
                }
            } else {
                GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image), "");
            }

            // The stock row appears only for sales type "1".
            if ("1".equals(item.get_source().getSales_type())) {
                holder.setVisible(R.id.ll_capacity_store, true);
                holder.setText(R.id.tv_store_num, item.get_source().getStock());
            } else {
                holder.setVisible(R.id.ll_capacity_store, false);
            }

            holder.setText(R.id.tv_capacity_name, item.get_source()
                    .getCommodity_name());
            holder.setText(
                    R.id.tv_capacity_price,
                    "" + CommonUtils.getPointValue(item.get_source()
                            .getUnit_price(), 4));
            holder.setText(R.id.tv_capacity_unit,
                    "" + item.get_source().getUnit());
            holder.setText(R.id.tv_sale_num, item.get_source().getSold());

            // The action bar starts hidden with the pull-up icon, because every display-mode bind
            // hides it. Each tap toggles its visibility and swaps the icon.
            holder.setImageResource(R.id.iv_show_bottom, R.drawable.ib_pull_up);
            holder.setOnClickListener(R.id.iv_show_bottom, new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (holder.getView(R.id.ll_bottom).getVisibility() == View.VISIBLE) {
                        holder.setVisible(R.id.ll_bottom, false);
                        holder.setImageResource(R.id.iv_show_bottom,
                                R.drawable.ib_pull_up);
                    } else {
                        holder.setVisible(R.id.ll_bottom, true);
                        holder.setImageResource(R.id.iv_show_bottom,
                                R.drawable.ib_pull_down);
                    }
                }
            });
            // Both checks compare shelfState, not item data, so every card in one adapter shows
            // the same shelf button.
            if (shelfState == STATUS_OFF_SHELVES) {
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves))
                        .setCompoundDrawablesWithIntrinsicBounds(null, context
                                .getResources().getDrawable(R.drawable.icon_capacity_xiajia), null,
                                null);
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves))
                        .setText(R.string.off_shelves);
            }
            if (shelfState == 0) {
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves))
                        .setCompoundDrawablesWithIntrinsicBounds(null, context
                                .getResources().getDrawable(R.drawable.icon_capacity_shagnjia), null,
                                null);
                ((TextView) holder.getView(R.id.tv_capacity_list_shelves))
                        .setText(R.string.shelves);
            }

            // Opens PartAddorEditProductActivity with this item's id as a bundle extra.
            holder.setOnClickListener(R.id.tv_capacity_list_editor,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            intent.setClass(context,
                                    PartAddorEditProductActivity.class);
                            bundle.putString("", item.get_id());
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
            holder.setOnClickListener(R.id.tv_capacity_list_shelves, new View.OnClickListener() {
                @Override
                public void onClick(final View v) {

                    // An adapter in state STATUS_OFF_SHELVES sends status 1 after confirmation,
                    // while state 0 sends STATUS_PUBLISH.
                    if (shelfState == STATUS_OFF_SHELVES) {
                        showConfirmDialog(STATUS_OFF_SHELVES, v,
                                context.getString(R.string.confirm_off_shelves), position);
                    }
                    if (shelfState == 0) {
                        //发布的时候
                        showConfirmDialog(STATUS_PUBLISH, v,
                                context.getString(R.string.confirm_publish_sku), position);
                    }

                }
            });

            // Delete always asks for confirmation, whatever the shelf state.
            holder.setOnClickListener(R.id.tv_capacity_list_delete,
                    new View.OnClickListener() {

                        @Override
                        public void onClick(final View v) {
                            showConfirmDialog(STATUS_DELETE, v,
                                    context.getString(R.string.confirm_remove_sku), position);

                        }
                    });
            // Tapping the card body opens WebViewActivity on the goods detail page for this id,
            // passed as a relative path under the URL key.
            holder.setOnClickListener(R.id.ll_not_edit, new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context,
                            WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("URL",
                            "/appPublic/html/goodsDetails.html?type=purchase&id="
                                    + item.get_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.setVisible(R.id.rl_edit, true);
            holder.setVisible(R.id.ll_not_edit, false);

            // Stock is editable only for sales type "1" with fewer than two SKUs. An enabled field
            // gets the background colour and a disabled one white. getSku_count must parse as an
            // integer, or parseInt throws.
            if ("1".equals(item.get_source().getSales_type())) {
                holder.setVisible(R.id.ll_ret_store, true);
                holder.setText(R.id.ret_store, item.get_source().getStock());
                if (Integer.parseInt(item.get_source().getSku_count()) < 2) {
                    holder.getView(R.id.ret_store).setEnabled(true);
                    holder.setBackgroundColor(
                            R.id.ret_store,
                            context.getResources()
                                    .getColor(R.color.background_color));
                } else {
                    holder.getView(R.id.ret_store).setEnabled(false);
                    holder.setBackgroundColor(
                            R.id.ret_store,
                            context.getResources()
                                    .getColor(R.color.white));
                }
            } else {
                holder.setVisible(R.id.ll_ret_store, false);
            }
            // Price is editable only when is_step is "0" and there are fewer than two SKUs. For
            // example, is_step "0" with sku_count "1" enables it, while sku_count "2" or is_step
            // "1" disables it.
            if ("0".equals(item.get_source().getIs_step())
                    && Integer.parseInt(item.get_source().getSku_count()) < 2) {
                holder.getView(R.id.pet_capacity_price).setEnabled(true);
                holder.setBackgroundColor(
                        R.id.pet_capacity_price,
                        context.getResources().getColor(
                                R.color.background_color));
            } else {
                holder.getView(R.id.pet_capacity_price).setEnabled(false);
                holder.setBackgroundColor(
                        R.id.pet_capacity_price,
                        context.getResources().getColor(R.color.white));
            }

            // The fields are filled from the stored name and price; typed changes live only in the
            // item's edit_* fields.
            holder.setText(R.id.ret_capacity_name,
                    item.get_source().getCommodity_name());
            holder.setText(R.id.pet_capacity_price,
                    CommonUtils.getPointValue(item.get_source().getUnit_price(), 4));
            holder.setText(R.id.tv_capacity_priceunit,
                    "" + item.get_source().getUnit());
            if (item.get_source().getImgs_s() != null && item.get_source().getImgs_s().size() > 0) {
                for (ProductImage image : item.get_source().getImgs_s()) {
                    if (!CommonUtils.isEmpty(image.getImageUrl())) {
                        GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image_et), image.getImageUrl());
                    } else {
                        GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image_et), "");
                    }
                }
            } else {
                GlideUtil.load((ImageView) holder.getView(R.id.iv_message_item_image_et), "");
            }
            // The check flag is kept on the item, so recycled rows show each item's own state. A
            // click flips the flag and reports the new value with the bind-time position.
            holder.setChecked(R.id.cb_select, item.is_check());
            holder.getView(R.id.cb_select).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    item.setIs_check(!item.is_check());
                    JLog.i("TAG", "item2 = " + item.is_check());
                    onItemChecked(position, item.is_check());
                }
            });

            ((PriceEditText) holder.getView(R.id.pet_capacity_price)).setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(String price) {

                    // Only typing while the field has focus is stored, so the setText calls made
                    // during binding do not write into the item.
                    if (holder.getView(R.id.pet_capacity_price).hasFocus()) {
                        item.setEdit_unit_price(price);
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
            ((RecycleEditText) holder.getView(R.id.ret_capacity_name)).setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same focus rule as the price field: the name edit is stored only while the
                    // user is typing in it.
                    if (holder.getView(R.id.ret_capacity_name).hasFocus()) {
                        item.setEdit_name(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            ((RecycleEditText) holder.getView(R.id.ret_store)).setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Same focus rule for stock; the raw text is stored without parsing.
                    if (holder.getView(R.id.ret_store).hasFocus()) {
                        item.setEdit_stock(charSequence.toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    public PartProductAdapter(Context context, int layoutResId,
                              List<ProductBean.ProductDada> data, int editMode, int shelfState) {
        // editMode and shelfState take effect on the first bind; only editMode can change later.
        super(layoutResId, data);
        this.context = context;
        this.shelfState = shelfState;
        this.editMode = editMode;
    }

    private void showConfirmDialog(final int status, final View view, String title, final int position) {

        // The cast requires the adapter to have been built with an Activity context.
        SimpleDialog dialog = new SimpleDialog((Activity) context);
        dialog.setTitle(title);
        dialog.setPositiveButtonRes(R.string.ok,
                new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        // Only the positive button sends the status change; the negative listener
                        // adds no action.
                        changeStatus(status, view, position);
                    }
                });
        dialog.setNegativeButtonRes(R.string.cancel,
                new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                    }
                });
        dialog.show();
    }


    /**
     * 改变产品状态
     *
     * @param state    状态
     */
    private void changeStatus(int state, final View clickedView, final int position) {
        // The position was captured when the row was bound, and the list can shrink before the
        // dialog is confirmed. An index past the end is ignored.
        if (mData.size() <= position) {
            return;
        }

        // Disabling the clicked button and showing the loading dialog block repeated sends; every
        // outcome path below dismisses the dialog and re-enables the button.
        clickedView.setEnabled(false);
        PreferenceUtil.setLongValue("OLD_TIME", System.currentTimeMillis());
        LoadingDialog.show(context, R.string.wait);
        Map<String, Object> param = new HashMap<>();
        param.put("commodity_id", mData.get(position).get_id());
        param.put("status", state);

        // The request runs on the io scheduler, and its results are delivered on the main thread,
        // where views and mData may be touched.
        RxRequest.create(4)
                .batchPartGoodsOnly(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        // Each response is treated as a Base and handled below.
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the item stays in the list, and the dialog and button are
                        // restored at once.
                        super.onError(e);
                        LoadingDialog.dismiss();
                        clickedView.setEnabled(true);
                    }


                    public void handleResult(Base base) {

                        // A status code of "1" counts as success: the item at the captured
                        // position is removed and the list redrawn. The dialog and disabled button
                        // then stay for 200 ms before refresh events are posted and both are
                        // restored. Any other reply restores them at once, and in every case the
                        // server message is shown as a toast.
                        if (base != null && "1".equals(base.getStatus_code())) {
                            mData.remove(position);
                            notifyDataSetChanged();
                            // new Handler() attaches to the current thread's looper, which is the
                            // main thread here because of observeOn.
                            new Handler().postDelayed(new Runnable() { // 数据刷新时，小延迟启动刷新
                                @Override
                                public void run() {
                                    postRefreshEvents();
                                    LoadingDialog.dismiss();
                                    clickedView.setEnabled(true);
                                }
                            }, 200);
                        } else {
                            LoadingDialog.dismiss();
                            clickedView.setEnabled(true);
                        }
                        CommonUtils.showToast(context, base.getMessage());
                    }
                });
    }

    private void postRefreshEvents() {
        // Posts empty events under three codes for any RxBus subscribers listening for them.
        RxBus.getInstance().post(707, new EventInfo());
        RxBus.getInstance().post(708, new EventInfo());
        RxBus.getInstance().post(709, new EventInfo());
    }

    /**
     * 获取选中卡片的商品id
     */
    public ArrayList<String> getSelectedIds() {
        // Returns the adapter's own list, so callers share it rather than getting a copy.
        return selectedIds;
    }

    /**
     * 如果mode==1,显示编辑按钮，mode==0，不显示编辑按钮.
     */
    public void setEditMode(int mode) {
        // Only stores the mode; cards change on their next bind, so the caller must refresh the
        // list, for example with notifyDataSetChanged.
        editMode = mode;
    }

    /**
     * 选中点击
     */
    public abstract void onItemChecked(int adapterPostion, boolean isCheck);
}
