/*
 * Collects a supplier's product listing on one form and sends it as a draft or for publication.
 * The form starts blank for a new product, or is prefilled from the server when the launching
 * intent carries an "ID". Screen state lives in productData, the attribute and spec lists and
 * priceInventory; sub-screens started from onClick edit parts of it and return results through
 * onActivityResult, while loadSpecProps reloads attributes, specs and units when a first-level
 * category is set. The sales type (1 direct buy, 0 inquiry) decides which price rows
 * updateSaleTypeViews shows and which fields validateInput and buildRequestParams use. Submitting
 * runs in order: validateInput, the image upload in ImageSelectView, then ImageUploadListener
 * sends the add or edit request, and its success posts bus events and closes the screen.
 */
package com.renvovik.trading.activity.part.supply;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aigestudio.wheelpicker.core.AbstractWheelPicker;
import com.aigestudio.wheelpicker.view.WheelCurvedPicker;
import com.google.gson.Gson;
import com.renvovik.commonlib.bean.Image;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.commonlib.dialog.simple.SimpleDialog;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.common.GraphicEditActivity;
import com.renvovik.trading.activity.part.sku.CompletePublishActivity;
import com.renvovik.trading.activity.part.sku.SelectTypeActivity;
import com.renvovik.trading.activity.part.sku.StoreTypeActivity;
import com.renvovik.commonlib.bean.Base;
import com.renvovik.httpbundle.bean.SetEntry;
import com.renvovik.trading.bean.part.sku.ProductDetail;
import com.renvovik.trading.bean.part.supply.AttributeBean;
import com.renvovik.trading.bean.part.supply.PartSpecListBean;
import com.renvovik.trading.bean.part.supply.PriceInventoryData;
import com.renvovik.trading.bean.part.supply.SpecBig;
import com.renvovik.trading.bean.part.supply.StoreSpec;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PartAddorEditProductActivity extends BaseTitleActivity {
	
	private TextView saleTypeText;
	private TextView categoryText;
	private ImageSelectView imageSelectView;
	private EditText titleEdit;
	private TextView propertyText;
	private TextView specText;
	private RelativeLayout priceAndStoreLayout;
	private TextView priceAndStoreText;
	private View deliverySplitView;  // 分隔线
	private RelativeLayout deliveryCycleLayout;
	private EditText deliveryCycleEdit;
	private RelativeLayout unitPriceLayout;
	private PriceEditText priceEdit;
	private LinearLayout specPriceLayout; // 商品规格-价格
	private AppCompatCheckBox unifiedPriceCheckBox;  // 统一价格
	private LinearLayout specPriceWrapper;   // 包含所有规格以及对应的价格设置（used as container）
	/**
	 * Holds the price EditTexts of the inquiry per-spec rows, in the same order as
	 * priceInventory.getSpecs(). buildSpecPriceViews rebuilds it together with the rows, and both
	 * the unified-price checkbox and validateInput read it.
	 */
	private List<EditText> specPriceEdits = new ArrayList<EditText>(); // 记录多个规格设置的 item EditText
	private View priceSplitView;     // 分隔线
	private RelativeLayout unitLayout;
	private TextView unitText;
	private PriceEditText fareEdit;
	private TextView graphicText;
	private TextView storeTypeText;
	private EditText remarkEdit;
	private Button depotButton;
	private Button publishButton;
	
	// 底部选择器
	private View wheelPanel;
	private WheelCurvedPicker wheelPicker;
	private View cancelWheelView;
	private View okWheelView;
	/**
	 * Set by onClick before showWheel. The OK handler treats 0 as the sales type and every other
	 * value as the unit.
	 */
	private int wheelMode = 0;  // 0 销售类型，1 计量单位
	/**
	 * Position last reported by onWheelSelected. showWheel resets it to 0, so pressing OK without
	 * scrolling takes the first option.
	 */
	private int wheelIndex = 0;
	/**
	 * Order matters: the OK handler maps position 0 (direct buy) to sales_type 1 and position 1
	 * (inquiry) to 0.
	 */
	private List<String> saleTypeOptions = new ArrayList<>();
	
		

	@Override
	public String setTitle() {
		return getString(R.string.publish_product);
	}

	@Override
	public int setLayout() {
		return R.layout.activity_part_add_or_edit_product;
	}

	@Override
	protected void onNavigationClick(View v) {
		confirmExit();
	}
	
	@Override
	public void onBackPressed() {
		// Back first closes an open bottom wheel. Only when the wheel is hidden does it ask before
		// leaving.
		if (wheelPanel.getVisibility() == View.VISIBLE){
			wheelPanel.setVisibility(View.GONE);
		}else{
			confirmExit();
		}
	}

	@Override
	public void initView() {
		TAG = getClass().getSimpleName();
		saleTypeText = (TextView) findViewById(R.id.tv_sale_type);
		categoryText = (TextView) findViewById(R.id.tv_category);
		imageSelectView = (ImageSelectView) findViewById(R.id.isv);
		titleEdit = (EditText) findViewById(R.id.et_title);
		propertyText = (TextView) findViewById(R.id.tv_property);
		specText = (TextView) findViewById(R.id.tv_spec);
		priceAndStoreLayout = (RelativeLayout) findViewById(R.id.rl_price_and_store);
		priceAndStoreText = (TextView) findViewById(R.id.tv_price_and_store);
		deliverySplitView = findViewById(R.id.include_delivery_split);
		deliveryCycleLayout = (RelativeLayout) findViewById(R.id.rl_delivery_cycle);
		deliveryCycleEdit = (EditText) findViewById(R.id.et_delivery_cycle);
		unitPriceLayout = (RelativeLayout) findViewById(R.id.rl_unit_price);
		priceEdit = (PriceEditText) findViewById(R.id.et_price);
		specPriceLayout = (LinearLayout) findViewById(R.id.ll_spec_price);
		unifiedPriceCheckBox = (AppCompatCheckBox) findViewById(R.id.accb_unified_price);
		specPriceWrapper = (LinearLayout) findViewById(R.id.ll_spec_price_wrapper);
		priceSplitView = findViewById(R.id.include_price_split);
		unitLayout = (RelativeLayout) findViewById(R.id.rl_unit);
		unitText = (TextView) findViewById(R.id.tv_unit);
		fareEdit = (PriceEditText) findViewById(R.id.et_fare);
		graphicText = (TextView) findViewById(R.id.tv_graphic);
		storeTypeText = (TextView) findViewById(R.id.tv_store_type);
		remarkEdit = (EditText) findViewById(R.id.et_remark);
		depotButton = (Button) findViewById(R.id.btn_depot);
		publishButton = (Button) findViewById(R.id.btn_publish);
		
		wheelPanel = findViewById(R.id.rl_alpha);
		wheelPicker = (WheelCurvedPicker) findViewById(R.id.wheel);
		cancelWheelView = findViewById(R.id.cancle_wheel);
		okWheelView = findViewById(R.id.ok_wheel);
		
		// loadExtras runs before the listeners are bound. It may already start the detail request,
		// whose callbacks arrive later on the main thread.
		loadExtras();
		bindListeners();
	}
	
	/**
	 * 加载数据（编辑商品时有）
	 */
	private void loadExtras(){
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			// A missing or empty ID leaves commodity_id empty, which every later check reads as a
			// new product. A non-empty ID starts the detail download.
			productData.setCommodity_id(bundle.getString("ID"));
			if(!CommonUtils.isEmpty(productData.getCommodity_id())){
				loadProductDetail();	
			}
			// Kept only to pass on to CompletePublishActivity after a new product is published.
			status = bundle.getString("status");
		}
		
		// Defaults the form to direct buy. For an edited product, fillProductData later replaces
		// this object with the server data. That response is handled on the main thread, so it can
		// only run after this method returns.
		productData.setSales_type(1);
		saleTypeOptions.add(getString(R.string.straight_buy));   // 直购
		saleTypeOptions.add(getString(R.string.inquiry));   // 询价
	}
	
	private void bindListeners(){
		saleTypeText.setOnClickListener(this);
		categoryText.setOnClickListener(this);
		// Upload completion, not the buttons, is what triggers the actual add or edit request.
		imageSelectView.setOnUploadlistener(new ImageUploadListener());
		propertyText.setOnClickListener(this);
		specText.setOnClickListener(this);
		priceAndStoreText.setOnClickListener(this);
		unitText.setOnClickListener(this);
		graphicText.setOnClickListener(this);
		storeTypeText.setOnClickListener(this);
		depotButton.setOnClickListener(this);
		publishButton.setOnClickListener(this);
		cancelWheelView.setOnClickListener(this);
		okWheelView.setOnClickListener(this);
		wheelPicker.setOnWheelChangeListener(new AbstractWheelPicker.OnWheelChangeListener() {
			@Override
			public void onWheelScrolling(float v, float v1) {}

			@Override
			public void onWheelSelected(int i, String s) {
				// Only the index is kept; the chosen text is read back from the option list when
				// OK is pressed.
				wheelIndex = i;
			}

			@Override
			public void onWheelScrollStateChanged(int i) {}
		});
		// 统一价格
		unifiedPriceCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Copies the first spec price into every other row once, at the moment of
				// checking. Each setText fires that row's watcher, so priceInventory is updated
				// too. Later edits to the first row are not propagated, and unchecking changes
				// nothing.
				if (isChecked){
					for (int i=1; i<specPriceEdits.size(); i++){
						specPriceEdits.get(i).setText(specPriceEdits.get(0).getText());
					}
				}
			}
		});
	}

	/**
	 * Holds all product state that is not kept in views. For an edit it is swapped for the server
	 * object in fillProductData, so fields set on the old instance, such as the default sales
	 * type, do not survive.
	 */
	private ProductDetail.Data productData = new ProductDetail.Data();  // 用于编辑时存储原始数据
	
	
	private void loadProductDetail(){
		LoadingDialog.show(activity, getString(R.string.wait));
		
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", productData.getCommodity_id());
		map.put("identity", "provider");
		subscription.add(RxRequest.create(5).getProductDetail(map)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver<ProductDetail>(activity){
					@Override
					public void onNext(ProductDetail productDetail) {
						handleDetail(productDetail);
					}

					@Override
					public void onError(Throwable e) {
						LoadingDialog.dismiss();
						super.onError(e);
					}

					public void handleDetail(ProductDetail productDetail) {
						LoadingDialog.dismiss();
						// A status code of "1" means success throughout this class. Any other code
						// shows the server's message and leaves the form unfilled.
						if("1".equals(productDetail.getStatus_code())){
							// The spec request starts before fillProductData runs. Its result is
							// observed on the main thread, so it is handled only after
							// fillProductData has installed the server data that applyAttributes
							// and applySpecs read.
							loadSpecProps(productDetail.getData().getCategory_id(), true);
							fillProductData(productDetail.getData());
						}else{
							CommonUtils.showToast(activity, productDetail.getMessage());
						}
					}
				}));
	}
	
	private void fillProductData(ProductDetail.Data data){
		// Replaces the whole state object, so category ids, unit, SKUs, tags and content now come
		// from the server.
		productData = data;
		// Any sales type other than 1 is shown as inquiry.
		if(1 == productData.getSales_type()){
			saleTypeText.setText(getString(R.string.straight_buy));   // 直购
		}else{
			saleTypeText.setText(getString(R.string.inquiry));   // 询价
		}
		deliveryCycleEdit.setText(productData.getDelivery_cycle());
		// With no second-level name only the first-level name is shown, for example "A" instead of
		// "A-B".
		if(CommonUtils.isEmpty(productData.getCategory_second())){
			categoryText.setText(productData.getCategory_first());
		}else{
			categoryText.setText(productData.getCategory_first() + "-" + productData.getCategory_second());
		}
		if(productData.getImgs() != null){
			for(Image image:productData.getImgs()){
				// Existing images are re-added to the picker by their stored identifiers.
				imageSelectView.addImage(image.getS_ident(), image.getImage_id());
			}
		}
		titleEdit.setText(productData.getCommodity_name());
		fareEdit.setText(productData.getCost_freight());
		if(!CommonUtils.isEmpty(productData.getContent())){
			// Only marks the content as set. The text itself stays in productData and is handed to
			// GraphicEditActivity on click.
			graphicText.setText(getString(R.string.has_set));
		}
		storeTypeText.setText(productData.getTag_name());
		remarkEdit.setText(productData.getDetail_desc());
	}
	
	/**
	 * 加载属性参数、规格参数、单位
	 * @param category_id
	 * @param isEdit 编辑商品（包括修改或复制）
	 */
	private void loadSpecProps(String category_id, final boolean isEdit){
		// Serves both edit loading (isEdit true) and a user-chosen first-level category (isEdit
		// false). With false, the edit branches in applyAttributes and applySpecs are skipped and
		// any per-spec price data is reset.
		subscription.add(RxRequest.create(6).getSpecProp(category_id, "trading")
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver<PartSpecListBean>(){
					@Override
					public void onNext(PartSpecListBean partSpecListBean) {
						handleSpecList(partSpecListBean);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}

					public void handleSpecList(PartSpecListBean partSpecListBean) {
						if("1".equals(partSpecListBean.getStatus_code())){
							if(partSpecListBean.getData() == null)
								return;
							applyAttributes(partSpecListBean.getData().getProp(), isEdit);
							applySpecs(partSpecListBean.getData().getSpec(), isEdit);
							// Runs after applySpecs so the inquiry layout sees the final
							// priceInventory specs.
							updateSaleTypeViews();
							// Units come only from the prop values of the first unit entry, and
							// they replace the previous category's options.
							unitOptions.clear();
							for(AttributeBean.Chose chose:partSpecListBean.getData().getUnit().get(0).getProp_val()){
								unitOptions.add(chose.getName());
							}
						}
					}
				}));	
	}
	
	/**
	 * 加载属性参数填充处理
	 * 此接口，新建商品（N）和编辑商品（E）时都会调用进行数据填充
	 * @param list
	 * @param isEdit
	 */
	private ArrayList<AttributeBean> attributes = new ArrayList<>();   // 属性

	/**
	 * Loads the server attributes, then in edit mode fills in their results from the product.
	 * Entry 0 gets the product's bn, and entries from index 1 take result and resultId from
	 * attr_info_system, matched by name with the first match winning. Example: a server list [bn,
	 * Material, Color] with saved [Color=Red] sets only Color. Entries with no saved match keep
	 * whatever result the server list carried.
	 */
	private void applyAttributes(ArrayList<AttributeBean> list, boolean isEdit){
		// N & E
		if(list != null){
			attributes.clear();
			attributes.addAll(list);
		}
		
		// E
		if(!CommonUtils.isEmpty(productData.getCommodity_id()) && isEdit){
			// Entry 0 is treated as the bn field here and again in buildRequestParams.
			attributes.get(0).setResult(productData.getBn());
			if (productData.getAttr_info_system() != null && productData.getAttr_info_system().size()>0){
				for(int i=1; i<attributes.size(); i++){
					for(AttributeBean attributeBean:productData.getAttr_info_system()){
						if(attributes.get(i).getName().equals(attributeBean.getName())){
							attributes.get(i).setResult(attributeBean.getResult());
							attributes.get(i).setResultId(attributeBean.getResultId());
							break;
						}
					}
				}
				propertyText.setText(getString(R.string.has_set));
			}
		}else{  // N
			propertyText.setText("");
		}
		
		// Whatever the branch above did, a filled first entry alone is enough to show the
		// attributes as set.
		if (attributes.size()>0 && !attributes.get(0).getResult().isEmpty()){
			propertyText.setText(getString(R.string.has_set));
		}
	}

	/**
	 * The full spec list as the server sent it, plus two blank entries.
	 * PriceInventoryFactory.markSelectedSpecs writes selections into it, and copySelectedSpecs
	 * reads them out.
	 */
	private ArrayList<SpecBig> specs = new ArrayList<>();  // 规格
	/**
	 * Passed to PartSelectSpecActivity as DATA_SELF and emptied when that screen returns.
	 */
	private ArrayList<SpecBig> selfSpecs = new ArrayList<>();

	/**
	 * 加载规格参数填充处理
	 * 此接口，新建商品（N）和编辑商品（E）时都会调用进行数据填充
	 * @param list
	 * @param isEdit
	 */
	private void applySpecs(List<SpecBig> list, boolean isEdit){
		// N & E
		if(list != null){
			specs.clear();
			specs.addAll(list);
			// Two blank SpecBig entries are appended after every server list, so the list holds
			// two more items than were received.
			specs.add(new SpecBig());
			specs.add(new SpecBig());
		}

		// E
		if(!CommonUtils.isEmpty(productData.getCommodity_id()) && isEdit){
			if (productData.getSku_list().size()>0){
				if (productData.getSku_list().get(0).getSpec_info() != null &&
						productData.getSku_list().get(0).getSpec_info().size()>0){
					// The product's SKUs are mapped back onto the spec list only when the first
					// SKU carries spec info.
					PriceInventoryFactory.markSelectedSpecs(productData.getSku_list(), specs);
					specText.setText(getString(R.string.has_set));
				}
			}
		}else{  // N
			specText.setText("");
		}

		// E
		if(!CommonUtils.isEmpty(productData.getCommodity_id()) && isEdit) {
			// Restores the price and inventory data that PartPriceInventoryActivity edits and that
			// buildRequestParams sends for direct buy.
			priceInventory.setStart_num(productData.getRation());
			priceInventory.setUnit(productData.getUnit());
			priceInventory.setStepPrice(productData.getIs_step() == 1);
			if (priceInventory.isStepPrice() && productData.getLadderprice() != null){
				// Step pricing reads exactly three ladder tiers: the end numbers of the first two
				// and the prices of all three. The third tier takes no end number.
				priceInventory.setFirst_number(productData.getLadderprice().get(0).getEnd_number());
				priceInventory.setFirst_price(productData.getLadderprice().get(0).getPrice());
				priceInventory.setSecond_number(productData.getLadderprice().get(1).getEnd_number());
				priceInventory.setSecond_price(productData.getLadderprice().get(1).getPrice());
				priceInventory.setThird_price(productData.getLadderprice().get(2).getPrice());
			}

			if (productData.getSku_list().size() > 0
					&& productData.getSku_list().get(0).getSpec_info() != null
					&& productData.getSku_list().get(0).getSpec_info().size()>0){
				// SKUs with specs become the per-spec store list. Otherwise the product's single
				// price and stock fill the one-spec fields.
				priceInventory.getSpecs().clear();
				PriceInventoryFactory.toStoreSpecList(productData.getSku_list(), priceInventory.getSpecs());
			}else{
				priceInventory.setOne_price(productData.getPrice());
				priceInventory.setOne_store(productData.getStock());
			}

			// Rebuilds the per-spec entries from the selections just marked. Prices loaded above
			// are kept for entries that still match.
			refreshPriceInventory(PriceInventoryFactory.copySelectedSpecs(specs));   // 刷新 priceInventory
			// With specs, the label shows set only when every entry has a price. Without specs it
			// always shows set.
			if (priceInventory.getSpecs().size()>0){  // 有多个规格
				if (allSpecPricesFilled())
					priceAndStoreText.setText(getString(R.string.has_set));
				else
					priceAndStoreText.setText("");
			}else{  // 无多个规格
				priceAndStoreText.setText(getString(R.string.has_set));
			}
		}else{  // N
			// On a new category, per-spec data from the old category is dropped, together with the
			// single price, the single stock and the label. validateInput then requires price and
			// stock again for direct buy.
			if (priceInventory.getSpecs().size() > 0){
				priceInventory.getSpecs().clear();
				priceInventory.setOne_price("");
				priceInventory.setOne_store("");
				priceAndStoreText.setText("");
			}
		}
	}

	/**
	 * 1.使得多个规格的价格库存信息可根据新的规格配置来刷新
	 * 2.需要现在 priceInventory.specs 里寻找原有数据（对应规格的价格库存信息），再将旧数据拷贝到新的数据上
	 * 这样做的目的是，保留已设置的规格的价格和库存信息
	 * 3.使用规格数据 specs 生成供选择的多个规格
	 * @param list
     */
	private void refreshPriceInventory(List<SpecBig> list){
		ArrayList<StoreSpec> newSpecs = new ArrayList<>();
		ArrayList<SetEntry> cartArray = new ArrayList<>();
		// newSpecs receives the entries built from the selected specs, and cartArray is a working
		// list used by buildSpecCombinations.
		PriceInventoryFactory.buildSpecCombinations(list, newSpecs, cartArray, -1);
		if (priceInventory.getSpecs() != null && priceInventory.getSpecs().size()>0){   // 多个规格的原数据不为空
			// Carries price and stock from old entries over to matching new ones, so re-selecting
			// specs keeps prices already entered. Entries for dropped specs disappear with the old
			// list.
			PriceInventoryFactory.copyMatchingStoreData(newSpecs, priceInventory.getSpecs());   // 刷新 newSpecs
		}
		PriceInventoryFactory.fillSpecInfoStr(newSpecs);   // 缺省设置
		// Replaced only after all copying, because the old list is the source for
		// copyMatchingStoreData.
		priceInventory.setSpecs(newSpecs);   // 更新 priceInventory 的 multipleSpecs
	}

	/**
	 * 存储规格参数、多个规格自定义的规格、价格和库存
	 */
	private PriceInventoryData priceInventory = new PriceInventoryData();
	/**
	 * Filled per category by loadSpecProps. It is shown in the wheel for inquiry and passed to
	 * PartPriceInventoryActivity for direct buy, and it stays empty until a category's data has
	 * loaded.
	 */
	private ArrayList<String> unitOptions = new ArrayList<>();   // 单位选项
	
	@Override
	public void onClick(View view) {
		// A fresh Intent and Bundle are built per click; branches that start no activity simply
		// ignore them.
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		switch (view.getId()){
			case R.id.tv_sale_type:
				wheelMode = 0;
				showWheel(wheelMode);
				break;
			case R.id.tv_unit:   // 计量单位
				wheelMode = 1;
				showWheel(wheelMode);
				break;
			case R.id.btn_depot:   // 存为草稿
				// Draft and publish differ only in verify_status: "0" for draft and "2" for
				// publish. The request itself is sent from ImageUploadListener once the upload
				// finishes, and the loading dialog stays until a result or an upload failure.
				if(validateInput()){
					LoadingDialog.show(activity, getString(R.string.wait));
					productData.setVerify_status("0");
					imageSelectView.uploadImage();  // 发起上传
				}
				break;
			case R.id.btn_publish:   // 立即发布
				if(validateInput()){
					LoadingDialog.show(activity, getString(R.string.wait));
					productData.setVerify_status("2");
					imageSelectView.uploadImage();  // 发起上传
				}
				break;
			case R.id.tv_category:   // 经营品类
				intent.setClass(activity, SelectTypeActivity.class);
				// The request codes here must match the cases in onActivityResult. The category
				// result is checked against SelectTypeActivity.RESULT_CODE, not RESULT_OK.
				startActivityForResult(intent, 0x1527);
				break;
			case R.id.tv_property:   // 属性参数
				// Attributes, specs and prices depend on the category's spec data, so they are
				// blocked until a first-level category id exists.
				if(CommonUtils.isEmpty(productData.getCategory_id())){
					CommonUtils.showToast(activity, getString(R.string.select_category_first));
					break;
				}
				intent.setClass(activity, PartMultipleAttributesSelectActivity.class);
				bundle.putString("cat_id", productData.getCategory_id());
				bundle.putSerializable("data", attributes);
				intent.putExtras(bundle);
				startActivityForResult(intent, 0x0384);
				break;
			case R.id.tv_spec:   // 商品规格
				if (CommonUtils.isEmpty(productData.getCategory_id())){
					CommonUtils.showToast(activity, getString(R.string.select_category_first));
					break;
				}
				intent.setClass(activity, PartSelectSpecActivity.class);
				bundle.putString("cat_id", productData.getCategory_id());
				bundle.putSerializable("data", specs);
				bundle.putSerializable("DATA_SELF", selfSpecs);
				intent.putExtras(bundle);
				startActivityForResult(intent, 0x014d);
				break;
			case R.id.tv_price_and_store:   // 价格库存
				if (CommonUtils.isEmpty(productData.getCategory_id())){
					CommonUtils.showToast(activity, getString(R.string.select_category_first));
					break;
				}
				intent.setClass(activity, PartPriceInventoryActivity.class);
				// The whole priceInventory object goes out here, and a replacement comes back in
				// the 0x0309 result.
				bundle.putSerializable("data", priceInventory);
				bundle.putSerializable("unit", unitOptions);
				intent.putExtras(bundle);
				startActivityForResult(intent, 0x0309);
				break;
			case R.id.tv_graphic:   // 图文描述
				intent.setClass(activity, GraphicEditActivity.class);
				bundle.putString("data", productData.getContent());
				intent.putExtras(bundle);
				startActivityForResult(intent, 0x01f7);
				break;
			case R.id.tv_store_type:   // 店铺分类
				intent.setClass(activity, StoreTypeActivity.class);
				bundle.putString("data", productData.getTag_name());
				intent.putExtras(bundle);
				startActivityForResult(intent, 0x012a);
				break;
			case R.id.cancle_wheel:  // 取消 wheel
				wheelPanel.setVisibility(View.GONE);
				break;
			case R.id.ok_wheel:  // 确定 wheel
				if(wheelMode == 0){
					// Example: wheelIndex 1 shows the inquiry text and stores sales_type 0, and
					// updateSaleTypeViews then switches to the inquiry price rows.
					saleTypeText.setText(saleTypeOptions.get(wheelIndex));
					productData.setSales_type(wheelIndex == 0 ? 1 : 0);
					updateSaleTypeViews();
				}else{
					// The unit is stored on productData, but the inquiry branch of
					// buildRequestParams reads it back from this label's text.
					unitText.setText(unitOptions.get(wheelIndex));  // 计量单位
					productData.setUnit(unitOptions.get(wheelIndex));   // 存储计量单位
				}
				wheelPanel.setVisibility(View.GONE);
				break;
		}
	}

	/**
	 * 显示 bottom wheel
	 * @param wheelMode 0 销售类型，1 计量单位
     */
	private void showWheel(int wheelMode){
		closeKeyWords();
		if(wheelMode == 0){
			wheelPicker.setData(saleTypeOptions);
		}else{
			wheelPicker.setData(unitOptions);
		}
		// The index and the picker both restart at the first item each time, so a previous choice
		// is never preselected.
		wheelIndex = 0;
		wheelPicker.setItemIndex(0);
		wheelPanel.setVisibility(View.VISIBLE);
	}

	/**
	 * 根据销售类型刷新视图
     */
	private void updateSaleTypeViews(){
		// Direct buy takes price and stock from the separate price-inventory screen plus a
		// delivery cycle. Inquiry takes prices on this form plus a unit.
		if(1 == productData.getSales_type()){
			priceAndStoreLayout.setVisibility(View.VISIBLE);
			deliverySplitView.setVisibility(View.VISIBLE);
			deliveryCycleLayout.setVisibility(View.VISIBLE);
			unitPriceLayout.setVisibility(View.GONE);
			specPriceLayout.setVisibility(View.GONE);
			priceSplitView.setVisibility(View.GONE);
			unitLayout.setVisibility(View.GONE);
		}else{
			priceAndStoreLayout.setVisibility(View.GONE);
			deliverySplitView.setVisibility(View.GONE);
			deliveryCycleLayout.setVisibility(View.GONE);
			if (priceInventory.getSpecs().size()>0){ // 有多个规格
				unitPriceLayout.setVisibility(View.GONE);
				specPriceLayout.setVisibility(View.VISIBLE);
				// Rows are rebuilt every time the inquiry layout is applied, so they reflect the
				// current priceInventory specs.
				buildSpecPriceViews();
			}else{    // 无多个规格
				unitPriceLayout.setVisibility(View.VISIBLE);
				specPriceLayout.setVisibility(View.GONE);
			}
			priceSplitView.setVisibility(View.VISIBLE);
			unitLayout.setVisibility(View.VISIBLE);
			unitText.setText(productData.getUnit());
		}
	}

	/**
	 * 创建多个规格价格视图集合
     */
	private void buildSpecPriceViews(){
		// Old rows and their EditTexts are dropped first, so specPriceEdits stays index-aligned
		// with priceInventory specs.
		specPriceWrapper.removeAllViews();
		specPriceEdits.clear();
		for (int i=0; i<priceInventory.getSpecs().size(); i++){
			View view = LayoutInflater.from(activity).inflate(R.layout.item_set_spec_price, null);
			view.setLayoutParams(new ViewGroup.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.text_height)));
			specPriceWrapper.addView(view);
			TextView specText = (TextView) view.findViewById(R.id.tv_spec);
			final EditText priceEdit = (EditText) view.findViewById(R.id.et_item_spec_price);

			// 记录价格输入框
			specPriceEdits.add(priceEdit);

			final int position = i;
			specText.setText(priceInventory.getSpecs().get(i).getSpec_info_str());
			// The text is set before the watcher is attached, so filling the row does not write
			// back into the data.
			priceEdit.setText(priceInventory.getSpecs().get(i).getPrice());
			priceEdit.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {

				}

				@Override
				public void afterTextChanged(Editable s) {
					// The watcher looks up priceInventory at each change, so it writes into
					// whichever object is current, at the row's captured position.
					priceInventory.getSpecs().get(position).setPrice(s+"");  // 更新多个规格的价格
				}
			});
		}
	}
	
	@Override
	public void onActivityResult(final int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode){
			// Codes 2 and 11010 are the camera and album results for the image picker and are
			// passed on to it.
			case 2:
				if(resultCode == RESULT_OK){
					imageSelectView.addCameraImage();
				}
				break;
			case 0x12a:  // 返回店铺分类
				if(resultCode == RESULT_OK){
					Bundle bundle = data.getExtras();
					productData.setTag_name(bundle.getString("data"));
					storeTypeText.setText(productData.getTag_name());
					// The tag list is stored together with the name; buildRequestParams sends both
					// only when the list is non-empty.
					productData.setTag_list((ArrayList) bundle.getSerializable("list"));
				}
				break;
			case 0x1527: // 返回经营品类
				if (resultCode == SelectTypeActivity.RESULT_CODE){
					String first_name = data.getStringExtra("TYPE_NAME_FIRST");
					String second_name = data.getStringExtra("TYPE_NAME");
					String first_id = data.getStringExtra("TYPE_ID_FIRST");
					String second_id = data.getStringExtra("TYPE_ID");
					JLog.d(TAG, "first_name:"+first_name+",second_name:"+second_name);
					productData.setCategory_first(first_name);
					productData.setCategory_second(second_name);
					// The label always shows both levels here, unlike fillProductData, which omits
					// an empty second level.
					categoryText.setText(first_name + "-" + second_name);
					productData.setTwo_category_id(second_id);
					// Re-selecting the same first-level category keeps attributes and specs; only
					// the names, label and second category id change.
					if (first_id.equals(productData.getCategory_id()))
						break;
					// A different first-level id reloads attributes, specs and units in
					// new-product mode, which drops earlier selections and per-spec prices.
					productData.setCategory_id(first_id);
					loadSpecProps(productData.getCategory_id(), false);
				}
				break;
			case 0x01f7:  // 图文描述操作
				if (resultCode == RESULT_OK){
					Bundle bundle = data.getExtras();
					// A null text leaves the content unchanged. An empty text clears it and shows
					// the label as not set.
					if (bundle.getString("data")!=null){
						productData.setContent(bundle.getString("data"));
						if (bundle.getString("data").isEmpty()){
							graphicText.setText(getString(R.string.set));
							graphicText.setTextColor(getResources().getColor(R.color.text_gray));
						}else{
							graphicText.setText(getString(R.string.has_set));
							graphicText.setTextColor(getResources().getColor(R.color.text_black));
						}
					}
				}
				break;
			case 11010:
				if(resultCode == RESULT_OK){
					imageSelectView.addAlbumImage(data);
				}
				break;
			case 0x0384: // 商品属性
				if (resultCode == RESULT_OK){
					Bundle bundle = data.getExtras();
					if (bundle != null){
						attributes.clear();
						// The returned list replaces the local one, and the label shows set if any
						// entry has a non-empty result.
						attributes.addAll((List<AttributeBean>) bundle.getSerializable("data"));
						if(!allAttributesEmpty())
							propertyText.setText(getString(R.string.has_set));
						else
							propertyText.setText("");
					}
				}
				break;
			case 0x014d: // 商品规格
				if (resultCode == RESULT_OK){
					Bundle bundle = data.getExtras();
					if (bundle != null){
						specs.clear();
						// Both lists are cleared, but only specs is refilled from the result.
						selfSpecs.clear();
						specs.addAll((ArrayList<SpecBig>) bundle.getSerializable("data"));
						List<SpecBig> list = PriceInventoryFactory.copySelectedSpecs(specs);
						// With no spec selected, the per-spec data is dropped and inquiry mode
						// falls back to the single price field.
						if (list.size() == 0){  // 未选多个规格
							specText.setText("");
							if (priceInventory.getSpecs().size()>0){
								priceInventory.getSpecs().clear();
								priceAndStoreText.setText("");
								if (productData.getSales_type()==0)
									updateSaleTypeViews();
							}
						}else{  // 已选多个规格
							specText.setText(getString(R.string.has_set));
							// refreshPriceInventory keeps prices already entered for entries that
							// remain.
							refreshPriceInventory(list);

							if (productData.getSales_type()==0)
								updateSaleTypeViews();
							else{
								// For direct buy, this label is the completeness flag that
								// validateInput checks, so it stays cleared while any entry lacks
								// a price.
								if (allSpecPricesFilled())
									priceAndStoreText.setText(getString(R.string.has_set));
								else
									priceAndStoreText.setText("");
							}
						}
					}
				}
				break;
			case 0x0309: // 价格库存
				if (resultCode==RESULT_OK){
					Bundle bundle = data.getExtras();
					if (bundle != null){
						// The returned object replaces priceInventory entirely, including specs,
						// ladder prices and unit.
						priceInventory = (PriceInventoryData) bundle.getSerializable("data");
						priceAndStoreText.setText(getString(R.string.has_set));
					}else {
						JLog.d(TAG, "bundle is null");
					}
				}
				break;
		}
	}
	
	/**
	 * 是否所有属性均为空
	 * @return
	 */
	private boolean allAttributesEmpty(){
		// Null entries are skipped, and an empty list counts as all empty. The first non-empty
		// result returns false at once.
		for(int i=0;i<attributes.size();i++){
			if(attributes.get(i) != null)
				if(!attributes.get(i).getResult().equals(""))
					return false;			
		}
		return true;
	}

	/**
	 * 判断是否已设置多规格价格
     */
	private boolean allSpecPricesFilled(){
		// Having no specs counts as filled, which lets single-spec products show the label as set.
		if (priceInventory.getSpecs().size()==0)
			return true;
		for (StoreSpec storeSpec:priceInventory.getSpecs()){
			if (CommonUtils.isEmpty(storeSpec.getPrice()))
				return false;
		}
		return true;
	}
	
	/**
	 * 提交前，产品信息校验
	 * @return
	 */
	private boolean validateInput(){
		// Checks run in form order and stop at the first failure with a single toast.
		if(CommonUtils.isEmpty(productData.getCategory_id())){
			CommonUtils.showToast(activity, getString(R.string.select_category_first));
			return false;
		}
		if(imageSelectView.getData().size() == 0){
			CommonUtils.showToast(activity, getString(R.string.pic_need));
			return false;
		}
		if(CommonUtils.isEmpty(titleEdit.getText())){
			CommonUtils.showToast(activity, getString(R.string.hint_product_title));
			return false;
		}
		if(productData.getSales_type() == 1){   // 直购
			// Direct buy has no price input on this screen, so a non-empty price-and-stock label
			// is taken as proof that price and stock were set.
			if(CommonUtils.isEmpty(priceAndStoreText.getText())){
				CommonUtils.showToast(activity, getString(R.string.hint_price_and_store));
				return false;
			}
			if(CommonUtils.isEmpty(deliveryCycleEdit.getText())){
				CommonUtils.showToast(activity, getString(R.string.hint_supply_priod));
				return false;
			}
		}else{  // 询价
			if(priceInventory.getSpecs().size()>0){  // 存在规格配置，必须设置每个规格的价格
				// Inquiry checks the visible row inputs, not priceInventory; an empty row fails
				// the check.
				for (EditText editText:specPriceEdits){
					if(CommonUtils.isEmpty(editText.getText())){
						CommonUtils.showToast(activity, getString(R.string.input_price));
						return false;
					}
				}
			}else{   // 无多规格
				if(CommonUtils.isEmpty(priceEdit.getText())){
					CommonUtils.showToast(activity, getString(R.string.input_price));
					return false;
				}
			}
			if(CommonUtils.isEmpty(unitText.getText())){
				CommonUtils.showToast(activity, getString(R.string.input_unit));
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 上传图片成功后，发布新的产品信息
	 */
	private void submitNewProduct(){
		// buildRequestParams is evaluated here, after the image upload has completed, so it reads
		// the picker's current result.
		subscription.add(RxRequest.create(5).addProduct(buildRequestParams())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver<Base>(activity){
					@Override
					public void onNext(Base base) {
						handlePublishResult(base);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						LoadingDialog.dismiss();
					}

					public void handlePublishResult(Base base) {
						LoadingDialog.dismiss();
						if ("1".equals(base.getStatus_code())){						
							// The three bus events go out one second later through a Handler,
							// after this activity has already been finished.
							new Handler().postDelayed(new Runnable(){
								@Override
								public void run() {
									postPublishEvents();
								}
								
							}, 1000);
							// 进入发布完成界面
							Intent intent = new Intent(activity, CompletePublishActivity.class);
							Bundle bundle = new Bundle();
							bundle.putInt("sale_type", productData.getSales_type());
							bundle.putString("status", status);
							// INDEX is 1 for a draft (verify_status "0") and 0 otherwise.
							bundle.putInt("INDEX", "0".equals(productData.getVerify_status())?1:0);
							intent.putExtras(bundle);
							startActivity(intent);
							finish();
						}else{
							CommonUtils.showToast(activity, base.getMessage());
						}
					}

				}));	
	}

	/**
	 * Empty unless the launching intent carried "status"; it is only forwarded to
	 * CompletePublishActivity.
	 */
	private String status = "";

	/**
	 * 上传图片成功后，发布编辑的产品信息
	 */
	private void submitEditProduct(){
		subscription.add(RxRequest.create(5).editProduct(buildRequestParams())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribeWith(new RenvovikObserver<Base>(activity){
					@Override
					public void onNext(Base base) {
						handlePublishResult(base);
					}

					@Override
					public void onError(Throwable e) {
						super.onError(e);
						LoadingDialog.dismiss();
					}

					public void handlePublishResult(Base base) {
						LoadingDialog.dismiss();
						if ("1".equals(base.getStatus_code())){											 
							new Handler().postDelayed(new Runnable(){
								@Override
								public void run() {
									postPublishEvents();
								}
								
							}, 1000);	
							// An edit notifies listeners on event 0x4b2 with 1 for a draft and 0
							// otherwise, instead of opening the completion screen.
							RxBus.getInstance().post(0x4b2, new EventInfo("0".equals(productData.getVerify_status())?1:0));
							finish();
						}else{
							CommonUtils.showToast(activity, base.getMessage());
						}
					}

				}));	
	}
	
	/**
	 * 提交产品发布/编辑
	 * @return
	 */
	private Map<String, Object> buildRequestParams(){
		Map<String, Object> map = new HashMap<>();
		
		// A present commodity_id makes the request target an existing product; new products omit
		// the key.
		if(!CommonUtils.isEmpty(productData.getCommodity_id()))
			map.put("commodity_id", productData.getCommodity_id());  // 编辑/复制
		
		map.put("verify_status", productData.getVerify_status());   // 判断是发布或是放入草稿
		map.put("sales_type", productData.getSales_type());    // 直购/询价
		map.put("category_id", productData.getCategory_id());
		map.put("two_category_id", productData.getTwo_category_id());
		map.put("commodity_name", titleEdit.getText().toString().trim());
		// Removes every ",null" from the JSON text, so null elements after the first position drop
		// out. Example: ["a",null,"b"] becomes ["a","b"].
		map.put("imgs", new Gson().toJson(imageSelectView.getResult()).replace(",null", ""));

		// 系统属性
		map.put("bn", attributes.get(0).getResult());
		map.put("attr_infos_system_json", new Gson().toJson(buildAttributeParams(attributes)));
		// 自定义属性
		if (productData.getAttr_info_self() != null && productData.getAttr_info_self().size()>0){
			map.put("attr_infos_self_json", productData.getAttr_info_self());
		}

		// Inquiry sends the unit from the label and never uses step pricing. Direct buy sends
		// delivery cycle, minimum order, unit and an optional three-tier ladder from
		// priceInventory.
		if(productData.getSales_type() == 0){
			map.put("unit", unitText.getText());  // 计量单位
			map.put("is_step", "0");   // 是否阶梯价 1：阶梯价，0：不是阶梯价 (询价必传)
		}else{
			map.put("delivery_cycle", deliveryCycleEdit.getText()+"");  // 货期/供货周期
			map.put("ration", priceInventory.getStart_num());    // 起订数目
			map.put("unit", priceInventory.getUnit());   // 计量单位
			map.put("is_step", priceInventory.isStepPrice() ? "1" : "0");   // 是否阶梯价 1：阶梯价，0：不是阶梯价
			if (priceInventory.isStepPrice()){   // 是否阶梯价，若是
				map.put("first_number", priceInventory.getFirst_number());
				map.put("first_price", priceInventory.getFirst_price());
				map.put("second_number", priceInventory.getSecond_number());
				map.put("second_price", priceInventory.getSecond_price());
				map.put("third_price", priceInventory.getThird_price());
			}
		}
		// 多规格
		if (priceInventory.getSpecs().size()==0){  // 无多规格
			if (productData.getSales_type()==1){  // 单规格直购
				map.put("stock", priceInventory.getOne_store());
				map.put("price", priceInventory.getOne_price());
			}else{
				map.put("price", priceEdit.getText()+"");
			}
		}else{
			JLog.d(TAG, "specs:"+new Gson().toJson(priceInventory.getSpecs()));
			// 从最新的规格配置中刷新已取消或新增的规格数据
			PriceInventoryFactory.applyFirstPic(PriceInventoryFactory.copySelectedSpecs(specs), priceInventory.getSpecs());
			map.put("sku", PriceInventoryFactory.storeSpecsToJson(priceInventory.getSpecs()));
		}

		String fare = fareEdit.getText()+"";   // 运费
		// An empty fare is sent as "0".
		map.put("cost_freight", CommonUtils.isEmpty(fare)?"0":fare);
		// 图文描述
		if (!CommonUtils.isEmpty(productData.getContent())){
			map.put("content", productData.getContent());
		}
		// 店铺分类
		if (productData.getTag_list() != null && productData.getTag_list().size()>0){
			map.put("tag_name", productData.getTag_name());
			map.put("tag_list", new Gson().toJson(productData.getTag_list()));
		}
		map.put("detail_desc", remarkEdit.getText().toString().trim());
		JLog.d(TAG, "map:"+new Gson().toJson(map));
		return map;
	}
	
	private List<Map<String, Object>> buildAttributeParams(List<AttributeBean> list){
		List<Map<String, Object>> maps = new ArrayList<>();
		for(int i=0; i<list.size(); i++){
			// Example: [the product_sn name with "A1", Material "Steel", Color ""] yields only
			// {name: Material, result: Steel}.
			if(!CommonUtils.isEmpty(list.get(i).getResult()) && !getString(R.string.product_sn).equals(list.get(i).getName())){   // “商品货号”不作为系统属性参数提交
				Map<String, Object> map = new HashMap<>();
				map.put("name", list.get(i).getName());
				map.put("result", list.get(i).getResult());
				maps.add(map);
			}
		}
		return maps;
	}

	/**
	 * 确定放弃编辑并退出
	 */
	private void confirmExit(){
		// Confirming finishes the screen without saving anything. The cancel handler is empty.
		final SimpleDialog simpleDialog = new SimpleDialog(this);
		simpleDialog.setTitle(getString(R.string.to_confirm_exit_without_edit));
		simpleDialog.setPositiveButton(getString(R.string.ok), new SimpleDialog.OnClickListener() {
			@Override
			public void onClick(SimpleDialog dialog, int whichButton) {
				simpleDialog.dismiss();
				finish();
			}
		});
		simpleDialog.setNegativeButton(getString(R.string.cancel), new SimpleDialog.OnClickListener() {
			@Override
			public void onClick(SimpleDialog dialog, int whichButton) {

			}
		});
		simpleDialog.show();
	}
	
	private void postPublishEvents(){
		// Three separate bus codes are posted, and the third carries no payload.
		RxBus.getInstance().post(0x2c3, new EventInfo());
		RxBus.getInstance().post(0x2c4, new EventInfo());
		RxBus.getInstance().post(0x2c5, null);
	}

	/**
	 * 图片回调方法
	 */
	private class ImageUploadListener implements ImageSelectView.OnImageUpLoadCompleteListener{
		
		@Override
		public  void onUpLoadComplete(String[] arrIds){// 图片上传成功后的回调
			// An empty commodity_id means a new product; anything else is sent as an edit.
			if(CommonUtils.isEmpty(productData.getCommodity_id()))
				submitNewProduct();
			else
				submitEditProduct();
		}

		@Override
		public void onUpLoadFailed(Throwable e) {
			// A failed upload only closes the loading dialog. Nothing is submitted, and the form
			// stays as it is.
			LoadingDialog.dismiss();
		}
	}

}
