/*
 * No-op, no-argument callback for places that require a listener.
 */
package com.ds.annecy.core_components.annecy_notification

object AnnecyToastBarEmptyCallback : () -> Unit {
    override fun invoke() {
    }
}
