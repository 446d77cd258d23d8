/*
 * Route keys for the simulation flow, each paired with a step index for its place in the flow.
 * Several screens share an index, so only route, not stepIndex, tells screens apart.
 */
package br.com.cysanex.dalrolia.parcele.navigation.route

sealed class SimulateRoute(
    val route: String,
    val stepIndex: Int,
) {
    /**
     * Indices start at 1 and run up to 8.
     */
    object ChooseInstallmentScreen : SimulateRoute("choose_installment_screen", 1)

    /**
     * Current, partial and total balance all report step 2.
     */
    object CurrentBalanceScreen : SimulateRoute("current_balance_screen", 2)

    object PartialBalanceScreen : SimulateRoute("partial_balance_screen", 2)

    object TotalBalanceScreen : SimulateRoute("total_balance_screen", 2)

    /**
     * Quantity of installments and hire insurance both report step 3.
     */
    object QuantityOfInstallmentsScreen : SimulateRoute("quantity_of_installments_screen", 3)

    object HireInsuranceScreen : SimulateRoute("hire_insurance_screen", 3)

    object SimulationSummaryScreen : SimulateRoute("simulation_summary_screen", 4)

    object PaymentSelectionScreen : SimulateRoute("payment_selection_screen", 5)

    object ContractedScreen : SimulateRoute("contracted_screen", 6)

    object BankSlipScreen : SimulateRoute("bank_slip_screen", 7)

    object PixScreen : SimulateRoute("pix_screen", 8)
}
