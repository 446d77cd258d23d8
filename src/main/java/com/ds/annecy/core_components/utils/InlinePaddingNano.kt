/*
 * Adds padding on the horizontal sides only.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Nano spacing on start and end, which flip in right-to-left layouts; vertical padding is zero.
 */
fun Modifier.inlinePaddingNano() = padding(
    start = AnnecyDimens.spacingNano,
    end = AnnecyDimens.spacingNano,
    top = 0.dp,
    bottom = 0.dp
)
