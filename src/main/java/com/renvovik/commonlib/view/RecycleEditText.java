/*
 * Moves the cursor to the end of the text whenever the field gains focus, and passes every text
 * change callback on to one optional RecycleEditTextListener. Each constructor installs the same
 * focus listener and text watcher through addTextWatcher(). The two-argument constructor first
 * reads the decimal count from the PriceEditText styled attributes.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;

import com.renvovik.commonlib.R;

public class RecycleEditText extends AppCompatEditText {


	private final String TAG = RecycleEditText.class.getSimpleName();

	private final int INTEGER_LENGTH = 9;// 允许输入的整数位数
	private int DECIMAL = 4;// 允许输入的小数位数
	private RecycleEditTextListener recycleEditTextListener;


	public RecycleEditText(Context context) {
		super(context);
		addTextWatcher();
	}

	public RecycleEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Attributes are read with no default style, so only values set in the layout XML or the
		// theme are seen.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PriceEditText, 0, 0);
		try {
			// When max_point is absent the current value of 4 is kept.
			DECIMAL = a.getInt(R.styleable.PriceEditText_max_point, DECIMAL);// 获取自定义属性值
		} finally {
			a.recycle();// 回收TypedArray
		}
		addTextWatcher();
	}

	public RecycleEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		addTextWatcher();
	}


	private void addTextWatcher() {
		setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					// Concatenating with an empty string yields a String whatever getText()
					// returns, so its length is the index just after the last character, where the
					// cursor is placed.
					setSelection(("" + getText()).length());
				}
			}
		});

		// Each callback reads the listener field when it fires, so a listener set after
		// construction still gets events. While it is null, changes are dropped.
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				if (recycleEditTextListener != null){
					recycleEditTextListener.beforeTextChanged(s, start, count, after);
				}
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (recycleEditTextListener != null){
					recycleEditTextListener.onTextChanged(s, start, before, count);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				if (recycleEditTextListener != null){
					recycleEditTextListener.afterTextChanged(s);
				}
			}
		});
	}





	public RecycleEditTextListener getRecycleEditTextListener() {
		return recycleEditTextListener;
	}

	/**
	 * Only one listener is held; a new one replaces the old, and null stops forwarding.
	 */
	public void setRecycleEditTextListener(RecycleEditTextListener recycleEditTextListener) {
		this.recycleEditTextListener = recycleEditTextListener;
	}


	public interface RecycleEditTextListener{
		void beforeTextChanged(CharSequence s, int start, int count, int after);
		void onTextChanged(CharSequence s, int start, int before, int count);
		void afterTextChanged(Editable s);
	}


}
