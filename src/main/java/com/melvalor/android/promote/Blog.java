/*
 * Item type adding nothing to dalrolia.AbstractItem; its id goes straight to the superclass
 * constructor.
 */
package com.melvalor.android.promote;

public class Blog extends dalrolia.AbstractItem {
	
    public Blog(String id) {
        super(id);
    }
}
