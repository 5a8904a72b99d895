/*
 * Lists pickup or delivery areas, each row holding a nested RecyclerView of points that expands or
 * collapses when the row is tapped. The mode field chooses the source: 0 loads pickup points, any
 * other value loads delivery points. Both requests run on an io thread and deliver to the main
 * thread. Fetched points go into the area's own list, which the nested PickupPointAdapter reads
 * directly, so filling that list and notifying that adapter updates the rows. mode and extras are
 * handed to every PickupPointAdapter, which uses them when a point is chosen.
 */
package com.renvovik.trading.adapter.service3rd;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.trading.R;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PickupAreaAdapter extends BaseQuickAdapter {
    private final String tag = PickupAreaAdapter.class.getSimpleName();

    private Context context;
    //0 提货 1 送货
    private int mode;
    //选择提货送货地点后需传递的额外参数
    private Bundle extras;

    /**
     * This constructor leaves mode at 0, so points load as pickup points, and leaves extras null,
     * which PickupPointAdapter replaces with an empty Bundle.
     */
    public PickupAreaAdapter(Context context, int layoutResId, List data) {
        super(layoutResId, data);
        this.context = context;
    }

    public PickupAreaAdapter(Context context, int layoutResId, List data, int mode, Bundle extras) {
        super(layoutResId, data);
        this.context = context;
        this.mode = mode;
        this.extras = extras;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Object item, final int position) {
        final PickupArea.Data area = (PickupArea.Data) item;

        final RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv);

        helper.setText(R.id.tv_area, area.getName());
        ((ImageView) helper.getView(R.id.sdv)).setImageURI(Uri.parse(area.getImage_url()));
        recyclerView.setHasFixedSize(true);
        // A new LinearLayoutManager is set on every bind, since each bind also sets a new nested
        // adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        // The area's point list is created empty on its first bind only, and every bind builds a
        // new nested adapter over it. Points fetched before a rebind are kept.
        if (area.getPoints() == null) {
            area.setPoints(new ArrayList());
        }
        // The context is cast to Activity because the point adapter starts the next screen and
        // finishes the current one through it.
        final PickupPointAdapter adapter = new PickupPointAdapter((Activity) context, area.getPoints(), mode, extras);
        adapter.setParentId(area.getId());
        recyclerView.setAdapter(adapter);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping toggles the list. Collapsing hides it and shows the down arrow.
                // Expanding requests points only while the area's list is empty, so an area that
                // got no points is asked again on its next expand, while a filled area is never
                // asked again.
                if (recyclerView.getVisibility() == View.VISIBLE) {
                    recyclerView.setVisibility(View.GONE);
                    helper.setImageResource(R.id.iv_rect, R.drawable.down);
                } else {
                    if (area.getPoints().size() == 0) {
                        if (mode == 0) {
                            loadPickupPoints(position, adapter, area);
                        } else {
                            loadDeliveryPoints(position, adapter, area);
                        }
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    helper.setImageResource(R.id.iv_rect, R.drawable.up);
                }
            }
        });
    }

    /**
     * 加载提货点列表
     */
    private void loadPickupPoints(final int position, final PickupPointAdapter adapter, final PickupArea.Data area) {
        // Subscribing on the io scheduler keeps the request off the main thread, and observing on
        // the main thread lets fillPoints touch the adapter safely.
        RxRequest.create(4)
                .getPickupPoint(area.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePoints((PickupPoint) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are left entirely to RenvovikObserver's handling.
                        super.onError(e);
                    }

                    public void handlePoints(PickupPoint pickupPoint) {
                        // Only status code "1" counts as success. A successful but empty or
                        // missing data list leaves the area untouched, so the next expand requests
                        // again. Any other code shows the response message as a toast.
                        if (pickupPoint != null && "1".equals(pickupPoint.getStatus_code())) {
                            if (pickupPoint.getData() != null && pickupPoint.getData().size() > 0) {
                                fillPoints(position, adapter, pickupPoint, area);
                            }
                        } else {
                            CommonUtils.showToast(context, pickupPoint.getMessage());
                        }
                    }
                });
    }

    /**
     * 加载送货点列表
     */
    private void loadDeliveryPoints(final int position, final PickupPointAdapter adapter, final PickupArea.Data area) {
        // Same flow as loadPickupPoints, differing only in the endpoint; the response is read as a
        // PickupPoint as well.
        RxRequest.create(4)
                .getgetDeliveryPoint(area.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver() {
                    @Override
                    public void onNext(Object o) {
                        handlePoints((PickupPoint) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    public void handlePoints(PickupPoint pickupPoint) {
                        if (pickupPoint != null && "1".equals(pickupPoint.getStatus_code())) {
                            if (pickupPoint.getData() != null && pickupPoint.getData().size() > 0) {
                                fillPoints(position, adapter, pickupPoint, area);
                            }
                        } else {
                            CommonUtils.showToast(context, pickupPoint.getMessage());
                        }
                    }
                });
    }

    /**
     * Replaces the contents of the list with the response. It records the area id so that a chosen point
     * can carry it as its parent id.
     */
    private void fillPoints(int position, PickupPointAdapter adapter, PickupPoint pickupPoint, PickupArea.Data area) {
        // Clearing before adding stops points from doubling when two requests were started, for
        // example by expanding, collapsing and expanding again before the first response arrived.
        area.getPoints().clear();
        area.getPoints().addAll(pickupPoint.getData());
        // The parent id goes to the adapter that made the request, matching the value set when
        // that adapter was bound.
        adapter.setParentId(area.getId());
        // A full refresh is needed because the nested adapter reads this same list object and got
        // no item-level notice.
        adapter.notifyDataSetChanged();
    }
}
