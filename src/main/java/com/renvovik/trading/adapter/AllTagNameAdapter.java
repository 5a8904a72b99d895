/*
 * Shows every tag and lets a click on a tag follow it for the member set through setMember_id.
 * Setting is_all to 1 makes BaseTagNameAdapter attach click handlers that call addFollowTag, and
 * no long-press handlers, so deleteTag is never reached from a row. A successful follow asks the
 * host to refresh through IFresh.
 */
package com.renvovik.trading.adapter;

import android.app.Activity;

import com.renvovik.trading.bean.BaseBean;
import com.renvovik.trading.bean.TagData;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.util.JLog;

import java.util.List;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class AllTagNameAdapter extends BaseTagNameAdapter {
    private static final String TAG = "FollowTagNameAdapter";
    private FollowTagNameAdapter adapter;//关注标签适配器
    /**
     * Sent with each follow request and left empty unless setMember_id is called before a tag is
     * clicked.
     */
    private String member_id = "";
    /**
     * The host's refresh callback, run only after a successful follow.
     */
    private IFresh ifresh;

    public AllTagNameAdapter(Activity activity, List<TagData> list, IFresh ifresh) {
        super(activity, list);
        is_all = 1;
        this.ifresh = ifresh;
    }

    /**
     * Implemented by the host so it can reload its tag lists once a tag has been followed.
     */
    public interface IFresh {
        void fresh();
    }


    @Override
    protected void deleteTag(int position) {
    }

    @Override
    protected void addFollowTag(int position) {
        try {
            // The request is added to the base class's subscription so it can be unsubscribed
            // together with the others, and results are handled on the main thread so ifresh and
            // the toast can touch the UI.
            subscription.add(request.addFollowTag(list.get(position).getTag_id(),member_id)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseBean>() {
                        @Override
                        public void onCompleted() {
                            JLog.i(TAG, "onCompleted");
                        }

                        @Override
                        public void onError(Throwable e) {
                            e.printStackTrace();
                        }

                        @Override
                        public void onNext(BaseBean result) {
                            // Only a status_code of "1" triggers a refresh, but the server message
                            // is shown as a toast for every response.
                            if ("1".equals(result.getStatus_code())) {
                                ifresh.fresh();
                            }
                            CommonUtils.showToast(activity, result.getMessage());
                        }
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public FollowTagNameAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(FollowTagNameAdapter adapter) {
        this.adapter = adapter;
    }
}
