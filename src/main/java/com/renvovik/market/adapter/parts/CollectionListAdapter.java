/*
 * Lists the user's collected purchase goods, each row showing the title with search-keyword
 * highlighting, sold count, company and price, and lets the user delete items. In normal mode a
 * row can be swiped left to reveal its delete button and tapped to open detail or company pages;
 * in edit mode a checkbox shows, the swipe and page links are off, and check changes go to the
 * subclass through onItemChecked. A confirmed delete sends the commodity id to the server, and on
 * success the row is removed and onListEmpty runs once nothing is left. Pending requests are held
 * in a CompositeDisposable that is cleared on detach.
 */
package com.renvovik.market.adapter.parts;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.config.Config;
import com.renvovik.commonlib.net.retrofit.RenvovikObserver;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.RxRequest;
import com.renvovik.httpbundle.bean.market.CollectionBean;
import com.renvovik.httpbundle.service.IService;
import com.renvovik.market.R;
import com.renvovik.market.databinding.ItemProductCollectionBinding;
import com.renvovik.publiclib.activity.common.WebViewActivity;
import com.renvovik.publiclib.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购收藏列表adapter，支持单个及批量删除
 */

public abstract class CollectionListAdapter extends BaseDataBindingAdapter {
    /**
     * Holds each delete request so it can be disposed when the list detaches.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    private ArrayList<String> selectedIds = new ArrayList<>();
    private boolean editable = false;
    private String searchKeyword = "";
    /**
     * Shared by every row: each bind, and each tap detected by the swipe listener, replaces these,
     * and the image and company listeners read the fields at click time, so they use whichever
     * instance was set last.
     */
    private Intent intent;
    private Bundle bundle;
    private Activity activity;
    /**
     * Public, and holds only the binding of the row bound most recently.
     */
    public ItemProductCollectionBinding binding;

    public CollectionListAdapter(int layoutResId, List<CollectionBean> data, boolean inEditMode, Activity activity) {
        super(layoutResId, data);
        this.editable = inEditMode;
        this.activity = activity;
    }

    @Override
    protected void convert2(BaseBindingViewHolder baseBindingViewHolder, Object o, final int position) {
        binding = (ItemProductCollectionBinding) baseBindingViewHolder.getBinding();
        final CollectionBean bean = (CollectionBean) o;
        binding.setBean(bean);

        intent = new Intent();
        bundle = new Bundle();
        // The editable flag is read here at bind time, so rows already on screen keep their
        // checkbox visibility until rebound.
        if (editable) {
            binding.selectCheckbox.setVisibility(View.VISIBLE);
        } else {
            binding.selectCheckbox.setVisibility(View.GONE);
        }
        //加载标题
        String tilte = bean.getCommodity_name();
        //设置列表标题高亮颜色
        if (CommonUtils.isEmpty(searchKeyword)) {
            binding.tvProductName.setText(tilte);
        } else {
            SpannableString spannableString = CommonUtils.matcherSearchTitle(activity.getResources().getColor(R.color.text_yellow_orange), tilte, searchKeyword);
            binding.tvProductName.setText(spannableString);
        }
        //加载已售数量
        binding.tvSaleNum.setText("已售" + CommonUtils.getGreatNumber(bean.getSold(), 0));

        //加载发布者名称
        binding.tvCompanyName.setText(bean.getCompany());

        //加载价格
        binding.tvPriceNum.setText(CommonUtils.getPointValueTrimZero(bean.getUnit_price(), 2));

        //初始化左部加载位置X
        animateViewX(binding.llLeftRoot, 0);
        // editable is passed as the unEditable parameter, so the swipe handling runs only when the
        // list is not in edit mode.
        bindSwipeListener(binding.llLeftRoot, editable, bean);

        if (!editable) {
            //跳转到商品详情页面
            binding.jsImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openWebPage(activity, "/appPublic/html/goodsDetails.html?type=purchase&id=" + bean.getCommodity_id(),
                            bundle, intent);
                }
            });

            //跳转到h5公司页面
            binding.tvCompanyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent.setClass(activity, WebViewActivity.class);
                    bundle.putString("URL", Config.getHtmlPrefix() + "/credit/html/company.html?id=" + bean.getMember_id());
                    intent.putExtras(bundle);
                    activity.startActivity(intent);
                }
            });
        } else {
            // In edit mode the listeners are cleared so a recycled row doesn't keep the ones set
            // while in normal mode.
            binding.jsImage.setOnClickListener(null);
            binding.tvCompanyName.setOnClickListener(null);
        }
        //设置checkbox选中状态
        binding.selectCheckbox.setChecked(bean.isIs_check());
        binding.selectCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag on the bean first, then reports the new state with the bind-time
                // position.
                bean.setIs_check(!bean.isIs_check());
                onItemChecked(bean.isIs_check(), position);
            }
        });

        //刪除收藏
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The server takes a JSON array of ids, so a single delete wraps one id in an
                // array.
                final String[] ids = {bean.getCommodity_id()};
                final SimpleDialog dialog = new SimpleDialog(activity);
                dialog.setTitle(activity.getString(R.string.delete_check));
                dialog.setRightButton(activity.getString(R.string.ok), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog clickedDialog, int which) {
                        dialog.dismiss();
                        deleteGoods(new Gson().toJson(ids), position);
                    }
                });
                dialog.setLeftButton(activity.getString(R.string.cancel), new SimpleDialog.OnClickListener() {
                    @Override
                    public void onClick(SimpleDialog clickedDialog, int which) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });
    }

    private void openWebPage(Activity context, String path, Bundle bundle, Intent intent) {
        intent.setClass(context, WebViewActivity.class);
        bundle.putString("URL", path);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    //根据id删除收藏商品
    private void deleteGoods(String idsJson, final int position) {
        LoadingDialog.show(activity, R.string.wait);
        JLog.d(TAG, "删除清单" + idsJson);
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the list and dialogs can be touched.
        disposables.add(RxRequest.create(IService.class, 4).
                deleteCollectGoods(idsJson).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {

                    @Override
                    public void onNext(Object o) {
                        handleResult((Base) o);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The loading dialog is dismissed on error too, so it doesn't stay open
                        // after a failed request.
                        super.onError(throwable);
                        LoadingDialog.dismiss();
                    }

                    public void handleResult(Base result) {
                        LoadingDialog.dismiss();
                        // Only a status code of "1" removes the row, while the server message is
                        // toasted either way. Removing by the bind-time position and then calling
                        // notifyDataSetChanged rebinds every row, so the positions captured by the
                        // listeners are refreshed.
                        if ("1".equals(result.getStatus_code())) {
                            mData.remove(position);
                            notifyDataSetChanged();
                            if (mData.size() == 0) {
                                onListEmpty();
                            }
                        }
                        CommonUtils.showToast(result.getMessage());
                    }
                })
        );
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // When the detach callback runs, pending requests are disposed so their callbacks no
        // longer run, and the loading dialog is closed.
        WindowUtil.runOnDetach(recyclerView, () -> {
            if (disposables.size() > 0) {
                disposables.clear();
                LoadingDialog.dismiss();
            }
        });
    }

    private void bindSwipeListener(View view, final boolean unEditable, final CollectionBean
            bean) {
        // The row can move left by at most this distance, read from resources in pixels.
        final float shift = activity.getResources().getDimension(R.dimen.item_sidelip_distance_half);

        view.setOnTouchListener(new View.OnTouchListener() {
            // last_x tracks the previous raw touch x, first_x the row's x at touch down, and
            // first_y the raw y at touch down.
            private float last_x = 0, temp_x, first_x = 0, first_y = 0, temp_y2;

            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (!unEditable) {
                    JLog.i(TAG, "onTouch event:" + event.getAction());
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            last_x = event.getRawX();
                            first_x = view.getX();
                            first_y = event.getRawY();
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // Moves the row by the finger's x change since the last event, clamped
                            // so it never goes right of 0 or left of -shift.
                            temp_x = event.getRawX() - last_x + view.getX();
                            if (temp_x > 0) {
                                temp_x = 0;
                            }
                            if (temp_x < -shift) {
                                temp_x = -shift;
                            }
                            // The zero-length animator jumps the row to the new x, so the row
                            // follows the finger.
                            animateViewX(view, temp_x);
                            last_x = event.getRawX();
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            JLog.i(TAG, "first_x:" + first_x + ",view.getX:" + view.getX());
                            // How far the row moved left since touch down: 0 means a tap, more
                            // than 30 px snaps it fully open, and anything else snaps it closed.
                            // Example with shift 60: dragging from 0 to -45 gives 45 and snaps to
                            // -60, while dragging an open row from -60 to -40 gives -20 and snaps
                            // back to 0.
                            temp_x = first_x - view.getX();
                            JLog.d(TAG, "temp_x=" + temp_x);
                            if (temp_x == 0) {//点击事件
                                temp_y2 = event.getRawY();
                                //当点击事件发生时实例化跳转intent,并携带bundle.
                                if (Math.abs(temp_y2 - first_y) < 10) {
                                    intent = new Intent();
                                    bundle = new Bundle();
                                    openWebPage(activity, "/appPublic/html/goodsDetails.html?type=purchase&id="
                                            + bean.getCommodity_id(), bundle, intent);
                                }
                            } else if (temp_x > 30)
                                animateViewX(view, -shift);
                            else
                                animateViewX(view, 0);
                            break;
                    }
                }
                // Returning false leaves the event to the view's own touch handling.
                return false;
            }
        });
    }


    /**
     * A zero-length animation on the "x" property, so the view is placed at targetX at once rather
     * than animated.
     */
    public void animateViewX(View viewAnimate, float targetX) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(viewAnimate, "x",
                viewAnimate.getX(), targetX);
        AnimatorSet animset = new AnimatorSet();
        animset.playTogether(animator);
        animset.setDuration(0);
        animset.start();
    }

    /**
     * 设置是否可批量删除
     */
    public void setEditable(boolean unEditable) {
        // Affects rows only as they are next bound; the caller has to refresh the list for the
        // change to show.
        this.editable = unEditable;
    }

    public ArrayList<String> getSelectedIds() {
        // Returns the live list held by the adapter, not a copy.
        return selectedIds;
    }

    public abstract void onItemChecked(boolean isChecked, int position);

    /**
     * Called after a successful delete leaves the list with no items.
     */
    public abstract void onListEmpty();

    /**
     * 设置待搜索关键字
     */
    public void setSearchKeyword(String keyword) {
        // Like editable, the keyword takes effect only when rows are next bound.
        this.searchKeyword = keyword;
    }
}
