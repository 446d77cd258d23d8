/*
 * Draws a full-width error screen: a negative-feedback illustration above a centered message, and,
 * optionally, a retry button pinned to the bottom. GenericErrorScreen builds the layout. Only when
 * error is true does it add a weighted spacer and delegate to Retry, which shows the button with
 * the given enabled state and forwards clicks to the optional callback. The tag constants are
 * attached through resourceId so each element can be located by that id.
 */
package dalrolia

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * The message parameter is a string resource id, resolved with stringResource during composition.
 * The isEnable and onTryAgainClick parameters only take effect when error is true; otherwise no
 * button is composed.
 */
@Composable
fun GenericErrorScreen(
    modifier: Modifier = Modifier,
    @StringRes message: Int,
    error: Boolean = false,
    isEnable: Boolean = true,
    onTryAgainClick: (() -> Unit)? = null,
) {
    val style = AnnecyDesignSystem.theme

    Column(
        modifier = modifier
            .background(style.colors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Row(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The outer Column aligns children to Start, so this full-width inner Column with
            // CenterHorizontally is what centers the illustration and the message.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Row(
                    modifier = Modifier.resourceId(TAG_IMAGE_ERROR),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {

                    AnnecyBaseIllustration(
                        painter = painterResource(AnnecyDesignSystem.illustrationBrand.basketSimple),
                        sceneType = SceneType.SQUARE,
                        feedbackType = FeedbackType.NEGATIVE,
                    )
                }

                AnnecyBody(
                    stringResource(message),
                    bodyType = BodyType.BODY_150,
                    modifier = Modifier
                        .padding(
                            top = AnnecyDimens.spacingXS,
                            start = AnnecyDimens.spacingXS,
                            end = AnnecyDimens.spacingXS,
                        )
                        .resourceId(TAG_MESSAGE),
                    annecyColors.neutralDark02,
                    TextAlign.Center,
                )
            }
        }
        if (error) {
            // The weight makes this spacer absorb the Column's leftover height, pushing the retry
            // row to the bottom. That only happens when the caller's modifier gives the Column a
            // bounded height.
            Spacer(Modifier.weight(1f))
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Retry(isEnable, onTryAgainClick)
            }
        }
    }
}

/**
 * Clicks go through a safe call, so with a null callback an enabled button still reacts to taps
 * but runs nothing.
 */
@Composable
private fun Retry(
    isEnable: Boolean,
    onTryAgainClick: (() -> Unit)?,
) {
    Row(
        modifier = Modifier
            .background(annecyColors.neutralLightPure)
            .padding(AnnecyDimens.spacingXXXS)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        AnnecyButton(
            modifier = Modifier.fillMaxWidth().resourceId(TAG_BUTTON_RETRY),
            text = stringResource(id = R.string.error_button_try),
            enabled = isEnable,
            onClick = { onTryAgainClick?.invoke() },
        )
    }
}

/**
 * These tag strings are the ids of the illustration row, the message and the retry button.
 * Anything that finds those elements by id depends on these exact values.
 */
private const val TAG_IMAGE_ERROR = "imgErrorInsurance"
private const val TAG_MESSAGE = "txtMessageErrorInsurance"
private const val TAG_BUTTON_RETRY = "btnErrorRetryInsurance"
