/*
 * Shows a small popup menu with an edit entry and a shop entry, each forwarding its click to a
 * MenuPopupWindowClick and then closing the popup. The caller supplies the already inflated
 * binding; its root becomes the content at 96 by 82 dp, and the constructor wires both entries to
 * onClick.
 */
package com.renvovik.market.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.PopupWindow;

import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.market.R;
import com.renvovik.market.databinding.PopwindowProductManageMenuBinding;

/**
 * 商品管理页面的菜单弹框
 */
public class ProductManageMenuPopwindow extends PopupWindow implements View.OnClickListener {

    private final String TAG = ProductManageMenuPopwindow.class.getSimpleName();
    private Context context;
    private PopwindowProductManageMenuBinding binding;
    private MenuPopupWindowClick menuPopupWindowClick;

    /**
     * 编辑/店铺 弹框
     */
    public ProductManageMenuPopwindow(Context context, PopwindowProductManageMenuBinding binding, boolean focusable, MenuPopupWindowClick menuPopupWindowClick) {
        super(binding.getRoot(), DensityUtil.dpToPx(context, 96f),
                DensityUtil.dpToPx(context, 82f), focusable);
        this.context = context;
        this.binding = binding;
        this.menuPopupWindowClick = menuPopupWindowClick;
        // Whatever focusable value reached the super constructor, the window ends up focusable.
        this.setFocusable(true);
        // Gives the popup a non-null background, which PopupWindow uses to handle touches outside
        // it.
        this.setBackgroundDrawable(new BitmapDrawable());
        initUi();
    }

    private void initUi() {
        binding.llEdit.setOnClickListener(this);
        binding.llShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The callback runs before dismiss; clicks from any other view do nothing, and
        // menuPopupWindowClick must be non-null.
        if (v.getId() == R.id.ll_edit) {
            menuPopupWindowClick.onEdit();
            dismiss();
        } else if (v.getId() == R.id.ll_shop) {
            menuPopupWindowClick.toShop();
            dismiss();
        }
    }

    /**
     * 菜单点击回调
     */
    public interface MenuPopupWindowClick {
        void onEdit();

        void toShop();
    }
}
