/*
 * Renders a card that reports a failed load and, while retries remain, lets the user try again.
 * ErrorWithReloadCard works out from the attempt count whether a retry is allowed, resolves every
 * string, and passes them to WithBorder or NoBorder. Those two differ only in container styling
 * and padding, and both hand their content to Body. Body shows a reload icon, a message and a
 * retry button while attempts remain; otherwise it shows a danger icon with the exhausted-attempts
 * text and calls the analytics callback. Nothing here increments the counter, so the limit only
 * takes effect if the caller raises reloadingAttempt after each retry.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * The count is compared with the caller's reloadingAttempt as given, so callers must use the same
 * starting point for the limit to mean three tries.
 */
private const val MAX_RELOADING_ATTEMPTS = 3

/**
 * The required modifier becomes the clickable container, so the whole card acts as a retry target
 * in addition to the button inside it.
 */
@Composable
fun ErrorWithReloadCard(
    reloadingAttempt: Int,
    reloadingException: Exception?,
    onReloadingClick: () -> Unit,
    exceptionAnalytics: () -> Unit = {},
    withBorder: Boolean = true,
    modifier: Modifier
) {
    // Strictly less than the limit: attempts 0, 1 and 2 give true, and 3 or any higher value gives
    // false.
    val canReload = reloadingAttempt < MAX_RELOADING_ATTEMPTS
    // The branch order gives a NoNetworkException precedence over the attempt check; any other
    // exception, or null, falls through to the exceeded or generic text.
    val errorText = when {
        reloadingException is NoNetworkException -> stringResource(R.string.error_with_reload_card_network_error_text)
        !canReload -> stringResource(R.string.error_with_reload_card_exceeded_error_text)
        else -> stringResource(R.string.error_with_reload_card_generic_error_text)
    }
    // Both exhausted-state strings are resolved on every composition, even while retries remain,
    // so the same values flow down whatever hasAttempt is.
    val errorExceededText = stringResource(R.string.error_with_reload_card_exceeded_error_text)
    val errorExceededTextHighlight = stringResource(
        R.string.error_with_reload_card_exceeded_error_text_highlight
    )
    val loadAgainText = stringResource(R.string.error_with_reload_card_link_text)

    // Once canReload is false the clickable is disabled and Body composes no button, so the card
    // then offers no way to call onReloadingClick.
    val clickableModifier = modifier.clickable(enabled = canReload, onClick = onReloadingClick)
    if (withBorder) {
        WithBorder(
            errorText = errorText,
            errorExceededText = errorExceededText,
            errorExceededTextHighlight = errorExceededTextHighlight,
            loadAgainText = loadAgainText,
            onLoadAgainButtonClick = onReloadingClick,
            exceptionAnalytics = exceptionAnalytics,
            hasAttempt = canReload,
            modifier = clickableModifier
        )
    } else {
        NoBorder(
            errorText = errorText,
            errorExceededText = errorExceededText,
            errorExceededTextHighlight = errorExceededTextHighlight,
            loadAgainText = loadAgainText,
            onLoadAgainButtonClick = onReloadingClick,
            exceptionAnalytics = exceptionAnalytics,
            hasAttempt = canReload,
            modifier = clickableModifier
        )
    }
}

@Composable
private fun WithBorder(
    errorText: String,
    errorExceededText: String,
    errorExceededTextHighlight: String,
    loadAgainText: String,
    onLoadAgainButtonClick: () -> Unit,
    exceptionAnalytics: () -> Unit,
    hasAttempt: Boolean,
    modifier: Modifier
) {
    // The background and the border use the same RoundedCornerShape, so the white fill and the
    // hairline outline share their corners.
    val finalModifier = modifier
        .background(
            color = Color.White,
            shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
        )
        .border(
            width = AnnecyDimens.borderWidthHairline,
            color = annecyColors.neutralLight03,
            shape = RoundedCornerShape(AnnecyDimens.borderWidthHeavy)
        )
    // Only this variant gives Body inner padding, which keeps the content inset from the border;
    // NoBorder lets Body use its default Modifier.
    Column(
        modifier = finalModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Body(
                errorText = errorText,
                errorExceededText = errorExceededText,
                errorExceededTextHighlight = errorExceededTextHighlight,
                loadAgainText = loadAgainText,
                onLoadAgainButtonClick = onLoadAgainButtonClick,
                exceptionAnalytics = exceptionAnalytics,
                hasAttempt = hasAttempt,
                modifier = Modifier.padding(AnnecyDimens.spacingXXXS)
            )
        }
    )
}

@Composable
private fun NoBorder(
    errorText: String,
    errorExceededText: String,
    errorExceededTextHighlight: String,
    loadAgainText: String,
    onLoadAgainButtonClick: () -> Unit,
    exceptionAnalytics: () -> Unit,
    hasAttempt: Boolean,
    modifier: Modifier
) {
    // Uses the theme's neutral light colour instead of white, and adds no border, rounded shape or
    // padding.
    Column(
        modifier = modifier
            .background(color = annecyColors.neutralLightPure),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Body(
                errorText = errorText,
                errorExceededText = errorExceededText,
                errorExceededTextHighlight = errorExceededTextHighlight,
                loadAgainText = loadAgainText,
                onLoadAgainButtonClick = onLoadAgainButtonClick,
                exceptionAnalytics = exceptionAnalytics,
                hasAttempt = hasAttempt
            )
        }
    )
}

/**
 * hasAttempt picks one of two layouts; the children are spaced by spacingNano and centred
 * horizontally in both.
 */
@Composable
private fun Body(
    errorText: String,
    errorExceededText: String,
    errorExceededTextHighlight: String,
    loadAgainText: String,
    onLoadAgainButtonClick: () -> Unit,
    exceptionAnalytics: () -> Unit,
    hasAttempt: Boolean,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AnnecyDimens.spacingNano),
        horizontalAlignment = Alignment.CenterHorizontally,
        content = {
            if (hasAttempt) {
                // The icon is decorative: the empty contentDescription and clearAndSetSemantics
                // keep it out of the accessibility tree, so screen readers start at the message.
                Icon(
                    painter = AnnecyIcons.toPainter(AnnecyIcons.outline.reload),
                    contentDescription = "",
                    modifier = Modifier
                        .size(AnnecyDimens.spacingXS)
                        .clearAndSetSemantics { },
                    tint = annecyColors.brandPrimaryPure
                )
                // semantics with mergeDescendants set to true makes the message a single
                // accessibility node.
                AnnecyBody(
                    text = errorText,
                    bodyType = BodyType.BODY,
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingSM)
                        .semantics(true) { },
                    color = annecyColors.neutralDark03,
                    textAlign = TextAlign.Center
                )
                // This button and the card-level clickable call the same onReloadingClick, so
                // either one triggers a retry.
                AnnecyButton(
                    modifier = Modifier.semantics(true) { },
                    text = loadAgainText,
                    type = ButtonType.TERTIARY,
                    onClick = onLoadAgainButtonClick
                )
            } else {
                // Reported on every composition of the exhausted-attempts state
                exceptionAnalytics.invoke()
                // A filled wrong icon in the danger colour replaces the reload icon and is hidden
                // from accessibility in the same way.
                Icon(
                    painter = AnnecyIcons.toPainter(AnnecyIcons.filled.wrong),
                    contentDescription = "",
                    modifier = Modifier
                        .size(AnnecyDimens.spacingXS)
                        .clearAndSetSemantics { },
                    tint = annecyColors.feedbackDangerPure
                )

                // The highlight string is passed as a FormattedArea in the bodyHighLight style,
                // and the rest of the text uses bodyText; both are in neutralDark03, and this
                // branch composes no button.
                AnnecyFormattedText(
                    text = errorExceededText,
                    modifier = Modifier
                        .padding(horizontal = AnnecyDimens.spacingSM, vertical = 0.dp)
                        .semantics(true) { },
                    formattedAreas = listOf(
                        FormattedArea(
                            text = errorExceededTextHighlight,
                            textStyle = annecyTheme.bodyHighLight.copy(
                                color = annecyColors.neutralDark03
                            )
                        )
                    ),
                    style = annecyTheme.bodyText,
                    color = annecyColors.neutralDark03,
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}
