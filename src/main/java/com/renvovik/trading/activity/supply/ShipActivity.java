/*
 * Collects shipment details for one shipping record and sends them to the supply service. initView
 * reads the record id and delivery mode from the launching intent, presets the radio group, and
 * hides whichever option or logistics section does not apply; the radio listener then keeps the
 * numeric type and that section's visibility in step. Tapping the company field opens a picker
 * whose returned name fills the field, and tapping the button validates input in toRequest before
 * doPost sends it. On a success status it returns RESULT_OK, passes 2 to
 * CommonUtils.sendFreshMessage with the handler SupplyMainActivity registered, and closes.
 */
package com.renvovik.trading.activity.supply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.LogisticsCompanyActivity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ISupplyRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 发货页面
 */
public class ShipActivity extends BaseTitleActivity
{
	/**
	 * Holds the ship request's subscription so onDestroy can unsubscribe it and a late response is
	 * not delivered to a finished activity.
	 */
	private CompositeSubscription subscription = new CompositeSubscription();

	/**
	 * Request code for the logistics company picker; onActivityResult only accepts results
	 * carrying this code.
	 */
	public static final int SHIP_REQUEST = 2101;

	private TextView tv_logistics_company;
	private EditText et_logistic_sn, et_logistic_desc;
	private Button btn;
	/** 发货单号 */
	private String id;
	/** 物流单号 */
	private String logistics_number;
	/** 物流公司 */
	private String logistics_company;
	/** 备注 */
	private String remark;
	/** 发货类型 */
	private String dispatching_type;
	/** 发货类型：0,自提;1，快递; */
	private int type = 1;
	private RadioGroup rg;
	private View ll;
	private RadioButton rb_ship, rb_slef;
	private Bundle prebundle;
	private ISupplyRequest request = RxRequest.createRequest(ISupplyRequest.class);

	@Override
	public String setTitle()
	{
		return getString(R.string.ship);
	}

	@Override
	public int setLayout()
	{
		return R.layout.activity_ship;
	}

	@Override
	public void initView()
	{
		TAG = ShipActivity.class.getSimpleName();
		activity = ShipActivity.this;
		prebundle = getIntent().getExtras();
		// Without extras, id and dispatching_type stay null, neither mode branch below matches,
		// both radio options stay visible and type keeps its default of 1.
		if (prebundle != null)
		{
			id = prebundle.getString(Config.DETAIL_ID);
			dispatching_type = prebundle.getString(Config.SHIP_TYPE);
		}
		JLog.i(TAG, "id:" + id);

		rg = (RadioGroup) findViewById(R.id.rg);
		ll = findViewById(R.id.ll);
		tv_logistics_company = (TextView) findViewById(R.id.tv_logistics_company);
		et_logistic_sn = (EditText) findViewById(R.id.et_logistic_sn);
		et_logistic_desc = (EditText) findViewById(R.id.et_logistic_desc);
		btn = (Button) findViewById(R.id.btn);
		rb_ship = (RadioButton) findViewById(R.id.rb_ship);
		rb_slef = (RadioButton) findViewById(R.id.rb_slef);

		// 根据类型显示不同发货表单
		if (Config.DELIVERY.equals(dispatching_type))
		{
			rb_ship.setChecked(true);
			rb_slef.setVisibility(View.GONE);
			// The radio listener is only attached later in setListener, so setChecked above does
			// not update type; it is set here directly to match the checked option.
			type = 1;
		}
		else if (Config.PICKUP.equals(dispatching_type))
		{
			rb_slef.setChecked(true);
			rb_ship.setVisibility(View.GONE);
			type = 0;
			// Pickup needs no logistics data, so the whole logistics section is hidden along with
			// the delivery option.
			ll.setVisibility(View.GONE);
		}
		setListener();
	}

	/** 设置监听 */
	private void setListener()
	{
		btn.setOnClickListener(this);
		tv_logistics_company.setOnClickListener(this);
		rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
		{
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId)
			{
				if (checkedId == R.id.rb_ship)
				{
					type = 1;
					ll.setVisibility(View.VISIBLE);
				}
				else
				{
					type = 0;
					ll.setVisibility(View.GONE);
				}
			}
		});
	}

	/** 获取输入数据 */
	private void toRequest()
	{
		// Appending "" turns the CharSequence into a String; an empty field gives "".
		logistics_company = tv_logistics_company.getText() + "";
		logistics_number = et_logistic_sn.getText() + "";
		remark = et_logistic_desc.getText() + "";
		if (type == 1) // 快递
		{
			// The company field still showing the placeholder text means no company was picked, so
			// it is compared against the same string resource.
			if (logistics_company.equals(getString(R.string.please_select)))
			{
				CommonUtils.showToast(activity, getString(R.string.please_select_ship_company));
				return;
			}
			if (CommonUtils.isEmpty(logistics_number))
			{
				CommonUtils.showToast(activity, getString(R.string.hint_logistic_sn));
				return;
			}
		}
		// 自提不需要输入单号提取

		doPost();
	}

	/** 请求 */
	private void doPost()
	{
		// Disabled to stop repeat submissions while the request runs; onError, onNext and the
		// catch below each re-enable it.
		btn.setEnabled(false);
		try
		{
			// The call runs on a new thread and its callbacks on the main thread, so they can
			// touch views. For pickup the company and number are still sent with whatever the
			// fields currently show.
			subscription.add(request.ship(type, id, logistics_company, logistics_number, remark).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseBean>()
			{
				@Override
				public void onCompleted()
				{
					JLog.i(TAG, "onCompleted");
				}

				@Override
				public void onError(Throwable e)
				{
					btn.setEnabled(true);
					e.printStackTrace();
					CommonUtils.showToast(activity, getString(R.string.request_error));
				}

				@Override
				public void onNext(BaseBean result)
				{
					btn.setEnabled(true);
					// Only status "1" counts as success; any other status just toasts the server
					// message and leaves the screen open.
					if ("1".equals(result.getStatus_code()))//success
					{
						setResult(RESULT_OK);
						// The handler is looked up under SupplyMainActivity's simple name, the key
						// that activity uses when it registers its FreshHandler.
						CommonUtils.sendFreshMessage((Handler) application.getHandler_map().get(SupplyMainActivity.class.getSimpleName()), 2);
						finish();
					}
					CommonUtils.showToast(activity, result.getMessage());
				}
			}));
		}
		catch (Exception e)
		{
			btn.setEnabled(true);
			e.printStackTrace();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		if (requestCode == SHIP_REQUEST && resultCode == RESULT_OK)
		{
			// The picker returns the company name under the extra "data"; an empty name leaves the
			// field's previous text, and toRequest rereads the field anyway.
			logistics_company = data.getExtras().getString("data");
			if (!CommonUtils.isEmpty(logistics_company))
			{
				tv_logistics_company.setText(logistics_company);
			}
		}
	}

	@Override
	public void onClick(View view)
	{
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		switch (view.getId())
		{
			case R.id.tv_logistics_company:
				intent.setClass(activity, LogisticsCompanyActivity.class);
				startActivityForResult(intent, SHIP_REQUEST);
				break;
			case R.id.btn:
				toRequest();
				break;
		}
	}

	@Override
	protected void onDestroy() {
		RxRequest.unsubscribeIfNotNull(subscription);
		super.onDestroy();
	}
}
