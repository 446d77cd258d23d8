/*
 * Appends bottom padding of AnnecyDimens.spacingXXXS after the modifiers already in the chain.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

fun Modifier.bottomPaddingXXS() = composed {
    this.padding(bottom = AnnecyDimens.spacingXXXS)
}
