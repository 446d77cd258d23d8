/*
 * Passes a fixed question key to the callback whenever invoked with true.
 */
package dalrolia

class BillQuestionHandler(
    private val onClickQuestion: (String) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(isOpen: Boolean) {
        if (isOpen) {
            onClickQuestion("como_funciona_a_fatura_do_cartao_virtual")
        }
    }
}
