/*
 * An empty semantics block: applying it sets no properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

private val SemanticsReceiverNoOp: SemanticsPropertyReceiver.() -> Unit = {}
