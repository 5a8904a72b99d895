/*
 * Confirms an inquiry built from a ProductBean list passed in the launching intent, lets the user
 * pick one product as a template, enter a quantity and choose a unit, and then hands off to
 * NewFastCapacity. initView reads the products, joins their member ids and loads the matching
 * suppliers into a list shown by ProvideSelectAdapter. On "next", createFitting fires two requests
 * at once, one for the catalog template and one for the chosen product's category attributes; each
 * success records itself through doComplete. When both have arrived, doCreate fills newFastBean,
 * indexP and matchSave from the template product and the attributes, and the three are passed on
 * with the supplier list.
 */
package com.renvovik.trading.activity.sku;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.trading.activity.need.NewFastCapacity;
import com.renvovik.trading.adapter.ProductSelectAdapter;
import com.renvovik.trading.adapter.ProvideSelectAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.FriendBean;
import com.renvovik.trading.bean.part.purchase.MatchSave;
import com.renvovik.trading.bean.part.purchase.MutilPathImage;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.SeriFriendBean;
import com.renvovik.trading.bean.SkuMemberBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Every network call is added to one CompositeSubscription and observed on the main thread, so all
 * UI updates in the observers run there.
 */
public class ConfirmCapaActivity extends BaseTitleActivity {

    private static final String TAG = "ConfirmCapaActivity";
    private Context context;
    private RecyclerView goods, provides;
    // 用于请求一级目录和二级目录
    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);
    /**
     * Replaced in onResume, so code that adds requests must read this field at call time rather
     * than keep an older reference.
     */
    private CompositeSubscription subscription = new CompositeSubscription();
    private ProductBean productBean; // 确认器件列表
    private RelativeLayout progress;
    private TextView numberProvide;
    private EditText editText;
    private Button next;
    private ProductSelectAdapter adapterPR;
    private ProvideSelectAdapter adapterP;
    private FullyLinearLayoutManager managerGoods, managerProvides;
    private TextView unit, unitFlag;

    /**
     * Built by handle() from the products' member ids, for example ids 3, 5 and 9 give "3,5,9",
     * and sent as one argument to getSkuMemberList.
     */
    private String memberId;// 供应商id，逗号分隔

    /**
     * Suppliers returned by getSkuMemberList; the same instance backs ProvideSelectAdapter and is
     * later converted to FriendBean entries for the next screen.
     */
    private ArrayList<SkuMemberBean.SkuMember> list = new ArrayList<>();

    /**
     * Set from adapterPR.getResult() when "next" is pressed; doCreate reads every product field
     * from its _source.
     */
    private ProductBean.ProductDada productDada;// 作为模板的商品
    private ProductTemplate template;// 目录
    private PAttribute attribute;//属性 根据二级目录获取的信息
    /**
     * Each of these two flags is set by the success of one of the two parallel requests in
     * createFitting; doComplete proceeds only when both are true and then clears them.
     */
    private boolean isFirstLeiMu = false;
    private boolean isSecondLeiMu = false;

    /**
     * Reused across runs: doCreate replaces its data with the collected tag list, and the same
     * object is set as both "already" and "attribute" on newFastBean.
     */
    private PAttribute indexP = new PAttribute();// 获取自定义标签
    private MatchSave matchSave = new MatchSave();// 去匹配传递的二级目录获取resultp
    private NewFastBean newFastBean = new NewFastBean();// 快速需求最后的商品bean

    @Override
    public String setTitle() {
        return getString(R.string.sure_capa);
    }

    @Override
    public int setLayout() {
        return R.layout.comf_activity;
    }

    @Override
    public void initView() {
        // Kept so the anonymous observers and lambdas below can show toasts and dialogs with this
        // activity.
        this.context = this;
        // 获取数据
        productBean = (ProductBean) getIntent().getSerializableExtra(Config.CONFIRM);
        // 获取member id
        handle();
        // 获取控件
        progress = (RelativeLayout) findViewById(R.id.progress);
        next = (Button) findViewById(R.id.btn_sku_next);
        numberProvide = (TextView) findViewById(R.id.tv_sku_numof_provide);
        editText = (EditText) findViewById(R.id.tv_num);
        unit = (TextView) findViewById(R.id.tv_comf);
        unitFlag = (TextView) findViewById(R.id.tv_comf_unit);
        goods = (RecyclerView) findViewById(R.id.recycler_goods);
        provides = (RecyclerView) findViewById(R.id.recycler_provide);

        // 商品列表Recycler
        managerGoods = new FullyLinearLayoutManager(this);
        goods.setHasFixedSize(true);
        goods.setLayoutManager(managerGoods);
        goods.addItemDecoration(new DividerItemDecoration(context, 1));
        adapterPR = new ProductSelectAdapter(this, productBean.getData());
        goods.setAdapter(adapterPR);
        // 供应商列表recycler
        managerProvides = new FullyLinearLayoutManager(this);
        provides.setHasFixedSize(true);
        provides.setLayoutManager(managerProvides);
        provides.addItemDecoration(new DividerItemDecoration(context, 1));
        adapterP = new ProvideSelectAdapter(list, this);
        provides.setAdapter(adapterP);
        // 按钮点击事件

        next.setOnClickListener(this);
        unit.setOnClickListener(this);
        unitFlag.setOnClickListener(this);

        // Runs after adapterP exists, because the supplier response writes into list and notifies
        // that adapter.
        init();
    }

    /**
     * Loads the suppliers for memberId; memberId must already be set by handle().
     */
    private void init() {
        JLog.i(TAG, "member id:" + memberId);
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getSkuMemberList(memberId).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SkuMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        // When handleError returns 0 the screen closes itself two seconds later;
                        // any other return value leaves it open with an empty supplier list.
                        if (CommonUtils.handleError(e, context)==0) {
                            Handler handle = new Handler();
                            handle.postDelayed(() -> finish(), 2000);
                        }

                    }

                    @Override
                    public void onNext(SkuMemberBean skuMemberBean) {
                        progress.setVisibility(View.GONE);
                        // Only status code "1" counts as success; any other code shows the server
                        // message and adds nothing.
                        if (skuMemberBean.getStatus_code().equals("1")) {
                            // 判断数据是否为空
                            if (skuMemberBean.getData() == null || skuMemberBean.getData().size() == 0) {
                                CommonUtils.showToast(context, "获取供应商信息失败");
                            } else {
                                // The supplier list is appended to rather than replaced, so a
                                // second successful response would duplicate entries.
                                list.addAll(skuMemberBean.getData());
                                adapterP.notifyDataSetChanged();
                                // Called only after suppliers are loaded, so the product adapter
                                // is initialised only once that data has arrived.
                                adapterPR.inital();
                                // Shows the total of loaded suppliers; notifyNum later overwrites
                                // this text with the adapter's count.
                                numberProvide.setText("已选" + list.size() + "家供应商参与");
                            }
                        } else {
                            CommonUtils.showToast(context, skuMemberBean.getMessage());
                        }
                    }
                }));
    }

    /**
     * Joins each product's member id with commas and no trailing comma: one product gives just its
     * id; three products give id0,id1,id2, with the last id added after the loop.
     */
    private void handle() {
        int size = productBean.getData().size();
        JLog.i(TAG, "确认询价的size:" + size);
        memberId = "";
        if (size == 1) {
            memberId = productBean.getData().get(0).get_source().getMember_id();
        } else {
            for (int i = 0; i < size - 1; i++) {
                memberId += productBean.getData().get(i).get_source().getMember_id();
                memberId += ",";
            }
            memberId += productBean.getData().get(size - 1).get_source().getMember_id();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_comf:
            case R.id.tv_comf_unit:
                // Asks for the unit choices of the product currently identified by
                // adapterPR.getId(); Integer.valueOf inside getUnitFromNet throws
                // NumberFormatException if that id is not numeric.
                getUnitFromNet(adapterPR.getId());
                break;
            case R.id.btn_sku_next:
                // 获取要询价的商品
                if (adapterPR.getIndex() == -1) {
                    CommonUtils.showToast(context, "请先选择一个商品作为模板");
                } else {
                    if (editText.getText().toString().equals("")) {
                        CommonUtils.showToast(context, "请填写数量");
                    } else {
                        // 进入下一步
                        createFitting();
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Stores whatever RxRequest returns, so requests started after a resume are added to that
        // composite.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hands the composite to RxRequest when the screen is paused, which affects the requests
        // still running in it.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

    /**
     * Lets the supplier list report how many suppliers are currently chosen, rewriting the same
     * label init sets.
     */
    public void notifyNum(int num) {
        numberProvide.setText("已选" + num + "家供应商参与");
    }

    /**
     * Only the label text changes; doCreate later reads the unit from this label.
     */
    public void notifyUnit(String text, String id) {
        this.unit.setText(text);

    }

    /**
     * 成员列表
     */
    private SeriFriendBean provide2SeriFriendBean() {
        // Wraps every loaded supplier as a FriendBean in list order; this is the FRIEND extra for
        // NewFastCapacity.
        SeriFriendBean s = new SeriFriendBean();
        ArrayList<FriendBean> temp = new ArrayList<FriendBean>();
        for (int i = 0; i < list.size(); i++) {
            temp.add(member2FriendBean(list.get(i)));
        }
        s.setList(temp);
        return s;

    }

    private FriendBean member2FriendBean(SkuMemberBean.SkuMember member) {
        FriendBean partner = new FriendBean();
        partner.setMember_id(member.getMember_id());
        partner.setCompany(member.getCompany());
        partner.setProduct(member.getProduct());
        partner.setProvince(member.getProvince());
        partner.setDistrict(member.getDistrict());
        partner.setVol(member.getVol());
        partner.setService_score(member.getService_score());
        partner.setAvatar(member.getAvatar());
        partner.setAvatar_path(member.getAvatar_path());
        //第一次默认为true
        partner.setIsChecked(true);
        return partner;
    }

    /**
     * 获取单位
     */
    private void getUnitFromNet(String id) {
        // The spinner is hidden again in onNext and onError.
        progress.setVisibility(View.VISIBLE);
        subscription.add(
                api.getProattribute(Integer.valueOf(id)).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<PAttribute>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                // On a handleError result of 0 the activity finishes after one
                                // second, half the delay used when loading suppliers.
                                if (CommonUtils.handleError(e, context)==0) {
                                    Handler handle = new Handler();
                                    handle.postDelayed(() -> finish(), 1000);
                                }

                            }

                            @Override
                            public void onNext(PAttribute response) {
                                progress.setVisibility(View.GONE);
                                // A null data list means no dialog; otherwise the attribute whose
                                // name equals the unit string resource supplies the choices.
                                if (response.getData() == null) {
                                    CommonUtils.showToast(ConfirmCapaActivity.this, "服务器异常数据,请稍后重试");
                                } else {
                                    for (int i = 0; i < response.getData().size(); i++) {
                                        if (response.getData().get(i).getName().equals(getString(R.string.unit))) {
                                            PAttribute.Data pd = response.getData().get(i);
                                            ArrayList<String> unitList = new ArrayList<>();
                                            // Collects the names of that attribute's dictionary
                                            // entries in server order; these become the dialog
                                            // items.
                                            for (int j = 0; j < pd.getProduct_dictionaries().size(); j++) {
                                                unitList.add(pd.getProduct_dictionaries().get(j).getName());
                                            }
                                            progress.setVisibility(View.GONE);
                                            // Opened inside the loop, so each attribute matching
                                            // the unit name opens its own dialog.
                                            selectUnit(unitList).show();
                                        }
                                    }

                                }
                            }
                        }));
    }


    /**
     * 弹出的单位选择框
     */
    private Dialog selectUnit(final ArrayList<String> unitList) {
        // AlertDialog items take a CharSequence array, so the strings are copied in the same order
        // and "which" indexes straight into it.
        final CharSequence[] data = new CharSequence[unitList.size()];
        for (int i = 0; i < unitList.size(); i++) {
            data[i] = unitList.get(i);
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getString(R.string.select_unit));
        // Choosing an item only rewrites the unit label; nothing else is stored until doCreate
        // reads it.
        builder.setItems(data, (dialog, which) -> unit.setText(data[which].toString()));
        Dialog dialog = builder.create();
        return dialog;
    }

    /**
     * 获取模板
     */
    private void createFitting() {
        // 获取选中的模板商品
        productDada = adapterPR.getResult();
        //请求一级目录
        progress.setVisibility(View.VISIBLE);
        // The catalog request and the category attribute request below run at the same time and
        // may finish in either order; doComplete waits for both.
        JLog.i(TAG, "请求一级类目");
        subscription.add(
                api.getTemplate().subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ProductTemplate>() {
                            @Override
                            public void onCompleted() {

                            }

                            @Override
                            public void onError(Throwable e) {
                                progress.setVisibility(View.GONE);
                                // A failure here leaves the first flag unset, so doComplete never
                                // navigates for this attempt; pressing "next" again starts both
                                // requests anew.
                                CommonUtils.showToast(context, "网络异常");
                                e.printStackTrace();
                            }

                            @Override
                            public void onNext(ProductTemplate response) {
                                // The catalog success handler leaves the spinner visible; the
                                // category attribute success hides it, and the final navigation
                                // hides it again.
                                if (response.getData() == null) {
                                    CommonUtils.showToast(context, "token错误");
                                } else {
                                    template = response;
                                    doComplete(1);
                                }
                            }
                        }));
        //请求二级目录
        JLog.i(TAG, "请求二级类目");
        progress.setVisibility(View.VISIBLE);
        // The category id of the template product selects which attribute set is loaded;
        // doCreate's tag lookups depend on it.
        subscription.add(api.getProattribute(Integer.valueOf(productDada.get_source().getCategory_id())).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<PAttribute>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        CommonUtils.showToast(context, "网络异常,请重新选择类目");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(PAttribute response) {
                        progress.setVisibility(View.GONE);
                        // A null data list shows a token error and leaves the second flag unset,
                        // so no navigation happens.
                        if (response.getData() == null) {
                            CommonUtils.showToast(context, "token错误");
                        } else {
                            attribute = response;
                            doComplete(0);
                        }
                    }
                }));
    }

    /**
     * 记录请求完成，两个请求都完成后生成数据并跳转
     */
    private void doComplete(int type) {
        // Type 1 marks the catalog template as loaded; any other value marks the category
        // attributes.
        if (type == 1) {
            isFirstLeiMu = true;
        } else {
            isSecondLeiMu = true;
        }
        // Reached only by whichever response arrives second. Clearing both flags first means a
        // later "next" needs two fresh successes before navigating again.
        if (isSecondLeiMu && isFirstLeiMu) {
            isSecondLeiMu = false;
            isFirstLeiMu = false;
            // 真正去跳转
            Observable.create(subscriber -> {
                doCreate();
                subscriber.onNext("done");
                subscriber.onCompleted();
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(o -> {
                        progress.setVisibility(View.GONE);
                        Intent intent = new Intent(context, NewFastCapacity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Config.FRIEND, provide2SeriFriendBean());
                        bundle.putSerializable(Config.MATCHPRODUCT,matchSave);
                        bundle.putSerializable(Config.MATCHDAT,newFastBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        // The screen closes after launching the next one, so back navigation skips
                        // it.
                        finish();
                    });
        }
    }


    // 处理resultp
    private void handleGoodNum(ArrayList<PAttribute.Data> pd, String result) {
        // Uses the attributes loaded in createFitting, so attribute must be set. Matching entries
        // are changed in place by setResult and added to pd themselves.
        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int i = 0; i < size; i++) {
            // Matches the exact Chinese attribute name; if the category has no such attribute
            // nothing is added.
            if (d.get(i).getName().equals("货号")) {
                PAttribute.Data data = d.get(i);
                data.setResult(result);
                pd.add(data);
            }
        }
    }

    private void handleGoodPlace(ArrayList<PAttribute.Data> pd, String result) {
        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int i = 0; i < size; i++) {
            if (d.get(i).getName().equals("产地")) {
                PAttribute.Data data = d.get(i);
                data.setResult(result);
                pd.add(data);
            }
        }
    }

    private void handleGoodStyle(ArrayList<PAttribute.Data> pd, String result) {
        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int i = 0; i < size; i++) {
            if (d.get(i).getName().equals("型号")) {
                PAttribute.Data data = d.get(i);
                data.setResult(result);
                pd.add(data);
            }
        }
    }

    /**
     * General form of the three methods above: every attribute whose name equals key gets result
     * and is appended, so pd grows by the number of matches.
     */
    private void handleLable(ArrayList<PAttribute.Data> pd, String key, String result) {
        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int i = 0; i < size; i++) {
            if (d.get(i).getName().equals(key)) {
                PAttribute.Data data = d.get(i);
                data.setResult(result);
                pd.add(data);
            }
        }
        JLog.i(TAG, "其他标签size：" + pd.size());
    }

    /**
     * 获取图片，以逗号拼接
     */
    private String getImgUrls(ArrayList<String> imgurls) {
        // Joins the strings with commas and no trailing comma: an empty list gives "", one item
        // gives it alone, and a, b, c gives "a,b,c" through the first item, the middle loop and
        // the last item.
        String tt = "";
        if (imgurls.size() == 0) {

        } else if (imgurls.size() == 1) {
            tt = imgurls.get(0);
        } else if (imgurls.size() == 2) {
            tt = imgurls.get(0) + "," + imgurls.get(1);
        } else {
            tt += imgurls.get(0);
            tt += ",";
            for (int p = 1; p < imgurls.size() - 1; p++) {
                tt += imgurls.get(p);
                tt += ",";
            }
            tt += imgurls.get(imgurls.size() - 1);
            JLog.i(TAG, "imgs-string:" + tt);
        }
        return tt;
    }

    /**
     * Requires both template and attribute to be set, which doComplete guarantees before calling
     * it.
     */
    private void doCreate() {
        // 传递一级目录
        template.setResultValue(productDada.get_source().getCategory_id());
        template.setResult(productDada.get_source().getType_name_first());

        newFastBean.setTemplate(template);
        // 填写newfastbean
        newFastBean.setImgSets(CommonUtils.getImageIds(productDada.get_source()));
        newFastBean.setImgLink(CommonUtils.getImageUrls(productDada.get_source()));
        // Link and path are both filled from the same image URL list.
        newFastBean.setImgPath(CommonUtils.getImageUrls(productDada.get_source()));
        newFastBean.setName(productDada.get_source().getCommodity_name());
        newFastBean.setTemplate(template);
        newFastBean.setNum(editText.getText().toString());
        newFastBean.setDesc("");
        // 二级企业目录直接设置productid
        newFastBean.setTypeName(productDada.get_source().getCategory_id());// 二级目录的结果和二级目录id
        newFastBean.setCaizhi(productDada.get_source().getMaterial());
        newFastBean.setColor(productDada.get_source().getColor());
        newFastBean.setShape(productDada.get_source().getShape());
        newFastBean.setLevel("无");
        newFastBean.setBiaoz("无");
        newFastBean.setChicun(productDada.get_source().getSize());
        // Whatever the unit label shows at this point is used, whether or not a unit was chosen
        // from the dialog.
        newFastBean.setDanwei(unit.getText().toString());

        // 处理图片
        newFastBean.setImgs(handleImages(productDada.get_source()));
        // 自定义标签
        ArrayList<PAttribute.Data> resultPA = new ArrayList<>();
        // 货号
        handleGoodNum(resultPA, productDada.get_source().getBn());
        // 产地
        handleGoodPlace(resultPA, productDada.get_source().getPlace());
        // 型号
        handleGoodStyle(resultPA, productDada.get_source().getModel());
        // 单位
        handleLable(resultPA, "单位", unit.getText().toString());
        // 材质
        handleLable(resultPA, "材质", productDada.get_source().getMaterial());
        // 颜色
        handleLable(resultPA, "颜色", productDada.get_source().getColor());
        // 尺寸
        handleLable(resultPA, "尺寸", productDada.get_source().getSize());
        // 形状
        handleLable(resultPA, "形状", productDada.get_source().getShape());
        // 质量等级
        handleLable(resultPA, "质量等级", "无");
        // 环保要求
        handleLable(resultPA, "环保要求", "无");
        JLog.i(TAG, "resultPA的size:" + resultPA.size());

        // The same tag list object backs both already and attribute on newFastBean.
        indexP.setData(resultPA);
        newFastBean.setAlready(indexP);
        newFastBean.setAttribute(indexP);


        // Flat key/value form of the same inquiry, stored in matchSave and passed to the next
        // screen under MATCHPRODUCT.
        HashMap<String,String> hashMap = new HashMap<>();
        hashMap.put("parts_name",newFastBean.getName());
        hashMap.put("category_id",productDada.get_source().getCategory_id());
        hashMap.put("material",productDada.get_source().getMaterial());
        hashMap.put("number",editText.getText().toString());
        hashMap.put("unit",unit.getText().toString());
        hashMap.put("parts_color",productDada.get_source().getColor());
        hashMap.put("parts_size",productDada.get_source().getSize());
        hashMap.put("parts_shape",productDada.get_source().getShape());
        hashMap.put("quality_grade","无");
        hashMap.put("envprotection","无");
        hashMap.put("parts_description","");
        JLog.i(TAG,"处理图片");
        // Here image ids are joined with commas, whereas newFastBean received the id and URL lists
        // themselves.
        hashMap.put("imgs", getImgUrls(CommonUtils.getImageIds(productDada.get_source())));
        // 动态参数
        List<PAttribute.Data> dynamicData = new ArrayList<>();
        dynamicData.addAll(resultPA);
        // Each collected tag adds a key of "p_" plus its product_p, for example product_p 7
        // becomes "p_7" mapped to that tag's result; tags sharing a product_p overwrite each other
        // in the map.
        for(int i = 0;i < dynamicData.size();i++){
            hashMap.put("p_" + dynamicData.get(i).getProduct_p(),dynamicData.get(i).getResult());
        }
        matchSave.setMatch(hashMap);
    }

    /**
     * Pairs each image URL with the id at the same index into remote (non-local) images.
     */
    private ArrayList<MutilPathImage> handleImages(ProductBean.ProductInfo value) {
        ArrayList<MutilPathImage> mutilPathImages = new ArrayList<>();
        ArrayList<String> list = new ArrayList<String>();
        ArrayList<String> listFlag = new ArrayList<String>();
        list = CommonUtils.getImageUrls(value);
        // remove("null") drops only the first literal "null" string from each list.
        list.remove("null");
        listFlag = CommonUtils.getImageIds(value);
        listFlag.remove("null");
        // Iterates over the URL list and reads the id at the same index, so the id list must be at
        // least as long after removal, otherwise get throws IndexOutOfBoundsException.
        for (int i = 0; i < list.size(); i++) {
            MutilPathImage image = new MutilPathImage();
            image.setIsLocal(false);
            image.setId(listFlag.get(i));
            image.setNetPath(list.get(i));
            mutilPathImages.add(image);
        }
        return mutilPathImages;
    }
}
