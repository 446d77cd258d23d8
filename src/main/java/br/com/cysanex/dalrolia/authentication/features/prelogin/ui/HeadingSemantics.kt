/*
 * Semantics lambda that marks a node as an accessibility heading and gives it the lowest traversal
 * index used here.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.traversalIndex

internal object HeadingSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(property: SemanticsPropertyReceiver) {
        // Lower indices are visited first, so this precedes the node given 3f.
        property.traversalIndex = 0f
        property.heading()
    }
}
