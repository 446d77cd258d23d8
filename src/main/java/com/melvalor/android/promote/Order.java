/*
 * Plain holder for an order id, its line items and a total, stored exactly as passed with no
 * validation.
 */
package com.melvalor.android.promote;

public class Order {
	
	public String orderId;
	public java.util.List<LineItem> lineItems;
	public Double total;

	public Order(String orderId, java.util.List<LineItem> lineItems, Double total) {
        this.orderId = orderId;
		this.lineItems = lineItems;
		this.total = total;

	}
}
