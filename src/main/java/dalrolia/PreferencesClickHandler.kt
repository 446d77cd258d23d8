/*
 * Adapts a preferences callback into a function returning Boolean; each invocation runs the
 * callback, then returns true.
 */
package dalrolia

internal class PreferencesClickHandler(
    private val onPreferencesClick: () -> Unit
) : () -> Boolean {

    override fun invoke(): Boolean = handleClick()

    fun handleClick(): Boolean {
        onPreferencesClick()
        return true
    }
}
