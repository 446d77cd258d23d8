package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

// Pads only the top and bottom, using the XXXS spacing token.
fun Modifier.verticalPaddingXXS(): Modifier = composed {
    // Building the padding inside composed gives each element using this modifier its own
    // instance, created when it enters composition.
    padding(
        top = AnnecyDimens.spacingXXXS,
        bottom = AnnecyDimens.spacingXXXS
    )
}
