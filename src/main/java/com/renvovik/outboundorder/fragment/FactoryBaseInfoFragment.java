/*
 * Shows a factory's basic information. The fragment creates its view model, hands it to the layout
 * binding, and later receives a FactoryInfo from outside through bindFactoryInfo. That call passes
 * the record to the view model and rebuilds the tag chips in the binding's PredicateLayout from
 * the record's tag list. bindFactoryInfo needs initViewModel and initAll to have run first, since
 * viewModel and binding are set there.
 */
package com.renvovik.outboundorder.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.httpbundle.bean.outboundorder.FactoryInfo;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.databinding.FragmentFactoryBaseinfoBinding;
import com.renvovik.outboundorder.viewmodel.FactoryBaseInfoFragmentVM;

public class FactoryBaseInfoFragment extends BaseNewLibBindingFragment {

    private FactoryBaseInfoFragmentVM viewModel;
    private FragmentFactoryBaseinfoBinding binding;
    private final String tag = FactoryBaseInfoFragment.class.getSimpleName();

    @Override
    public BaseVM initViewModel() {
        viewModel = new FactoryBaseInfoFragmentVM(this);
        return viewModel;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_factory_baseinfo;
    }


    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        // The cast assumes baseBinding was made from the layout returned by setLayout.
        binding = (FragmentFactoryBaseinfoBinding) baseBinding;
        binding.setVm(viewModel);
    }


    @Override
    public String getTAG() {
        return tag;
    }

    public void bindFactoryInfo(FactoryInfo factoryInfo){
        viewModel.setArgument(factoryInfo);
        // getTag() must not be null; an empty list clears the chips and adds none.
        addTagViews(binding.plFactoryTag,factoryInfo.getTag().toArray(new String[factoryInfo.getTag().size()]));
    }


    /**
     * 标签
     */
    private void addTagViews(PredicateLayout predicateLayout, final String[] tags) {
        // Clearing first keeps repeated calls from stacking duplicate chips.
        predicateLayout.removeAllViews();
        for (String item : tags) {
            TextView textView = new TextView(predicateLayout.getContext());
            textView.setBackgroundResource(R.drawable.shape_factor_tag);
            textView.setTextColor(predicateLayout.getContext().getResources().getColor(R.color.text_gray));
            // Padding here, and the height of 30 below, are raw pixels, not dp.
            textView.setPadding(10, 5, 10, 5);
            textView.setText(item);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(com.renvovik.commonlib.R.dimen.font_size_small));
            predicateLayout.addView(textView);
            // The params are read only after addView, when the parent has supplied them; the cast
            // assumes PredicateLayout hands out LinearLayout params.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) textView.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = 30;
            textView.setGravity(Gravity.CENTER);
        }
    }
}
