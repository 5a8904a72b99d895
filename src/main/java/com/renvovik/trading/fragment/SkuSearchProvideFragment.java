/*
 * Shows paged supply search results for a keyword in a RecyclerView, with a filter bar for the
 * default order, a deal-volume sort and an area. setSearchKey, the filter clicks and the area
 * picker result each set the filter fields (searchKey, dealStatus, district), reset page to 0 and
 * call load. load builds its query from getMap and sends it with the current page. Results arrive
 * on the main thread and go into list, the same ArrayList the adapter shows, so page 0 replaces it
 * and later pages append to it. The scroll listener calls load again when scrolling stops at the
 * last item.
 */
package com.renvovik.trading.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.need.AreaPActivity;
import com.renvovik.trading.adapter.SkuSearchProvideAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.ProviderBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 *@description sku供应搜索的供应
 */
public class SkuSearchProvideFragment extends Fragment implements View.OnClickListener {

    private static final String TAG = "SkuSearchProvideFragment";
    private View rootView;
    private TextView zonghe, dealTime, area;
    private LinearLayout layout;
    private RecyclerView mRecyclerView;
    private ImageView dealImage;
    private RelativeLayout dealLayout;
    private TextView loadMore;
    private RelativeLayout progress;

    /**
     * Retrofit-style service used by load; every request goes through getProviderList with the
     * page and the map from getMap.
     */
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Holds the in-flight request subscriptions; onPause hands it to
     * RxRequest.unsubscribeIfNotNull, and onResume takes back whatever
     * getNewCompositeSubIfUnsubscribed returns, because an unsubscribed CompositeSubscription
     * would cancel anything added to it later.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private SkuSearchProvideAdapter adapter;
    private LinearLayoutManager mLayoutManager;

    /**
     * Passed to startActivityForResult for the area picker; onActivityResult matches the same
     * value as the literal 10245, so the two must change together.
     */
    private int requestCode = 10245;
    /**
     * Zero-based page index sent with each request; it is only incremented after a non-empty page
     * arrives and is set back to 0 whenever the filters or keyword change.
     */
    private int page = 0;

    /**
     * Reused for every request and cleared in getMap, so a filter that was switched off does not
     * linger as a stale key.
     */
    private Map<String,String> map = new HashMap<>();
    /**
     * Backing list handed to the adapter in init; the adapter sees changes only through this same
     * instance plus notifyDataSetChanged.
     */
    private ArrayList<ProviderBean.ProvideInfo> list = new ArrayList<>();

    private int dealStatus = 0; //0:默认 1:成交低到高 2：成交高到低
    private String searchKey = "";
    /**
     * Kept only to build the label on the area view; only district is sent to the server.
     */
    private String province = "";
    private String district = "";
    private String order = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView must run before init, because init highlights zonghe and configures
        // mRecyclerView, which initView looks up.
        rootView = inflater.inflate(R.layout.fragment_sku_search_provide,container,false);
        initView();
        init();
        return rootView;
    }

    /**
     * Sets up the list but sends no request; nothing loads until setSearchKey, a filter click or
     * an area result calls load.
     */
    private void init () {
        // 初始化选择
        select(zonghe);
        adapter = new SkuSearchProvideAdapter(getActivity(), list);
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Drives paging: the listener calls load when the user stops scrolling with the last row
        // visible.
        mRecyclerView.addOnScrollListener(new MyOnScrollListener());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * dealTime gets no listener of its own; taps on the surrounding dealLayout handle the
     * deal-volume sort.
     */
    private void initView () {
        progress = (RelativeLayout) rootView.findViewById(R.id.progress);
        layout = (LinearLayout) rootView.findViewById(R.id.ll_select);
        zonghe = (TextView) rootView.findViewById(R.id.tv_sku_zonghe);
        dealTime = (TextView) rootView.findViewById(R.id.tv_sku_chengjiaol);
        area = (TextView) rootView.findViewById(R.id.tv_sku_area);
        loadMore = (TextView) rootView.findViewById(R.id.tv_load_more);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        dealLayout = (RelativeLayout) rootView.findViewById(R.id.deal_layout);
        dealImage = (ImageView) rootView.findViewById(R.id.deal_status);
        zonghe.setOnClickListener(this);
        dealLayout.setOnClickListener(this);
        area.setOnClickListener(this);
    }

    /**
     * Resets all three filter labels to black so that the following select call leaves exactly one
     * of them green.
     */
    private void bootSelected () {
        zonghe.setTextColor(getResources().getColor(R.color.black));
        dealTime.setTextColor(getResources().getColor(R.color.black));
        area.setTextColor(getResources().getColor(R.color.black));
    }

    private void select (TextView view) {
        view.setTextColor(getResources().getColor(R.color.text_green_color));
    }

    /**
     * @description 请求供应列表
     */
    public void load () {
        // The spinner is hidden again in both onNext and onError; the request runs on a new thread
        // and its result is delivered on the main thread so views can be touched.
        progress.setVisibility(View.VISIBLE);
        subscription.add(
                api.getProviderList(page,getMap())
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProviderBean>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                // When CommonUtils.handleError returns 0 the host activity is
                                // closed one second later; getActivity is checked again because
                                // the fragment may have been detached during that delay.
                                if(CommonUtils.handleError(e,getActivity()) == 0 ){
                                    new Handler().postDelayed(new Runnable() {
                                        public void run () {
                                            if (getActivity() != null) {
                                                getActivity().finish();
                                            }
                                        }
                                    }, 1000);
                                }
                            }

                            @Override
                            public void onNext(ProviderBean bean) {
                                progress.setVisibility(View.GONE);
                                // Only status code "1" counts as success; any other code just
                                // shows the server message and leaves list and page untouched.
                                if (bean.getStatus_code().equals("1")) {
                                    // An empty page is handled differently by position: on page 0
                                    // the old results are cleared and the filter bar hidden with a
                                    // no-result toast; on a later page the list is kept and a
                                    // no-more-data toast shown. page is not incremented, so the
                                    // next scroll to the end asks for the same page again.
                                    if (bean.getData().size() == 0) {
                                        if (page == 0) {
                                            list.clear();
                                            layout.setVisibility(View.GONE);
                                        } else {
                                            layout.setVisibility(View.VISIBLE);
                                        }
                                        adapter.notifyDataSetChanged();
                                        CommonUtils.showToast(getActivity(), page == 0 ?
                                                getActivity().getString(R.string.no_result_search):"没有更多数据");
                                    } else {
                                        // Page 0 replaces the previous results and later pages
                                        // append; page is then advanced, e.g. a first call with
                                        // page 0 returning 20 items leaves page at 1 and the list
                                        // at 20.
                                        if (page == 0){
                                            list.clear();
                                        }
                                        layout.setVisibility(View.VISIBLE);
                                        page++;
                                        list.addAll(bean.getData());
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    CommonUtils.showToast(getActivity(), bean.getMessage());
                                }
                            }
                        })
        );
    }

    /**
     * @description 请求参数 map
     */
    public Map<String, String> getMap () {
        // Example: keyword "steel", district set and dealStatus 2 give {keyword=steel,
        // district=..., order=desc}; with dealStatus 0 and no district only keyword is sent.
        map.clear();
        map.put("keyword", searchKey);
        if(!CommonUtils.isEmpty(district)){
            map.put("district", district);
        }
        if(dealStatus == 1){
            map.put("order", "asc"); //低到高
        }
        if(dealStatus == 2){
            map.put("order", "desc"); //高到低
        }

        return map;
    }

    /**
     * Cancelling pending requests first keeps a response for the old filters from being applied
     * after page is reset to 0.
     */
    private void reLoad(){
        subscription.clear();
        page = 0 ;
        load();
    }

    public String getSearchKey() {
        return searchKey;
    }

    /**
     * Resets the deal sort to its default but keeps the chosen district; page 0 makes the response
     * replace the current list.
     */
    public void setSearchKey(String searchkey) {
        searchKey = searchkey;
        page = 0;
        dealStatus = 0;
        dealImage.setImageResource(R.drawable.price_no);
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // Only opens the picker; the new request is sent from onActivityResult once a city
            // comes back.
            case R.id.tv_sku_area: //地区
                bootSelected();
                select(area);
                Intent intent = new Intent(getActivity(), AreaPActivity.class);
                startActivityForResult(intent, requestCode);
                break;
            case R.id.tv_sku_zonghe:
                bootSelected();
                select(zonghe);
                dealStatus = 0;
                dealImage.setImageResource(R.drawable.price_no);
                reLoad();
                break;
            case R.id.deal_layout: //成交量
                bootSelected();
                select(dealTime);
                // Each tap cycles the sort 0 → 1 (ascending) → 2 (descending) → 0 and swaps the
                // arrow icon to match, then reloads from page 0.
                switch (dealStatus){
                    case 0:
                        dealStatus = 1;
                        dealImage.setImageResource(R.drawable.price_up);
                        break;
                    case 1:
                        dealStatus = 2;
                        dealImage.setImageResource(R.drawable.price_down);
                        break;
                    case 2:
                        dealStatus = 0;
                        dealImage.setImageResource(R.drawable.price_no);
                        break;
                    default:
                        break;
                }
                reLoad();
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 10245:
                // Only acts when the picker returned a city; a result without data or without the
                // city extra leaves the area filter as it was.
                if(data!= null && data.getExtras().getString(Config.CITY) !=null){
                    district = data.getExtras().getString(Config.CITY);
                    province = data.getExtras().getString(Config.PROVINCE);
                    area.setText(province+" "+district);
                    // The reload runs 200 ms later on a Handler created on the main thread, so
                    // reLoad and its views are used on that thread.
                    new Handler().postDelayed(new Runnable() {
                        public void run () {
                            reLoad();
                        }
                    }, 200);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Detects the end of the list: onScrolled keeps the last visible index, and when scrolling
     * goes idle that index is turned into a count and compared with the adapter size.
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener{

        protected int current_position = 0;

        /**
         * Callback method to be invoked when RecyclerView's scroll state changes.
         *
         * @param recyclerView The RecyclerView whose scroll state has changed.
         * @param newState     The updated scroll state. One of {@link RecyclerView#SCROLL_STATE_IDLE},
         *                     {@link RecyclerView#SCROLL_STATE_DRAGGING} or {@link RecyclerView#SCROLL_STATE_SETTLING}.
         */
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Pre-increment turns the index into a count: with 20 items and index 19 visible, ++
            // gives 20, which equals getItemCount(), so the next page is requested.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ++current_position == adapter.getItemCount()) {
                load();
            }
        }


        /**
         * Callback method to be invoked when the RecyclerView has been scrolled. This will be
         * called after the scroll has completed.
         * <p/>
         * This callback will also be called if visible item range changes after a layout
         * calculation. In that case, dx and dy will be 0.
         *
         * @param recyclerView The RecyclerView which scrolled.
         * @param dx           The amount of horizontal scroll.
         * @param dy           The amount of vertical scroll.
         */
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Refreshed on every scroll step, which also undoes the increment made in
            // onScrollStateChanged.
            current_position = mLayoutManager.findLastVisibleItemPosition();
        }
    }
}
