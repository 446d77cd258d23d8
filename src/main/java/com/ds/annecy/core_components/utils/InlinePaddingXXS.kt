/*
 * Adds padding on the horizontal sides only.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Uses AnnecyDimens.spacingXXXS on start and end, which flip in right-to-left layouts; vertical
 * padding is zero.
 */
fun Modifier.inlinePaddingXXS() = padding(
    start = AnnecyDimens.spacingXXXS,
    end = AnnecyDimens.spacingXXXS,
    top = 0.dp,
    bottom = 0.dp
)
