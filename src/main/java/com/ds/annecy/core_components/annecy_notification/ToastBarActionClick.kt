/*
 * Wraps an optional action listener and invokes it only when non-null.
 */
package com.ds.annecy.core_components.annecy_notification

internal class ToastBarActionClick(
    private val onActionClick: (() -> Unit)?
) : () -> Unit {

    override fun invoke() {
        onActionClick?.invoke()
    }
}
