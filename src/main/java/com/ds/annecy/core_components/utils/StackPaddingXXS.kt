/*
 * Pads the start, end and bottom of the passed modifier by AnnecyDimens.spacingXXXS, with no top
 * padding, and is called as StackPaddingXXS(modifier).
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object StackPaddingXXS {
    operator fun invoke(
        modifier: Modifier
    ) = modifier.padding(
        start = AnnecyDimens.spacingXXXS,
        end = AnnecyDimens.spacingXXXS,
        bottom = AnnecyDimens.spacingXXXS
    )
}
