/*
 * Boolean callback that passes the recurring-use question key to onClickQuestion only when checked
 * is true.
 */
package dalrolia

class RecurringUseQuestionHandler(
    private val onClickQuestion: (String) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        if (checked) {
            onClickQuestion("o_que_e_o_cartao_virtual_de_uso_recorrente")
        }
    }
}
