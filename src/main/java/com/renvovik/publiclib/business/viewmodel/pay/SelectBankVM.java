/*
 * Loads the bank list for a bank picker and passes it, together with the preselected bank, to the
 * view callback. The constructor reads "bank_info" and "type" from the launching intent's extras.
 * getBankInfo shows a loading dialog, calls BankInfoService, and on status "1" with a non-empty
 * list hands the list on. When type is "addbankcard", it first appends an extra "其他" entry. A
 * failed request or a non-success status shows a toast.
 */
package com.renvovik.publiclib.business.viewmodel.pay;

import android.app.Activity;
import android.os.Bundle;

import com.renvovik.commonlib.R;
import com.renvovik.commonlib.bean.BaseData;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.util.ToastUtil;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.BankData;
import com.renvovik.publiclib.business.callback.pay.SelectBankViewCallback;
import com.renvovik.publiclib.business.service.pay.BankInfoService;

import java.util.List;

public class SelectBankVM extends BaseActivityVM
{
    private BankInfoService bankInfoService;

    private SelectBankViewCallback viewCallback;

    /**
     * Null when the intent has no extras or no "bank_info", and passed to the view as is.
     */
    private BankData selectBank;

    private String type;

    public SelectBankVM(Activity activity, SelectBankViewCallback viewCallback)
    {
        super(activity);
        this.viewCallback = viewCallback;
        bankInfoService = new BankInfoService(subscription);
        // TAG is inherited from BaseActivityVM and set here after the base constructor runs.
        TAG = SelectBankVM.class.getSimpleName();
        Bundle bundle = activity.getIntent().getExtras();
        if (bundle != null)
        {
            selectBank = (BankData) bundle.getSerializable("bank_info");
            type = bundle.getString("type");
        }
    }

    public void getBankInfo()
    {
        // This R is commonlib's, so the wait and error strings come from that module.
        LoadingDialog.show(activity, R.string.wait);
        bankInfoService.getBankList(new ServiceCallback<BaseData<List<BankData>>>()
        {
            @Override
            public void onError(Throwable e)
            {
                LoadingDialog.dismiss();
                ToastUtil.getInstance().showToast(activity.getString(R.string.http_request_failed));
            }

            @Override
            public void onNext(BaseData<List<BankData>> listBaseData)
            {
                LoadingDialog.dismiss();
                // Any status other than "1" shows the server's message.
                if ("1".equals(listBaseData.getStatus_code()))
                {
                    // A null or empty list closes the dialog without calling the view, so the view
                    // gets no update.
                    if (listBaseData.getData() != null && listBaseData.getData().size() > 0)
                    {
                        if ("addbankcard".equals(type))
                        {
                            // The extra entry, with bank code "100000", is appended last to the
                            // returned list itself before it reaches the view.
                            BankData bankData = new BankData();
                            bankData.setBank_code("100000");
                            bankData.setTitle("其他");
                            // The URI names the package com.renvovik.trading with a resource id from
                            // publiclib's R.
                            bankData.setIcon("android.resource://com.renvovik.trading/"
                                    + com.renvovik.publiclib.R.drawable.bank_other_icon);
                            listBaseData.getData().add(bankData);
                        }
                        viewCallback.onBankListLoaded(listBaseData.getData(), selectBank);
                    }
                }
                else
                {
                    ToastUtil.getInstance().showToast(listBaseData.getMessage());
                }
            }
        });
    }
}
