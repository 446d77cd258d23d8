/*
 * Pads the start, end and bottom of the passed modifier by AnnecyDimens.spacingNano, with no top
 * padding, and is called as StackPaddingNano(modifier).
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object StackPaddingNano {
    operator fun invoke(
        modifier: Modifier
    ) = modifier.padding(
        start = AnnecyDimens.spacingNano,
        end = AnnecyDimens.spacingNano,
        bottom = AnnecyDimens.spacingNano
    )
}
