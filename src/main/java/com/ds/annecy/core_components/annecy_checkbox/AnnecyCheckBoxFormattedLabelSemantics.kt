/*
 * Stateless semantics object that only tags a formatted checkbox label as "LABEL_TAG"; being an
 * object, one shared instance serves every call site.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

private object AnnecyCheckBoxFormattedLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "LABEL_TAG"
    }
}
