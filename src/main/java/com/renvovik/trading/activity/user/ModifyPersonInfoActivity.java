/*
 * Edits one profile field named by the "key" extra, whose current value is read from the extra
 * stored under that same key. Location uses a province and city wheel in a hidden panel, product
 * opens NoticeTypeSelectActivity to make a choice, and other keys use a plain text field. The done
 * menu item checks that the value is not empty and sends it to the server, with province and
 * district added for location. On success the screen returns its extras, carrying the updated
 * value, as the OK result.
 */
package com.renvovik.trading.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.lru.NoticeTypeSelectActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.fenbetec.RenvovikWheelArea;

public class ModifyPersonInfoActivity extends BaseTitleActivity {

	private Bundle extras;
	private String key;
	private String value;
	private EditText etContent;
	/**
	 * Kept as a field so the province and district entries for location go into the same request
	 * map as the key's value.
	 */
	private Map<String, Object> params = new HashMap<String, Object>();
	private TextView tvContent;
	private View okWheel;
	private View cancelWheel;
	private RenvovikWheelArea wheelArea;
	private View llArea;

	@Override
	public String setTitle() {
		return getString(R.string.modify_info);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_modify_person_info;
	}

	@Override
	public void initView() {

		activity = this;

		TAG = getClass().getSimpleName();

		extras = getIntent().getExtras();

		if (extras != null) {

			key = extras.getString("key");
			value = extras.getString(key);

		}
		// A missing value, or the literal text "null", shows as an empty field.
		if (value == null || value.equals("null")) {
			value = "";
		}
		toolbar.inflateMenu(R.menu.menu_done);
		etContent = (EditText) findViewById(R.id.et);
		tvContent = (TextView) findViewById(R.id.tv);

		// Location and product show a clickable read-only label instead of the edit box. Only
		// location builds the wheel, so llArea, okWheel and wheelArea stay null for every other
		// key.
		if ("location".equals(key)) {
			etContent.setVisibility(View.GONE);
			tvContent.setVisibility(View.VISIBLE);
			initAreaWheel();
		}

		if ("product".equals(key)) {
			etContent.setVisibility(View.GONE);
			tvContent.setVisibility(View.VISIBLE);
		}

		if ("mobile".equals(key)) {
			etContent.setInputType(InputType.TYPE_CLASS_PHONE);
		}

		if ("address".equals(key)) {
			etContent.setInputType(InputType.TYPE_CLASS_TEXT);
		}

		bindListeners();

		fillContent();

	}

	private void fillContent() {
		if(value == null){
			value = "";
		}
		etContent.setText(value);
		etContent.setSelection(value.length());
		tvContent.setText(value);
	}

	private void initAreaWheel() {
		llArea = findViewById(R.id.ll_area);
		okWheel = findViewById(R.id.ok_wheel);
		cancelWheel = findViewById(R.id.cancle_wheel);
		wheelArea = new RenvovikWheelArea(activity, llArea);
		// The district column is hidden, so the wheel yields only province and city, which
		// saveInfo later splits into two parts.
		wheelArea.setDistrict_visibilty(View.GONE);
		okWheel.setOnClickListener(this);
		cancelWheel.setOnClickListener(this);
	}

	private void bindListeners() {
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem menuItem) {
				if (menuItem.getItemId() == R.id.i_done) {
					saveInfo();
				}
				return true;
			}
		});
		tvContent.setOnClickListener(this);
	}

	private void saveInfo() {

		try {

			if ("location".equals(key)) {
				value = tvContent.getText() + "";
				if (CommonUtils.isEmpty(value)) {
					CommonUtils.showToast(activity,
							this.getString(R.string.need_info));
					return;
				}
				// The label holds "province city" as written by ok_wheel. Splitting on a space
				// turns "A B" into province A and district B; fewer than two parts is rejected.
				String[] parts = value.split(" ");
				if (parts.length < 2) {
					CommonUtils.showToast(activity,
							this.getString(R.string.need_info));
					return;
				}
				params.put("province", parts[0]);
				params.put("district", parts[1]);
			} else if ("product".equals(key)) {
				value = tvContent.getText() + "";
			} else if ("address".equals(key)) {
				value = etContent.getText() + "";
				if (CommonUtils.isEmpty(value)) {
					CommonUtils.showToast(activity,
							this.getString(R.string.need_info));
					return;
				}
			}else {
				value = etContent.getText() + "";
			}

			// This final emptiness check covers product and all remaining keys; location and
			// address are checked earlier.
			if (CommonUtils.isEmpty(value)) {
				CommonUtils.showToast(activity, this.getString(R.string.need_info));
				return;
			}
			// The whole value is also stored under its own key, so a location request carries
			// province, district and location.
			params.put(key, value);

			subscription.add(RxRequest.create(4).modifyUserInfo(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(new RenvovikObserver(activity) {
				@Override
				public void onNext(Object o) {
					handleResult((Base) o);
				}

				@Override
				public void onError(Throwable e) {
					super.onError(e);
				}

				public void handleResult(Base result) {
					// On success the extras bundle receives the new value under the key and is
					// returned with OK. The server message is shown as a toast in both cases.
					if ("1".equals(result
							.getStatus_code())) {
						Intent intent = new Intent();
						extras.putString(key, value);
						intent.putExtras(extras);
						setResult(RESULT_OK, intent);
						finish();
					}
					CommonUtils.showToast(activity,
							result.getMessage());
				}
			}));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		switch (view.getId()) {
		case R.id.tv:
			if ("location".equals(key)||"address".equals(key)) {
				llArea.setVisibility(View.VISIBLE);
			}
			if ("product".equals(key)) {
				intent.setClass(activity, NoticeTypeSelectActivity.class);
				bundle.putString("type", tvContent.getText() + "");
				intent.putExtras(bundle);
				// Request code 4646 ties the product picker to its reply in onActivityResult.
				startActivityForResult(intent,
						4646);
			}
			break;
		case R.id.cancle_wheel:
			llArea.setVisibility(View.GONE);
			break;
		case R.id.ok_wheel:
			llArea.setVisibility(View.GONE);
			// getArea returns space-separated names; only the first two are kept, which matches
			// the parse in saveInfo.
			String[] area = wheelArea.getArea().split(" ");
			tvContent.setText(area[0] + " " + area[1]);
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 4646:
			if (resultCode == RESULT_OK) {
				Bundle b = data.getExtras();
				if (b != null) {
					// The picker returns its choice under "PRODUCT". Only the label changes here;
					// the value is sent when done is pressed.
					tvContent.setText(b.getString("PRODUCT"));
				}
			}
			break;
		default:
			break;
		}
	}

}
