package com.ds.annecy.core_components.annecy_drawer.bottom_sheet.sheets

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Sets the [Measurer] as the design info provider of the semantics receiver.
 *
 * @param measurer the [Measurer] to use in design info.
 */
internal class ContentFullDesignInfo(val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(newValue: SemanticsPropertyReceiver) {
        // Exposes this measurer through the semantics tree so layout tooling can query its
        // constraint design info.
        newValue.designInfoProvider = measurer
    }
}
