/*
 * Builds a password-entry panel from an inflated layout with a close icon, a forgot link, a masked
 * digit field, a number keypad and a progress bar. Keypad taps feed the field, and the field
 * reports when input is complete. Close, forget and completion are all passed to one optional
 * OnViewListener. showProgress swaps the keypad for the spinner while a check runs, and
 * hideProgress swaps them back. Hiding the view with GONE, or calling clearPassword, empties the
 * field so a reopened panel starts blank.
 */
package com.renvovik.publiclib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.util.JLog;
import com.renvovik.trading.view.NumberKeyword;
import com.renvovik.trading.view.PasswordEditText;
import com.renvovik.publiclib.R;

public class SafePasswordView extends RelativeLayout {

    private final String TAG = SafePasswordView.class.getSimpleName();
    private ImageView iv_close;
    private TextView tv_forget_password;
    private PasswordEditText pet;
    private NumberKeyword keyword;
    /**
     * May be null; every click and completion handler checks it before calling.
     */
    private OnViewListener listener;
    private ProgressBar progress;

    private Context context;

    public SafePasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors go through initView, so the inflated content exists whichever one
        // the layout inflater uses.
        initView(context);
    }

    public SafePasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SafePasswordView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with a null parent drops the root's layout_ attributes from XML; the plain
        // addView below gives it RelativeLayout's default wrap-content params instead.
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_safe_password, null);
        iv_close = (ImageView) contentView.findViewById(R.id.iv_close_password);
        pet = (PasswordEditText) contentView.findViewById(R.id.pet);
        tv_forget_password = (TextView) contentView.findViewById(R.id.tv_forget_password);
        keyword = (NumberKeyword) contentView.findViewById(R.id.keyword);
        progress = (ProgressBar) contentView.findViewById(R.id.progress);
        addView(contentView);
        // Listeners are attached only after every child has been looked up, because they reference
        // those fields.
        setListener();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // getWidth and getHeight report the last layout pass, not the sizes just measured, so the
        // first measure logs 0 for both.
        JLog.i(TAG, "onMeasure width:" + getWidth() + ",height:" + getHeight());
    }

    private void setListener() {
        iv_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onCloseListener(v);
                }
            }
        });
        tv_forget_password.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onForgetListener(v);
                }
            }
        });
        keyword.setOnKeyClickListener(new NumberKeyword.OnKeyClickListener() {
            @Override
            public void onKeyClick(View view, String keyNumber, String keyLetter) {
                // Key number "-1" deletes the last digit. Every other key's number is appended.
                if ("-1".equals(keyNumber)) {
                    pet.deleteLast();
                } else {
                    // keyLetter is ignored; only the key's number string goes into the field.
                    pet.append(keyNumber);
                }
            }
        });
        pet.setInputCallBack(new PasswordEditText.InputCallBack() { // 输入完成时回调
            @Override
            public void onInputComplete(String result) {
                if (null != listener) {
                    // The field is not cleared here, so after a failed check the caller empties it
                    // with clearPassword or by hiding the view with GONE.
                    listener.onCheckPasswordListener(result);
                }
            }
        });
    }

    public interface OnViewListener {
        void onCloseListener(View v);

        void onForgetListener(View v);

        void onCheckPasswordListener(String result);
    }

    public void clearPassword(){
        pet.clear();
    }

    public void showProgress(){
        // With the keypad GONE, no digits can be entered while the spinner is shown.
        keyword.setVisibility(View.GONE);
        progress.setVisibility(View.VISIBLE);
    }

    public void hideProgress(){
        keyword.setVisibility(View.VISIBLE);
        progress.setVisibility(View.GONE);
    }

    /**
     * Only GONE clears the digits before hiding. VISIBLE and INVISIBLE pass straight through.
     */
    @Override
    public void setVisibility(int visibility) {
        if(visibility == View.GONE){
            pet.clear();
        }
        super.setVisibility(visibility);
    }

    public void setListener(OnViewListener l) {
        // Replaces any earlier listener; passing null stops all callbacks.
        this.listener = l;
    }
}
