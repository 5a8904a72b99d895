/*
 * Binds each entry of a loan's detail list to an item_loan_detail row, showing the entry's return
 * status.
 */
package com.renvovik.finance.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.finance.R;
import com.renvovik.finance.bean.LoanDetail;

import java.util.List;

/**
 * 借款明细列表
 */
public class LoanDetailAdapter extends BaseQuickAdapter<LoanDetail.DataBeanX.DataBean.ListsBean, BaseViewHolder> {

    public LoanDetailAdapter(Context context, List<LoanDetail.DataBeanX.DataBean.ListsBean> data) {
        // Only the layout and the list reach the base adapter. The base adapter keeps the list it
        // is given.
        super(R.layout.item_loan_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LoanDetail.DataBeanX.DataBean.ListsBean item, int position) {
        // The return status is shown exactly as the server sent it, with no mapping to other text.
        helper.setText(R.id.tv_status, item.getReturn_status());
    }
}
