/*
 * Declares analytics events for choosing how many installments to prepay, including the limit
 * bottom sheet and errors.
 */
package dalrolia

import br.com.cysanex.dalrolia.prepayInstallment.feature.data.error.PrepayInstallmentError

interface PrepayInstallmentQuantityTracker {
    fun trackScreen()
    fun trackLimitBottomSheet()
    fun trackLimitBottomSheetInteraction()
    fun trackContractType(contractType:String)
    fun trackError(error: PrepayInstallmentError)
    fun trackInstallmentStatusBottomSheet()
}
