/*
 * Builds a stream of analytics-ready text values describing the current installment simulation by
 * joining two sources: the selected pending installment from PendingInstallmentStore and the
 * payment option from SimulationStateStore, mapped to a simulation summary. The isSimulationFlow
 * flag decides, field by field, which source feeds each value. Pending values are read through
 * nullable chains ending in orAnalyticsNotApplicable. Summary values go through the currency,
 * percentage and date formatters. Insurance and down-payment amounts fall back to "n/a" when their
 * flag is off.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase

import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import javax.inject.Inject
import dalrolia.PendingInstallmentStore
import dalrolia.SimulationStateStore
import dalrolia.currencyForAnalytics
import dalrolia.formatterDateAnalytics
import dalrolia.orAnalyticsNotApplicable
import dalrolia.percentageForAnalytics
import dalrolia.InstallmentsMapper.toItemSimulationSummary
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class GetCurrentSimulationInfo @Inject constructor(
    private val repository: PendingInstallmentStore,
    private val installmentCache: SimulationStateStore,
) {
    /**
     * The flag is fixed for the whole returned flow, so every emitted CurrentSimulationInfo comes
     * from the same source; the default of false selects the summary.
     */
    operator fun invoke(isSimulationFlow: Boolean = false): Flow<CurrentSimulationInfo> {

        val pendingInstallmentsFlow = repository.getSelectedPendingInstallment()
        val simulationSummaryFlow = installmentCache.paymentOption.map {
            toItemSimulationSummary(it)
        }

        // combine emits nothing until both flows have emitted at least once, then rebuilds on each
        // new value from either, so both stores must emit even though only one is read per field.
        return combine(pendingInstallmentsFlow, simulationSummaryFlow) { pending, simulation ->

            val valorParcelado =
                if (isSimulationFlow)
                    // The pending installment may be null, and so may each nested value; any null
                    // in the chain reaches orAnalyticsNotApplicable instead of throwing.
                    pending?.installmentTotalValue?.value?.toString().orAnalyticsNotApplicable()
                else
                    simulation.totalInstallmentAmount.currencyForAnalytics()

            val quantidadeParcelas =
                if (isSimulationFlow)
                    pending?.installmentQuantity?.toString().orAnalyticsNotApplicable()
                else
                    simulation.installments.toString()

            val valorParcela =
                if (isSimulationFlow)
                    pending?.installmentValue?.value?.toString().orAnalyticsNotApplicable()
                else
                    simulation.installmentAmount.currencyForAnalytics()

            // In the simulation flow the date is formatted from the installment's first payment date
            val quantidadeDias =
                if (isSimulationFlow)
                    (pending?.firstPaymentDate
                            ?.let { it.formatterDateAnalytics() }).orAnalyticsNotApplicable()
                else
                    simulation.paymentDate.formatterDateAnalytics()

            val seguro =
                if (isSimulationFlow)
                    pending?.activeInsurance?.toString().orAnalyticsNotApplicable()
                else
                    simulation.withInsurance.toString()

            // Pending insurance value is used only when activeInsurance is true. For example,
            // activeInsurance false with an insuranceValue set still gives the not-applicable
            // result.
            val valorSeguro =
                if (isSimulationFlow)
                    (pending?.takeIf { it.activeInsurance }?.insuranceValue?.value?.toString()).orAnalyticsNotApplicable()
                else if (simulation.withInsurance)
                    // Either a null insurance amount or a null result from currencyForAnalytics
                    // produces the literal "n/a".
                    when (val v = simulation.insuranceAmount) {
                        null -> "n/a"
                        else -> v.currencyForAnalytics() ?: "n/a"
                    }
                else "n/a"

            val taxaParcelamento =
                if (isSimulationFlow)
                    pending?.interestRate?.toString().orAnalyticsNotApplicable()
                else
                    simulation.interestRate.percentageForAnalytics()

            val entradaTotal =
                if (isSimulationFlow)
                    pending?.entryValue?.value?.toString().orAnalyticsNotApplicable()
                else if (simulation.hasDownPayment)
                    // Mirrors the insurance case: hasDownPayment gates the amount, and a null
                    // amount or null formatted value gives "n/a".
                    when (val v = simulation.installmentDownPayment) {
                        null -> "n/a"
                        else -> v.currencyForAnalytics() ?: "n/a"
                    }
                else "n/a"

            // The lambda's last expression is the value emitted for this combination of pending
            // and summary.
            CurrentSimulationInfo(
                totalAmount = valorParcelado,
                isInsurance = seguro,
                insuranceValue =  valorSeguro,
                interestRate = taxaParcelamento,
                installmentValue = valorParcela,
                entryValue = entradaTotal,
                installmentQuantity = quantidadeParcelas,
                firstPaymentDate = quantidadeDias
            )
        }
    }
}
