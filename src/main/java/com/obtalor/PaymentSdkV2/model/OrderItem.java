package com.obtalor.PaymentSdkV2.model;

/**
 * An order made for a payment.
 */
public class OrderItem {
}
