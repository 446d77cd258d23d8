package dalrolia

/**
 * Extra analytics parameter sent with a click: its key and value.
 */
data class AnalyticsParams(val key: String, val param: String)

/**
 * Names of the UI elements reported with click actions.
 */
object AnnecyUiEnum {
    enum class ElementName {
        PHONE_LINK,
    }
}
