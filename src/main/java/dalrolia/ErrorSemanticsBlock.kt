package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Bloco de semântica que não define nenhuma propriedade.
 */
internal object ErrorSemanticsBlock : (SemanticsPropertyReceiver) -> Unit {
    /**
     * No error property is set; the receiver is left exactly as given.
     */
    override fun invoke(receiver: SemanticsPropertyReceiver) {
    }
}
