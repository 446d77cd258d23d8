package com.ds.annecy.core_components.annecy_avatar

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.ds.annecy.core_components.R
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.exceptions.AnnecyException
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.borderColorId
import com.ds.annecy.core_components.utils.borderRadiusId
import com.ds.annecy.core_components.utils.borderWidthId
import com.ds.annecy.core_components.utils.colorId
import com.ds.annecy.core_components.utils.displayBounds
import com.ds.annecy.core_components.utils.heightId
import com.ds.annecy.core_components.utils.widthId
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Renders an [AnnecyAvatar] element showing an icon inside a bordered circle.
 *
 * @param modifier The modifier to be applied to the avatar container
 * @param painter Icon to display (default is R.drawable.ic_user)
 * @param avatarSize The size of the avatar
 * @param isClickable Whether the avatar is clickable
 * @param customContentDescription Optional accessibility content description
 * @param onClick Custom action when the avatar is clicked
 */
@Composable
fun AnnecyAvatar(
    modifier: Modifier = Modifier
    , painter: Painter = painterResource(id = R.drawable.ic_user)
    , avatarSize: AvatarSize = AvatarSize.LG
    , isClickable: Boolean = true
    , customContentDescription: String? = "Perfil"
    , onClick: () -> Unit
) {
    val colors = AnnecyDesignSystem.theme.colors
    val dimens = AnnecyDimens

    val clickModifier = if (isClickable) {
        // Wrapping the callback in remember keyed on onClick keeps the same lambda instance across
        // recompositions until the caller passes a different onClick.
        Modifier.clickable(onClick = remember(onClick) { { onClick() } })
    } else Modifier

    // A null description sets no role and an empty string still gives Role.Image, so the only path
    // to Role.Button is a clickable avatar with a non-empty description. A non-clickable avatar is
    // Role.Image unless the description is null.
    val accessibilityRole =
        if (!isClickable && !customContentDescription.isNullOrEmpty())
            Role.Image
        else if (isClickable) {
            if (!customContentDescription.isNullOrEmpty())
                Role.Button
            else if (customContentDescription == null) null else Role.Image
        } else if (customContentDescription == null) {
            null
        } else {
            Role.Image
        }

    val backgroundColor = annecyColors.neutralLightPure
    val shape = RoundedCornerShape(dimens.borderRadiusPill)
    // Clip comes before the click modifier so that everything drawn after it, the press indication
    // included, stays inside the pill-shaped circle.
    val circleModifier = Modifier
        .clip(shape = shape)
        .then(clickModifier)
        .background(color = backgroundColor)
        .border(
            border = BorderStroke(
                width = dimens.borderWidthHairline,
                color = colors.neutralLight02
            )
            , shape = shape
        )

    // The outer modifier is applied first, so caller modifiers sit outside the fixed size and the
    // clip.
    Box(
        modifier = modifier
            .size(avatarSize.circleSize)
            .then(circleModifier)
            .semantics(
                mergeDescendants = false
            ) {
                // Role and contentDescription are set only when present, so a null description
                // leaves the node without one rather than with an empty one.
                if (accessibilityRole != null) role = accessibilityRole
                if (customContentDescription != null) contentDescription =
                    customContentDescription
                testTag = "AVATAR_CIRCLE_TAG"
                // These custom semantics properties repeat the values used for drawing so tests
                // can read them. Change both together or the two will disagree.
                borderRadiusId = dimens.borderRadiusPill
                borderWidthId = dimens.borderWidthHairline
                borderColorId = colors.neutralLight02
                colorId = colors.neutralLightPure
                heightId = avatarSize.circleSize
                widthId = avatarSize.circleSize
            }
            .displayBounds()
        ,
        contentAlignment = Alignment.Center
    ) {
        // A null contentDescription keeps the icon out of accessibility. The circle's semantics
        // describe the avatar.
        Icon(
            modifier = Modifier
                .size(avatarSize.iconSize)
                .semantics(
                    mergeDescendants = false
                ) {
                    testTag = "AVATAR_TAG"
                    heightId = avatarSize.iconSize
                    widthId = avatarSize.iconSize
                    colorId = colors.neutralDark02
                }
            , tint = colors.neutralDark02
            , painter = painter
            , contentDescription = null
        )
    }
}

/**
 * Renders an [AnnecyAvatar] element.
 *
 * This component can display either:
 * 1. A local vector resource (typically `ic_user`) as a placeholder
 * 2. A remote image loaded from a URL using AsyncImage
 *
 * @param url The URL of the image to load
 * @param modifier The modifier to be applied to the avatar container
 * @param placeHolder Optional resource for the placeholder
 * @param errorImage Optional resource to display when the image loading fails
 * @param contentScale Scale mode for the image (default is ContentScale.Crop)
 * @param customContentDescription Optional accessibility content description
 * @param onUserIconClicked Custom action when the avatar is clicked
 */
@Composable
fun AnnecyAvatar(
    modifier: Modifier = Modifier
    , url: String
    , placeHolder: Int = R.drawable.ic_user
    , errorImage: Int = R.drawable.ic_info_outline_sm
    , avatarSize: AvatarSize = AvatarSize.LG
    , isClickable: Boolean = true
    , contentScale: ContentScale = ContentScale.Crop
    , filterQuality: FilterQuality = FilterQuality.Low
    , customContentDescription: String? = "Perfil"
    , onUserIconClicked: () -> Unit
) {
    val colors = AnnecyDesignSystem.theme.colors
    val dimens = AnnecyDimens

    val clickModifier = if (isClickable) {
        Modifier.clickable(onClick = remember(onUserIconClicked) { { onUserIconClicked() } })
    } else Modifier

    // Kept identical to the painter overload: null description means no role, empty means
    // Role.Image, and only clickable with a non-empty description means Role.Button.
    val accessibilityRole =
        if (!isClickable && !customContentDescription.isNullOrEmpty())
            Role.Image
        else if (isClickable) {
            if (!customContentDescription.isNullOrEmpty())
                Role.Button
            else if (customContentDescription == null) null else Role.Image
        } else if (customContentDescription == null) {
            null
        } else {
            Role.Image
        }

    val shape = RoundedCornerShape(dimens.borderRadiusPill)

    // Unlike the other overloads, no background or border is drawn here. The image fills the
    // clipped circle.
    Box(
        modifier = modifier
            .size(avatarSize.circleSize)
            .clip(shape = shape)
            .then(clickModifier)
            .clearAndSetSemantics {
                if (accessibilityRole != null) role = accessibilityRole
                if (customContentDescription != null) contentDescription =
                    customContentDescription
                testTag = "AVATAR_CIRCLE_TAG"
                borderRadiusId = dimens.borderRadiusPill
                borderWidthId = dimens.borderWidthHairline
                borderColorId = colors.neutralLight02
                colorId = colors.neutralLightPure
                heightId = avatarSize.circleSize
                widthId = avatarSize.circleSize
            }
            .displayBounds()
        ,
        contentAlignment = Alignment.Center
    ) {
        // The placeholder is shown while loading and errorImage replaces it if loading fails.
        AsyncImage(
            model = getImage(url, placeHolder, errorImage)
            , contentDescription = null
            , modifier = Modifier
                .semantics {
                    testTag = "IMAGE_TAG"
                }
            , contentScale = contentScale
            , filterQuality = filterQuality
        )
    }
}

/**
 * Renders an [AnnecyAvatar] element with initials.
 *
 * @param initial The text whose first character is displayed
 * @param modifier The modifier to be applied to the avatar container
 * @param textColor The color of the text
 * @param avatarSize The size of the avatar
 * @param isClickable Whether the avatar is clickable
 * @param customContentDescription Optional accessibility content description
 * @param onClick Custom action when the avatar is clicked
 */
@Composable
fun AnnecyAvatar(
    modifier: Modifier = Modifier
    , initial: String? = null
    , textColor: Color = annecyColors.neutralDark02
    , avatarSize: AvatarSize = AvatarSize.LG
    , isClickable: Boolean = true
    , customContentDescription: String? = "Perfil"
    , onClick: () -> Unit
) {
    val colors = AnnecyDesignSystem.theme.colors
    val dimens = AnnecyDimens

    val clickModifier = if (isClickable) {
        Modifier.clickable(onClick = remember(onClick) { { onClick() } })
    } else Modifier

    // Only applied when the avatar is clickable
    val accessibilityRole = Role.Button

    val backgroundColor = annecyColors.neutralLightPure
    val shape = RoundedCornerShape(dimens.borderRadiusPill)
    val circleModifier = Modifier
        .clip(shape = shape)
        .then(clickModifier)
        .background(color = backgroundColor)
        .border(
            border = BorderStroke(
                width = dimens.borderWidthHairline
                , color = colors.neutralLight02
            )
            , shape = shape
        )

    Box(
        modifier = modifier
            .size(avatarSize.circleSize)
            .then(circleModifier)
            .clearAndSetSemantics {
                if (customContentDescription != null) contentDescription =
                    customContentDescription
                if (isClickable) role = accessibilityRole
                testTag = "AVATAR_CIRCLE_TAG"
                borderRadiusId = dimens.borderRadiusPill
                borderWidthId = dimens.borderWidthHairline
                borderColorId = colors.neutralLight02
                colorId = colors.neutralLightPure
                heightId = avatarSize.circleSize
                widthId = avatarSize.circleSize
            }
            .displayBounds()
        ,
        contentAlignment = Alignment.Center
    ) {
        // A null initial becomes an empty string, so the avatar renders blank instead of failing.
        // "Ana" gives "A", and "" gives "".
        val text = initial.run {
            orEmpty()
        }.take(1)

        AnnecyText(
            modifier = Modifier.clearAndSetSemantics {
                testTag = "TEXT_TAG"
            },
            text = text,
            style = if (avatarSize.iconSize == AvatarSize.LG.iconSize) {
                AnnecyDesignSystem.theme.bodyText
            } else {
                AnnecyDesignSystem.theme.caption100
            }, color = textColor
        )
    }
}

/**
 * This is composable only because it reads LocalContext.current, so it can be called only during
 * composition.
 */
@Composable
private fun getImage(
    url: String,
    placeHolder: Int,
    errorImage: Int
): ImageRequest {
    val context = LocalContext.current
    val builder = ImageRequest.Builder(context)
    // Any exception from building the request comes back as an AnnecyException with a fixed
    // message.
    return try {
        builder
            .data(url)
            .crossfade(true)
            .placeholder(placeHolder)
            .error(errorImage)
            .build()
    } catch (e: Exception) {
        throw AnnecyException("AnnecyAvatar - url invalid")
    }
}
