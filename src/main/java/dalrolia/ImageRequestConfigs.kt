package dalrolia

import coil.request.ImageRequest

/**
 * Both configurations leave the request builder unchanged when applied.
 */
object ImageRequestConfigs {
    /**
     * No-op request configuration.
     */
    val NO_OP_CONFIG: (ImageRequest.Builder.() -> Unit) = {}

    /**
     * No-op request configuration.
     */
    val ALT_CONFIG: (ImageRequest.Builder.() -> Unit) = {}
}
