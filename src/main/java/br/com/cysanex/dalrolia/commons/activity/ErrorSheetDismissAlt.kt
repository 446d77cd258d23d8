/*
 * Invoking runs the optional close callback; a null callback is skipped.
 */
package br.com.cysanex.dalrolia.commons.activity

internal class ErrorSheetDismissAlt(
    private val onCloseBottomSheetClick: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        onCloseBottomSheetClick?.invoke()
    }
}
