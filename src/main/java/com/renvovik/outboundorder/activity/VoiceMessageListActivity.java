/*
 * Lists voice messages in a paged list with a footer that switches the list into showing earlier
 * messages. VoiceMessageListVM keeps the paging state in its public page and is_earlier fields,
 * which this activity resets before requesting, and it returns results through onMessagesLoaded or
 * onLoadFinished. Until the footer is clicked, the adapter uses a LoadMoreView that returns 0 for
 * every id. Clicking the footer removes it, sets is_earlier, restarts from page "0" and installs
 * SimpleLoadMoreView. Tapping a message opens MyOutBoundOrderDetailActivity, and onDestroy
 * releases the adapter's MediaPlayer.
 */
package com.renvovik.outboundorder.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.OnDataChangeListener;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.renvovik.commonlib.activity.BaseNewLibTitleBindingActivity;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.httpbundle.bean.outboundorder.VoiceMessage;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.adapter.VoiceMessageListAdapter;
import com.renvovik.outboundorder.callback.VoiceMessageListCallback;
import com.renvovik.outboundorder.databinding.ActivityVoiceMessageListBinding;
import com.renvovik.outboundorder.viewmodel.VoiceMessageListVM;

import java.util.ArrayList;
import java.util.List;

public class VoiceMessageListActivity extends BaseNewLibTitleBindingActivity implements VoiceMessageListCallback {

    private String tag = VoiceMessageListActivity.class.getSimpleName();
    private ActivityVoiceMessageListBinding voiceBinding;
    private VoiceMessageListVM voiceMessageVM;
    private TextView footerView;
    private VoiceMessageListAdapter adapter;

    @Override
    public String setTitle() {
        return "消息";
    }

    /**
     * 初始化界面内容
     */
    @Override
    public void initContent(Bundle savedInstanceState) {
        voiceBinding = (ActivityVoiceMessageListBinding) baseBinding;
        // Starts with an empty list, so updateEmptyView and onDestroy always have an adapter to
        // read.
        adapter = new VoiceMessageListAdapter(new ArrayList<>());
        voiceBinding.crv.setAdapter(adapter);
        footerView = new TextView(this);
        footerView.setText("查看更早消息");
        footerView.setGravity(Gravity.CENTER);
        footerView.setTextColor(getResources().getColor(R.color.text_black));
        // Adds 10dp of padding above and below, converted to pixels for this screen's density.
        footerView.setPadding(0, DensityUtil.dpToPx(this, 10.0F), 0, DensityUtil.dpToPx(this, 10.0F));
        adapter.addFooterView(footerView);
        // Every id is 0, so no layout resource is named for the load-more states until the footer
        // click swaps in SimpleLoadMoreView.
        adapter.setLoadMoreView(new LoadMoreView() {
            @Override
            public int getLayoutId() {
                return 0;
            }

            @Override
            protected int getLoadingViewId() {
                return 0;
            }

            @Override
            protected int getLoadFailViewId() {
                return 0;
            }

            @Override
            protected int getLoadEndViewId() {
                return 0;
            }
        });

        // The first request uses the VM's initial page. Listeners are bound only after it has been
        // sent.
        voiceMessageVM.getVoiceMessageList();
        bindListeners();
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        voiceBinding.crv.setOnDataChangeListener(new OnDataChangeListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always restarts from page "0".
                voiceMessageVM.page = "0";
                voiceMessageVM.getVoiceMessageList();
            }

            @Override
            public void onLoadMore() {
                // Load-more requests whatever page the VM currently holds.
                voiceMessageVM.getVoiceMessageList();
            }
        });
        footerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                voiceMessageVM.page = "0";
                // Nothing in this activity sets is_earlier back, so earlier-message mode lasts for
                // the rest of the screen's life.
                voiceMessageVM.is_earlier = true;
                // The refresh is started from code, so the spinner is shown by hand.
                voiceBinding.crv.setRefreshing(true);
                voiceMessageVM.getVoiceMessageList();
                // The footer is removed after one click, and the standard load-more view takes
                // over paging.
                adapter.removeFooterView(footerView);
                adapter.setLoadMoreView(new SimpleLoadMoreView());
            }
        });

        adapter.setItemClickListener(new VoiceMessageListAdapter.onItemClickListener() {
            /**
             * 点击Item事件
             *
             * @param dataBean 数据源
             * @param position     在RecyclerView中的位置
             */
            @Override
            public void onItemClick(VoiceMessage.DataBean dataBean, int position) {
                Intent intent = new Intent();
                intent.setClass(VoiceMessageListActivity.this, MyOutBoundOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orderId", dataBean.getOrderOffer_id());
                // The list position is sent as a string under "index", alongside the order and
                // message ids.
                bundle.putString("index", String.valueOf(position));
                bundle.putString("messageId", dataBean.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
    }


    /**
     * 获取TAG
     *
     * @return String
     */
    @Override
    public String getTAG() {
        return tag;
    }

    /**
     * 获取Layout的Id
     *
     * @return Layout的Id
     */
    @Override
    public int setLayout() {
        return R.layout.activity_voice_message_list;
    }

    @Override
    public BaseVM initViewModel() {
        voiceMessageVM = new VoiceMessageListVM(this);
        return voiceMessageVM;
    }


    //************************** view callbacks ************************************//


    @Override
    public void onLoadFinished() {
        // This callback carries no data, but it still ends the spinner and rechecks the empty
        // label.
        voiceBinding.crv.setRefreshing(false);
        adapter.notifyDataChangedAfterLoadMore(true);
        updateEmptyView();
    }


    @Override
    public void onMessagesLoaded(List<VoiceMessage.DataBean> data, boolean isRefresh) {
        if (isRefresh) {
            voiceBinding.crv.setRefreshing(false);
            adapter.refreshData(data);
            voiceMessageVM.page = "0";
            // A refresh replaces the list. A full page of 10 items reports that more may follow:
            // 10 items gives true, 7 gives false.
            adapter.notifyDataChangedAfterLoadMore(data.size() == 10);
        } else {
            // Later pages are appended to the existing items.
            adapter.notifyDataChangedAfterLoadMore(data);
        }
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The "no data" label shows only when the adapter holds zero items, which covers refreshes
        // and appends alike.
        if (adapter.getData().size() == 0) {
            voiceBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            voiceBinding.tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter.getMediaPlayer() != null) {
            // The player is released first and then cleared from the adapter, so the released
            // instance is not used again.
            adapter.getMediaPlayer().release();
            adapter.setMediaPlayer(null);
        }
    }
}
