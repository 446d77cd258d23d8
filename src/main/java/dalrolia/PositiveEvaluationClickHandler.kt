/*
 * Wraps a no-argument callback so it can be used as a function object.
 */
package dalrolia

internal class PositiveEvaluationClickHandler(
    private val onPositiveEvaluationClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onPositiveEvaluationClick()
    }
}
