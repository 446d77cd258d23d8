/*
 * Wraps a no-argument callback so it can be used as a function object.
 */
package dalrolia

internal class NegativeEvaluationClickHandler(
    private val onNegativeEvaluationClick: () -> Unit,
): () -> Unit {
    override fun invoke() {
        onNegativeEvaluationClick()
    }
}
