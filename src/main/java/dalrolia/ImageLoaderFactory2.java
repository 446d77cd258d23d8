/*
 * Builds a Coil ImageLoader for the given context using default builder settings.
 */
package dalrolia;

import android.content.Context;

import coil.ImageLoader;

public final class ImageLoaderFactory2 {
    public static final ImageLoader create(Context context) {
        return new ImageLoader.Builder(context).build();
    }
}
