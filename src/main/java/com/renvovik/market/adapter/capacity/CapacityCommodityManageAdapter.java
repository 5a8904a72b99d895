package com.renvovik.market.adapter.capacity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.view.View;
import android.widget.CompoundButton;

import com.chad.library.adapter.base.databindingbase.BaseBindingViewHolder;
import com.chad.library.adapter.base.databindingbase.BaseDataBindingAdapter;
import com.google.gson.Gson;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.dialoglib.simple.SimpleDialog;
import com.renvovik.httpbundle.bean.market.CapacityCommodityManage;
import com.renvovik.httpbundle.bean.market.ConfirmBean;
import com.renvovik.market.R;
import com.renvovik.market.activity.capacity.AddOrEditProductCapacityActivity;
import com.renvovik.market.business.service.capacity.CapacitySupplyManageBaseFragmentService;
import com.renvovik.market.business.viewmodel.capacity.CapacitySupplyManageBaseFragmentVM;
import com.renvovik.market.databinding.ItemCapacityManageBinding;
import com.renvovik.commonlib.view.PriceEditText;
import com.renvovik.commonlib.view.RecycleEditText;
import com.renvovik.publiclib.activity.common.WebViewActivity;

import java.util.Collections;
import java.util.List;

/**
 * 产能商品管理列表：浏览模式可编辑、上下架、删除单个商品；编辑模式可批量修改名称、库存、单价并勾选
 */
public class CapacityCommodityManageAdapter extends BaseDataBindingAdapter<CapacityCommodityManage.DataEntity, ItemCapacityManageBinding> {
    private FragmentActivity activity;
    /**
     * 1 在售，2 在库
     */
    private int mode;
    private boolean isEdit = false;
    private CapacitySupplyManageBaseFragmentVM viewModel;

    public CapacityCommodityManageAdapter(FragmentActivity activity, List<CapacityCommodityManage.DataEntity> data, int mode) {
        super(R.layout.item_capacity_manage, data);
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    protected void convert2(final BaseBindingViewHolder<ItemCapacityManageBinding> helper, final CapacityCommodityManage.DataEntity item, int position) {
        final ItemCapacityManageBinding binding = helper.getBinding();
        item.setIs_edit(isEdit);
        binding.setData(item);
        if (isEdit) {
            bindEdit(binding, item);
        } else {
            bindNormal(binding, item);
        }
    }

    /**
     * 编辑模式：输入只在获得焦点时记入商品，复用的行不会写入旧内容
     */
    private void bindEdit(final ItemCapacityManageBinding binding, final CapacityCommodityManage.DataEntity item) {
        binding.cbSelect.setOnCheckedChangeListener(null);
        binding.cbSelect.setChecked(item.is_checked());
        binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setIs_checked(isChecked);
                if (viewModel != null) {
                    viewModel.change();
                }
            }
        });
        binding.petCapacityPrice.setDECIMAL(2);
        binding.petCapacityPrice.setEnabled("0".equals(item.getIs_ladderprice()) && "0".equals(item.getIs_sku()));
        binding.retStore.setEnabled("0".equals(item.getIs_sku()));
        binding.petCapacityPrice.setPriceEditTextListener(new PriceEditText.PriceEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(String price) {
                if (binding.petCapacityPrice.hasFocus()) {
                    item.setEdit_unit_price(price);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void hasFoucusListener(View v) {
            }

            @Override
            public void loseFoucusListener(View v) {
            }
        });
        binding.retCapacityName.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.retCapacityName.hasFocus()) {
                    item.setEdit_name(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.retStore.setRecycleEditTextListener(new RecycleEditText.RecycleEditTextListener() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (binding.retStore.hasFocus()) {
                    item.setEdit_stock(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 浏览模式：展开底部操作栏，编辑、上下架、删除，点击打开商品详情
     */
    private void bindNormal(final ItemCapacityManageBinding binding, final CapacityCommodityManage.DataEntity item) {
        binding.llBottom.setVisibility(View.GONE);
        binding.ivShowBottom.setImageResource(R.drawable.ib_pull_up);
        binding.ivShowBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean show = binding.llBottom.getVisibility() != View.VISIBLE;
                binding.llBottom.setVisibility(show ? View.VISIBLE : View.GONE);
                binding.ivShowBottom.setImageResource(show ? R.drawable.ib_pull_down : R.drawable.ib_pull_up);
            }
        });
        binding.tvCapacityListShelves.setText(mode == 1 ? R.string.off_shelves : R.string.shelves);
        binding.tvCapacityListEditor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, AddOrEditProductCapacityActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("id", Integer.parseInt(item.getId()));
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
        binding.tvCapacityListShelves.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 在售列表下架（0），在库列表上架（1）
                confirm(activity.getString(mode == 1 ? R.string.confirm_off_shelves : R.string.confirm_publish_sku),
                        item.getId(), mode == 1 ? "0" : "1");
            }
        });
        binding.tvCapacityListDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm(activity.getString(R.string.confirm_remove_sku), item.getId(), "2");
            }
        });
        binding.llNotEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, WebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("URL", "/capacity/html/goodsDetails.html?type=capacity&id=" + item.getId());
                intent.putExtras(bundle);
                activity.startActivity(intent);
            }
        });
    }

    private void confirm(String title, final String id, final String operate) {
        SimpleDialog dialog = new SimpleDialog(activity);
        dialog.setTitle(title);
        dialog.setRightButton(R.string.ok, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
                if (viewModel != null) {
                    operate(id, operate);
                }
            }
        });
        dialog.setLeftButton(R.string.cancel, new SimpleDialog.OnClickListener() {
            @Override
            public void onClick(SimpleDialog dialog, int which) {
            }
        });
        dialog.show();
    }

    /**
     * 单个商品上下架、删除：不经批量操作的请求，成功后不切换批量编辑菜单，只刷新列表及（在售、在库tab页）的数量标题
     */
    private void operate(String id, String operate) {
        LoadingDialog.show(activity, R.string.wait);
        new CapacitySupplyManageBaseFragmentService(viewModel.subscription).batchOperate(new Gson().toJson(Collections.singletonList(id)), operate,
                new ServiceCallback<ConfirmBean>() {
                    @Override
                    public void onError(Throwable e) {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onNext(ConfirmBean bean) {
                        LoadingDialog.dismiss();
                        if ("1".equals(bean.getStatus_code())) {
                            RxBus.getInstance().send(701, new EventInfo(), 200);
                            RxBus.getInstance().send(702, new EventInfo(), 200);
                            RxBus.getInstance().send(705, new EventInfo(), 200);
                        }
                        CommonUtils.showToast(bean.getMessage());
                    }
                });
    }

    public void setEdit(boolean isEdit) {
        this.isEdit = isEdit;
    }

    public void setViewModel(CapacitySupplyManageBaseFragmentVM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * 勾选状态变化，用于更新全选
     */
    public interface OnRadioBtnStatusChanggeListener {
        void change();
    }
}
