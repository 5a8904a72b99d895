/*
 * Drives an abstract bid screen: a tabbed pager plus a drop-down filter panel that fades in and
 * out above the pages. onCreateView inflates the layout once and reuses it, and initView wires the
 * pager, the tabs and two option lists built from string resources, then calls the subclass hooks.
 * When a tab is picked, onTabSelected2 fills the panel with that tab's list and toggles or hides
 * it; picking an option hides the panel, relabels the tab and passes the index to
 * onAddressSelected. The addressVisible flag is shared by show and hide, and a bus event of type
 * 1201 switches the pager page.
 */
package com.renvovik.trading.fragment.common;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.fragment.BaseSearchFragment;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.trading.view.AddressSelectView;

public abstract class BaseBidFragment extends BaseSearchFragment {

    /**
     * Page index applied to the pager in initView. It is only read there, so changing it later
     * does not move the pager.
     */
    public int currentTab = 0;

    public int[] tabTitles;

    /**
     * Options for the first tab's panel; the index picked here is the addressPosition seen in
     * setupTabAddressPanel.
     */
    public int[] bidTypeTexts;

    /**
     * Four options for every other tab's panel.
     */
    public int[] bidStatusTexts;

    /**
     * Cached across onCreateView calls so the hierarchy and its state are built only once.
     */
    public View rootView = null;

    public Activity activity;

    public ViewPager viewPager;

    public TabLayout tabLayout;

    public TextView titleText;

    public LinearLayout addressContainer;

    public AddressSelectView bidTypeAddressView;

    public AddressSelectView bidStatusAddressView;

    /**
     * Set at the start of the show animation and cleared at the start of the hide animation; both
     * methods use it to ignore repeated calls.
     */
    public boolean addressVisible = false;

    /**
     * Only resource ids are stored here; they are turned into text later in initView, against the
     * activity.
     */
    public BaseBidFragment() {
        tabTitles = new int[]{R.string.I_need_quote, R.string.my_all_quote};
        bidTypeTexts = new int[]{R.string.want_to_bid, R.string.partner_quote};
        bidStatusTexts = new int[]{R.string.my_bid, R.string.quote_ing, R.string.quote_ok, R.string.quote_closed};
    }

    @Override
    public String getTitle() {
        return getString(R.string.bid);
    }

    @Override
    public int getMenuResId() {
        return R.menu.menu_quote_search;
    }

    @Override
    public int getSearchViewId() {
        return R.id.search_quote_product;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Captured before initView, which passes it to the AddressSelectView constructors and to
        // CommonUtils.
        activity = getActivity();

        // Registration happens on each onCreateView call, while unregistration happens once, in
        // onDestroy.
        RxBus.getInstance().register(RxEvent.JUMP, this);

        // Only the first call inflates and runs initView; later calls return the cached view.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_base_suppley_quote, null);
            initView(rootView);
            JLog.i(TAG, "onCreateView new");
        }
        // The cached view may still be attached to an old container, and a View can have only one
        // parent, so it is detached before the framework adds it again.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }


        return rootView;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void initView(View mView) {
        super.initView(mView);
        viewPager = (ViewPager) mView.findViewById(R.id.capacity_quote_viewpager);
        tabLayout = (TabLayout) mView.findViewById(R.id.capacity_quote_tablayout);
        // Runs after viewPager and tabLayout are assigned, so a subclass's initTabs can use both.
        initTabs();

        addressContainer = (LinearLayout) mView.findViewById(R.id.ll_select);

        // Both lists are built once; setupTabAddressPanel swaps between them inside
        // addressContainer.
        bidTypeAddressView = new AddressSelectView(activity, CommonUtils.transformArrarToList(activity, bidTypeTexts));
        bidStatusAddressView = new AddressSelectView(activity, CommonUtils.transformArrarToList(activity, bidStatusTexts));

        viewPager.setCurrentItem(currentTab);

        // Subclass hooks run last, after every field above is assigned: first the search view,
        // then the listeners.
        initSearchView();

        initListeners();
    }

    /**
     * 切换Tab时调用。
     * <p>
     * 第一个Tab弹出 bidTypeTexts 对应的下拉框；
     * 其余Tab弹出 bidStatusTexts 对应的下拉框。
     */
    public void onTabSelected2(int position, final int tabIndex) {

        // 准备当前Tab对应的下拉框
        setupTabAddressPanel(position);


        // 设置过滤菜单的显示和隐藏
        if (position == tabIndex) {
            // Reselecting the same tab toggles the panel: for example, position 1 and tabIndex 1
            // with the panel hidden calls showAddressPanel(1), and the same call again hides it.
            if (addressVisible) {
                // 变为隐藏
                hideAddressPanel(position);
            } else {
                // 变为显示
                showAddressPanel(position);
            }
        } else {
            // The panel contents were already replaced above, even though they are now hidden.
            hideAddressPanel(position);
        }
    }

    /**
     * 显示过滤面板。
     */
    public void showAddressPanel(final int tabPosition) {
        if (!addressVisible) {
            // The flag flips before the fade starts, so a hide during the fade-in proceeds at
            // once.
            addressVisible = true;
            AnimationSet set1 = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
            alphaAnimation.setDuration(1000L);
            set1.addAnimation(alphaAnimation);
            set1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Clearing drops the retained animation state, leaving the container visible
                    // at full opacity.
                    addressContainer.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            // Keeps the final alpha until onAnimationEnd clears it.
            set1.setFillAfter(true);
            addressContainer.startAnimation(set1);
            // Made visible right after the fade starts at alpha 0, so the container appears
            // gradually.
            addressContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏过滤面板。
     */
    public void hideAddressPanel(final int tabPosition) {
        if (addressVisible) {
            addressVisible = false;
            AnimationSet set1 = new AnimationSet(true);
            AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
            alphaAnimation.setDuration(1000L);
            set1.addAnimation(alphaAnimation);

            set1.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Set to GONE only when the fade ends, so the panel fades out before it leaves
                    // the layout; clearing afterwards keeps alpha 0 from carrying into the next
                    // show.
                    addressContainer.setVisibility(View.GONE);
                    addressContainer.clearAnimation();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            set1.setFillAfter(true);
            addressContainer.startAnimation(set1);
        }

    }

    /**
     * Rebuilds the panel for a tab: position 0 uses the bid-type list and any other position uses
     * the status list. Each call sets a new click listener that captures this position and tab.
     */
    private void setupTabAddressPanel(final int position) {
        final TabLayout.Tab tab = tabLayout.getTabAt(position);
        // Requires the tab at this position to have a custom view containing R.id.view_text, since
        // getCustomView is dereferenced directly.
        final TextView tabText = (TextView) tab.getCustomView().findViewById(R.id.view_text);
        final TextView tabTextAlt = (TextView) tab.getCustomView().findViewById(R.id.view_text);

        if (position == 0) {
            bidTypeAddressView.setOnAddressClick(new AddressSelectView.OnAddressClick() {

                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void onAddressSelected(String address, int addressPosition) {
                    hideAddressPanel(position);
                    if (tab.getCustomView() != null) {
                        // Only option 0 restores the I_need_quote title; any other index shows
                        // partner_quote_icon.
                        if (addressPosition == 0) {
                            tabText.setText(R.string.I_need_quote);
                        } else {
                            tabText.setText(R.string.partner_quote_icon);
                        }
                        // The qualified call reaches the fragment's abstract hook, not the
                        // listener's method of the same name.
                        BaseBidFragment.this.onAddressSelected(position, addressPosition);
                    }
                }
            });

            // Removing all views drops the previous list and the earlier mask, so masks do not
            // pile up across tab switches.
            addressContainer.removeAllViews();
            addressContainer.addView(bidTypeAddressView);

            // Requires the container to have a background, since getBackground is dereferenced;
            // 100 out of 255 makes it partly see-through.
            addressContainer.getBackground().setAlpha(100);


            //给addressContainer 加上一个遮盖 maskView
            final View maskView = new View(activity);
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void onClick(View v) {
                    hideAddressPanel(position);
                }
            });
            // Added after the list so that a tap outside the options, on the mask, closes the
            // panel.
            addressContainer.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            JLog.i(TAG, "textfragment1s=" + position);

            bidStatusAddressView.setOnAddressClick(new AddressSelectView.OnAddressClick() {

                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void onAddressSelected(String address, int addressPosition) {
                    hideAddressPanel(position);
                    if (tab.getCustomView() != null) {
                        // Every status option resets the title to my_all_quote; only the index
                        // passed on tells the choices apart.
                        tabTextAlt.setText(R.string.my_all_quote);
                        BaseBidFragment.this.onAddressSelected(position, addressPosition);
                    }
                }
            });

            addressContainer.removeAllViews();
            addressContainer.addView(bidStatusAddressView);
            addressContainer.getBackground().setAlpha(100);

            //给addressContainer 加上一个遮盖 maskView
            final View maskView = new View(activity);
            maskView.setOnClickListener(new View.OnClickListener() {
                @Override
                @TargetApi(Build.VERSION_CODES.M)
                public void onClick(View v) {
                    hideAddressPanel(position);
                }
            });
            addressContainer.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 下拉框中的选项被选择时调用。
     *
     * @param tabPosition      当前Tab的位置
     * @param selectedPosition 下拉框中被选中项的位置
     */
    protected abstract void onAddressSelected(int tabPosition, int selectedPosition);

    /**
     * 初始化Tab。
     */
    public abstract void initTabs();

    protected abstract void initSearchView();

    protected abstract void initListeners();

    @Override
    public void onDestroy() {
        // Matches the registration done in onCreateView.
        RxBus.getInstance().unregister(RxEvent.JUMP, this);
        super.onDestroy();
    }

    /**
     * Only type 1201 is acted on, moving the pager to eventInfo.getIndex(); all other types are
     * ignored.
     */
    public void onRxEvent(RxEvent event, EventInfo eventInfo) {
        switch (event.getType()) {
            case 1201:
                viewPager.setCurrentItem(eventInfo.getIndex());
                break;
        }
    }//end rxevent
}
