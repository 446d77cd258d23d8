package dalrolia

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct

import com.ds.annecy.core_components.annecy_drawer.container.AnnecyOverlay
import com.ds.annecy.core_components.annecy_drawer.container.OverlayState
import com.ds.annecy.core_components.annecy_drawer.modal.AnnecyModalFullPage
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Accordion of a contracted insurance (contract data, coverages, address, dependents, quantity).
 */
@Composable
internal fun InsuranceDetailInformation(detail: DetailProduct) {
    InsuranceAccordionMaker(accordion = detail.accordionInfo, modifier = Modifier)
}

/**
 * Full-page modal on cancelling an insurance: cancelling is done by phone, so each number is a
 * button that hands that number to onBtnClick.
 */
@Composable
internal fun InfoCancellationInsurance(
    overlayState: OverlayState,
    @DrawableRes drawable: Int,
    onBtnClick: (String) -> Unit
) {
    val capitalPhone = stringResource(R.string.cancellation_phone_capital_metropolitan)
    val hearingImpairedPhone = stringResource(R.string.cancellation_phone_hearing_impaired)
    AnnecyOverlay(
        state = overlayState,
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLightPure)
    ) {
        AnnecyModalFullPage(
            content = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AnnecyBaseIllustration(sceneType = SceneType.SQUARE, painter = painterResource(drawable))
                    AnnecyHeading(
                        modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS),
                        text = stringResource(R.string.cancellation_title),
                        type = HeadingType.LG,
                        textAlign = TextAlign.Center
                    )
                    AnnecyBody(
                        modifier = Modifier.padding(AnnecyDimens.spacingXXS),
                        text = stringResource(R.string.cancellation_text_content),
                        textAlign = TextAlign.Center
                    )
                }
            },
            primaryButton = capitalPhone,
            secondaryButton = hearingImpairedPhone,
            onClickCloseButton = { overlayState.hide() },
            onClickPrimaryButton = { onBtnClick(capitalPhone) },
            onClickSecondaryButton = { onBtnClick(hearingImpairedPhone) }
        )
    }
}
