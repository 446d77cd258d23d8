/*
 * Builds the account-exclusion home screen in Compose: a header whose back icon sends Cancel, and
 * a body split by ConstraintLayout into a content area and a footer pinned to the bottom. All user
 * input becomes an ExcludeAccountHomeAction passed up through the one onUiEvent callback. The
 * checkbox holds its own checked flag and reports each change as ToggleCheckbox. The footer's
 * Continue button reads isChecked and isLoading only from the given ExcludeAccountHomeViewState,
 * so the box and the button agree only when the caller feeds the toggles back into uiState.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeAction
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_headers.AnnecyHeaderFlow
import androidx.compose.foundation.background
import androidx.constraintlayout.compose.ConstraintLayout
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.ui.lambda1
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.platform.LocalDensity
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.runtime.mutableStateOf
import com.ds.annecy.core_components.annecy_checkbox.AnnecyCheckBox
import androidx.compose.material.Icon
import androidx.compose.ui.layout.MultiMeasureLayout
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.rememberConstraintLayoutMeasurePolicy
import com.ds.annecy.core_components.annecy_buttons.AnnecyLink
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.Dimension
import br.com.cysanex.dalrolia.profile.features.account.exclude.home.mvi.ExcludeAccountHomeViewState
import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

private var stateIndex = 1
private var stateCounter: Int = 0

/**
 * Back-navigation header whose left chevron is always shown and sends Cancel; remember(onUiEvent)
 * keeps the same click lambda across recompositions and builds a new one only when a different
 * callback is passed.
 */
@Composable
fun ExcludeAccountHomeHeader(onUiEvent: (ExcludeAccountHomeAction) -> Unit) {

    AnnecyHeaderFlow(
        title = stringResource(R.string.exclude_account_header_title),
        leftIcon = AnnecyIcons.toPainter(AnnecyIcons.outline.chevronleft),
        modifier = Modifier.testTag("HEADER_FIELD"),
        leftIconIsVisible = true,
        leftClick = remember(onUiEvent) {
            { onUiEvent(ExcludeAccountHomeAction.Cancel) }
        },
    )
}

/**
 * The explanation with the privacy policy link and the confirmation checkbox, then the footer
 * whose button continues only once the checkbox is checked.
 */
@Composable
fun ExcludeAccountHomeScreen(
    uiState: ExcludeAccountHomeViewState,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit,
) {
    // Content runs from the parent top to the footer's top, and with fillToConstraints it takes
    // exactly the height left once the footer is measured, so the footer stays at the bottom and
    // the two never overlap.
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (content, footer) = createRefs()
        Content(
            modifier = Modifier.constrainAs(content) {
                top.linkTo(parent.top)
                bottom.linkTo(footer.top)
                width = Dimension.matchParent
                height = Dimension.fillToConstraints
            },
            onUiEvent = onUiEvent
        )
        Footer(
            modifier = Modifier.constrainAs(footer) {
                bottom.linkTo(parent.bottom)
                width = Dimension.matchParent
            },
            uiState = uiState,
            onUiEvent = onUiEvent
        )
    }
}

/**
 * Stacks three pieces in its own ConstraintLayout: the info block just under a spacingXS top
 * margin, the checkbox pinned to the bottom through the ref named btConfirm, and the
 * privacy-policy row between them.
 */
@Composable
private fun Content(
    modifier: Modifier,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit
) {
    val modifierFinal = modifier
        .background(color = AnnecyDesignSystem.theme.colors.neutralLight01)

    ConstraintLayout(modifier = modifierFinal) {

        val (infoContent, checkPrivacyPolicy, btConfirm) = createRefs()

        // The illustration is lambda1, and the two highlight strings go in as FormattedArea
        // entries styled with bodyHighLight next to the plain topBody text.
        BaseInfoContent(
            modifier = Modifier.constrainAs(infoContent) {
                top.linkTo(
                    parent.top,
                    margin = AnnecyDimens.spacingXS,
                )
            },
            backgroundColor = AnnecyDesignSystem.theme.colors.neutralLight01,
            illustrationContent = lambda1,
            title = stringResource(id = StringResources.ProfileStrings.exclude_account_content_title),
            topBody = stringResource(id = StringResources.ProfileStrings.exclude_account_content_body),
            topFormattedAreaList = listOf(
                FormattedArea(
                    text = stringResource(id = StringResources.ProfileStrings.exclude_account_content_body_highlight1),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                ),
                FormattedArea(
                    text = stringResource(id = StringResources.ProfileStrings.exclude_account_content_body_highlight2),
                    textStyle = AnnecyDesignSystem.theme.bodyHighLight
                )
            )
        )

        PrivacyPolicyField(
            modifier = Modifier.constrainAs(checkPrivacyPolicy) {
                top.linkTo(infoContent.bottom)
                // Linking to both parent edges centres the row horizontally, and its top and
                // bottom links centre it vertically in the gap between the info block and the
                // checkbox.
                linkTo(
                    start = parent.start,
                    end = parent.end
                )
                bottom.linkTo(btConfirm.top)
            },
            onUiEvent = onUiEvent
        )

        CheckBoxField(
            modifier = Modifier.constrainAs(btConfirm) {
                bottom.linkTo(
                    parent.bottom,
                    margin = AnnecyDimens.spacingXXXS
                )
                centerHorizontallyTo(parent)
            },
            onUiEvent = onUiEvent
        )
    }
}

@Composable
private fun CheckBoxField(modifier: Modifier, onUiEvent: (ExcludeAccountHomeAction) -> Unit) {
    // The checked flag starts false and lives only in this composable's remembered state, not in
    // uiState, so it goes back to unchecked whenever this field leaves composition and comes back.
    val isChecked = remember { mutableStateOf(false) }
    AnnecyCheckBox(
        modifier.testTag("CHECKBOX_FIELD"),
        stringResource(R.string.exclude_account_content_checkbox),
        true,
        isChecked.value,
        true,
        textContentDescription = "",
        // Keeps the local checked state and reports every change as a ToggleCheckbox action.
        onCheckedChange = remember(isChecked, onUiEvent) {
            { checked: Boolean ->
                isChecked.value = checked
                onUiEvent(ExcludeAccountHomeAction.ToggleCheckbox(checked))
            }
        }
    )
}

/**
 * Info icon followed by a privacy-policy link; tapping the link sends Submit to
 * onUiEvent.
 */
@Composable
private fun PrivacyPolicyField(
    modifier: Modifier,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit,
) {
    val density = LocalDensity.current
    // This is a hand-built ConstraintLayout: the measurer, the scope and the remeasure flag are
    // each remembered once so the solver keeps its state across recompositions, and the policy
    // from rememberConstraintLayoutMeasurePolicy measures the MultiMeasureLayout below.
    val measurer = remember { Measurer(density) }
    val scope = remember { ConstraintLayoutScope() }
    val remeasureRequester = remember { mutableStateOf(false) }
    // 257 is the constraint solver's optimization level
    val (measurePolicy, onHelpersChanged) = rememberConstraintLayoutMeasurePolicy(
        257,
        scope,
        remeasureRequester,
        measurer,
    )
    // Setting the measurer as designInfoProvider in semantics exposes the solved constraints to
    // layout tooling.
    MultiMeasureLayout(modifier = modifier.semantics {
        designInfoProvider = measurer
    }, measurePolicy = measurePolicy, content = {
        val helpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        val (privacyIcon, privacyLabel) = scope.createRefs()
        Icon(
            painter = AnnecyIcons.toPainter(AnnecyIcons.filled.info),
            contentDescription = "",
            modifier = with(scope) {
                // The scope.reset() call just before clears the refs of the previous pass, so
                // createRefs hands out fresh refs on each composition. The hash read before the
                // reset is the value the check at the end compares against. The icon sits at the
                // top-start, and its semantics are cleared so screen readers skip it and announce
                // only the link.
                Modifier.constrainAs(privacyIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
            }
                .clearAndSetSemantics {},
            tint = AnnecyDesignSystem.theme.colors.brandPrimaryPure,
        )
        AnnecyLink(
            text = stringResource(R.string.exclude_account_content_privacy_policy),
            modifier = with(scope) {
                // The label starts at the icon's end, and because it links to both the icon's top
                // and bottom it is centred vertically on the icon.
                Modifier.constrainAs(privacyLabel) {
                    start.linkTo(privacyIcon.end)
                    top.linkTo(privacyIcon.top)
                    bottom.linkTo(privacyIcon.bottom)
                }
            },
            onClick = {
                onUiEvent(ExcludeAccountHomeAction.Submit)
            },
        )
        // Helpers changed during this composition: ask for a new measure pass
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    })
}

/**
 * Draws a divider on top and the Continue button below it, on a neutralLightPure background that
 * differs from the content's neutralLight01.
 */
@Composable
private fun Footer(
    modifier: Modifier,
    uiState: ExcludeAccountHomeViewState,
    onUiEvent: (ExcludeAccountHomeAction) -> Unit,
) {
    ConstraintLayout(
        modifier =
        modifier
            .background(color = AnnecyDesignSystem.theme.colors.neutralLightPure),
    ) {
        val (divider, button) = createRefs()

        AnnecyDivider(
            true,
            modifier =
            Modifier.constrainAs(divider) {
                top.linkTo(parent.top)
                width = Dimension.matchParent
            },
        )

        // Stays disabled until uiState.isChecked is true, so Continue can only be sent
        // after the user has checked the confirmation.
        AnnecyButton(
            modifier =
            Modifier
                .padding(AnnecyDimens.spacingXXXS)
                .constrainAs(button) {
                    // The 8.dp margins to the divider and to the parent bottom set the footer's
                    // height around the button. The spacingXXXS padding comes before constrainAs,
                    // so it adds to those margins on every side of the button.
                    bottom.linkTo(parent.bottom, margin = 8.dp)
                    top.linkTo(divider.bottom, margin = 8.dp)
                }
                .testTag("BUTTON_FIELD"),
            text =
            stringResource(
                id = R.string.exclude_account_content_continue_button,
            ),
            enabled = uiState.isChecked,
            isLoading = uiState.isLoading,
            onClick = { onUiEvent(ExcludeAccountHomeAction.Continue) },
        )
    }
}
