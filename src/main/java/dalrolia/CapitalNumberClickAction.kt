/*
 * Wraps a click callback in a function object that simply invokes it when called.
 */
package dalrolia

internal class CapitalNumberClickAction(val onCapitalNumberClick: () -> Unit)
    : () -> Unit by { onCapitalNumberClick() }
