/*
 * Invoked with true, it passes its fixed question key to the callback; false is ignored.
 */
package dalrolia

class InstallmentQuestionHandler(
    private val onClickQuestion: (String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        if (isOpen) {
            onClickQuestion("posso_parcelar_uma_compra_com_o_cartao_virtual")
        }
    }
}
