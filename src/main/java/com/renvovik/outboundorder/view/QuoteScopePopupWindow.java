/*
 * Shows a popup of four option groups (location, scale, aptitude, other) laid out as tappable text
 * chips. On creation the view model is seeded from the four strings the callback supplies.
 * showOptions then builds every group from a string array and marks the chips whose text is in
 * that group's selected list. Tapping a chip toggles it in the view model's list and recolours it.
 * The clear button resets the view model and rebuilds all chips, and the sure button sends each
 * list, joined by the view model, back to the callback and dismisses.
 */
package com.renvovik.outboundorder.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.PopupwindowQuoteScopeBinding;
import com.renvovik.outboundorder.viewmodel.QuoteScopePopupWindowVM;

import java.util.List;

/**
 * 报价范围弹窗：工厂所在地、规模、资质、其他，各组可多选，确定时以逗号分隔交给回调
 */
public class QuoteScopePopupWindow extends PopupWindow {
    private Activity activity;
    private PopupwindowQuoteScopeBinding binding;
    /**
     * Holds the four selected lists that the chips read and write directly.
     */
    private QuoteScopePopupWindowVM viewModel = new QuoteScopePopupWindowVM();

    public QuoteScopePopupWindow(Activity activity, int width, int height, final QuoteScopePopupWindowCallBack callBack) {
        super(width, height);
        this.activity = activity;
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.popupwindow_quote_scope, null, false);
        binding.setVm(viewModel);
        // Seeding has to happen before showOptions, because the chips take their first state from
        // these lists.
        viewModel.init(callBack.getFactoryLocation(), callBack.getFactoryScale(), callBack.getFactoryAptitude(), callBack.getFactoryOther());
        showOptions();
        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.clear();
                // Rebuilding redraws every chip from the cleared lists; without it the chips would
                // keep showing the old selection.
                showOptions();
            }
        });
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lists are read at click time, so toggles made after opening are included.
                callBack.sure(viewModel.join(viewModel.factoryLocation), viewModel.join(viewModel.factoryScale),
                        viewModel.join(viewModel.factoryAptitude), viewModel.join(viewModel.factoryOther));
                dismiss();
            }
        });
        setContentView(binding.getRoot());
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * Each PredicateLayout is paired with its string array and its matching selected list. Passing
     * the wrong list would make one group toggle another group's choices.
     */
    private void showOptions() {
        addOptions(binding.plFactoryLocation, R.array.quote_scope_location, viewModel.factoryLocation);
        addOptions(binding.plFactoryScale, R.array.quote_scope_scale, viewModel.factoryScale);
        addOptions(binding.plFactoryAptitude, R.array.quote_scope_aptitude, viewModel.factoryAptitude);
        addOptions(binding.plFactoryOther, R.array.quote_scope_other, viewModel.factoryOther);
    }

    /**
     * Removes existing chips first so repeated calls do not duplicate them. A chip is matched to
     * the selection by its exact text.
     */
    private void addOptions(PredicateLayout layout, int arrayId, final List<String> selected) {
        layout.removeAllViews();
        // The column gap is 10 dp, converted to pixels for the current screen.
        layout.setDIVIDER_COL(DensityUtil.dpToPx(activity, 10));
        for (final String option : activity.getResources().getStringArray(arrayId)) {
            final TextView tv = new TextView(activity);
            tv.setText(option);
            tv.setGravity(Gravity.CENTER);
            // Horizontal padding is 8 dp and vertical padding is half of it, so a pixel value of
            // 16 gives 16 left and right and 8 top and bottom.
            int padding = DensityUtil.dpToPx(activity, 8);
            tv.setPadding(padding, padding / 2, padding, padding / 2);
            layout.addView(tv);
            // Layout params are set after addView and replace whatever params addView gave the
            // chip.
            tv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            showSelected(tv, selected.contains(option));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selected is the view model's own list, so the toggle changes its state and
                    // the chip is then recoloured from that same list.
                    viewModel.toggle(selected, option);
                    showSelected(tv, selected.contains(option));
                }
            });
        }
    }

    private void showSelected(TextView tv, boolean selected) {
        tv.setBackgroundResource(selected ? R.drawable.shape_solid_orange_nostroke : R.drawable.shape_solid_hintgray_nostroke);
        tv.setTextColor(activity.getResources().getColor(selected ? R.color.text_orange : R.color.text_black));
    }

    public interface QuoteScopePopupWindowCallBack {
        void sure(String factoryLocation, String factoryScale, String factoryAptitude, String factoryOther);

        String getFactoryLocation();

        String getFactoryScale();

        String getFactoryAptitude();

        String getFactoryOther();
    }
}
