/*
 * Merges the semantics of descendants into one accessibility node.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

/**
 * The block is empty, so only merging happens.
 */
fun Modifier.mergeSemantics() = semantics(mergeDescendants = true) {}
