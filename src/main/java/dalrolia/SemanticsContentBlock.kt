/*
 * Holds an empty semantics block that adds no accessibility properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val SemanticsContentBlock: SemanticsPropertyReceiver.() -> Unit = {}
