/*
 * Tracking hooks for the jump-cycle screen and its bottom sheets. hasJumpCycleOption is nullable,
 * so implementations must accept an unknown value.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele

interface JumpCycleTracker {
    fun trackScreenView()
    fun trackHasJumpCycleOption(hasJumpCycleOption: Boolean?)
    fun trackJumpCycleBottomSheet()
    fun trackShowAllInstallmentsBottomSheet()
    fun trackContractType(contractType: String)
    fun trackError(it: ErrorParcele)
}
