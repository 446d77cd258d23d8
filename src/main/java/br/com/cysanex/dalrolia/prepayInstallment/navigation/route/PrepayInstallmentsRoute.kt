/*
 * Defines a closed set of navigation destinations, each tied to a fixed route string.
 */
package br.com.cysanex.dalrolia.prepayInstallment.navigation.route

/**
 * None of the route strings contain argument placeholders.
 */
sealed class PrepayInstallmentsRoute(val route: String) {

    data object PrepayInstallment : PrepayInstallmentsRoute("prepay_installment")

    data object PaymentMethod : PrepayInstallmentsRoute("payment_method")

    data object PrepayInstallmentQuantity : PrepayInstallmentsRoute("prepay_installment_quantity")

    data object PrepayInstallmentSummary : PrepayInstallmentsRoute("prepay_installment_summary")

}
