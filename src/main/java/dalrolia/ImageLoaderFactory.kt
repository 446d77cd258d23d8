package dalrolia

import coil.ImageLoader

/**
 * An application context implementing this supplies ImageLoaderProvider's shared loader.
 */
interface ImageLoaderFactory {
    fun newImageLoader(): ImageLoader
}
