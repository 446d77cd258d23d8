/*
 * Callable that hides the error overlay before finishing the activity, so invoking it dismisses
 * the error and leaves the screen.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.ui

import com.ds.annecy.core_components.annecy_drawer.container.OverlayState

class CloseInsuranceError(
    private val overlayStateError: OverlayState,
    private val activity: InsuranceActivity
) : () -> Unit {
    override fun invoke() {
        overlayStateError.hide()
        activity.finish()
    }

}
