/*
 * The search entry screen. It prefills the box from an incoming "keyword" extra and loads hot and
 * history keywords through ProductSearchVM. On a keyboard search or a tapped tag it opens
 * GoodsSearchResultListActivity with the keyword and closes itself. The view model answers through
 * ProductSearchCallback to fill the two tag panels, hide them, recolor the name/BN labels or clear
 * history. search() copies all incoming extras forward, so what the opener passed reaches the
 * result list, changed only for keyword, searchType, BN and fromActivity.
 */
package com.renvovik.market.activity.index;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.renvovik.commonlib.activity.BaseNewLibBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.market.AddHistory;
import com.renvovik.httpbundle.bean.market.SearchHistory;
import com.renvovik.market.BR;
import com.renvovik.market.R;
import com.renvovik.market.activity.common.GoodsSearchResultListActivity;
import com.renvovik.market.business.callback.index.ProductSearchCallback;
import com.renvovik.market.business.viewmodel.index.ProductSearchVM;
import com.renvovik.market.databinding.ActivityProductSearchBinding;

/**
 * 原材料搜索（由H5页面打开）
 */
public class ProductSearchActivity extends BaseNewLibBindingActivity implements ProductSearchCallback {
    private final String tag = ProductSearchActivity.class.getSimpleName();
    private ProductSearchVM vm;
    private ActivityProductSearchBinding binding;

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product_search;
    }

    @Override
    public BaseVM initViewModel() {
        vm = new ProductSearchVM(this);
        return vm;
    }

    @Override
    protected void initAll(Bundle savedInstanceState) {
        baseBinding.setVariable(BR.viewmodel, vm);
        binding = (ActivityProductSearchBinding) baseBinding;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getString("keyword") != null) {
            binding.etSearch.setText(extras.getString("keyword"));
        }
        // Handles both the keyboard's search action and the Enter key. Returning true consumes
        // every editor action, so no default keyboard behavior runs for any action here.
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    // An Enter key press arrives as ACTION_DOWN and then ACTION_UP. Skipping
                    // ACTION_DOWN makes one press search once, while an action with a null event
                    // searches right away.
                    if (event == null || event.getAction() != KeyEvent.ACTION_DOWN) {
                        // Appending an empty string turns the Editable into a String.
                        search(binding.etSearch.getText() + "");
                    }
                }
                return true;
            }
        });
        vm.getHistory();
    }

    private void search(String keyword) {
        // An empty keyword is not added to history, but it still opens the result list.
        if (!CommonUtils.isEmpty(keyword)) {
            vm.addHistory(keyword);
        }
        Bundle bundle = new Bundle();
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The incoming extras are copied first so the puts below override same-named keys; for
            // example, an incoming keyword is replaced by the one searched.
            bundle.putAll(extras);
        }
        bundle.putString("keyword", keyword);
        bundle.putInt("searchType", 1);
        // "1" when the view model is in BN search mode, "0" otherwise.
        bundle.putString("BN", vm.isSearchBn() ? "1" : "0");
        bundle.putString("fromActivity", "from_html");
        doIntent(GoodsSearchResultListActivity.class, bundle);
        // Finishing removes the search screen from the back stack, so going back from the results
        // returns to the opener.
        finish();
    }

    /**
     * Builds one clickable tag; a tap both writes the text into the box and searches it. isHotTag
     * chooses the hot panel or the history panel.
     */
    private void addTagView(final String text, boolean isHotTag) {
        TextView textView = new TextView(this);
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 10dp converted to pixels: the padding is 10dp at the sides and, by integer division,
        // half that at top and bottom.
        int dp = DensityUtil.dpToPx(this, 10);
        textView.setPadding(dp, dp / 2, dp, dp / 2);
        textView.setTextColor(getResources().getColor(R.color.text_gray));
        textView.setBackground(getResources().getDrawable(R.drawable.shape_spec_no_select));
        textView.setText(text);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.etSearch.setText(text);
                search(text);
            }
        });
        (isHotTag ? binding.plSearchHot : binding.plSearchHistory).addView(textView);
    }

    @Override
    public void showProductHistory(SearchHistory searchHistory) {
        // Both panels are emptied first, so repeated calls replace the tags instead of adding to
        // them.
        binding.plSearchHot.removeAllViews();
        binding.plSearchHistory.removeAllViews();
        if (searchHistory.getRe() != null) {
            for (SearchHistory.HotSearch hot : searchHistory.getRe()) {
                addTagView(hot.getKeyword(), true);
            }
        }
        if (searchHistory.getHistory() != null) {
            for (SearchHistory.History history : searchHistory.getHistory()) {
                addTagView(history.getSearch_content(), false);
            }
        }
        // Each section is shown only if at least one tag was added; a null or empty list hides it.
        binding.rlHotSearch.setVisibility(binding.plSearchHot.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        binding.rlHistory.setVisibility(binding.plSearchHistory.getChildCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showProductSuggestion(String suggest) {
        // The suggestion text itself is not displayed; this only hides both tag sections.
        binding.rlHistory.setVisibility(View.GONE);
        binding.rlHotSearch.setVisibility(View.GONE);
    }

    @Override
    public void onProductHistoryAdded(AddHistory addHistory) {
    }

    @Override
    public void submitProductKeyword(String searchWord) {
        // Only the exact string "bn" puts the BN label in orange; any other value puts the name
        // label in orange.
        boolean bn = "bn".equals(searchWord);
        binding.tvBn.setTextColor(getResources().getColor(bn ? R.color.text_orange : R.color.text_gray));
        binding.tvName.setTextColor(getResources().getColor(bn ? R.color.text_gray : R.color.text_orange));
    }

    @Override
    public void onProductSearchCleared() {
        // Only the history panel is emptied; the hot tags stay.
        binding.plSearchHistory.removeAllViews();
        binding.rlHistory.setVisibility(View.GONE);
    }

    @Override
    public void showProductHistoryEmpty() {
        finishActivity();
    }
}
