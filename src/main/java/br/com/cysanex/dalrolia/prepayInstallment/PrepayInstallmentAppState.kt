/*
 * Keeps Compose-observable state for the prepay-installment flow next to its navigation
 * controller. The step index and the progress-visibility flag sit in snapshot state, so
 * composables reading step, showProgress or currentProgressStep recompose after changeStep or
 * enableProgress. Back and restart actions navigate or fall back to onClose.
 */
package br.com.cysanex.dalrolia.prepayInstallment

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import br.com.cysanex.dalrolia.prepayInstallment.navigation.route.PrepayInstallmentsRoute

class PrepayInstallmentAppState(
    val navController: NavHostController,
    private val comesFromInvoice: Boolean = false,
    private val onClose: () -> Unit,
) {
    private companion object {
        /**
         * Divisor for the progress fraction: step 2 gives 2 / 4f = 0.5.
         */
        internal const val PROGRESS = 4f
    }

    private val stepState = mutableIntStateOf(0)
    val step get() = stepState.intValue
    private fun setStep(value: Int) {
        stepState.intValue = value
    }

    private val showProgressState = mutableStateOf(true)
    val showProgress get() = showProgressState.value
    private fun setShowProgress(value: Boolean) {
        showProgressState.value = value
    }

    /**
     * Recomputed only when step changes; steps above 4 give values above 1.
     */
    private val currentProgressStepState = derivedStateOf { step / PROGRESS }
    val currentProgressStep get() = currentProgressStepState.value

    fun changeStep(step: Int) {
        setStep(step)
    }

    fun enableProgress(enabled: Boolean) {
        setShowProgress(enabled)
    }

    fun popBackStack() {
        // Pops only while more than two entries remain; otherwise the whole flow closes.
        if (navController.currentBackStack.value.size > 2) {
            navController.popBackStack()
        } else onClose.invoke()
    }

    /**
     * popUpTo(0) clears the back stack, and the flow restarts at the quantity route when it came
     * from an invoice.
     */
    fun reinitializeFlux() {
        navController.navigate(
            route = if (comesFromInvoice) PrepayInstallmentsRoute.PrepayInstallmentQuantity.route else PrepayInstallmentsRoute.PrepayInstallment.route,
            builder = {
                popUpTo(0)
            }
        )
    }

    fun onClose() = onClose.invoke()
}
