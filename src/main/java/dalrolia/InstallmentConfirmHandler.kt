/*
 * Acts as a no-argument callback that first reports the stored installment index, then calls
 * onCloseListener.
 */
package dalrolia

class InstallmentConfirmHandler(
    private val onInstallmentSelected: (Int) -> Unit,
    private val selectedInstallment: Int,
    private val onCloseListener: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onInstallmentSelected(selectedInstallment)
        onCloseListener()
    }
}
