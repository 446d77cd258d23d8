/*
 * Semantics block that adds no properties to the receiver when invoked.
 */
package com.ds.annecy.core_components.annecy_input_text

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal object AnnecyInputTextEmptySemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) { }
}
