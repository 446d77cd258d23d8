/*
 * Builds a semantics block that replaces the announced description with the given text while
 * values are hidden.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class ContentDescriptionSemantics(
    private val isObfuscatedValues: Boolean,
    private val valueObfuscatedContentDescription: String
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // When false, contentDescription is left untouched on this node.
        if (isObfuscatedValues) {
            semantics.contentDescription = valueObfuscatedContentDescription
        }
    }
}
