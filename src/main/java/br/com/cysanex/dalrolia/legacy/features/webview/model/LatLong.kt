package br.com.cysanex.dalrolia.legacy.features.webview.model

/**
 * Device position sent to the PWA as JSON.
 */
data class LatLong(
    val latitude: Double,
    val longitude: Double
) {
    companion object {
        /**
         * Reads the stored "latitude,longitude" text; a text that is not two numbers throws.
         */
        fun getFromString(geoLocation: String): LatLong {
            val (latitude, longitude) = geoLocation.split(",").map { it.trim().toDouble() }
            return LatLong(latitude, longitude)
        }
    }
}
