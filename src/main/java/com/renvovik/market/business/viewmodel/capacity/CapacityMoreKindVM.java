/*
 * Lets the user manage a product's spec values in two groups, normal and other, which arrive in
 * the intent bundle and are handed back through initBudle. toAddNormal rebuilds one group's views.
 * Type 0 fills the normal container and type 1 the other container. Its boolean picks delete mode,
 * where tapping a deletable value deletes it, or move mode, where tapping moves the value to the
 * other group. The delete, move and custom-add calls change the local lists only after a
 * status_code of "1", and then redraw the affected groups. otherListSize tracks other_list's size
 * for binding, and init must run first because it loads both lists and draws them.
 */
package com.renvovik.market.business.viewmodel.capacity;

import android.databinding.ObservableInt;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.httpbundle.bean.market.CustomSpecBean;
import com.renvovik.httpbundle.bean.market.ProductNewStandard.NormalOrOtherSpec;
import com.renvovik.market.R;
import com.renvovik.market.bean.capacity.SpecImage;
import com.renvovik.market.business.callback.capacity.CapacityMoreKindCallBack;
import com.renvovik.market.business.service.capacity.CapacityMoreKindService;

import java.util.ArrayList;

public class CapacityMoreKindVM extends BaseVM {
    private static final String TAG = CapacityMoreKindVM.class.getSimpleName();
    /**
     * title comes from "TITLE", big_id from "id", and flag from "FLAG". big_id is sent with each
     * custom spec addition, and flag is passed back unchanged by initBudle.
     */
    private String title = "";
    private String flag = "";
    private String big_id = "";
    private ArrayList<NormalOrOtherSpec> normal_list = new ArrayList<NormalOrOtherSpec>();//规格集合
    private ArrayList<NormalOrOtherSpec> other_list = new ArrayList<>();
    /**
     * Mirrors other_list.size(). It is set by init, by deletions from the other group and by every
     * move.
     */
    public final ObservableInt otherListSize = new ObservableInt();
    /**
     * Image data read from the bundle and returned unchanged by initBudle. Nothing else here reads
     * it.
     */
    private ArrayList<SpecImage> list_specimagebean_tran = new ArrayList<SpecImage>();
    private CapacityMoreKindCallBack callBack;
    private CapacityMoreKindService service;

    public CapacityMoreKindVM(CapacityMoreKindCallBack callBack) {
        super(callBack);
        this.callBack = callBack;
        service = new CapacityMoreKindService(subscription);
    }

    public void init() {
        Bundle bundle = callBack.getIntentData();
        if (bundle != null) {
            title = bundle.getString("TITLE", "");
            big_id = bundle.getString("id", "");
            flag = bundle.getString("FLAG", "");
            // normal_list is replaced by the list object the bundle returns, while other_list
            // receives the bundle's items through addAll.
            normal_list = (ArrayList<NormalOrOtherSpec>) bundle.getSerializable("normal");
            ArrayList<NormalOrOtherSpec> otherSpecs = (ArrayList<NormalOrOtherSpec>) bundle.getSerializable("other");
            // Only a non-empty other list is taken in and counted. Otherwise otherListSize stays
            // at 0.
            if (otherSpecs != null && otherSpecs.size() > 0) {
                other_list.addAll(otherSpecs);
                otherListSize.set(other_list.size());
            }
            list_specimagebean_tran = (ArrayList<SpecImage>) bundle.getSerializable("list_specimagebean_tran");
            if (list_specimagebean_tran == null) {
                JLog.d(TAG, "list_specimagebean_tran == null");
            }
        }
        JLog.d(TAG, "normal_other =" + normal_list.size() + other_list.size() + "normal=" + new Gson().toJson(normal_list) + "\nother" + new Gson().toJson(other_list));
        // The other group is drawn only when it has items, and the normal group is always drawn.
        // Both use move mode.
        if (other_list.size() != 0) {//添加其他
            toAddNormal(1, false);
        }
        toAddNormal(0, false);
    }

    /**
     * The boolean parameter hides the field of the same name. Here true means delete mode and
     * false means move mode.
     */
    public void toAddNormal(final int mType, boolean flag) {//0代表常见， 1代表其他
        if (mType == 0) {
            //清空常见规格容器
            callBack.removeSpecViews(false, true);
            JLog.d(TAG, "size2=" + normal_list.size() + other_list.size());
            // In delete mode, only values whose deleteable is "1" show the delete marker and get a
            // click handler. The other values are shown but do nothing when tapped.
            if (flag) {
                for (int i = 0; i < normal_list.size(); i++) {
                    final int finalI = i;
                    View view = initItemCapacitySpc();
                    TextView cb = (TextView) view.findViewById(R.id.cb);
                    TextView tv_delete_spec = (TextView) view.findViewById(R.id.tv_delete_spec);
                    cb.setText(normal_list.get(i).getValue());
                    if ("1".equals(normal_list.get(i).getDeleteable())) {//设置删除
                        tv_delete_spec.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JLog.d(TAG, "删除成功 i=" + finalI);
                                // finalI is the value's index at draw time. toDelectSpec uses it
                                // to remove that entry after the server confirms, and then redraws
                                // the group.
                                toDelectSpec(normal_list.get(finalI).getId(), finalI, "normal");
                            }
                        });
                    }
                    // Checked values get the selected background and orange text. Unchecked ones
                    // keep the default look of the created view.
                    if (normal_list.get(i).getIs_check()) {//默认选中
                        cb.setBackgroundDrawable(callBack.getAppResource().getDrawable(R.drawable.shape_spec_select));
                        cb.setTextColor(callBack.getAppResource().getColor(R.color.text_orange));
                    }
                    callBack.addSpecViews(null, view);
                }
            } else {
                // In move mode every normal value is tappable, and a tap sends status "1", which
                // moves it into the other group.
                for (int i = 0; i < normal_list.size(); i++) {
                    final int finalI = i;
                    View view = initItemCapacitySpc();
                    TextView cb = (TextView) view.findViewById(R.id.cb);
                    if (i != normal_list.size()) {
                        cb.setText(normal_list.get(i).getValue());
                        if (normal_list.get(i).getIs_check()) {//默认选中
                            cb.setBackgroundDrawable(callBack.getAppResource().getDrawable(R.drawable.shape_spec_select));
                            cb.setTextColor(callBack.getAppResource().getColor(R.color.text_orange));
                        }
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                toChangeSpecStatus("1", finalI);
                            }
                        });
                    }
                    callBack.addSpecViews(null, view);
                }
            }
        } else {
            // addSpecViews(view, null) puts views into the other container, while the normal group
            // uses addSpecViews(null, view).
            callBack.removeSpecViews(true, false);
            //清空其他规格容器
            if (flag) {
                for (int i = 0; i < other_list.size(); i++) {
                    final int finalI = i;
                    View view = initItemCapacitySpc();
                    TextView cb = (TextView) view.findViewById(R.id.cb);
                    TextView tv_delete_spec = (TextView) view.findViewById(R.id.tv_delete_spec);
                    cb.setText(other_list.get(i).getValue());
                    if ("1".equals(other_list.get(i).getDeleteable())) {//设置删除
                        tv_delete_spec.setVisibility(View.VISIBLE);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                JLog.d(TAG, "删除成功 i=" + finalI);
                                toDelectSpec(other_list.get(finalI).getId(), finalI, "other");
                            }
                        });
                    }
                    callBack.addSpecViews(view, null);
                }
            } else {
                // In move mode every other value is tappable, and a tap sends status "2", which
                // moves it back into the normal group.
                for (int i = 0; i < other_list.size(); i++) {
                    final int finalI = i;
                    View view = initItemCapacitySpc();
                    TextView cb = (TextView) view.findViewById(R.id.cb);
                    cb.setText(other_list.get(i).getValue());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toChangeSpecStatus("2", finalI);
                        }
                    });
                    callBack.addSpecViews(view, null);
                }
            }
        }
    }

    private View initItemCapacitySpc() {
        return callBack.createSpecView();
    }

    /**
     * 删除规格
     */
    public void toDelectSpec(final String dele_id, final int position, final String status) {
        // The status argument picks the list: "normal" means normal_list and any other value means
        // other_list. The loading indicator is dismissed on both the success and the error path.
        callBack.showLoading(callBack.getStringFromId(R.string.wait));
        service.deleteSpec(dele_id, new ServiceCallback<CustomSpecBean>() {
            @Override
            public void onError(Throwable e) {
                callBack.dismissLoading();
                callBack.showToast(e.getMessage());
            }

            @Override
            public void onNext(CustomSpecBean accessoryItem) {
                if ("1".equals(accessoryItem.getStatus_code())) {
                    if ("normal".equals(status)) {
                        // The entry at the stored index is removed and only that group is redrawn,
                        // staying in delete mode.
                        normal_list.remove(position);
                        toAddNormal(0, true);
                    } else {
                        other_list.remove(position);
                        otherListSize.set(other_list.size());
                        toAddNormal(1, true);
                    }
                } else {
                    callBack.showToast(accessoryItem.getMessage());
                }
                callBack.dismissLoading();
            }
        });

    }

    /**
     * 改变规格状态
     */
    public void toChangeSpecStatus(final String status, final int position) {
        // Status "1" takes the id and type from normal_list. Any other status takes them from
        // other_list. All three values are sent to the server.
        callBack.showLoading(callBack.getStringFromId(R.string.wait));
        String id = "";
        String type = "";
        if ("1".equals(status)) {
            JLog.d(TAG, "位置=" + position + "=" + normal_list.get(position).toString() + "类别" + status);
            id = normal_list.get(position).getId();
            type = normal_list.get(position).getType();
        } else {
            id = other_list.get(position).getId();
            type = other_list.get(position).getType();
        }
        service.changeSpecStatus(id, status, type, new ServiceCallback<CustomSpecBean>() {
            @Override
            public void onError(Throwable e) {
                callBack.dismissLoading();
            }

            @Override
            public void onNext(CustomSpecBean accessoryItem) {
                if ("1".equals(accessoryItem.getStatus_code())) {
                    if ("1".equals(status)) {//将常见规格移到其他
                        // The server gives the moved value a new id. It is unchecked, its status
                        // is flipped, and it goes to the end of the other group. For example,
                        // moving index 1 of normal [A, B, C] with other [D] leaves normal [A, C],
                        // other [D, B] and otherListSize at 2.
                        NormalOrOtherSpec normal = normal_list.get(position);
                        normal.setStatus("2");
                        normal.setId(accessoryItem.getData().getNew_id());//替换新的id
                        normal.setIs_check(false);
                        other_list.add(normal);
                        otherListSize.set(other_list.size());
                        normal_list.remove(position);
                    } else {
                        NormalOrOtherSpec other = other_list.get(position);
                        other.setStatus("1");
                        other.setId(accessoryItem.getData().getNew_id());//替换新的id
                        other.setIs_check(false);
                        normal_list.add(other);
                        other_list.remove(position);
                        otherListSize.set(other_list.size());
                    }
                    // After a move both groups are redrawn in move mode, so the indices captured
                    // in the click handlers match the new list order.
                    toAddNormal(0, false);
                    toAddNormal(1, false);
                } else {
                    callBack.showToast(accessoryItem.getMessage());
                }
                callBack.dismissLoading();
            }
        });
    }

    /**
     * 添加自定义规格
     */
    public void addCustomer(View view) {
        callBack.showAddSpecDialog();
    }

    public void tpPostAddNewSpec(final String content) {
        // Sends big_id and the typed text. On success, a new normal value is added with type
        // "custom", deleteable "1" and the server's id, unchecked, and the normal group is redrawn
        // in move mode. No loading indicator is shown for this call.
        service.addCustomSpec(big_id, content, new ServiceCallback<CustomSpecBean>() {
            @Override
            public void onError(Throwable e) {
                callBack.showToast(e.getMessage());
            }

            @Override
            public void onNext(CustomSpecBean accessoryItem) {
                if ("1".equals(accessoryItem.getStatus_code())) {
                    NormalOrOtherSpec specEntity = new NormalOrOtherSpec();
                    specEntity.setType("custom");
                    specEntity.setDeleteable("1");
                    specEntity.setValue(content);
                    specEntity.setIs_check(false);
                    specEntity.setId(accessoryItem.getData().getId());//替换新的id
                    specEntity.setStatus("1");
                    normal_list.add(specEntity);
                    toAddNormal(0, false);
                } else {
                    callBack.showToast(accessoryItem.getMessage());
                }
            }
        });
    }

    /**
     * Packs flag and the current lists, after any edits, to hand back to the caller. TITLE and id
     * are not included.
     */
    public Bundle initBudle() {
        Bundle bundle = new Bundle();
        bundle.putString("FLAG", flag);
        bundle.putSerializable("normal", normal_list);
        bundle.putSerializable("other", other_list);
        bundle.putSerializable("list_specimagebean_tran", list_specimagebean_tran);
        if (list_specimagebean_tran == null) {
            JLog.d(TAG, "list_specimagebean_tran == null");
        } else {
            JLog.d(TAG, "list_specimagebean_tran != null");
        }
        return bundle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Both getters return the lists this model edits.
     */
    public ArrayList<NormalOrOtherSpec> getNormal_list() {
        return normal_list;
    }

    public ArrayList<NormalOrOtherSpec> getOther_list() {
        return other_list;
    }

}
