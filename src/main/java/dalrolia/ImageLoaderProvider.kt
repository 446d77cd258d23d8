/*
 * Hands out one shared Coil ImageLoader: the first call builds and caches it under a lock, and
 * later calls return the cached loader without locking.
 */
package dalrolia

import android.content.Context

import coil.ImageLoader
import coil.ImageLoaderFactory

object ImageLoaderProvider {

    private var cachedImageLoader: ImageLoader? = null
    private var pendingFactory: ImageLoaderFactory? = null

    @JvmStatic
    fun imageLoader(context: Context): ImageLoader =
        cachedImageLoader ?: getOrCreateImageLoader(context)

    private fun getOrCreateImageLoader(context: Context): ImageLoader =
        synchronized(this) {
            // Checked again inside the lock so that two threads that both passed the unlocked
            // check build only one loader.
            cachedImageLoader?.let { return it }
            // Pending factory first, then the application if it is a factory, else a default loader.
            val imageLoader = pendingFactory?.newImageLoader()
                ?: (context.applicationContext as? ImageLoaderFactory)?.newImageLoader()
                ?: ImageLoader(context)

            return imageLoader.also {
                 // The factory is used only once.
                 pendingFactory = null
                 cachedImageLoader = it
            }
    }
}
