package com.melvalor.android.internal.util;

import android.os.Build;

import java.util.TimeZone;

/**
 * Device facts sent with events and used to tune logging.
 */
public class DeviceUtil {

	/**
	 * Manufacturer and model, e.g. "Google Pixel 7".
	 */
	public static String machine() {
		String model = Build.MODEL;
		if (model == null) {
			return Build.MANUFACTURER;
		}
		// Models often already start with the manufacturer name.
		if (Build.MANUFACTURER != null && !model.toLowerCase().startsWith(Build.MANUFACTURER.toLowerCase())) {
			return Build.MANUFACTURER + " " + model;
		}
		return model;
	}

	public static String osVersion() {
		return Build.VERSION.RELEASE;
	}

	/**
	 * The device time zone id, e.g. "America/Sao_Paulo".
	 */
	public static String timeZoneString() {
		return TimeZone.getDefault().getID();
	}

	public static boolean isEmulator() {
		return Build.FINGERPRINT != null && (Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator"))
				|| Build.MODEL != null && (Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for"))
				|| Build.HARDWARE != null && (Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu"));
	}
}
