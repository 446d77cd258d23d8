/*
 * Declares analytics hooks for screen views and help-item expand toggles.
 */
package dalrolia

interface HomePixAnalytics {
    fun trackExpandHelpItem(
        expanded: Boolean,
        method: String,
        screenName: String
    )

    fun trackScreen(screenName: String)
}
