/*
 * Builds the content of a ConstraintLayout that shows an illustration, a heading, a description
 * and two phone-number sections, each with a text line and a link. The class is itself the
 * composable lambda, and it receives the layout scope, every element reference, and the callbacks
 * from its caller. Each element gets a test tag and is attached to its reference through
 * constrainAs. For every element after the illustration, the constraint object is built from the
 * preceding element's reference and remembered. The scope's helper hash code is read before the
 * scope is reset and checked again at the end, and onHelpersChanged runs only if it differs.
 */
package dalrolia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

import br.com.cysanex.dalrolia.commons.features.unconfirmedcell.mvi.UnconfirmedCellAction
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

class ConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val illustration: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
    private val description: ConstrainedLayoutReference,
    private val capitalsPhoneDescription: ConstrainedLayoutReference,
    private val capitalsPhoneNumber: ConstrainedLayoutReference,
    private val onUiEvent: (UnconfirmedCellAction) -> Unit,
    private val othersPhoneDescription: ConstrainedLayoutReference,
    private val othersPhoneNumber: ConstrainedLayoutReference,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val scope: ConstraintLayoutScope = scope
        // This is captured before reset so the check at the end compares the state before and
        // after this pass composes its elements.
        val helpersHashCode: Int = scope.helpersHashCode
        // This clears helper state left by the previous composition, so each recomposition starts
        // from the same baseline instead of adding to earlier helpers.
        scope.reset()

        // The tag is applied before constrainAs, which can only be called with the scope as
        // receiver; that is why every element below wraps its modifier in with(scope).
        val modifier: Modifier = (Modifier).fillMaxWidth().testTag("ILLUSTRATION")

        // The illustration's constraints depend on no other reference, so nothing is remembered
        // for them, unlike every later element.
        Box(
            modifier = with(scope) { modifier.constrainAs(illustration, TopOffsetConstraints) },
            contentAlignment = Alignment.Center
        ) {
            AnnecyBaseIllustration(
                painter = painterResource(AnnecyDesignSystem.illustrationBrand.mobileContact),
                sceneType = SceneType.SQUARE)
        }

        AnnecyHeading(
            text = stringResource(R.string.unconfirmed_cell_title),
            type = HeadingType.LG,
            modifier = with(scope) {
                // Keying remember on the illustration reference means the constraint object is
                // rebuilt only when that reference changes; across ordinary recompositions,
                // constrainAs gets the same instance.
                Modifier.testTag("TITLE").constrainAs(
                    title,
                    remember(illustration) { IllustrationConstraints2(illustration) }
                )
            },
            color = annecyColors.neutralDark03,
            textAlign = TextAlign.Center
        )

        AnnecyBody(
            text = stringResource(R.string.unconfirmed_cell_description),
            bodyType = BodyType.BODY,
            modifier = with(scope) {
                Modifier.testTag("DESCRIPTION").constrainAs(
                    description,
                    remember(title) { ConstrainBelowTitle2(title) }
                )
            },
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_capitals_description),
            bodyType = BodyType.BODY,
            modifier = with(scope) {
                // Same pattern as the elements above, keyed on the description reference so this
                // element follows the description in the chain.
                Modifier.testTag("CAPITALS_PHONE_DESCRIPTION").constrainAs(
                    capitalsPhoneDescription,
                    remember(description) { ConstrainBelowDescription(description) }
                )
            },
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center
        )

        // The click handler is remembered on onUiEvent, so a new one is made only when the
        // callback itself changes.
        AnnecyLink(
            text = stringResource(R.string.phone_number_capitals),
            modifier = with(scope) {
                Modifier.testTag("CAPITALS_PHONE_NUMBER").constrainAs(
                    capitalsPhoneNumber,
                    remember(capitalsPhoneDescription) {
                        ConstrainBelowCapitalsPhoneDescription(capitalsPhoneDescription)
                    }
                )
            },
            onClick = remember(onUiEvent) { UnconfirmedCellActionDispatcher(onUiEvent) },
        )

        AnnecyBody(
            text = stringResource(R.string.phone_number_others_description),
            bodyType = BodyType.BODY,
            modifier = with(scope) {
                // This text is constrained from the capitals link's reference, so the second phone
                // section continues the chain started by the illustration.
                Modifier.testTag("OTHERS_PHONE_DESCRIPTION").constrainAs(
                    othersPhoneDescription,
                    remember(capitalsPhoneNumber) { CapitalsPhoneNumberConstraints(capitalsPhoneNumber) }
                )
            },
            color = annecyColors.neutralDark02,
            textAlign = TextAlign.Center
        )

        // This link wraps the same onUiEvent callback as the capitals link, but in a different
        // handler type, remembered the same way.
        AnnecyLink(
            text = stringResource(R.string.phone_number_others),
            modifier = with(scope) {
                Modifier.testTag("OTHERS_PHONE_NUMBER").constrainAs(
                    othersPhoneNumber,
                    remember(othersPhoneDescription) { OthersPhoneDescriptionConstraints2(othersPhoneDescription) }
                )
            },
            onClick = remember(onUiEvent) { UnconfirmedCellClickHandler(onUiEvent) },
        )

        // The check runs after every element has been constrained, so a helper change caused
        // anywhere in this content is reported once per pass.
        if (scope.helpersHashCode != helpersHashCode) onHelpersChanged()
    }
}
