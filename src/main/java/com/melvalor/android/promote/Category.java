/*
 * Item type adding nothing to dalrolia.BaseItem; its id goes straight to the superclass
 * constructor.
 */
package com.melvalor.android.promote;

public class Category extends dalrolia.BaseItem {
	
    public Category(String id) {
        super(id);
    }
}
