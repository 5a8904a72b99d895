/*
 * Backs the main-business selection screen. The Intent bundle gives the list type ("part", or
 * anything else for capacity), the current selection as comma-separated names, and whether to save
 * to the server. getData loads the matching list and pre-checks items whose names are in that
 * selection; the listChange methods turn the loaded list into ProductKindsModel items, which
 * onClickbtn later reads. onClickbtn joins the checked names, saves them when required, then
 * returns them under "main" and finishes the screen.
 */
package com.renvovik.publiclib.business.viewmodel.personinfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.renvovik.commonlib.bean.Base;
import com.renvovik.commonlib.business.callback.ServiceCallback;
import com.renvovik.commonlib.business.viewmodel.BaseVM;
import com.renvovik.commonlib.util.CommonUtils;
import com.renvovik.dialoglib.loading.LoadingDialog;
import com.renvovik.httpbundle.bean.ProductSelectCapacityBean;
import com.renvovik.httpbundle.bean.ProductSelectPartBean;
import com.renvovik.publiclib.bean.personinfo.ProductKindsModel;
import com.renvovik.publiclib.business.callback.personinfo.MainBusinnesSelectViewCallBack;
import com.renvovik.publiclib.business.service.personinfo.MainBusinnesSelectService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MainBusinnesSelectVM extends BaseVM {
	protected List<ProductSelectPartBean.PTData> list_parts = new ArrayList<>();
	protected List<ProductSelectCapacityBean.DataBean> list_capacity = new ArrayList<>();
	/**
	 * Rebuilt by each listChange call; onClickbtn reads whichever list was built last, so one of
	 * them must run before submit or nothing is sent as checked.
	 */
	private List<ProductKindsModel> productKindsModels = new ArrayList<>();
	private MainBusinnesSelectService service;
	private MainBusinnesSelectViewCallBack callback;
	private String type;
	private boolean isNeedCommit;
	private String selectProducts;

	public MainBusinnesSelectVM(MainBusinnesSelectViewCallBack callback) {
		super(callback);
		this.callback =  callback;
		service = new MainBusinnesSelectService(subscription);
		Bundle data = callback.getIntentData();
		if(data != null){
			type = data.getString("type");
			selectProducts = data.getString("tips");
			// Defaults to true, so callers that omit the flag get the server save.
			isNeedCommit = data.getBoolean("isNeedCommit",true);
		}
	}

    public List<ProductKindsModel> listChangeProductKindsModelCapacity(){
        // A new list on each call; the models copy the check state and name, so later changes to
        // list_capacity don't reach them.
        productKindsModels= new ArrayList<>();
        for(int i=0;i<list_capacity.size();i++){
            ProductKindsModel productKindsModel = new ProductKindsModel();
            productKindsModel.setItem_check(list_capacity.get(i).isIs_check());
            productKindsModel.setItem_name(list_capacity.get(i).getCat_name());
            productKindsModels.add(productKindsModel);
        }
        return  productKindsModels;
    }

    public List<ProductKindsModel> listChangeProductKindsModelPart(){
        productKindsModels= new ArrayList<>();
        for(int i=0;i<list_parts.size();i++){
            ProductKindsModel productKindsModel = new ProductKindsModel();
            productKindsModel.setItem_check(list_parts.get(i).isIs_check());
            productKindsModel.setItem_name(list_parts.get(i).getType_name());
            productKindsModels.add(productKindsModel);
        }
        return  productKindsModels;
    }

	public void getData(){
		// Any type other than "part", including null from a missing bundle, loads the capacity
		// list.
		if("part".equals(type)){
			service.loadTemplate(new ServiceCallback<ProductSelectPartBean>(){
				@Override
				public void onError(Throwable e) {
					LoadingDialog.dismiss();
				}

				@Override
				public void onNext(ProductSelectPartBean productSelectPartBean) {
					if ("1".equals(productSelectPartBean.getStatus_code())){
						// Clear then addAll, so a reload replaces the list rather than appending
						// to it.
						list_parts.clear();
						list_parts.addAll(productSelectPartBean.getData());
						// Pre-checking runs before showSelectedBusiness so the view sees the
						// stored selection.
						if(!CommonUtils.isEmpty(selectProducts))
								getChecked(selectProducts.split(","));
						callback.showSelectedBusiness(type);
					}else {
						CommonUtils.showToast(productSelectPartBean.getMessage());
					}


					// Runs whatever the status: non-empty data passes false to setSelectEnabled,
					// while empty or missing data passes true.
					if(productSelectPartBean.getData() != null && productSelectPartBean.getData().size() != 0){
						callback.setSelectEnabled(false);
					}else {
						callback.setSelectEnabled(true);
					}
				}
			});
		}else {
			service.loadCapacityProducts(new ServiceCallback<ProductSelectCapacityBean>(){
				@Override
				public void onError(Throwable e) {
					LoadingDialog.dismiss();
				}

				@Override
				public void onNext(ProductSelectCapacityBean productSelectCapacityBean) {
					if ("1".equals(productSelectCapacityBean.getStatus_code())){
						list_capacity.clear();
						list_capacity.addAll(productSelectCapacityBean.getData());
						if(!CommonUtils.isEmpty(selectProducts))
							getChecked(selectProducts.split(","));
						callback.showSelectedBusiness(type);
					}else {
						CommonUtils.showToast(productSelectCapacityBean.getMessage());
					}


					if(productSelectCapacityBean.getData() != null && productSelectCapacityBean.getData().size() != 0){
						callback.setSelectEnabled(false);
					}else {
						callback.setSelectEnabled(true);
					}
				}
			});
		}

	}

	/**
	 * Marks items whose name exactly equals any given name; e.g. "A,B" checks items named A and B.
	 * Names with extra spaces or unknown names match nothing, and checks are only set, never
	 * cleared.
	 */
	private void getChecked(String[] products){
		if("part".equals(type)){
			for (ProductSelectPartBean.PTData bean : list_parts){
				for(String name : products){
					if(name.equals(bean.getType_name())){
						bean.setIs_check(true);
					}
				}
			}
		}else {
			for (ProductSelectCapacityBean.DataBean bean : list_capacity){
				for(String name : products){
					if(name.equals(bean.getCat_name())){
						bean.setIs_check(true);
					}
				}
			}
		}
	}

	public String getType() {
		return type;
	}


	public void onClickbtn(View view){
		// Each checked name is appended with a comma, so A and B give "A,B,", and the last comma
		// is cut below to give "A,B"; no checks give "".
		StringBuffer products = new StringBuffer("");
        for(ProductKindsModel productKindsModel:productKindsModels){
            if(productKindsModel.isItem_check()){
                products.append(productKindsModel.getItem_name()+",");
            }
        }

        String submit_string;
        if(CommonUtils.isEmpty(products)){
            submit_string = products.toString();
        }else {
            submit_string =products.toString().substring(0,products.length()-1);
        }

        HashMap<String,Object> param = new HashMap<>();
        // The field name sent follows the list type: "product" for parts, "capacity_product"
        // otherwise.
        if("part".equals(type)){
			param.put("product",submit_string);
		}else {
			param.put("capacity_product",submit_string);
		}
		callback.showLoaddingDialog();

		if(isNeedCommit)
			service.modifyUserInfo2(param,new ServiceCallback<Base>(){
				@Override
				public void onError(Throwable e) {
					LoadingDialog.dismiss();
				}
				@Override
				public void onNext(Base base) {
					LoadingDialog.dismiss();
					// The screen closes only on status "1"; the server message is shown either
					// way.
					if(base.getStatus_code().equals("1")){
						activityfinish(submit_string);
					}
					CommonUtils.showToast(base.getMessage());
				}
			});
		else{
			// Without a server save, the selection goes straight back to the caller.
			LoadingDialog.dismiss();
			activityfinish(submit_string);
		}
	}

	private void activityfinish(String submit_string) {
		Bundle bundle = new Bundle();
		// ActivityPersonalVM reads this "main" extra for request code 325.
		bundle.putString("main", submit_string);
		callback.setResultCode(Activity.RESULT_OK,bundle);
		callback.finishActivity();
	}
}
