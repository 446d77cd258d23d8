package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A semantics block that sets nothing, for call sites that require one.
 */
internal object EmptySemanticsBlock : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) = Unit
}
