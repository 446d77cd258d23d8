/*
 * Semantics block that gives a node a click action labelled with actionDescription, which
 * accessibility services can announce and trigger to run onClick.
 */
package com.ds.annecy.core_components.annecy_lists

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.onClick

internal class Navigation5ClickLambda(
    private val actionDescription: String,
    private val onClick: () -> Unit,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.onClick(actionDescription, Navigation5ClickHandler(onClick))
    }
}
