/*
 * Stateless semantics object for the plain checkbox label: it tags the node "LABEL_TAG" and passes
 * the fixed neutralDark02 colour from annecyColors to setColorId, whatever the checkbox state.
 */
package com.ds.annecy.core_components.annecy_checkbox

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.setColorId

private object AnnecyCheckBoxLabelSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTag = "LABEL_TAG"
        receiver.setColorId(annecyColors.neutralDark02)
    }
}
