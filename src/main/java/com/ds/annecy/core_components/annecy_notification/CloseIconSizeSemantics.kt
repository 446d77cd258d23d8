/*
 * Tags a semantics node with the CLOSE_ICON_SIZE dimension id, as a single shared object usable as
 * a semantics lambda.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.ds.annecy.core_components.utils.setDimensionId

internal object CloseIconSizeSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.setDimensionId(CLOSE_ICON_SIZE)
    }
}
