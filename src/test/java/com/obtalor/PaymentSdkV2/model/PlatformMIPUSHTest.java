package com.obtalor.PaymentSdkV2.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.sdk.base.SDKConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformMIPUSHTest {
	private Activity activity;
	private final PlatformMIPUSH platform = new PlatformMIPUSH();

	@Before
	public void handOverActivity() {
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SDKConfig.setActivity(activity);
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
		platform.pay(param, new OrderItem(), (code, msg, data) -> calls.add(new Object[] {code, msg, data}));
		assertEquals("the push channel takes no payment", 0, calls.size());

		platform.pay(null, new OrderItem(), (code, msg, data) -> calls.add(new Object[] {code, msg, data}));
		assertEquals(1, calls.size());
		assertEquals(101, calls.get(0)[0]);
		assertEquals("支付失败", calls.get(0)[1]);
		assertNotNull(calls.get(0)[2]);
	}
}
