/*
 * Binds a list of Address.Data rows for picking an address, showing the name, phone and joined
 * address, with a check image on the chosen row. The chosen row is tracked in two ways:
 * selectedPosition, which is set only by a tap in this adapter, and the static selectedAddressId,
 * which decides the check image whenever a row is bound. A tap records both, redraws the affected
 * rows, then calls finishWithAddress on the host, so the context must be a SelectAddressActivity.
 */
package com.renvovik.trading.adapter.part.common;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.common.SelectAddressActivity;
import com.renvovik.trading.bean.user.Address;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter
{
    private final String TAG = AddressAdapter.class.getSimpleName();

    /**
     * Static, so every AddressAdapter shares this selection. Each constructor sets it, to empty or to the given id.
     */
    private static String selectedAddressId = "";
    /**
     * Adapter position of the row tapped here; -1 until the first tap, so an id passed to the
     * constructor alone leaves it at -1.
     */
    private int selectedPosition = -1;

    private Address.Data address = new Address.Data();
    private Context context;

    /**
     * Resets the shared id to an empty string; a row is checked only when its getAddr_id equals
     * the shared id.
     */
    public AddressAdapter(Context context, int layoutResId, List data)
    {
        super(layoutResId, data);
        this.context = context;
        selectedAddressId = "";
    }

    /**
     * A null id is stored as an empty string so the equals call in convert has a non-null
     * receiver.
     */
    public AddressAdapter(Context context, int layoutResId, List data, String selectedAddressId)
    {
        super(layoutResId, data);
        this.context = context;
        AddressAdapter.selectedAddressId = selectedAddressId == null ? "" : selectedAddressId;
    }

    @Override
    protected void convert(BaseViewHolder helper, final Object obj, final int position)
    {
        final Address.Data item = (Address.Data)obj;

        final ImageView checkView = (ImageView)helper.getView(R.id.it_iv_check);

        helper.setText(R.id.it_tv_name, item.getName());
        helper.setText(R.id.it_tv_tel, item.getMobile());
        // Province, district, area and street are joined with no separator.
        helper.setText(R.id.it_tv_address, item.getProvince() + item.getDistrict() + item.getArea() + item.getAddr());
        helper.setImageResource(R.id.it_iv_check, selectedPosition == position ? R.drawable.checked : R.drawable.unchecked);

        // This comparison runs after the position-based image above, so the final check image
        // follows selectedAddressId; a tap keeps the two in step by setting the id along with the
        // position.
        if (selectedAddressId.equals(item.getAddr_id()))
        {
            checkView.setImageResource(R.drawable.checked);
        }
        else
        {
            checkView.setImageResource(R.drawable.unchecked);
        }

        helper.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Tapping the row that is already chosen does nothing, and the activity is not
                // finished.
                if (selectedPosition != position)
                {
                    int oldPosition = selectedPosition;
                    selectedPosition = position;
                    selectedAddressId = item.getAddr_id();

                    checkView.setImageResource(R.drawable.checked);
                    // Only the previous row is redrawn; this row's image was already set directly
                    // above. With no tap yet (oldPosition -1) the row the given id checked is not
                    // known here, so every row is redrawn.
                    if (oldPosition == -1)
                    {
                        notifyDataSetChanged();
                    }
                    else
                    {
                        notifyItemChanged(oldPosition);
                    }

                    ((SelectAddressActivity)context).finishWithAddress();
                }
            }
        });
    }

    public Address.Data getSelectedAddress()
    {
        JLog.i(TAG, "position:" + selectedPosition);
        // With no tap yet, the first row is returned rather than the row the constructor id
        // matched; an empty list makes this get(0) throw IndexOutOfBoundsException.
        return (Address.Data)this.mData.get(selectedPosition == -1 ? 0 : selectedPosition);
    }

    /**
     * Writes the static id, so every adapter instance sees it; rows show it only when they are
     * next bound.
     */
    public void setSelectedAddressId(String selectedAddressId)
    {
        AddressAdapter.selectedAddressId = selectedAddressId;
    }
}
