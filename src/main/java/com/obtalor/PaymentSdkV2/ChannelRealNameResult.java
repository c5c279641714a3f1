/*
 * Holds the success flag handed to real-name GAction callbacks.
 */
package com.obtalor.PaymentSdkV2;

public class ChannelRealNameResult {
	public boolean isSuccess;
}
