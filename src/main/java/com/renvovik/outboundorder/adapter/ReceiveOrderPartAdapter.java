/*
 * Binds received order offers to list rows that can be swiped and manages an edit mode for
 * selecting several offers. In normal mode each row's top layer can be dragged left by up to 50dp
 * and snaps open or shut on release. A tap on a row that is not shifted marks the offer read and
 * opens its detail screen. tvDelete asks for confirmation in a dialog before calling the offer
 * service. In edit mode each row shows a checkbox whose state feeds the shared checkedIds list,
 * and the host learns about selection and deletion through OrderOfferAdapterCallback.
 */
package com.renvovik.outboundorder.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.outboundorder.OrderOffer;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MyOutBoundOrderDetailActivity;
import com.renvovik.outboundorder.databinding.ItemReceiveOrderOfferBinding;
import com.renvovik.outboundorder.service.OrderOfferService;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ReceiveOrderPartAdapter extends BaseDataBindingAdapter<OrderOffer.DataBean.Info, ItemReceiveOrderOfferBinding> {
    private Activity activity;

    /**
     * Host hooks: onAnySelectedChanged fires after every checkbox change and after selectAll.
     * onSelectAllChanged(true) fires once every row is checked, and false fires on any uncheck.
     * onDeleted fires only when the server answers status_code "1".
     */
    public interface OrderOfferAdapterCallback{
        void onAnySelectedChanged(boolean isAnyChecked);
        void onSelectAllChanged(boolean isSelectAll);
        void onDeleted();
    }
    private OrderOfferAdapterCallback callback;
    private boolean editMode = false;
    /**
     * Ids of rows checked in edit mode. Filled by the checkbox listener in convert2 and by
     * selectAll(true), which adds the ids of all rows.
     */
    private List<String> checkedIds=new ArrayList<>();
    private OrderOfferService offerService;

    /**
     * The row item and view last touched. onTouch sets both before passing the event to
     * gestureDetector, so the shared tap callback knows which row to open.
     */
    private OrderOffer.DataBean.Info selectedInfo;
    private GestureDetector gestureDetector;
    int touchSlop; //系统认为是拖动的最小值
    private View touchedView;

    public ReceiveOrderPartAdapter(@Nullable List<OrderOffer.DataBean.Info> data, Activity activity, OrderOfferAdapterCallback callback) {
        super(R.layout.item_receive_order_offer, data);
        this.activity=activity;
        this.callback=callback;
        offerService=new OrderOfferService(new CompositeDisposable());
        screenWidth = DensityUtil.getScreenWidth(activity);
        touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop(); //触发拖动的最小距离
        // One detector serves every row. A confirmed single tap opens the detail only when the
        // touched row sits at x 0, so tapping a row that is swiped open does not navigate.
        gestureDetector = new GestureDetector(activity,new GestureDetector.SimpleOnGestureListener(){
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if(Math.abs(touchedView.getX())==0){
                    openDetail(selectedInfo);
                }
                return true;
            }
        });

    }
    /**
     * Marks the offer read before leaving, so the rebind from notifyDataSetChanged drops its bold
     * text. Then it starts the detail activity with the offer id, the order offer id and index 1
     * as extras.
     */
    private void openDetail(OrderOffer.DataBean.Info info){
        info.setIs_read("1");
        notifyDataSetChanged();
        Intent intent=new Intent();
        intent.setClass(activity,MyOutBoundOrderDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putString("offerId",info.getId());
        bundle.putString("orderId",info.getOrderOffer_id());
        bundle.putInt("index",1);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }
    private int screenWidth = 0;
    @Override
    protected void convert2(BaseBindingViewHolder<ItemReceiveOrderOfferBinding> helper, final OrderOffer.DataBean.Info item, int position) {
        final ItemReceiveOrderOfferBinding binding = helper.getBinding();
        binding.setData(item);
        binding.tvCreateTime.setText(DateUtil.getDateTimeToday(item.getCreate_time()));
        binding.tvValidDate.setText(DateUtil.formatDateByLongTimeForPhp(item.getValidity_time(),"yyyy年MM月dd日"));
        //固定宽
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rlContent.getLayoutParams();
        params.width = screenWidth;
        binding.rlContent.setLayoutParams(params);
        //重置ItemView
        animateTranslationX(binding.llTop,0);
        // Unread offers (is_read "0") get fake-bold text and all others get normal text. This also
        // clears bold left over on a recycled view.
        setTextBold(binding.llContent,"0".equals(item.getIs_read()));
        if(!editMode) {
            setSwipeListener(binding.llTop,item);
            binding.accb.setVisibility(View.GONE);
            binding.tvDelete.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View view) {
                    SimpleDialog dialog=new SimpleDialog(activity,"是否要删除");
                    dialog.setRightButton("确定", new SimpleDialog.OnClickListener() {
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {
                            dialog.dismiss();
                            LoadingDialog.show(activity, R.string.wait);
                            // Delete sends a single id wrapped as "[id]". The loading dialog shown
                            // above is dismissed by deleteOffer's callback on either outcome.
                            deleteOffer("["+item.getId()+"]");
                        }
                    });
                    dialog.setLeftButton(activity.getString(R.string.cancel),new SimpleDialog.OnClickListener(){
                        @Override
                        public void onClick(SimpleDialog dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });
            binding.llTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            binding.accb.setVisibility(View.VISIBLE);
            // The listener is attached before setChecked below. So when a recycled checkbox
            // changes state it runs this item's listener, and checkedIds stays in step with
            // item.isChecked().
            binding.accb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.setChecked(isChecked);
                    if(isChecked) {

                        if(!checkedIds.contains(item.getId())) {
                            checkedIds.add(item.getId());
                        }
                        // With 3 rows and 2 already checked, checking the third brings the size to
                        // 3 and reports select-all. Unchecking any row always reports it off.
                        if(checkedIds.size()==getData().size()){
                            callback.onSelectAllChanged(true);
                        }
                    }else{
                        checkedIds.remove(item.getId());
                        callback.onSelectAllChanged(false);
                    }
                    callback.onAnySelectedChanged(checkedIds.size()>0);
                }
            });
            binding.accb.setChecked(item.isChecked());
        }

    }

    /**
     * Returns every descendant of root depth-first, each child followed by its own descendants. A
     * plain View yields an empty list.
     */
    private List<View> collectChildViews(View root){
        List<View> result = new ArrayList<>();
        if (root instanceof ViewGroup){
            ViewGroup group = (ViewGroup) root;
            for (int i=0;i<group.getChildCount();i++) {
                View view = group.getChildAt(i);
                result.add(view);
                result.addAll(collectChildViews(view)); // 递归添加
            }
        }
        return result;
    }
    private void setTextBold(ViewGroup vg,boolean isBlod){
        List<View> views=collectChildViews(vg);
        for(View v :views){
            if(v instanceof TextView){
                TextView tv=(TextView)v;
                // Only text currently in the text_black color is toggled, so labels in other
                // colors keep their weight.
                if(tv.getCurrentTextColor()== mContext.getResources().getColor(R.color.text_black)){
                    tv.getPaint().setFakeBoldText(isBlod);
                }
            }
        }
    }
    /**
     * ids is sent as given, as a bracketed list. Both outcomes dismiss the loading dialog.
     * status_code "1" notifies the host via onDeleted, any other code shows the server message as
     * a toast, and errors just close the dialog.
     */
    private void deleteOffer(String ids) {
        offerService.deleteOffers(ids,new ServiceCallback<Base>() {
            @Override
            public void onNext(Base base) {
                handleResponse(base);
            }

            @Override
            public void onError(Throwable e) {
                LoadingDialog.dismiss();
            }

            public void handleResponse(Base base) {
                LoadingDialog.dismiss();
                if("1".equals(base.getStatus_code())){
                    callback.onDeleted();
                }else{
                    CommonUtils.showToast(base.getMessage());
                }
            }
        });
    }
    /**
     * Compared against pixel offsets in onTouch, so the threshold is 30 px, not dp.
     */
    private int MIN_DISTANCE = 30;//触发拖动的最小值
    /**
     * Sets the view's x to edgePos through a zero-length animation, so the jump is immediate.
     */
    private void animateTranslationX(View view,float edgePos){
        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "x", new float[]{view.getX(),edgePos});
        AnimatorSet set = new AnimatorSet();
        set.playTogether(translationX);
        set.setDuration(0);
        set.start();
    }
    private void setSwipeListener(final View view, final OrderOffer.DataBean.Info item){
        final float edgePos=DensityUtil.dpToPx(activity,50f);//内容块可滑出的范围

        view.setOnTouchListener(new View.OnTouchListener() {
            // Per-row drag state: downRawX is the finger's last raw x, and startX is the row's x
            // at press time.
            private float downRawX = 0;
            private float startX = 0;
            private float downRawY = 0;
            private float lastRawY = 0;
            @Override
            public boolean onTouch(final View view, MotionEvent event) {
                //编辑状态不拖动
                if(editMode){
                    return true;
                }
                selectedInfo=item;
                touchedView=view;
                // A tap consumed by the detector stops here, so taps never start a drag.
                if (gestureDetector.onTouchEvent(event)){
                    return true;
                }
                JLog.i(TAG, "onTouch event:" + event.getAction());
                switch (event.getActionMasked()){
                    case MotionEvent.ACTION_DOWN:
                        downRawX = event.getRawX();
                        startX = view.getX(); //初始时是0，默认向左拖动
                        downRawY = event.getRawY();
                        lastRawY = event.getRawY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // A move is ignored until the finger has moved touchSlop horizontally from
                        // a row that is still at its start position.
                        if (view.getX() == startX && Math.abs(downRawX - event.getRawX()) < touchSlop) {
                            break;
                        }
                        // The new x is the current x plus the finger's movement since the last
                        // event, clamped to [-edgePos, 0]. With the row at 0 and the finger moving
                        // from 300 to 280, gap is -20. Moving right from rest gives a positive gap
                        // that clamps to 0.
                        float gap = view.getX() - downRawX + event.getRawX();
                        if (gap > 0) {
                            gap = 0;
                        }
                        if (gap < -edgePos) {
                            gap = -edgePos;
                        }
                        animateTranslationX(view,gap);
                        // Resetting the reference makes the next move incremental.
                        downRawX = event.getRawX();
                        break;

                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        JLog.i(TAG, "first_x:" + startX + ",view.getX:" + view.getX());
                        // temp_x is how far left the row moved during this touch, and zero means
                        // no drag happened. Above MIN_DISTANCE the row snaps fully open, otherwise
                        // shut. A row starting at 0 and released at -40 gives temp_x 40 and opens.
                        // A row started open and dragged right gives a negative temp_x and closes.
                        float temp_x = startX - view.getX();
                        JLog.d(TAG, "temp_x=" + temp_x);
                        if (temp_x == 0) {
                            lastRawY = event.getRawY();
                            break;
                        }
                        if (temp_x > MIN_DISTANCE) {
                            animateTranslationX(view,-edgePos);
                        } else {
                            animateTranslationX(view,0);
                        }
                        break;
                    }
                }
                return true;
            }
        });
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * The flag is only stored here. Rows switch mode when next bound in convert2, while onTouch
     * reads the flag live, so the host refreshes the list after changing it.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
    /**
     * Returns the adapter's own list, so the host sees later changes to it.
     */
    public List<String> getCheckedIds() {
        return checkedIds;
    }
    /**
     * Unchecking clears all ids first, and checking adds only the missing ids. Every item's
     * checked flag is then set, and the rebind from notifyDataSetChanged redraws the checkboxes.
     */
    public void selectAll(boolean checked){
        if(!checked){
            checkedIds.clear();
        }
        for(OrderOffer.DataBean.Info info:getData()) {
            info.setChecked(checked);
            if(checked && !checkedIds.contains(info.getId())){
                checkedIds.add(info.getId());
            }
        }
        callback.onAnySelectedChanged(checkedIds.size()>0);
        notifyDataSetChanged();
    }
}
