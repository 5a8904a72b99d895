/*
 * Adapter for the user's followed tags, built on BaseTagNameAdapter, which supplies list, request,
 * subscription and activity. deleteTag asks the server to drop the follow by its relation id. On
 * status "1" it unmarks the same tag in the linked AllTagNameAdapter and removes it from this
 * list, refreshing both adapters. setAdapter must be called before any delete succeeds, because
 * onNext iterates over that adapter's list.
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

public class FollowTagNameAdapter extends BaseTagNameAdapter {

    private static final String TAG = "FollowTagNameAdapter";

    //全部标签的adapter
    private AllTagNameAdapter adapter;

    public FollowTagNameAdapter(Activity activity, List<TagData> list) {
        super(activity, list);
    }

    /**
     * 删除我关注的标签
     */
    @Override
    protected void deleteTag(final int position) {
        try {
            // The tag object is captured before the async call, so the later removal goes by
            // object rather than by an index that may have shifted.
            final TagData deletedTag = list.get(position);
            // Results are observed on the main thread because onNext changes adapters and may show
            // a toast.
            subscription.add(request.deleteFollowTag(deletedTag.getTag_rel_id())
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
                        public void onNext(BaseBean baseBean) {

                            // Only status "1" counts as success. Any other code shows the server's
                            // message and leaves both lists unchanged.
                            if ("1".equals(baseBean.getStatus_code())) {
                                // Tags are matched by tag id, not by object, since the two
                                // adapters hold separate TagData instances.
                                for(TagData tagData:adapter.getList()){
                                    if(tagData.getTag_id()==deletedTag.getTag_id()){
                                        tagData.setIs_select(false);
                                        adapter.notifyDataSetChanged();
                                        // Stops at the first match, so only one entry in the
                                        // all-tags list is unmarked.
                                        break;
                                    }
                                }

                                // remove(Object) drops the first entry equal to the captured tag.
                                list.remove(deletedTag);
                                FollowTagNameAdapter.this.notifyDataSetChanged();
                            } else {
                                CommonUtils.showToast(activity, baseBean.getMessage());
                            }
                        }
                    }));
        } catch (Exception e) {
            // A failure before the request is sent, such as a position outside the list, is caught
            // and printed, and no request is made.
            e.printStackTrace();
        }
    }


    //添加我关注的标签
    @Override
    protected void addFollowTag(int position) {

    }

    public AllTagNameAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(AllTagNameAdapter adapter) {
        this.adapter = adapter;
    }
}
