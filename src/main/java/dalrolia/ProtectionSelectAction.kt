/*
 * Binds one CardProtection to the selection callback, giving a no-argument action that passes it
 * on.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.model.CardProtection

internal class ProtectionSelectAction(
    private val onOptionSelected: (CardProtection) -> Unit,
    private val protection: CardProtection,
) : () -> Unit {
    override fun invoke() = onOptionSelected(protection)
}
