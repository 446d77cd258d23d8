package dalrolia

/**
 * Events of the pending simulation summary screen.
 */
sealed interface PendingSimulationSummaryEvent {
    object LoadData : PendingSimulationSummaryEvent
    object ENABLED_PAYMENT : PendingSimulationSummaryEvent
    object Retry : PendingSimulationSummaryEvent
    object OnPixClick : PendingSimulationSummaryEvent
    object OnInstallmentDetailClick : PendingSimulationSummaryEvent
    object OnBankSlipClick : PendingSimulationSummaryEvent
}
