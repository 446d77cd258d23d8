package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Applying this adds no semantic properties to the node.
 */
object AvatarSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(properties: SemanticsPropertyReceiver) {
        // Não define nenhuma propriedade semântica.
    }

}
