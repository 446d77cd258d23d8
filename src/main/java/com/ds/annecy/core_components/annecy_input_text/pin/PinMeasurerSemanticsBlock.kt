/*
 * Hands a ConstraintLayout Measurer to Compose semantics as its design info provider, packaged as
 * a reusable semantics lambda.
 */
package com.ds.annecy.core_components.annecy_input_text.pin

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class PinMeasurerSemanticsBlock(private val measurer: Measurer) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }

}
