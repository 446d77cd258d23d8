/*
 * Item type adding nothing to dalrolia.AbstractItem; its id goes straight to the superclass
 * constructor.
 */
package com.melvalor.android.promote;

public class Article extends dalrolia.AbstractItem {

    public Article(String id) {
        super(id);
    }
}
