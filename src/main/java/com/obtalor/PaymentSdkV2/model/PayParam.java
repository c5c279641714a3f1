/*
 * Plain fields that are handed to a channel's getOrderUrl and pay.
 */
package com.obtalor.PaymentSdkV2.model;

/**
 * What the game asks to pay for.
 */
public class PayParam {
	public String chargeName;
	public int price;
}
