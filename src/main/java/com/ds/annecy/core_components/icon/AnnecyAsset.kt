package com.ds.annecy.core_components.icon

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.ds.annecy.core_components.utils.TokensSemantics
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Alpha for enabled images, which are drawn fully opaque.
 */
private const val ALPHA_DEFAULT = 1.0f

/**
 * Annecy Asset component that allows clients to use both PainterResource or Resource Id for assets
 * The enum AssetType defines the type of component that will be used internally to render assets
 * @param modifier [Modifier] to be applied to the layout.
 * @param asset [Int] drawable resource id of the asset.
 */
@Composable
fun AnnecyAsset(
    modifier: Modifier,
    @DrawableRes asset: Int,
    contentDescription: String? = null,
    tint: Color = annecyColors.brandPrimaryPure,
    isEnabled : Boolean,
    assetType: AssetType = AssetType.ICON,
) {
    if (assetType == AssetType.ICON) {
        // When disabled, the caller's tint is replaced by TokensSemantics.DisabledColor, not
        // blended with it.
        Icon(
            painter = painterResource(asset),
            contentDescription = contentDescription,
            modifier = modifier,
            tint = if(isEnabled) tint else TokensSemantics.DisabledColor
        )
    } else {
        // Image takes no tint, so tint is ignored for IMAGE. A disabled image is dimmed to
        // AnnecyDimens.opacityLevelMedium instead of being recolored.
        Image(
            painter = painterResource(asset),
            contentDescription = contentDescription,
            modifier = modifier,
            alpha = if(isEnabled) ALPHA_DEFAULT else AnnecyDimens.opacityLevelMedium
        )
    }
}

/**
 * Annecy Asset component that allows clients to use both PainterResource or Resource Id for assets
 * The enum AssetType defines the type of component that will be used internally to render assets
 * @param modifier [Modifier] to be applied to the layout.
 * @param asset [Painter] that draws the asset.
 */
@Composable
fun AnnecyAsset(
    modifier: Modifier,
    painter: Painter,
    contentDescription: String? = null,
    tint: Color = annecyColors.brandPrimaryPure,
    isEnabled : Boolean,
    assetType: AssetType = AssetType.ICON,
) {
    if (assetType == AssetType.ICON) {
        Icon(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier.semantics { testTag = "ICON_TAG" },
            tint = if(isEnabled) tint else TokensSemantics.DisabledColor
        )
    } else {
        Image(
            painter = painter,
            contentDescription = contentDescription,
            modifier = modifier.semantics { testTag = "IMAGE_TAG" },
            alpha = if(isEnabled) ALPHA_DEFAULT else AnnecyDimens.opacityLevelMedium
        )
    }
}
