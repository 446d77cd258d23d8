/*
 * Semantics lambda that sets no property, for options without a description.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private object CoverageSemanticsEmpty : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {}
}
