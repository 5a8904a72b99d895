/*
 * Shows a list of entries in one of two row layouts, chosen once for the whole adapter, keeps one
 * highlighted row, and lets each row be dragged left to uncover a delete button. Binding fills a
 * row from its TexListData and shows the point marker when its position equals selectedPosition.
 * It also restores the row's horizontal offset from the entry's isShow flag, which the touch
 * listener sets whenever a swipe snaps the row open or closed. A tap reports name, code and
 * position through ChangeListener.onSelect and moves the highlight. The delete button reports only
 * the entry's invoice id through onDelete, so removing the entry and calling setData are left to
 * the listener's owner.
 */
package com.renvovik.trading.adapter.part.common;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.TexList;

import java.util.ArrayList;

/**
 * 税号展示适配器
 */
public class TexAdapter extends RecyclerView.Adapter {

    private static final String TAG = "TexAdapter";

    /**
     * Holds the list passed to the constructor, not a copy, so setData and the swipe listener
     * change the caller's list and its items in place.
     */
    private ArrayList<TexList.TexListData> texList = new ArrayList<>();

    /**
     * Adapter-wide switch read by getItemViewType: 0 gives every row the unit layout, and any
     * other value gives every row the personal layout.
     */
    private int viewType;

    /**
     * Distinct keys that go from getItemViewType to createHolder, used only to pick which layout
     * to inflate.
     */
    private static final int UNIT_VIEW_TYPE = 123;//单位的layout
    private static final int PERSONAL_VIEW_TYPE = 145;//普票的layout

    /**
     * Distance in pixels that a row slides left when open; bindViewHolder uses it to put an open
     * row back in place after rebinding.
     */
    private int imageWidthSmall;

    /**
     * Position of the highlighted row, or -1 while nothing has been selected.
     */
    private int selectedPosition = -1;

    /**
     * Pixel sizes read once in the constructor; textHeight and screenWidth are the bounds a closed
     * personal row is laid out to.
     */
    private int unitHeight,textHeight,screenWidth;

    private Context context;

    private ChangeListener changeListener;

    /**
     * @param context 上下文
     * @param texList 数据
     * @param viewType 展示的type
     * @param changeListener 选择的回调，包括选择和删除
     */
    public TexAdapter(Context context, ArrayList<TexList.TexListData> texList, int viewType,ChangeListener changeListener) {
        this.context = context;
        this.texList = texList;
        this.viewType = viewType;
        this.changeListener = changeListener;
        // getDimension returns a float in pixels, which is truncated to int here.
        imageWidthSmall = (int)context.getResources().getDimension(R.dimen.image_width_small);
        unitHeight=(int)context.getResources().getDimension(R.dimen.item_tex_unit_height);
        textHeight=(int)context.getResources().getDimension(R.dimen.text_height);
        screenWidth=getScreenWidth(context);
    }

    /**
     * Returns the default display's width in pixels, obtained through the adapter's stored
     * context.
     */
    private int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        return display.getWidth();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent,viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from createHolder, so this cast to BaseDiscountVH always holds.
        bindViewHolder((BaseDiscountVH) holder, position);
    }

    public BaseDiscountVH createHolder(ViewGroup parent, int viewType) {
        BaseDiscountVH baseDiscountVH;
        switch (viewType) {
            case UNIT_VIEW_TYPE:
                View unitView = LayoutInflater.from(context).inflate(R.layout.item_tex_unit, parent, false);
                baseDiscountVH = new UnitVH(unitView);
                break;
            case PERSONAL_VIEW_TYPE:
                View personalView = LayoutInflater.from(context).inflate(R.layout.item_tex_personal, parent, false);
                baseDiscountVH = new PersonalVH(personalView);
                break;
            // Any view type other than the two keys falls back to the unit layout.
            default:
                unitView = LayoutInflater.from(context).inflate(R.layout.item_tex_unit, parent, false);
                baseDiscountVH = new UnitVH(unitView);
                break;
        }
        return baseDiscountVH;
    }

    /**
     * 选择某一项时，进行操作的回调
     * 选择，删除
     */
    public interface ChangeListener{
        /**
         * Receives the entry's invoice id, not its list position.
         */
        void onDelete(String id);
        /**
         * Called on every tap, including a tap on the row that is already selected.
         */
        void onSelect(String content, String code, int selectPosition);
    }

    /**
     * 设置选择的position
     */
    public void setSelectedPosition(int position){
        // Only stores the value and redraws no row, so the caller must refresh the list before the
        // marker moves.
        selectedPosition =position;
    }

    public void bindViewHolder(final BaseDiscountVH holder, final int position) {
        // The click and delete listeners below capture this entry and position as they are at bind
        // time.
        final TexList.TexListData texData=texList.get(position);
        // Recycled views lose their offset, so this flag is reapplied at the end of each branch to
        // keep a swiped-open row open.
        final boolean isShow = texList.get(position).isShow();
        if (holder instanceof UnitVH) {
            ((UnitVH) holder).nameView.setText(texData.getName());
            ((UnitVH) holder).numberView.setText("税号: " + texData.getCode());
            ((UnitVH) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeListener.onSelect(texData.getName(), texData.getCode(), position);
                    // Only the old and new rows are redrawn. Example: with selectedPosition 2, a
                    // tap on row 5 sets it to 5 and rebinds rows 2 and 5, which hides the marker
                    // on 2 and shows it on 5.
                    if (selectedPosition !=position) {
                        int oldPosition= selectedPosition;
                        selectedPosition = position;
                        notifyItemChanged(oldPosition);
                        notifyItemChanged(position);
                    }
                }
            });

            // INVISIBLE rather than GONE keeps the marker's space in the layout.
            if (position == selectedPosition) {
                ((UnitVH) holder).point.setVisibility(View.VISIBLE);
            } else {
                ((UnitVH) holder).point.setVisibility(View.INVISIBLE);
            }


            // The listener is attached again on every bind so that the position it captures
            // matches the entry now shown.
            setSwipeListener(((UnitVH) holder).rootLayout, position);

            ((UnitVH) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeListener.onDelete(texData.getInvoice_id());
                }
            });
            // With zero duration animateX places the row at once: -imageWidthSmall uncovers the
            // delete button and 0 covers it.
            if (isShow) {
                animateX(((UnitVH) holder).rootLayout, -imageWidthSmall);
            } else {
                animateX(((UnitVH) holder).rootLayout, 0);
            }
        } else {
            ((PersonalVH) holder).rootLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    changeListener.onSelect(texData.getName(), texData.getCode(), position);
                    if (selectedPosition !=position) {
                        int oldPosition= selectedPosition;
                        selectedPosition = position;
                        notifyItemChanged(oldPosition);
                        notifyItemChanged(position);
                    }
                }
            });
            ((PersonalVH) holder).nameView.setText(texData.getName());

            if (position == selectedPosition) {
                ((PersonalVH) holder).point.setVisibility(View.VISIBLE);
            } else {
                ((PersonalVH) holder).point.setVisibility(View.INVISIBLE);
            }


            setSwipeListener(((PersonalVH) holder).rootLayout, position);

            ((PersonalVH) holder).deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeListener.onDelete(texData.getInvoice_id());
                }
            });
            // Unlike the unit branch, a closed personal row is reset by laying it out at screen
            // width by textHeight and clearing its translation, not through animateX.
            if (isShow) {
                animateX(((PersonalVH) holder).rootLayout, -imageWidthSmall);
            } else {
                ((PersonalVH) holder).rootLayout.layout(0,0,screenWidth,textHeight);
                ((PersonalVH) holder).rootLayout.setTranslationX(0);
            }
        }
    }


    @Override
    public int getItemViewType(int index) {
        // The index is ignored, so all rows share one type at any time.
        if (viewType == 0) {
            return UNIT_VIEW_TYPE;
        } else {
            return PERSONAL_VIEW_TYPE;
        }

    }
    @Override
    public int getItemCount() {
        return texList.size();
    }


    /**
     * Replaces the contents of the held list rather than the reference, then rebinds every row; a
     * changed viewType switches the layout of every row.
     */
    public void setData(ArrayList<TexList.TexListData> list, int viewType) {
        this.texList.clear();
        this.texList.addAll(list);
        this.viewType = viewType;
        this.notifyDataSetChanged();
    }


    /**
     * Common supertype that createHolder returns for both row layouts.
     */
    public static abstract class BaseDiscountVH extends RecyclerView.ViewHolder {
        public BaseDiscountVH(View itemView) {
            super(itemView);
        }

        public int position;

        public int getBindPosition() {
            return position;
        }

        public void setBindPosition(int position) {
            this.position = position;
        }
    }

    public static class UnitVH extends BaseDiscountVH {
        public TextView nameView, numberView, deleteView;

        public View point;

        public RelativeLayout rootLayout;

        public UnitVH(View itemView) {
            super(itemView);
            // Both layouts use the ids ll_root, point and tv_delete, but here the root must be a
            // RelativeLayout, while in PersonalVH it must be a LinearLayout, for the casts to
            // succeed.
            rootLayout = (RelativeLayout) itemView.findViewById(R.id.ll_root);
            nameView = (TextView) itemView.findViewById(R.id.item_tv_name);
            numberView = (TextView) itemView.findViewById(R.id.item_tv_number);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
            point =  itemView.findViewById(R.id.point);
        }
    }

    public static class PersonalVH extends BaseDiscountVH {
        public TextView nameView, deleteView;

        public View point;

        public LinearLayout rootLayout;

        public PersonalVH(View itemView) {
            super(itemView);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_root);
            point =  itemView.findViewById(R.id.point);
            nameView = (TextView) itemView.findViewById(R.id.item_tex_name);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }


    /**
     * Tracks a horizontal drag on the row, keeps the row between 0 and -swipeWidth while the
     * finger moves, and on release snaps it fully open or closed and records the result in the
     * entry's isShow flag.
     */
    public void setSwipeListener(final View view,final int position) {
        final float swipeWidth = context.getResources().getDimension(R.dimen.image_width_small);
        view.setOnTouchListener(new View.OnTouchListener() {

            private float touchDownX = 0;
            private float viewStartX = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        // Raw screen coordinates are used because the view itself moves during the
                        // drag, which would throw off view-relative coordinates.
                        touchDownX = event.getRawX();
                        viewStartX = v.getX();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // temp_x is how far the row moved left since ACTION_DOWN; when it is zero
                        // there was no drag, and the event goes on to the click listener.
                        float temp_x = viewStartX - v.getX();
                        if(temp_x ==0){
                            return false;
                        } else if (temp_x > 10) {
                            // A move of more than 10 px left snaps the row open over 200 ms and
                            // stores isShow true, so the row stays open when it is rebound.
                            animateXWithDuration(v, -swipeWidth,200);
                            texList.get(position).setShow(true);
                            // A swipe is not a tap, so the view sees a cancel and no click fires.
                            event.setAction(MotionEvent.ACTION_CANCEL);
                        } else if (temp_x < -10) {
                            // A move of more than 10 px right snaps the row closed and clears
                            // isShow.
                            animateXWithDuration(v, 0,200);
                            texList.get(position).setShow(false);
                            event.setAction(MotionEvent.ACTION_CANCEL);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Adds the finger's movement since the last event to the view's current x,
                        // then limits the result to the range -swipeWidth to 0. Example with
                        // swipeWidth 60: x -20, touchDownX 300 and rawX 280 give -40; rawX 200
                        // gives -120, which is limited to -60.
                        float moveX = (v.getX() - touchDownX) + event.getRawX();
                        moveX = moveX > 0 ? 0 : moveX;
                        moveX = moveX < -swipeWidth ? -swipeWidth : moveX;
                        animateX(v, moveX);
                        // The reference point moves to this event, so the next move adds only the
                        // new movement.
                        touchDownX = event.getRawX();
                        break;
                }


                // Returning false leaves every event to the view's own handling, so the click
                // listener still fires on a plain tap.
                return false;
            }
        });

    }
    /**
     * Animates the view's absolute x, not an offset, from its current value to distance over
     * durationt milliseconds.
     */
    private void animateXWithDuration(View view, float distance,int durationt) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "x", view.getX(), distance);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator);
        animatorSet.setDuration(durationt);
        animatorSet.start();
    }
    /**
     * Same as animateXWithDuration but with zero duration, so the view jumps to the target with no
     * visible transition.
     */
    private void animateX(View view, float distance) {
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "x", view.getX(), distance);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(objectAnimator);
            animatorSet.setDuration(0);
            animatorSet.start();
    }
}
