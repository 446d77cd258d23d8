/*
 * Forwards one fixed question key to onClickQuestion, but only when the section expands.
 */
package dalrolia

class FaqUseToggleHandler(
    private val onClickQuestion: (String) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(expanded: Boolean) {
        // Collapse events are ignored.
        if (expanded) {
            onClickQuestion("onde_posso_usar_meu_cartao_virtual")
        }
    }
}
