/*
 * Holds an empty semantics block that sets no semantics properties.
 */
package dalrolia

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val InfoTitleSemanticsClearer: SemanticsPropertyReceiver.() -> Unit = {
}
