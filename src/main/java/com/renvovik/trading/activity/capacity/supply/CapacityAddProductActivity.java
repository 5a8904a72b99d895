/*
 * Builds and submits a form that creates or edits a capacity product, filling its pickers from
 * server lists fetched through RxRequest observers. initView binds the views and calls initData,
 * which loads classes and units and, for a new product, the category tree. initData is followed by
 * bindListeners, which wires clicks and input-length limits. The publish and depot buttons run
 * submitCheck, which validates the form into instance fields and starts the image upload; the
 * UploadListener callback then calls saveProduct, which builds the params map and posts it.
 * saleType and priceType are shared state: together they choose, through refreshModeVisibility,
 * which price, inventory and spec fields are shown, checked and sent.
 */
package com.renvovik.trading.activity.capacity.supply;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.market.activity.MainActivity;
import com.renvovik.trading.activity.common.SelectStandardActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.market.ProductCat;
import com.renvovik.trading.bean.capacity.common.ProductClaz;
import com.renvovik.httpbundle.bean.market.ProductUnit;
import com.renvovik.market.bean.capacity.CapacityProductDetile;
import com.renvovik.market.bean.capacity.Ladderprices;
import com.renvovik.httpbundle.bean.market.ProductProperty;
import com.renvovik.market.bean.capacity.SerializableMap;
import com.renvovik.trading.bean.capacity.supply.SpecVH;
import com.renvovik.market.bean.capacity.SpecificationInfo;
import com.renvovik.trading.bean.common.ProductStandard;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.DateUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.trading.view.PriceTypeChangeView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.renvovik.dialoglib.loading.LoadingDialog;
import org.torbera.dialog.SimpleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Implements the price-type listener so that the PriceTypeChangeView reports fixed and ladder
 * switches to onFixedPriceSelected and onLadderPriceSelected. The activity is also passed as the
 * click listener for the form rows and buttons, and onClick dispatches on the view id.
 */
public class CapacityAddProductActivity extends BaseTitleActivity implements
		PriceTypeChangeView.OnPriceTypeChangeClickListener {

	private View sellModeLayout;
	/**
	 * 0 means fixed pricing. Ladder pricing uses PriceTypeChangeView.MODE_LADDER.
	 */
	private int priceType = 0;
	private View categoryLayout;
	private View sellMode1Layout;
	private View sellMode2Layout;
	private TextView catText;
	private TextView sellClassText;
	private TextView sellModeText;
	private TextView startDateText;
	private TextView endDateText;
	private View startDateLayout;
	private View endDateLayout;
	private View classLayout;
	private RelativeLayout specLayout;
	private View unitLayout;
	private EditText nameEdit;
	private EditText freightEdit;
	private TextView publishButton;
	private TextView depotButton;
	private ImageSelectView imageSelectView;
	private TextView unitText;
	private EditText codeEdit;
	private EditText remarkEdit;
	/**
	 * Number of visible rows applied to the wheel each time it is given new data.
	 */
	private static final int PICKER_ITEM_COUNT = 7;
	private LinearLayout propertyContainer;
	private RelativeLayout propertyLayout;
	private View wheelPanel;
	private WheelCurvedPicker wheelPicker;
	private Context context;
	protected View okWheelView;
	/**
	 * Index last reported by the wheel's selection listener. It is reset to 0 whenever the wheel
	 * is refilled, and the OK handler uses it to index the list that matches wheelType.
	 */
	protected int wheelIndex;
	/**
	 * Set to 1 or 0 from the switch, but only when saleType is 1; it is sent as is_weihuo only in
	 * that mode.
	 */
	private int isWeihuo;
	private SwitchCompat weihuoSwitch;
	protected View cancelWheelView;
	private LinearLayout fixedPriceLayout;
	private LinearLayout ladderPriceLayout;
	private LinearLayout specContainer;
	private EditText salePriceEdit;
	private EditText inventoryEdit;
	private TextView ladderOneRangeText;
	private EditText ladderOneCountEdit;
	private EditText ladderOnePriceEdit;
	private TextView ladderTwoRangeText;
	private EditText ladderTwoCountEdit;
	private EditText ladderTwoPriceEdit;
	private TextView ladderThreeCountText;
	private EditText ladderThreePriceEdit;
	private Button testPriceButton;
	private Button testSpecButton;
	private EditText sampleCycleEdit;
	private EditText dailyCapacityEdit;
	private String productName;
	private String catId;
	private String unit;
	private String productSn;
	private float freight;
	private String remark;
	private String typeId;
	/**
	 * 0 when the depot button submits and 1 when publish does; it is sent as "status".
	 */
	private int status;
	private int saveMode;
	private int productId;
	private float salePrice;
	private int period;
	/**
	 * Start date in epoch seconds, kept as a string so saveProduct can pass it through
	 * Integer.valueOf. endTime follows the same rule.
	 */
	private String beginTime;
	private String endTime;
	private int dailyOutput;
	private int stockCount;
	/**
	 * Spec definitions for the current category, with values flagged as selected. The list is
	 * handed to SelectStandardActivity and replaced by that screen's result.
	 */
	private List<ProductStandard.Data.Spec> specList = new ArrayList<>();
	/**
	 * Custom spec entries returned by the spec picker. They are sent as spec_infos_self_json only
	 * when spec rows exist.
	 */
	private HashSet<SetEntry> specSelfSet = new HashSet<>();
	/**
	 * Rows currently in specContainer, one per SKU. saveProduct pairs row k with specInfos entry
	 * k.
	 */
	private List<SpecVH> specVhList = new ArrayList<SpecVH>();
	/**
	 * Snapshot of the previous rows, used by rebuildSpecViews to carry entered prices and
	 * inventory over to rows with the same label.
	 */
	private List<SpecVH> oldSpecVhList = new ArrayList<SpecVH>();
	private RelativeLayout inventoryLayout;
	private RelativeLayout salePriceLayout;
	private RelativeLayout ladderInventoryLayout;
	private EditText ladderInventoryEdit;
	/**
	 * One list of key/value entries per SKU combination. saveProduct reads it by the same index as
	 * specVhList.
	 */
	private ArrayList<ArrayList<SetEntry>> specInfos = new ArrayList<>();
	private List<SpecificationInfo> specInfoList = new ArrayList<SpecificationInfo>();
	private List<ProductClaz.Data> clazList = new ArrayList<>();
	private List<String> sellModes = new ArrayList<>();
	private List<String> unitList = new ArrayList<>();
	private ArrayList<ProductProperty.Data> propertyList = new ArrayList<>();
	private ArrayList<ProductCat.Data> catList = new ArrayList<>();
	/**
	 * Property name to value, seeded from the product detail. Inline property editors update it,
	 * and it is used to prefill property rows when they are rendered.
	 */
	private HashMap<String, String> extendProperties = new HashMap<>();
	private CapacityProductDetile.DataBean productDetail;
	private TextView propertyValueText;
	/**
	 * Tells the OK button which list the wheel shows: "0" classes, "1" sell modes, "2" units. Any
	 * other value is a property name used as a key into typeProps.
	 */
	private String wheelType = "0";
	private String selectedValue;
	/**
	 * Default class id, replaced when a class is chosen on the wheel. saveProduct parses it with
	 * Integer.valueOf, so it must stay numeric.
	 */
	private String clazId = "1";
	/**
	 * 1 shows the mode-one section with the switch and inventory. 0 shows the mode-two section
	 * with dates, period and daily output.
	 */
	private int saleType = 1;
	/**
	 * Selectable values for each picker-type property, keyed by property name. renderProperties
	 * fills it and the OK handler reads it.
	 */
	private Map<String, List<ProductProperty.Data.TypeProperty>> typeProps = new HashMap<>();

	private List<Ladderprices> ladderPriceList = new ArrayList<>();
	/**
	 * Request body built up over time. Property rows and the wheel put "p_" keys into it before
	 * saveProduct adds the fixed fields, and nothing clears it between submits.
	 */
	private HashMap<String, Object> params = new HashMap<>();
	/**
	 * Indices into the catList tree for the current category. findCatPosition sets them,
	 * showCatPath reads them, and the category picker receives the parent index.
	 */
	private int catParentIndex = 0;
	private int catChildIndex = 0;
	/**
	 * Once markSpecSelected has flagged the product's selected values, this becomes true so that
	 * later calls from fillForm and loadSpecs skip the marking.
	 */
	private boolean propertiesLoaded = false;
	/**
	 * Connects the image upload to the save request. On completion the uploaded image ids go to
	 * saveProduct; on failure only the loading dialog is closed, so no product request is sent.
	 */
	private class UploadListener implements ImageSelectView.OnImageUpLoadCompleteListener{
		@Override
		public void onUpLoadComplete(String[] ids) {
			saveProduct(ids);
		}

		@Override
		public void onUpLoadFailed(Throwable e) {
			LoadingDialog.dismiss();
		}
	}
	@Override
	public String setTitle() {
		return getString(R.string.add_product);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_capactiy_addproduct;
	}

	@Override
	public void initView() {

		// TAG names this class in the JLog output.
		TAG = CapacityAddProductActivity.class.getSimpleName();
		context = this;

		sellModeLayout = findViewById(R.id.rl_sell_mode);
		categoryLayout = findViewById(R.id.rl_sell_goodspinlei);
		sellClassText = (TextView) findViewById(R.id.tv_sell_goodspinlei);
		sellModeText = (TextView) findViewById(R.id.tv_sell_mode);
		startDateLayout = findViewById(R.id.mode2_start_date);
		endDateLayout = findViewById(R.id.mode2_end_date);
		startDateText = (TextView) findViewById(R.id.tv_mode2_start_date);
		endDateText = (TextView) findViewById(R.id.tv_mode2_end_date);
		unitLayout = findViewById(R.id.rl_sell_danwei);
		unitText = (TextView) findViewById(R.id.tv_sell_danwei);
		sellMode1Layout = findViewById(R.id.sell_mode1);
		sellMode2Layout = findViewById(R.id.sell_mode2);
		classLayout = findViewById(R.id.rl_sell_goodsclass);
		catText = (TextView) findViewById(R.id.tv_sell_goodsclass);
		weihuoSwitch = (SwitchCompat) this
				.findViewById(R.id.switch_checkbox_choose);
		nameEdit = (EditText) findViewById(R.id.et_sell_name);
		imageSelectView = (ImageSelectView) findViewById(R.id.isv);
		imageSelectView.setOnUploadlistener(new UploadListener());
		freightEdit = (EditText) findViewById(R.id.et_sell_yunfei);
		codeEdit = (EditText) findViewById(R.id.et_sell_code);
		remarkEdit = (EditText) findViewById(R.id.tv_sell_beizhu);
		sampleCycleEdit = (EditText) findViewById(R.id.tv_mode2_sample_cycle);
		dailyCapacityEdit = (EditText) findViewById(R.id.tv_mode2_average_date_capacity);
		depotButton = (TextView) findViewById(R.id.btn_depot);
		publishButton = (TextView) findViewById(R.id.btn_publish);
		propertyContainer = (LinearLayout) findViewById(R.id.ll_more_property_daynic);
		propertyLayout = (RelativeLayout) findViewById(R.id.ll_more_property);
		wheelPanel = findViewById(R.id.ll_wheel_curved);
		wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
		cancelWheelView = findViewById(R.id.cancle_wheel);
		okWheelView = findViewById(R.id.ok_wheel);
		priceTypeView = (PriceTypeChangeView) findViewById(R.id.ptcv);
		priceTypeView.setOnPriceTypeChangeClickListener(this);

		fixedPriceLayout = (LinearLayout) findViewById(R.id.ll_fixed_price);

		ladderPriceLayout = (LinearLayout) findViewById(R.id.ll_ladder_price);

		salePriceEdit = (EditText) findViewById(R.id.ed_sale_unit_price);

		inventoryEdit = (EditText) findViewById(R.id.ed_inventory);
		inventoryLayout = (RelativeLayout) findViewById(R.id.rl_inventory);
		salePriceLayout = (RelativeLayout) findViewById(R.id.rl_sale_unit_price);

		ladderOneRangeText = (TextView) findViewById(R.id.tv_one_number_half);

		ladderOneCountEdit = (EditText) findViewById(R.id.et_ladder_one_count);

		ladderOnePriceEdit = (EditText) findViewById(R.id.et_input_ladder_one_unit_price);

		ladderTwoRangeText = (TextView) findViewById(R.id.tv_two_number_half);

		ladderTwoCountEdit = (EditText) findViewById(R.id.et_ladder_two_count);

		ladderTwoPriceEdit = (EditText) findViewById(R.id.et_input_ladder_two_unit_price);

		ladderThreeCountText = (TextView) findViewById(R.id.tv_ladder_three_count);

		ladderThreePriceEdit = (EditText) findViewById(R.id.et_input_ladder_three_unit_price);
		ladderInventoryLayout = (RelativeLayout) findViewById(R.id.rl_ladder_inventory);
		ladderInventoryEdit = (EditText) findViewById(R.id.ed_ladder_inventory);
		specLayout = (RelativeLayout) findViewById(R.id.rl_product_specifications);
		specContainer = (LinearLayout) findViewById(R.id.ll_product_specifications);
		testPriceButton = (Button) findViewById(R.id.btn_testprice);
		testSpecButton = (Button) findViewById(R.id.btn_testspec);

		// The OK handler compares the chosen wheel text against these same two strings to decide
		// saleType.
		sellModes.add(getString(R.string.sell_model_1));
		sellModes.add(getString(R.string.sell_model_2));
		// initData runs before bindListeners; bindListeners ends with refreshModeVisibility, which
		// sets the layout for the default saleType 1 and fixed price.
		initData();
		bindListeners();

	}

	/**
	 * When the launching intent carries a non-empty "status", a successful add opens MainActivity
	 * before this screen closes.
	 */
	private String entryStatus = "";


	/**
	 * Reads the "id" and "status" extras. An id of 0 means a new product: categories load at once,
	 * and an empty detail bean is created so the category handler can test its cat id. A non-zero
	 * id only changes the title here. Classes and units load in both cases.
	 */
	private void initData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			productId = bundle.getInt("id");
			entryStatus=bundle.getString("status","");
		}
		if (productId != 0) {
			setTitle(getString(R.string.edit_product));
		} else {
			loadCategories();
			productDetail = new CapacityProductDetile.DataBean();
		}
		loadClazs();
		loadUnits();

	}

	@Override
	protected void onNavigationClick(View v) {
		confirmExit();
	}

	@Override
	public void onBackPressed() {
		confirmExit();
	}

	/**
	 * Both the toolbar navigation and the back key end up here. Only the positive button finishes
	 * the activity; the negative button just dismisses the dialog.
	 */
	private void confirmExit() {
		SimpleDialog dialog = new SimpleDialog(this);
		dialog.setTitle(getString(R.string.confirm_exit_edit));
		dialog.setPositiveButton(getString(R.string.ok),
				new SimpleDialog.OnClickListener() {
					@Override
					public void onClick(SimpleDialog dialog, int which) {
						finish();
					}
				});
		dialog.setNegativeButton(getString(R.string.cancel),
				new SimpleDialog.OnClickListener() {
					@Override
					public void onClick(SimpleDialog dialog, int which) {
					}
				});
		dialog.show();
	}

	private void placeholder() {
	}

	/**
	 * Copies productDetail into the form. extendProperties is filled before loadProperties, so
	 * that renderProperties can prefill each row when the response arrives. catId is set before
	 * loadCategories, so that the category handler can find its position in the tree.
	 */
	private void fillForm() {

		if (!propertiesLoaded){
			markSpecSelected();
		}


		if (productDetail.getExtends_properties() != null) {
			extendProperties.putAll(productDetail.getExtends_properties());
		}
		JLog.i(TAG, "hashmap1" + extendProperties + "----");
		catId = productDetail.getCat_id();
		JLog.i(TAG, "cat_id1 = " + catId);

		loadCategories();
		loadProperties(catId + "");
		loadSpecs();
		clazId = productDetail.getClaz_id();

		typeId = String.valueOf(productDetail.getType_id());

		// Parsed here, then set again below when sale_type is exactly "1" or "0".
		saleType = Integer.valueOf(productDetail.getSale_type());

		sellClassText.setText(productDetail.getClaz_name());

		JLog.i(TAG, "mare_" + productDetail.getClaz_name());
		if (productDetail.getPic_ids() != null) {
			List<CapacityProductDetile.DataBean.ImagsBean> pic_ids = productDetail
					.getPic_ids();
			for (int i = 0; i < pic_ids.size(); i++) {
				imageSelectView.addImage(pic_ids.get(i).getS_ident(),
						pic_ids.get(i).getImage_id());
			}

		}

		nameEdit.setText(productDetail.getName());
		unitText.setText(productDetail.getUnit());
		freightEdit.setText(productDetail.getCost_freight() + "");
		codeEdit.setText(productDetail.getBn());
		remarkEdit.setText(productDetail.getRemark());
		if ("1".equals(productDetail.getSale_type())) {
			sellMode2Layout.setVisibility(View.GONE);
			sellMode1Layout.setVisibility(View.VISIBLE);
			sellModeText.setText(getString(R.string.sell_model_1));
			if ("1".equals(productDetail.getIs_weihuo())) {
				weihuoSwitch.setChecked(true);
			} else {
				weihuoSwitch.setChecked(false);
			}
			saleType = 1;
		} else if ("0".equals(productDetail.getSale_type())) {
			sellMode2Layout.setVisibility(View.VISIBLE);
			sellMode1Layout.setVisibility(View.GONE);
			sellModeText.setText(R.string.sell_model_2);
			// Begin and end times are held in seconds. Appending "000" turns them into a
			// millisecond string for DateUtil, for example 1700000000 becomes "1700000000000".
			startDateText.setText(DateUtil.formatDateByLongTime(
					productDetail.getBegin_time() + "000", "yyyy-MM-dd"));
			endDateText.setText(DateUtil.formatDateByLongTime(
					productDetail.getEnd_time() + "000", "yyyy-MM-dd"));
			sampleCycleEdit.setText(productDetail.getPeriod() + "");
			dailyCapacityEdit.setText(productDetail.getDaily_output() + "");
			saleType = 0;
		}

		if ("0".equals(productDetail.getIs_ladderprice())) {
			priceType = 0;
			priceTypeView.switchToFixed();
		} else if ("1".equals(productDetail.getIs_ladderprice())) {
			priceType = PriceTypeChangeView.MODE_LADDER;
			priceTypeView.switchToLadder();
			// Reads three tiers by index. Tiers 0 and 1 give a start, an end and a price; tier 2
			// gives only its start and price, since the last tier is open-ended.
			List<CapacityProductDetile.DataBean.LadderpricesBean> product_ladderprices = productDetail
					.getProduct_ladderprices();
			ladderOneRangeText.setText(product_ladderprices.get(0)
					.getStart_number());
			ladderOneCountEdit.setText(product_ladderprices.get(0)
					.getEnd_number());
			ladderOnePriceEdit
					.setText(product_ladderprices.get(0).getPrice());
			ladderTwoRangeText.setText(product_ladderprices.get(1)
					.getStart_number());
			ladderTwoCountEdit.setText(product_ladderprices.get(1)
					.getEnd_number());
			ladderTwoPriceEdit
					.setText(product_ladderprices.get(1).getPrice());
			ladderThreeCountText.setText(product_ladderprices.get(2)
					.getStart_number());
			ladderThreePriceEdit.setText(product_ladderprices.get(2)
					.getPrice());
            // The product-level store_num goes into the ladder inventory only in mode one, and
            // only when there are no SKUs or the first SKU has no spec info.
            if ("1".equals(productDetail.getSale_type())) {
                if (productDetail.getProduct_skus() == null || productDetail.getProduct_skus().size() == 0 ||
                        productDetail.getProduct_skus().get(0).getSpecification_info()==null||productDetail.getProduct_skus().get(0).getSpecification_info().size()==0) {
                    ladderInventoryEdit.setText(productDetail.getStore_num());
                }
            }
		}
		// Adds one spec row per SKU. The label joins the SKU's values with commas: values Red and
		// L build ",Red,L", and substring(1) leaves "Red,L".
		if (productDetail.getProduct_skus() != null && productDetail.getHas_self_sku().equals("1")) {

			for (CapacityProductDetile.DataBean.SkuBean skuList : productDetail
					.getProduct_skus()) {
				View specView = LayoutInflater.from(this).inflate(
						R.layout.include_specification, null);
				SpecVH specVh = new SpecVH(specView);
				specView.setLayoutParams(new ViewGroup.LayoutParams(
						ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(
								R.dimen.text_height)));
				specContainer.addView(specView);
				specVhList.add(specVh);
                String value1="";

                for (CapacityProductDetile.DataBean.TwainBean value2:skuList.getSpecification_info()) {
                    value1+=","+value2.getValue();
                     }
                specVh.tv_spec.setText(value1.substring(1,value1.length()));
                specVh.et_spec_price.setText(skuList.getPrice());
                specVh.et_inventory.setText(skuList.getStore());

			}

		}
		salePriceEdit.setText(productDetail.getPrice());
		inventoryEdit.setText(productDetail.getStore_num());
		// Runs after the rows are added, so that the per-row field visibility matches saleType and
		// priceType.
		refreshModeVisibility();
	}

	/**
	 * Requests the category tree with the argument "1" and, on success, replaces catList. If the
	 * detail already has a cat id, the handler locates that category and shows its path. Otherwise
	 * it picks the first branch at each level, down to three levels, as the default category, then
	 * loads that category's properties and specs. An empty tree only shows a toast.
	 */
	private void loadCategories() {
		subscription.add(RxRequest.create(4).getProductCat("1")
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver(activity, false) {
					@Override
					public void onNext(Object data) {
						handleCatResponse((ProductCat) data);
					}

					public void handleCatResponse(ProductCat cat) {
						if ("1".equals(cat.getStatus_code())) {
							if (cat.getData() == null
									|| cat.getData().size() == 0) {
								CommonUtils.showToast(activity,
										getString(R.string.product_cat_no_data));
							} else {
								catList.clear();
								catList.addAll(cat.getData());
								if (productDetail != null && !CommonUtils.isEmpty(productDetail.getCat_id())) {
									JLog.i(TAG,"进入了");
									findCatPosition(catId);
									showCatPath();
								} else {
									JLog.d(TAG,
											"product_data.getCat_id() empty");
									// Descends index 0 at every level, so the first top category,
									// its first child and that child's first child become the
									// default, shown as "A>B>C".
									if (catList.get(0).getChild() != null) {
										if (catList.get(0).getChild().get(0)
												.getChild() != null) {
											catText.setText(catList.get(0)
													.getCat_name()
													+ ">"
													+ catList.get(0)
															.getChild().get(0)
															.getCat_name()
													+ ">"
													+ catList
															.get(0)
															.getChild()
															.get(0)
															.getChild().get(0)
															.getCat_name());

											catId = catList.get(0).getChild()
													.get(0).getChild().get(0)
													.getId();

											JLog.i(TAG, "cat_id2 = " + catId);

											typeId = catList.get(0).getChild()
													.get(0).getChild().get(0)
													.getProduct_type_id();
										} else {
											catText.setText(catList.get(0)
													.getCat_name()
													+ ">"
													+ catList.get(0)
															.getChild().get(0)
															.getCat_name());

											catId = catList.get(0).getChild()
													.get(0).getId();

											JLog.i(TAG, "cat_id2 = " + catId);

											typeId = catList.get(0).getChild()
													.get(0).getProduct_type_id();
										}
									} else {
										catText.setText(catList.get(0)
												.getCat_name());
										catId = catList.get(0).getId();

										JLog.i(TAG, "cat_id3 = " + catId);

										typeId = catList.get(0)
												.getProduct_type_id();
									}
									loadProperties(catId + "");
									loadSpecs();
								}
							}
						} else {
							CommonUtils.showToast(activity, cat.getMessage());
						}
					}

				}));

	}

	/**
	 * Searches up to three levels for catId. A top-level match sets only the parent index. A
	 * second-level match sets the parent and child indices. A third-level match sets the indices
	 * of the child that contains it, since the leaf's own index is not stored. isEqual carries the
	 * match out of the outer loops. If nothing matches, both indices keep their previous values.
	 */
	private void findCatPosition(String catId) {
		for (int i = 0; i < catList.size(); i++) {
			if (catList.get(i).getId().equals(catId)) {
				catParentIndex = i;
				break;
			} else {
				if (catList.get(i).getChild() != null
						&& catList.get(i).getChild().size() > 0) {
					boolean isEqual = false;
					for (int j = 0; j < catList.get(i).getChild().size(); j++) {
						if (catList.get(i).getChild().get(j).getId()
								.equals(catId)) {
							isEqual = true;
							catParentIndex = i;
							catChildIndex = j;
							break;
						} else if (catList.get(i).getChild().get(j)
								.getChild() != null
								&& catList.get(i).getChild().get(j).getChild()
										.size() > 0) {
							for (ProductCat.Data data : catList.get(i)
									.getChild().get(j).getChild()) {
								if (data.getId().equals(catId)) {
									catParentIndex = i;
									catChildIndex = j;
									isEqual = true;
									break;
								}
							}

							if (isEqual) {
								break;
							}

						}
					}

					if (isEqual) {
						break;
					}
				}
			}
		}
	}

	/**
	 * Builds the label from catList by index. It appends the child name when the parent has
	 * children, and appends the detail's cat_name as the leaf when that child has children too.
	 * For parent A, child B and cat_name C the result is "A>B>C".
	 */
	private void showCatPath() {
		StringBuffer sb = new StringBuffer("");
		sb.append(catList.get(catParentIndex).getCat_name());
		sb.append(">");
		if (catList.get(catParentIndex).getChild() != null
				&& catList.get(catParentIndex).getChild().size() > 0) {
			sb.append(catList.get(catParentIndex).getChild().get(catChildIndex)
					.getCat_name());
			sb.append(">");
		}
		if (catList.get(catParentIndex).getChild() != null
				&& catList.get(catParentIndex).getChild().size() > 0
				&& catList.get(catParentIndex).getChild().get(catChildIndex)
				.getChild() != null
				&& catList.get(catParentIndex).getChild().get(catChildIndex)
						.getChild().size() > 0) {
			sb.append(productDetail.getCat_name());
		}
		JLog.d(TAG, "sb:" + sb.toString());
		catText.setText(sb.toString());
	}

	/**
	 * Fetches the spec definitions for catId with the argument "capacity" and replaces specList.
	 * If the selection has not yet been marked, it marks it now, so the marking happens on
	 * whichever call first finds both the detail and a non-empty specList.
	 */
	private void loadSpecs() {
		subscription
				.add(RxRequest
						.create(4)
						.getSpecification(catId, "capacity")
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread())

						.subscribeWith(new RenvovikObserver(activity) {
							@Override
							public void onNext(Object data) {
								handleSpecResponse((ProductStandard) data);

							}

							public void handleSpecResponse(
									ProductStandard product_standard) {
								if ("1".equals(product_standard.getStatus_code())) {

									specList.clear();
									specList.addAll(product_standard.getData()
											.getSpec());
									if (!propertiesLoaded){
										markSpecSelected();
									}



								}
							}
						}));
	}

	/**
	 * Runs only with a detail, a non-empty specList and has_self_sku other than "0". For every
	 * spec and SKU pair, it appends the SKU's entries to specInfos. It then flags each spec value
	 * whose value matches an SKU entry whose key equals the spec name. Custom values from
	 * spec_info_self are added as new selected values to the spec with the same name.
	 */
	private void markSpecSelected() {
		if (productDetail!=null&&specList.size()!=0&& productDetail.getHas_self_sku()!=null&& !productDetail.getHas_self_sku().equals("0")) {
			if (productDetail!=null){
				for (int i=0;i<specList.size();i++){
					for (CapacityProductDetile.DataBean.SkuBean skuList:productDetail.getProduct_skus()){
                        // A Gson round trip converts the SKU's TwainBean entries into SetEntry
                        // objects, relying on their JSON field names matching.
                        String list=new Gson().toJson(skuList.getSpecification_info());
						ArrayList<SetEntry> list_tran =new Gson().fromJson(list,new TypeToken<List<SetEntry>>() {}.getType());
						specInfos.add(list_tran);
						ProductStandard.Data.Spec spec = specList.get(i);
						for (int k=0;k<spec.getSpecification_values().size();k++){
                            for (CapacityProductDetile.DataBean.TwainBean value:skuList.getSpecification_info()){
								if (value.getValue().equals(spec.getSpecification_values().get(k).getValue())&&value.getKey().equals(specList.get(i).getName())){
									spec.getSpecification_values().get(k).setIs_selected(true);
                                }
                            }

								}

						}
					}
					//增加自定义的规则
				if (productDetail.getSpec_info_self() != null) {
					for (CapacityProductDetile.DataBean.TwainBean spec_info_self:productDetail.getSpec_info_self()){
						for(int j=0;j<specList.size();j++){
							if (specList.get(j).getName().equals(spec_info_self.getKey())){
								ProductStandard.Data.Spec.SpecValue specValue = new ProductStandard.Data.Spec.SpecValue();
								specValue.setIs_selected(true);
								specValue.setValue(spec_info_self.getValue());
								specList.get(j).getSpecification_values().add(specValue);
							}

						}
					}

				}

				}
			propertiesLoaded=true;

		}else{
			JLog.i(TAG,"没有数据");
		}
	}

	private void bindListeners() {

		// Opens the price and store screen with no extras.
		testPriceButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CapacityAddProductActivity.this,
						CapacitySupplySetPriceStoreActivity.class);
				startActivity(intent);
			}
		});


		// Opens the spec selection screen, passing the current catId as "ID".
		testSpecButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CapacityAddProductActivity.this,
						CapacitySelectSpecActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("ID",catId);
				intent.putExtras(bundle);
				startActivity(intent);
			}
		});


		classLayout.setOnClickListener(this);
		sellModeLayout.setOnClickListener(this);
		categoryLayout.setOnClickListener(this);
		startDateLayout.setOnClickListener(this);
		endDateLayout.setOnClickListener(this);
		unitLayout.setOnClickListener(this);
		depotButton.setOnClickListener(this);
		publishButton.setOnClickListener(this);
		okWheelView.setOnClickListener(this);
		cancelWheelView.setOnClickListener(this);


		// The listener only records the index; the choice takes effect when the OK view is tapped.
		wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.SimpleWheelChangeListener() {
			@Override
			public void onWheelScrollStateChanged(int i) {
			}

			@Override
			public void onWheelSelected(int i, String s) {
				wheelIndex = i;
			}
		});
		specLayout.setOnClickListener(this);
		// Limits the sale price to 9 integer digits and 4 decimals. "1234567890.5" becomes
		// "123456789.5", with the cursor after the integer part, and "1.23456" becomes "1.2345".
		// Calling setText inside onTextChanged runs the watcher again, but the shortened text is
		// within the limits, so it stops there.
		salePriceEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (!s.toString().equals("")) {

					JLog.i(TAG,"s1.toString = "+s.toString());
					String number1 = null;
					String number2 = null;
						// split drops trailing empty parts: "5." splits to ["5"] and is handled by
						// the length-1 branch, while "." splits to an empty array, so the whole
						// text is kept as number1.
						if (s.toString().contains(".")) {
						String[] split = s.toString().split("\\.");
							if (split.length==0){
								JLog.i(TAG,"length == 0");
								number1 = s.toString();
							}else if (split.length==1){
								number1 = split[0];
							}else if (split.length==2){
								number1 = split[0];
								number2 = split[1];
							}

						if (number1.length() > 9) {
							number1 = number1.toString().substring(0, 9);
							if (number2 != null) {
									number2 = number2.toString();
							}else {
								number2 = "";
							}
								salePriceEdit.setText( number1 + "."
										+ number2);
								salePriceEdit.setSelection(number1.length());

							}
							//如果小数点后面设定位数小于输入位数
							if (number2 != null) {
								if (number2.length() > 4) {
									number2 = number2.toString().substring(0, 4);
									if (number1 == null) {
										number1 = "";
									}
									salePriceEdit.setText(number1 + "."
											+ number2);
									salePriceEdit.setSelection(salePriceEdit
											.getText().length());
								}
							}

					}else{
						// Without a decimal point, only the total length is capped: "1234567890"
						// becomes "123456789".
						if (s.toString().length() > 9) {
							String s1 = s.toString().substring(0, 9);
							salePriceEdit.setText(s1);
							salePriceEdit.setSelection(salePriceEdit.getText()
									.length());
						}
						}

				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// A cap of 9 characters keeps the digits within int range for the later Integer.valueOf,
		// since 999999999 is below 2147483647.
		inventoryEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 9) {
					String cacheCount = s.toString().substring(0, 9);
					inventoryEdit.setText(cacheCount);
					inventoryEdit.setSelection(inventoryEdit.getText()
							.length());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Besides the cap, this keeps the tier-two start one above the tier-one end: an entry of
		// 100 shows 101. Empty text counts as 0, so the start shows 1.
		ladderOneCountEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 9) {
					String cacheCount = s.toString().substring(0, 9);
					ladderOneCountEdit.setText(cacheCount);
					ladderOneCountEdit.setSelection(ladderOneCountEdit
							.getText().length());
				}
				int cacheCount = 0;
				if (!s.toString().equals("")) {
					if (s.length() > 9) {
						cacheCount = Integer.parseInt(s.toString()
								.substring(0, 9));
					} else {
						cacheCount = Integer.parseInt(s.toString());
					}

				}
				ladderTwoRangeText.setText(cacheCount + 1 + "");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// The tier-three start mirrors the tier-two end without adding one: 500 shows 500.
		ladderTwoCountEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 9) {
					String cacheCount = s.toString().substring(0, 9);
					ladderTwoCountEdit.setText(cacheCount);
					ladderTwoCountEdit.setSelection(ladderTwoCountEdit
							.getText().length());
				}
				int cacheCount = 0;
				if (!s.toString().equals("")) {
					if (s.length() > 9) {
						cacheCount = Integer.parseInt(s.toString()
								.substring(0, 9));
					} else {
						cacheCount = Integer.parseInt(s.toString());
					}

				}
				ladderThreeCountText.setText(cacheCount + "");
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		ladderInventoryEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 9) {
					String cacheCount = s.toString().substring(0, 9);
					ladderInventoryEdit.setText(cacheCount);
					ladderInventoryEdit.setSelection(ladderInventoryEdit
							.getText().length());
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		freightEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (s.length() > 9) {
					String cacheCount = s.toString().substring(0, 9);
					freightEdit.setText(cacheCount);
					freightEdit.setSelection(freightEdit.getText().length());
				}

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// Sets the initial field visibility for the default saleType 1 and fixed price.
		refreshModeVisibility();
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent();
		Bundle b = new Bundle();

		switch (v.getId()) {
			// Depot and publish differ only in the status they send. Both go through submitCheck,
			// which starts the upload only if every check passes.
			case R.id.btn_depot:
				saveMode = 1;
				status = 0;
				submitCheck();
				break;
			case R.id.btn_publish:
				status = 1;
				submitCheck();
				break;
			case R.id.rl_sell_mode:
				showWheel("1");
				break;
			case R.id.rl_sell_goodsclass:
				// Opens the category picker with request code 815, passing the current parent
				// index, catId and the whole tree; onActivityResult applies the choice.
				if (catList.size() > 0) {

					i.setClass(activity, SelectProductCatActivity.class);
					b.putInt("position_parent", catParentIndex);
					b.putString("CHILD_ID", catId+"");
					b.putSerializable("CAT", catList);
					i.putExtras(b);
					startActivityForResult(i, 815);
					propertyLayout.setVisibility(View.VISIBLE);
				} else {
					CommonUtils.showToast(activity, this
							.getString(R.string.product_cat_no_data));
				}
				break;
			case R.id.rl_sell_goodspinlei:
				showWheel("0");
				break;

			case R.id.mode2_start_date:
				pickDate(startDateText, 0);
				break;
			case R.id.mode2_end_date:
				pickDate(endDateText, 1);
				break;
			case R.id.rl_sell_danwei:
				showWheel("2");
				break;
			// Opens the spec picker with request code 2938, passing the current specList.
			case R.id.rl_product_specifications:
				i.setClass(this, SelectStandardActivity.class);
				b.putSerializable("data", (Serializable) specList);
				i.putExtras(b);
				startActivityForResult(i,
						2938);
				break;
			case R.id.cancle_wheel:
				wheelPanel.setVisibility(View.GONE);
				break;
			// Applies wheelIndex to the list that matches wheelType. For a property, the chosen
			// name is written to the row that opened the wheel and into params under "p_" plus
			// products_p for each property with that name.
			case R.id.ok_wheel:
				if (wheelType.equals("0")) {
					sellClassText.setText(clazList.get(wheelIndex).getName());

					clazId = clazList.get(wheelIndex).getId();
				} else if (wheelType.equals("1")) {
					sellModeText.setText(sellModes.get(wheelIndex));

					if (getString(R.string.sell_model_1).equals(
							sellModes.get(wheelIndex))) {
						sellMode2Layout.setVisibility(View.GONE);
						sellMode1Layout.setVisibility(View.VISIBLE);
						sellModeText.setText(R.string.sell_model_1);
						saleType = 1;
					} else if (getString(R.string.sell_model_2).equals(
							sellModes.get(wheelIndex))) {
						sellMode2Layout.setVisibility(View.VISIBLE);
						sellMode1Layout.setVisibility(View.GONE);
						sellModeText.setText(R.string.sell_model_2);
						saleType = 0;
					}
					refreshModeVisibility();
				} else if (wheelType.equals("2")) {
					unitText.setText(unitList.get(wheelIndex));
				} else {
					propertyValueText
								.setText(typeProps.get(wheelType).get(wheelIndex)
										.getName());
						for (int j = 0; j < propertyList.size(); j++) {
							if (wheelType.equals(propertyList.get(j).getName())) {
								params.put("p_"+propertyList.get(j).getProducts_p(), typeProps
										.get(wheelType).get(wheelIndex)
										.getName());
							}
						}

				}
				wheelPanel.setVisibility(View.GONE);
				break;

		}
	}

	/**
	 * Validates the fields in a fixed order and stops at the first failure with a toast. The order
	 * is category, name, at least one image, unit, product code, then the mode and price fields.
	 * Freight may be empty and is then sent as 0. Parsed values are stored in fields that
	 * saveProduct reads later. On success it shows the loading dialog and starts the image upload,
	 * and saveProduct runs from the upload callback.
	 */
	private void submitCheck() {
		if (catId==null||"".equals(catId)) {
			CommonUtils
					.showToast(context, getString(R.string.choose_cat));
		} else if (CommonUtils.isEmpty(nameEdit.getText())) {
			CommonUtils.showToast(context,
					getString(R.string.hint_product_name));
		} else {

			productName = nameEdit.getText().toString();
			if (imageSelectView.getData().size() < 1) {
				CommonUtils.showToast(context,
						getString(R.string.pic_need));
			} else if (CommonUtils.isEmpty(unitText.getText().toString())) {
				CommonUtils.showToast(context,
						getString(R.string.please_choose_unit));
			} else {
				unit = unitText.getText().toString();
				if (CommonUtils.isEmpty(codeEdit.getText().toString())) {
					CommonUtils.showToast(context,
							getString(R.string.hint_product_sn));
				} else {
					productSn = codeEdit.getText().toString();
					if (freightEdit.getText().toString().equals("")) {
						freight = 0;
					} else {
						freight = Float.valueOf(freightEdit.getText()
								.toString());
					}
					remark = remarkEdit.getText().toString();

					if (saleType == 1) {
						if (weihuoSwitch.isChecked()) {
							isWeihuo = 1;
						} else {
							isWeihuo = 0;
						}
					}

					if (saleType == 0){
						SimpleDateFormat dff = new SimpleDateFormat(
								"yyyy-MM-dd");
						try {
							if (CommonUtils
									.isEmpty(startDateText.getText().toString())) {
								CommonUtils
										.showToast(context,
												getString(R.string.please_choose_mode2_start_date));
								return;
							} else {
								// The date is parsed in local time and its milliseconds are cut to
								// the first 10 characters. For a 13-digit millisecond value this
								// equals dividing by 1000, which gives epoch seconds.
								beginTime = String.valueOf(
										dff.parse(
												startDateText
														.getText()
														.toString()).getTime())
										.substring(0, 10);
							}
							if (CommonUtils.isEmpty(endDateText.getText()
									.toString())) {
								CommonUtils
										.showToast(context,
												getString(R.string.please_choose_mode2_end_date));
								return;
							} else {
								endTime = String.valueOf(
										dff.parse(endDateText
												.getText().toString())
												.getTime()).substring(0, 10);
							}
						} catch (ParseException e) {
							e.printStackTrace();
						}
                            if (CommonUtils.isEmpty(sampleCycleEdit.getText()
                                    .toString())) {
                                CommonUtils.showToast(context, getString(R.string.choose_mode2_sample_cycle));
                                return;
                            } else {
                                period = Integer.valueOf(sampleCycleEdit
                                        .getText().toString());
                            }

                            if (CommonUtils.isEmpty(dailyCapacityEdit.getText()
                                    .toString())) {
                                CommonUtils
                                        .showToast(context,
                                                getString(R.string.choose_mode2_average_date_capacity));
                                return;
                            } else {
                                dailyOutput = Integer.valueOf(dailyCapacityEdit
                                        .getText().toString());
                            }
                        }

					// In fixed pricing, a unit price, and in mode one an inventory, are required
					// only when there are no spec rows, because each row then carries its own
					// price. A lone "." is rejected because it would fail Float.parseFloat.
					if (priceType == 0){
						if (specContainer.getChildCount()<=0){
						if (CommonUtils.isEmpty(salePriceEdit
								.getText().toString())||salePriceEdit.getText().toString().equals(".")) {


							CommonUtils
									.showToast(context,
											getString(R.string.capacity_please_sell_dangjia));
							return;
						} else {
							salePrice = Float.parseFloat(salePriceEdit
									.getText().toString());
						}
							if (saleType == 1) {
							if (CommonUtils.isEmpty(inventoryEdit.getText()
									.toString())) {
								CommonUtils.showToast(
										context,
										getString(R.string.input_inventory));
								return;
							} else {
								stockCount = Integer
										.valueOf(inventoryEdit
												.getText().toString());
							}
						}
						}

					}else if (priceType == PriceTypeChangeView.MODE_LADDER) {
						if (CommonUtils.isEmpty(ladderOneCountEdit.getText()
								.toString())|| CommonUtils.isEmpty(ladderTwoCountEdit.getText()
								.toString())) {
							CommonUtils
									.showToast(context,
											getString(R.string.please_input_ladder_count));
							return;
						}
						// Tier one's end must be above its start, and tier two's end must be above
						// tier one's end plus one. With a start of 1 and a tier-one end of 100, a
						// tier-two end of 102 passes and 101 fails.
						if (Integer.parseInt(ladderOneCountEdit.getText()
								.toString()) <= Integer.parseInt(ladderOneRangeText
								.getText().toString())||
								Integer.parseInt(ladderTwoCountEdit.getText()
										.toString()) <= (Integer.parseInt(ladderOneCountEdit.getText()
										.toString())+1)
								) {
							CommonUtils
									.showToast(CapacityAddProductActivity.this,
											getString(R.string.input_sure_ladder_count));
							return;
						}

						String ladderOnePrice = ladderOnePriceEdit.getText()
								.toString();
						String ladderTwoPrice = ladderTwoPriceEdit.getText()
								.toString();
						String ladderThreePrice = ladderThreePriceEdit
								.getText().toString();
						if (CommonUtils.isEmpty(ladderOnePrice)||ladderOnePrice.equals(".") || CommonUtils.isEmpty(ladderTwoPrice)
								||ladderTwoPrice.equals(".") || CommonUtils.isEmpty(ladderThreePrice)||ladderThreePrice.equals(".")) {
							CommonUtils.showToast(context,
									getString(R.string.please_input_ladder_price));
							return;
						}
						// Rebuilt on every submit. The first two tiers carry a start, an end and a
						// price; the third carries only a start and a price, so it has no upper
						// bound.
						ladderPriceList.clear();
						Ladderprices one = new Ladderprices(Integer
								.parseInt(ladderOneRangeText.getText()
										.toString()), Integer
								.parseInt(ladderOneCountEdit.getText()
										.toString()), Float.parseFloat(ladderOnePrice));
						Ladderprices two = new Ladderprices(Integer
								.parseInt(ladderTwoRangeText.getText()
										.toString()), Integer
								.parseInt(ladderTwoCountEdit.getText()
										.toString()), Float.parseFloat(ladderTwoPrice));
						Ladderprices three = new Ladderprices();
						three.setStart_number(Integer
								.parseInt(ladderThreeCountText.getText()
										.toString()));
						three.setPrice(Float.parseFloat(ladderThreePrice));
						ladderPriceList.add(one);
						ladderPriceList.add(two);
						ladderPriceList.add(three);
					}
					// The ladder inventory is only required in mode one without spec rows; with
					// rows, each row holds its own inventory.
					if (saleType == 1 && priceType == PriceTypeChangeView.MODE_LADDER){
						if (specContainer.getChildCount()<=0){
						if (CommonUtils.isEmpty(ladderInventoryEdit.getText()
								.toString())) {
							CommonUtils.showToast(context,
									getString(R.string.input_inventory));
							return;
						} else {
							stockCount = Integer.valueOf(ladderInventoryEdit
									.getText().toString());
						}
						}
					}
					// Only visible row prices are checked, because refreshModeVisibility hides
					// them in ladder pricing.
					if (specContainer.getChildCount()>0){
					for (int k = 0; k < specVhList.size(); k++) {
						SpecVH specVh = specVhList.get(k);
						if (specVh.et_spec_price.getVisibility()==View.VISIBLE) {
							if (specVh.et_spec_price.getText().toString().equals("")||specVh.et_spec_price.getText().toString().equals(".")) {
								CommonUtils.showToast(
										CapacityAddProductActivity.this,
										getString(R.string.input_specifications_price));
								return;
							}
						}
					}
				}
					// Prices must be above zero. The fixed price is checked when no rows exist,
					// every ladder tier is checked in ladder mode, and every visible row price is
					// checked.
					if (priceType == 0&&specContainer.getChildCount()<=0 && salePrice<= 0) {
						Toast.makeText(this,
								R.string.hint_unit_price_must_bug_than_zero,
								Toast.LENGTH_SHORT).show();
					} else {
						if (priceType == PriceTypeChangeView.MODE_LADDER) {
							for (Ladderprices ladderprices : ladderPriceList) {
								if (ladderprices.getPrice() <= 0) {
									Toast.makeText(
											this,
											R.string.hint_unit_price_must_bug_than_zero,
											Toast.LENGTH_SHORT).show();
									return;
								}
							}

						}
						if (specContainer.getChildCount() > 0) {
							for (int k = 0; k < specVhList.size(); k++) {
								SpecVH specVh = specVhList.get(k);
								if (specVh.et_spec_price.getVisibility()==View.VISIBLE) {
									if (Float.parseFloat(specVh.et_spec_price.getText().toString()) <= 0) {
										Toast.makeText(
												this,
												R.string.hint_unit_price_must_bug_than_zero,
												Toast.LENGTH_SHORT).show();

										return;
									}
								}



							}
						}
						// The dialog stays up until resetButtons runs after the request, or until
						// the upload fails.
						LoadingDialog.show(activity,R.string.wait);
						imageSelectView.uploadImage();
					}
			}
		}

	}
	}

	/**
	 * Writes every field into params and posts it. Null image ids are removed from the JSON text:
	 * ["a",null,"b"] becomes ["a","b"].
	 */
	private void saveProduct(String[] ids) {
		params.put("pic_ids",
				new Gson().toJson(ids).replace(",null", ""));
		params.put("status", status);
		params.put("name", productName);
		params.put("sale_type", saleType);
		// Dates, period and daily output are sent only in mode two, and is_weihuo only in mode
		// one.
		if (saleType == 0) {
			params.put("begin_time", Integer.valueOf(beginTime));
			params.put("end_time", Integer.valueOf(endTime));
			params.put("period", period);
			params.put("daily_output", dailyOutput);
		}
		params.put("claz_id", Integer.valueOf(clazId));
		params.put("cat_id", Integer.valueOf(catId));
		params.put("type_id", typeId);
		params.put("unit", unit);
		params.put("cost_freight", freight);
		params.put("bn", productSn);
		params.put("remark", remark);
		if (saleType == 1) {
			params.put("is_weihuo", isWeihuo);
		}
		// A single price, and a store_num in mode one, are sent only in fixed pricing without spec
		// rows. Ladder pricing sends the tier list and adds store_num under the same mode-one,
		// no-row rule.
		if (priceType == 0 && specContainer.getChildCount()<=0) {
			params.put("price", salePrice);
			if (saleType == 1) {
				params.put("store_num", stockCount);
			}
		}
		if (priceType == PriceTypeChangeView.MODE_LADDER) {
			params.put("ladderprices_json", new Gson().toJson(ladderPriceList));
			if (saleType == 1 && specContainer.getChildCount()<=0) {
				params.put("store_num", stockCount);
			}
		}
		// Builds one SpecificationInfo per row. It takes spec entries from specInfos at the same
		// index when present, the price only when the price field is visible, and the inventory
		// only when visible, with empty inventory sent as 0.
		if (specContainer.getChildCount() > 0) {
			specInfoList.clear();
			for (int k = 0; k < specVhList.size(); k++) {
				SpecVH specVh = specVhList.get(k);
				SpecificationInfo info = new SpecificationInfo();
                if (specInfos!=null&&specInfos.size()>k){
                    info.setSpecification_info(specInfos.get(k));
                }
				if (specVh.et_spec_price.getVisibility()==View.VISIBLE) {
					info.setPrice(Float.parseFloat(specVh.et_spec_price.getText()
							.toString()));
				}
				if (specVh.et_inventory.getVisibility()==View.VISIBLE) {
					String storeNum = specVh.et_inventory.getText().toString();
					if (CommonUtils.isEmpty(storeNum)) {
						storeNum = "0";
					}
					info.setStore(Integer.parseInt(storeNum));
				}

				specInfoList.add(info);
			}
			if (specInfoList.size() > 0) {
				params.put("spec_json", new Gson().toJson(specInfoList));

			}
			if (specSelfSet.size() > 0) {
				params.put("spec_infos_self_json", new Gson().toJson(specSelfSet));
			}

		}
		// A productId of 0 posts to the add endpoint; otherwise the id is added to params and the
		// edit endpoint is used.
		if (productId == 0) {
			subscription
					.add(RxRequest.create(4)
							.addCapacityProduct(params).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeWith(new RenvovikObserver(activity) {
								@Override
								public void onNext(Object data) {
									handleSaveResponse((Base) data);
								}

								// Buttons and the loading dialog are restored before the default
								// error handling runs.
								@Override
								public void onError(Throwable throwable) {
									resetButtons();
									super.onError(throwable);
								}

								// On status "1" it broadcasts the refresh and finishes. When
								// launched with a "status" extra, it first opens MainActivity with
								// identity and page index 2. The server message is shown as a
								// toast in every case.
								public void handleSaveResponse(Base base) {
									resetButtons();
									if ("1".equals(base.getStatus_code())) {
										broadcastRefresh();
                                        if (!entryStatus.isEmpty()) {
											Intent intent=new Intent(CapacityAddProductActivity.this, MainActivity.class);
											Bundle bundle=new Bundle();
											bundle.putString("identity","capacity_provider");
											bundle.putInt("PAGE_INDEX",2);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
										}
										CapacityAddProductActivity.this
												.finish();
									}
									CommonUtils.showToast(activity,
											base.getMessage());
								}
							}));
		} else {
			params.put("id", productId);
			subscription
					.add(RxRequest.create(4)
							.addCapacityProductEdit(params).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribeWith(new RenvovikObserver() {
								@Override
								public void onNext(Object data) {
									handleSaveResponse((Base) data);
								}

								@Override
								public void onError(Throwable throwable) {
									super.onError(throwable);
									resetButtons();
								}

								public void handleSaveResponse(Base base) {
									resetButtons();
									if ("1".equals(base.getStatus_code())) {
										broadcastRefresh();

										CapacityAddProductActivity.this
												.finish();
									}
									CommonUtils.showToast(activity,
											base.getMessage());
								}
							}));
		}
	}

	/**
	 * Posts three RxBus events with codes 708, 707 and 709, each delayed by 1000 ms.
	 */
	private void broadcastRefresh() {
		RxBus.getInstance()
				.postDelayed(708, new EventInfo(),
						1000);
		RxBus.getInstance()
				.postDelayed(707,
						new EventInfo(), 1000);
		RxBus.getInstance()
				.postDelayed(709,
						new EventInfo(), 1000);
	}

	/**
	 * Enables both submit buttons again and closes the loading dialog; both save observers call
	 * it.
	 */
	private void resetButtons() {
		publishButton.setEnabled(true);
		depotButton.setEnabled(true);
		LoadingDialog.dismiss();
	}

	/**
	 * Opens a date picker set to today. The picked date is rebuilt zero-padded for the
	 * timeIsOverNow check, so month index 2 becomes "03" and day 5 becomes "05". The label itself
	 * is written without padding. A rejected date only shows a toast and leaves the label
	 * unchanged.
	 */
	private void pickDate(final TextView view, final int dateIndex) {
		Calendar now = Calendar.getInstance();
		DatePickerDialog dpd = DatePickerDialog.newInstance(
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePickerDialog dialog, int year,
							int monthOfYear, int dayOfMonth) {

						String month, day;
						month = (monthOfYear + 1 < 10) ? ("0" + (monthOfYear + 1))
								: ("" + (monthOfYear + 1));
						day = (dayOfMonth < 10) ? ("0" + dayOfMonth) : ("" + dayOfMonth);
						boolean date = CommonUtils.timeIsOverNow(year+"" + "-"
								+ month + "-" + day, "yyyy-MM-dd");
						if (!date) {
							CommonUtils.showToast(context, "请选择正确的日期");
						} else {
							view.setText(year + "-" + (monthOfYear + 1) + "-"
									+ dayOfMonth);
						}
					}
				}, now.get(Calendar.YEAR), now.get(Calendar.MONTH),
				now.get(Calendar.DAY_OF_MONTH));
		dpd.show(getFragmentManager(), "Datepickerdialog");
	}

	/**
	 * Replaces unitList with the server list and shows the first unit as the default.
	 * buildWheelItems later hands this same list to the wheel.
	 */
	private void loadUnits() {
		subscription.add(RxRequest.create(1)
				.getProductUnit().subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver() {
					@Override
					public void onNext(Object data) {
						handleUnitResponse((ProductUnit) data);
					}

					public void handleUnitResponse(ProductUnit unit) {
						if ("1".equals(unit.getStatus_code())) {
							unitList = unit.getData();
							unitText.setText(unitList.get(0));
						}
					}
				}));
	}

	/**
	 * Replaces clazList and shows the first class name. clazId keeps its default until a class is
	 * confirmed on the wheel.
	 */
	private void loadClazs() {
		subscription.add(RxRequest.create(1).getProductClaz()
				.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver() {
					@Override
					public void onNext(Object data) {
						handleClazResponse((ProductClaz) data);
					}

					public void handleClazResponse(ProductClaz claz) {
						if ("1".equals(claz.getStatus_code())) {
							clazList.clear();
							clazList.addAll(claz.getData());
							sellClassText.setText(clazList.get(0).getName());
						}
					}
				}));
	}
    /**
     * Fetches the category's properties with the argument "product". On success it replaces
     * propertyList and rebuilds the property rows; a non-success status shows the server message.
     */
    private void loadProperties(final String catId) {
        subscription.add(RxRequest
                        .create(1)
                        .getProductProperty(catId, "product")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(new RenvovikObserver() {
                            @Override
                            public void onNext(Object data) {
                                handlePropertyResponse((ProductProperty) data);
                            }
                            public void handlePropertyResponse(
                                    ProductProperty property) {
                                if ("1".equals(property.getStatus_code())) {
                                    if (property.getData() != null) {
                                        propertyList.clear();
                                        propertyList.addAll(property
                                                .getData());
                                        renderProperties(propertyList);
                                    }
                                } else {
                                    CommonUtils.showToast(
                                            activity,
                                            property.getMessage());
                                }
                            }
                        }));
    }

    /**
     * Clears the container and adds a divider and a row for each property. Type "1" becomes a
     * tap-to-pick row that opens the shared wheel with that property's values. Any other type
     * becomes an inline editor that writes each change into extendProperties and params. Existing
     * values from extendProperties are prefilled.
     */
    private void renderProperties(final ArrayList<ProductProperty.Data> properties) {
		propertyContainer.removeAllViews();
		for (int i = 0; i < properties.size(); i++) {
			final ProductProperty.Data property = properties.get(i);

			RelativeLayout relativeLayout = new RelativeLayout(activity);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.text_height));
			relativeLayout.setPadding(getResources()
					.getDimensionPixelSize(R.dimen.text_pad), 0, getResources()
					.getDimensionPixelSize(R.dimen.text_pad), 0);
			relativeLayout.setLayoutParams(layoutParams);

			RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			TextView textViewName = new TextView(activity);
			textViewName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
			textViewName.setTextColor(getResources().getColor(
					R.color.text_black));
			textViewName.setLayoutParams(titleParams);
			textViewName.setText(property.getName());
			textViewName.setGravity(Gravity.CENTER_VERTICAL);
			relativeLayout.addView(textViewName);

			RelativeLayout.LayoutParams valueParams = new RelativeLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
			valueParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			if (property.getType().equals("1")) {
				final TextView textViewProperty = new TextView(activity);
				textViewProperty.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
				textViewProperty.setTextColor(getResources().getColor(
						R.color.text_black));
				textViewProperty.setCompoundDrawablesWithIntrinsicBounds(null,
						null, getResources()
								.getDrawable(R.drawable.next_icon), null);
				textViewProperty.setCompoundDrawablePadding(getResources()
						.getDimensionPixelSize(R.dimen.drawable_pad));
				textViewProperty.setLayoutParams(valueParams);
				textViewProperty.setGravity(Gravity.CENTER_VERTICAL);
				if (extendProperties.size() > 0){
					fillPropertyText(textViewProperty,property);
				}else{
					textViewProperty.setHint(getString(R.string.please_select));
				}
				// Keyed by name so that the OK handler can look up the values for the wheelType
				// this row sets.
				typeProps.put(property.getName(), property.getType_props());
				relativeLayout.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						propertyValueText = textViewProperty;
						wheelType = property.getName();
						showPropertyWheel(property.getType_props());
					}
				});
				relativeLayout.addView(textViewProperty);
			} else {
				EditText valueEdit = new EditText(activity);
				valueEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_size_mid));
				valueEdit.setTextColor(getResources().getColor(
						R.color.text_gray));
				valueEdit.setMinWidth(getResources().getDimensionPixelSize(
						R.dimen.min_width));
				valueEdit.setHint(getString(R.string.please_input));
				valueEdit.setLayoutParams(valueParams);
				valueEdit.setBackgroundColor(getResources().getColor(
						R.color.transparent));
				valueEdit.setGravity(Gravity.RIGHT
						| Gravity.CENTER_VERTICAL);
				valueEdit.addTextChangedListener(new TextWatcher() {
					@Override
					public void beforeTextChanged(CharSequence s, int start,
							int count, int after) {

					}

					@Override
					public void onTextChanged(CharSequence s, int start,
							int before, int count) {

					}

					@Override
					public void afterTextChanged(Editable s) {

						// Updates the entry with this property's name if one exists, otherwise
						// adds it. In both cases params receives the new text under "p_" plus
						// products_p.
						boolean isDataExits = false;
						if (extendProperties.size() > 0){
							Iterator it = extendProperties.entrySet()
									.iterator();
							while(it.hasNext()){
								Map.Entry entry = (Map.Entry) it.next();
								if (property.getName().equals(entry.getKey())){
									entry.setValue(s + "");
									params.put("p_"+property.getProducts_p(), s + "");
									isDataExits = true;
								}
							}
						}

						if (!isDataExits ) {
							extendProperties
									.put(property.getName(), s + "");
							params.put("p_"+property.getProducts_p(), s + "");
						}

					}
				});
				if (extendProperties.size() > 0){
					fillPropertyText(valueEdit,property);
				}
				// Puts the Editable itself at build time. Each later edit replaces it with a
				// String through the watcher.
				params.put("p_"+property.getProducts_p(), valueEdit.getText());
				relativeLayout.addView(valueEdit);
			}
			View line = LayoutInflater.from(activity).inflate(
					R.layout.include_app_line_margin, null, false);
			propertyContainer.addView(line);
			propertyContainer.addView(relativeLayout);
		}
	}

	/**
	 * Sets the view text to the stored value for the property name; if no name matches, the text
	 * is left unchanged.
	 */
	private void fillPropertyText(TextView propertyText,
			ProductProperty.Data property) {
		if (extendProperties.size() > 0) {
			Iterator<Map.Entry<String, String>> it = extendProperties.entrySet().iterator();
			while (it.hasNext()) {
				Map.Entry<String, String> entry = it.next();
				if (property.getName().equals(entry.getKey())) {
					propertyText.setText(entry.getValue());
				}
			}
		}
	}
	/**
	 * A null or empty value list opens nothing. Otherwise the index is reset, the value names are
	 * loaded and the panel is toggled.
	 */
	private void showPropertyWheel(List<ProductProperty.Data.TypeProperty> typeProperties) {
		if (typeProperties != null && typeProperties.size() != 0) {
			wheelIndex = 0;
			wheelPicker.setItemIndex(wheelIndex);
			List<String> units = new ArrayList<>();
			for (ProductProperty.Data.TypeProperty propertyValue : typeProperties) {
				units.add(propertyValue.getName());
			}
			wheelPicker.setData(units);
			wheelPicker.setItemCount(PICKER_ITEM_COUNT);
			toggleWheel();
		}
	}

	/**
	 * Shows the panel if hidden and hides it if shown, so a second tap on the same row closes it.
	 */
	private void toggleWheel() {
		if (wheelPanel.getVisibility() == View.VISIBLE) {
			wheelPanel.setVisibility(View.GONE);
		} else {
			wheelPanel.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * wheelType is updated before the data check. If the list is empty, for example classes not
	 * loaded yet, the panel stays hidden but the OK handler's mode has changed.
	 */
	private void showWheel(String wheelType) {
		wheelIndex = 0;
		wheelPicker.setItemIndex(wheelIndex);
		this.wheelType = wheelType;
		List<String> items = buildWheelItems(wheelType);
		if (items.size() != 0) {
			wheelPicker.setData(items);
			wheelPicker.setItemCount(PICKER_ITEM_COUNT);
			toggleWheel();
		}
	}

    /**
     * For "2" this returns unitList itself rather than a copy, and an unknown type returns an
     * empty list.
     */
    private List<String> buildWheelItems(String wheelType) {
        List<String> items = new ArrayList<>();
        if (wheelType.equals("0")) {
            for (ProductClaz.Data data : clazList) {
                items.add(data.getName());
            }
        } else if (wheelType.equals("1")) {
            items.add(getString(R.string.sell_model_1));
            items.add(getString(R.string.sell_model_2));
        } else if (wheelType.equals("2")) {
            items = unitList;
        }
        return items;
    }

	/**
	 * Handles request 2 (camera image), 815 (category), 11010 (album image) and 2938 (spec
	 * selection).
	 */
	@Override
	protected void onActivityResult(int requestCode,
			int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2: {
			if (resultCode == Activity.RESULT_OK) {
				imageSelectView.addCameraImage();
			}
			break;
		}

		// Shows the path as PARENT>CHILD>leaf from the returned extras, updates catId and typeId,
		// and reloads the properties and specs. Spec rows are removed so that rows built for the
		// previous category are not submitted.
		case 815: {
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getExtras();
				if (bundle != null) {
					ProductCat.Data catData = (ProductCat.Data) bundle
							.getSerializable("data");
					catParentIndex = bundle.getInt("position_parent");
					catText.setText(bundle.getString("PARENT") + ">"
							+ bundle.getString("CHILD") + ">"
							+ catData.getCat_name());

					catId = catData.getId();

					typeId = catData.getProduct_type_id();
					loadProperties(catId);
					specContainer.removeAllViews();
					loadSpecs();

				}
			}
			break;
		}
		case 11010: {
			if (resultCode == Activity.RESULT_OK) {
				imageSelectView.addAlbumImage(data);

			}
			break;
		}

		// Replaces the combinations, custom entries and spec definitions with the picker's result
		// and clears the rows. If any combinations exist, each SetEntry list is turned into a
		// SkuBean of key/value TwainBeans and sent under "product_sku" with FLAG 2 to the price
		// and store screen, and the rows are rebuilt. Otherwise only the visibility is refreshed.
		case 2938: {
			if (resultCode == Activity.RESULT_OK) {
				Bundle bundle = data.getExtras();
				specInfos.clear();
				specSelfSet.clear();
				specList.clear();
				specContainer.removeAllViews();
				specInfos.addAll((ArrayList<ArrayList<SetEntry>>) bundle.getSerializable("data"));
				specSelfSet.addAll((HashSet<SetEntry>)bundle.getSerializable("DATA_SELF"));
				specList.addAll((ArrayList<ProductStandard.Data.Spec>) bundle.getSerializable("list"));
				if (specInfos.size()>0){
					Intent intent = new Intent(CapacityAddProductActivity.this,CapacitySupplySetPriceStoreActivity.class);
					Bundle b = new Bundle();
					SerializableMap serializableMap=new SerializableMap();
					Map<String, Object> map=new HashMap<String,Object>();
					List<CapacityProductDetile.DataBean.SkuBean> data1=new ArrayList<CapacityProductDetile.DataBean.SkuBean>();
					for (int i=0;i<specInfos.size();i++){
						List<CapacityProductDetile.DataBean.TwainBean> specificationInfos=new ArrayList<CapacityProductDetile.DataBean.TwainBean>();
						CapacityProductDetile.DataBean.SkuBean skuBean=new CapacityProductDetile.DataBean.SkuBean();
						ArrayList<SetEntry>  specInfo=specInfos.get(i);
						for (int j=0;j<specInfo.size();j++){
							CapacityProductDetile.DataBean.TwainBean twain=new CapacityProductDetile.DataBean.TwainBean();
							JLog.i(TAG,"测试规格i=="+i);
                            String key=(String)specInfo.get(j).getKey();
                            String value=(String)specInfo.get(j).getValue();
							JLog.i(TAG,"测试规格j=="+key+value+j);
                            twain.setKey(key);
                            twain.setValue(value);
							specificationInfos.add(twain);
						}
						skuBean.setSpecification_info(specificationInfos);
						data1.add(skuBean);
					}
					map.put("product_sku",data1);
					JLog.i(TAG,"测试规格"+new Gson().toJson(data1));
					serializableMap.setMap(map);
					b.putInt("FLAG",2);
					b.putSerializable("PRICE_MAP",serializableMap);
					intent.putExtras(b);
					startActivity(intent);
					rebuildSpecViews();
				}else{
					refreshModeVisibility();
				}
			}
			break;
		}
		}
	}

	/**
	 * Recreates one row per combination and copies the price and inventory from an old row with
	 * the same label. An old "Red,L" row priced 9 gives the new "Red,L" row 9, while a new
	 * "Blue,L" row starts blank. index ends equal to the old size when nothing matches.
	 */
	private void rebuildSpecViews() {
		oldSpecVhList.clear();
		oldSpecVhList.addAll(specVhList);
		specVhList.clear();
		specContainer.removeAllViews();
		for (List<SetEntry> skuSpecInfo : specInfos) {
			String content = "";
			for (SetEntry setEntry : skuSpecInfo) {
				content += "," + ((SetEntry) setEntry).getValue();
			}
			int index = 0;
			for (index = 0; index < oldSpecVhList.size(); index++) {
				if (oldSpecVhList.get(index).tv_spec.getText()
						.equals(content.substring(1, content.length()))) {
					break;
				}
			}
			View specView = LayoutInflater.from(this).inflate(
					R.layout.include_specification, null);
			SpecVH specVh = new SpecVH(specView);
			specView.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources()
							.getDimension(R.dimen.text_height)));
			specContainer.addView(specView);
			specVhList.add(specVh);
			specVh.tv_spec.setText(content.substring(1, content.length()));
			if (index < oldSpecVhList.size()) {
				specVh.et_spec_price.setText(oldSpecVhList.get(index).et_spec_price
						.getText().toString());
				specVh.et_inventory.setText(oldSpecVhList.get(index).et_inventory
						.getText().toString());

			}

		}
		refreshModeVisibility();

	}

	/**
	 * Applies the four saleType and priceType cases. Mode two fixed shows row prices only. Mode
	 * two ladder hides every price and inventory field. Mode one fixed shows row price and
	 * inventory. Mode one ladder shows row inventory only. The top-level price and inventory
	 * fields appear only when no spec rows exist.
	 */
	private void refreshModeVisibility() {
		if (saleType == 0 && priceType == 0) {
			for (SpecVH specVh : specVhList) {
				specVh.et_inventory.setVisibility(View.GONE);
				specVh.et_spec_price.setVisibility(View.VISIBLE);
			}
			if (specContainer.getChildCount() > 0) {
				inventoryLayout.setVisibility(View.GONE);
				salePriceLayout.setVisibility(View.GONE);
			} else {
				inventoryLayout.setVisibility(View.GONE);
				salePriceLayout.setVisibility(View.VISIBLE);
			}

			ladderInventoryLayout.setVisibility(View.GONE);
		}
		if (saleType == 0 && priceType == PriceTypeChangeView.MODE_LADDER) {
			for (SpecVH specVh : specVhList) {
				specVh.et_inventory.setVisibility(View.GONE);
				specVh.et_spec_price.setVisibility(View.GONE);
			}
			inventoryLayout.setVisibility(View.GONE);
			salePriceLayout.setVisibility(View.GONE);
			ladderInventoryLayout.setVisibility(View.GONE);
		}
		if (saleType == 1 && priceType == 0) {
			for (SpecVH specVh : specVhList) {
				specVh.et_inventory.setVisibility(View.VISIBLE);
				specVh.et_spec_price.setVisibility(View.VISIBLE);
			}
			if (specContainer.getChildCount() > 0) {
				inventoryLayout.setVisibility(View.GONE);
				salePriceLayout.setVisibility(View.GONE);
			} else {
				inventoryLayout.setVisibility(View.VISIBLE);
				salePriceLayout.setVisibility(View.VISIBLE);
			}

			ladderInventoryLayout.setVisibility(View.GONE);
		}
		if (saleType == 1 && priceType == PriceTypeChangeView.MODE_LADDER) {
			for (SpecVH specVh : specVhList) {
				specVh.et_inventory.setVisibility(View.VISIBLE);
				specVh.et_spec_price.setVisibility(View.GONE);
			}
			inventoryLayout.setVisibility(View.GONE);
			salePriceLayout.setVisibility(View.GONE);
			if (specContainer.getChildCount() > 0) {
				ladderInventoryLayout.setVisibility(View.GONE);
			} else {
				ladderInventoryLayout.setVisibility(View.VISIBLE);
			}

		}
		// Adds the same 9-character cap to each row's inventory and price fields, keeping typed
		// numbers within int range for parsing.
		for (final SpecVH specVh : specVhList) {
			specVh.et_inventory.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s.length() > 9) {
						String cacheCount = s.toString().substring(0, 9);
						specVh.et_inventory.setText(cacheCount);
						specVh.et_inventory.setSelection(specVh.et_inventory
								.getText().length());
					}
				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
			specVh.et_spec_price.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {
					if (s.length() > 9) {
						String cacheCount = s.toString().substring(0, 9);
						specVh.et_spec_price.setText(cacheCount);
						specVh.et_spec_price
								.setSelection(specVh.et_spec_price.getText()
										.length());
					}

				}

				@Override
				public void afterTextChanged(Editable s) {

				}
			});
		}

	}

    /**
     * Bound in initView; fillForm switches it to match the loaded detail.
     */
    private PriceTypeChangeView priceTypeView;

    /**
     * Records fixed pricing, swaps the two price sections and refreshes the per-row fields.
     */
    @Override
    public void onFixedPriceSelected() {
        priceType = 0;
        fixedPriceLayout.setVisibility(View.VISIBLE);
        ladderPriceLayout.setVisibility(View.GONE);
        refreshModeVisibility();
    }

    /**
     * Records ladder pricing, swaps the two price sections and refreshes the per-row fields.
     */
    @Override
    public void onLadderPriceSelected() {
        priceType = PriceTypeChangeView.MODE_LADDER;
        fixedPriceLayout.setVisibility(View.GONE);
        ladderPriceLayout.setVisibility(View.VISIBLE);
        refreshModeVisibility();
    }
}
