/*
 * Semantics block that sets a node's accessibility content description to the balance text given
 * at construction, so screen readers announce that text.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import kotlin.jvm.internal.Lambda

class ContentDescriptionLambda(
    private val balanceContentDescription: String
) : Lambda<Unit>(1), (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = balanceContentDescription
    }
}
