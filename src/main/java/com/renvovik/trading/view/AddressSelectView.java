/*
 * Builds a vertical single-choice list of address names, one inflated row per name, and keeps each
 * row, its text view and its tick icon in three lists that share the same index. Only the
 * list-taking constructor inflates rows, and the first row starts highlighted. A row click
 * repaints every row through setSelectView, records the index and passes the row's text and index
 * to the OnAddressClick listener, so the listener must be set before a row is tapped.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renvovik.trading.R;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectView extends LinearLayout {

    /**
     * Position i here matches position i in the three view lists below.
     */
    private List<String> addressNames = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();
    private List<ImageView> iconViews = new ArrayList<>();
    private List<View> itemViews = new ArrayList<>();
    private Context context;
    /**
     * Set to 0 once the rows are built, then updated on each row click.
     */
    private int selectedIndex;
    private OnAddressClick onAddressClick;

    public AddressSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddressSelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Stores the context and list and builds the rows; the attribute-set constructors do neither
     * and leave the view with no rows.
     */
    public AddressSelectView(Context mContext, List<String> mList) {
        super(mContext);
        this.context = mContext;
        this.addressNames = mList;
        buildItems();
    }

    private void buildItems() {
        setOrientation(VERTICAL);
        ScrollView scrollView = new ScrollView(context);
        for (int i = 0; i < addressNames.size(); i++) {
            // Each pass inflates a fresh row with no parent and adds it here, so rows stack in
            // list order: names [A, B, C] give rows 0, 1 and 2 from top to bottom.
            View mView = LayoutInflater.from(context).inflate(R.layout.view_address_select, null);
            final TextView mTextView = (TextView) mView.findViewById(R.id.tv_address_name);
            final ImageView mImageView = (ImageView) mView.findViewById(R.id.iv_select_icon);
            mTextView.setText(addressNames.get(i));
            addView(mView);
            textViews.add(mTextView);
            iconViews.add(mImageView);
            itemViews.add(mView);
            // Copied into a final local so each listener keeps its own row's index instead of
            // reading the loop variable.
            final int index = i;

            mView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setSelectView(index);
                    selectedIndex = index;
                    // The name comes from the row's text view, which was filled from addressNames
                    // when the row was built.
                    onAddressClick.onAddressSelected(textViews.get(index).getText().toString(),index);
                }
            });
        }
        //默认设置第一个
        selectedIndex = 0;
        // With an empty list there are no rows, so the loop in setSelectView does nothing.
        setSelectView(selectedIndex);
    }

    /**
     * For a valid index exactly one row ends up highlighted; an index outside 0..size-1 leaves
     * every row unhighlighted.
     */
    public void setSelectView(int nowpos){
        for (int i = 0; i < itemViews.size(); i++) {
            if (i == nowpos) {
                updateItemState(i,true);
            } else {
                updateItemState(i,false);
            }
        }
    }
    /**
     * Selected rows get app-colored text and a visible icon; unselected rows get black text and an
     * icon hidden with GONE so it takes no space.
     */
    public void updateItemState(int position,boolean status){
        textViews.get(position).setTextColor(status ?  context.getResources().getColor(R.color.app_color) : context.getResources().getColor(R.color.text_black));
        iconViews.get(position).setVisibility(status ? View.VISIBLE : View.GONE);
    }

    public List<String> getAddress_name_list() {
        return addressNames;
    }

    /**
     * Swapping the list does not rebuild or relabel the rows already shown.
     */
    public void setAddress_name_list(List<String> address_name_list) {
        this.addressNames = address_name_list;
    }

    public List<TextView> getTv_address_name_list() {
        return textViews;
    }

    public void setTv_address_name_list(List<TextView> tv_address_name_list) {
        this.textViews = tv_address_name_list;
    }

    public List<ImageView> getIv_select_icon_list() {
        return iconViews;
    }

    public void setIv_select_icon_list(List<ImageView> iv_select_icon_list) {
        this.iconViews = iv_select_icon_list;
    }

    public List<View> getView_list() {
        return itemViews;
    }

    public void setView_list(List<View> view_list) {
        this.itemViews = view_list;
    }

    public  OnAddressClick getOnAddressClick(){
        return onAddressClick;
    }

    public void  setOnAddressClick(final OnAddressClick onAddressClick) {
        this.onAddressClick = onAddressClick;
    }


    public interface OnAddressClick {
        void onAddressSelected(String title,int position);
    }
}
