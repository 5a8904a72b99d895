/*
 * Main search screen: it offers tabs for part, capacity, seller and service, a keyword field, and
 * tag lists of hot searches and search history. IndexSearchVM reads the launch extras and the tab
 * type array, and reports back through IndexSearchViewCallback. Submitting a keyword may first add
 * it to the remote history; the result list opens either directly or from onSearchHistoryAdded or
 * showSearchError. startResultList then either starts the seller or goods result screen or returns
 * the query to the caller, and always finishes this screen. An orange text color and a sliding
 * cursor mark the selected tab; firstFocus and currentTab track that state.
 */
package com.renvovik.market.activity.index;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.KeyBoardUtil;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.SearchHistory;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.activity.common.SellerSearchResultListActivity;
import com.renvovik.market.business.callback.index.IndexSearchViewCallback;
import com.renvovik.market.business.viewmodel.index.IndexSearchVM;
import com.renvovik.market.databinding.ActivityIndexSearchBinding;

/**
 * Description: 主搜索界面
 */
public class IndexSearchActivity extends BaseNewLibBindingActivity implements IndexSearchViewCallback {

    private final String tag = IndexSearchActivity.class.getSimpleName();
    private IndexSearchVM vm;
    private ActivityIndexSearchBinding binding;
    private boolean firstFocus = true;//光标动画只在首次获得焦点时执行
    /**
     * Holds the tab that is currently highlighted, so the next tab change can reset its color to
     * gray. cursorOffsetFor also updates it.
     */
    private TextView currentTab;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_index_search;
    }

    @Override
    public BaseVM initViewModel() {
        vm = new IndexSearchVM(this);
        return vm;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        // The view model is bound through the generated variable id first, then the binding is
        // cast to reach the typed views.
        baseBinding.setVariable(BR.viewmodel, vm);
        binding = (ActivityIndexSearchBinding) baseBinding;
        currentTab = binding.tvPart;

        binding.etSearch.setCenterStatus(false);
        bindEditorAction();
        // Must run before getKeywords, getFrom and getPreferenceFrom are read below, because it
        // fills them from the launch extras.
        vm.initData(getIntent().getExtras());
        binding.etSearch.setText(vm.getKeywords());
        // Puts the caret after the restored keyword.
        binding.etSearch.setSelection(binding.etSearch.getText().length());

        //配件、整车、服务 是否显示
        if (vm.getFrom().equals("from_seller")) {
            binding.tvPart.setTextColor(getResources().getColor(R.color.text_black));
            binding.tvSeller.setTextColor(getResources().getColor(R.color.text_orange));
        } else if ("preference_index_part".equals(vm.getPreferenceFrom())) {
            binding.tvCapacity.setVisibility(View.GONE);
        } else if ("preference_index_capacity".equals(vm.getPreferenceFrom())) {
            binding.tvPart.setVisibility(View.GONE);
        } else if ("preference_index_main".equals(vm.getPreferenceFrom())) {

        } else if ("preference_category_part".equals(vm.getPreferenceFrom())) {
            binding.llSearchType.setVisibility(View.GONE);
            binding.jivCursor.setVisibility(View.GONE);
        } else if ("preference_category_capacity".equals(vm.getPreferenceFrom())) {
            binding.llSearchType.setVisibility(View.GONE);
            binding.jivCursor.setVisibility(View.GONE);
        }
        // Loads hot and history tags for the category held in the second slot of the type array.
        vm.doGetHistory(vm.getTypes()[1] + "");
    }

    private void bindEditorAction() {
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                JLog.i(tag, "setOnEditorActionListener action:" + actionId);
                // Reacts to the keyboard search action or a hardware Enter key. The inner check
                // skips the ACTION_DOWN event, so one Enter press starts one search, on key up.
                // Returning true consumes every editor action, including ones not handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                        vm.setKeywords(binding.etSearch.getText() + "");
                        search(vm.getSearchId(vm.getKeywords()));
                    }
                }
                return true;
            }
        });
    }

    /**
     * 统一搜索页面的操作
     */
    private void search(String searchId) {
        // Nothing happens while the first type slot is 3, the keyboard stays open too.
        if (vm.getTypes()[0] != 3) {
            String keyword = binding.etSearch.getText() + "";
            // With no searchId, a keyword not yet in history is added remotely first when it is
            // non-empty and a login token exists. The result list then opens from
            // onSearchHistoryAdded or showSearchError. An empty keyword, a missing token, a known
            // keyword or a given searchId opens the results at once.
            if (CommonUtils.isEmpty(searchId)) {
                if (!vm.containsHistory(keyword)) {
                    if (CommonUtils.isEmpty(keyword) || CommonUtils.isEmpty(PreferenceUtil.getString("token", "")))
                        startResultList(keyword, searchId);
                    else
                        vm.doAddHistory(keyword, vm.getTypes()[1] + "");
                } else {
                    startResultList(keyword, searchId);
                }
            } else
                startResultList(keyword, searchId);
            KeyBoardUtil.closeKeyWords(this);
        }
    }

    /**
     * 根据搜索结果进入相应的listActivity
     *
     * @param keyword  搜索关键字
     * @param searchId 搜索id
     */
    private void startResultList(String keyword, String searchId) {
        Class activity;
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        bundle.putString("searchId", searchId);

        // Sellers and goods have separate result screens, and both get the first type slot as
        // searchType. Only the goods screen is told that it was opened from this search screen.
        if (vm.isSellerSelected()) {
            bundle.putInt("searchType", vm.getTypes()[0]);
            activity = SellerSearchResultListActivity.class;
        } else {
            activity = GoodsSearchResultListActivity.class;
            bundle.putInt("searchType", vm.getTypes()[0]);
            bundle.putBoolean("isFromSearchIndex", true);
        }
        // With no "from" value a new result screen is started. Otherwise isChangeFrom decides
        // between posting RxBus event 1601 and starting the screen, or handing the bundle back to
        // the caller as RESULT_OK.
        if (CommonUtils.isEmpty(vm.getFrom())) {
            doIntent(activity, bundle);
        } else {
            if (vm.isChangeFrom()) {
                RxBus.getInstance().send(1601, null);
                doIntent(activity, bundle);
            } else {
                setResultCode(RESULT_OK, bundle);
            }
        }

        // This screen closes on every path, so a search always leaves it.
        finish();
        JLog.i(tag, "startListActivity vm.getTypes()[0]:" + vm.getTypes()[0] + ",isChangeFrom:" + vm.isChangeFrom() + ",searchId:" + searchId);

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Waits until the cursor has been measured, because before layout its width is 0 and the
        // offset would be wrong. After that it runs only once.
        if (firstFocus && binding.jivCursor.getWidth() > 0) {
            firstFocus = false;
            //选中项高亮
            if (vm.getFrom().equals("from_seller")) {
                animateCursor(cursorOffsetFor(binding.tvSeller));
                binding.tvSeller.setTextColor(getResources().getColor(R.color.text_orange));
                currentTab = binding.tvSeller;
            } else {
                // Outside the seller source, type 2 selects the capacity tab and any other value
                // selects the part tab.
                if (vm.getTypes()[0] == 2) {
                    animateCursor(cursorOffsetFor(binding.tvCapacity));
                    binding.tvCapacity.setTextColor(getResources().getColor(R.color.text_orange));
                    currentTab = binding.tvCapacity;
                } else {
                    animateCursor(cursorOffsetFor(binding.tvPart));
                    binding.tvPart.setTextColor(getResources().getColor(R.color.text_orange));
                    currentTab = binding.tvPart;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, showSearchHistoryEmpty also calls finishActivity.
        super.onBackPressed();
        showSearchHistoryEmpty();
    }

    /**
     * 计算光标移动的距离
     *
     * @param view 返回被选中时被选中项的x轴值,做光标动画使用
     */
    private int cursorOffsetFor(View view) {
        // Besides computing the offset, this marks the view as the current tab.
        currentTab = (TextView) view;
        //光标居中
        return (int) view.getX() + view.getWidth() / 2 - binding.jivCursor.getWidth() / 2;
    }

    /**
     * 光标移动动画
     */
    private void animateCursor(final int offset) {
        FastOutLinearInInterpolator interpolatorobj = new FastOutLinearInInterpolator();
        // translationX runs through the keyframes 0, offset, 0, 0 over 1000 ms. Each frame also
        // sets leftMargin to the offset, so when the translation returns to 0 the cursor stays at
        // the offset through its margin.
        ObjectAnimator anim = ObjectAnimator.ofInt(binding.jivCursor, "translationX", 0, offset, 0, 0);
        anim.setInterpolator(interpolatorobj);
        anim.setDuration(1000);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.jivCursor.getLayoutParams();
                layoutParams.leftMargin = offset;
                binding.jivCursor.setLayoutParams(layoutParams);
            }
        });
        anim.start();
    }

    /**
     * Builds one tag with 10dp horizontal and 5dp vertical padding. Tapping it puts its text in
     * the field with the caret at the end, stores it as the keyword and searches with its
     * searchId; hot tags pass an empty id. isHotTag decides which tag list it joins.
     */
    private void addTagView(String text, String searchId, boolean isHotTag) {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        textView.setTextColor(getResources().getColor(R.color.text_gray));
        int dp = DensityUtil.dpToPx(this, 10);
        int dp_ver = DensityUtil.dpToPx(this, 5);
        textView.setPadding(dp, dp_ver, dp, dp_ver);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_mid));
        textView.setBackground(getResources().getDrawable(R.drawable.shape_spec_no_select));
        textView.setText(text);
        // 设置tag点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText(text);
                binding.etSearch.setSelection(text.length());
                vm.setKeywords(text);
                search(searchId);
            }
        });
        if (isHotTag) {
            binding.plSearchHot.addView(textView);
        } else {
            binding.plSearchHistory.addView(textView);
        }
    }

    /**
     * 显示搜索联想词时隐藏搜索记录和热门搜索
     *
     * @param result 联想词
     */
    @Override
    public void showSearchSuggestion(String result) {
        // Only hides the history and hot sections; the suggestion text is not displayed here.
        binding.rlHistory.setVisibility(View.GONE);
        binding.rlHotSearch.setVisibility(View.GONE);
    }

    /**
     * 显示热门搜索与搜索历史
     *
     * @param history 热门记录与搜索历史
     */
    @Override
    public void showSearchHistory(SearchHistory history) {
        // Each section is emptied before it is filled, so reloading never duplicates tags. A null
        // or empty list hides its section.
        if (history.getRe() != null && history.getRe().size() > 0) {
            binding.rlHotSearch.setVisibility(View.VISIBLE);
            binding.plSearchHot.removeAllViews();
            for (SearchHistory.HotSearch hotSearch : history.getRe()) {
                addTagView(hotSearch.getKeyword(), "", true);
            }
        } else
            binding.rlHotSearch.setVisibility(View.GONE);

        if (history.getHistory() != null && history.getHistory().size() > 0) {
            binding.rlHistory.setVisibility(View.VISIBLE);
            binding.plSearchHistory.removeAllViews();
            for (SearchHistory.History input : history.getHistory()) {
                addTagView(input.getSearch_content(), input.getId(), false);
            }
        } else
            binding.rlHistory.setVisibility(View.GONE);
    }

    @Override
    public void onSearchHistoryAdded(AddHistory history) {
        // Opens the results with the id the server returned, then adds the keyword as a history
        // tag. finish() only schedules the close, so this screen is still updated.
        startResultList(vm.getKeywords(), history.getData().getId());
        binding.rlHistory.setVisibility(View.VISIBLE);
        addTagView(vm.getKeywords(), history.getData().getId(), false);
    }

    @Override
    public void showSearchError(Throwable tr) {
        // If adding to history fails, the search still goes ahead with an empty id, and the
        // keyword is shown as a local history tag without an id.
        startResultList(vm.getKeywords(), "");
        binding.rlHistory.setVisibility(View.VISIBLE);
        addTagView(vm.getKeywords(), "", false);
    }

    @Override
    public void onSearchHistoryCleared() {
        binding.plSearchHistory.removeAllViews();
        binding.rlHistory.setVisibility(View.GONE);
    }

    @Override
    public void submitSearchKeyword(String type) {
        TextView tv = null;
        // Maps the type string to its tab. An unknown type leaves tv null and changes nothing.
        switch (type) {
            case "part":
                tv = binding.tvPart;
                break;
            case "capacity":
                tv = binding.tvCapacity;
                break;
            case "seller":
                tv = binding.tvSeller;
                break;
            case "service":
                tv = binding.tvService;
                break;
        }

        if (tv != null) {
            // The old tab turns gray before the new one turns orange. cursorOffsetFor then makes
            // the new tab current, and both tag lists are cleared for the new category.
            currentTab.setTextColor(getResources().getColor(R.color.text_gray));
            tv.setTextColor(getResources().getColor(R.color.text_orange));
            animateCursor(cursorOffsetFor(tv));
            binding.plSearchHistory.removeAllViews();
            binding.plSearchHot.removeAllViews();
        }
    }

    @Override
    public void showSearchHistoryEmpty() {
        finishActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the soft keyboard whenever the screen leaves the foreground.
        closeKeyBoard();
    }
}
