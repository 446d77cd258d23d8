/*
 * Contract for screens that report a view event with a checked flag.
 */
package dalrolia

interface ScreenTrackable {
    fun trackScreen(isChecked: Boolean)
}
