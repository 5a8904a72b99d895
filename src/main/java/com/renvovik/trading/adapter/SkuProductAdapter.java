/*
 * Shows product cards built from each ProductDada's source data: image, company, region, name,
 * price to 4 places and unit. In MODE_NOMAL, tapping a card opens ProductDetailDemandActivity with
 * the member id and detail id. In MODE_COMFIR, tapping toggles the card's position in a selection
 * capped at SIZE entries, and the check icon appears only when isSelect is true. getSelectResult
 * turns the chosen positions back into items.
 */
package com.renvovik.trading.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.sku.ProductDetailDemandActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.SkuProductVH;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;

public class SkuProductAdapter extends RecyclerView.Adapter<SkuProductVH> {
    private static final String TAG = "SkuProductAdapter";
    private Context context;
    private ArrayList<ProductBean.ProductDada> list;
    /**
     * Rebuilt from selectArray on each getSelectResult call.
     */
    private ArrayList<ProductBean.ProductDada> selectResult=new ArrayList<>();
    public static final int MODE_NOMAL=0x22144;
    public static final int MODE_COMFIR=0x1242;
    private boolean isSelect=false;
    private int mode;
    /**
     * Holds adapter positions, not items, so it matches the right products only while the list
     * keeps its order and size.
     */
    private ArrayList<Integer> selectArray=new ArrayList<>();
    /**
     * Upper limit on how many positions can be selected at once.
     */
    private static final int SIZE=5;

    public SkuProductAdapter(Context context) {
        this.context=context;
    }

    public SkuProductAdapter(Context context,ArrayList<ProductBean.ProductDada> list) {
        this.context=context;
        this.list=list;
        mode=MODE_NOMAL;
    }

    public SkuProductAdapter(ArrayList<ProductBean.ProductDada> list,Context context,boolean isSelect) {
        this.list=list;
        this.context=context;
        this.isSelect=isSelect;
        mode=MODE_NOMAL;
    }

    @Override
    public SkuProductVH onCreateViewHolder(ViewGroup parent, int viewType) {
        View v= LayoutInflater.from(context).inflate(R.layout.item_sku_product,parent,false);
        SkuProductVH vh=new SkuProductVH(v);
        vh.sdv= (SimpleDraweeView) v.findViewById(R.id.sdv);
        vh.shop= (TextView) v.findViewById(R.id.item_sku_shop);
        vh.address= (TextView) v.findViewById(R.id.item_sku_address);
        vh.selected= (ImageView) v.findViewById(R.id.sku_selected);
        vh.desc= (TextView) v.findViewById(R.id.sku_item_desc);
        vh.unit= (TextView) v.findViewById(R.id.sku_item_unit);
        vh.price= (TextView) v.findViewById(R.id.sku_item_price);
        return vh;
    }

    @Override
    public void onBindViewHolder(final SkuProductVH holder, final int position) {
        final ProductBean.ProductDada dada=list.get(position);
        holder.sdv.setImageURI(Uri.parse(CommonUtils.getFirstImageUrl(dada.get_source())));
        holder.shop.setText(dada.get_source().getCompany());
        holder.address.setText(dada.get_source().getProvince()+" "+dada.get_source().getDistrict());
        holder.desc.setText(dada.get_source().getCommodity_name());
        holder.price.setText(Config.RMB+ CommonUtils.getPointValue(dada.get_source().getUnit_price(),4));
        holder.unit.setText(Config.DIVIDE+dada.get_source().getUnit());
        // The mode is read at bind time, so setMode takes effect for rows bound after the call.
        // The two-argument and three-argument constructors start in MODE_NOMAL.
        switch(mode){
            case MODE_NOMAL:
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(context,ProductDetailDemandActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putString(Config.BUYER_ID,dada.get_source().getMember_id());
                        bundle.putString(Config.DETAIL_ID,dada.get_id());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                });
                break;
            case MODE_COMFIR:
                if(isSelect){
                    holder.selected.setVisibility(View.VISIBLE);
                    // contains boxes position to an Integer and compares by value, so the icon
                    // matches the stored selection after recycling.
                    holder.selected.setImageResource(selectArray.contains(position)?R.drawable.checked:R.drawable.unchecked);
                }
                holder.rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        addSelect(position,holder);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
       this.isSelect=isSelect;
    }

    public ArrayList<ProductBean.ProductDada> getSelectResult(){
        // A new list is built on each call, so lists returned earlier are not changed.
        selectResult=new ArrayList<>();
        for (int i=0;i<selectArray.size();i++){
         // Example: with selectArray [3, 0], the result is list items 3 and 0, in tap order.
         selectResult.add(list.get(selectArray.get(i)));
        }
        JLog.i(TAG,"选择的数目:"+selectResult.size());
    return selectResult;
    }

    private void addSelect(int po,SkuProductVH holder){
        boolean isCantas=false;
        // get(i)==po unboxes the stored Integer, so this compares values. A match is removed by
        // index through remove(int).
        for(int i=0;i<selectArray.size();i++){
          if(selectArray.get(i)==po){
              isCantas=true;
              selectArray.remove(i);
              holder.selected.setImageResource(R.drawable.unchecked);
           }
        }
        if(!isCantas){
            // Example: with 5 positions chosen, tapping a sixth shows a toast and adds nothing,
            // while tapping a chosen one still removes it.
            if(selectArray.size()==SIZE){
                CommonUtils.showToast(context,"商品数已达最大值");
            }else {
                selectArray.add(po);
                holder.selected.setImageResource(R.drawable.checked);
            }
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
