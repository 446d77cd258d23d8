package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Semantics block that sets no semantic properties.
 */
private val SemanticsClearBlock: SemanticsPropertyReceiver.() -> Unit = {
    // Intentionally left blank
}
