/*
 * Renders each goods entry of a truck detail list as a card with a pickup code, shop name, phone,
 * address, goods name, count, remark and a horizontal strip of images. onCreateViewHolder hands
 * off to inflateViewHolder, and onBindViewHolder hands off to bindGoods. The mode fixed at
 * construction decides which of an entry's two image lists feeds the strip. Before the chosen list
 * reaches ProductImageAdapter, fillImageIdents writes the ident fields of those Image objects in
 * place.
 */
package com.renvovik.trading.adapter.service3rd;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.commonlib.bean.Image;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.adapter.part.common.ProductImageAdapter;
import com.renvovik.trading.bean.service3rd.TruckGoods;

import java.util.List;

public class TruckDetailGoodsAdapter extends RecyclerView.Adapter {
    private static final String TAG = TruckDetailGoodsAdapter.class.getSimpleName();
    private Activity activity;
    private List<TruckGoods.Data> goodsList;
    /**
     * Mode 0 prefers getImgs() and falls back to getGoods_pics(); any other value only ever looks
     * at getGoods_pics().
     */
    private int mode = 0;

    public TruckDetailGoodsAdapter(Activity activity, List<TruckGoods.Data> goodsList,int mode) {
        this.activity = activity;
        this.goodsList = goodsList;
        this.mode = mode;
    }

    @Override
    public TruckDetailGoodsVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateViewHolder(viewGroup, i);
    }
    /**
     * The view type i is ignored, so every row uses one layout; inflating with attachToRoot false
     * leaves attaching the view to RecyclerView.
     */
    public TruckDetailGoodsVH inflateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_truck_detail_goods, viewGroup, false);
        TruckDetailGoodsVH vh = new TruckDetailGoodsVH(view);
        return vh;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because inflateViewHolder is the only source of holders for this adapter.
        bindGoods((TruckDetailGoodsVH) viewHolder, i);
    }
    public void bindGoods(TruckDetailGoodsVH viewHolder, int position) {
        // getItemCount returns 0 for an empty list, so no row is bound then; if this check fails
        // anyway, the holder keeps whatever it showed before.
        if (goodsList.size() != 0) {
            final TruckGoods.Data gbData = goodsList.get(position);
            // A new listener replaces the old one on each bind; the notice dialog it opens is the
            // same for every row and does not read gbData.
            viewHolder.hintCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final SimpleDialog dialog = new SimpleDialog(activity);
                    dialog.setTitle(activity.getString(R.string.truck_code_notice));
                    dialog.setPositiveButton(activity.getString(R.string.ok),new SimpleDialog.OnClickListener() {
                                @Override
                                public void onClick(SimpleDialog _dialog, int which) {
                                    _dialog.dismiss();
                                }
                            });
                    dialog.show();
                }
            });
            viewHolder.code.setText(gbData.getCode());
            viewHolder.companyName.setText(gbData.getShopname());
            viewHolder.shopMobile.setText(gbData.getPhone());
            // Address and remark get fixed text prefixes; the count is prefixed with "x", so a
            // count of 3 shows as "x3".
            viewHolder.shopAddress.setText("地址："+gbData.getAddress());
            viewHolder.goodsName.setText(gbData.getGoodsname());
            viewHolder.goodsNum.setText("x"+gbData.getCount());
            viewHolder.remark.setText("货品备注："+gbData.getContent());
            viewHolder.imageList.setHasFixedSize(true);
            // Holders are recycled, so the image list gets a fresh horizontal layout manager on
            // every bind rather than only once at creation.
            viewHolder.imageList.setLayoutManager(new FullyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
            // In mode 0, a null or empty getImgs() falls through to getGoods_pics(). When both are
            // null or empty, the image adapter is cleared for this bind.
            if(mode == 0&&gbData.getImgs()!=null&&gbData.getImgs().size()>0){
                // The idents are filled before the image adapter is built, so that adapter
                // receives Image objects whose ident fields already hold the URLs.
                fillImageIdents(gbData.getImgs());
                viewHolder.imageList.setAdapter(new ProductImageAdapter(gbData.getImgs(), activity,false));
            }else if(gbData.getGoods_pics()!=null&&gbData.getGoods_pics().size()>0){
                fillImageIdents(gbData.getGoods_pics());
                viewHolder.imageList.setAdapter(new ProductImageAdapter(gbData.getGoods_pics(), activity,false));
            }else{
                // Clearing the adapter stops a recycled holder from still showing the images of
                // the row it held before.
                viewHolder.imageList.setAdapter(null);
            }

        }
    }
    /**
     * Copies each image's large and small URL into its L and S ident fields on the same objects
     * the entry holds. Running it again on a rebind writes the same values, and an empty list
     * changes nothing.
     */
    private void fillImageIdents(List<Image> goodsImgs){
        for(Image img : goodsImgs){
            img.setL_ident(img.getL_url());
            img.setS_ident(img.getS_url());
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    /**
     * Looks up every child view once per inflated row, so binding only sets values.
     */
    public class TruckDetailGoodsVH extends RecyclerView.ViewHolder{
        public View rootView;
        public TextView hintCode,code,companyName,shopMobile,shopAddress,goodsName,goodsNum,remark;
        public RecyclerView imageList;
        public TruckDetailGoodsVH(View itemView) {
            super(itemView);
            rootView = itemView;
            hintCode = (TextView) itemView.findViewById(R.id.tv_hint_code);
            code = (TextView) itemView.findViewById(R.id.tv_code);
            companyName = (TextView) itemView.findViewById(R.id.tv_company_name);
            shopMobile = (TextView) itemView.findViewById(R.id.tv_shop_mobile);
            shopAddress = (TextView) itemView.findViewById(R.id.tv_shop_address);
            goodsName = (TextView) itemView.findViewById(R.id.tv_goods_name);
            goodsNum = (TextView) itemView.findViewById(R.id.tv_goods_num);
            remark = (TextView) itemView.findViewById(R.id.tv_remark);
            imageList = (RecyclerView) itemView.findViewById(R.id.rv_img);
        }
    }
}
