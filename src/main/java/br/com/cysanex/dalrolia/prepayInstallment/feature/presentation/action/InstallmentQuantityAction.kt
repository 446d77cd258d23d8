/*
 * Declares a closed set of actions, five argument-free objects and one class carrying data, so a
 * `when` over them can cover every case.
 */
package br.com.cysanex.dalrolia.prepayInstallment.feature.presentation.action

sealed interface InstallmentQuantityAction {
    data object SelectQuantity: InstallmentQuantityAction
    data object ResetQuantity: InstallmentQuantityAction
    data object IncreaseQuantity: InstallmentQuantityAction
    data object RemoveQuantity: InstallmentQuantityAction
    data object ConfirmQuantity: InstallmentQuantityAction
    /**
     * Because installmentId defaults to null, callers can send GetInstallment() without an id, and
     * any handler must accept a null id.
     */
    data class GetInstallment(val installmentId: String? = null): InstallmentQuantityAction

}
