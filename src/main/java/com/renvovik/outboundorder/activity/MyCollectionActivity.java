/*
 * Lists the user's collection entries page by page and lets the user pick entries in an edit mode
 * and delete them. The view model loads pages and reports back through onCollectionLoaded or
 * onLoadFailed. A pull-to-refresh resets its page cursor first, while load-more keeps it. The
 * title's right text toggles edit mode, which shows a bottom bar with a select-all box and a
 * delete button, and adapterCallback keeps that bar in step with the adapter's selection. Deletion
 * is confirmed in a dialog; the view model then runs operationCollection and can read the chosen
 * ids through getSelectedIds.
 */
package com.renvovik.outboundorder.activity;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.outboundorder.Collection;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.MyCollectionAdapter;
import com.renvovik.outboundorder.callback.MyCollectionActivityCallback;
import com.renvovik.outboundorder.databinding.ActivityMyCollectionBinding;
import com.renvovik.outboundorder.viewmodel.MyCollectionActivityVM;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseNewLibTitleBindingActivity implements MyCollectionActivityCallback {
    private MyCollectionActivityVM viewModel;
    private ActivityMyCollectionBinding binding;
    private MyCollectionAdapter adapter;
    private final String className = MyCollectionActivity.class.getSimpleName();
    @Override
    public String setTitle() {
        return getString(R.string.my_collection);
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        binding = (ActivityMyCollectionBinding)baseBinding;
        binding.setVm(viewModel);
        // adapterCallback is a field initializer, so it already exists at this point; its methods
        // use binding, which is assigned before this line.
        adapter = new MyCollectionAdapter(new ArrayList<Collection.DateBean>(),this,adapterCallback);
        binding.crv.setAdapter(adapter);
        tv_title_right.setVisibility(View.VISIBLE);
        tv_title_right.setText(getString(R.string.edit));
        bindListeners();
        viewModel.getMyCollection();
    }
    /**
     * Lets the adapter drive the bottom bar: the delete button is enabled only while the adapter
     * reports a selection, and the select-all box mirrors whatever state the adapter reports.
     */
    private MyCollectionAdapter.MyCollectionAdapterCallback adapterCallback = new MyCollectionAdapter.MyCollectionAdapterCallback() {
        @Override
        public void onDeleteEnabledChanged(boolean hasSelection) {
            binding.btnButtomDelete.setEnabled(hasSelection);
        }

        @Override
        public void onSelectAllChanged(boolean isChecked) {
             binding.accbSelectAllEdit.setChecked(isChecked);
        }
    };

    @Override
    public BaseVM initViewModel() {
        viewModel = new MyCollectionActivityVM(this);
        return viewModel;
    }

    @Override
    public String getTAG() {
        return className;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_my_collection;
    }

    private void bindListeners(){
        binding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // Resetting the page cursor makes this request start over, while load-more below
                // leaves the cursor as it is so the following page is fetched.
                viewModel.page = "";
                viewModel.getMyCollection();
            }

            @Override
            public void onLoadMore() {
                viewModel.getMyCollection();
            }
        });

        tv_title_right.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
               // Leaving edit mode also clears every selection through setAllSelected(false), so
               // no hidden selection carries into the next edit session. Entering edit mode does
               // not touch the selection.
               if(adapter.isEditMode()){
                   adapter.setEditMode(false);
                   adapter.notifyDataSetChanged();
                   tv_title_right.setText(getString(R.string.edit));
                   binding.rlBottomEdit.setVisibility(View.GONE);
                   adapter.setAllSelected(false);
               }else{
                   adapter.setEditMode(true);
                   adapter.notifyDataSetChanged();
                   tv_title_right.setText(getString(R.string.complete));
                   binding.rlBottomEdit.setVisibility(View.VISIBLE);
               }
            }
        });
        binding.accbSelectAllEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box by the time this runs, so its current
                // state is the one applied to every entry.
                boolean isChecked = binding.accbSelectAllEdit.isChecked();
                JLog.d(className,"ischecked:"+isChecked);
                adapter.setAllSelected(isChecked);
            }
        });
        binding.btnButtomDelete.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                showDeleteConfirm();
            }
        });
    }

    @Override
    public void onLoadFailed() {
        // Stops the refresh spinner and calls the adapter's load-more handling with true instead
        // of a list. It then rechecks the empty view, so a list that stays empty still shows the
        // no-data text.
        binding.crv.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(true);
        updateEmptyView();
    }

    @Override
    public void onCollectionLoaded(List<Collection.DateBean> data, boolean isHasNext, boolean isRefresh) {
        binding.crv.setRefreshing(false);
        // On a refresh the old rows are dropped before the new page is added, so the list holds
        // only the fresh page. Otherwise the page is appended after the existing rows.
        if(isRefresh){
            adapter.getData().clear();
        }
        adapter.notifyDataChangedAfterLoadMore(data);
        updateEmptyView();
    }

    @Override
    public List<String> getSelectedIds() {
      return adapter.getSelectedIds();
    }

    public void showDeleteConfirm(){
        SimpleDialog simpleDialog = new SimpleDialog(this, "是否要删除");
        simpleDialog.setRightButton("确定", new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {
                // The dialog is closed before the view model's delete operation starts.
                simpleDialog.dismiss();
                viewModel.operationCollection();
            }
        });
        simpleDialog.setLeftButton(getString(R.string.cancel),new SimpleDialog.OnClickListener(){
            @Override
            public void onClick(SimpleDialog simpleDialog, int which) {

            }
        });
        simpleDialog.show();
    }

    private void updateEmptyView() {
        // The no-data text appears only when the adapter holds zero rows, including after a first
        // load that failed.
        if (adapter.getData().size()==0){
            binding.tvNoData.setVisibility(View.VISIBLE);
        }else {
            binding.tvNoData.setVisibility(View.GONE);
        }
    }
}
