package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Shared semantics block that sets no semantic properties.
 */
private val SemanticsNoOpBlock: SemanticsPropertyReceiver.() -> Unit = {}
