/*
 * Renders a virtual card onboarding screen in Compose as a back icon button above a full-page
 * modal with a single footer button. VirtualCardOnboardingScreen maps each click to an action for
 * its one onUiEvent callback: back sends OnboardingStepAction and the footer sends
 * OnFinishOnboardingClick. VirtualCardOnboardingContent receives the ready-made button model and
 * back callback as parameters.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardOnboardingAction

import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.AnnecyModals
import com.ds.annecy.core_components.annecy_drawer.modal.implements_.model.FooterSingleButton

/**
 * Given to resourceId on the back icon button as its tag.
 */
private const val BACK_TAG = "backCvOnboardingTag"

private const val BADGE_TAG = "badgeCvOnboardingTag"

private const val HEADING_TAG = "headingCvOnboardingTag"

private const val HEADLINE1_TAG = "headline1CvOnboardingTag"

private const val HEADLINE2_TAG = "headline2CvOnboardingTag"

private const val BODY_TAG = "bodyCvOnboardingTag"

@Composable
fun VirtualCardOnboardingScreen(onUiEvent: (VirtualCardOnboardingAction) -> Unit) {
    val actionButton = FooterSingleButton(
        text = stringResource(R.string.ok_got_it),
        onClick = remember(onUiEvent) { { onUiEvent(VirtualCardOnboardingAction.OnFinishOnboardingClick) } }
    )

    VirtualCardOnboardingContent(
        footerSingleButton = actionButton,
        onClickBackButton = remember(onUiEvent) { { onUiEvent(VirtualCardOnboardingAction.OnboardingStepAction) } }
    )
}

@Composable
fun VirtualCardOnboardingContent(
    footerSingleButton: FooterSingleButton,
    onClickBackButton: () -> Unit,
) = Column(verticalArrangement = Arrangement.Top) {
    // Placed first in a top-arranged Column, so it sits above the modal.
    AnnecyButtonIcon(
        modifier = Modifier.resourceId(BACK_TAG),
        icon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
        contentDescription = stringResource(R.string.back_btn_txt),
        onClick = onClickBackButton
    )

    // The content lambda is empty, so the footer button is the only input this modal receives.
    AnnecyModals.FullPage(
        footerSingleButton = footerSingleButton,
        content = {}
    )
}
