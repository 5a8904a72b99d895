/*
 * Collects an inquiry form: a title, a contact phone, up to five parts, an optional partner
 * selection, an expected delivery date and a quote deadline. It then posts the form as JSON
 * through INeedRequest.create. Parts arrive from AddFittingActivity and partners from
 * InviteActivity through onActivityResult. Parts are kept in two parallel lists, display beans and
 * match maps, which are always changed at the same index. Submitting is possible only while the
 * agreement toggle is on. A successful post opens FinishNewFast, and its return closes this screen
 * with result 10201. onResume renews the request subscription and onDestroy cancels it.
 */
package com.renvovik.trading.activity.need;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.BaseTitleActivity;
import com.renvovik.publiclib.activity.common.AgreementActivity;
import com.renvovik.trading.adapter.NewFastListAdapter;
import com.renvovik.trading.base.Config;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.trading.bean.part.purchase.MatchSave;
import com.renvovik.trading.bean.part.purchase.NewFastBean;
import com.renvovik.trading.bean.NewPriceBean;
import com.renvovik.trading.bean.SeriFriendBean;
import com.renvovik.trading.net.retrofit.RxRequest;
import com.renvovik.trading.net.retrofit.request.INeedRequest;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.DividerItemDecoration;
import com.renvovik.commonlib.util.PreferenceUtil;
import com.renvovik.commonlib.view.FullyLinearLayoutManager;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class NewFastCapacity extends BaseTitleActivity {
    private static final String TAG ="NewFastCapacity";
    /**
     * The two tag values are stored on tv_new_fast_agree under R.id.id_check to hold the agreement
     * toggle state; the submit button is clickable only while the tag is AGREE.
     */
    private final static String NOT_AGREE="NOT_AGREE";
    private final  static String AGREE="AGREE";
    private RecyclerView recyclerView;
    private EditText et_new_fast_title,tv_new_fast_phone;
    private TextView tv_new_fast_add,tv_new_fast_choice,tv_new_fast_qidai,tv_new_fast_jiezhi,tv_new_fast_agree,tv_new_fast_lice;
    private TextView tv_new_fast_num_friend;
    private ImageView iv_new_fast_agreev;
    private Button btn_new_fast_submit;
    private FullyLinearLayoutManager mLayoutManager;
    private NewFastListAdapter adapter;
    /**
     * Parallel to saveData: entry i here is the adapter row for the match map at saveData index i,
     * so every add, remove or replace must touch both lists at the same position.
     */
    private ArrayList<NewFastBean> newFastBeans=new ArrayList<>();
    private ArrayList<HashMap<String, String>> saveData=new ArrayList<>();
    /**
     * Starts as an empty bean; an empty partner list is sent as is_all "true", meaning no specific
     * partners are chosen.
     */
    private SeriFriendBean friendBean=new SeriFriendBean();
    private RelativeLayout progress;
    private INeedRequest api;
    private Context mContext;
    /**
     * Holds the submit request so onDestroy can cancel it; onResume swaps in a new instance if
     * this one has already been unsubscribed.
     */
    private CompositeSubscription subscription =new CompositeSubscription();
    {
        // Instance initializer, so api exists before any lifecycle callback or click can use it.
        api = RxRequest.createRequest(INeedRequest.class);
    }
    @Override
    public String setTitle() {
        return getString(R.string.new_fast_cap);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_new_fast_capacity;
    }

    /**
     * The toolbar navigation does not close the screen directly; it asks for confirmation first,
     * just like the back key.
     */
    @Override
    public void onNavigationClick(View view) {
        onCreateDialog().show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press is handled (repeat count 0), so holding the back key shows a single
        // dialog; returning true consumes the event so the default finish does not run.
        if((keyCode==KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount()==0)){
            onCreateDialog().show();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initView() {
        mContext=this;
         et_new_fast_title=(EditText)findViewById(R.id.et_new_fast_title);
         tv_new_fast_phone=(EditText)findViewById(R.id.tv_new_fast_phone);
         btn_new_fast_submit=(Button)findViewById(R.id.btn_new_fast_submit);
        tv_new_fast_add=(TextView)findViewById(R.id.tv_new_fast_add);
        tv_new_fast_choice=(TextView)findViewById(R.id.tv_new_fast_choice);
        tv_new_fast_qidai=(TextView)findViewById(R.id.tv_new_fast_qidai);
        tv_new_fast_jiezhi=(TextView)findViewById(R.id.tv_new_fast_jiezhi);
        tv_new_fast_agree=(TextView)findViewById(R.id.tv_new_fast_agree);
        tv_new_fast_lice=(TextView)findViewById(R.id.tv_new_fast_lice);
        tv_new_fast_num_friend=(TextView)findViewById(R.id.tv_new_fast_num_friend);
        iv_new_fast_agreev=(ImageView)findViewById(R.id.iv_new_fast_agreev);
        //初始化数据
        tv_new_fast_agree.setTag(R.id.id_check,NOT_AGREE);        //设置Tag
        //RecyclerView配置
        recyclerView=(RecyclerView)findViewById(R.id.rv_new_fast_add);
        progress =(RelativeLayout) findViewById(R.id.progress);
        //设置监听器
        setclickListener();
        // Submit starts disabled because the agreement tag starts as NOT_AGREE.
        btn_new_fast_submit.setClickable(false);
        mLayoutManager=new FullyLinearLayoutManager(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));//添加分割线
        adapter=new NewFastListAdapter(newFastBeans,this,saveData);
        recyclerView.setAdapter(adapter);
        // Prefills the phone with the stored login account, or an empty string if none is saved.
        tv_new_fast_phone.setText(PreferenceUtil.getString("login_account",""));//设置电话
    //获取intent数据
        Bundle bundle=getIntent().getExtras();
        // When launched with extras, the screen opens with one part and a partner selection
        // already filled in; all three serializables are read without null checks.
        if (bundle!=null){
            friendBean=(SeriFriendBean)bundle.getSerializable(Config.FRIEND);
            syncFriends();
            NewFastBean fastBean=(NewFastBean) bundle.getSerializable(Config.MATCHDAT);
            MatchSave matchSave=(MatchSave) bundle.getSerializable(Config.MATCHPRODUCT);
            newFastBeans.add(fastBean);
            // Added in step with newFastBeans so both lists keep the same index.
            saveData.add(matchSave.getMatch());//添加配件
            adapter.notifyDataSetChanged();
        }
    }

    private void setclickListener(){
        tv_new_fast_add.setOnClickListener(this);
        tv_new_fast_choice.setOnClickListener(this);
        tv_new_fast_qidai.setOnClickListener(this);
        tv_new_fast_jiezhi.setOnClickListener(this);
        tv_new_fast_agree.setOnClickListener(this);
        tv_new_fast_lice.setOnClickListener(this);
        iv_new_fast_agreev.setOnClickListener(this);
        btn_new_fast_submit.setOnClickListener(this);

    }

    /**
     * 设置点击事件
     * @param view:控件
     */

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            //添加配件
            case R.id.tv_new_fast_add:
                // At most five parts; NUMBER passes the current count (e.g. 3) to the add screen,
                // and flag 1210 marks a plain add whose result comes back under request code
                // 10100.
                if (newFastBeans.size()<5){
                    Intent intent=new Intent(this,AddFittingActivity.class);
                    intent.putExtra(Config.FLAG,1210);
                    intent.putExtra(Config.NUMBER,newFastBeans.size());
                    startActivityForResult(intent, 10100);
                }else{
                    CommonUtils.showToast(mContext,"配件数已达到上限");
                }
                break;
            //选择合作伙伴
            case R.id.tv_new_fast_choice:
                Intent intentI =new Intent(this,InviteActivity.class);
                intentI.putExtra(Config.INVATE,Config.INVATE_FANWEI);
                // An existing selection is passed only when non-empty, so InviteActivity starts
                // blank otherwise.
                if (friendBean.getList().size()>0){
                    intentI.putExtra(Config.FRIEND,friendBean);//传递合作伙伴
                }
                startActivityForResult(intentI, 1091);
                break;
            //期待日期选择
            case R.id.tv_new_fast_qidai:
                showDateSelected(tv_new_fast_qidai,0);
                break;
            //截至日期选择
            case R.id.tv_new_fast_jiezhi:
                showDateSelected(tv_new_fast_jiezhi,1);
                break;
            //同意检查提交
            case R.id.iv_new_fast_agreev:
            case R.id.tv_new_fast_agree:
                // Flips the tag and keeps the icon, text colour, button background and button
                // clickability in step with it; the image and the text share this branch so either
                // one toggles.
                if (tv_new_fast_agree.getTag(R.id.id_check).equals(AGREE)){
                    tv_new_fast_agree.setTag(R.id.id_check,NOT_AGREE);
                    iv_new_fast_agreev.setImageResource(R.drawable.unchecked);
                    tv_new_fast_agree.setTextColor(getResources().getColor(R.color.text_gray_color));
                    btn_new_fast_submit.setClickable(false);
                    btn_new_fast_submit.setBackgroundResource(R.drawable.button_gray);
                }else{
                    tv_new_fast_agree.setTag(R.id.id_check,AGREE);
                    tv_new_fast_agree.setTextColor(getResources().getColor(R.color.check_red_color));
                    iv_new_fast_agreev.setImageResource(R.drawable.checked);
                    btn_new_fast_submit.setClickable(true);
                    btn_new_fast_submit.setBackgroundResource(R.drawable.button_green);
                }
                break;
            //服务利察看
            case R.id.tv_new_fast_lice:
                Intent intent=new Intent(this,AgreementActivity.class);
                Bundle bundle=new Bundle();
                bundle.putString(Config.PROTOCAL_ID,Config.PRO_MOTNITOR);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            //提交按钮点击
            case R.id.btn_new_fast_submit:
                // Disabled at once to block double submission; it is re-enabled when validation
                // fails, on a request error, or on a non-"1" status, and stays disabled after
                // success.
                btn_new_fast_submit.setClickable(false);
                if (checkReady()){
                    NewPriceBean priceBean=new NewPriceBean();
                    priceBean.setTitle(et_new_fast_title.getText().toString());
                    // No chosen partners means the request is addressed to all; otherwise is_all
                    // is "false" and member_ids carries the chosen ids.
                    if (friendBean.getList().size()==0){
                        priceBean.setIs_all("true");
                    }else{
                        priceBean.setIs_all("false");//全是则为true
                    }
                    priceBean.setConsignee_phone(tv_new_fast_phone.getText().toString());
                    // The date labels hold unpadded text such as year-3-5; SimpleDateFormat
                    // parsing ignores pattern letter counts between separators, so "yyyy-MM-dd"
                    // still reads them.
                    SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
                    try {
                       Date dateEx= simpleDateFormat.parse(tv_new_fast_qidai.getText().toString());
                       Date deadEx= simpleDateFormat.parse(tv_new_fast_jiezhi.getText().toString());
                        // getTime() gives milliseconds; for present-day values the decimal string
                        // has 13 digits, so its first 10 are seconds, e.g. "1234567890123" becomes
                        // "1234567890".
                        priceBean.setExpect_delivery_time(String.valueOf(dateEx.getTime()).substring(0,10));
                        priceBean.setEnd_time(String.valueOf(deadEx.getTime()).substring(0,10));
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Supervision is always sent as "1" and the contacter list is always empty.
                    priceBean.setIs_supervised("1");
                    ArrayList<NewPriceBean.Contancter> contancters=new ArrayList<>();
                    priceBean.setContacter(contancters);
                    //friendBean中拿出id
                    priceBean.setMember_ids(generFriendList());
                    priceBean.setSearchorder_parts(saveData);
                    Gson gson=new Gson();
                    String json=gson.toJson(priceBean);
                    Log.e(TAG,"json:"+json);
                    progress.setVisibility(View.VISIBLE);
                    //向服务器发送数据
                    subscription.add(api.create(json).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Observer<ConfirmBean>() {
                                @Override
                                public void onCompleted() {

                                }

                                @Override
                                public void onError(Throwable e) {
                                    progress.setVisibility(View.GONE);
                                    // When CommonUtils.handleError returns 0 the screen closes
                                    // 1000 ms later; the button is re-enabled in either case.
                                    if (CommonUtils.handleError(e, mContext) == 0) {
                                        new Handler().postDelayed(() -> finish(),1000);
                                    }
                                   btn_new_fast_submit.setClickable(true);
                                }

                                @Override
                                public void onNext(ConfirmBean confirmBean) {
                                    progress.setVisibility(View.GONE);
                                    // Status "1" opens FinishNewFast for request code 10201, whose
                                    // return is handled in onActivityResult; any other status
                                    // shows the server message and allows another try.
                                    if (confirmBean.getStatus_code().equals("1")) {
                                        Intent intent = new Intent(mContext, FinishNewFast.class);
                                        startActivityForResult(intent, 10201);
                                    }else{
                                        CommonUtils.showToast(mContext,confirmBean.getMessage());
                                        btn_new_fast_submit.setClickable(true);
                                    }
                                }
                            }));

                }
                break;
            default:
                break;
        }

    }
    //退出对话框
    public Dialog onCreateDialog(){
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder=new AlertDialog.Builder(this);
        // Positive closes the screen; negative does nothing beyond the dialog dismissing itself,
        // so the form stays intact.
        builder.setMessage(getString(R.string.sure_exit_fastcapacity))
                .setPositiveButton(R.string.positive,(dialog, which) -> this.finish())
                .setNegativeButton(R.string.cancel,(dialog, which) -> {

                });
        return builder.create();
    }
//日期选择
    private void showDateSelected(TextView textView,int type){
        // The picker opens on today's date.
        Calendar now = Calendar.getInstance();
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                (datePickerDialog, selectedYear, monthOfYear, dayOfMonth) -> {
                        String year=""+selectedYear;
                        String month;
                        String day;
                        // monthOfYear is zero-based, so 2 becomes "03" and 9 becomes "10"; the day
                        // is padded the same way, so the checked string always has the
                        // "yyyy-MM-dd" shape.
                        if (monthOfYear<9){
                            month="0"+(monthOfYear+1);
                        }else{
                            month=""+(monthOfYear+1);
                        }
                        if (dayOfMonth<10){
                            day="0"+dayOfMonth;
                        }else{
                            day=""+dayOfMonth;
                        }
                        //yyyy-mm-dd
                        boolean isLate=CommonUtils.timeIsOverNow(year+"-"+month+"-"+day,"yyyy-MM-dd");
                        if (!isLate){
                            CommonUtils.showToast(mContext,"请选择正确的日期");
                        }else{
                            // The label gets the unpadded form (month 2 and day 5 show as
                            // year-3-5); the submit handler parses this text back.
                            textView.setText(selectedYear + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                        }
                    },
                now.get(Calendar.YEAR),
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        // Shown through the platform fragment manager.
        dpd.show(getFragmentManager(), "Datepickerdialog");
    }

    //检查是否准备好提交
    private boolean checkReady(){
        // Checks run in order and only the first failure is reported; each failure re-enables
        // submit, which the click handler had just disabled. The date labels still reading "选择日期"
        // means no date was picked.
        boolean isReady=false;
        if (CommonUtils.isEmpty(et_new_fast_title.getText().toString())){
            CommonUtils.showToast(mContext,"询价单未命名");
            btn_new_fast_submit.setClickable(true);
        }else if (CommonUtils.isEmpty(tv_new_fast_phone.getText().toString())) {
            CommonUtils.showToast(mContext,"手机号未填写");
            btn_new_fast_submit.setClickable(true);
        }else if (newFastBeans.size()==0){
            CommonUtils.showToast(mContext,"请添加配件");
            btn_new_fast_submit.setClickable(true);
        }else if (tv_new_fast_qidai.getText().toString().equals("选择日期")){
            CommonUtils.showToast(mContext,"请选择期望交货日期");
            btn_new_fast_submit.setClickable(true);
        }else if (tv_new_fast_jiezhi.getText().toString().equals("选择日期")){
            CommonUtils.showToast(mContext,"请选择截止报价日期");
            btn_new_fast_submit.setClickable(true);
        }else{
            isReady=true;
        }
        return isReady;
    }

    /**
     * 接受Activity页面传来的命令
     * @param requestCode:请求码
     * @param resultCode
     * @param data：数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 1091 comes from InviteActivity, 10100 from AddFittingActivity, and 10201 from
        // FinishNewFast.
        switch (requestCode){
            //刷新合作伙伴的数据
            case 1091:
                Log.e(TAG,"来自InviteActivity");
                // A returned empty partner list replaces the old selection and the label shows all
                // members; a missing FRIEND extra leaves the current selection untouched.
                if (data != null ) {
                    if(data.getExtras().getSerializable(Config.FRIEND)!=null){
                        friendBean=(SeriFriendBean)data.getExtras().getSerializable(Config.FRIEND);
                        if (friendBean.getList().size()!=0){
                            syncFriends();
                        }else{
                            tv_new_fast_num_friend.setText("全部会员");
                        }
                    }
                }
                break;
                //接受配件数据
            case 10100:
                // A replace needs flag 1220 and a position other than -1, e.g. position 2
                // overwrites the third entry in both lists; any other combination appends a new
                // part.
                if (data != null && data.getExtras().getSerializable(Config.MATCHPRODUCT)!=null) {
                        NewFastBean fastBean=(NewFastBean) data.getExtras().getSerializable(Config.MATCHDAT);
                        MatchSave matchSave=(MatchSave) data.getExtras().getSerializable(Config.MATCHPRODUCT);
                        int type=data.getExtras().getInt(Config.FLAG);
                        int position=data.getExtras().getInt(Config.OPTION);
                        if (type==1220&&position!=-1){
                            newFastBeans.remove(position);
                            newFastBeans.add(position,fastBean);
                            saveData.remove(position);
                            saveData.add(position,matchSave.getMatch());
                        }else {
                            newFastBeans.add(fastBean);
                            saveData.add(matchSave.getMatch());
                        }
                        // "GO_ON" reopens the add screen at once with the updated count, so
                        // several parts can be entered in a row; any other value only refreshes
                        // the list.
                        String isGo=data.getExtras().getString(Config.TYPE);
                        Log.e(TAG,"isGo:"+isGo);
                        if (isGo.equals("GO_ON")){
                            adapter.notifyDataSetChanged();;
                            Intent intent=new Intent(this,AddFittingActivity.class);
                            intent.putExtra(Config.FLAG,1210);
                            intent.putExtra(Config.NUMBER,newFastBeans.size());
                            startActivityForResult(intent, 10100);
                        }else {
                            adapter.notifyDataSetChanged();;
                        }
                }else{
                    Log.e(TAG,"收到数据为空");
                }
                break;
            // Passes 10201 back to the caller and closes, ending the flow after a successful
            // submit.
            case 10201:
                Log.e(TAG,"刷新数据");
                setResult(10201);
                finish();
                break;

        }
    }
    //刷新同步信息
    private void syncFriends(){
        // Shows the number of selected suppliers; it needs a non-null list.
        tv_new_fast_num_friend.setText("已邀请 "+friendBean.getList().size()+" 位供应商");
    }

    /**
     * 设置打开通道
     */
    @Override
    public void onResume() {
        // Must run before any submit, since an unsubscribed CompositeSubscription would cancel the
        // new request as soon as it was added.
        super.onResume();
        // An unsubscribed CompositeSubscription immediately unsubscribes anything added later. A
        // fresh one is needed here before the next request if it was unsubscribed.
        subscription = RxRequest.getNewCompositeSubIfUnsubscribed(subscription);
    }

    /**
     * 页面暂停
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // A request still running when the screen is destroyed is dropped, so its callbacks never
        // touch the views of a destroyed screen.
        RxRequest.unsubscribeIfNotNull(subscription);
        // Cancelled before the superclass teardown so no callback touches views afterwards.
        super.onDestroy();
    }
/**
 * Same Gson serialization the submit handler performs inline.
 */
@Deprecated
private String toJsonString(NewPriceBean priceBean) {
    Gson gson = new Gson();
    return gson.toJson(priceBean);
}
    @Deprecated
    private String generFriends(){
        String fiends;
        if (friendBean.getList()==null){
            return "";
        }
        int size =friendBean.getList().size();
        switch (size){
            case 0:
                fiends="";
                break;
            case 1:
                fiends=friendBean.getList().get(0).getInviter_id();
                break;
            default:
                StringBuffer buffer=new StringBuffer();
                for (int i=0;i<size-1;i++){
                    buffer.append(friendBean.getList().get(i).getInviter_id());
                    buffer.append(",");
                }
                buffer.append(friendBean.getList().get(size-1).getInviter_id());
                fiends=buffer.toString();
                break;
        }
        return fiends;
    }

    /**
     * Builds member_ids from each partner's member id (not the inviter id) in list order; a null
     * list gives an empty list, matching the is_all "true" case.
     */
    private ArrayList<String> generFriendList(){
        ArrayList<String> friends=new ArrayList<>();
        if (friendBean.getList()==null){
            return friends;
        }
        int size=friendBean.getList().size();
        for (int i=0;i<size;i++){
            Log.e(TAG,"friend id:"+friendBean.getList().get(i).getMember_id());
            friends.add(friendBean.getList().get(i).getMember_id());
        }
        Log.e(TAG,"伙伴列表:"+friends);
        return friends;
    }



}
