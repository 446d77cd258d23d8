/*
 * Route keys for error destinations, one singleton per screen. Being sealed, a `when` over
 * ErrorRoute must cover every case.
 */
package br.com.cysanex.dalrolia.parcele.navigation.route

sealed class ErrorRoute(
    val route: String,
) {
    object ChooseInstallment : ErrorRoute("error_choose_installment")

    object QuantityOfInstallments : ErrorRoute("error_quantity_of_installments")

    object CurrentBalance : ErrorRoute("error_current_balance")

    object TotalBalance : ErrorRoute("error_total_balance")

    /**
     * The route string is error_statement, without the 2 in the object name.
     */
    object Statement2 : ErrorRoute("error_statement")

    object Home : ErrorRoute("error_home")
}
