/*
 * Sets the contract each payment channel implements: start-up through onCreate, identity, optional
 * channel login and real-name checks, the order URL, and payment. Results return through
 * PaymentCallback or GAction callbacks. Subclasses read the current activity from SDKConfig, and
 * they can use waitForLatch to run a callback once another step has counted a latch down, without
 * blocking the caller.
 */
package com.obtalor.PaymentSdkV2.model;

import android.app.Activity;

import com.obtalor.PaymentSdkV2.ChannelRealNameResult;
import com.obtalor.PaymentSdkV2.Logic.PaymentCallback;
import com.obtalor.PaymentSdkV2.channelLogin.ChannelLoginResult;
import com.obtalor.sdk.base.SDKConfig;
import com.obtalor.sdk.base.utils.ThreadPool;
import com.obtalor.sdk.inf.GAction;

import java.util.concurrent.CountDownLatch;

/**
 * Base of a payment channel: what the SDK asks of each channel.
 */
public abstract class PlatformAdapter {

	public abstract void onCreate(PaymentCallback callback);

	public abstract String getPlatName();

	public abstract boolean hasChannelLogin();

	public abstract void showChannelLogin(GAction<ChannelLoginResult> callback);

	public abstract String getChannelUserName();

	public abstract String getOrderUrl(PayParam param);

	/**
	 * Being protected, this can be called only by subclasses and by code in this package.
	 */
	protected abstract void pay(PayParam param, OrderItem orderItem, PaymentCallback callback);

	public abstract boolean hasChannelCertification();

	public abstract boolean hasChannelPreventAddition();

	public abstract boolean canShowChannelRealName();

	public abstract void getRealNameResult(String username, GAction<ChannelRealNameResult> callback);

	public abstract void showChannelRealName(String username, GAction<ChannelRealNameResult> callback);

	public Activity getActivity() {
		// This is null until the game calls SDKConfig.setActivity.
		return SDKConfig.getActivity();
	}

	/**
	 * Waits for the latch off the caller's thread, then calls the action: true once the latch is released,
	 * false when the wait is interrupted.
	 */
	protected void waitForLatch(final CountDownLatch latch, final GAction<Boolean> action) {
		// The wait runs on the shared cached pool, so the action always runs on a pool thread.
		ThreadPool.getThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				try {
					// There is no timeout: a latch that never reaches zero keeps one pool thread
					// waiting indefinitely.
					latch.await();
					action.onResult(true);
				} catch (InterruptedException e) {
					action.onResult(false);
				}
			}
		});
	}
}
