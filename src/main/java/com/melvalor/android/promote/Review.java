/*
 * Holds one review of an item; only itemId is checked, and a missing one is logged rather than
 * rejected.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.Logger;
import com.melvalor.android.internal.util.StringUtil;

public class Review {
	
	public String itemId;
	public java.util.Date reviewDate;
	public Integer rating;
	public String reviewText;
	public Boolean recommended;

	public Review(String itemId, java.util.Date reviewDate, Integer rating, String reviewText, Boolean recommended) {
        if(!StringUtil.isValid(itemId)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, "Review", e, "Review created with invalid field: itemId is null or empty.");
        }
        this.itemId = itemId;
        // Date, rating, text and recommendation are stored as given, so any of them may be null,
        // and rating has no range check.
        this.reviewDate = reviewDate;
        this.rating = rating;
        this.reviewText = reviewText;
        this.recommended = recommended;
    }
}
