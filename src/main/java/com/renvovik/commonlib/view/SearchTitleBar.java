/*
 * Builds a title bar from an inflated layout that holds a prev text and icon, a search field and a
 * next text and icon. The views are styled from the SearchTitleBar attributes, and clicks, editor
 * actions and clear requests go to one OnViewClickListener. init() inflates the views and wires
 * the handlers before the two-argument constructor reads the attributes, which it can only do once
 * the views exist. The handlers read the listener field when they fire, so setListener may be
 * called at any time. With no listener, clicks do nothing and editor actions return false.
 */
package com.renvovik.commonlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.R;

public class SearchTitleBar extends RelativeLayout {

	/**
	 * These containers hold the text and icon of each side, so setPrevVisible and setNextVisible
	 * hide or show both at once.
	 */
	private View rl_prev,rl_next;
	private TextView tv_prev,tv_next;
	private SearchEditText et_search;
	private ImageButton iv_next,iv_prev;
	private Context context;

	private OnViewClickListener listener;

	public SearchTitleBar(Context context) {
		super(context);
		init(context);
	}
	
	public SearchTitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
		
		// No default style is passed, and every read below has its own fallback.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchTitleBar);
		// 获取字体大小
		int textSize = (int) getResources().getDimension(R.dimen.font_size_mid);
		
		tv_prev.setText(a.getString(R.styleable.SearchTitleBar_prev_text));
		int prevTextsize = a.getDimensionPixelSize(R.styleable.SearchTitleBar_prev_text_size, textSize);
		// The unit is pixels because getDimensionPixelSize has already converted the value, and a
		// scaled unit would scale it twice.
		tv_prev.setTextSize(TypedValue.COMPLEX_UNIT_PX, prevTextsize);
		tv_prev.setTextColor(a.getColor(R.styleable.SearchTitleBar_prev_text_color, getResources().getColor(R.color.text_black)));
		// The visibility attributes are passed straight to setVisibility, so they must hold
		// View.VISIBLE, INVISIBLE or GONE. By default the prev text is hidden and the prev icon is
		// shown.
		tv_prev.setVisibility(a.getInt(R.styleable.SearchTitleBar_prev_text_visibility, View.GONE));
		
		iv_prev.setImageResource(a.getResourceId(R.styleable.SearchTitleBar_prev_icon, R.drawable.prev_icon));
		iv_prev.setVisibility(a.getInt(R.styleable.SearchTitleBar_prev_icon_visibility, View.VISIBLE));
		
		tv_next.setText(a.getString(R.styleable.SearchTitleBar_next_text));
		int nextTextsize = a.getDimensionPixelSize(R.styleable.SearchTitleBar_next_text_size, textSize);
		tv_next.setTextSize(TypedValue.COMPLEX_UNIT_PX, nextTextsize);
		tv_next.setTextColor(a.getColor(R.styleable.SearchTitleBar_next_text_color, getResources().getColor(R.color.text_black)));
		tv_next.setVisibility(a.getInt(R.styleable.SearchTitleBar_next_text_visibility, View.VISIBLE));
		
		iv_next.setImageResource(a.getResourceId(R.styleable.SearchTitleBar_next_icon, R.drawable.prev_icon));
		// The next side has the opposite defaults: its text is shown and its icon is hidden. Its
		// icon falls back to the same prev_icon drawable.
		iv_next.setVisibility(a.getInt(R.styleable.SearchTitleBar_next_icon_visibility, View.GONE));
		
		et_search.setText(a.getString(R.styleable.SearchTitleBar_search_text));
		int searchTextsize = a.getDimensionPixelSize(R.styleable.SearchTitleBar_search_text_size, textSize);
		et_search.setTextSize(TypedValue.COMPLEX_UNIT_PX, searchTextsize);
		et_search.setTextColor(a.getColor(R.styleable.SearchTitleBar_search_text_color, getResources().getColor(R.color.text_black)));
		et_search.setHint(a.getString(R.styleable.SearchTitleBar_search_hint));
		et_search.setHintTextColor(a.getColor(R.styleable.SearchTitleBar_search_hint_color, getResources().getColor(R.color.text_black)));
		// TypedArray.getDrawable returns null when the attribute is absent, so leaving out
		// search_background removes the field's background.
		et_search.setBackground(a.getDrawable(R.styleable.SearchTitleBar_search_background));
		// Only a left drawable is set here, and the other three sides are cleared.
		et_search.setCompoundDrawablesWithIntrinsicBounds(a.getDrawable(R.styleable.SearchTitleBar_search_drawable_left), null, null, null);
		et_search.setDrawableDel(a.getDrawable(R.styleable.SearchTitleBar_search_drawable_del));
		et_search.setCompoundDrawablePadding(a.getDimensionPixelSize(R.styleable.SearchTitleBar_search_drawable_padding, 0));
		int padding = a.getDimensionPixelSize(R.styleable.SearchTitleBar_search_padding, 0);
        // One padding value is used for all four sides and replaces any padding from the layout.
        // The default is 0.
        et_search.setPadding(padding, padding, padding, padding);
        et_search.setSingleLine();
		
		if(!a.getBoolean(R.styleable.SearchTitleBar_search_editable, true)) {
			// Without a key listener, typed keys no longer change the text. Clicks still reach
			// onSearchClickListener.
			et_search.setKeyListener(null);
			et_search.setEditable(false);
		}

		// This must come after the last read from the array.
		a.recycle(); 
	}

	private void init(Context context) {
		// Inflating with a null parent means the root's layout_* attributes are not applied.
		// addView then gives the root default layout params.
		View view = LayoutInflater.from(context).inflate(R.layout.search_title_bar,null);
		rl_prev = view.findViewById(R.id.rl_prev);
		rl_next = view.findViewById(R.id.rl_next);
		tv_prev = (TextView) view.findViewById(R.id.tv_prev);
		iv_prev = (ImageButton) view.findViewById(R.id.iv_prev);
		tv_next = (TextView) view.findViewById(R.id.tv_next);
		iv_next = (ImageButton) view.findViewById(R.id.iv_next);
		et_search = (SearchEditText) view.findViewById(R.id.et_search);
		this.addView(view);
		setListener();
	}
	
	private void setListener() {
		// The text and the icon on each side call the same callback, and v tells which one was
		// clicked.
		tv_prev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null) {
					listener.onPrevClickListener(v);
				}
			}
		});
		
		iv_prev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null) {
					listener.onPrevClickListener(v);
				}
			}
		});
		
		tv_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null) {
					listener.onNextClickListener(v);
				}
			}
		});
		
		iv_next.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null) {
					listener.onNextClickListener(v);
				}
			}
		});
		
		et_search.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(listener != null) {
					listener.onSearchClickListener(v);
				}
			}
		});
		
		et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Returning false with no listener lets the default editor action handling go on.
				return listener == null ? false : listener.onEditorActionListener(v, actionId, event);
			}
		});
		
		// Touches are ignored here; only the clear request is passed on to the listener.
		et_search.setOnTouchCallback(new SearchEditText.OnTouchCallback() {

            @Override
            public void onTouch(View v, MotionEvent event) {

            }

            @Override
            public void clearEditText() {
                if (listener != null){
                    listener.clearEditText();
                }
            }
        });
	}
	
	public void setListener(OnViewClickListener listener) {
		this.listener = listener;
	}
	
	public void setSearchBackground(Drawable d) {
		et_search.setBackground(d);
	}
	
	public void setNextText(String str) {
		tv_next.setText(str);
	}
	
	public void setPrevText(String str) {
		tv_prev.setText(str);
	}
	
	public void setNextIcon(Drawable d) {
		iv_next.setImageDrawable(d);
	}
	
	public void setPrevIcon(Drawable d) {
		iv_prev.setImageDrawable(d);
	}
	
	public void setNextTextVisible(int visible) {
		tv_next.setVisibility(visible);
	}
	
	public void setPrevTextVisible(int visible) {
		tv_prev.setVisibility(visible);
	}
	
	public void setNextIconVisible(int visible) {
		iv_next.setVisibility(visible);
	}
	
	public void setPrevIconVisible(int visible) {
		iv_prev.setVisibility(visible);
	}
	
	public void setPrevVisible(int visible) {
		rl_prev.setVisibility(visible);
	}
	
	public void setNextVisible(int visible) {
		rl_next.setVisibility(visible);
	}
	
	
	public void setSearchText(String str) {
		et_search.setText(str);
	}
	
	public String getNextTextString() {
		return tv_next.getText().toString();
	}
	
	public void setReset() {
		et_search.reset();
		// The cursor is hidden after the reset.
		et_search.setCursorVisible(false);
	}

	/** 设置搜索框左边的图标 */
	public void setSearchLeftIconRes(int resId) {
		// getCompoundDrawables returns left, top, right and bottom, so only the left icon changes.
		// A resId of 0 removes the left icon.
		Drawable[] drawables = et_search.getCompoundDrawables();
		et_search.setCompoundDrawablesWithIntrinsicBounds(resId != 0 ? getResources().getDrawable(resId):null, drawables[1], drawables[2], drawables[3]);
	}

	/** 设置标题右边的图标 */
	public void setNextIconImageRes(int resId){
		iv_next.setImageResource(resId);
	}

	public interface OnViewClickListener{
		public void onPrevClickListener(View v);
		public void onNextClickListener(View v);
		public void onSearchClickListener(View v);
		public boolean onEditorActionListener(TextView v, int actionId, KeyEvent event);
        public void clearEditText();
	}

	/**
	 * Exposes the inner search field for settings this class does not wrap.
	 */
	public SearchEditText getEt_search() {
		return et_search;
	}

	/**
	 * Only the reference changes. The field already in the layout stays, keeps its handlers, and
	 * is no longer reached by the setters above.
	 */
	public void setEt_search(SearchEditText et_search) {
		this.et_search = et_search;
	}
}
