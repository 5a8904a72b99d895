/*
 * Shows a list of payment records in a RecyclerView, one text row per payment entry. The list
 * given to the constructor is kept by reference and read on every bind, so the row count and texts
 * follow it, and the owner must call a notify method after changing it.
 */
package com.renvovik.trading.adapter.pay;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.bean.pay.RepeatedlyPayMessage;

import java.util.List;

public class RepeatedlyPayAdapter extends RecyclerView.Adapter<RepeatedlyPayAdapter.RepeatedlyPayVH> {
    private Context context;
    private List<RepeatedlyPayMessage.DataEntity.PaymentEntity> payments;

    public RepeatedlyPayAdapter(Context context, List<RepeatedlyPayMessage.DataEntity.PaymentEntity> payments) {
        this.context = context;
        this.payments = payments;
    }

    @Override
    public RepeatedlyPayVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while the
        // parent still supplies the layout params.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_repeatedly_pay, parent, false);
        return new RepeatedlyPayVH(inflate);
    }

    @Override
    public void onBindViewHolder(RepeatedlyPayVH vh, int position) {
        // The creation time, pay method and amount are appended back to back with no separator, so
        // all three appear as one run of text in the row.
        StringBuilder builder = new StringBuilder();
        RepeatedlyPayMessage.DataEntity.PaymentEntity paymentEntity = payments.get(position);
        builder.append(paymentEntity.getCreate_time())
                .append(paymentEntity.getPay_method())
                .append(paymentEntity.getAmount());
        vh.text.setText(builder);
    }

    @Override
    public int getItemCount() {
        return payments.size();
    }

    public class RepeatedlyPayVH extends RecyclerView.ViewHolder{
        public TextView text;

        public RepeatedlyPayVH(View itemView) {
            super(itemView);
            // The text view is looked up once per holder, so later binds reuse it without
            // searching the row again.
            text = (TextView) itemView.findViewById(R.id.tv);
        }
    }
}
