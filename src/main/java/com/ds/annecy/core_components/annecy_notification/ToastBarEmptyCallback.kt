/*
 * Another no-op callback; calling it has no effect.
 */
package com.ds.annecy.core_components.annecy_notification

object ToastBarEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
