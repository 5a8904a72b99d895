/*
 * Provides a search panel: a search box with cancel, a row of type titles with a sliding cursor,
 * and two tag areas for history and hot searches. Every text change copies the box text into the
 * public keyword field. The keyboard search action or a tag tap hands the keyword to the
 * callback's doSearch. initTitleUI builds one title per name, and initCursor later places the
 * cursor under the first title once the cursor has a width. A title tap moves the cursor,
 * recolours the titles, empties both tag areas and notifies the callback. The callback must be set
 * before any click, since the click handlers call it without a null check.
 */
package com.renvovik.publiclib.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.ViewSearchHistoryBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史、热门搜索、搜索类型视图<br>
 */
public class SearchHistroyView extends LinearLayout {

    private static final String TAG = SearchHistroyView.class.getSimpleName();
    /**
     * Held by reference; onTitleClick finds a tapped title's position by matching its text against
     * this list.
     */
    private List<String> names;
    /**
     * Titles built by initTitleUI, in the same order as names, so an index into one is an index
     * into the other.
     */
    private List<TextView> textViews = new ArrayList<>();
    private ViewSearchHistoryBinding binding;
    private Context context;
    // 动画持续时间
    private final int DURATION = 1000;
    // 当前显示的是第几个textview
    private int index = 0;
    /**
     * Written by the text watcher, by tag taps and by setKeyword; read by the keyboard search
     * action.
     */
    public String keyword;
    // 是否是第一次加载
    private boolean isFirst = true;
    private SearchHistroyViewCallBack callBack;

    public SearchHistroyView(Context context) {
        super(context);
        init(context);
    }

    public SearchHistroyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_search_history, null, false);
        // The inflated root fills this view in both directions.
        addView(binding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置搜索框非居中状态
        binding.etSearch.setCenterStatus(false);

        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onTvCancelClick();
            }
        });

        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the history tags are removed; hot tags stay.
                binding.plSearchHistory.removeAllViews();
                callBack.onIvClearClick();
            }
        });
        // 设置键盘搜索监听
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                JLog.i(TAG, "setOnEditorActionListener action:" + actionId);
                // Either the IME search action or an Enter key event counts as a search request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        ((null != event) && (event.getKeyCode() == KeyEvent.KEYCODE_ENTER))) {
                    // 防抖点
                    if (event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                        //按下的瞬间不处理
                    } else {
                        //松开的瞬间或软键盘搜索
                        if (CommonUtils.isEmpty(keyword)) {
                            // The tracked keyword mirrors the box text through the watcher, so an
                            // empty box gives this toast and no search.
                            CommonUtils.showToast("请输入搜索关键字");
                        } else {
                            // The box text is read again, so the search uses exactly what is
                            // shown.
                            keyword = binding.etSearch.getText().toString();
                            callBack.doSearch(keyword);
                        }
                    }
                }
                // Returning true for every action marks each one handled, so the editor's default
                // handling never runs.
                return true;
            }
        });
        // 监听editext变化
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // 关键字发生变化
                keyword = editable.toString();
            }
        });
    }
    /**
     * 初始化标题部分展示UI
     *
     * @param names 标题列表
     */
    public void initTitleUI(List<String> names) {
        this.names = names;
        // A null or empty list changes nothing and leaves any earlier titles in place.
        if (null == this.names || this.names.size() == 0) return;
        // With a single name the type row and cursor are hidden and no title views are built.
        if (this.names.size() == 1) {
            binding.llSearchType.setVisibility(GONE);
            binding.jivCursor.setVisibility(GONE);
        } else {
            // Old titles are removed before rebuilding, so repeated calls do not stack titles.
            for (TextView oldTv : textViews) {
                binding.llSearchType.removeView(oldTv);
            }
            textViews.clear();
            for (int i = 0; i < this.names.size(); i++) {
                TextView tv = new TextView(context);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(getResources().getColor(R.color.text_gray));
                // setTextSize without a unit takes sp, so the pixel dimension goes through
                // DensityUtil.pxTodp first, unlike the tags below, which pass pixels with
                // COMPLEX_UNIT_PX.
                tv.setTextSize(DensityUtil.pxTodp(context, getResources().getDimension(R.dimen.font_size_mid)));
                tv.setText(this.names.get(i));
                tv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Titles are looked up by text, so when two names are the same, a tap on
                        // either selects the first.
                        onTitleClick(((TextView) view).getText().toString());
                    }
                });
                textViews.add(tv);
                binding.llSearchType.addView(tv);
                // 设置指定宽度
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tv.getLayoutParams();
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                // Each title is a fixed 60 dp wide.
                lp.width = DensityUtil.dpToPx(context, 60);
                tv.setLayoutParams(lp);
            }
            // No title is turned orange here; initCursor does that for the first title.
            index = 0;
        }
    }

    /**
     * 外部调用、初始化指示控件位置
     */
    public void initCursor() {
        // 初始化指示控件位置
        if (!isFirst || binding.jivCursor.getWidth() <= 0) {
            return;
        }
        // Runs once. If the cursor still has zero width before layout, the method returns without
        // clearing isFirst, so it can be called again after layout. It needs at least one title
        // view.
        isFirst = false;
        // Example: a first title at x 0 with width 180 and a 40 px cursor gives 0 + 90 - 20 = 70.
        animateMove(getMoveDistance(textViews.get(0)));
        // 第一个改成橙色
        textViews.get(0).setTextColor(getResources().getColor(R.color.text_orange));
        index = 0;
    }

    /**
     * 添加历史搜索和热门搜索历史记录
     *
     * @param s     搜索文本
     * @param isHot true添加到热门搜索、false添加到历史搜索
     */
    public void addHistoryOrHotSearchView(final String s, boolean isHot) {
        // If the same text is already in the target area, nothing is added, so tags stay unique
        // within each area.
        boolean hasText = isHot ? (hasText(binding.plSearchHot, s)) : (hasText(binding.plSearchHistory, s));
        if (!hasText) {
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            textView.setTextColor(getResources().getColor(R.color.text_gray));
            // Tags get 10 dp of horizontal and 5 dp of vertical padding.
            int padding2 = DensityUtil.dpToPx(context, 10);
            int padding1 = DensityUtil.dpToPx(context, 5);
            textView.setPadding(padding2, padding1, padding2, padding1);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_mid));
            textView.setBackground(getResources().getDrawable(R.drawable.shape_spec_no_select));
            textView.setText(s);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setText also fires the text watcher; keyword is then set directly so the
                    // search uses exactly the tag text.
                    binding.etSearch.setText(s);
                    binding.etSearch.setSelection(s.length());
                    keyword = s;
                    callBack.doSearch(keyword);
                }
            });
            if (isHot) {
                // New tags go at the end of their area.
                binding.plSearchHot.addView(textView);
            } else {
                binding.plSearchHistory.addView(textView);
            }
        }
    }

    /**
     * 判断历史搜索里是否有当前文本
     *
     * @param layout 历史搜索
     * @param text   检测的文字信息
     * @return true有、false无
     */
    private boolean hasText(PredicateLayout layout, String text) {
        boolean isTitle = false;
        for (int i = 0; i < layout.getChildCount(); i++) {
            // The cast assumes every child of the area is a TextView.
            TextView textView = (TextView) layout.getChildAt(i);
            // The match is exact and case-sensitive.
            if (textView.getText().toString().equals(text)) {
                isTitle = true;
                break;
            }
        }
        return isTitle;
    }


    // 当标题点击时，进行滑动
    private void onTitleClick(String moveText) {
        // 标题文字切换
        int moveIndex = 0;
        // If no name matches, moveIndex stays 0 and the first title is selected.
        for (int i = 0; i < this.names.size(); i++) {
            if (moveText.equals(this.names.get(i))) {
                moveIndex = i;
                break;
            }
        }
        // The old title is greyed before the new one is coloured, so tapping the current title
        // leaves it orange.
        textViews.get(index).setTextColor(getResources().getColor(R.color.text_gray));
        textViews.get(moveIndex).setTextColor(getResources().getColor(R.color.text_orange));
        // 开启动画
        animateMove(getMoveDistance(textViews.get(moveIndex)));
        // 清空历史搜索和热门搜索
        binding.plSearchHistory.removeAllViews();
        // Both tag areas are emptied before the callback, so the callback starts from empty areas.
        binding.plSearchHot.removeAllViews();
        // index changes only after the recolouring above, which used the previous value.
        index = moveIndex;
        // 回调
        callBack.onTitleClick();
    }

    /**
     * 动画移动指示控件
     *
     * @param distance 需要移动的距离
     */
    private void animateMove(int distance) {
        FastOutLinearInInterpolator linearInInterpolator = new FastOutLinearInInterpolator();
        // Keyframes 0, distance, 0, 0 are spread evenly over DURATION: translationX peaks at a
        // third of the way and is back at 0 by two thirds.
        ObjectAnimator animator = ObjectAnimator.ofInt(binding.jivCursor, "translationX", 0, distance, 0, 0);
        animator.setInterpolator(linearInInterpolator);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.jivCursor.getLayoutParams();
                // Every frame writes the same final leftMargin. The cursor's resting place
                // therefore comes from the margin, and translationX only adds a temporary sweep on
                // top.
                layoutParams.leftMargin = distance;
                binding.jivCursor.setLayoutParams(layoutParams);
            }
        });
        animator.start();
    }

    /**
     * 获取指示控件需要移动到的指定位置
     *
     * @param textView 标题控件
     * @return 控件移动距离
     */
    private int getMoveDistance(View textView) {
        // Centres the cursor under the title. Example: title x 120, width 180, cursor width 40
        // gives 120 + 90 - 20 = 190.
        return (int) textView.getX() + (textView.getWidth() / 2)
                - (binding.jivCursor.getWidth() / 2);
    }

    public LinearLayout getRlHotSearch() {
        return binding.rlHotSearch;
    }

    public LinearLayout getRlHistory() {
        return binding.rlHistory;
    }

    public SearchHistroyViewCallBack getCallBack() {
        return callBack;
    }

    public PredicateLayout getPlSearchHot() {
        return binding.plSearchHot;
    }

    public PredicateLayout getPlSearchHistory() {
        return binding.plSearchHistory;
    }

    public void setCallBack(SearchHistroyViewCallBack callBack) {
        this.callBack = callBack;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        // Sets only the tracked value, not the box text; the next text change overwrites it.
        this.keyword = keyword;
    }

    public SearchEditText getETSearch() {
        return binding.etSearch;
    }

    public int getIndex() {
        // Position in names and textViews of the title currently shown in orange.
        return index;
    }

    /**
     * 搜索业务处理回调
     */
    public interface SearchHistroyViewCallBack {
        // 点击标题产生动画回调
        void onTitleClick();

        // 点击搜索回调
        void doSearch(String keyword);

        // 点击清除回调
        void onIvClearClick();

        // 点击取消回调
        void onTvCancelClick();
    }
}
