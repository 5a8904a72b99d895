/*
 * Inflates the number_keyword layout into this view and forwards clicks on its ten NumberKeys and
 * its delete view to one OnKeyClickListener. A digit key reports its own number and description.
 * The delete view reports code "-1". Listeners are bound once during construction, and the
 * callback may be set at any time afterwards.
 */
package com.renvovik.trading.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.renvovik.trading.R;

public class NumberKeyword extends RelativeLayout {

    private static final String tag = NumberKeyword.class.getSimpleName();

    /**
     * Every id here must belong to a NumberKey in the inflated layout. A missing id throws while
     * the listeners are being bound, and any other view type throws a ClassCastException on click.
     */
    private int[] keyIds = {R.id.nll_1 , R.id.nll_2 , R.id.nll_3 , R.id.nll_4 , R.id.nll_5 ,
            R.id.nll_6 , R.id.nll_7 , R.id.nll_8 , R.id.nll_9 ,
            R.id.nll_0 };
    private OnKeyClickListener keyClickListener;

    public NumberKeyword(Context context) {
        super(context);

        init(context);
    }

    public NumberKeyword(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public NumberKeyword(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context);
    }

    private void init(Context context) {
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        float densityDpi = dm.densityDpi;
        float density = dm.density;

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with no parent drops the root's own layout_ attributes, so addView gives it
        // default wrap-content parameters.
        View view = inflater.inflate(R.layout.number_keyword, null);
        addView(view);

        bindKeyListeners();
    }

    private void bindKeyListeners() {
        for (int keyId : keyIds) {
            // The listener field is read at click time, so setOnKeyClickListener may be called
            // after construction. With no listener set, clicks are ignored.
            findViewById(keyId).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    NumberKey key = (NumberKey) v;
                    if (keyClickListener != null) {
                        keyClickListener.onKeyClick(key, key.getNumber(), key.getDescription());
                    }
                }
            });
        }

        findViewById(R.id.ll_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (keyClickListener != null) {
                    // The delete key passes the raw view rather than a NumberKey, with code "-1"
                    // and description "delete".
                    keyClickListener.onKeyClick(v, "-1", "delete");
                }
            }
        });
    }

    public void setOnKeyClickListener(OnKeyClickListener listener) {
        keyClickListener = listener;
    }

    public interface OnKeyClickListener {

        /**
         * 点击事件回调接口
         * @param keyCode -1 表示删除按钮
         */
        void onKeyClick(View key, String keyCode, String description);
    }
}
