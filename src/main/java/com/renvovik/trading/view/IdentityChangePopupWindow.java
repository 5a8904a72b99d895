/*
 * Popup for switching the user among four roles (purchase and supply of parts, and purchase and
 * supply of capacity), each drawn as a base icon, a top overlay icon and a label. On each showing
 * it reads the role flags of the current User.Data from the host application and the stored
 * "identity" preference, then grays the roles the user lacks and highlights the stored one. A
 * click on a role the user holds writes that role to "identity" and passes it to the listener.
 * Clicking the stored role or the close icon dismisses the popup.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseActivity;
import com.renvovik.trading.HostApplication;
import com.renvovik.commonlib.bean.User;

public class IdentityChangePopupWindow extends PopupWindow implements View.OnClickListener {

    private final String tag = IdentityChangePopupWindow.class.getSimpleName();

    private ImageView closeIcon;
    private LinearLayout personPart;
    private ImageView purchaseIcon;
    private ImageView purchaseTopIcon;
    private ImageView supplyTopIcon;
    private ImageView supplyIcon;
    private TextView purchaseText;
    private TextView supplyText;
    private LinearLayout capacityPart;
    private ImageView capacityPurchaseIcon;
    private ImageView capacityPurchaseTopIcon;
    private ImageView capacitySupplyTopIcon;
    private ImageView capacitySupplyIcon;
    private TextView capacityPurchaseText;
    private TextView capacitySupplyText;
    /**
     * Used for resources and animations, and cast to BaseActivity to reach the HostApplication
     * that holds the current User.Data.
     */
    private Context context;
    /**
     * Receives the new role string after a switch; while it is null, onClick ignores every click,
     * the close icon included.
     */
    private OnChangeIdentityListener listener;

    /**
     * context must be a BaseActivity whose application is a HostApplication, because both
     * applyIdentityState and onClick cast it that way. layout must contain every id looked up
     * below, or the setOnClickListener calls throw.
     */
    public IdentityChangePopupWindow(Context context, View layout, int width, int height, boolean flag, OnChangeIdentityListener listener) {
        super(layout, width, height, flag);

        this.context = context;
        this.listener = listener;

        // Each role has three clickable views: a base icon, a top overlay icon and a label. All
        // three route to the same case in onClick.
        personPart = (LinearLayout) layout.findViewById(R.id.ll_person_part);
        purchaseIcon = (ImageView) layout.findViewById(R.id.iv_part_purchase);
        purchaseTopIcon = (ImageView) layout.findViewById(R.id.iv_part_purchase_top);
        purchaseText = (TextView) layout.findViewById(R.id.tv_part_purchase);
        supplyIcon = (ImageView) layout.findViewById(R.id.iv_part_supply);
        supplyTopIcon = (ImageView) layout.findViewById(R.id.iv_part_supply_top);
        supplyText = (TextView) layout.findViewById(R.id.tv_part_supply);

        capacityPart = (LinearLayout) layout.findViewById(R.id.ll_personll_person_capacity);
        capacityPurchaseIcon = (ImageView) layout.findViewById(R.id.iv_capacity_purchase);
        capacityPurchaseTopIcon = (ImageView) layout.findViewById(R.id.iv_capacity_purchase_top);
        capacityPurchaseText = (TextView) layout.findViewById(R.id.tv_capacity_purchase);
        capacitySupplyIcon = (ImageView) layout.findViewById(R.id.iv_capacity_supply);
        capacitySupplyTopIcon = (ImageView) layout.findViewById(R.id.iv_capacity_supply_top);
        capacitySupplyText = (TextView) layout.findViewById(R.id.tv_capacity_supply);

        closeIcon = (ImageView) layout.findViewById(R.id.iv_close);

        // Focusability lets the popup take key events, the back key included, instead of the
        // activity behind it.
        this.setFocusable(true);
        // A non-null background, even an empty bitmap one, is set so that PopupWindow's dismissal
        // on outside touches, which depends on a background, takes effect.
        this.setBackgroundDrawable(new BitmapDrawable());

        // All thirteen views share this instance as their listener, and onClick tells them apart
        // by view id.
        purchaseIcon.setOnClickListener(this);
        purchaseTopIcon.setOnClickListener(this);
        purchaseText.setOnClickListener(this);
        supplyIcon.setOnClickListener(this);
        supplyTopIcon.setOnClickListener(this);
        supplyText.setOnClickListener(this);
        capacityPurchaseIcon.setOnClickListener(this);
        capacityPurchaseTopIcon.setOnClickListener(this);
        capacityPurchaseText.setOnClickListener(this);
        capacitySupplyIcon.setOnClickListener(this);
        capacitySupplyTopIcon.setOnClickListener(this);
        capacitySupplyText.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
    }

    /**
     * Shows the popup first, then restyles the roles from the current user and the stored
     * identity, so every opening reflects the latest state. Both role groups get the scale-enter
     * animation.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        JLog.d(tag, "showAtLocation");

        applyIdentityState();

        personPart.setAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_scale_enter));
        capacityPart.setAnimation(AnimationUtils.loadAnimation(context, R.anim.popwindow_scale_enter));
    }

    /**
     * 根据用户身份设置控制权限
     */
    private void applyIdentityState() {
        // Local 0/1 flags that record which roles the user holds; the switch below highlights a
        // stored role only when its flag is 1.
        int purchaseState = 0;
        int supplyState = 0;
        int capacityPurchaseState = 0;
        int capacitySupplyState = 0;
        final User.Data userModel = ((HostApplication)((BaseActivity)context).getApplication()).getUser_2();

        // 配件采购方权限
        if ("1".equals(userModel.getIs_buyer())) {
            JLog.d(tag, "配件采购方权限");
            purchaseState = 1;
            purchaseTopIcon.setVisibility(View.INVISIBLE);
            purchaseText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            purchaseTopIcon.setVisibility(View.VISIBLE);
            purchaseText.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        // 配件供应方权限
        if ("1".equals(userModel.getIs_provider())) {
            JLog.d(tag, "配件供应方权限");
            supplyState = 1;
            supplyTopIcon.setVisibility(View.INVISIBLE);
            supplyText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            supplyTopIcon.setVisibility(View.VISIBLE);
            supplyText.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        // 产能采购方权限
        if ("1".equals(userModel.getIs_capacity_buyer())) {
            JLog.d(tag, "产能采购方权限");
            capacityPurchaseState = 1;
            capacityPurchaseTopIcon.setVisibility(View.INVISIBLE);
            capacityPurchaseText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            capacityPurchaseTopIcon.setVisibility(View.VISIBLE);
            capacityPurchaseText.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        // 产能供应方权限
        if ("1".equals(userModel.getIs_capacity_provider())) {
            JLog.d(tag, "产能供应方权限");
            capacitySupplyState = 1;
            capacitySupplyTopIcon.setVisibility(View.INVISIBLE);
            capacitySupplyText.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            capacitySupplyTopIcon.setVisibility(View.VISIBLE);
            capacitySupplyText.setTextColor(context.getResources().getColor(R.color.text_gray));
        }

        // The stored identity picks which granted role gets the bg_person background and app_color
        // text, overriding the white set above, and the other three base icons lose their
        // backgrounds. Example: identity "provider" with is_provider "1" highlights supply and
        // clears the purchase icon and both capacity icons.
        switch (PreferenceUtil.getString("identity", "")) {
            case "buyer":
                if (purchaseState != 0) {
                    purchaseIcon.setBackgroundResource(R.drawable.bg_person);
                    purchaseText.setTextColor(context.getResources().getColor(R.color.app_color));

                    supplyIcon.setBackgroundDrawable(null);
                    capacityPurchaseIcon.setBackgroundDrawable(null);
                    capacitySupplyIcon.setBackgroundDrawable(null);
                } else {
                    purchaseIcon.setBackgroundDrawable(null);
                }
                break;
            case "provider":
                if (supplyState != 0) {
                    supplyIcon.setBackgroundResource(R.drawable.bg_person);
                    supplyText.setTextColor(context.getResources().getColor(R.color.app_color));

                    purchaseIcon.setBackgroundDrawable(null);
                    capacityPurchaseIcon.setBackgroundDrawable(null);
                    capacitySupplyIcon.setBackgroundDrawable(null);
                } else {
                    supplyIcon.setBackgroundDrawable(null);
                }
                break;
            case "capacity_buyer":
                if (capacityPurchaseState != 0) {
                    capacityPurchaseIcon.setBackgroundResource(R.drawable.bg_person);
                    capacityPurchaseText.setTextColor(context.getResources().getColor(R.color.app_color));

                    purchaseIcon.setBackgroundDrawable(null);
                    supplyIcon.setBackgroundDrawable(null);
                    capacitySupplyIcon.setBackgroundDrawable(null);
                } else {
                    capacityPurchaseIcon.setBackgroundDrawable(null);
                }
                break;
            case "capacity_provider":
                if (capacitySupplyState != 0) {
                    capacitySupplyIcon.setBackgroundResource(R.drawable.bg_person);
                    capacitySupplyText.setTextColor(context.getResources().getColor(R.color.app_color));

                    purchaseIcon.setBackgroundDrawable(null);
                    supplyIcon.setBackgroundDrawable(null);
                    capacityPurchaseIcon.setBackgroundDrawable(null);
                } else {
                    capacitySupplyIcon.setBackgroundDrawable(null);
                }
                break;
            // An empty or unknown identity changes no backgrounds, so the icons keep whatever the
            // previous showing left on them.
            default:
                JLog.d(tag, "角色为空 = " + PreferenceUtil.getString("identity", ""));
                break;
        }
    }

    /**
     * Each role case first dismisses if that role is already the stored identity. Otherwise, and
     * only when the user holds the role, it stores the role under "identity" and notifies the
     * listener. The popup stays open after a switch, and its styling is refreshed only on the next
     * showAtLocation.
     */
    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }

        // Fetched again here rather than kept from applyIdentityState.
        final User.Data userModel = ((HostApplication)((BaseActivity)context).getApplication()).getUser_2();

        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_part_purchase:
            case R.id.iv_part_purchase_top:
            case R.id.tv_part_purchase:
                // 点击自己已选中的角色以隐藏弹窗
                if ("buyer".equals(PreferenceUtil.getString("identity", ""))) {
                    dismiss();
                    return;
                }

                // 配件采购方权限
                if ("1".equals(userModel.getIs_buyer())) {
                    // The preference is written before the callback, so a listener that reads
                    // "identity" already sees the new role.
                    PreferenceUtil.setStringValue("identity", "buyer");
                    listener.onIdentityChanged("buyer");
                }

                break;
            case R.id.iv_part_supply:
            case R.id.iv_part_supply_top:
            case R.id.tv_part_supply:
                // 点击自己已选中的角色以隐藏弹窗
                if ("provider".equals(PreferenceUtil.getString("identity", ""))) {
                    dismiss();
                    return;
                }

                // 配件供应方权限
                if ("1".equals(userModel.getIs_provider())) {
                    PreferenceUtil.setStringValue("identity", "provider");
                    listener.onIdentityChanged("provider");
                }

                break;
            case R.id.iv_capacity_purchase:
            case R.id.iv_capacity_purchase_top:
            case R.id.tv_capacity_purchase:
                // 点击自己已选中的角色以隐藏弹窗
                if ("capacity_buyer".equals(PreferenceUtil.getString("identity", ""))) {
                    dismiss();
                    return;
                }

                // 产能采购方权限
                if ("1".equals(userModel.getIs_capacity_buyer())) {
                    PreferenceUtil.setStringValue("identity", "capacity_buyer");
                    listener.onIdentityChanged("capacity_buyer");
                }

                break;
            case R.id.iv_capacity_supply:
            case R.id.iv_capacity_supply_top:
            case R.id.tv_capacity_supply:
                // 点击自己已选中的角色以隐藏弹窗
                if ("capacity_provider".equals(PreferenceUtil.getString("identity", ""))) {
                    dismiss();
                    return;
                }

                // 产能供应方权限
                if ("1".equals(userModel.getIs_capacity_provider())) {
                    PreferenceUtil.setStringValue("identity", "capacity_provider");
                    listener.onIdentityChanged("capacity_provider");
                }

                break;
        }
    }

    /**
     * Called with "buyer", "provider", "capacity_buyer" or "capacity_provider", the same strings
     * that are stored under the "identity" preference.
     */
    public interface OnChangeIdentityListener {
        void onIdentityChanged(String newIdentity);
    }
}
