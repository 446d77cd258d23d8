/*
 * Declares the analytics events reported for the anticipation screen, its bottom sheets and the
 * contract type.
 */
package dalrolia

interface AnticipationTracker{
    fun trackScreen()
    fun trackAnticipationPeriodBottomSheet()
    fun trackInstallmentStatusBottomSheet()
    fun trackInstallmentInOpenInvoiceBottomSheet()
    fun trackContractType(contractType: String)
    fun trackBottomSheetInteraction(interaction: String)
}
