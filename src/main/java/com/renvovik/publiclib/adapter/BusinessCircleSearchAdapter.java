/*
 * Search results of the business circle. Each row shows the member's company name and an avatar
 * loaded through ImageViewBinding, with the user_none drawable as its placeholder. The stored
 * context is used only to fetch that drawable.
 */
package com.renvovik.publiclib.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.renvovik.commonlib.bean.User;
import com.renvovik.commonlib.binding.adapter.ImageViewBinding;
import com.renvovik.publiclib.R;
import com.renvovik.publiclib.databinding.ItemFriendSearchResultBinding;

import java.util.List;

/**
 * 生意圈搜索结果：会员头像与公司名
 */
public class BusinessCircleSearchAdapter extends BaseDataBindingAdapter {
    private Context context;

    public BusinessCircleSearchAdapter(int layoutResId, @Nullable List<User.Data> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert2(BaseBindingViewHolder helper, Object item, int position) {
        // The cast assumes the list holds only User.Data.
        bindItem(helper, (User.Data) item);
    }

    protected void bindItem(BaseBindingViewHolder<ItemFriendSearchResultBinding> helper, User.Data item) {
        helper.getBinding().tvCompany.setText(item.getCompany());
        // The placeholder drawable is fetched again for each row that is bound.
        ImageViewBinding.loadImage(helper.getBinding().sdv, item.getAvatar(),
                context.getResources().getDrawable(R.drawable.user_none), null, true, 0, null);
    }
}
