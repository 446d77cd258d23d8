/*
 * Lays out a terms acceptance screen inside a ConstraintLayoutScope as one vertical chain: an
 * illustration at the top, then a heading, a description, a terms checkbox and a privacy policy
 * checkbox, each linked to the bottom of the one before. The scope and the layout references come
 * from the caller, and invoke declares a child for each reference. Both checkboxes show values
 * read from AcceptTermsViewState and report taps as AcceptTermsAction values through onUiEvent, so
 * state flows in and events flow out. Each pass resets the scope before declaring children and
 * compares the helpers hash afterwards, so the caller hears when the constraint helpers changed.
 */
package br.com.cysanex.dalrolia.authentication.features.terms.ui

import android.text.TextUtils
import android.view.ViewConfiguration
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsAction
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.authentication.features.terms.mvi.AcceptTermsViewState
import dalrolia.R
import dalrolia.ReflectionHelper
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBoxWithFormattedText
import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.FeedbackType
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.FormattedClickableArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Holds no state of its own: the five references must belong to the same scope, because the
 * constrainAs blocks link them to each other by these references. uiState is read only during
 * composition, and onUiEvent is the only outlet for user input.
 */
@Suppress("detekt.UnstableCollections")
private class AcceptTermsConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val illustration: ConstrainedLayoutReference,
    private val title: ConstrainedLayoutReference,
    private val description: ConstrainedLayoutReference,
    private val uiState: AcceptTermsViewState,
    private val onUiEvent: (AcceptTermsAction) -> Unit,
    private val termsOfUseLink: ConstrainedLayoutReference,
    private val privacyPoliceField: ConstrainedLayoutReference,
) {
    /**
     * Meant to be called from ConstraintLayout content that owns scope; all five references are
     * constrained in one call.
     */
    @Composable
    operator fun invoke() {
        // Captured before reset so that the check at the end of invoke compares the state before
        // and after this pass's declarations.
        val helpersHashCode = scope.helpersHashCode
        // Clears the constraints declared in the previous pass, so a child left out of this pass
        // would not keep its old links.
        scope.reset()

        // Brings constrainAs and parent into reach; every child below is declared through this
        // receiver.
        with(scope) {
            // The Box fills the width and centres its content, so the illustration stays
            // horizontally centred whatever its own width.
            Box(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .testTag("ILLUSTRATION")
                        .constrainAs(illustration) {
                            // The top of the chain: every later child hangs below this one,
                            // directly or through others.
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                contentAlignment = Alignment.Center,
            ) {
                // The painter comes from the design system's illustration brand, so the shown
                // image follows whatever that brand provides.
                AnnecyBaseIllustration(
                    painter =
                        painterResource(
                            AnnecyDesignSystem.illustrationBrand.mobileContact,
                        ),
                    sceneType = SceneType.DOTED,
                    feedbackType = FeedbackType.POSITIVE,
                )
            }

            // Its text is centred, and its width is stretched between the parent edges by the
            // constraints below, so long titles wrap within the screen.
            AnnecyHeading(
                text = stringResource(R.string.accept_terms_title),
                type = HeadingType.LG,
                color = AnnecyDesignSystem.theme.colors.neutralDark03,
                textAlign = TextAlign.Center,
                modifier =
                    Modifier
                        .testTag("TITLE")
                        .constrainAs(title) {
                            // Placed directly under the illustration with no margin.
                            top.linkTo(illustration.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            // fillToConstraints makes the width equal the space between the start
                            // and end links, that is the parent width, instead of the text's own
                            // width.
                            width = Dimension.fillToConstraints
                        },
            )

            // Laid out like the heading, one step lower and in a lighter neutral colour.
            AnnecyBody(
                text = stringResource(R.string.accept_terms_description),
                textAlign = TextAlign.Center,
                color = AnnecyDesignSystem.theme.colors.neutralDark02,
                modifier =
                    Modifier
                        .testTag("DESCRIPTION")
                        .constrainAs(description) {
                            // Directly under the title with no margin; the checkbox below uses
                            // this bottom edge as its anchor.
                            top.linkTo(title.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        },
            )

            // Holds a resource id; the text is looked up with stringResource when the label is
            // passed.
            val labelText = R.string.accept_terms_checkbox_field_label
            // Read on each composition, so the box shows whatever the latest state holds.
            val isChecked = uiState.isAcceptedUseTerms
            // The box shows uiState.isAcceptedUseTerms and does not hold its own state. It only
            // toggles once CheckAcceptUseTerms is handled and a new state arrives. Tapping the
            // highlighted substring sends the terms link action rather than toggling.
            AnnecyCheckBoxWithFormattedText(
                modifier =
                    Modifier
                        .testTag("TERMS_OF_USE_CONTENT")
                        .constrainAs(termsOfUseLink) {
                            // The only margin in the chain: spacingXS separates the checkboxes
                            // from the description.
                            top.linkTo(description.bottom, AnnecyDimens.spacingXS)
                            start.linkTo(parent.start)
                            // The padding comes after constrainAs in the modifier chain, so it
                            // insets the content horizontally rather than moving the constraint
                            // anchors.
                            end.linkTo(parent.end)
                        }.padding(horizontal = AnnecyDimens.spacingXXXS),
                label = stringResource(labelText),
                isChecked = isChecked,
                isEnabled = true,
                checkBoxContentDescription = stringResource(R.string.accept_terms_checkbox_content_description_terms),
                textContentDescription = stringResource(R.string.accept_terms_text_content_description_terms),
                formattedAreaList =
                    listOf(
                        FormattedArea(
                            textStyle = AnnecyDesignSystem.theme.bodyText,
                            textStyleClickable =
                                FormattedClickableArea(
                                    text = stringResource(R.string.accept_terms_checkbox_field_label_highlight),
                                    actionClickDescription =
                                        stringResource(R.string.accept_terms_click_content_description),
                                    onClick = AcceptTermsClick(onUiEvent),
                                ),
                        ),
                    ),
                onCheckedChange = AcceptTermsCheckedChange(onUiEvent),
            )

            // Works like the terms checkbox but reads and reports uiState.isAcceptedPrivacyPolicy.
            AnnecyCheckBoxWithFormattedText(
                modifier =
                    Modifier
                        .testTag("PRIVACY_POLICE_CONTENT")
                        .constrainAs(privacyPoliceField) {
                            // Stacked right under the terms checkbox with no margin; if the terms
                            // checkbox moves, this one moves with it.
                            top.linkTo(termsOfUseLink.bottom)
                            start.linkTo(parent.start)
                            // Both checkboxes are linked to the parent start and end without
                            // fillToConstraints, so each takes its own width and is centred
                            // between the edges.
                            end.linkTo(parent.end)
                        }.padding(horizontal = AnnecyDimens.spacingXXXS),
                label = stringResource(R.string.privacy_policy_checkbox_field_label),
                isChecked = uiState.isAcceptedPrivacyPolicy,
                isEnabled = true,
                formattedAreaList =
                    listOf(
                        FormattedArea(
                            textStyle = AnnecyDesignSystem.theme.bodyText,
                            textStyleClickable =
                                FormattedClickableArea(
                                    text = stringResource(R.string.privacy_policy_checkbox_field_label_highlight),
                                    actionClickDescription =
                                        stringResource(R.string.privacy_policy_checkbox_field_click_content_description),
                                    onClick = {
                                        // Sends the privacy policy link action, resolved through the
                                        // same encoded class name the view model matches it by.
                                        onUiEvent(
                                            (ReflectionHelper.resolveClass(
                                                TextUtils.indexOf("", "", 0).toChar(),
                                                6479 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                                                TextUtils.getOffsetAfter("", 0) + 87
                                            ) as Class<*>).getField("INSTANCE").get(null) as AcceptTermsAction
                                        )
                                    },
                                ),
                        ),
                    ),
                checkBoxContentDescription = stringResource(R.string.accept_terms_checkbox_content_description_policy),
                textContentDescription = stringResource(R.string.accept_terms_text_content_description_policy),
                onCheckedChange = PrivacyPolicyCheckListener(onUiEvent),
            )
        }
        // Helpers created during this pass require the layout to be measured again
        if (scope.helpersHashCode != helpersHashCode) {
            // Reached only after every constrainAs block of this pass has run, so the hash it
            // reacts to covers all five children.
            onHelpersChanged()
        }
    }
}
