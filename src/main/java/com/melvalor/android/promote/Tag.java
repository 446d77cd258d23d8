/*
 * An item tag whose type should be one of a fixed set of names; any other type is logged but still
 * stored.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.Logger;

public class Tag extends dalrolia.BaseItem {
	
	public String tagType;

	public Tag(String id, String tagType) {
		super(id);
		if (isInvalidTagType(tagType)) {
			IllegalArgumentException e = new IllegalArgumentException();
			Logger.log(1000, TAG, e, "Created Tag with invalid field: tagType must be one of the specified Tag.Type values");
		}
		this.tagType = tagType;
	}

	/**
	 * Returns true unless the tag type is one of the accepted values.
	 */
	private static boolean isInvalidTagType(String s) {
		// Checked first because a switch on a null String throws NullPointerException.
		if (s == null) {
			return true;
		}
		// Matching is case-sensitive, so "size" counts as invalid.
		switch (s) {
			case "ItemClass":
			case "Size":
			case "Brand":
			case "Style":
			case "Keyword":
			case "ContentClass":
			case "Author":
			case "Gender":
				return false;
			default:
				return true;
		}
	}
}
