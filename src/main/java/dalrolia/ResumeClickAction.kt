/*
 * Calls the optional click callback if there is one, and otherwise does nothing.
 */
package dalrolia

class ResumeClickAction(
    private val onResumeClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        onResumeClick?.invoke()
    }
}
