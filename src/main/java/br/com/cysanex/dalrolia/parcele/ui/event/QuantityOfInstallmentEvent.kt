/*
 * Declares a closed set of event values for the installment-quantity screen; since the interface
 * is sealed, a `when` over it can be exhaustive, with payload-free events as singleton objects and
 * the rest carrying one value.
 */
package br.com.cysanex.dalrolia.parcele.ui.event

sealed interface QuantityOfInstallmentEvent {
    /**
     * Keeps the down payment as the raw input string; nothing here parses or validates it.
     */
    data class DownPaymentInputted(val downPayment: String) : QuantityOfInstallmentEvent
    object DismissClicked : QuantityOfInstallmentEvent
    object ContinueClicked : QuantityOfInstallmentEvent
    object BackPressed : QuantityOfInstallmentEvent
    data class InstallmentQuantitySelected(val quantity: Int) : QuantityOfInstallmentEvent
    data class JumpCycleSelected(val isSelected: Boolean) : QuantityOfInstallmentEvent
    data class OnNavigation(val route: String) : QuantityOfInstallmentEvent
    object ReloadRequested : QuantityOfInstallmentEvent
    object HelpRequested : QuantityOfInstallmentEvent
    object ClearInput : QuantityOfInstallmentEvent
    object SubmitClicked : QuantityOfInstallmentEvent
    object CancelClicked : QuantityOfInstallmentEvent
}
