/*
 * Sets semantics traversal index 1, so accessibility traversal reaches this node before siblings
 * with higher indices.
 */
package br.com.cysanex.dalrolia.authentication.features.prelogin.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.traversalIndex

internal val PreLoginScreenTraversalIndex1: SemanticsPropertyReceiver.() -> Unit
    get() = { traversalIndex = 1f }
