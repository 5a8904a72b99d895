/*
 * Shows the user's outbound orders as a paged list with pull-to-refresh and load-more; the view
 * model loads each page and answers through onOrdersLoaded. A search icon in the title opens
 * SearchActivity for a result. A keyword that comes back is stored in the view model, and the list
 * reloads from page 1 filtered by it. The adapter can ask for a reload through reloadOrders, which
 * restarts at page 1 and keeps the current keyword.
 */
package com.renvovik.outboundorder.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.httpbundle.bean.outboundorder.InquiryOrder;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.MyOutBoundAdapter;
import com.renvovik.outboundorder.callback.MyOutBoundOrderActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityMyOutboundBinding;
import com.renvovik.outboundorder.viewmodel.MyOutBoundOrderActivityVM;

import java.util.ArrayList;
import java.util.List;

public class MyOutBoundOrderActivity extends BaseNewLibTitleBindingActivity
        implements MyOutBoundAdapter.MyOutBoundAdapterCallback
        ,MyOutBoundOrderActivityCallback
{
    private MyOutBoundOrderActivityVM viewModel;
    private ActivityMyOutboundBinding binding;
    private MyOutBoundAdapter adapter;
    private final String className = MyOutBoundOrderActivity.class.getSimpleName();
    /**
     * Request code that onActivityResult matches to recognise the search screen's answer.
     */
    public static int searchRequestCode = 1654;
    @Override
    public String setTitle() {
        return getString(R.string.my_outbound_order);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMyOutboundBinding) baseBinding;
        adapter = new MyOutBoundAdapter(new ArrayList<InquiryOrder.DataBean>(),this,this);
        binding.crvMyOutbound.setAdapter(adapter);
        // The first page is requested before the listener is attached. Later refreshes set page
        // back to 1, while load-more leaves it so the view model continues from its current page.
        viewModel.getOrderList();
        binding.crvMyOutbound.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                viewModel.page = 1;
                viewModel.getOrderList();
            }

            @Override
            public void onLoadMore() {
                viewModel.getOrderList();
            }
        });
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText("");
        // setCompoundDrawables draws a drawable within its own bounds, so the bounds are set to
        // its minimum size first. With empty text, the title shows only the icon.
        Drawable drawable  = getResources().getDrawable(R.drawable.icon_search_gray);
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        tv_title_right.setCompoundDrawables(drawable,null,null,null);
        tv_title_right.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(MyOutBoundOrderActivity.this,SearchActivity.class);
                Bundle bundle = new Bundle();
                // The search screen receives a titles list with a single entry in its extras.
                ArrayList<String> titles = new ArrayList<>();
                titles.add("我的外发");
                bundle .putStringArrayList("titles",titles);
                intent.putExtras(bundle);
                startActivityForResult(intent,searchRequestCode);
            }
        });
    }

    @Override
    public BaseVM initViewModel() {
        viewModel = new MyOutBoundOrderActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_outbound;
    }

    @Override
    public void onOrdersLoaded(List<InquiryOrder.DataBean> data, boolean isHasNext, boolean isRefresh) {
        binding.crvMyOutbound.setRefreshing(false);
        // A refresh replaces the rows; any other load appends the page after them.
        if(isRefresh){
            adapter.getData().clear();
        }
        adapter.notifyDataChangedAfterLoadMore(data);
        updateEmptyView();
    }

    private void updateEmptyView() {
        if(adapter.getData().size()==0){
            binding.tvNoData.setVisibility(View.VISIBLE);
        }else{
            binding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    public void reloadOrders() {
        viewModel.page = 1;
        viewModel.getOrderList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only OK results are handled. A search result without extras is ignored. With extras, the
        // keyword replaces the old one (null if the key is absent) and page 1 is reloaded. Request
        // code 10010 instead clears the keyword and reloads page 1 with no filter.
        if(resultCode== Activity.RESULT_OK){
            if(requestCode==searchRequestCode){
                Bundle bundle = data.getExtras();
                if(bundle!=null){
                    viewModel.page = 1;
                    viewModel.keword = bundle.getString("keyword");
                    viewModel.getOrderList();
                }
            }else if(requestCode==10010){
                viewModel.page = 1;
                viewModel.keword = null;
                viewModel.getOrderList();
            }
        }
    }
}
