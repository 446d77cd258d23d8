/*
 * Stateless semantics block that gives a spacing node the SPACING_ID test tag so tests can locate
 * it.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PrimitiveSpacingEndSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "SPACING_ID"
    }
}
