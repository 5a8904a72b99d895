/*
 * Base for asynchronous API calls. A subclass's background work builds a request JSON, can fill in
 * device fields with appendDeviceInfo, and calls sendRequest. sendRequest uses the private key
 * cached in Constants for the current GlobalInfo key mode, or first fetches one through a key
 * exchange. onPreExecute may show a loading dialog. The JSONObject result then goes through
 * handleResult, which dismisses the dialog, updates GlobalInfo and dispatches by ret_code.
 * sendRequest records apiPath, which the path checks in handleResult and handleError read later.
 */
package com.garlevel.base;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.garlevel.base.crypto.RequestCrypto;
import com.garlevel.base.model.HttpTransConf;
import com.garlevel.base.model.RiskItem;
import com.garlevel.base.util.LogUtil;
import com.garlevel.base.util.SignChecker;
import com.garlevel.base.util.ToastUtil;
import com.garlevel.base.util.Utils;
import com.garlevel.base.widget.LoadingProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseTask extends AsyncTask{
	
	private LoadingProgressDialog progressDialog;
	/**
	 * Zero means no loading dialog. Any other value is passed to LoadingProgressDialog.show.
	 */
	private int loadingType = 0;
	/**
	 * Stays empty until sendRequest runs, so the path-specific checks match nothing before that.
	 */
	private String apiPath="";
	
	//系统类错误码
	private static final String[] systemErrorCodes={"9999","9990","9991","9970",
												"9094","9000","8000","6001",
												"2008","2007","2006", "1110",
												"1109","1107","1106","1105",
												"1100","1019","1016","1015",
												"1014","1009","1007","1005"};

	/**
	 * Must be a BaseActivity whenever handleError meets a system error code, because it is cast
	 * there.
	 */
	protected Context context;
	
	/**
	 * handleError clears it once it is used, so it suppresses at most one error report.
	 */
	private boolean ignoreError = false;//某个请求发现错误是否不报错
	
	public BaseTask(Context context) {
		super();
		this.context = context;
		this.loadingType = 0;
	}

	public BaseTask(Context context, int loadingType) {
		super();
		this.context = context;
		this.loadingType = loadingType;
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		if(loadingType != 0){
			progressDialog = LoadingProgressDialog.show(context, loadingType);
		}
	}
	
	@Override
	protected void onPostExecute(Object object) {
		// The background result must be a JSONObject or null. Any other type throws
		// ClassCastException here.
		JSONObject resultObject = (JSONObject)object;
		handleResult(resultObject);
	}
	
	/**
	 * Returns the five risk fields as a JSON string. With no RiskItem instance it returns an empty
	 * object, "{}".
	 */
	protected String buildRiskInfo(){
		RiskItem item = RiskItem.getInstance();
		Map<String,String> riskInfo = new HashMap<String, String>();
		if (item != null) {
			riskInfo.put("frms_mac_addr", item.getMacAddress());
			riskInfo.put("frms_imei", item.getImei());
			riskInfo.put("frms_sim_id", item.getImsi());
			riskInfo.put("frms_mechine_id", item.getMachineId());
			riskInfo.put("frms_ip_addr", item.getIpAddress());
		}
		JSONObject json = new JSONObject(riskInfo);
		return json.toString();
	}
	
	/**
	 * Posts the partner id, timestamp, IP and machine id to the TRANS_GET_KEY path to obtain a
	 * private key. The key is cached, and in mode 1 postJson is then resent to apiPath with that
	 * key.
	 */
	private JSONObject encryptRequest(int mode, JSONObject postJson, String apiPath, String amount, String userId) {
		JSONObject params = new JSONObject();
		try {
			params.put("oid_partner", "YOUR_OID_PARTNER");
			params.put("timestamp", Utils.getTimestamp());
			
			String ip = "";
			String machineId = "";
			// Missing risk data sends empty strings rather than leaving the fields out.
			if (RiskItem.getInstance() != null) {
				ip = RiskItem.getInstance().getIpAddress();
				machineId = RiskItem.getInstance().getMachineId();
			}
			
			params.put("frms_ip_addr", ip);
			params.put("frms_mechine_id", machineId);
			
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		// The key request passes true with the embedded public key. Later requests pass false with
		// the private key.
		JSONObject reponse = RequestCrypto.request(params, HttpTransConf.TRANS_GET_KEY.path,
				"MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA4B4/Ux+0er5euGtRvcDo5mnCXy/7YwamF0dXODr0l0SpMEY7WdUxXhfayJt1pLY/qQbTZm+Lhh7SI72rm6YbEvXx8sCYzFs7Sf+rCvow9hgCPTdW2sSisi2ummW/cpVBAxCGx/St21GkMnEf87A5OUTFnX4w5wRWRio7XMh/pKpLbBCe7fFMl0MZjYD611rnYlbUPQ/cNQHRUYJrG/OjPlyb4WNT0NgZtE80o+vMKut3eEwoY0gk/qkNGRT4kNBCVEhn/XbIQ38g7ew7FHPawT320oOT9AvpiycgIUEQ+eFZ+RMPIZE8l0wiMYcmhgALDUdByuOrBh42tQTKA416EwIDAQAB",
				true);
		
		// A null response is returned as is. Codes other than 0000 and 8319 also come back
		// unchanged for handleResult to treat as failures.
		if (reponse != null) {
			String retCode = reponse.optString("ret_code", "");
			if (retCode.equals("0000"))
			{
							
				// An empty private_key returns a 9999 object before anything is cached. 9999 is a
				// system code, so handleError opens the result screen. The LE1007 object is built
				// only if creating that JSON throws.
				if (TextUtils.isEmpty(reponse.optString("private_key"))) {
					try {
						return new JSONObject("{'ret_code':'9999','ret_msg':'服务器繁忙，请稍候再试'}");
					} catch (JSONException e) {
						LogUtil.error("BaseTask", e.getMessage());
						try {
							return new JSONObject("{'ret_code':'LE1007','ret_msg':'网络链接繁忙'}");
						} catch (JSONException e1) {
							LogUtil.error("BaseTask", e1.getMessage());
						}
					}
				}
				
				String privateKey;
				// The key goes into the Constants field for the current key mode, which is the
				// field sendRequest reads, so later requests skip the exchange.
				if (GlobalInfo.getKeyMode() == 1) {
					Constants.privateKeyModeOne = reponse.optString("private_key");
					privateKey = Constants.privateKeyModeOne;
				} else {
					Constants.privateKey = reponse.optString("private_key");
					privateKey = Constants.privateKey;
				}
				
				// Only mode 1 resends the original request. In any other mode the key response
				// itself is returned.
				if (mode == 1) {
					reponse = RequestCrypto.request(postJson, apiPath, privateKey, false);
				}
			} else if (retCode.equals("8319")) {
				onSessionExpired();
			}
		}
		
		return reponse;
	}
	
	/**
	 * Runs on the background thread. For example, with key mode 1 and an empty privateKeyModeOne,
	 * encryptRequest runs, stores the key, and sends this request with it.
	 */
	protected JSONObject sendRequest(JSONObject jsonObject, String apiPath) {
		this.apiPath = apiPath;
		String privateKey ;
		if (GlobalInfo.getKeyMode() == 1) {
			privateKey = Constants.privateKeyModeOne;
		} else {
			privateKey = Constants.privateKey;
		}
		if (TextUtils.isEmpty(privateKey)) {
			//本地无private_key时先请求获取
			JSONObject requestObject = encryptRequest(1, jsonObject, apiPath, "", "");
			return requestObject;
			
		} else {
			JSONObject reponse = RequestCrypto.request(jsonObject, apiPath, privateKey, false);
			return reponse;
		}
	
	}

	/**
	 * sessionkey过期(8319)时的回调方法
	 */
	private void onSessionExpired() {
	}

	public abstract void onSuccess(JSONObject object);
	
	public void handleFailure(JSONObject object){
		// 8888 and system codes skip Utils.onRequestFailed. For example, 1005 is a system code,
		// while the local LE1001 signature failure does trigger the call.
		if (!object.optString("ret_code").equals("8888") && !isSystemError(object.optString("ret_code"))) {
			Utils.onRequestFailed();
		}
	}
	
	public void handleError(String code, String msg){
		// init.htm and faceupdate.htm never show a message. On other paths a set ignoreError
		// suppresses one message. Otherwise system codes open ResultActivity and any other code
		// shows a short toast.
		if ("init.htm".equals(apiPath) || "faceupdate.htm".equals(apiPath) ) {
			ignoreError = false;
		} else if (ignoreError) {
			ignoreError = false;
		} else {
			if (isSystemError(code)) {
				BaseActivity activity=(BaseActivity) context;
				activity.showResult(msg);
			} else {
				ToastUtil.show(context, msg, Toast.LENGTH_SHORT);
			}
		}
	}
	
	/**
	 * Exact, case-sensitive match against the fixed list. handleResult passes optString values,
	 * which are never null.
	 */
	protected boolean isSystemError(String code) {
		boolean flag=false;
		for(int i=0;i<systemErrorCodes.length;i++){
			if(code.equals(systemErrorCodes[i])){
				flag=true;
				break;
			}
		}
		return flag;
	}
	/**
	 * 将设备信息填充到请求json中
	 * @param o 要填充的json
	 */
	public void appendDeviceInfo(JSONObject o) {
		// A null argument is replaced by a local object the caller cannot reach, so callers must
		// pass their own JSONObject to receive the fields.
		if (o == null) {
			o = new JSONObject();
		}

		try {
			o.put("flag_chn", "1");
			// RiskItem must already be initialized here.
			RiskItem item = RiskItem.getInstance();
			String param;
			int ret;		
			
			// IMEI and machine id are always put, and so are the two int fields. The remaining
			// string fields are added only when non-empty.
			param = item.getImei();
			o.put("imei_request", param);
					
			param = item.getMachineId();
			o.put("machine_id", param);

			param = item.getImsi();
			if (!TextUtils.isEmpty(param)) 
				o.put("imsi_request", param);
			String imsi = param;

			param = item.getMacAddress();
			if (!TextUtils.isEmpty(param)) 
				o.put("mac_request", param);
			String mac = param;
			
			param = item.getLatitude();
			if (!TextUtils.isEmpty(param)) 
				o.put("latitude", param);
			String latitude = param;
			
			param = item.getLongitude();
			if (!TextUtils.isEmpty(param)) 
				o.put("longitude", param);
			String longitude = param;
			
			param = item.getStationInfo();
			if (!TextUtils.isEmpty(param)) 
				o.put("station_info", param);
			String stationInfo = param;
			
			param = item.getOsRelease();
			if (!TextUtils.isEmpty(param))
				o.put("os_release", param);
			String osRelease = param;
			
			param = item.getNetWork();
			if (!TextUtils.isEmpty(param))
				o.put("net_work", param);
			String netWork = param;
			
			ret = item.getNetType();
			o.put("net_type", ret);
			int netType = ret;
			
			param = item.getAppName();
			if (!TextUtils.isEmpty(param))
				o.put("app_name", param);
			String appName = param;

			param = item.getAppId();
			if (!TextUtils.isEmpty(param))
				o.put("app_id", param);	
			String packageName = param;
			
			param = item.getOsModel();
			if (!TextUtils.isEmpty(param))
				o.put("os_model", param);
			String osModel = param;
			
			ret = item.getOsSdk();
			o.put("os_sdk", ret);
			int osSDK = ret;
			
			param = item.getManufacturer();
			if (!TextUtils.isEmpty(param))
				o.put("manufacturer", param);
			String manufacture = param;
			
			param = item.getScreen();
			if (!TextUtils.isEmpty(param))
				o.put("screen", param);
			String screenPx = param;
			
			// This fixed SDK version string goes into every request filled here.
			o.put("ver_sdk", "1.2.2");
			
			LogUtil.debug("BaseTask", "imei: " + item.getImei());
			LogUtil.debug("BaseTask", "machineID: " + item.getMachineId());
			LogUtil.debug("BaseTask", "imsi: " + imsi);
			LogUtil.debug("BaseTask", "mac: " + mac);
			LogUtil.debug("BaseTask", "latitude: " + latitude);
			LogUtil.debug("BaseTask", "longitude: " + longitude);
			LogUtil.debug("BaseTask", "stationInfo: " + stationInfo);
			LogUtil.debug("BaseTask", "osRelease: " + osRelease);
			LogUtil.debug("BaseTask", "netWork: " + netWork);
			LogUtil.debug("BaseTask", "netType: " + netType);
			LogUtil.debug("BaseTask", "appName: " + appName);
			LogUtil.debug("BaseTask", "packageName: " + packageName);
			LogUtil.debug("BaseTask", "osModel: " + osModel);
			LogUtil.debug("BaseTask", "osSDK: " + osSDK);
			LogUtil.debug("BaseTask", "manufacture: " + manufacture);
			LogUtil.debug("BaseTask", "screenPx: " + screenPx);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	protected void handleResult(JSONObject resultObject){
		// Calls AsyncTask's own onPostExecute, since this class's override forwards here.
		super.onPostExecute(resultObject);

		if (progressDialog != null) {
			progressDialog.dismiss();
		}
		
		// A null result only dismisses the dialog, and no callback runs.
		if (resultObject != null){
			
			// GlobalInfo sees every non-null response, success or not, before dispatch.
			GlobalInfo.update(resultObject);
			
			String code = resultObject.optString("ret_code", "");
			String msg = resultObject.optString("ret_msg", "");
			// Both 0000 and 000000 count as success. AGREEMENT_QUERY and USER_PAYMENT responses
			// skip SignChecker. Every other success must verify, or a local LE1001 failure goes to
			// handleFailure alone, without a message.
			if(code.equals("0000") || code.equals("000000")){
				if (HttpTransConf.AGREEMENT_QUERY.path.equals(apiPath) || HttpTransConf.USER_PAYMENT.path.equals(apiPath)) {
					onSuccess(resultObject);
				} else if (!SignChecker.verify(resultObject)) {
					JSONObject o = new JSONObject();

					try {
						o.put("ret_code", "LE1001");
						o.put("ret_msg", "SDK签名验证失败");
						handleFailure(o);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				} else {
					onSuccess(resultObject);
				}
			}else{
				// 8319 calls onSessionExpired instead of any failure callback. 8888 reaches
				// handleFailure but not handleError, so no message appears.
				if (code.equals("8319")) {//session过期
					onSessionExpired();
				} else if (code.equals("8888")) {
					//8888不提示错误
					handleFailure(resultObject);
				} else {
					handleFailure(resultObject);
					
					handleError(code, msg);
				}
			}
		}
	}
}
