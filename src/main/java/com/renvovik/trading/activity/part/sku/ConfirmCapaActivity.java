/*
 * Drives the confirm-inquiry screen for the products passed in the "CONFIRM" extra. On start it
 * joins the products' member ids and fetches the providers for them into a list. The user picks a
 * template product, a unit and a quantity. Pressing next loads the category template and the
 * product's attributes as two parallel requests, and tryProceed waits for both before filling
 * fastBean and matchSave on an IO thread and opening NewInquiryActivity. The activity finishes
 * itself when an RxBus event of type 1401 arrives.
 */
package com.renvovik.trading.activity.part.sku;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.rxbus.RxEvent;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.part.purchase.NewInquiryActivity;
import com.renvovik.trading.adapter.part.purchase.ProductSelectAdapter;
import com.renvovik.trading.adapter.part.purchase.ProvideSelectAdapter;
import com.renvovik.trading.bean.part.purchase.FriendBean;
import com.renvovik.trading.bean.part.purchase.MatchSave;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.part.purchase.SeriFriendBean;
import com.renvovik.trading.bean.part.purchase.UserList;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.net.retrofit.RenvovikObserver;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.util.CommonUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 功    能: 确认询价界面
 */
public class ConfirmCapaActivity extends BaseTitleActivity
{
    private Context context;

    private Button nextButton;
    private TextView confirmView;
    private TextView unitView;
    private EditText numInput;

    private RelativeLayout progressLayout;

    private RecyclerView goodsRecycler;
    private FullyLinearLayoutManager goodsLayoutManager;
    private ProductSelectAdapter productAdapter;

    private RecyclerView provideRecycler;
    private FullyLinearLayoutManager provideLayoutManager;
    private ProvideSelectAdapter provideAdapter;
    /**
     * Backing list shared with provideAdapter. loadProviders appends the fetched providers here,
     * and buildFriendList later turns every entry into a checked FriendBean.
     */
    private ArrayList<User.Data> providers = new ArrayList<>();

    private TextView providerCountView;
    private ProductTemplate template;
    private ProductBean.ProductDada selectedProduct;
    /**
     * Set by tryProceed when the template request succeeds (flag 1); reset to false once both
     * loads have completed.
     */
    private boolean templateReady = false;
    /**
     * Set by tryProceed when the attribute request succeeds (flag 0). Together with templateReady
     * it makes the next step wait for both responses, whatever order they arrive in.
     */
    private boolean attributeReady = false;
    /**
     * Becomes true after the first complete template-plus-attribute pass and is never cleared.
     * Later presses of next therefore reopen the inquiry with the fastBean and matchSave built on
     * that pass.
     */
    private boolean allReady = false;
    private PAttribute attribute;
    /**
     * Holds the attribute list fillFastBean builds. The same instance is set as both "already" and
     * "attribute" on fastBean.
     */
    private PAttribute resultAttribute = new PAttribute();
    private MatchSave matchSave = new MatchSave();
    private NewFastBean fastBean = new NewFastBean();

    private ProductBean productBean;
    /**
     * Comma-joined member ids of every product in productBean, built by initMemberIds and sent as
     * the provider-list query.
     */
    private String memberIds;

    // 设置界面标题
    @Override
    public String setTitle()
    {
        return getString(R.string.sure_capa);
    }

    // 设置界面layout
    @Override
    public int setLayout()
    {
        return R.layout.activity_confirm_capa;
    }

    // 初始化各控件
    @Override
    public void initView()
    {
        context = this;
        TAG = getClass().getSimpleName();
        // productBean must be read before initMemberIds and the product adapter, because both
        // index into its data list.
        productBean = (ProductBean) getIntent().getSerializableExtra("CONFIRM");
        initMemberIds();

        progressLayout = (RelativeLayout) findViewById(R.id.progress);
        nextButton = (Button) findViewById(R.id.btn_sku_next);
        providerCountView = (TextView) findViewById(R.id.tv_sku_numof_provide);

        numInput = (EditText) findViewById(R.id.tv_num);
        confirmView = (TextView) findViewById(R.id.tv_comf);
        unitView = (TextView) findViewById(R.id.tv_comf_unit);

        goodsRecycler = (RecyclerView) findViewById(R.id.recycler_goods);
        provideRecycler = (RecyclerView) findViewById(R.id.recycler_provide);

        goodsLayoutManager = new FullyLinearLayoutManager(this);
        goodsRecycler.setHasFixedSize(true);
        goodsRecycler.setLayoutManager(goodsLayoutManager);
        goodsRecycler.addItemDecoration(new DividerItemDecoration(context, 1));
        // The goods list shows every product from the intent. Its adapter tracks which one is
        // selected as the inquiry template.
        productAdapter = new ProductSelectAdapter(this, productBean.getData());
        goodsRecycler.setAdapter(productAdapter);

        provideLayoutManager = new FullyLinearLayoutManager(this);
        provideRecycler.setHasFixedSize(true);
        provideRecycler.setLayoutManager(provideLayoutManager);
        provideRecycler.addItemDecoration(new DividerItemDecoration(context, 1));
        provideAdapter = new ProvideSelectAdapter(providers, this);
        provideRecycler.setAdapter(provideAdapter);

        nextButton.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        unitView.setOnClickListener(this);

        //注册事件
        RxBus.getInstance().register(RxEvent.ALIPAY, this);

        // Called last because its callbacks touch progressLayout, both adapters and
        // providerCountView, which must already be set up.
        loadProviders();
    }

    @Override
    protected void onDestroy()
    {
        //反注册事件
        RxBus.getInstance().unregister(RxEvent.ALIPAY, this);
        super.onDestroy();
    }

    // 事件订阅
    public void onRxEvent(RxEvent event, EventInfo eventInfo)
    {
        JLog.i(TAG, "onRxEvent event:" + event + ",info:" + eventInfo);
        // Only event type 1401 (logged as a successful new inquiry) closes the screen. Every other
        // type is ignored.
        switch (event.getType())
        {
            case 1401:
                JLog.i(TAG, "[新建询价] 成功");
                finish();
                break;
            default:
                break;
        }
    }

    //===================================================================================
    private void loadProviders()
    {
        JLog.d(TAG, "member id:" + memberIds);
        progressLayout.setVisibility(View.VISIBLE);
        // Shows the spinner, then requests the provider list for memberIds on an IO thread and
        // delivers the result on the main thread. Both the success and error paths hide the
        // spinner again.
        subscription.add(RxRequest.create(4).getSkuMemberList(memberIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        handleMembers((UserList) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    public void handleMembers(UserList list)
                    {
                        progressLayout.setVisibility(View.GONE);
                        // A status code of "1" means success. Any other code shows the server's
                        // message instead.
                        if (list.getStatus_code().equals("1"))
                        {
                            if (list.getData() != null && list.getData().size() != 0)
                            {
                                // Providers are appended to the existing list and the adapter is
                                // refreshed. Selecting the first product gives the screen a
                                // default template before the user chooses.
                                providers.addAll(list.getData());
                                provideAdapter.notifyDataSetChanged();
                                productAdapter.selectFirst();
                                providerCountView.setText("已选" + providers.size() + "家供应商参与");
                            } else
                            {
                                CommonUtils.showToast(context, "获取供应商信息失败");
                            }
                        } else
                        {
                            CommonUtils.showToast(context, list.getMessage());
                        }
                    }
                }));
    }

    // 拼接所有商品的member id, 以逗号分隔
    private void initMemberIds()
    {
        // For one product the id is used as is. Otherwise the first size-1 ids each get a trailing
        // comma and the last is appended bare, so ids a, b, c give "a,b,c".
        int size = productBean.getData().size();
        JLog.d(TAG, "确认询价的size:" + size);
        memberIds = "";
        if (size == 1)
        {
            memberIds = productBean.getData().get(0).get_source().getMember_id();
        } else
        {
            for (int i = 0; i < size - 1; i++)
            {
                memberIds += productBean.getData().get(i).get_source().getMember_id();
                memberIds += ",";
            }
            memberIds += productBean.getData().get(size - 1).get_source().getMember_id();
        }
    }


    //===================================================================================
    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Tapping either the unit text or its label opens the unit picker for the selected
            // product's category.
            case R.id.tv_comf:
            case R.id.tv_comf_unit:
                loadUnitAttribute(productAdapter.getSelectedCategoryId());
                break;
            case R.id.btn_sku_next:
                // A selected position of -1 means no template product is chosen. The quantity must
                // also be non-empty before anything is loaded.
                if (productAdapter.getSelectedPosition() == -1)
                {
                    CommonUtils.showToast(context, "请先选择一个商品作为模板");
                } else if(numInput.getText().toString().equals(""))
                {
                    CommonUtils.showToast(context,"请填写数量");
                }else
                {
                    // After one full load, allReady skips the network round trip and opens the
                    // inquiry directly.
                    if(allReady)
                    {
                        openInquiry();
                    }else
                    {
                        loadTemplateAndAttributes();
                    }
                }
                break;
        }
    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Outstanding requests collected in subscription are passed to the RxRequest helper
        // whenever the screen pauses.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    /**
     * Uses the same "已选N家供应商参与" wording as loadProviders, so callers can refresh the count after
     * the provider selection changes.
     */
    public void showProviderCount(int count)
    {
        providerCountView.setText("已选" + count + "家供应商参与");
    }

    /**
     * Writes the text shown as the unit. fillFastBean later reads that text as the chosen unit.
     */
    public void setConfirmText(String text, String id)
    {
        confirmView.setText(text);
    }

    //===================================================================================
    private SeriFriendBean buildFriendList()
    {
        SeriFriendBean sfb = new SeriFriendBean();
        ArrayList<FriendBean> list = new ArrayList<>();
        // Every provider currently in the list is included, one FriendBean each, in list order.
        for (int i = 0; i < providers.size(); i++)
        {
            list.add(toFriendBean(providers.get(i)));
        }
        sfb.setList(list);
        return sfb;
    }

    private FriendBean toFriendBean(User.Data data)
    {
        FriendBean fb = new FriendBean();
        fb.setMember_id(data.getMember_id());
        fb.setCompany(data.getCompany());
        fb.setProduct(data.getProduct());
        fb.setProvince(data.getProvince());
        fb.setDistrict(data.getDistrict());
        fb.setVol(data.getVol());
        // The service score is turned into its string form by concatenation with an empty string.
        fb.setService_score("" + data.getService_score());
        fb.setAvatar(data.getAvatar());
        fb.setAvatar_path(data.getAvatar_path());
        // Each converted provider starts out checked.
        fb.setIsChecked(true);

        return fb;
    }

    //===================================================================================
    private void loadUnitAttribute(String pid)
    {
        progressLayout.setVisibility(View.VISIBLE);
        // Fetches the category's attributes to find the allowed units. The observer is created
        // with the extra true flag, unlike the template and attribute requests.
        subscription.add(RxRequest.create(4).getPattribute(pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity, true) {
                    @Override
                    public void onNext(Object o) {
                        handleUnitAttribute((PAttribute) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    public void handleUnitAttribute(PAttribute attribute)
                    {
                        progressLayout.setVisibility(View.GONE);
                        if (attribute.getData() == null)
                        {
                            CommonUtils.showToast(ConfirmCapaActivity.this, "服务器异常数据,请稍后重试");
                        } else
                        {
                            for (int i = 0; i < attribute.getData().size(); i++)
                            {
                                // Only entries whose name equals the unit string resource are
                                // used. Each match collects its dictionary entry names and opens
                                // its own dialog, so no match means no dialog.
                                if (attribute.getData().get(i).getName().equals(getString(R.string.unit)))
                                {
                                    PAttribute.Data data = attribute
                                            .getData().get(i);
                                    ArrayList<String> units = new ArrayList<>();
                                    for (int j = 0; j < data.getProduct_dictionaries().size(); j++)
                                    {
                                        units.add(data
                                                .getProduct_dictionaries().get(j).getName());
                                    }
                                    progressLayout.setVisibility(View.GONE);
                                    createUnitDialog(units).show();
                                }
                            }
                        }
                    }
                }));
    }

    private Dialog createUnitDialog(ArrayList<String> units)
    {
        // Copies the unit names into an array, because AlertDialog.Builder.setItems takes a
        // CharSequence array. Tapping item i writes items[i] into confirmView.
        final CharSequence[] items = new CharSequence[units.size()];
        for (int i = 0; i < units.size(); i++)
        {
            items[i] = units.get(i);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.select_unit));
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                confirmView.setText(items[which].toString());
            }
        });
        return builder.create();

    }

    //===================================================================================
    private void loadTemplateAndAttributes()
    {
        // The selected product is captured once here. Both the attribute request and fillFastBean
        // read this field.
        selectedProduct = productAdapter.getSelectedProduct();
        progressLayout.setVisibility(View.VISIBLE);
        // Both requests are sent right away without waiting for each other. Each success handler
        // reports to tryProceed, which opens the inquiry only after both have arrived.
        JLog.i(TAG, "请求一级类目");
        // 请求一级类目
        subscription.add(RxRequest.create(4).getTemplate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleTemplate((ProductTemplate) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }

                    public void handleTemplate(ProductTemplate template)
                    {
                        // A null data list is reported as a token error. In that case tryProceed
                        // is not called, so the flow stops until next is pressed again.
                        if (template.getData() == null)
                        {
                            CommonUtils.showToast(context, "token错误");
                        } else
                        {
                            ConfirmCapaActivity.this.template = template;
                            tryProceed(1);
                        }
                    }
                }));
        JLog.i(TAG, "请求二级类目");
        // 请求二级类目
        progressLayout.setVisibility(View.VISIBLE);
        // Requests the attributes of the selected product's category. Its success handler hides
        // the spinner, while the template handler leaves it visible.
        subscription.add(RxRequest.create(4).getPattribute(selectedProduct.get_source().getCategory_id())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new RenvovikObserver(activity) {
                    @Override
                    public void onNext(Object o) {
                        handleAttributes((PAttribute) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        progressLayout.setVisibility(View.GONE);
                        super.onError(e);
                    }
                    
                    public void handleAttributes(PAttribute patt)
                    {
                        progressLayout.setVisibility(View.GONE);
                        // As with the template, a null data list is reported as a token error and
                        // tryProceed is not reached.
                        if (patt.getData() == null)
                        {
                            CommonUtils.showToast(context, "token错误");
                        } else
                        {
                            ConfirmCapaActivity.this.attribute = patt;
                            tryProceed(0);
                        }
                    }
                }));

    }

    // 模板与属性都加载完成后, 在后台线程组装数据再打开询价界面
    private void tryProceed(int index)
    {
        // A flag of 1 marks the template as loaded; any other value marks the attributes as
        // loaded.
        if (index == 1)
        {
            templateReady = true;
        } else
        {
            attributeReady = true;
        }

        if (this.attributeReady && this.templateReady)
        {
            allReady = true;
            // Both flags are cleared so that a later full reload again has to wait for two fresh
            // responses.
            templateReady = false;
            attributeReady = false;

            // fillFastBean runs on an IO thread. Only after it emits does the main thread hide the
            // spinner and start the inquiry screen, so the beans are complete before they are
            // packed into the intent.
            Observable.create(new ObservableOnSubscribe<Object>() {
                @Override
                public void subscribe(@NonNull ObservableEmitter<Object> emitter) throws Exception {
                    fillFastBean();
                    emitter.onNext("done");
                    emitter.onComplete();
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Object>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onNext(@NonNull Object o) {
                            progressLayout.setVisibility(View.GONE);
                            openInquiry();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }

    void openInquiry()
    {
        //友盟点击打开新建询价界面统计
        HashMap<String, String> map = new HashMap<>();
        // The logged account falls back to an empty string when no login_account preference is
        // stored. It is sent with the click event under the key "user".
        String accout = PreferenceUtil.getPreference().getString("login_account", "");
        map.put("user", accout);
        onUmengEvent(context, "umeng_new_capa_sku", map, 6025);

        // The new inquiry screen gets the "NEW_SKU" flag, the checked provider list, matchSave,
        // fastBean, and the template product's commodity name as its title.
        Intent intent = new Intent(context, NewInquiryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("FLAG", "NEW_SKU");
        bundle.putSerializable("FRIEND", buildFriendList());
        bundle.putSerializable("MATCHPRODUCT", matchSave);
        bundle.putSerializable("MATCHDAT", fastBean);
        bundle.putString("TITLE", productAdapter.getSelectedProduct().get_source().getCommodity_name());
        intent.putExtras(bundle);
        // A negative request code makes startActivityForResult behave like startActivity, so no
        // result is delivered back for this launch.
        startActivityForResult(intent, -1);
    }

    private void addCodeAttribute(ArrayList<PAttribute.Data> final_atts, String bn)
    {
        // Looks for entries named "货号" in the loaded attribute list and sets the product's bn as
        // their result. The entries are the objects inside attribute itself, so the value is
        // written onto them and they are then added to final_atts. Every matching entry is added.
        List<PAttribute.Data> listAtts = attribute.getData();
        int size = listAtts.size();
        for (int i = 0; i < size; i++)
        {
            if (listAtts.get(i).getName().equals("货号"))
            {
                PAttribute.Data att = listAtts.get(i);
                att.setResult(bn);
                final_atts.add(att);
            }
        }
    }

    private void addOriginAttribute(ArrayList<PAttribute.Data> final_atts, String name)
    {
        // Same lookup for entries named "产地", filled with the product's place value.
        List<PAttribute.Data> listAtts = attribute.getData();
        int size = listAtts.size();
        for (int i = 0; i < size; i++)
        {
            if (listAtts.get(i).getName().equals("产地"))
            {
                PAttribute.Data att = listAtts.get(i);
                att.setResult(name);
                final_atts.add(att);
            }
        }
    }

    private void addModelAttribute(ArrayList<PAttribute.Data> final_atts, String name)
    {
        // Same lookup for entries named "型号", filled with the product's model value.
        List<PAttribute.Data> listAtts = attribute.getData();
        int size = listAtts.size();
        for (int i = 0; i < size; i++)
        {
            if (listAtts.get(i).getName().equals("型号"))
            {
                PAttribute.Data att = listAtts.get(i);
                att.setResult(name);
                final_atts.add(att);
            }
        }
    }

    private void addNamedAttribute(ArrayList<PAttribute.Data> final_atts, String name, String value)
    {
        // General form of the lookups above: every attribute whose name equals the given name gets
        // value as its result and is appended. A name with no match adds nothing.
        List<PAttribute.Data> listAtts = attribute.getData();
        int size = listAtts.size();
        for (int i = 0; i < size; i++)
        {
            if (listAtts.get(i).getName().equals(name))
            {
                PAttribute.Data att = listAtts.get(i);
                att.setResult(value);
                final_atts.add(att);
            }
        }
        JLog.d(TAG, "其他标签size：" + final_atts.size());
    }

    private String joinWithComma(ArrayList<String> imgs)
    {
        String result = "";

        // An empty list gives an empty string. For three or more items, the first, each middle
        // item and the last are joined with single commas, so ["a","b","c"] gives "a,b,c" with no
        // trailing comma.
        if (imgs.size() != 0)
        {
            if (imgs.size() == 1)
            {
                result = imgs.get(0);
            } else if (imgs.size() == 2)
            {
                result = imgs.get(0) + "," + imgs.get(1);
            } else
            {
                result += imgs.get(0);
                result += ",";
                for (int i = 1; i < imgs.size() - 1; i++)
                {
                    result += imgs.get(i);
                    result += ",";
                }
                result += imgs.get(imgs.size() - 1);
                JLog.d(TAG, "imgs-string:" + result);
            }
        }
        return result;
    }

    /**
     * Needs both template and attribute loaded and selectedProduct set; tryProceed guarantees that
     * before calling this. The unit comes from confirmView's text, which is what the unit dialog
     * writes.
     */
    private void fillFastBean()
    {
        // The template carries the selected product's category id as its result value and its
        // first-level type name as its display result.
        template.setResultValue(selectedProduct.get_source().getCategory_id());
        template.setResult(selectedProduct.get_source().getType_name_first());
        fastBean.setTemplate(template);

        if (selectedProduct.get_source() != null)
        {
            // The product's image URLs are used as both the image link and the image path.
            fastBean.setImgLink(CommonUtils.getImageUrls(selectedProduct.get_source()));
            fastBean.setImgPath(CommonUtils.getImageUrls(selectedProduct.get_source()));
        }

        fastBean.setName(selectedProduct.get_source().getCommodity_name());
        fastBean.setTemplate(template);
        fastBean.setNum(numInput.getText().toString());
        fastBean.setDesc("");

        fastBean.setTypeName(selectedProduct.get_source().getType_name_first());
        fastBean.setCaizhi(selectedProduct.get_source().getMaterial());
        fastBean.setColor(selectedProduct.get_source().getColor());
        fastBean.setShape(selectedProduct.get_source().getShape());
        // Level and standard are fixed to "无", matching the "质量等级" and "环保要求" attributes and match
        // entries set below.
        fastBean.setLevel("无");
        fastBean.setBiaoz("无");
        fastBean.setChicun(selectedProduct.get_source().getSize());
        // The unit is read from confirmView, so it is whatever the unit dialog or setConfirmText
        // last wrote there.
        fastBean.setDanwei(confirmView.getText().toString());
        fastBean.setImgs(buildImages(selectedProduct.get_source()));

        ArrayList<PAttribute.Data> final_atts = new ArrayList<>();
        // final_atts is built in a fixed order: code, origin, model, unit, material, color, size,
        // shape, quality grade and environmental requirement. Names missing from the category's
        // attributes are simply skipped.
        addCodeAttribute(final_atts, selectedProduct.get_source().getBn());
        addOriginAttribute(final_atts, selectedProduct.get_source().getPlace());
        addModelAttribute(final_atts, selectedProduct.get_source().getModel());
        addNamedAttribute(final_atts, "单位", confirmView.getText().toString());
        addNamedAttribute(final_atts, "材质", selectedProduct.get_source().getMaterial());
        addNamedAttribute(final_atts, "颜色", selectedProduct.get_source().getColor());
        addNamedAttribute(final_atts, "尺寸", selectedProduct.get_source().getSize());
        addNamedAttribute(final_atts, "形状", selectedProduct.get_source().getShape());
        addNamedAttribute(final_atts, "质量等级", "无");
        addNamedAttribute(final_atts, "环保要求", "无");
        JLog.d(TAG, "resultPA的size:" + final_atts.size());
        resultAttribute.setData(final_atts);
        fastBean.setAlready(resultAttribute);
        fastBean.setAttribute(resultAttribute);

        // Builds the flat key-value form of the same inquiry. Fixed keys come first, then one
        // entry per filled attribute.
        HashMap<String, String> match = new HashMap<>();
        match.put("parts_name", fastBean.getName());
        match.put("category_id", selectedProduct.get_source().getCategory_id());
        match.put("material", selectedProduct.get_source().getMaterial());
        match.put("number", numInput.getText().toString());
        match.put("unit", confirmView.getText().toString());
        match.put("parts_color", selectedProduct.get_source().getColor());
        match.put("parts_size", selectedProduct.get_source().getSize());
        match.put("parts_shape", selectedProduct.get_source().getShape());
        match.put("quality_grade", "无");
        match.put("envprotection", "无");
        match.put("parts_description", "");
        JLog.d(TAG, "处理图片");


        List<PAttribute.Data> attributes = new ArrayList<>();
        attributes.addAll(final_atts);

        for (int i = 0; i < attributes.size(); i++)
        {
            // Each attribute adds "p_" plus its product_p as the key and its result as the value.
            // For example, an attribute with product_p 7 and result "红" gives "p_7" → "红". If two
            // attributes share a product_p, the later one overwrites the earlier.
            match.put("p_" + attributes.get(i).getProduct_p(), attributes.get(i).getResult());
        }

        matchSave.setMatch(match);
    }

    private ArrayList<MutilPathImage> buildImages(ProductBean.ProductInfo data)
    {
        ArrayList<MutilPathImage> data_result = new ArrayList<>();
        ArrayList<String> netPath = new ArrayList<>();
        ArrayList<String> ids = new ArrayList<>();
        netPath.addAll(CommonUtils.getImageUrls(data));
        // List.remove(Object) drops only the first "null" string from each list, so the URLs and
        // ids are each cleaned once before being paired by index.
        netPath.remove("null");

        ids.addAll(CommonUtils.getImageIds(data));
        ids.remove("null");

        // URL i is paired with id i, so ids must have at least as many entries as netPath after
        // removal. Every image built here is marked as remote rather than local.
        for (int i = 0; i < netPath.size(); i++)
        {
            MutilPathImage mpi = new MutilPathImage();
            mpi.setIsLocal(false);
            mpi.setId(ids.get(i));
            mpi.setNetPath(netPath.get(i));
            data_result.add(mpi);
        }
        return data_result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // No request code is handled here. The result is passed straight to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
