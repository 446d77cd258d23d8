/*
 * Pads the top and bottom of the passed modifier by AnnecyDimens.spacingQuarck, with no horizontal
 * padding, and is called like a function: VerticalPaddingQuarck(modifier).
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object VerticalPaddingQuarck {
    operator fun invoke(
        modifier: Modifier
    ) = modifier.padding(
        top = AnnecyDimens.spacingQuarck,
        bottom = AnnecyDimens.spacingQuarck
    )
}
