/*
 * Sets traversal index 2, so accessibility traversal visits this node after siblings with lower
 * indices, such as 1.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal val PreLoginScreenTraversalIndex2: SemanticsPropertyReceiver.() -> Unit
    get() = { traversalIndex = 2f }
