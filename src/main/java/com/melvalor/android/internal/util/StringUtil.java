/*
 * Small null-tolerant string helpers: an emptiness check, trimming with a log note, an ASCII
 * alphanumeric test and hex color parsing.
 */
package com.melvalor.android.internal.util;

import android.graphics.Color;

public class StringUtil {

	public static boolean isValid(CharSequence s) {
		return (s != null) && (s.length() > 0);
	}
	
	/**
	 * Null passes through unchanged; fieldName only labels the log entry written when trimming
	 * removed something.
	 */
	public static String trimString(String fieldName, String theString) {
		
		String result = theString;
		
		if (theString != null) {
			String trimmed = theString.trim();
			if (theString.length() != trimmed.length()) {
				Logger.log(3000, "StringUtil", null, "Trimmed white space around ", fieldName);
			}
			
			result = trimmed;
		}
		
		return result;
	}
	
	private static final java.util.regex.Pattern alphaNumericPattern = java.util.regex.Pattern.compile("[^a-zA-Z0-9]");
	
	public static boolean onlyAlphaNumericCharsInString(String theString) {
		
		boolean result = true;
		
		if (isValid(theString)) {
			java.util.regex.Matcher matcher = alphaNumericPattern.matcher(theString);
			// The pattern matches any character outside ASCII letters and digits, so one hit means
			// failure; null or empty input counts as true.
			result = !matcher.find();
		}
		
		return result;
	}
	
	public static Integer colorFromHexString(String s) {
		Integer result = null;
		
		if (s != null && s.startsWith("#") && (s.length() == 7 || s.length() == 9)) {

			String colorStr = s;
	
			try {
				if (s.length() == 9) {
					// Moves a trailing alpha pair to the front, as parseColor expects: #11223380
					// becomes #80112233.
					colorStr = "#" + s.substring(7, 9) + s.substring(1, 7);
				}
				
				result = Color.parseColor(colorStr);
			}
			catch (Exception e) {
				Logger.log(2000, "Color", null, "Unable to parse color: ", colorStr);
			}
		}
		else {
			Logger.log(2000, "Color", null, "Not supported: ", s);
		}
		
		return result;
	}
}
