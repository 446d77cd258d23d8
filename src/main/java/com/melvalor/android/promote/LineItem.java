/*
 * Pairs an item with a quantity; invalid input is logged but still stored, never rejected.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.Logger;

public class LineItem {
	
	private final static String TAG = LineItem.class.getSimpleName();
	
    public dalrolia.BaseItem item;
    public Integer quantity;

    public LineItem(dalrolia.BaseItem item, Integer quantity) {
    	if (item == null) {
    		// The exception is built only to carry a stack trace into the log, and it is never
    		// thrown.
    		IllegalArgumentException e = new IllegalArgumentException();
    		Logger.log(1000, TAG, e, "LineItem created is invalid: Item provided is null");
    		
    	}
    	// Only a zero quantity is logged; null and negative quantities pass silently.
    	if (quantity != null && quantity == 0) {
    		IllegalArgumentException e = new IllegalArgumentException();
    		Logger.log(1000, TAG, e, "LineItem created is invalid: Quantity is 0");
    		
    	}
        this.item = item;
        this.quantity = quantity;
    }
}
