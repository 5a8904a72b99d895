/*
 * Wraps an AlertDialog built from the dialog_simple layout, with an optional title row and up to
 * two text buttons. Each constructor stores the activity and any given title or orientation, then
 * calls initDialog. That builds the dialog once and keeps the title and button views. The setters
 * only record texts and listeners. show applies them, rebuilds the buttons and displays the
 * dialog, so a setter called after show takes effect at the next show. A button click calls its
 * listener first and then dismisses the dialog.
 */
package org.torbera.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.commonlib.util.JLog;

public class SimpleDialog {
	private Activity activity;
	private LinearLayout ll_title;
	private TextView tv_title;
	private LinearLayout ll_btn;
	private AlertDialog dialog;
	private OnClickListener positive_listener;
	private OnClickListener negative_listener;
	/**
	 * Only HORIZONTAL is tested, so any other value, not just VERTICAL, lays the buttons out in a
	 * column.
	 */
	private int orientation = HORIZONTAL;
	private String positive_txt;
	private String negative_txt;
	private String title_txt;
	public static final int HORIZONTAL=0;
	public static final int VERTICAL=1;
	
	private String TAG="SimpleDialog";
	
	public SimpleDialog(Activity activity) {
		super();
		this.activity = activity;
		initDialog();
	}
	
	public SimpleDialog(Activity activity,int orientation) {
		super();
		this.activity = activity;
		this.orientation=orientation;
		initDialog();
	}

	public SimpleDialog(Activity activity, String title_t) {
		super();
		this.activity = activity;
		title_txt = title_t;
		initDialog();
	}

	public SimpleDialog(Activity activity, String title_t,int orientation) {
		super();
		this.activity = activity;
		title_txt = title_t;
		this.orientation=orientation;
		initDialog();
	}

	/**
	 * Runs from every constructor, so the dialog and the views that show changes exist before any
	 * setter or show call. The layout is inflated only here, and later shows reuse the same views.
	 */
	private void initDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		View view = activity.getLayoutInflater().inflate(
				R.layout.dialog_simple, null);
		ll_title=(LinearLayout) view.findViewById(R.id.ll_title);
		tv_title=(TextView) view.findViewById(R.id.tv_title);
		ll_btn=(LinearLayout) view.findViewById(R.id.ll_btn);
		builder.setView(view);
		dialog=builder.create();
	}
	/**
	 * These resource-id overloads resolve the string at call time through the activity and then go
	 * through the String setters.
	 */
	public void setTitle(int rs_id){
		setTitle(activity.getString(rs_id));
	}
	public void setPositiveButton(int rs_id,OnClickListener listener){
		setPositiveButton(activity.getString(rs_id),listener);
	}
	public void setNegativeButton(int rs_id,OnClickListener listener){
		setNegativeButton(activity.getString(rs_id), listener);
	}
	/**
	 * Stores the text only; the title row is updated inside show.
	 */
	public void setTitle(String title){
		title_txt=title;
	}
	public void setPositiveButton(String positive_t,OnClickListener listener){
		positive_txt=positive_t;
		positive_listener = listener;
	}
	public void setNegativeButton(String negative_t,OnClickListener listener){
		negative_txt=negative_t;
		negative_listener = listener;
	}
	public void show(){
		// A null or empty title hides the whole title row instead of showing an empty one.
		if (title_txt != null && !title_txt.equals("")) {
			ll_title.setVisibility(View.VISIBLE);
			tv_title.setText(title_txt);
		} else {
			ll_title.setVisibility(View.GONE);
		}

		if (orientation == HORIZONTAL) {
			ll_btn.setOrientation(LinearLayout.HORIZONTAL);
		} else {
			ll_btn.setOrientation(LinearLayout.VERTICAL);
		}

		// Both texts set gives negative, divider, positive in that order. If neither is set, no
		// buttons are added. The buttons of an earlier show are removed first.
		ll_btn.removeAllViews();
		// A text counts as set only when it is non-null and non-empty, so an empty string behaves
		// like no button.
		if ((positive_txt != null && !positive_txt.equals(""))
				&& (negative_txt != null && !negative_txt.equals(""))) {
			
			TextView negative_btn = new TextView(activity);
			// In a row, width 0 with weight 1 makes the two buttons share the row width equally.
			LayoutParams lp_negative = new LayoutParams(
					orientation == HORIZONTAL ? 0 : LayoutParams.MATCH_PARENT, (int) activity.getResources()
							.getDimension(R.dimen.text_height));
			lp_negative.weight = 1;
			negative_btn.setLayoutParams(lp_negative);
			negative_btn.setText(negative_txt);
			negative_btn.setGravity(Gravity.CENTER);
			negative_btn.setTextColor(activity.getResources().getColor(
					R.color.app_color));
			negative_btn.setTextSize(15);
			negative_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// In the two-button case the negative listener gets which 0, the same value as
					// the positive one. The isShowing check skips the dismiss when the listener
					// has already closed the dialog.
					negative_listener.onClick(SimpleDialog.this, 0);
					if (dialog.isShowing())
						dismiss();
				}
			});
			ll_btn.addView(negative_btn);
			
			// divider between the two buttons
			View view=new View(activity);
			// The divider is line_bg_height thick along the button axis and spans the full cross
			// size, so it is a vertical line in a row and a horizontal line in a column.
			LinearLayout.LayoutParams lp_v=null;
			if (orientation == HORIZONTAL) {
				lp_v=new LayoutParams((int) activity.getResources().getDimension(
						R.dimen.line_bg_height),LayoutParams.MATCH_PARENT);
				JLog.d(TAG, "view:"+view.getWidth());
			}else{
				lp_v=new LayoutParams(LayoutParams.MATCH_PARENT,(int) activity.getResources().getDimension(
						R.dimen.line_bg_height));
			}
			view.setBackgroundColor(activity.getResources().getColor(R.color.line_bg));
			view.setLayoutParams(lp_v);
			ll_btn.addView(view);

			TextView positive_btn = new TextView(activity);
			LayoutParams lp_positive = new LayoutParams(
					orientation == HORIZONTAL ? 0 : LayoutParams.MATCH_PARENT, (int) activity.getResources()
							.getDimension(R.dimen.text_height));
			lp_positive.weight = 1;
			positive_btn.setLayoutParams(lp_positive);
			positive_btn.setGravity(Gravity.CENTER);
			positive_btn.setText(positive_txt);
			positive_btn.setTextColor(activity.getResources().getColor(
					R.color.app_color));
			positive_btn.setTextSize(15);
			positive_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The positive listener runs before the dismiss, so it still sees the dialog
					// open.
					positive_listener.onClick(SimpleDialog.this, 0);
					if (dialog.isShowing())
						dismiss();
				}
			});
			ll_btn.addView(positive_btn);
		} else if ((negative_txt == null || negative_txt.equals(""))
				&& (positive_txt != null && !positive_txt.equals(""))) {
			// Positive only: a lone button with width 0 and weight 1 takes the whole row.
			TextView positive_btn = new TextView(activity);
			LayoutParams lp_positive = new LayoutParams(
					orientation == HORIZONTAL ? 0 : LayoutParams.MATCH_PARENT, (int) activity.getResources()
							.getDimension(R.dimen.text_height));
			lp_positive.weight = 1;
			positive_btn.setLayoutParams(lp_positive);
			positive_btn.setGravity(Gravity.CENTER);
			positive_btn.setText(positive_txt);
			positive_btn.setTextColor(activity.getResources().getColor(
					R.color.app_color));
			positive_btn.setTextSize(15);
			positive_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					positive_listener.onClick(SimpleDialog.this, 0);
					if (dialog.isShowing())
						dismiss();
				}
			});
			ll_btn.addView(positive_btn);
		} else if (negative_txt != null && !negative_txt.equals("")&&(positive_txt == null || positive_txt.equals(""))) {
			TextView negative_btn = new TextView(activity);
			LayoutParams lp_negative = new LayoutParams(
					orientation == HORIZONTAL ? 0 : LayoutParams.MATCH_PARENT, (int) activity.getResources()
							.getDimension(R.dimen.text_height));
			lp_negative.weight = 1;
			negative_btn.setLayoutParams(lp_negative);
			negative_btn.setText(negative_txt);
			negative_btn.setGravity(Gravity.CENTER);
			negative_btn.setTextColor(activity.getResources().getColor(
					R.color.app_color));
			negative_btn.setTextSize(15);
			negative_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// This passes 1, unlike the negative button in the two-button branch, which
					// passes 0.
					negative_listener.onClick(SimpleDialog.this, 1);
					if (dialog.isShowing())
						dismiss();
				}
			});
			ll_btn.addView(negative_btn);
		}

		// The dialog is shown only after the title and buttons are rebuilt, so it displays the
		// current texts and orientation.
		dialog.show();
	}

	/**
	 * Only hides the dialog; the views and settings are kept, so show can be called again on the
	 * same instance.
	 */
	public void dismiss() {
		dialog.dismiss();
	}

	/**
	 * Gets the SimpleDialog itself and a which value of 0 or 1, set by the branch of show that
	 * built the button.
	 */
	public interface OnClickListener {
		void onClick(SimpleDialog dialog, int which);
	}
}
