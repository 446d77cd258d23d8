/*
 * Stateless semantics block giving a spacing node the SPACING_ID test tag, as one shared object
 * instance.
 */
package com.ds.annecy.core_components.annecy_buttons

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag

object PrimitiveSpacingSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(props: SemanticsPropertyReceiver) {
        props.testTag = "SPACING_ID"
    }
}
