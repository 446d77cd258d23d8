/*
 * A second no-op callback object; invoking it does nothing.
 */
package com.ds.annecy.core_components.annecy_notification

object AnnecyToastBarEmptyCallbackTwo : () -> Unit {
    override fun invoke() {
    }
}
