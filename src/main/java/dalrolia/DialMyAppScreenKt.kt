/*
 * Builds a full-screen Compose page: a scrollable area with a close icon, an illustration, a
 * heading and two body texts, above a footer holding a continue button. The screen keeps no state
 * of its own apart from the remembered scroll position. Its only outputs are the two callbacks:
 * the close icon calls onBackClick and the footer button calls onButtonClick.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun DialMyAppScreen(
    onButtonClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    // The outer column splits the height between the scroll area and the footer, so the button
    // stays at the bottom while only the content above it moves.
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) makes this column take the height left over once the unweighted footer is
        // measured. verticalScroll then lets content taller than that space scroll rather than
        // push the footer off screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Arrangement.End puts the single icon in the top-right corner, inset by nano spacing
            // on the top and end sides only.
            Row(
                modifier = Modifier
                    .padding(
                        top = AnnecyDimens.spacingNano,
                        end = AnnecyDimens.spacingNano
                    )
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // The test tag lets UI tests find this close button, and the content description
                // comes from resources for accessibility services.
                AnnecyButtonIcon(
                    modifier = Modifier.testTag("PHONE_ICON"),
                    icon = AnnecyIcons.toPainter(AnnecyIcons.outline.close),
                    contentDescription =
                    stringResource(R.string.dial_my_app_bs_close_button_content_description)
                ) {
                    // Closing does nothing here beyond handing control to the caller through
                    // onBackClick.
                    onBackClick()
                }
            }

            // The full-width box with centred content places the illustration in the middle
            // horizontally.
            Box(
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center,
            ) {
                AnnecyBaseIllustration(
                    painter = painterResource(AnnecyDesignSystem.illustrationBrand.mobileContact),
                    sceneType = SceneType.DOTED)
            }

            // The heading and both body texts are centred across the full width, each padded by
            // XXXS spacing.
            AnnecyHeading(
                text = stringResource(R.string.dial_my_app_bs_permission_header),
                type = HeadingType.LG,
                color = annecyColors.neutralDark03,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
            )

            AnnecyBody(
                text = stringResource(R.string.dial_my_app_bs_permission_body),
                bodyType = BodyType.BODY,
                color = annecyColors.neutralDark02,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
            )

            // This text has only start and end padding, so no extra gap is added below it before
            // the scroll area ends.
            AnnecyBody(
                text = stringResource(R.string.dial_my_app_bottom_sheet_description),
                bodyType = BodyType.BODY,
                color = annecyColors.neutralDark02,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(start = AnnecyDimens.spacingXXXS, end = AnnecyDimens.spacingXXXS)
                    .fillMaxWidth()
            )
        }
        // The footer gets its own background colour to set it apart from the content that scrolls
        // above it.
        Column(
            modifier = Modifier.background(
                color = annecyColors.neutralLight01
            )
        ) {
            // The lambda only forwards the click, so Footer runs exactly what the caller passed
            // in.
            Footer(onButtonClick = { onButtonClick() })
        }
    }
}

/**
 * Renders one full-width continue button with XXXS padding and passes clicks straight to
 * onButtonClick.
 */
@Composable
private fun Footer(onButtonClick: () -> Unit) {
    AnnecyButton(
        text = stringResource(R.string.to_continue),
        modifier = Modifier
            .fillMaxWidth()
            .padding(AnnecyDimens.spacingXXXS),
        onClick = onButtonClick
    )
}
