package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Empty semantics block: applying it adds no properties to the node.
 */
private val SemanticsReceiverCheck: SemanticsPropertyReceiver.() -> Unit =
        {
            // No semantics properties are set
        }
