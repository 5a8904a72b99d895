/*
 * Shows a pull-to-refresh, paged list of outbound inquiry orders, with a tappable search bar in
 * the title. initViewModel creates MainFragmentVM. initAll then wires the binding, adapter, title
 * bar and status bar, and requests the first page. The view model answers through
 * showInquiryOrderList and removeOrder, and the adapter is built on the list from
 * viewModel.getList(). Hiding an order goes from the adapter listener to viewModel.hideOrder.
 */
package com.renvovik.outboundorder.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibBindingFragment;
import com.renvovik.commonlib.util.BarTextColorUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.WindowUtil;
import com.renvovik.commonlib.view.SearchEditText;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.SearchActivity;
import com.renvovik.outboundorder.adapter.MainFragmentCrvAdapter;
import com.renvovik.outboundorder.callback.MainFragmentCallBack;
import com.renvovik.outboundorder.databinding.FragmentMainBinding;
import com.renvovik.outboundorder.viewmodel.MainFragmentVM;

import java.util.ArrayList;
import java.util.List;

public class MainFragment extends BaseNewLibBindingFragment implements MainFragmentCallBack {
    private final String tag = MainFragment.class.getSimpleName();
    private MainFragmentVM viewModel;
    private FragmentMainBinding binding;
    private MainFragmentCrvAdapter adapter;


    @Override
    public BaseVM initViewModel() {
        // Stores the new view model in the field as well as returning it. initAll dereferences
        // that field, so it would throw NullPointerException if this had not run first.
        return viewModel = new MainFragmentVM(this);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_main;
    }

    @Override
    public void initAll(View view, Bundle savedInstanceState) {
        // The cast assumes baseBinding holds a FragmentMainBinding; any other binding type throws
        // ClassCastException.
        binding = (FragmentMainBinding) baseBinding;
        binding.setVm(viewModel);
        viewModel.setCallBack(this);
        adapter = new MainFragmentCrvAdapter(viewModel.getList(), new MainFragmentCrvAdapter.MainFragmentCrvAdapterListener() {
            @Override
            public void onHideOrder(String id, int pos) {
                viewModel.hideOrder(id, pos);
            }
        });
        // INVISIBLE rather than GONE keeps the hidden button's space, so the title layout does not
        // shift.
        binding.iTitle.findViewById(R.id.tv_next).setVisibility(View.INVISIBLE);
        binding.iTitle.findViewById(R.id.iv_prev).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The field is not focusable, so a tap does not start editing here; the click listener
        // below opens SearchActivity instead.
        binding.iTitle.findViewById(R.id.et_search).setFocusable(false);
        ((SearchEditText) binding.iTitle.findViewById(R.id.et_search)).setHint("搜索外发订单/接单工厂");

        binding.crv.setAdapter(adapter);
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.getInquiryOrderList(true);
            }

            @Override
            public void onLoadMore() {
                viewModel.getInquiryOrderList(false);
            }
        });
        binding.iTitle.findViewById(R.id.et_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                ArrayList<String> titles = new ArrayList<>();
                titles.add("订单外发");
                titles.add("接单工厂");
                bundle.putStringArrayList("titles", titles);
                // The two tab titles travel under the key titles, in the order they were added.
                doIntent(SearchActivity.class, bundle);
            }
        });
        // Passes true, as pull-to-refresh does; load-more passes false.
        viewModel.getInquiryOrderList(true);
        // The spacer is sized to the status bar only when the window was made transparent, so
        // content then starts below the bar.
        if (WindowUtil.setWindowStatusBarTransParent(getActivity())) {
            adjustTopMarginToStatusBar();
        }

        // If the dark status bar mode cannot be set, a fixed status bar colour is used instead.
        if (!BarTextColorUtils.StatusBarDarkMode(getActivity())) {
            JLog.d(tag, "set StatusBarDarkMode falied");
            WindowUtil.setStatusbarColor(getActivity(), R.color.black_statusbar);
        }
    }

    private void adjustTopMarginToStatusBar() {
        final int statusBarHeight = WindowUtil.getStatusBarHeight(getActivity());
        final ViewGroup.LayoutParams layoutParams = binding.vMarginTop.getLayoutParams();
        layoutParams.height = statusBarHeight;
        binding.vMarginTop.setLayoutParams(layoutParams);
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.getQuoteNum();
    }

    @Override
    public void showInquiryOrderList(List<InquiryOrder.DataBean> list, boolean isRefresh) {
        // Stops the spinner before the adapter update. Worked example: with 13 orders shown and a
        // returned page of 10, 13 % 10 = 3, so items 3 to 9 are appended and the flag is true. A
        // returned list of 2 gives min(3, 2) = 2, so the sublist is empty, and the flag is false
        // because 2 < 10.
        binding.crv.setRefreshing(false);
        // A hidden order leaves the server's list, so this page starts with orders already shown
        // (as many as the shown count passes a full page); only the rest are added.
        adapter.notifyDataChangedAfterLoadMore(list.subList(Math.min(adapter.getData().size() % 10, list.size()), list.size()), list.size() >= 10);
    }

    @Override
    public void removeOrder(int position) {
        // Drops the row at the given adapter position.
        adapter.remove(position);
    }
}
