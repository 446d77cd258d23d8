package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.graphics.Bitmap;

public final class BitmapUtils {
    private static final int MAX_SIDE_DP = 48;

    private BitmapUtils() {
    }

    /**
     * Scales the bitmap down, keeping its proportions, so its longer side is at most 48dp on this
     * screen. Smaller bitmaps and null are returned as they are.
     */
    public static Bitmap getScaledBitmap(Context context, Bitmap bitmap) {
        if (bitmap == null)
            return null;
        final int maxSide = (int) (MAX_SIDE_DP * context.getResources().getDisplayMetrics().density);
        final int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSide || longer == 0)
            return bitmap;
        final float scale = maxSide / (float) longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
