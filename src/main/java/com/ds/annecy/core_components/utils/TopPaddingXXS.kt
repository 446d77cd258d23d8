/*
 * Adds only top padding of AnnecyDimens.spacingXXXS to the passed modifier, called as
 * TopPaddingXXS(modifier).
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TopPaddingXXS {
    operator fun invoke(
        modifier: Modifier
    ) = modifier.padding(
        top = AnnecyDimens.spacingXXXS
    )
}
