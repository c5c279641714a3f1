/*
 * Robolectric tests of the MiPush channel as seen from outside. Each test hands a fresh activity
 * to SDKConfig, then drives the channel through adapter calls and through events dispatched by
 * GEventsDispatcher. Push registration is read from the preferences that MiPushClient.registerPush
 * writes. uploadRegID is checked against a local CollectInfoServer, using the saved "registerId"
 * and the GSDK log.
 */
package com.obtalor.PaymentSdkV2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.sdk.base.GLog;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.SharePreSaver;
import com.obtalor.sdk.base.event.GEventsDispatcher;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import collectinfo.CollectInfoServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformMIPUSHTest {
	private Activity activity;
	/**
	 * JUnit builds each test its own platform, but GEventsDispatcher's listeners are static and
	 * outlive it.
	 */
	private final PlatformMIPUSH platform = new PlatformMIPUSH();

	@Before
	public void handOverActivity() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// PlatformAdapter.getActivity reads SDKConfig, so this has to run before any platform
		// call.
		SDKConfig.setActivity(activity);
	}

	/** An activity whose assets lack the push config. */
	public static class NoAssetActivity extends Activity {
		@Override
		public AssetManager getAssets() {
			// Only the framework's own assets are visible here, so the app's asset config cannot
			// be opened.
			return Resources.getSystem().getAssets();
		}
	}

	private void dispatch(String name) throws Exception {
		GEventsDispatcher.dispatchEvents("GGameActivity_EVENT", new JSONObject().put("name", name));
	}

	private SharedPreferences push() {
		return activity.getSharedPreferences(MiPushClient.PREFS, 0);
	}

	@Test
	public void loginFinishRegistersPushWithTheAssetKeys() throws Exception {
		platform.showChannelLogin(result -> { });  // waits for onCreate off the game's thread
		platform.onCreate(null);
		dispatch("loginfinish");
		assertEquals("2882303761512345678", push().getString("app_id", null));
		assertEquals("5551234567890", push().getString("app_key", null));
	}

	@Test
	public void pushRegistersOnceAndOnlyOnLoginFinish() throws Exception {
		platform.onCreate(null);
		dispatch("logout");
		assertNull("another name registers nothing", push().getString("app_id", null));
		dispatch("loginfinish");
		// commit() clears synchronously, so any app_id seen afterwards could only come from the
		// second loginfinish.
		push().edit().clear().commit();
		dispatch("loginfinish");
		assertNull("the listener is gone after loginfinish", push().getString("app_id", null));

		// push() still reads the test's activity, and its preferences are app-wide, so it sees
		// anything this new activity would register.
		SDKConfig.setActivity(Robolectric.buildActivity(NoAssetActivity.class).setup().get());
		platform.onCreate(null);  // the error is caught, and no listener is left
		dispatch("loginfinish");
		assertNull(push().getString("app_id", null));
	}

	@Test
	public void answersAsAPushChannelWithoutLoginOrRealName() {
		assertEquals("mipush", platform.getPlatName());
		assertEquals("mipush", platform.getChannelUserName());
		assertFalse(platform.hasChannelLogin());
		assertTrue(platform.hasChannelCertification());
		assertTrue(platform.hasChannelPreventAddition());
		assertFalse(platform.canShowChannelRealName());
		assertEquals("http://pay.gamevendor.example/single_m7723/ordernew", platform.getOrderUrl(new PayParam()));
	}

	@Test
	public void realNameResultIsNotSuccess() {
		final List<ChannelRealNameResult> results = new ArrayList<>();
		// The size is checked with no wait, so the callback has to run inside this call.
		platform.getRealNameResult("player", results::add);
		assertEquals(1, results.size());
		assertFalse(results.get(0).isSuccess);
	}

	@Test
	public void payCallsBack101OnlyOnAnError() {
		final List<Object[]> calls = new ArrayList<>();
		PayParam param = new PayParam();
		param.chargeName = "gems";
		param.price = 600;
		PaymentCallback record = (code, msg, data) -> calls.add(new Object[] {code, msg, data});
		// pay is protected, and this test shares PlatformAdapter's package, so it can call pay
		// directly.
		platform.pay(param, new OrderItem(), record);
		assertEquals("the push channel takes no payment", 0, calls.size());

		platform.pay(null, new OrderItem(), record);
		assertEquals(1, calls.size());
		assertEquals(101, calls.get(0)[0]);
		assertEquals("支付失败", calls.get(0)[1]);
		assertNotNull(calls.get(0)[2]);
	}

	private static void await(BooleanSupplier done) throws InterruptedException {
		// Polls every 50 ms up to 200 times, about 10 s, then fails if the condition still does
		// not hold.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(done.getAsBoolean());
	}

	private String savedId() {
		return SharePreSaver.get(activity, "registerId", "0");
	}

	@Test
	public void uploadRegIDSendsANewIdAndSavesItOnceTheApiTakesIt() throws Exception {
		// Port 0 lets the system pick a free port, and port() reports it.
		CollectInfoServer server = new CollectInfoServer(0);
		// Proxy properties route the channel's plain-HTTP requests to the local server. They are
		// JVM-wide, so finally clears them.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			PlatformMIPUSH.uploadRegID("reg-1");
			await(() -> "reg-1".equals(savedId()));
			assertEquals("reg-1", server.registerId("mipush"));

			PlatformMIPUSH.uploadRegID("reg-1");  // saved already: sends nothing
			PlatformMIPUSH.uploadRegID("");
			PlatformMIPUSH.uploadRegID("reg-2");
			await(() -> "reg-2".equals(savedId()));
			// One post for reg-1, none for the repeat or the empty id, and one for reg-2 make 2.
			assertEquals(2, server.posts());

			server.stop();
			PlatformMIPUSH.uploadRegID("reg-3");
			await(() -> ShadowLog.getLogsForTag(GLog.TAG).stream().anyMatch(l -> "backinfo =null".equals(l.msg)));
			assertEquals("no answer, so the id is not saved", "reg-2", savedId());
		} finally {
			server.stop();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
