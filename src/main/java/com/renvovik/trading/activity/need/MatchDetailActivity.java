/*
 * Shows one match record fetched by the id passed in the intent extra Config.MATCH_ID. initView
 * binds the views and calls initData, which wires up the adapters and requests the detail through
 * INeedRequest. A successful response is stored in bean, and fillData copies it into the text
 * views, the image pager, the property list and the menu. The i_stop_price toolbar item opens a
 * confirmation dialog whose positive button sends quotoMatch for the same id and hides the item
 * when the reply's status code is "1". Requests are added to a shared CompositeSubscription, which
 * onPause hands to RxRequest.unsubscribeIfNotNull and onResume replaces through
 * RxRequest.getNewCompositeSubIfUnsubscribed.
 */
package com.renvovik.trading.activity.need;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.adapter.MatchDynamicAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.MatchDetailBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.renvovik.gallery.activity.BeautyImageGalleryActivity;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * @ Name： MatchDetailActivity
 * @ Function： 速配详情页面
 */
public class MatchDetailActivity extends BaseTitleActivity implements Toolbar.OnMenuItemClickListener {

    private static final String TAG = "MatchDetailActivity";
    private TextView tv_match_name,
            tv_match_leimu,
            tv_match_caizhi,
            tv_match_color,
            tv_match_chicun,
            tv_match_num,
            tv_match_date,
            tv_match_shape,
            tv_match_mad,
            tv_match_env,
            tv_match_det,
            tv_match_bel;
    private Button btn_match_num;//几分几
    private RecyclerView mRecyclerView;
    private RelativeLayout progress, imageLayout;
    private Context mContext;
    private String matchId;
    private MenuItem quite;// 停止比价菜单
    private MatchDynamicAdapter dynamicAdapter;
    /**
     * Shared by reference with dynamicAdapter, so fillData feeds the adapter's data just by
     * calling putAll on this map before fillList.
     */
    private HashMap<String,String> maps = new HashMap<>();
    /**
     * Null until a response arrives whose status code is neither "0" nor "401"; fillData reads it
     * directly, so fillData must only run after this is assigned.
     */
    private MatchDetailBean bean;//配件详情
    private ImageAdapter adapter;
    private ViewPager viewPager;
    private FullyLinearLayoutManager mLayoutManager;

    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Not final because onResume may swap in another instance; callbacks add to whatever this
     * field holds at the moment they run.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    /**
     * The same list object is handed to ImageAdapter, so views appended in fillData become pages
     * once the adapter is set on the pager.
     */
    private ArrayList<SimpleDraweeView> simpleDraweeViews = new ArrayList<>();
    /**
     * imgs holds the thumbnail URLs used for the page views and the counter. imgs_large holds the
     * URLs passed to the gallery and keeps its identity, because fillData only clears and refills
     * it.
     */
    private ArrayList<String> imgs = new ArrayList<>(),imgs_large = new ArrayList<>();
    /**
     * 标题名称
     *
     * @return
     */
    @Override
    public String setTitle() {
        return getString(R.string.match_info);
    }

    /**
     * 返回 Layout id
     *
     * @return
     */
    @Override
    public int setLayout() {
        return R.layout.activity_match_info;
    }

    @Override
    public void initView() {
        // The menu is inflated here so that fillData and the dialog callback can later look up
        // i_stop_price on toolbar.getMenu().
        toolbar.inflateMenu(R.menu.menu_stop_price);//停止比价菜单初始化
        toolbar.setOnMenuItemClickListener(this);
        mContext = this;
        // Read before initData, which sends this id unchanged to getMatchDetail; the dialog later
        // sends it to quotoMatch.
        matchId = getIntent().getStringExtra(Config.MATCH_ID);
        viewPager = (ViewPager) findViewById(R.id.vp_match);
        tv_match_name = (TextView) findViewById(R.id.tv_match_name);//配件名称
        tv_match_leimu = (TextView) findViewById(R.id.tv_match_leimu);//配件类目
        tv_match_caizhi = (TextView) findViewById(R.id.tv_match_caizhi);//配件材质
        tv_match_color = (TextView) findViewById(R.id.tv_match_color);//颜色
        tv_match_chicun = (TextView) findViewById(R.id.tv_match_chicun);//尺寸
        btn_match_num = (Button) findViewById(R.id.btn_match_num);//几分几
        tv_match_num = (TextView) findViewById(R.id.tv_match_num);//采购数量
        tv_match_date = (TextView) findViewById(R.id.tv_match_date);//交货日期
        tv_match_shape = (TextView) findViewById(R.id.tv_match_shape);//配件形状
        tv_match_mad = (TextView) findViewById(R.id.tv_match_mad);//配件质量等级
        tv_match_env = (TextView) findViewById(R.id.tv_match_env);//环保要求
        tv_match_det = (TextView) findViewById(R.id.tv_match_det);//采购说明
        tv_match_bel = (TextView) findViewById(R.id.tv_match_bel);//其他说明

        imageLayout = (RelativeLayout) findViewById(R.id.image_layout);//图片布局
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_match_detail);
        progress = (RelativeLayout) findViewById(R.id.progress);

        // Every view must be bound first, because initData's callbacks and listeners touch them.
        initData();

    }

    private void initData() {

        // Both adapters are created around still-empty collections; fillData fills those same
        // collections rather than building new adapters.
        adapter = new ImageAdapter(simpleDraweeViews, mContext);
        dynamicAdapter = new MatchDynamicAdapter(mContext, maps);
        mLayoutManager = new FullyLinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(dynamicAdapter);
        // The spinner stays visible until onNext or onError hides it.
        progress.setVisibility(View.VISIBLE);
        // The request runs on a new thread and its result is delivered on the main thread, so the
        // callbacks can touch views directly.
        subscription.add(api.getMatchDetail(matchId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<MatchDetailBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        progress.setVisibility(View.GONE);
                        // The screen closes itself only when CommonUtils.handleError returns 0,
                        // one second later through a Handler on the main thread; any other result
                        // leaves it open.
                        if (CommonUtils.handleError(e, mContext) == 0) {
                            new Handler().postDelayed(() -> finish(), 1000);
                        }
                    }

                    @Override
                    public void onNext(MatchDetailBean fastDetailBean) {
                        progress.setVisibility(View.GONE);
                        // Status "0" and "401" only show a toast and leave bean null with the
                        // fields unfilled; any other code is treated as success.
                        if (fastDetailBean.getStatus_code().equals("0")) {
                            CommonUtils.showToast(mContext, "配件不存在");
                        } else if (fastDetailBean.getStatus_code().equals("401")) {
                            CommonUtils.showToast(mContext, "token验证异常,请重新登录");
                        } else {
                            bean = fastDetailBean;//配件信息bean初始化
                            fillData();
                        }
                    }
                }));

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // The counter is refreshed only when a swipe is settling, reading the pager's
                // current item; for example, settling on index 2 of five images shows "3/5".
                if (i == ViewPager.SCROLL_STATE_SETTLING) {
                    //SCROLL_STATE_SETTLING 拖后释放回滚，
                    btn_match_num.setText(viewPager.getCurrentItem() + 1 + "/" + imgs.size());
                }
            }
        });
    }

    private void fillData() {
        tv_match_name.setText(bean.getData().getParts_name());
        tv_match_leimu.setText("类目 " + bean.getData().getCategory_name());
        tv_match_caizhi.setText("材质 " + bean.getData().getMaterial());
        tv_match_color.setText("颜色 " + bean.getData().getParts_color());
        tv_match_chicun.setText("尺寸 " + bean.getData().getParts_size());
        tv_match_num.setText("采购数量 " + bean.getData().getNumber()+" "+bean.getData().getUnit());
        tv_match_shape.setText("形状 " + bean.getData().getParts_shape());
        tv_match_mad.setText("质量等级 " +bean.getData().getQuality_grade());
        tv_match_env.setText("环保要求 " + bean.getData().getEnvprotection());
        tv_match_bel.setText(bean.getData().getParts_description());

        // A fresh thumbnail list replaces the old one, while imgs_large is cleared in place so the
        // gallery click listeners see the new URLs.
        imgs = new ArrayList<String>();
        imgs.addAll(bean.getData().getImgs());//小图片
        imgs_large.clear();
        imgs_large.addAll(bean.getData().getImgs_l());//大图片

        //图片处理
        if (imgs.size() == 0) {
            imageLayout.setVisibility(View.GONE);
            JLog.i(TAG, "没有配件图片" );
        } else {
            JLog.i(TAG, "---有配件图片---" );
            // One SimpleDraweeView is built per thumbnail URL, stretched with FIT_XY and given the
            // no_pic placeholder, which the Fresco hierarchy shows until the image loads.
            for (int i = 0; i < imgs.size(); i++) {
                SimpleDraweeView simpleDraweeView1 = new SimpleDraweeView(mContext);
                String path = imgs.get(i);
                Uri uri = Uri.parse(path);
                simpleDraweeView1.setImageURI(uri);
                simpleDraweeView1.setScaleType(ImageView.ScaleType.FIT_XY);
                GenericDraweeHierarchy hierarchy = simpleDraweeView1.getHierarchy();
                hierarchy.setPlaceholderImage(R.drawable.no_pic);
                simpleDraweeView1.setHierarchy(hierarchy);
                simpleDraweeViews.add(simpleDraweeView1);
            }
        }
        //图片处理
        viewPager.setAdapter(adapter);//ViewPager适配
        if (imgs.size() == 0) {
            btn_match_num.setVisibility(View.GONE);
        } else {
            // Starts at the first page, so five images give "1/5"; later values come from the
            // scroll listener.
            btn_match_num.setText(1 + "/" + imgs.size());
        }
        maps.putAll(bean.getData().getExtends_properties());//自定义类目

        // fillList runs after putAll so the adapter builds its rows from the filled map, and
        // notifyDataSetChanged then redraws the list.
        dynamicAdapter.fillList();
        dynamicAdapter.notifyDataSetChanged();

        // Kept in quite only so it can be hidden; the item stays visible unless time_status is
        // "0".
        quite = toolbar.getMenu().findItem(R.id.i_stop_price);
        if (bean.getData().getTime_status().equals("0"))//0，结束了，1 未结束
            quite.setVisible(false);//隐藏停止比价菜单项
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the field with what RxRequest returns, so requests made after a pause are added
        // to that instance.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause; onResume then decides through RxRequest whether a new container is
        // needed.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    /**
     * 菜单点击事件
     * @param item
     * @return
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // Only i_stop_price opens the dialog, but true is returned for any item, which marks every
        // click as handled.
        if (item.getItemId() == R.id.i_stop_price)
            onCreateDialog().show();

        return true;
    }

    public Dialog onCreateDialog() {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.quite_match)
                .setPositiveButton(R.string.positive, (dialog, id) -> {
                    progress.setVisibility(View.VISIBLE);
                    subscription.add(api.quotoMatch(matchId).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ConfirmBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    // Errors hide the spinner and show a generic network toast;
                                    // the menu item stays visible, so the user can try again.
                                    progress.setVisibility(View.GONE);
                                    e.printStackTrace();
                                    CommonUtils.showToast(mContext, "网络异常");
                                }

                                @Override
                                public void onNext(ConfirmBean confirmBean) {
                                    progress.setVisibility(View.GONE);
                                    CommonUtils.showToast(mContext, confirmBean.getMessage());
                                    if (confirmBean.getStatus_code().equals("1"))
                                        toolbar.getMenu().findItem(R.id.i_stop_price).setVisible(false);

                                }
                            }));
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Serves pages that already exist as views in the given list, so paging never creates or
     * recycles views itself.
     */
    class ImageAdapter extends PagerAdapter {
        private List<? extends View> viewlist;// 界面列表
        private Context context;

        ImageAdapter(List<? extends View> viewlist, Context context) {
            this.viewlist = viewlist;
            this.context = context;
        }


        @Override
        public int getCount() {
            return viewlist.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Pages are keyed by the view itself, which matches what instantiateItem returns.
            return view == object;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = viewlist.get(position);
            // The listener captures position and puts it under both Config.PAGE_INDEX and
            // Config.OPTION. It converts imgs_large to Uris at click time, so the gallery opens on
            // the large image at the same index.
            view.setOnClickListener((v)-> {
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(context, BeautyImageGalleryActivity.class);
                    bundle.putInt(Config.PAGE_INDEX, position);
                    bundle.putSerializable("list_uri_key", CommonUtils.parseStringList2UriList(imgs_large));
                    bundle.putSerializable(Config.OPTION, position);
                    intent.putExtras(bundle);
                    context.startActivity(intent);


            });

            // The pre-built view is attached directly, so it must not already have a parent;
            // destroyItem removes it to keep that true.
            container.addView(view);
            return viewlist.get(position);

        }


        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Looks the view up by position rather than using object; both refer to the same view,
            // since instantiateItem returns the list element.
            container.removeView(viewlist.get(position));

        }

    }

}
