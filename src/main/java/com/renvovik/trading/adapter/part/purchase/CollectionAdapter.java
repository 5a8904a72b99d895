/*
 * Binds collected goods rows for BaseQuickAdapter; subclasses supply onCheckChanged to receive
 * checkbox toggles. Outside edit mode a row can be dragged left to uncover a delete button, or
 * tapped to open the goods details page. In edit mode the checkbox is shown and touches on the row
 * are ignored. Deleting first asks for confirmation, then sends the commodity id to the server
 * and, on success, removes the row from mData. A verify_status of "2" marks goods as valid and
 * sets the text colours and the invalid label. When the RecyclerView detaches, pending requests
 * are dropped and the loading dialog is closed.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class CollectionAdapter extends BaseQuickAdapter {

    private final String TAG = CollectionAdapter.class.getSimpleName();


    private Context context;
    /**
     * Read in convert for each row, so setEditMode affects only rows bound after it is called.
     */
    private boolean editMode;
    private ArrayList<String> selectedIds = new ArrayList<>();
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * context is also cast to Activity when the delete dialog opens, so it must be an Activity.
     */
    public CollectionAdapter(Context context, int layoutResId, List data,boolean isEdit) {
        super(layoutResId, data);
        this.context = context;
        this.editMode = isEdit;
    }

    @Override
    protected void convert(final BaseViewHolder helper, Object item, final int position) {
        // Items must be CollectionBean.Data, or this cast throws ClassCastException.
        final CollectionBean.Data data = (CollectionBean.Data) item;

        RelativeLayout rootLayout = (RelativeLayout) helper.getView(R.id.ll_left_root);
        SimpleDraweeView imageView = (SimpleDraweeView) helper.getView(R.id.sdv_product_image);
        TextView nameText=(TextView)helper.getView(R.id.tv_product_name);
        TextView priceNum= (TextView) helper.getView(R.id.tv_price_num);
        TextView saleNum=(TextView)helper.getView(R.id.tv_sale_num);
        TextView priceUnit=(TextView)helper.getView(R.id.tv_price_unit);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) helper.getView(R.id.select_checkbox);
        Button deleteBtn = (Button) helper.getView(R.id.btn_delete);
        TextView tv_lose_efficacy = (TextView) helper.getView(R.id.tv_lose_efficacy);
        TextView tv_price_class = (TextView) helper.getView(R.id.tv_price_class);

        //图片
        imageView.setImageURI(Uri.parse(data.getImgs()));

        //商品名
        nameText.setText(data.getCommodity_name());
        //单位
        priceUnit.setText("/"+data.getUnit());
        priceNum.setText(CommonUtils.getPointValue(data.getUnit_price(),2));
        //销量
        saleNum.setText("销售量" + data.getSold());
        // Resets the row to x 0 on every bind, so a recycled view that was swiped open appears
        // closed.
        animateX(rootLayout, 0);
        JLog.i(TAG, "is_edit" + editMode);

        // "2" counts as valid: the invalid label is hidden, the name is dark and the prices are
        // red; any other status, including null, shows the label and grays the text.
        tv_lose_efficacy.setVisibility("2".equals(data.getVerify_status())?View.GONE:View.VISIBLE);
        //根据状态是否有效来设置相应文字颜色
        nameText.setTextColor("2".equals(data.getVerify_status())? context.getResources().getColor(R.color.text_black):context.getResources().getColor(R.color.gray));//商品名
        priceNum.setTextColor("2".equals(data.getVerify_status())? context.getResources().getColor(R.color.red):context.getResources().getColor(R.color.gray));
        tv_price_class.setTextColor("2".equals(data.getVerify_status())? context.getResources().getColor(R.color.red):context.getResources().getColor(R.color.gray));

        if (editMode) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The current editMode is captured with the listener, so switching mode changes touch
        // handling only after the row is rebound.
        setSwipeListener(rootLayout, editMode,data);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A one-element array, so Gson writes it as a JSON array, for example ["17"] for
                // id "17".
                final String[] ids={data.getCommodity_id()};
                final SimpleDialog dialog = new SimpleDialog((Activity) context);
                dialog.setTitle(context.getString(R.string.delete_check));
                dialog.setPositiveButton(context.getString(R.string.ok), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog dialog, int which) {
                        // position is the one captured when the row was bound, and it is the index
                        // deleteCollection removes from mData.
                        deleteCollection(new Gson().toJson(ids),position);
                    }
                });
                dialog.setNegativeButton(context.getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog clickedDialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
        // The checked state comes from the data item, so a recycled row shows its own item's
        // state.
        checkBox.setChecked(data.is_check());

        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item's flag is flipped first, so onCheckChanged receives the new value.
                data.setIs_check(!data.is_check());
                onCheckChanged(data.is_check(), position);
            }
        });
    }

    private void deleteCollection(String ids, final int position) {
        // Shown before the request; every outcome below dismisses it.
        LoadingDialog.show(context,R.string.wait);
        disposables.add(RxRequest.create(4).deleteCollectGoods(ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object value) {
                        Base response=(Base)value;
                        handleResult(response);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On an error the base observer handles it first, and then the loading
                        // dialog is closed.
                        super.onError(t);
                        LoadingDialog.dismiss();
                    }

                    public void handleResult(Base response) {
                        if("1".equals(response.getStatus_code())){
                            // On success the captured position is removed and the whole list is
                            // redrawn, so every row is rebound with its new position.
                            mData.remove(position);
                            notifyDataSetChanged();
                        }else {
                            LoadingDialog.dismiss();
                        }
                        // Dismissed again after the branch, so both outcomes close the dialog
                        // before the message toast appears.
                        LoadingDialog.dismiss();
                        CommonUtils.showToast(context,response.getMessage());
                    }
                }));
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        WindowUtil.runOnDetach(recyclerView, () -> {
            // The loading dialog is dismissed only when requests were pending, because a disposed
            // request never reaches its own dismiss call.
            if (disposables.size() > 0) {
                disposables.clear();
                LoadingDialog.dismiss();
            }
        });
    }

    public void setSwipeListener(final View view,final boolean isEditMode, final CollectionBean.Data data) {
        final float swipeWidth = context.getResources().getDimension(R.dimen.image_width_small);
        view.setOnTouchListener(new View.OnTouchListener() {

            private float touchDownX = 0, viewStartX = 0, touchDownY = 0, lastTouchY = 0 ;

            @Override
            public boolean onTouch(final View v, MotionEvent event) {


                // In edit mode every event goes straight to return false, so neither swiping nor
                // tap-to-open happens.
                if(!isEditMode) {

                    JLog.d(TAG, "onTouch event:" + event.getAction());
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            touchDownX = event.getRawX();
                            viewStartX = v.getX();
                            touchDownY = event.getRawY();
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            JLog.d(TAG, "first_x:" + viewStartX + ",view.getX:" + v.getX());
                            // temp_x is how far the row moved left since ACTION_DOWN.
                            float temp_x = viewStartX - v.getX();
                            JLog.i(TAG,"temp_x="+temp_x);
                            float temp_y;
                            // With no horizontal drag, vertical movement under 10 px counts as a
                            // tap and opens the goods details page; a larger vertical movement,
                            // such as a scroll, does nothing.
                            if (temp_x == 0){
                                lastTouchY = event.getRawY();
                                JLog.i(TAG, "first_y" + touchDownY + "last_y" + lastTouchY);
                                temp_y = lastTouchY - touchDownY;
                                if(Math.abs(temp_y) < 10){
                                    Intent intent = new Intent();
                                    Bundle bundle = new Bundle();
                                    intent.setClass(context,WebViewActivity.class);
                                    bundle.putString("URL","/appPublic/html/goodsDetails.html?type=purchase&id="+data.getCommodity_id());
                                    intent.putExtras(bundle);
                                    context.startActivity(intent);
                                }
                            }else if (temp_x > 30) {
                                // More than 30 px left snaps the row open; anything else, whether
                                // a drag right or a short drag left, closes it. Example: start 0,
                                // end -40 gives 40 and opens; start -60, end -30 gives -30 and
                                // closes.
                                animateX(v, -swipeWidth);
                            } else {
                                animateX(v, 0);
                            }
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Same drag arithmetic as the opening: the view's current x plus the
                            // finger's movement since the last event, limited to the range
                            // -swipeWidth to 0.
                            float moveX = (v.getX() - touchDownX) + event.getRawX();
                            moveX = moveX > 0 ? 0 : moveX;
                            moveX = moveX < -swipeWidth ? -swipeWidth : moveX;
                            animateX(v, moveX);
                            touchDownX = event.getRawX();
                            break;
                    }
                }

                // Returning false leaves every event unconsumed, so the row's own touch handling
                // still sees it.
                return false;
            }
        });

    }

    /**
     * A zero-duration animator on the absolute "x" property, so the view jumps straight to
     * distance.
     */
    private void animateX(View view, float distance) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "x", view.getX(), distance);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(0);
        animatorSet.start();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }


    /**
     * 某项勾选状态改变的回调
     */
    public abstract void onCheckChanged(boolean checked, int position);

    /**
     * Returns the adapter's own list, not a copy.
     */
    public ArrayList<String> getSelectedIds() {
        return selectedIds;
    }

}
