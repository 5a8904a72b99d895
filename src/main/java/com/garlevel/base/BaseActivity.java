/*
 * Base activity that logs each lifecycle step and gives subclasses shared helpers. setTitle writes
 * into a title_text view in the layout when one is present. The back and more helpers wire buttons
 * in the title bar. showResult opens ResultActivity, and BaseTask uses it to show system-level
 * error messages. A denied permission request with code 2 brings up an explanatory message dialog.
 */
package com.garlevel.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.garlevel.base.util.LogUtil;
import com.garlevel.base.widget.MessageDialog;

public class BaseActivity extends Activity{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LogUtil.info("BaseActivity", "onCreate " + this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtil.info("BaseActivity", "onPause " + this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		LogUtil.info("BaseActivity", "onResume " + this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LogUtil.info("BaseActivity", "onDestroy " + this);
	}
	
	/**
	 * 显示开启权限的提示dialog
	 */
	private void showPermissionDialog() {
		LogUtil.info("BaseActivity", "showNormalDialog " + this);
		// The listener gets this activity. The dialog shows the permission message under the
		// permission title resource.
		PermissionDialogListener listener = new PermissionDialogListener(this);
		MessageDialog.show(this, 
				getString(R.string.ll_open_permission_msg), null, listener, R.string.ll_open_permission_title);
		
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		LogUtil.info("BaseActivity", "onRequestPermissionsResult " + this);
		// Only request code 2 is handled, and only the first entry of grantResults is checked. A
		// null or empty array counts as denied, as Android returns when a request is interrupted,
		// so the dialog is shown then too.
		switch (requestCode) {
			case 2:
				if (grantResults==null || grantResults.length==0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {			
					showPermissionDialog();
				} 
				break;
			default:
				break;
		}
	}
    
	@Override
	public void setTitle(int titleId) {
		// The window title is used only when the layout has no view with id title_text, or that
		// view is not a TextView. A layout with a custom title bar gets the text there, and the
		// system title stays unchanged.
		View titleTextView = findViewById(R.id.title_text);
		if (titleTextView != null && titleTextView instanceof TextView) {
			((TextView)titleTextView).setText(titleId);
		} else {
			super.setTitle(titleId);
		}
	}
	
	@Override
	public void setTitle(CharSequence title) {
		// Uses the same lookup as the resource-id overload, but for literal text.
		View titleTextView = findViewById(R.id.title_text);
		if (titleTextView != null && titleTextView instanceof TextView) {
			((TextView)titleTextView).setText(title);
		} else {
			super.setTitle(title);
		}
	}
	
	/**
	 * Does nothing when the layout lacks title_back. Otherwise the container is shown, and it and
	 * the inner bt_title_back share one listener, so a tap on either goes back. Any layout with
	 * title_back is expected to also contain bt_title_back.
	 */
	public void setBackListener(View.OnClickListener backListener) {
		View button = findViewById(R.id.title_back);
		if (button != null) {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(backListener);
			
			button = (Button) findViewById(R.id.bt_title_back);			
			button.setOnClickListener(backListener);
		}
	}
	
	/**
	 * Works like setBackListener, and res also becomes the background drawable of bt_title_more.
	 */
	public void setMoreListener(View.OnClickListener moreListener, int res) {
		View button = findViewById(R.id.title_more);
		if (button != null) {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(moreListener);
			
			Button btn = (Button) findViewById(R.id.bt_title_more);
			btn.setBackgroundResource(res);
			btn.setOnClickListener(moreListener);
		}
	}
	
	@Override
	public void finish() {
		super.finish();
	}

	
	/**
	 * Opens ResultActivity with type 1 and the message under ret_msg, using request code 100.
	 */
	public void showResult(String msg){
		Intent intent=new Intent();
		intent.setClass(this, ResultActivity.class);
		intent.putExtra("type", 1);
		intent.putExtra("ret_msg", msg);
		startActivityForResult(intent, 100);
	}
	
	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
		super.startActivityForResult(intent, requestCode);
	}
	
	
	
	@Override
	public void startActivity(Intent intent) {
		super.startActivity(intent);
	}
}
