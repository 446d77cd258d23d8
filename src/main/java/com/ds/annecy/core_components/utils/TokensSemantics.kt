/*
 * Exposes one disabled color token, a neutral palette color copied with the medium opacity level.
 */
package com.ds.annecy.core_components.utils

import androidx.compose.ui.graphics.Color

import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

object TokensSemantics {
    val DisabledColor: Color = annecyColors.neutralDark02.copy(alpha = AnnecyDimens.opacityLevelMedium)
}
