/*
 * Lists products for a keyword with paging, price sorting and filters, and lets the user pick
 * products to send to ConfirmCapaActivity. setKeyWord, the tab clicks and the filter screen's
 * result all change the query state (keyWord, priceStatus, area, type, material) and then request
 * page 0. getMap turns that state into request parameters, and onNext either replaces or appends
 * rows in the list it shares with the adapter. MyOnScrollListener asks for the next page when
 * scrolling stops at the end of the list. The create button first swaps in a selectable adapter, a
 * second tap sends the picked products on, and cancel restores the plain adapter.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.sku.ConfirmCapaActivity;
import com.renvovik.trading.activity.sku.FliterActivity;
import com.renvovik.trading.adapter.SkuProductAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.sku.ProductBean;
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

public class SkuProductFragment extends Fragment implements View.OnClickListener{

    private View rootView;
    private TextView zonghe,price,flite;
    private TextView loadMore;
    private RelativeLayout priceLayout;
    private ImageView imPrice;
    private Button create,cancle;

    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    private CompositeSubscription subscription = new CompositeSubscription();

    private static final String TAG = "SkuProductFragment";
    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;

    /**
     * Passed to startActivityForResult for the filter screen; onActivityResult matches the literal
     * 10245, so the two values must stay equal.
     */
    private int requestCode=10245;
    /**
     * Next page index; setKeyWord and reLoad reset it to 0, and it advances only when a page
     * returns products.
     */
    private int page = 0;
    /**
     * One map is reused for every request and rebuilt by getMap each time.
     */
    private Map<String,String> map=new HashMap<>();
    private int priceStatus=0;  // 0 默认;1-价格由低到高;2-价格由高到低
    /**
     * Shared with whichever SkuProductAdapter is current, so clearing or appending here changes
     * what that adapter shows once it is notified.
     */
    private ArrayList<ProductBean.ProductDada> list = new ArrayList<>();
    private RelativeLayout progress;
    private SkuProductAdapter adapter;

    private LinearLayout layout;
    /**
     * Query and filter values; the filters come back from the filter screen and are dropped when
     * the keyword or the overall tab changes.
     */
    private String keyWord="";
    private String area="";
    private String type="";
    private String material="";

    private int status=1;  // 1-不可选;2-可选

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_sku_search_product, container, false);
        initView();
        init();
        return rootView;
    }

    private void init() {

        // The overall tab is highlighted at start, which matches priceStatus 0 with no filters.
        select(zonghe);
        adapter=new SkuProductAdapter(getActivity(), list);
        // 是固定的
        mRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        mRecyclerView.addOnScrollListener(new MyOnScrollListener());
        mRecyclerView.setAdapter(adapter);
    }

    private void initView() {
        progress = (RelativeLayout) rootView.findViewById(R.id.progress);
        layout = (LinearLayout) rootView.findViewById(R.id.ll_selected);
        zonghe = (TextView) rootView.findViewById(R.id.tv_sku_zonghe);
        price = (TextView) rootView. findViewById(R.id.tv_sku_prive);
        flite = (TextView) rootView.findViewById(R.id.tv_sku_flite);
        loadMore = (TextView) rootView.findViewById(R.id.tv_load_more);
        priceLayout= (RelativeLayout) rootView.findViewById(R.id.rl_price);
        imPrice= (ImageView) rootView.findViewById(R.id.iv_price);
        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        create = (Button) rootView.findViewById(R.id.btn_create);
        cancle= (Button) rootView.findViewById(R.id.btn_cancle);

        zonghe.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        flite.setOnClickListener(this);
        create.setOnClickListener(this);
        cancle.setOnClickListener(this);

    }

    /**
     * Resets all three tab labels to black; each tab handler calls this before select, so the
     * clicked tab ends up as the only green one.
     */
    private void bootSelected() {
        zonghe.setTextColor(getResources().getColor(R.color.black));
        price.setTextColor(getResources().getColor(R.color.black));
        flite.setTextColor(getResources().getColor(R.color.black));
    }

    private void select(TextView view) {
        view.setTextColor(getResources().getColor(R.color.text_green_color));
    }


    public void load() {

        progress.setVisibility(View.VISIBLE );
        // Sends the page index together with the query map built from the current keyword, sort
        // and filters.
        subscription.add(api.getProductList(page,getMap()).subscribeOn(Schedulers.newThread())

                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ProductBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        progress.setVisibility(View.GONE);
                        int code = CommonUtils.handleError(e, getActivity());
                        // When handleError returns 0, the host activity is closed one second
                        // later.
                        if (code == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    getActivity().finish();
                                }
                            }, 1000);
                        }
                    }

                    @Override
                    public void onNext(ProductBean bean) {
                        progress.setVisibility(View.GONE);
                        // Only a status_code of "1" counts as success; any other value shows the
                        // server message and leaves the list as it is.
                        if (bean.getStatus_code().equals("1")) {
                            // Empty page: on page 0 the list is cleared, the selection bar and
                            // create button are hidden and the no-result text is shown; on a later
                            // page the loaded rows stay, the bar is shown again after setVisiable
                            // hid it, and the toast says there is no more data.
                            if (bean.getData().size() == 0) {

                                setVisiable(View.GONE);
                                create.setVisibility(page == 0 ? View.GONE : View.VISIBLE);
                                if (page == 0) {
                                    list.clear();
                                    layout.setVisibility(View.GONE);
                                } else {

                                    // 加载更多
                                    layout.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                                CommonUtils.showToast(getActivity(),page == 0 ? getActivity().getString(R.string.no_result_search) : "没有更多数据");
                            } else {

                                // setKeyWord resets page without clearing the list, so the first
                                // page of a new query replaces the old rows here instead of being
                                // appended to them.
                                if (page == 0) {
                                    list.clear();
                                }
                                setVisiable(View.VISIBLE);

                                create.setVisibility(View.VISIBLE);
                                // Example: a first response with 10 products leaves page at 1 and
                                // the list at 10, so the next scroll load asks for page 1.
                                page++;
                                list.addAll(bean.getData());

                                adapter.notifyDataSetChanged();

                            }
                        } else {
                            CommonUtils.showToast(getActivity(), bean.getMessage());
                        }
                    }
                }));
    }

    private void setVisiable(int v) {
        layout.setVisibility(v);
    }



    /**
     * Builds the query from scratch on each call, clearing first so sort or filter keys from an
     * earlier call do not carry over. Example: priceStatus 2 with area set and type and material
     * empty gives keyword, sort_property=price, sort_rule=desc and area, while priceStatus 0 adds
     * no sort keys.
     */
    public Map<String, String> getMap() {
        map.clear();
        map.put("keyword", keyWord);
        if(priceStatus==1){
            map.put("sort_property","price");
            map.put("sort_rule","asc");
        }
        if(priceStatus==2){
            map.put("sort_property","price");
            map.put("sort_rule","desc");
        }
        if(!CommonUtils.isEmpty(area)){
            map.put("area",area);
        }

        if(!CommonUtils.isEmpty(type)){
            map.put("category",type);
        }
        if(!CommonUtils.isEmpty(material)){
            map.put("material",material);
        }

        return map;
    }

    private void reLoad() {

        // clear unsubscribes requests that are still running but keeps the composite usable, so a
        // late reply to the old query cannot append to the list being rebuilt.
        subscription.clear();
        list.clear();
        page=0;
        load();
    }

    /**
     * Loads the next page when scrolling stops with the last item visible.
     */
    class MyOnScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Last visible adapter position from the latest onScrolled; the idle branch adds one to it
         * before comparing with the item count.
         */
        protected int current_position = 0;

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:

                    // This turns an index into a count: with 20 items and position 19 visible,
                    // current_position becomes 20, which equals getItemCount and triggers load.
                    current_position++;
                    if (current_position == adapter.getItemCount()) {

                        load();
                    }
                    // 滚动停止
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // 手指在屏幕上并开始移动
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    // 手指抬起后滚动

                    break;
            }

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            current_position = mLayoutManager.findLastVisibleItemPosition();
        }


    }


    public String getKeyWord() {
        return keyWord;
    }

    /**
     * A new keyword drops the sort and all filters and requests page 0; the list itself is
     * replaced when that page arrives in onNext.
     */
    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        page=0;
        priceStatus=0;
        imPrice.setImageResource(R.drawable.price_no);
        area="";
        type="";
        material="";
        load();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode){

            case 10245:
                // The filter screen's result is used only when an area extra is present; type and
                // material are taken as returned alongside it.
                if(data!=null && data.getExtras().getString(Config.AREA)!=null) {
                    area = data.getExtras().getString(Config.AREA);
                    type = data.getExtras().getString(Config.TYPE);
                    material = data.getExtras().getString(Config.MATERIAL);
                    // reLoad runs 200 ms later through a Handler on the main thread rather than
                    // inside this callback.
                    new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {

                                reLoad();
                            }
                    },200);
                }

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The subscription is replaced after onPause unsubscribed it, because an unsubscribed
        // CompositeSubscription would unsubscribe new requests immediately.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unsubscribing drops pending responses, so neither onNext nor onError runs for them and
        // the progress overlay stays shown if a request was in flight.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){

            // The overall tab clears the sort and all filters before reloading from page 0.
            case R.id.tv_sku_zonghe:

                bootSelected();
                select(zonghe);
                priceStatus=0;
                imPrice.setImageResource(R.drawable.price_no);
                area="";
                type="";
                material="";
                reLoad();
                break;
            // Each tap on the price area moves the sort one step in handlePriceStatus and reloads
            // from page 0.
            case R.id.rl_price:

                bootSelected();
                select(price);
                handlePriceStatus();
                reLoad();
                break;
            // Filters take effect only when the started activity returns, through
            // onActivityResult.
            case R.id.tv_sku_flite:

                bootSelected();
                select(flite);
                intent=new Intent(getActivity(), FliterActivity.class);
                startActivityForResult(intent,requestCode);
                break;
            // Leaves selection mode: a fresh adapter over the same list discards any picks, and
            // status goes back to 1.
            case R.id.btn_cancle:
                cancle.setVisibility(View.GONE);
                adapter = new SkuProductAdapter(getActivity(), list);
                mRecyclerView.setAdapter(adapter);
                create.setText("询价");
                status=1;
                adapter.setMode(139588);
                break;
            case R.id.btn_create:

                // With products loaded, the first tap switches to a selectable adapter over the
                // same list and sets status 2; the next tap sends the selection.
                if(status==1){
                    if (list.size() > 0){
                        cancle.setVisibility(View.VISIBLE);
                        adapter = new SkuProductAdapter(list,getActivity(),true);
                        mRecyclerView.setAdapter(adapter);
                        status=2;
                        create.setText("发起询价");
                        adapter.setMode(4674);
                    }else{
                        CommonUtils.showToast(getActivity(),"没有商品可供询价");
                    }
                }else{

                    // This local list shadows the field; the picked products are copied into it,
                    // wrapped in a new ProductBean, passed to ConfirmCapaActivity under
                    // Config.CONFIRM, and then the host activity closes.
                    ArrayList<ProductBean.ProductDada> list=new ArrayList<>();
                    list.addAll(adapter.getSelectResult());
                    if(list.size()>0){
                        intent=new Intent(getActivity(),ConfirmCapaActivity.class);
                        ProductBean bean=new ProductBean();
                        bean.setData(list);
                        intent.putExtra(Config.CONFIRM,bean);
                        getActivity().startActivity(intent);
                        getActivity().finish();
                    }else{
                        CommonUtils.showToast(getActivity(),getActivity().getString(R.string.please_select_pro));
                    }
                }

                break;
        }
    }

    /**
     * Cycles priceStatus from 0 to 1 to 2 and back to 0, swapping the arrow icon to match; any
     * other value is left unchanged.
     */
    private void handlePriceStatus() {

        switch (priceStatus){
            case 0:
                priceStatus=1;
                imPrice.setImageResource(R.drawable.price_up);
                break;
            case 1:
                priceStatus=2;
                imPrice.setImageResource(R.drawable.price_down);
                break;
            case 2:
                priceStatus=0;
                imPrice.setImageResource(R.drawable.price_no);
                break;
        }
    }
}
