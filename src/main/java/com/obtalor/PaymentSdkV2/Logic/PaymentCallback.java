/*
 * Reports a payment outcome to its caller as a code, a message and data.
 */
package com.obtalor.PaymentSdkV2.Logic;

public interface PaymentCallback {
	void onCallback(int code, String msg, String data);
}
