package com.renvovik.trading.fragment;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.supply.SupplyMainActivity;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.commonlib.view.MultiSwipeRefreshLayout;

/**
 * Base for supply list fragments. Subclasses provide doGet, which fetches the page held in page,
 * and clearData. The host must be a SupplyMainActivity, or the cast in initView fails.
 */
public abstract class SupplyBaseFragment extends BaseFragment {


    protected SupplyMainActivity activity;

    protected RecyclerView rv;
    protected RecyclerView.Adapter adapter;

    protected LinearLayoutManager lm;
    protected MultiSwipeRefreshLayout msrl;

    protected ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);


    protected int page = 0;
    protected String keywords="";

    /**
     * Accumulated scroll in pixels a direction must pass before the host bars are hidden or shown.
     */
    protected static final int SCROLL_TO_HIDE = 10;
    protected int rv_dy = 0;

    /**
     * Keeps animateOut and animateIn from firing again while the bars are already in that state.
     */
    protected boolean is_hide =false;

    abstract void doGet();

    abstract void clearData();


    /**
     * 初始化view
     *
     * @param rootView
     */
    @Override
    protected void initView(View rootView) {

        super.initView(rootView);

        activity = (SupplyMainActivity) getActivity();

        rv = (RecyclerView) rootView.findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        lm = new LinearLayoutManager(activity)
        ;
        rv.setLayoutManager(lm);

        msrl = (MultiSwipeRefreshLayout) rootView.findViewById(R.id.msrl);
        msrl.setColorSchemeResources(R.color.blue, R.color.green, R.color.orange, R.color.red);
        msrl.setSwipeableChildren(R.id.rv);
        msrl.setOnRefreshListener(new MyOnRefershListener());

        rv.addOnScrollListener(new MyOnScrollListener());

        // The first fetch runs here, before a subclass assigns adapter, so doGet may use adapter
        // only in its callbacks.
        doGet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    class MyOnRefershListener implements SwipeRefreshLayout.OnRefreshListener {

        @Override
        public void onRefresh() {

            // Pull-to-refresh drops the keyword and rows and starts again from page 0. clearData
            // runs before doGet so the first page is not appended to old rows.
            keywords = "";
            clearData();
            page = 0;
            doGet();
        }
    }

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
            // Fetches the next page when the last visible index plus one equals the item count.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && ++current_position == adapter.getItemCount())
                doGet();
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
            current_position = lm.findLastVisibleItemPosition();

            // Downward movement adds up while the total stays positive; otherwise a downward
            // step restarts the total at dy. Example: dy 4, 4, 4 gives 4, 8, 12, and 12 > 10 hides the bars.
            if (dy > 0) rv_dy = rv_dy>0 ? rv_dy += dy :dy;

            if (dy > 0) {
                if (rv_dy>SCROLL_TO_HIDE && !is_hide) {
                    activity.animateOut();
                    is_hide = true;
                }
            } else if (dy < 0) {
                // Upward movement restarts the total when it was still positive; the bars come
                // back once it drops below -10 while hidden.
                rv_dy =rv_dy<0 ? rv_dy+=dy :dy;
                if (rv_dy<-SCROLL_TO_HIDE && is_hide) {
                    activity.animateIn();
                    is_hide = false;
                }
            }
        }
    }


}
