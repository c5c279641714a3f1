/*
 * Connects a push-notification client to the payment SDK's platform adapter. onCreate reads AppKey
 * and AppID from a bundled config file and then registers a one-shot listener. When the game
 * activity reports "loginfinish", that listener registers push (in the main process only), routes
 * the push client's logging into GLog, and unsubscribes itself. uploadRegID sends a new
 * registration id to the server on a pool thread. It caches the id in shared preferences only on a
 * confirmed reply, so the same id is not sent twice.
 */
package com.obtalor.PaymentSdkV2.model;

import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;

import com.fxlib.util.android.FAJson;
import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.base.event.GEvents;
import com.obtalor.sdk.base.event.GEventsDispatcher;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;
import com.support.utils.HttpClientSupport;
import com.xiaomi.channel.commonutils.logger.LoggerInterface;
import com.xiaomi.mipush.sdk.Logger;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.json.JSONObject;

public class PlatformMIPUSH extends PlatformAdapter {
	/**
	 * Starts at one and is released only at the end of onCreate, so callers that wait on it
	 * through waitForLatch block until setup has run.
	 */
	private CountDownLatch mLatch = new CountDownLatch(1);
	@Override
	public void onCreate(PaymentCallback callback) {
		try {

			GLog.i("initmiPush  ");
            FAJson ywConfig = new FAJson(SDKConfig.getActivity(),
                    "payment_res/joy_payment_mipush.txt");

            String AppKey=ywConfig.optString("mipushConfig.AppKey");
            final String AppID=ywConfig.optString("mipushConfig.AppID");

            GLog.i("initmiPush AppKey="+AppKey);
            GLog.i("initmiPush AppID="+AppID);

			// Push registration is deferred from onCreate until the game signals that login has
			// finished, which keeps the config values captured for later use.
			GEvents event = new GEvents() {
				@Override
				public void onEvent(String what, JSONObject jo) {
					if("GGameActivity_EVENT".equals(what)){
						String name = jo.optString("name");
						if("loginfinish".equals(name)) {

							GLog.i("init mi push");
							// Outside the main process the registration is skipped, but the logger
							// below is still installed and the listener is still removed.
							if (shouldInit()) {

								GLog.i("initmiPush 2222");
								MiPushClient.registerPush(SDKConfig.getActivity(), AppID,
										AppKey);
							}
							LoggerInterface newLogger = new LoggerInterface() {

								@Override
								public void setTag(String tag) {

								}

								@Override
								public void log(String content, Throwable t) {
									GLog.d(content);
								}

								@Override
								public void log(String content) {
									GLog.d(content);
								}
							};
							Logger.setLogger(SDKConfig.getActivity(), newLogger);
							// Here this is the listener itself, so only this instance is
							// unsubscribed and later loginfinish events do nothing.
							GEventsDispatcher.removeEvents("GGameActivity_EVENT",this);
						}
					}
				}
			};
			GEventsDispatcher.registerEvents("GGameActivity_EVENT",event);


		}catch (Exception e){
			try {
				e.printStackTrace();
			}catch (Exception e1){
				e1.printStackTrace();
			}
		}
		// This sits outside the try, so the latch is released even when reading the config throws;
		// otherwise anyone waiting on it would block forever.
		mLatch.countDown();
	}
	// Push is registered only from the app's main process
	private boolean shouldInit() {
		ActivityManager am = ((ActivityManager) getActivity().getSystemService(Context.ACTIVITY_SERVICE));
		List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
		String mainProcessName = getActivity().getPackageName();
		int myPid = android.os.Process.myPid();
		for (ActivityManager.RunningAppProcessInfo info : processInfos) {
			if (info.pid == myPid && mainProcessName.equals(info.processName)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public String getPlatName() {
		return "mipush";
	}

	@Override
	public boolean hasChannelLogin() {
		return false;
	}

	@Override
	public void showChannelLogin(GAction<ChannelLoginResult> callback) {
		// The wait only holds this call until onCreate has counted the latch down.
		waitForLatch(mLatch, new GAction<Boolean>(){
			@Override
			public void onResult(Boolean data) {

			}
		});
	}

	@Override
	public String getChannelUserName() {
		return "mipush";
	}

	@Override
	public String getOrderUrl(PayParam param) {
		return "http://pay.gamevendor.example/single_m7723/ordernew";
	}

	@Override
	protected void pay(PayParam param, OrderItem orderItem, PaymentCallback callback) {
		try {

			String chargeName = param.chargeName;
			String chargeCount = param.price + "";
		} catch (Exception ex) {
			ex.printStackTrace();
			callback.onCallback(101, "支付失败", ex.getMessage());
		}
	}

	@Override
	public boolean hasChannelCertification() {
		return true;
	}

	@Override
	public boolean hasChannelPreventAddition() {
		return true;
	}

	@Override
	public boolean canShowChannelRealName() {
		return false;
	}

	@Override
	public void getRealNameResult(String username, GAction<ChannelRealNameResult> callback) {
		// Always reports failure, so callers never receive a verified real-name result from this
		// platform.
		ChannelRealNameResult cr = new ChannelRealNameResult();
		cr.isSuccess = false;
		callback.onResult(cr);
	}

	@Override
	public void showChannelRealName(String username, GAction<ChannelRealNameResult> callback) {
	}



	public static void uploadRegID(final String regID) {
		if(TextUtils.isEmpty(regID)){
			return;
		}
		// The stored value defaults to "0", so the first non-empty id is uploaded, and a repeat of
		// the last confirmed id returns early.
		String pre = SharePreSaver.get(SDKConfig.getActivity(), "registerId", "0");
		if(regID.equals(pre)){
			return;
		}

		try{
			ThreadPool.getThreadPool().execute(new Runnable() {
				@Override
				public void run() {
					try{
						JSONObject jobj = new JSONObject();
						jobj.put("registerId", regID);
						jobj.put("plat", "mipush");
						String msg =  HttpClientSupport.post2("http://api.gamevendor.example/gameapi/collectInfo", jobj);
						GLog.i("backinfo =" + msg);
						if(msg != null){
							JSONObject obj = new JSONObject(msg);
							int status = obj.optInt("status", 0);
							// For example, a reply of {"status":1} stores regID. Any other status,
							// a missing field (read as 0) or a null reply leaves the old value, so
							// the next call retries.
							if(status == 1){
								SharePreSaver.set(SDKConfig.getActivity(), "registerId", regID);
							}
						}
					}catch(Exception e){
						e.printStackTrace();
					}
				}
			});
		}catch(Throwable t){
		t.printStackTrace();
		}

	}
}
