/*
 * Runs the callback when invoked, then always returns true.
 */
package dalrolia

internal class OptionConfirmCallback(
    private val onOptionSelected: () -> Unit,
) : () -> Boolean {
    override fun invoke() = true.also { onOptionSelected() }
}
