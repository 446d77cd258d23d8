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
     * isSimulationFlow picks the source for every field: the selected pending installment when
     * true, the simulation summary when false (the default).
     */
    operator fun invoke(isSimulationFlow: Boolean = false): Flow<CurrentSimulationInfo> {

        val pendingInstallmentsFlow = repository.selectedPendingInstallment
        val simulationSummaryFlow = installmentCache.paymentOption.map {
            toItemSimulationSummary(it)
        }

        // combine emits only once both flows have emitted, so even the simulation branch waits for
        // a paymentOption value. After that, a change in either flow rebuilds every field.
        return combine(pendingInstallmentsFlow, simulationSummaryFlow) { pending, simulation ->

            val valorParcelado =
                if (isSimulationFlow)
                    // A missing pending installment or value turns into null here, which
                    // orAnalyticsNotApplicable receives.
                    orAnalyticsNotApplicable(pending?.installmentTotalValue?.value?.toString())
                else
                    currencyForAnalytics(simulation.totalInstallmentAmount)

            val quantidadeParcelas =
                if (isSimulationFlow)
                    orAnalyticsNotApplicable(pending?.installmentQuantity?.toString())
                else
                    simulation.installments.toString()

            val valorParcela =
                if (isSimulationFlow)
                    orAnalyticsNotApplicable(pending?.installmentValue?.value?.toString())
                else
                    currencyForAnalytics(simulation.installmentAmount)

            // In the simulation flow the date is formatted from the installment value
            val quantidadeDias =
                if (isSimulationFlow)
                    orAnalyticsNotApplicable(
                        pending?.installmentValue?.value?.toString()
                            ?.let { formatterDateAnalytics(it) }
                    )
                else
                    formatterDateAnalytics(simulation.paymentDate)

            val seguro =
                if (isSimulationFlow)
                    orAnalyticsNotApplicable(pending?.activeInsurance?.toString())
                else
                    simulation.withInsurance.toString()

            val valorSeguro =
                if (isSimulationFlow)
                    // The insurance value is reported only when activeInsurance is true. Otherwise
                    // null goes to orAnalyticsNotApplicable, as it does when nothing is pending.
                    orAnalyticsNotApplicable(pending?.takeIf { it.activeInsurance }?.insuranceValue?.toString())
                else if (simulation.withInsurance)
                    when (val v = simulation.insuranceAmount) {
                        null -> "n/a"
                        else -> currencyForAnalytics(v) ?: "n/a"
                    }
                else "n/a"

            val taxaParcelamento =
                if (isSimulationFlow)
                    orAnalyticsNotApplicable(pending?.interestRate?.toString())
                else
                    percentageForAnalytics(simulation.interestRate)

            val entradaTotal =
                if (isSimulationFlow)
                    orAnalyticsNotApplicable(pending?.entryValue?.value?.toString())
                else if (simulation.hasDownPayment)
                    when (val v = simulation.installmentDownPayment) {
                        null -> "n/a"
                        else -> currencyForAnalytics(v) ?: "n/a"
                    }
                else "n/a"

            CurrentSimulationInfo(
                totalInstallmentAmount = valorParcelado,
                withInsurance = seguro,
                insuranceAmount =  valorSeguro,
                interestRate = taxaParcelamento,
                installmentAmount = valorParcela,
                installmentDownPayment = entradaTotal,
                installments = quantidadeParcelas,
                paymentDate = quantidadeDias
            )
        }
    }
}
