/*
 * Runs the form for publishing an order, with the layout bound to the view model's entity so field
 * edits land in that object. initListeners wires the delivery-date picker, the quote-scope popup,
 * the tag grid and the image picker, and prefills images, tags and the scope label from the
 * entity. initViewModel must run before initContentView, which must run before initListeners,
 * since each uses what the previous one set. Choosing material goes to MaterialSelectActivity
 * under request code 10 and comes back through onActivityResult. Submitting uploads any chosen
 * images first, and the upload callback then publishes with the returned image ids.
 */
package com.renvovik.outboundorder.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.fragment.BaseNewLibTitleBindingFragment;
import com.renvovik.commonlib.util.DensityUtil;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.ImageSelectView;
import com.renvovik.outboundorder.R;
import com.renvovik.outboundorder.activity.MaterialSelectActivity;
import com.renvovik.outboundorder.callback.PublishOrderFragmentCallBack;
import com.renvovik.outboundorder.databinding.FragmentPublishOrderBinding;
import com.renvovik.outboundorder.view.QuoteScopePopupWindow;
import com.renvovik.outboundorder.viewmodel.PublishOrderFragmentVM;
import com.renvovik.publiclib.utils.CommonUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 发布订单
 */

public class PublishOrderFragment extends BaseNewLibTitleBindingFragment implements PublishOrderFragmentCallBack {
    /**
     * Returned by getTAG and used as the JLog tag in the popup getters.
     */
    private final String tag = PublishOrderFragment.class.getSimpleName();
    private FragmentPublishOrderBinding binding;
    private PublishOrderFragmentVM viewModel;

    @Override
    public String setTitle() {
        return "发布订单";
    }

    @Override
    public void initContentView(View view, Bundle savedInstanceState) {
        // The cast holds only because setLayout returns fragment_publish_order, whose generated
        // binding is this class.
        binding = (FragmentPublishOrderBinding) baseBinding;
        // Bound before the listeners read the entity, so the layout and the prefill logic see the
        // same object.
        binding.setData(viewModel.getEntity());
        binding.setVm(viewModel);
        binding.isv.setImageSize(5);
        viewModel.getIntent();
    }


    @Override
    public BaseVM initViewModel() {
        viewModel = new PublishOrderFragmentVM(this);
        return viewModel;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_publish_order;
    }

    @Override
    public String getTAG() {
        return tag;
    }

    @Override
    public void initListeners() {
        binding.rlShowDateSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeliveryDatePicker();
            }
        });
        //初始化报价范围内容
        if (CommonUtils.isEmpty(viewModel.getEntity().getFactory_add()) &&
                CommonUtils.isEmpty(viewModel.getEntity().getFactory_scale()) &&
                CommonUtils.isEmpty(viewModel.getEntity().getFactory_qua()) &&
                CommonUtils.isEmpty(viewModel.getEntity().getFactory_other())) {
            binding.tvQuoteShow.setText("未选择报价范围");
        } else {
            binding.tvQuoteShow.setText("已选择报价范围");
        }
        binding.rlQuoteScope.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showQuoteScopePopup();
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text longer than 60 characters is cut back to 60. The setText call fires this
                // watcher again, but by then the length is 60, so it does not loop.
                if (s.toString().length() > 60) {
                    binding.etName.setText(s.toString().substring(0, 60));
                }
            }
        });
        // Publishing happens here, once uploads finish, with the server's image ids.
        binding.isv.setOnUploadlistener(new ImageSelectView.OnImageUpLoadCompleteListener() {
            @Override
            public void onUpLoadComplete(String[] imgids) {
                viewModel.doPublish(imgids);
            }

            // On failure nothing is published and nothing is shown to the user.
            @Override
            public void onUpLoadFailed(Throwable msg) {

            }
        });
        // getImg and getImgIds are read as parallel lists, so getImgIds needs at least as many
        // entries as getImg or the loop throws.
        if (viewModel.getEntity().getImg() != null && viewModel.getEntity().getImg().size() > 0) {
            for (int i = 0; i < viewModel.getEntity().getImg().size(); i++) {
                binding.isv.addImage(viewModel.getEntity().getImg().get(i), viewModel.getEntity().getImgIds().get(i));
            }
        }
        //标签
        addTagViews(viewModel.TAGS, viewModel.getListString(viewModel.getEntity().getTag()));
    }

    /**
     * 报价范围显示PopupWindow
     */
    public void showQuoteScopePopup() {
        // The popup spans the root's width and the height of the scroll view plus the bottom bar.
        // It opens below the title bar.
        QuoteScopePopupWindow quoteScopePopupWindow = new QuoteScopePopupWindow(getActivity(), binding.rlRoot.getWidth(), binding.sv.getHeight() + binding.llBottom.getHeight(), new QuoteScopePopupWindow.QuoteScopePopupWindowCallBack() {
            @Override
            public void sure(String factory_add1, String factory_scale1, String factory_qua1, String factory_other1) {
                if (CommonUtils.isEmpty(factory_add1) && CommonUtils.isEmpty(factory_scale1) && CommonUtils.isEmpty(factory_qua1) && CommonUtils.isEmpty(factory_other1)) {
                    binding.tvQuoteShow.setText("未选择报价范围");
                } else {
                    binding.tvQuoteShow.setText("已选择报价范围");
                }
                // The label is updated first, then initFactory writes the four chosen values back
                // to the entity.
                viewModel.initFactory(factory_add1, factory_scale1, factory_qua1, factory_other1);
            }

            @Override
            public String getFactoryLocation() {
                // These four getters hand the popup the entity's current values so it reopens on
                // the last choice. A null is logged as 0. factory_add logs its length, while the
                // other three log their value.
                if (viewModel.getEntity().getFactory_add() != null) {
                    JLog.d(tag, "vm.getEntity().getFactory_add() = " + viewModel.getEntity().getFactory_add().length());
                } else {
                    JLog.d(tag, "vm.getEntity().getFactory_add() = 0");
                }
                return viewModel.getEntity().getFactory_add();
            }

            @Override
            public String getFactoryScale() {
                if (viewModel.getEntity().getFactory_scale() != null) {
                    JLog.d(tag, "vm.getEntity().getFactory_scale() = " + viewModel.getEntity().getFactory_scale());
                } else {
                    JLog.d(tag, "vm.getEntity().getFactory_scale() = 0");
                }
                return viewModel.getEntity().getFactory_scale();
            }

            @Override
            public String getFactoryAptitude() {
                if (viewModel.getEntity().getFactory_qua() != null) {
                    JLog.d(tag, "vm.getEntity().getFactory_qua() = " + viewModel.getEntity().getFactory_qua());
                } else {
                    JLog.d(tag, "vm.getEntity().getFactory_qua() = 0");
                }
                return viewModel.getEntity().getFactory_qua();
            }

            @Override
            public String getFactoryOther() {
                if (viewModel.getEntity().getFactory_other() != null) {
                    JLog.d(tag, "vm.getEntity().getFactory_other() = " + viewModel.getEntity().getFactory_other());
                } else {
                    JLog.d(tag, "m.getEntity().getFactory_other() = 0");
                }
                return viewModel.getEntity().getFactory_other();
            }
        });
        quoteScopePopupWindow.showAsDropDown(binding.iTitle.getRoot());
    }

    /**
     * 显示日期选择框
     */
    public void showDeliveryDatePicker() {
        // Today's date is the picker's starting date.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePickerDialog view, int year, int month, int day) {
                // The picker's month is 0-based, so 1 is added, and month and day are zero-padded
                // to fit the yyyy-MM-dd pattern. For example, month 2 and day 5 become "03" and
                // "05".
                String date = year + "-" + (month + 1 < 10 ? "0" + (month + 1) : month + 1) + "-" + (day < 10 ? "0" + day : day);
                // The date is stored only if timeIsOverNow2 accepts it. Otherwise a toast appears
                // and delivery_time keeps its earlier value.
                if (CommonUtils.timeIsOverNow2(date, "yyyy-MM-dd")) {
                    viewModel.getEntity().setDelivery_time(date);
                } else {
                    CommonUtils.showToast(getString(R.string.date_need_over_now));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        // The library dialog is shown through the framework (android.app) FragmentManager of the
        // activity, not a support manager.
        datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
    }

    /**
     * 赋值底部标签
     */
    private void addTagViews(int[] materialItems, String s) {
        final int width = DensityUtil.getScreenWidth(getActivity());
        final int height = DensityUtil.dpToPx(getActivity(), 26);
        final int DIVIDER_COL = DensityUtil.dpToPx(getActivity(), 18);
        // Three tags fit per row: screen width minus two 12dp margins and two 18dp gaps, divided
        // by 3, minus 1. At 1080px and density 3 that is (1080 - 72 - 108) / 3 - 1 = 299px.
        final int item_width = (width - DensityUtil.dpToPx(getActivity(), 12) * 2 - DIVIDER_COL * 2) / 3 - 1;

        for (int item : materialItems) {
            final TextView view = new TextView(getActivity());
            String name = getActivity().getString(item);
            view.setText(name);
            view.setWidth(item_width);
            view.setHeight(height);
            view.setGravity(Gravity.CENTER);
            binding.plTag.addView(view);
            // The same gap is passed to the container on every pass of the loop.
            binding.plTag.setDIVIDER_COL(DIVIDER_COL);
            // Only views whose resource id equals one of the first four entries go into the view
            // model's list. materialItems therefore needs at least four entries, or this indexing
            // throws.
            if (item == materialItems[3] || item == materialItems[2] || item == materialItems[1] || item == materialItems[0]) {
                viewModel.getTextViews().add(view);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selecting a tag is left to the view model, which gets the clicked view.
                    viewModel.selectTag(v);
                }
            });
            // A tag starts highlighted when its name is found as a substring of s. An empty or
            // null s leaves every tag unhighlighted.
            if (!CommonUtils.isEmpty(s) && s.contains(name)) {
                view.setTextColor(view.getContext().getResources().getColor(R.color.text_orange));
                view.setBackgroundResource(R.drawable.shape_solid_orange_nostroke);
            } else {
                view.setTextColor(view.getContext().getResources().getColor(R.color.text_black));
                view.setBackgroundResource(R.drawable.shape_solid_hintgray_nostroke);
            }
        }

    }

    /**
     * 选择材质
     */
    @Override
    public void selectMaterial() {
        Bundle mBundle = new Bundle();
        // 传递集合数据
        mBundle.putSerializable("data", (Serializable) (viewModel.getEntity().getMaterial() == null ? null : viewModel.getEntity().getMaterial()));
        // Request code 10 is the case that onActivityResult sends to onMaterialResult.
        doIntentForResult(MaterialSelectActivity.class, mBundle, 10);
    }

    public void onMaterialResult(Intent data) {
        if (data.getExtras() != null) {
            // The entity's material list is replaced only when the result carries extras.
            viewModel.getEntity().setMaterial((List) data.getExtras().getSerializable("data"));
        }
    }

    /**
     * 是否公开手机号
     */
    @Override
    public String getShowPhoneFlag() {
        // The server flag is "1" when the switch is on and "0" when it is off.
        return binding.sShowPhone.isChecked() ? "1" : "0";
    }

    @Override
    public void submitOrder() {
        // With images present, publishing waits for onUpLoadComplete. Without them, doPublish gets
        // null in place of image ids.
        if (binding.isv.getData() != null && binding.isv.getData().size() > 0) {
            //有照片，先上传照片，成功后再提交询价
            binding.isv.uploadImage();
        } else {
            //直接提交询价
            viewModel.doPublish(null);
        }
    }

    /**
     * 拍照
     */
    public void takeCameraImage() {
        binding.isv.addCameraImage();
    }

    public void onAlbumImageResult(Intent data) {
        binding.isv.addAlbumImage(data);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are handled, and only request code 10 is acted on.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 10://材质
                    onMaterialResult(data);
                    break;
            }
        }
    }
}
