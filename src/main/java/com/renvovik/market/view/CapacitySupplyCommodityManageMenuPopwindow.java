/*
 * A small popup menu with two rows, edit and shop, over an already inflated binding. Each row's
 * tap goes to a caller-supplied MenuPopupWindowClick, and then the popup closes. The constructor
 * sizes the window, makes it focusable, sets a background and wires the row listeners, so the
 * binding must be inflated before it is passed in.
 */
package com.renvovik.market.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.market.R;
import com.renvovik.market.databinding.PopwindowCapacitySupplyCommodityManageMenuBinding;

public class CapacitySupplyCommodityManageMenuPopwindow extends PopupWindow implements View.OnClickListener {
    private final String TAG = CapacitySupplyCommodityManageMenuPopwindow.class.getSimpleName();
    private PopwindowCapacitySupplyCommodityManageMenuBinding binding;
    private Context context;
    private MenuPopupWindowClick menuPopupWindowClick;

    public CapacitySupplyCommodityManageMenuPopwindow(Context context, PopwindowCapacitySupplyCommodityManageMenuBinding binding, boolean autoFocusable, MenuPopupWindowClick menuPopupWindowClick) {
        // The window size is fixed at 85 by 55 dp, converted to pixels for this context.
        super(binding.getRoot(), DensityUtil.dpToPx(context, 85f), DensityUtil.dpToPx(context, 55f), autoFocusable);

        this.context = context;
        this.binding = binding;
        this.menuPopupWindowClick = menuPopupWindowClick;

        this.setFocusable(true);
        // The empty BitmapDrawable draws nothing but gives the window a non-null background
        // alongside the focus setting above.
        this.setBackgroundDrawable(new BitmapDrawable());
        initUi();
    }

    private void initUi() {
        binding.llEdit.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each branch calls the listener before dismiss. Only the two rows have this listener, so
        // no other view reaches this method.
        if (v.getId() == R.id.ll_edit) {
            menuPopupWindowClick.onEdit();
            dismiss();
        } else if (v.getId() == R.id.ll_shop) {
            menuPopupWindowClick.toShop();
            dismiss();
        }
    }

    public interface MenuPopupWindowClick {
        void onEdit();

        void toShop();
    }

}
