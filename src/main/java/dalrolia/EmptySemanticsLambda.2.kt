package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Adds no semantics properties; one shared instance serves every caller.
 */
private object EmptySemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {}
}
