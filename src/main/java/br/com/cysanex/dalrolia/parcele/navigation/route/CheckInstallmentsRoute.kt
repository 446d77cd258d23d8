/*
 * Two fixed route keys for leaving the installment-checking flow, one singleton object per
 * destination.
 */
package br.com.cysanex.dalrolia.parcele.navigation.route

sealed class CheckInstallmentsRoute(
    val route: String,
) {
    object CheckInstallmentsToHomeScreen : CheckInstallmentsRoute("check_installments_to_home_screen")

    object CheckInstallmentsToStatementScreen : CheckInstallmentsRoute("check_installments_to_statement_screen")
}
