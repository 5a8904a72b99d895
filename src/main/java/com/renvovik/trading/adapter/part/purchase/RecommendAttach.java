/*
 * Builds a two-column grid of recommended product cards inside a given vertical LinearLayout, and
 * lets the user mark each product as collected or uncollected through network calls.
 * renderProducts inflates one card per product and stores its collect icon in collectIcons at the
 * same index as the product. It then groups the cards into horizontal rows through
 * applyLayoutParams and createRow. collect and uncollect show a loading dialog, call the service
 * on an io thread, and on a "1" status update both the product's is_select flag and the icon at
 * that index, so the next tap reads the new state.
 */
package com.renvovik.trading.adapter.part.purchase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.common.WebViewActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.RecommendProduct;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.IService;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RecommendAttach {

    private final String TAG = RecommendAttach.class.getSimpleName();

    private static final int COLUMN_COUNT = 2;

    /**
     * Filled from a raw List in the constructor, so every element must be a RecommendProduct.Data
     * or the reads in renderProducts fail with a ClassCastException.
     */
    private List<RecommendProduct.Data> products;
    private Context context;
    /**
     * Holds the cards for the row being built; it is cleared each time a row is added to the
     * parent layout.
     */
    private List<View> rowViews = new ArrayList<>();

    /**
     * Index i holds the icon of product i; collect and uncollect find the icon to repaint by that
     * shared position.
     */
    private List<ImageView> collectIcons = new ArrayList<>();


    public RecommendAttach(Context context, List products) {
        this.context = context;
        this.products = products;
    }

    public void renderProducts(LinearLayout parentLayout) {

        // Clearing first keeps icon indices matched to product positions when the products are
        // rendered again.
        collectIcons.clear();
        for (int i = 0; i < products.size(); i++) {

            View productView = LayoutInflater.from(context).inflate(R.layout.item_recommend, null);
            // Captured as final so each card's listeners act on their own index.
            final int position = i;
            final RecommendProduct.Data product = products.get(position);

            SimpleDraweeView sdv = (SimpleDraweeView) productView.findViewById(R.id.sdv);
            TextView tvTitle = (TextView) productView.findViewById(R.id.tv_title);

            ImageView icon = (ImageView) productView.findViewById(R.id.iv_recommend);
            TextView tvUnitPrice = (TextView) productView.findViewById(R.id.tv_unit_price);
            TextView tvSell = (TextView) productView.findViewById(R.id.tv_sale_num);

            collectIcons.add(icon);
            sdv.setImageURI(Uri.parse(product.getImgs()));

            tvTitle.setText(product.getCommodity_name());

            // Shows the price in red followed by a slash and the unit, so a unit price of 12.5
            // with unit "kg" reads "¥12.5/kg" with only "¥12.5" in red.
            tvUnitPrice.setText(Html.fromHtml("<font color='#ed0403'>¥" + product.getUnit_price() + "</font>/" + product.getUnit()));

            tvSell.setText("已售" + product.getSold() + "万");

            // Only "1" shows the collected icon; any other value, including null, shows the
            // uncollected one.
            if ("1".equals(product.getIs_select())) {
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.collect_icon));
            } else {
                icon.setImageDrawable(context.getResources().getDrawable(R.drawable.collect_icon_un));
            }

            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is read at tap time, not at render time, because collect and
                    // uncollect change it after a successful call.
                    if ("1".equals(product.getIs_select())) {
                        uncollect(position);
                    } else {
                        collect(position);
                    }
                }
            });

            // With five products, cards 0 and 1 fill a row at size 2, cards 2 and 3 fill the next,
            // and card 4 is flushed alone by the last-position branch.
            rowViews.add(applyLayoutParams(productView, position));
            if (rowViews.size() == COLUMN_COUNT) {
                parentLayout.addView(createRow(rowViews));
                rowViews.clear();
            } else if (position == products.size() - 1) {
                parentLayout.addView(createRow(rowViews));
                rowViews.clear();
            }

            sdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(context, WebViewActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail page is opened in WebViewActivity under the "URL" extra, built
                    // from the base URL plus this product's commodity id.
                    bundle.putString("URL", Config.getBaseUrl() + "/appPublic/html/goodsDetails.html?type=purchase&id=" + product.getCommodity_id());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });
        }
    }

    private View applyLayoutParams(View productView, int position) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Zero width with weight 1 lets the row split its width by weight, and each card takes
        // half because the row's weightSum is COLUMN_COUNT.
        layoutParams.width = 0;
        layoutParams.weight = 1;
        // Even positions sit in the left column and get a right margin, while odd ones get a left
        // margin, leaving an 8dp gap between the two columns.
        if (position % COLUMN_COUNT == 0) {
            layoutParams.rightMargin = DensityUtil.dpToPx(context, 4.0F);
        } else {
            layoutParams.leftMargin = DensityUtil.dpToPx(context, 4.0F);
        }

        layoutParams.bottomMargin = DensityUtil.dpToPx(context, 8.0F);
        productView.setLayoutParams(layoutParams);
        return productView;
    }

    private View createRow(List<View> views) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        // A fixed weightSum of COLUMN_COUNT keeps a lone card in the final row at half width
        // instead of stretching it across the row.
        layout.setWeightSum(COLUMN_COUNT);
        layout.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        for (View view : views) {
            layout.addView(view);
        }

        return layout;
    }

    private void collect(final int position) {
        LoadingDialog.show(context, context.getString(R.string.wait));
        final IService request = RxRequest.create(4);

        request.collectRecommend(products.get(position).getCommodity_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(context) {
                    @Override
                    public void onNext(Base base) {
                        handleCollectResult(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is dismissed after the base observer's error
                        // handling, so a failed call does not leave it on screen.
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleCollectResult(Base base) {
                        LoadingDialog.dismiss();
                        // Only status code "1" counts as success; any other code shows the server
                        // message and leaves the flag and the icon unchanged.
                        if ("1".equals(base.getStatus_code())) {
                            products.get(position).setIs_select("1");
                            collectIcons.get(position).setImageDrawable(context.getResources().getDrawable(R.drawable.collect_icon));
                        } else {
                            CommonUtils.showToast(context, base.getMessage());
                        }
                    }
                });
    }

    private void uncollect(final int position) {
        LoadingDialog.show(context, context.getString(R.string.wait));
        final IService request = RxRequest.create(4);

        // Unlike collect, which sends the bare id, this call sends the id wrapped in a JSON array,
        // so id "88" becomes ["88"].
        String[] ids = new String[]{products.get(position).getCommodity_id()};
        Gson gson = new Gson();
        String comidtys = gson.toJson(ids);
        request.unCollectRecommend(comidtys)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver<Base>(context) {
                    @Override
                    public void onNext(Base base) {
                        handleCollectResult(base);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LoadingDialog.dismiss();
                    }

                    public void handleCollectResult(Base base) {
                        LoadingDialog.dismiss();
                        if ("1".equals(base.getStatus_code())) {
                            products.get(position).setIs_select("0");
                            collectIcons.get(position).setImageDrawable(context.getResources().getDrawable(R.drawable.collect_icon_un));
                        } else {
                            CommonUtils.showToast(context, base.getMessage());
                        }
                    }
                });
    }
}
