package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;

/**
 * Company logos and window icons, downloaded once and kept as bitmaps.
 */
public class IconManager extends UrlCacheManager<Bitmap> {
    public IconManager(Context context) {
        super(context, "icons", "IconManager");
    }

    @Override
    protected boolean requireFile() {
        return false;
    }

    @Override
    protected Bitmap createFromInputStream(InputStream inputStream) {
        return BitmapFactory.decodeStream(inputStream);
    }

    @Override
    protected Bitmap createFromFile(File file) {
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    @Override
    protected Bitmap createDefault() {
        return null;
    }
}
