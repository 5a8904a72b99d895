/*
 * Shows a demanded product's detail screen with a panel for the member named by the BUYER_ID
 * extra. initView reads the extras, wires clicks and fetches that member; the reply fills user,
 * userInfo and the panel, and follow or unfollow flips is_following. The inquiry button turns the
 * inherited detail into a one-item ProductBean for ConfirmCapaActivity. createFitting fetches a
 * template and category attributes in parallel; doComplete waits for both, then doCreate builds a
 * NewFastBean and a MatchSave map from productDada and NewFastCapacity opens. Every request joins
 * one CompositeSubscription, which is cancelled in onPause and renewed in onResume.
 */
package com.renvovik.trading.activity.sku;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.renvovik.trading.R;
import com.renvovik.trading.activity.friend.FriendDetailActivity;
import com.renvovik.trading.activity.need.NewFastCapacity;
import com.renvovik.trading.base.Config;
import com.renvovik.trading.bean.FriendBean;
import com.renvovik.trading.bean.Image;
import com.renvovik.trading.bean.part.purchase.MatchSave;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.part.purchase.PAttribute;
import com.renvovik.trading.bean.part.common.ProductImage;
import com.renvovik.trading.bean.part.sku.ProductBean;
import com.renvovik.trading.bean.ProductDetail;
import com.renvovik.trading.bean.part.purchase.ProductTemplate;
import com.renvovik.trading.bean.SeriFriendBean;
import com.renvovik.commonlib.bean.User;
import com.renvovik.trading.bean.UserList;
import com.renvovik.trading.bean.UserVH;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.ICommonRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * Relies on the inherited progress, activity, TAG and detail fields; setTitle, setLayout and
 * initView override base-class hooks.
 */
public class ProductDetailDemandActivity extends ProductDetailBaseActivity {
    private View include_personal;
    private UserVH uservh;
    /**
     * Data part of the last successful user reply; it stays null until getUserInfo gets status
     * "1", which is why onClick ignores message, follow and phone taps until then.
     */
    private User.Data user;
    /**
     * Whole getUserDetail reply, stored even when status_code is not "1"; provide2SeriFriendBean
     * reads its data.
     */
    private User userInfo;
    /**
     * Set by the template request in createFitting; doCreate writes the category id and first type
     * name into it.
     */
    private ProductTemplate template;
    private Bundle prebundle;
    /**
     * Member whose panel is shown and whose profile the avatar opens; stays null when there are no
     * extras.
     */
    private String member_id;
    /**
     * Category attributes from getProattribute; each handle method scans its data by name.
     */
    private PAttribute attribute;
    private FriendBean bean;
    private ICommonRequest common_request = RxRequest.createRequest(ICommonRequest.class);
    /**
     * Readiness flags set by doComplete, first for the template reply and second for the
     * attributes reply; they are never reset.
     */
    private boolean isFirstLeiMu = false;
    private boolean isSecondLeiMu = false;
    private Context context;

    /**
     * Wraps the attribute list doCreate selects, passed on as the bean's already-filled set.
     */
    private PAttribute indexP = new PAttribute();

    /**
     * Parameter map built by doCreate and sent to NewFastCapacity under MATCHPRODUCT.
     */
    private MatchSave matchSave = new MatchSave();

    private Button btn_inquiry;

    private INeedRequest api = RxRequest.createRequest(INeedRequest.class);

    /**
     * Holds every request subscription so onPause can cancel them together.
     */
    private CompositeSubscription subscription = new CompositeSubscription();

    private NewFastBean newFastBean = new NewFastBean();

    /**
     * Replaced by the PRODUCT extra when extras exist, so it can become null if that extra is
     * missing; doCreate checks for null.
     */
    ProductBean.ProductDada productDada = new ProductBean.ProductDada();

    @Override
    public String setTitle() {
        return getString(R.string.product_detail);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void initView() {
        super.initView();
        context = this;
        // Used as the JLog tag in the request callbacks.
        TAG = "ProductDetailDemandActivity";
        include_personal = findViewById(R.id.include_personal);
        // Only this screen shows the personal panel, with the follow row visible and the dealt row
        // hidden.
        include_personal.setVisibility(View.VISIBLE);
        uservh = new UserVH(findViewById(R.id.include_personal));
        uservh.ll_follow.setVisibility(View.VISIBLE);
        uservh.ll_dealt.setVisibility(View.GONE);
        uservh.tv_hint_delay.setText(getString(R.string.dealt));
        uservh.tv_delay_unit.setText(getString(R.string.bi));

        btn_inquiry = (Button) findViewById(R.id.btn_inquiry);
        btn_inquiry.setVisibility(View.VISIBLE);

        // Without extras, member_id stays null and productDada keeps its empty default.
        prebundle = getIntent().getExtras();
        if (prebundle != null) {
            member_id = prebundle.getString(Config.BUYER_ID);
            productDada = (ProductBean.ProductDada) prebundle.getSerializable(Config.PRODUCT);
        }

        // Listeners are wired before the user request starts, so taps can arrive while user is
        // still null.
        setListener();
        getUserInfo();
    }

    /**
     * All five views share this activity's onClick, which dispatches by view id.
     */
    private void setListener() {
        uservh.ll_follow.setOnClickListener(this);
        btn_inquiry.setOnClickListener(this);
        uservh.ll_send_msg.setOnClickListener(this);
        uservh.ll_phone.setOnClickListener(this);
        uservh.sdv_head.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Message, follow and phone all dereference user, so they do nothing until the user reply
        // has arrived; the avatar and inquiry button are not blocked.
        if (user == null && (v.getId() == R.id.ll_send_msg || v.getId() == R.id.ll_follow || v.getId() == R.id.ll_phone)) {
            return;
        }
        switch (v.getId()) {
            case R.id.sdv_head:
                // Opens the profile for the same member_id, whether or not the user reply has
                // arrived.
                Intent intent = new Intent(activity, FriendDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString(Config.BUYER_ID, member_id);
                intent.putExtras(bundle);
                startActivity(intent);

                break;
            case R.id.btn_inquiry:

                // Converts the inherited detail through toProductDada and sends it as the only
                // item of a ProductBean under CONFIRM.
                Intent intentC = new Intent(this, ConfirmCapaActivity.class);

                ProductBean productBean = new ProductBean();
                ArrayList<ProductBean.ProductDada> dadas = new ArrayList<>();
                dadas.add(toProductDada(detail));
                productBean.setData(dadas);

                intentC.putExtra(Config.CONFIRM, productBean);
                startActivity(intentC);
                // finish removes this screen, so going back from the confirmation screen skips it.
                finish();
                break;
            case R.id.ll_send_msg:
                CommonUtils.rongyunChat(activity, user.getMember_id(), user.getCompany());
                break;
            case R.id.ll_follow:
                // Any value other than "0", including null, counts as already following and leads
                // to unfollow.
                if ("0".equals(user.getIs_following())) {
                    follow();
                } else {
                    unfollow();
                }
                break;
            case R.id.ll_phone:
                CommonUtils.callPhone(activity, user.getCo_phone());
                break;

        }

    }

    /**
     * Called once per successful reply, type 1 for the template and any other value for
     * attributes, so the two replies may come in either order. When both flags are set, doCreate
     * runs on a new thread and the main-thread callback hides progress, opens NewFastCapacity with
     * the member, the match map and the bean, and closes this screen. Since the flags stay set,
     * any later call builds and launches again.
     */
    private void doComplete(int type) {
        if (type == 1) {
            isFirstLeiMu = true;
        } else {
            isSecondLeiMu = true;
        }

        // Proceed only once both the template and the attributes have arrived
        if (isSecondLeiMu && isFirstLeiMu) {
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    doCreate();

                    subscriber.onNext("done");
                    subscriber.onCompleted();
                }
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        progress.setVisibility(View.GONE);
                        Intent intent = new Intent(context, NewFastCapacity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(Config.FRIEND, provide2SeriFriendBean());
                        bundle.putSerializable(Config.MATCHPRODUCT, matchSave);
                        bundle.putSerializable(Config.MATCHDAT, newFastBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    });
        }
    }

    /**
     * Returns a ProductDada whose source info has no fields filled.
     */
    @Deprecated
    private ProductBean.ProductDada productDetail2ProductDada(ProductDetail.Data detail) {

        ProductBean.ProductDada productDada = new ProductBean.ProductDada();
        ProductBean.ProductInfo info = new ProductBean.ProductInfo();
        productDada.set_source(info);


        return productDada;
    }

    /**
     * Copies the detail's fields into a ProductInfo credited to member_id, using category_first
     * and category_second as the type names. Progress is shown at the start and hidden at the end
     * on the calling thread.
     */
    private ProductBean.ProductDada toProductDada(ProductDetail.Data data) {
        progress.setVisibility(View.VISIBLE);
        ProductBean.ProductDada productDada = new ProductBean.ProductDada();
        ProductBean.ProductInfo info = new ProductBean.ProductInfo();
        info.setMember_id(member_id);
        info.setCommodity_name(data.getCommodity_name());
        info.setUnit_price(data.getUnit_price());
        info.setUnit(data.getUnit());
        info.setBn(data.getBn());
        info.setCategory_id(data.getCategory_id());
        info.setTwo_category_id(data.getTwo_category_id());
        info.setPlace(data.getPlace());
        info.setModel(data.getModel());
        info.setMaterial(data.getMaterial());
        info.setColor(data.getColor());
        info.setSize(data.getSize());
        info.setShape(data.getShape());
        info.setQuality_grade(data.getQuality_grade());
        info.setType_name_first(data.getCategory_first());
        info.setType_name_second(data.getCategory_second());
        List<ProductImage> imgS = new ArrayList<>();
        List<ProductImage> imgB = new ArrayList<>();
        // getImgs must not be null, since the loop reads its size.
        List<Image> imagelist = data.getImgs();

        // Both lists pair each image id with an ident: small idents go into imgs_s, large idents
        // into imgs_l.
        for (int i = 0; i < imagelist.size(); i++) {
            // Each image yields one entry in each list with the same id, so both lists match in
            // length and order; three images give three small and three large entries.
            imgS.add(new ProductImage(imagelist.get(i).getImage_id(), imagelist.get(i).getS_ident()));
            imgB.add(new ProductImage(imagelist.get(i).getImage_id(), imagelist.get(i).getL_ident()));
        }
        info.setImgs_s(imgS);
        info.setImgs_l(imgB);
        productDada.set_source(info);
        progress.setVisibility(View.GONE);
        return productDada;
    }

    /**
     * Requires template and attribute to be set, which only the doComplete path guarantees. Fills
     * newFastBean from productDada: category id as the template value and type name, image ids and
     * urls, name, material, colour, shape, size and unit, with quantity "0" and fixed "无" for
     * quality grade and standard.
     */
    private void doCreate() {
        if (productDada != null) {
            template.setResultValue(productDada.get_source().getCategory_id());
            template.setResult(productDada.get_source().getType_name_first());
            newFastBean.setTemplate(template);
            newFastBean.setImgSets(CommonUtils.getImageIds(productDada.get_source()));
            newFastBean.setImgLink(CommonUtils.getImageUrls(productDada.get_source()));
            newFastBean.setImgPath(CommonUtils.getImageUrls(productDada.get_source()));
            newFastBean.setName(productDada.get_source().getCommodity_name());
            newFastBean.setTemplate(template);
            newFastBean.setNum("0");
            newFastBean.setDesc("");
            newFastBean.setTypeName(productDada.get_source().getCategory_id());
            newFastBean.setCaizhi(productDada.get_source().getMaterial());
            newFastBean.setColor(productDada.get_source().getColor());
            newFastBean.setShape(productDada.get_source().getShape());
            newFastBean.setLevel("无");
            newFastBean.setBiaoz("无");
            newFastBean.setChicun(productDada.get_source().getSize());
            newFastBean.setDanwei(productDada.get_source().getUnit());

            // Collects attributes in a fixed order: item number, origin, model, unit, material,
            // colour, size, shape, quality grade, environmental requirement. The handle methods
            // write results into attribute's own Data objects and add those same objects here.
            ArrayList<PAttribute.Data> resultPA = new ArrayList<>();
            //handle  number
            handleGoodNum(resultPA);
            //handle   place
            handleGoodPlace(resultPA);
            //handle   style
            handleGoodStyle(resultPA);
            //handle   unit
            handleLable(resultPA, "单位", productDada.get_source().getUnit());
            //handle   caizhi
            handleLable(resultPA, "材质", productDada.get_source().getMaterial());
            //handle   color
            handleLable(resultPA, "颜色", productDada.get_source().getColor());
            //handle   size
            handleLable(resultPA, "尺寸", productDada.get_source().getSize());
            //handle   shape
            handleLable(resultPA, "形状", productDada.get_source().getShape());
            //handle   level
            handleLable(resultPA, "质量等级", "无");
            //handle   biaozhun
            handleLable(resultPA, "环保要求", "无");

            indexP.setData(resultPA);
            newFastBean.setAlready(indexP);

            // Server parameters for the match; quantity is "0" and the description is empty.
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("parts_name", newFastBean.getName());
            hashMap.put("category_id", productDada.get_source().getCategory_id());
            hashMap.put("material", productDada.get_source().getMaterial());
            hashMap.put("number", "0");
            hashMap.put("unit", productDada.get_source().getUnit());
            hashMap.put("parts_color", productDada.get_source().getColor());
            hashMap.put("parts_size", productDada.get_source().getSize());
            hashMap.put("parts_shape", productDada.get_source().getShape());
            hashMap.put("quality_grade", "无");
            hashMap.put("envprotection", "无");
            hashMap.put("parts_description", "");
            // imgs is the image ids joined by commas.
            hashMap.put("imgs", getImgUrls(CommonUtils.getImageIds(productDada.get_source())));

            List<PAttribute.Data> dynamicData = new ArrayList<>();
            dynamicData.addAll(resultPA);

            // Each chosen attribute adds the key p_ plus its product_p with its result; product_p
            // 12 with result red gives p_12 = red. If two attributes share a product_p, the later
            // one wins.
            for (int p = 0; p < dynamicData.size(); p++) {
                hashMap.put("p_" + dynamicData.get(p).getProduct_p(), dynamicData.get(p).getResult());
            }

            matchSave.setMatch(hashMap);
        }

    }

    /**
     * Adds every attribute named 货号 with an empty result; duplicates are all added and no match
     * adds nothing.
     */
    private void handleGoodNum(ArrayList<PAttribute.Data> pd) {

        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int p = 0; p < size; p++) {
            if (d.get(p).getName().equals("货号")) {
                PAttribute.Data data = d.get(p);
                data.setResult("");
                pd.add(data);
            }
        }
    }

    private void handleGoodPlace(ArrayList<PAttribute.Data> pd) {

        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int p = 0; p < size; p++) {
            if (d.get(p).getName().equals("产地")) {
                PAttribute.Data data = d.get(p);
                // Origin comes from the inherited detail, not from productDada like the other
                // values.
                data.setResult(detail.getPlace());
                pd.add(data);
            }
        }
    }

    /**
     * Adds every attribute named 型号 with an empty result.
     */
    private void handleGoodStyle(ArrayList<PAttribute.Data> pd) {

        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int p = 0; p < size; p++) {
            if (d.get(p).getName().equals("型号")) {
                PAttribute.Data data = d.get(p);
                data.setResult("");
                pd.add(data);
            }
        }
    }

    /**
     * Adds every attribute whose name equals key, writing re as its result.
     */
    private void handleLable(ArrayList<PAttribute.Data> pd, String key, String re) {

        List<PAttribute.Data> d = attribute.getData();
        int size = d.size();
        for (int p = 0; p < size; p++) {
            if (d.get(p).getName().equals(key)) {
                PAttribute.Data data = d.get(p);
                data.setResult(re);
                pd.add(data);
            }
        }
    }

    /**
     * Joins the list with commas and no trailing comma: an empty list gives an empty result, one
     * item is returned alone, two give a,b, and longer lists append the first, each middle item
     * with a comma, then the last, so [x,y,z] gives x,y,z.
     */
    private String getImgUrls(ArrayList<String> imgurls) {

        String tt = "";

        if (imgurls.size() != 0) {
            if (imgurls.size() == 1) {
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
            }
        }
        return tt;
    }

    /**
     * Starts two independent requests on new threads: the template and the attributes for the
     * detail's category. A reply with data stores itself and calls doComplete; null data shows a
     * token toast, and a failure hides progress and shows a network toast, so the shared launch
     * does not happen.
     */
    @Deprecated
    private void createFitting() {
        progress.setVisibility(View.VISIBLE);
        subscription.add(api.getTemplate()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductTemplate>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        progress.setVisibility(View.GONE);
                        CommonUtils.showToast(context, "网络异常");
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(ProductTemplate response) {
                        if (response.getData() == null) {
                            CommonUtils.showToast(context, "token错误");
                        } else {
                            template = response;
                            doComplete(1);
                        }
                    }
                }));
        progress.setVisibility(View.VISIBLE);
        // Integer.valueOf throws on a non-numeric category id before any request is made.
        subscription.add(api.getProattribute(Integer.valueOf(detail.getCategory_id()))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Builds a checked FriendBean from every field of member.getData(), turning the service score
     * into a string, and also keeps it in the bean field.
     */
    private FriendBean member2FriendBean(User member) {
        bean = new FriendBean();
        bean.setMember_id(member.getData().getMember_id());
        bean.setCompany(member.getData().getCompany());
        bean.setProduct(member.getData().getProduct());
        bean.setProvince(member.getData().getProvince());
        bean.setDistrict(member.getData().getDistrict());
        bean.setVol(member.getData().getVol());
        bean.setService_score(member.getData().getService_score() + "");
        bean.setAvatar(member.getData().getAvatar());
        bean.setAvatar_path(member.getData().getAvatar_path());
        bean.setIsChecked(true);
        return bean;
    }

    /**
     * Wraps that single FriendBean in a list, so NewFastCapacity receives this member as the only
     * entry.
     */
    private SeriFriendBean provide2SeriFriendBean() {
        SeriFriendBean sb = new SeriFriendBean();
        ArrayList<FriendBean> index = new ArrayList<>();
        index.add(member2FriendBean(userInfo));
        sb.setList(index);
        return sb;
    }

    /**
     * Requires user to be set; getUserInfo calls it only after status "1". The label reads
     * unfollow only when is_following is exactly "1".
     */
    public void setUserData() {
        if ("1".equals(user.getIs_following())) {
            uservh.tv_follow.setText(getString(R.string.unfollow));
        } else {
            uservh.tv_follow.setText(getString(R.string.follow));
        }

        // The image loads from avatar_path, but only when avatar is non-empty.
        if (!CommonUtils.isEmpty(user.getAvatar())) {
            uservh.sdv_head.setImageURI(Uri.parse(user.getAvatar_path()));
        }
        uservh.tv_company.setText(user.getCompany());
        uservh.tv_deal_num.setText(user.getVol() + "");

        // Float.valueOf throws on a null or non-numeric credit score; a parsed value such as 4.5
        // fills both the rating bar and its text.
        Float rb = Float.valueOf(user.getCredit_score());
        if (!CommonUtils.isEmpty(rb)) {
            uservh.rb_reputation.setRating(rb);
            uservh.tv_reputation.setText(rb + "");
        }

        uservh.tv_address.setText(user.getProvince() + " " + user.getDistrict());
    }


    /**
     * Fetches the member on a new thread and handles the reply on the main thread. userInfo always
     * takes the reply, but user and the panel change only for status_code "1"; otherwise the
     * server message is toasted.
     */
    protected void getUserInfo() {
        try {
            subscription.add(common_request.getUserDetail(member_id)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<User>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                            CommonUtils.showToast(activity, getString(R.string.request_error));
                        }

                        @Override
                        public void onNext(User userReply) {
                            userInfo = userReply;
                            JLog.i(TAG, "message:" + userReply.getMessage());
                            if ("1".equals(userReply.getStatus_code())) {
                                user = userReply.getData();
                                setUserData();
                            } else {
                                CommonUtils.showToast(activity, userReply.getMessage());
                            }
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * On status "1" the label switches to unfollow and is_following becomes "1", keeping the next
     * click's branch in step; the server message is shown either way and errors are only logged.
     */
    private void follow() {
        try {
            subscription.add(common_request.follow(user.getMember_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(UserList userList) {
                            if ("1".equals(userList.getStatus_code())) {
                                uservh.tv_follow.setText(getString(R.string.unfollow));
                                user.setIs_following("1");
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Mirror of follow: on status "1" is_following becomes "0" and the label reads follow again.
     */
    private void unfollow() {
        try {
            subscription.add(common_request.unfollow(user.getMember_id())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<UserList>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(UserList userList) {
                            if ("1".equals(userList.getStatus_code())) {
                                user.setIs_following("0");
                                uservh.tv_follow.setText(getString(R.string.follow));
                            }
                            CommonUtils.showToast(activity, userList.getMessage());
                        }
                    })
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes a new subscription from RxRequest if the old one was unsubscribed, since an
        // unsubscribed CompositeSubscription cancels anything added to it later.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels every pending request, so no reply is handled while the screen is paused.
        RxRequest.unsubscribeIfNotNull(subscription);
    }

}
