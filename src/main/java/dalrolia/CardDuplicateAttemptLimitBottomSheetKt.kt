/*
 * Shows a full-screen error modal whose picture, title and body switch between a network variant
 * and a generic variant. The network variant is used only when the supplied exception is a
 * NoNetworkException. The public composable resolves these three values and passes them into a
 * private body composable. That body is the content of AnnecyModalFullPage, which receives the
 * caller's close and primary-button callbacks. The body stacks the illustration, heading and
 * formatted text, and tags each with a resource id.
 */
package dalrolia

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Tags passed to Modifier.resourceId so the illustration, heading and body nodes can each be
 * located by a fixed string.
 */
private const val CARD_DUPLICATE_ERROR_MODAL_ILLUSTRATION = "card_duplicate_modal_illustration"
private const val CARD_DUPLICATE_ERROR_MODAL_HEADING_TEXT = "card_duplicate_modal_heading_text"
private const val CARD_DUPLICATE_ERROR_MODAL_BODY_TEXT = "card_duplicate_modal_body_text"

@Composable
fun CardDuplicateAttemptLimitBottomSheet(
    onRedirectClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
    reloadingException: Exception? = null,
) {

    // True only for a NoNetworkException; null or any other exception gives false and selects the
    // generic warning variant. This flag drives the icon, title and body only, since the button
    // label below never changes.
    val networkExceptionRetryButtonText =
        reloadingException is NoNetworkException
    val icon = if (networkExceptionRetryButtonText) {
        AnnecyDesignSystem.illustrationBrand.wifiOff
    } else {
        AnnecyDesignSystem.illustrationBrand.warningSign
    }

    val title = if (networkExceptionRetryButtonText) {
        stringResource(id = R.string.network_error_screen_title)
    } else {
        stringResource(id = R.string.generic_error_bottom_sheet_title)
    }

    // The condition is inverted compared with the title, but the mapping matches: false gives the
    // generic body and true gives the network body.
    val description =
        if (!networkExceptionRetryButtonText) {
            stringResource(id = R.string.generic_error_screen_body)
        } else {
            stringResource(id = R.string.network_error_screen_body)
        }

    Surface(modifier = Modifier.fillMaxSize()) {
        // The same generic label is used for the primary button in both variants.
        val buttonText = stringResource(id = R.string.generic_error_screen_button)
        // remember keyed on each callback keeps its wrapper lambda the same across recompositions
        // until the caller passes a different function.
        AnnecyModalFullPage(
            {
                CardDuplicateSheetBody(
                    title = title,
                    description = description,
                    illustrationError = icon
                )
            },
            false,
            false,
            remember(onCloseClick) { { onCloseClick() } },
            buttonText,
            hasFooterShadow = false,
            onClickPrimaryButton = remember(onRedirectClick) { { onRedirectClick() } },
        )
    }
}

/**
 * Lays out one column centred horizontally, and only renders the values it is given.
 */
@Composable
private fun CardDuplicateSheetBody(
    title: String,
    description: String,
    @DrawableRes illustrationError: Int,
) {
    Column(
        modifier = Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The same XXS gap sits above the illustration, below it, and below the heading.
        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))
        Box(
            modifier = Modifier.resourceId(CARD_DUPLICATE_ERROR_MODAL_ILLUSTRATION),
            contentAlignment = Alignment.Center,
        ) {
            // The feedback type stays NEGATIVE in both variants, and only the drawable changes.
            AnnecyBaseIllustration(
                sceneType = SceneType.SQUARE,
                feedbackType = FeedbackType.NEGATIVE,
                painter = painterResource(id = illustrationError),
            )
        }

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

        AnnecyHeading(
            text = title,
            type = HeadingType.LG,
            modifier = Modifier.resourceId(CARD_DUPLICATE_ERROR_MODAL_HEADING_TEXT),
            color = annecyColors.neutralDarkPure,
            textAlign = TextAlign.Center,
        )

        Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXS))

        // The highlighted span always comes from the network-error bold string, even when the
        // description is the generic body.
        val boldText = stringResource(id = R.string.network_error_screen_body_bold)
        val bodyHighLight = AnnecyDesignSystem.theme.bodyHighLight

        // The single formatted area applies the bodyHighLight style to boldText. The rest of the
        // description uses neutralDark02.
        AnnecyFormattedText(
            text = description,
            modifier = Modifier.resourceId(CARD_DUPLICATE_ERROR_MODAL_BODY_TEXT),
            formattedAreas =
            listOf(
                FormattedArea(
                    text = boldText,
                    textStyle = bodyHighLight,
                ),
            ),
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center,
        )
    }
}
