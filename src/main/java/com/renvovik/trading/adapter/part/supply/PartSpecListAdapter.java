/*
 * Drives the spec selection list of the quote screen with one RecyclerView over specBigs, where
 * the last two positions are special rows: the second-to-last lists the selected spec names and
 * the last shows image slots, while every earlier position shows one spec group as tags. Tapping a
 * tag updates selectedValues through PriceInventoryFactory; selectedValueNames and specImages are
 * then rebuilt from that state and the two trailing rows are rebound. In edit mode, tapping a tag
 * instead asks the hosting PartSelectSpecActivity to confirm deletion of a custom value. Adding
 * values and picking images also go through that activity, so the context must be that activity.
 * setTagWidth should be called before rows are bound, or tags get zero size.
 */
package com.renvovik.trading.adapter.part.supply;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.PredicateLayout;
import com.renvovik.trading.R;
import com.renvovik.trading.activity.part.supply.PartSelectSpecActivity;
import com.renvovik.trading.activity.part.supply.PriceInventoryFactory;
import com.renvovik.trading.bean.part.supply.SpecBig;
import com.renvovik.httpbundle.bean.market.SpecDetail;
import com.renvovik.trading.util.CommonUtils;
import com.renvovik.commonlib.view.FixedPredicateLayout;
import com.renvovik.trading.view.SpecTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 我要报价 --》规格选择列表
 */
public class PartSpecListAdapter extends RecyclerView.Adapter {
    private static final String TAG = "PartSpecListAdapter";
    /**
     * 处在编辑状态
     */
    private boolean editable;
    private Context context;
    private LinearLayoutManager layoutManager;
    /**
     * View types are chosen by position in getItemViewType, not read from the data.
     */
    public static final int SPEC_LIST_TYPE = 123;
    public static final int SPEC_INFO_TYPE = 223;
    public static final int SPEC_IMAGE_TYPE = 323;

    /**
     * The list is shared by reference with the caller and returned as is by getSpecBigs. Its last
     * two entries only reserve positions for the info and image rows; their content is never read
     * when those rows are bound.
     */
    private ArrayList<SpecBig> specBigs = new ArrayList<>();
    /** 已选的规格map */
    private HashMap<String, ArrayList<String>> selectedValues = new HashMap<>();
    /** 已选的规格名称 */
    private ArrayList<String> selectedValueNames = new ArrayList<>();

    /** 被选中规格的图片 */
    private ArrayList<SpecImage> specImages = new ArrayList<>();

    /**
     * Both stay 0 until setTagWidth runs, and every tag and custom button is sized from them when
     * it is bound.
     */
    private int tagWidth = 0;
    private int tagHeight = 0;


    /**
     * The cast holds because createSpecViewHolder only returns SpecBaseVH subclasses.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((SpecBaseVH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createSpecViewHolder(parent, viewType);
    }

    public PartSpecListAdapter(boolean edit, Context context, ArrayList<SpecBig> specBigs) {
        this.editable = edit;
        this.context = context;
        this.specBigs = specBigs;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Entering edit mode sets btnUp on every group, which makes each group show all of its values,
     * so every custom value can be reached for deletion. A full rebind is needed because the
     * delete icon and click behaviour of every tag depend on editable.
     */
    public void setEditMode(boolean edit) {
        JLog.d(TAG, "setEdit:" + edit);
        this.editable = edit;
        if (this.editable) {
            //设置为编辑状态(删除按钮出现），全部大规格按钮变回上拉状态
            for (int i = 0; i < specBigs.size(); i++) {
                specBigs.get(i).setBtnUp(true);
            }
            int customSpecNums = PriceInventoryFactory.countCustomSpecs(specBigs);

            if (customSpecNums < 1) {
                CommonUtils.showToast(context, "没有可删除的规格");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * The height comes from a dimension resource and does not depend on width. Nothing is rebound
     * here, so rows that are already bound keep their old size until they are bound again.
     */
    public void setTagWidth(int width) {
        Log.i(TAG, "setTagWidth:" + width);
        this.tagWidth = width;

        this.tagHeight = context.getResources().getDimensionPixelSize(R.dimen.app_margin_ddouble);
    }

    public ArrayList<SpecBig> getSpecBigs() {
        return specBigs;
    }

    public void processSpecImages() {//分析当前选中的规格图片
        JLog.d(TAG, "处理规格图片信息");
        PriceInventoryFactory.applySpecImages(specBigs, specImages);
    }

    /**
     * 根据某个子项规格更新库存及图片配置
     */
    public void refreshSpecs() {
        PriceInventoryFactory.setBidForAll(specBigs);
        selectedValues = PriceInventoryFactory.buildSelectedSpecMap(specBigs);
        refreshSelectedNames();
        refreshSpecImages();
        notifyDataSetChanged();
    }

    /**
     * 更新某个规格的图片
     *
     * @param index
     * @param specValueId
     * @param sdv
     */
    public void updateSpecImage(int index, String specValueId, String sdv) {
        // Runs only when index is a valid slot and specBigs has at least two entries; only the
        // image row is rebound afterwards.
        if (specImages.size() > index && specBigs.size() - 1 > 0) {
            specImages.get(index).setImageUrl(sdv);
            specImages.get(index).setValue(specValueId);
            PriceInventoryFactory.applySpecImage(specBigs, specImages.get(index));
            notifyItemChanged(specBigs.size() - 1);
        }
    }

    /**
     * 同步被选中规格的名称
     */
    private void refreshSelectedNames() {
        // Clearing and refilling keeps the same list instance, which the bound rows read from.
        selectedValueNames.clear();
        selectedValueNames.addAll(PriceInventoryFactory.combineSelectedSpecs(selectedValues));
    }

    /**
     * 同步被选中规格的图片
     */
    private void refreshSpecImages() {
        specImages.clear();
        specImages.addAll(PriceInventoryFactory.collectSpecImages(specBigs));
    }

    /**
     * 判定是否规格选项已存在
     */
    public boolean hasSpecValue(int invBigPosition, String options) {
        boolean has = false;
        ArrayList<SpecDetail> specList = specBigs.get(invBigPosition).getSpecification_values();
        for (int i = 0; i < specList.size(); i++) {
            if (specList.get(i).getValue().equals(options)) {
                has = true;
                break;
            }
        }
        return has;
    }

    /**
     * 移除某个规格的某个细项
     *
     * @param invBigPosition 大规格
     * @param bigSpecId      细项规格Id
     * @param specId         从已选规格中移除的值
     */
    public void removeSpecValue(int invBigPosition, String bigSpecId, String specId) {
        // The selection entry is removed by specId, before the group's value list is searched for
        // the entry whose id equals bigSpecId.
        PriceInventoryFactory.removeCustomSpec(selectedValues, specId);
        refreshSelectedNames();

        ArrayList<SpecDetail> specList = specBigs.get(invBigPosition).getSpecification_values();
        if (bigSpecId != null || specList != null) {
            for (int i = 0; i < specList.size(); i++) {
                if (specList.get(i).getId().equals(bigSpecId)) {
                    specList.remove(i);
                    refreshSpecImages();
                    notifyItemChanged(invBigPosition);
                    break;
                }
            }
        }
        // The selected-names row is rebound whether or not a value was found and removed.
        notifyItemChanged(specBigs.size() - 2);
    }

    /**
     * 新增某个规格的某个细项
     *
     * @param bigPosition     大规格
     * @param addNewSpecValue 细项规格值
     * @param addNewSpecId    细项规格Id
     */
    public void addCustomSpec(int bigPosition, String addNewSpecValue, String addNewSpecId) {
        JLog.d(TAG, "addNewSpec id:" + addNewSpecId);
        if (specBigs != null && specBigs.size() > bigPosition) {
            SpecDetail specDetail = new SpecDetail();
            specDetail.setPic("");
            specDetail.setSelect(false);
            specDetail.setbId(specBigs.get(bigPosition).getId());
            specDetail.setKey(specBigs.get(bigPosition).getName());
            specDetail.setId(addNewSpecId);
            specDetail.setValue(addNewSpecValue);
            specDetail.setType("custom");
            specDetail.setStatus("2");
            specDetail.setDeleteable("1");
            specBigs.get(bigPosition).getSpecification_values().add(specDetail);
            refreshSpecImages();
            notifyItemChanged(bigPosition);
        } else {
            JLog.d(TAG, "addNewSpec exception");
        }
    }

    /**
     * Any unknown view type falls back to a spec group holder.
     */
    public SpecBaseVH createSpecViewHolder(ViewGroup parent, int viewType) {
        SpecBaseVH vh;
        switch (viewType) {
            case SPEC_LIST_TYPE:
                View view = LayoutInflater.from(context).inflate(R.layout.vh_item_spec, parent, false);
                vh = new SpecListVH(view);
                break;
            case SPEC_INFO_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.vh_item_spec_info, parent, false);
                vh = new SpecInfoVH(view);
                break;
            case SPEC_IMAGE_TYPE:
                view = LayoutInflater.from(context).inflate(R.layout.vh_item_spec_img, parent, false);
                vh = new SpecImgVH(view);
                break;
            default:
                view = LayoutInflater.from(context).inflate(R.layout.vh_item_spec, parent, false);
                vh = new SpecListVH(view);
                break;
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        if (position == specBigs.size() - 1) {
            type = SPEC_IMAGE_TYPE;
        } else if (position == specBigs.size() - 2) {
            type = SPEC_INFO_TYPE;
        } else {
            type = SPEC_LIST_TYPE;
        }
        return type;
    }

    /**
     * The branches use the same position tests as getItemViewType, so each cast matches the holder
     * created for that position.
     */
    public void bindViewHolder(SpecBaseVH vh, final int position) {
        //获得数据
        if (position == specBigs.size() - 1) {
            JLog.d(TAG, " onBindViewHolder 图片");
            //处理图片规格
            if (specImages.size() < 1) {
                vh.setItemVisible(false);
            } else {
                vh.setItemVisible(true);
                ((SpecImgVH) vh).imageContainer.removeAllViews();
                for (int i = 0; i < specImages.size(); i++) {
                    // One slot view is inflated per SpecImage after the container is cleared, so a
                    // rebind never duplicates slots.
                    View imageContainer = LayoutInflater.from(context).inflate(R.layout.part_ll_add_spec_img, null);
                    SimpleDraweeView sdvImg = imageContainer.findViewById(R.id.sdv_add_spec_img);
                    TextView tvTitle = imageContainer.findViewById(R.id.tv_add_image_specname);
                    ImageView ivDeletePic = imageContainer.findViewById(R.id.iv_delete);
                    final int finalI = i;
                    // A slot with a URL shows the image and its delete icon. A slot with an empty
                    // URL hides the delete icon and keeps the placeholder.
                    if (!specImages.get(i).getImageUrl().equals("")) {
                        ivDeletePic.setVisibility(View.VISIBLE);
                        sdvImg.setImageURI(Uri.parse(specImages.get(i).getImageUrl()));
                    } else {
                        ivDeletePic.setVisibility(View.GONE);
                    }
                    tvTitle.setText(specImages.get(i).getDisplayName());
                    ((SpecImgVH) vh).imageContainer.addView(imageContainer);
                    ivDeletePic.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both the value and the URL of the slot are cleared before
                            // clearSpecImage removes the image from the matching spec value, found
                            // by its spec id and value id.
                            specImages.get(finalI).setValue("");
                            specImages.get(finalI).setImageUrl("");
                            //找到 specbig位置  并处理 提交规格细项
                            PriceInventoryFactory.clearSpecImage(
                                    specBigs,
                                    specImages.get(finalI).getSpecId(),
                                    specImages.get(finalI).getValueId()
                            );
                            notifyItemChanged(specBigs.size() - 1);
                        }
                    });
                    sdvImg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The picker opens only while getValue2 is empty; updateSpecImage
                            // fills it, so a slot that holds an image does not reopen the picker
                            // until it is deleted. finalI is the specImages index.
                            if (specImages.get(finalI).getValue2().equals("")) {
                                PartSelectSpecActivity act=(PartSelectSpecActivity)context;
                                act.pickSpecImage(finalI);
                            }
                        }
                    });
                }
            }
        } else if (position == specBigs.size() - 2) {
            //处理已选规格
            JLog.d(TAG, " onBindViewHolder 已选规格");

            if (selectedValueNames.size() < 1) {
                vh.setItemVisible(false);
            } else {
                vh.setItemVisible(true);
                ((SpecInfoVH) vh).selectedLayout.removeAllViews();
                for (int i = 0; i < selectedValueNames.size(); i++) {
                    TextView tv = new TextView(context);
                    tv.setText(selectedValueNames.get(i));
                    tv.setGravity(Gravity.CENTER);
                    tv.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_spec_select));
                    tv.setTextColor(context.getResources().getColor(R.color.white));
                    ((SpecInfoVH) vh).selectedLayout.addView(tv);
                }
            }
        } else {
            JLog.d(TAG, "onBindViewHolder position:" + position);
            final SpecBig d = specBigs.get(position);
            //大标题
            ((SpecListVH) vh).nameView.setText(d.getName());

            //设置所有自定义按钮
            ((SpecListVH) vh).customButton.setWidth(tagWidth);
            ((SpecListVH) vh).customButton.setHeight(tagHeight);
            // Groups with more than 8 values get an expand toggle. With 12 values, a collapsed
            // group shows 8 tags and an expanded group (btnUp true) shows all 12. Groups with 8 or
            // fewer show all values with the toggle hidden.
            int maxSubSpec = 8; //最大显示类型规格阈值

            if (d.getSpecification_values().size() > maxSubSpec) {
                ((SpecListVH) vh).shrinkLayout.setVisibility(View.VISIBLE);
                int maxShouldShow = 0;
                if (d.isBtnUp()) {//收起
                    ((SpecListVH) vh).shrinkIcon.setImageResource(R.drawable.btn_up);
                    maxShouldShow = d.getSpecification_values().size();
                } else { //弹出
                    ((SpecListVH) vh).shrinkIcon.setImageResource(R.drawable.btn_down);
                    maxShouldShow = maxSubSpec;
                }
                ((SpecListVH) vh).specLayout.removeAllViews();
                //绘制数据
                for (int i = 0; i < maxShouldShow; i++) {
                    ((SpecListVH) vh).specLayout.addView(createSpecTextView(position, specBigs.get(position).getId(), specBigs.get(position).getSpecification_values().get(i)));
                }
                //设置点击事件
                ((SpecListVH) vh).shrinkLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JLog.d(TAG, "点击了指示按钮，当前是否向上:" + specBigs.get(position).isBtnUp());
                        // Flipping btnUp and rebinding only this position redraws the group with
                        // the other tag count.
                        specBigs.get(position).setBtnUp(!specBigs.get(position).isBtnUp());
                        notifyItemChanged(position);
                    }
                });
            } else {
                ((SpecListVH) vh).shrinkLayout.setVisibility(View.GONE);
                ((SpecListVH) vh).specLayout.removeAllViews();
                //绘制数据
                for (int i = 0; i < specBigs.get(position).getSpecification_values().size(); i++) {
                    ((SpecListVH) vh).specLayout.addView(createSpecTextView(position, specBigs.get(position).getId(), specBigs.get(position).getSpecification_values().get(i)));
                }
            }
            ((SpecListVH) vh).customButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // New values can only be added outside edit mode. Any exception from the cast
                    // or the dialog call is caught and printed, so the tap then does nothing.
                    if (!editable) {
                        try {
                            PartSelectSpecActivity act = (PartSelectSpecActivity) context;
                            act.showAddSpecDialog(position, specBigs.get(position).getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {//处于编辑状态时不能添加新规格
                        JLog.d(TAG, "编辑状态，不能添加规格");
                    }
                }
            });
        }
    }


    /**
     * 创建某一个子项
     */

    private SpecTextView createSpecTextView(final int position, final String bigId, final SpecDetail detail) {
        JLog.d(TAG, "bigid:" + bigId);
        final SpecTextView textView = new SpecTextView(context);
        textView.setIds(detail.getId());
        textView.setText(detail.getValue());
        textView.setStatus(detail.getStatus());
        textView.setType(detail.getType());
        textView.setDeleteable(detail.getDeleteable());
        textView.setText(detail.getValue());
        textView.setGravity(Gravity.CENTER);

        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setWidth(tagWidth);
        textView.setHeight(tagHeight);

        // The delete icon appears only on custom values and only in edit mode.
        if (editable && detail.getType().equals("custom")) {//编辑状态并且请求类型为自定义，显示删除按钮
            textView.setDeleteIconShow(true);
        } else {
            textView.setDeleteIconShow(false);
        }
        // The tag's initial checked state comes from the SpecDetail, so a rebind shows the stored
        // selection.
        textView.setIs_true(detail.isSelect());
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!editable) {//非编辑状态
                    // The view is toggled first, and its new state then decides whether the value
                    // is added to or removed from selectedValues. Deselecting also clears any
                    // image tied to that value.
                    textView.toggle();
                    try {
                        if (textView.isSpecSelected()) {
                            detail.setSelect(true);
                            PriceInventoryFactory.addSelectedValue(selectedValues, bigId, detail.getValue());
                        } else {
                            detail.setSelect(false);
                            PriceInventoryFactory.removeCustomSpec(selectedValues, detail.getValue());
                            PriceInventoryFactory.clearSpecImage(specBigs, detail.getbId(), detail.getId());
                        }
                        // Both derived lists are rebuilt and only the two trailing rows are
                        // rebound; the tapped tag is not rebound because it already toggled
                        // itself.
                        refreshSelectedNames();
                        refreshSpecImages();
                        notifyItemChanged(specBigs.size() - 2);
                        notifyItemChanged(specBigs.size() - 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {//编辑状态

                    // In edit mode only custom values start the delete confirmation; taps on other
                    // values do nothing.
                    if (detail.getType().equals("custom")) {//自定义类型
                        PartSelectSpecActivity act = (PartSelectSpecActivity) context;
                        act.confirmDeleteSpec(position, detail.getId(), detail.getValue());
                    }
                }
            }
        });
        return textView;
    }

    @Override
    public int getItemCount() {
        // The count includes the two trailing entries that become the info and image rows.
        return specBigs.size();
    }

    /**
     * Holds the views of one spec group row: the title, the add-custom button, the tag layout and
     * the expand toggle.
     */
    public static class SpecListVH extends SpecBaseVH {
        public View rootView;
        public TextView nameView;
        public Button customButton;
        public FixedPredicateLayout specLayout;
        public FrameLayout shrinkLayout;
        public ImageView shrinkIcon;

        public SpecListVH(View itemView) {
            super(itemView);
            viewType = SPEC_LIST_TYPE;
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_big_spec_name);
            customButton = itemView.findViewById(R.id.btn_custom);
            specLayout = itemView.findViewById(R.id.pl_spec_list);
            shrinkLayout = itemView.findViewById(R.id.fl_shrink);
            shrinkIcon = itemView.findViewById(R.id.iv_shrink);
        }
    }

    /**
     * Its selectedLayout receives one generated tag per selected name. nameView is looked up but
     * never set by bindViewHolder.
     */
    public static class SpecInfoVH extends SpecBaseVH {
        public View rootView;
        public TextView nameView;
        public PredicateLayout selectedLayout;

        public SpecInfoVH(View itemView) {
            super(itemView);
            viewType = SPEC_INFO_TYPE;
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_big_spec_name);
            selectedLayout = itemView.findViewById(R.id.pl_spec_list);
        }
    }

    public static class SpecImgVH extends SpecBaseVH {
        public View rootView;
        public LinearLayout imageContainer;

        public SpecImgVH(View itemView) {
            super(itemView);
            viewType = SPEC_IMAGE_TYPE;
            rootView = itemView;
            imageContainer = itemView.findViewById(R.id.ll_addspec_img);
        }
    }

    /**
     * 规格ViewHolder共性抽象类
     */
    public abstract static class SpecBaseVH extends RecyclerView.ViewHolder {
        /**
         * Set by each subclass constructor; bindViewHolder chooses its behaviour by position, not
         * by this field.
         */
        public int viewType;

        /**
         * 设置可见
         *
         * @param isShow
         */
        public void setItemVisible(boolean isShow) {
            // The cast holds because every holder view is inflated with the RecyclerView as
            // parent. Hiding sets GONE and a 0 by 0 size so the row takes no space; showing
            // restores wrap-content height and full width.
            RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (isShow) {
                param.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                param.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                param.height = 0;
                param.width = 0;
            }
            itemView.setLayoutParams(param);
        }

        public int getViewType() {
            return viewType;
        }

        public void setViewType(int viewType) {
            this.viewType = viewType;
        }

        public SpecBaseVH(View itemView) {
            super(itemView);
        }
    }

    /**
     * Describes one image slot. Each setter stores into a field other than its namesake
     * (setDisplayName into imageUrl, setSpecId into displayName, setValueId into specId, setValue
     * into valueId, setImageUrl into value), and the matching getter reads that same field back.
     * It must therefore be used only through its accessors. Only getDisplayName and getSpecId turn
     * null into an empty string.
     */
    public static class SpecImage implements Serializable {
        private String displayName;
        private String specId;
        private String valueId;
        private String imageUrl;
        private String value;

        public String getDisplayName() {
            return this.imageUrl == null ? "" : this.imageUrl;
        }

        public void setDisplayName(String pto) {
            this.imageUrl = pto;
        }

        public String getSpecId() {
            return displayName == null ? "" : displayName;
        }

        public void setSpecId(String specId) {
            this.displayName = specId;
        }

        public String getValueId() {
            return specId;
        }

        public void setValueId(String valueId) {
            this.specId = valueId;
        }

        public String getValue2() {
            return valueId;
        }

        public void setValue(String value) {
            this.valueId = value;
        }

        public String getImageUrl() {
            return value;
        }

        public void setImageUrl(String imageUrl) {
            this.value = imageUrl;
        }
    }
}
