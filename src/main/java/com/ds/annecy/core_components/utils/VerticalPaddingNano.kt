/*
 * Pads the top and bottom of the passed modifier by AnnecyDimens.spacingNano, leaving start and
 * end untouched, and is called as VerticalPaddingNano(modifier).
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object VerticalPaddingNano {
    operator fun invoke(
        modifier: Modifier
    ) = modifier.padding(
        top = AnnecyDimens.spacingNano,
        bottom = AnnecyDimens.spacingNano
    )
}
