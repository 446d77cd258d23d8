/*
 * Slide offset function that ignores the measured size and always returns SLIDE_OFFSET.
 */
package com.ds.annecy.core_components.annecy_notification

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

internal object ToastBarSlideOffset : (IntSize) -> IntOffset {

    override fun invoke(size: IntSize): IntOffset {
        return SLIDE_OFFSET
    }
}
