/*
 * Draws one activity row as a card: a round icon badge at the start and a nested text block beside
 * it, then a hairline divider below. The isCanceled and isProcessing flags together pick the row's
 * opacity, the badge colour and icon, and the two text styles handed to
 * RecentActivitiesRowContent. The card's constraint refs are created here and passed to that text
 * block. The whole row is one clickable node with a single content description.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Emits two siblings into the caller's layout, the card and then the Divider, so the caller's
 * parent decides how they stack.
 */
@Composable
fun CompositeCard(
    modifier: Modifier,
    title: String,
    description: String? = null,
    value: String,
    dateOfRelease: String,
    isCanceled: Boolean,
    isProcessing: Boolean = false,
    isCashIn: Boolean,
    icon: Int,
    parcelValue: String? = null,
    compositeContentDescription: String,
    iconTestTag: String = "iconFiedTestTag",
    primaryTextTestTag: String = "primaryTextTestTag",
    descriptionTestTag: String = "descriptionTestTag",
    valueTestTag: String = "valueTestTag",
    dateTestTag: String = "dateTestTag",
    parcelTestTag: String = "parcelTestTag",
    processingTextTestTag: String = "processingTextTestTag",
    onClick: () -> Unit,
) {
    val defaultAlpha = OPACITY_DEFAULT
    val canceledAlpha = OPACITY_CANCELED
    // A canceled row is drawn at 0.48 opacity and any other at 1. The alpha modifier fades the
    // icon and all text together.
    val alpha = if (isCanceled) canceledAlpha else defaultAlpha

    // The top padding comes before the background, so the 1 dp gap above the card shows the
    // parent's colour. clearAndSetSemantics drops the text and icon semantics below it, so only
    // compositeContentDescription is announced.
    ConstraintLayout(
        modifier = modifier
            .defaultMinSize(minHeight = MIN_HEIGHT.dp)
            .fillMaxWidth()
            .padding(top = 1.dp)
            .background(annecyColors.neutralLightPure)
            .alpha(alpha)
            .clearAndSetSemantics { contentDescription = compositeContentDescription }
            .clickable(onClick = onClick),
    ) {
        val (
                cardField,
                iconField,
                contentField,
                primaryField,
                dateField,
                descriptionField,
                valueField,
                parcelValueField,
                processingTextField) = createRefs()

        // The badge is neutralLight01 when the row is canceled or processing, and neutralLight02
        // otherwise.
        Box(
            modifier = Modifier
                .background(
                    if (isCanceled || isProcessing) {
                        annecyColors.neutralLight01
                    } else {
                        annecyColors.neutralLight02
                    },
                    shape = CircleShape,
                )
                .size(AnnecyDimens.spacingXS)
                .constrainAs(iconField) {
                    // The icon sits at the parent's start edge and is centred vertically with the
                    // default bias.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                },
        ) {
            // Processing swaps the caller's icon for the outline clock; a canceled row keeps its
            // own icon.
            val iconPainter = if (isProcessing) {
                AnnecyIcons.toPainter(AnnecyIcons.outline.clock)
            } else {
                AnnecyIcons.toPainter(icon)
            }
            // An Unspecified tint keeps the drawable's own colours instead of tinting it with the
            // content colour.
            Icon(
                painter = iconPainter,
                contentDescription = "",
                modifier = Modifier
                    .align(alignment = Alignment.Center)
                    .size(AnnecyDimens.spacingXXS)
                    .resourceId(iconTestTag),
                tint = Color.Unspecified,
            )
        }

        // Canceled is checked first, so a row that is both canceled and processing still gets
        // LineThrough. A processing row sets the decoration to None explicitly; any other row uses
        // body120 unchanged.
        val style = if (!isCanceled) {
            if (isProcessing) {
                annecyTheme.body120.copy(textDecoration = TextDecoration.None)
            } else {
                annecyTheme.body120
            }
        } else {
            annecyTheme.body120.copy(textDecoration = TextDecoration.LineThrough)
        }

        // The value text loses its highlight while processing and falls back to plain body120. A
        // canceled row keeps the highlight and adds a strikethrough.
        val bodyHighLight = if (!isCanceled) {
            if (!isProcessing) {
                annecyTheme.body120HighLight
            } else {
                annecyTheme.body120.copy(textDecoration = TextDecoration.None)
            }
        } else {
            annecyTheme.body120HighLight.copy(textDecoration = TextDecoration.LineThrough)
        }

        // Text block placed next to the icon
        ConstraintLayout(
            modifier = Modifier.constrainAs(contentField) {
                // Only the start edge is linked, so the block's vertical position is left
                // unconstrained.
                start.linkTo(iconField.end)
            },
        ) {
            // The refs are created in the card's scope and handed to the text block one by one.
            RecentActivitiesRowContent(
                isCanceled = isCanceled,
                isProcessing = isProcessing,
                isCashIn = isCashIn,
                title = title,
                description = description,
                value = value,
                dateOfRelease = dateOfRelease,
                parcelValue = parcelValue,
                primaryTextStyle = style,
                valueTextStyle = bodyHighLight,
                primaryTextTestTag = primaryTextTestTag,
                descriptionTestTag = descriptionTestTag,
                valueTestTag = valueTestTag,
                dateTestTag = dateTestTag,
                parcelTestTag = parcelTestTag,
                processingTextTestTag = processingTextTestTag,
                primaryTextRef = primaryField,
                nameTextRef = descriptionField,
                valueTextRef = valueField,
                dateOfReleaseRef = dateField,
                parcelRef = parcelValueField,
                processingTextRef = processingTextField,
            )
        }
    }
    // The divider lies outside the faded ConstraintLayout, so it stays fully opaque even on
    // canceled rows.
    Divider(
        modifier = Modifier
            .height(AnnecyDimens.borderWidthHairline)
            .fillMaxWidth(),
        color = annecyColors.neutralLight03,
    )
}

/**
 * Used through defaultMinSize, so a card whose content is taller than 71 dp still grows.
 */
private const val MIN_HEIGHT = 71
private const val DIVIDER_PADDING = 1
private const val MAX_LINE = 1

/**
 * Alpha for canceled rows; non-canceled rows use OPACITY_DEFAULT, which is fully opaque.
 */
private const val OPACITY_CANCELED = 0.48f
private const val OPACITY_DEFAULT = 1f
