/*
 * Item type adding nothing to dalrolia.AbstractItem; its id goes straight to the superclass
 * constructor.
 */
package com.melvalor.android.promote;

public class Product extends dalrolia.AbstractItem {
	
    public Product(String id) {
        super(id);
    }
}
