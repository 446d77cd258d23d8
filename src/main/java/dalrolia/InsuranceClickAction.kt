/*
 * Adapts a Unit callback into an action that runs it and always returns true.
 */
package dalrolia

private class InsuranceClickAction(
    private val onInsuranceClick: () -> Unit
) : () -> Boolean {
    override fun invoke(): Boolean = onInsuranceClick().let { _ -> true }
}
