package dalrolia

class FaqQuestionClickHandler(
    private val onClickQuestion: (questionKey: String) -> Unit
) : (Boolean) -> Unit {
    // Reports the question key only when the item gets expanded
    override fun invoke(isExpanded: Boolean) {
        // Collapsing reports nothing, and every instance reports the same fixed key.
        if (isExpanded)
            onClickQuestion("qual_a_validade_dos_cartoes_virtuais_recorrente_e_unico")
    }
}
