/*
 * Collects the shipping details of an order: shipping type, logistics company, etLogisticSn,
 * receive address, contact and phone, plus a choice among pickup areas and their points. ShipVM is
 * created with callBack and holds the form state. initData binds the layout, calls
 * viewModel.init(), sets up the pickup list with refresh and load-more turned off, binds listeners
 * and loads the delivery areas. The wheel picker fills either the dispatching type or the
 * logistics company. Request 1752 returning RESULT_OK posts event 1002 with viewModel.position and
 * closes the screen.
 */
package com.renvovik.market.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.renvovik.commonlib.business.viewmodel.BaseActivityVM;
import com.renvovik.commonlib.rxbus.EventInfo;
import com.renvovik.commonlib.rxbus.RxBus;
import com.renvovik.commonlib.util.JLog;
import com.renvovik.commonlib.view.WheelPickerView;
import com.renvovik.httpbundle.bean.market.PickupArea;
import com.renvovik.httpbundle.bean.market.PickupPoint;
import com.renvovik.market.R;
import com.renvovik.market.adapter.common.ShipAdapter;
import com.renvovik.market.business.callback.parts.ShipCallBack;
import com.renvovik.market.business.viewmodel.parts.ShipVM;
import com.renvovik.market.databinding.ActivityShipBinding;
import com.renvovik.publiclib.activity.BaseTitleBindingActivity;

import java.util.ArrayList;
import java.util.List;

public class ShipActivity extends BaseTitleBindingActivity {

  public ShipVM viewModel;
  private ActivityShipBinding binding;
  private ShipAdapter adapter;

  // 供货方式
  private final int supplyShipType = 1;
  // 物流公司
  private final int logisticsCompanyType = 2;

  @Override
  public String setTitle() {
    return getString(R.string.ship);
  }

  @Override
  public BaseActivityVM initViewModel() {
    viewModel = new ShipVM(this, callBack);
    return viewModel;
  }

  @Override
  public int setLayout() {
    return R.layout.activity_ship;
  }

  @Override
  protected void initData(Bundle savedInstanceState) {
    TAG = getClass().getSimpleName();
    // activity is assigned here, before the layout manager below uses it.
    activity = this;
    binding = (ActivityShipBinding) baseBinding;
    binding.setVm(viewModel);
    addAnimation();

    // viewModel.init() runs before bindListeners, which reads dispatching_type and order_source
    // only once, at the moment it runs.
    viewModel.init();

    adapter = new ShipAdapter(new ArrayList<>(), this);
    binding.rvDistributtionapply.setLayoutManager(new LinearLayoutManager(activity));
    binding.rvDistributtionapply.setAdapter(adapter);
    binding.rvDistributtionapply.onRefreshEnable(false);
    binding.rvDistributtionapply.setLoadMoreEnable(false);

    bindListeners();
    viewModel.getDeliveryAreas();
  }

  public void bindListeners() {
    // The ship-type picker is attached only for a "part" order whose dispatching_type is not
    // "pickup". Both checks call equals on the literal, so a null dispatching_type counts as not
    // pickup, and a null order_source fails the check. The condition is read only once, so later
    // changes to dispatching_type neither add nor remove this handler.
    if (!"pickup".equals(viewModel.dispatching_type.get()) && "part".equals(viewModel.order_source)) {
      binding.tvShipType.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          List<String> strings = new ArrayList<>();
          strings.add(getString(R.string.supply_ship));
          strings.add(getString(R.string.supply_ship_renvovik));
          showWheelPicker(strings, supplyShipType);
        }
      });
    }

    binding.tvLogisticsCompany.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        viewModel.getLogisticsCompany();
      }
    });

    // These five text watchers all do the same thing: after any edit of the company, etLogisticSn,
    // address, contact or phone field they call viewModel.JudegBtnEnable. A new field that should
    // take part needs its own watcher.
    binding.tvLogisticsCompany.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        viewModel.JudegBtnEnable();
      }
    });

    binding.etLogisticSn.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        viewModel.JudegBtnEnable();
      }
    });

    binding.etReceiveAddress.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        viewModel.JudegBtnEnable();
      }
    });

    binding.etContact.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        viewModel.JudegBtnEnable();
      }
    });

    binding.etPhone.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        viewModel.JudegBtnEnable();
      }
    });
  }

  private void showWheelPicker(List<String> list, int type) {
    // The wheel opens on its first entry on every call. The captured type decides on OK whether
    // the chosen string sets dispatching_type or logistics_company, and both OK and cancel hide
    // the wheel again.
    viewModel.isWheelShow.set(true);
    binding.iWheelCurved.setList(list);
    binding.iWheelCurved.setSelectPosition(0);
    binding.iWheelCurved.setListener(new WheelPickerView.WheelPickerViewListener() {
      @Override
      public void onItemSelect(int position) {
      }

      @Override
      public void onCancelClick() {
        viewModel.isWheelShow.set(false);
      }

      @Override
      public void onOkClick(String selectStr) {
        viewModel.isWheelShow.set(false);
        if (type == supplyShipType) {
          // Any choice other than the supply_ship_renvovik string maps to "delivery".
          if (getString(R.string.supply_ship_renvovik).equals(selectStr)) {
            viewModel.dispatching_type.set("renvovik");
          } else {
            viewModel.dispatching_type.set("delivery");
          }
        } else {
          viewModel.logistics_company.set(selectStr);
        }

      }
    });
  }

  private ShipCallBack callBack = new ShipCallBack() {
    @Override
    public void showLogisticsCompanyPicker() {
      showWheelPicker(viewModel.getLogisticsCompanyList(), logisticsCompanyType);
    }

    @Override
    public void clearShipTypeDrawable() {
      binding.tvShipType.setCompoundDrawables(null, null, null, null);
    }

    @Override
    public void showPickupAreas(List<PickupArea> mPickupAreas) {
      adapter.refreshData(mPickupAreas);
    }

    @Override
    public void insertPickupPoints(List<PickupPoint> data) {
      // Points are inserted right after the selected area row as nodeType 2 rows, each with the
      // point's parent_id as its id. With the area at 3 and two points, they land at 4 and 5, and
      // the row that was at 4 moves to 6. An areaPosition of -1 would put them at the top of the
      // list.
      int position = adapter.getAreaPosition() + 1;

      for (PickupPoint pickupPoint : data
          ) {
        PickupArea t = new PickupArea();
        t.setId(pickupPoint.getParent_id());
        t.setNodeType(2);
        t.setPickupPoint(pickupPoint);
        adapter.getData().add(position, t);
        position++;
      }
      adapter.notifyDataSetChanged();
    }

    @Override
    public PickupPoint takeSelectedPickupPoint() {
      PickupPoint data = null;

      // Returns null unless both an area and a point are selected, meaning neither position is -1.
      // Otherwise it returns the point object stored in the adapter row, with its parent_id
      // overwritten by the selected area's id.
      if (adapter.getPointPosition() != -1 && adapter.getAreaPosition() != -1) {
        PickupArea pickupArea = adapter.getData().get(adapter.getAreaPosition());
        data = adapter.getData().get(adapter.getPointPosition()).getPickupPoint();
        data.setParent_id(pickupArea.getId());
        JLog.jsonD(TAG, "pickupPoint:", data);
        JLog.jsonD(TAG, "pickupArea:", pickupArea);
      }

      return data;
    }
  };

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only RESULT_OK for request 1752 is acted on: it posts event 1002 on RxBus carrying
    // viewModel.position, then closes the screen.
    if (requestCode == 1752 && resultCode == RESULT_OK) {
      RxBus.getInstance().send(1002, new EventInfo(viewModel.position));
      finish();
    }
  }
}
