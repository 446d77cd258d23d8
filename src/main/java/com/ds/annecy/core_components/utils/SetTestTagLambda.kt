/*
 * Sets a fixed test tag on a semantics receiver so tests can find the node by that string.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

internal class SetTestTagLambda(private val testTag: String) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(invoke: SemanticsPropertyReceiver) {
        invoke.testTag = testTag
    }
}
