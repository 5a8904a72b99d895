/*
 * Binds each ServiceIndex.Data to a card that shows its name, description and refusal reason. Each
 * card has a button whose colour depends on the service id and whose label depends on its status.
 * When the status is below 3, the button opens PerfectInfoActivity for a result with request code
 * 1010 and passes a flag marking the role; otherwise its click listener is cleared.
 */
package com.renvovik.trading.adapter.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvovik.httpbundle.bean.ServiceIndex;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.lru.PerfectInfoActivity;
import com.renvovik.trading.util.CommonUtils;

import java.util.List;

/**
 * 已开通服务列表:每个服务一张卡片,可申请的服务点击按钮进入完善资料(请求码1010)
 */
public class ServiceIndexAdapter extends BaseQuickAdapter<ServiceIndex.Data, BaseViewHolder> {

    private Activity activity;

    public ServiceIndexAdapter(Activity activity, List<ServiceIndex.Data> data) {
        super(R.layout.item_service_enable, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceIndex.Data service, int position) {
        // A new final bundle for each row, so the click listener carries only this service's flag.
        final Bundle bundle = new Bundle();
        // id 1为采购商,其他为供应商
        if (service.getId() == 1) {
            // Example: id 1 puts "is_buyer"="1" with the red button; id 2 goes to the else branch,
            // putting "is_provider"="1" with the purple button.
            bundle.putString("is_buyer", "1");
            helper.getView(R.id.btn).setBackgroundResource(R.drawable.selector_red_pink);
        } else {
            bundle.putString("is_provider", "1");
            helper.getView(R.id.btn).setBackgroundResource(R.drawable.selector_purpled_dec);
        }
        helper.setText(R.id.tv_title, service.getName());
        helper.setText(R.id.tv_content, service.getDesc());
        helper.setText(R.id.tv_refuse, service.getRefuse_reason());
        helper.setText(R.id.btn, CommonUtils.getApplyStatusText(service.getStatus(), activity));
        // Example: status 2 gets a listener, while status 3 or more gets a null listener. Rows are
        // reused, so without clearing a row would keep an earlier row's listener.
        if (service.getStatus() < 3) {
            helper.setOnClickListener(R.id.btn, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(activity, PerfectInfoActivity.class);
                    intent.putExtras(bundle);
                    activity.startActivityForResult(intent, 1010);
                }
            });
        } else {
            helper.getView(R.id.btn).setOnClickListener(null);
        }
    }
}
