/*
 * Binds each factory row to its bean, company name and avatar. Tapping a row opens
 * FactoryInfoActivity for that factory, with its member id and avatar address as extras.
 */
package com.renvovik.outboundorder.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.glide.util.GlideUtil;
import com.renvovik.httpbundle.bean.outboundorder.FactoryList;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.FactoryInfoActivity;
import com.renvovik.outboundorder.databinding.ItemFactoryListBinding;

import java.util.List;

/**
 * 工厂列表的行：点击看工厂详情
 */
public class FactoryListAdapter extends BaseDataBindingAdapter<FactoryList.DataBean, ItemFactoryListBinding> {

    public FactoryListAdapter(@Nullable List<FactoryList.DataBean> data) {
        super(R.layout.item_factory_list, data);
    }

    @Override
    protected void convert2(BaseBindingViewHolder<ItemFactoryListBinding> helper, final FactoryList.DataBean item, int position) {
        ItemFactoryListBinding binding = helper.getBinding();
        // The whole bean goes to the layout's data variable; the name and avatar are also set
        // directly here.
        binding.setData(item);
        binding.tvFactoryName.setText(item.getCompany());
        GlideUtil.load(binding.jiv, item.getAvatar());
        // A new listener is set on each bind and captures this item, so a recycled row always
        // opens the factory it now shows.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(v.getContext(), FactoryInfoActivity.class);
                Bundle bundle = new Bundle();
                // The receiving screen gets the member id and avatar address under these two keys.
                bundle.putString("memberId", item.getMember_id());
                bundle.putString("imgurl", item.getAvatar());
                intent.putExtras(bundle);
                v.getContext().startActivity(intent);
            }
        });
    }
}
