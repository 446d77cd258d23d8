/*
 * Defines the two sales-screen actions, reload and report, as singleton objects.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.sales.mvi

sealed class ApagSalesAction {
    object ReloadClick : ApagSalesAction()
    object SalesReportClick : ApagSalesAction()
}
