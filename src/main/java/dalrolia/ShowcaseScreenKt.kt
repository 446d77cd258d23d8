/*
 * Renders the insurance showcase with Compose. ShowCaseAllScreen collects the ViewModel's uiState
 * and picks the all-insurances section or the contracted-insurances section by the selected tab.
 * It also forwards navigation events from the ViewModel's screen flow to onNavigation. Header
 * title, client name, card number and loading state are written into the shared
 * InsuranceHiringView instead of being drawn here. Most user input reaches the ViewModel as
 * ShowcaseAction values through dispatch.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import com.ds.annecy.core_components.utils.getAnnecyColors

@Composable
fun ShowCaseAllScreen(
    onNavigation: (insuranceTag: String) -> Unit,
    showcaseViewModel: ShowcaseViewModel = hiltViewModel(),
    insuranceState: InsuranceHiringView,
) {
    // This runs on every recomposition, so the header title is rewritten with the current string
    // resource each time the screen recomposes.
    insuranceState.updateHeaderTitle(
        stringResource(id = AppResources.StringResourceIds.header_title)
    )
    // collectAsState makes this composable recompose on each new emission of uiState, and every
    // branch below reads the latest value.
    val uiState = showcaseViewModel.uiState.collectAsState()

    // Only ALL_INSURANCE selects the all-insurances section. Any other tab value falls through to
    // the contracted section.
    if (uiState.value.selectedTab == TabsInsurance.ALL_INSURANCE) {
        ShowcaseAllInsurances(
            state = uiState.value,
            onUiEvent = showcaseViewModel::dispatch,
            model = showcaseViewModel,
            insuranceState = insuranceState
        )
    } else {
        ShowcaseContractedInsurances(
            state = uiState.value,
            onUiEvent = showcaseViewModel::dispatch,
            onNavigation = onNavigation,
            showcaseViewModel = showcaseViewModel,
            insuranceState = insuranceState
        )
    }
    // The collection is keyed on the screen flow instance. It restarts only if that instance
    // changes and is cancelled when this composable leaves composition.
    LaunchedEffect(showcaseViewModel.screen) {
        showcaseViewModel.screen.collect(
            ShowcaseNavigationResultCollector(
                onNavigation = onNavigation
            )
        )
    }
    // This is called after the branch on every recomposition, so the loading state is pushed for
    // both tabs.
    ShowLoading(uiState = uiState.value, insuranceState)
}

/**
 * This tag has the same text as the literal that ShowcaseTitlesAboutInsurances passes to
 * resourceId, and the next two constants match that function's other literals in the same way.
 */
private const val TAG_INSURANCE_TAB_LAYOUT = "tabInsurance"
private const val TAG_TITLE_SHOWCASE_FIRST_TEXT = "txtTitleProtectionInsurance"
private const val TAG_SUBTITLE_SHOWCASE_FIRST_TEXT = "txtSubtitleProtectionInsurance"

// Renders the contracted-insurances section: shows the error view, the not-contracted view,
// or the contracted insurances, and resets the showcase whenever the selected tab changes.
@Composable
internal fun ShowcaseContractedInsurances(
    state: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    onNavigation: (String) -> Unit,
    showcaseViewModel: ShowcaseViewModel,
    insuranceState: InsuranceHiringView
) {
    // This is passed to ShowcaseError as remainingAttempts. Starting at 3, the first retry lowers
    // it to 2, the second lowers it to 1, and the third disables the button, so three retries
    // dispatch before the button is disabled.
    val tabCount = remember { mutableStateOf(3) }
    // This is passed to ShowcaseError as isEnable and holds whether the retry button is enabled.
    // It stays false once the last attempt is used, for as long as this composable is remembered.
    val isExpanded = remember { mutableStateOf(true) }
    val selectedTab = state.selectedTab

    // ResetShowcase is dispatched on first composition and again each time selectedTab changes.
    LaunchedEffect(selectedTab) {
        onUiEvent(ShowcaseAction.ResetShowcase)
    }

    if (state.hasError) {
        // The Unit-keyed effect dispatches the tracking action once each time the error branch
        // enters composition. Leaving the branch and coming back tracks the view again.
        ShowcaseAction.TrackScreenViewShowcase("seguros/erro-de-servico").let {
            LaunchedEffect(Unit) { showcaseViewModel.dispatch(it) }
            ShowcaseError(
                isEnable = isExpanded,
                onUiEvent = onUiEvent,
                remainingAttempts = tabCount,
                uiState = state,
                action = ShowcaseAction.ResetShowcase,
            )
        }
    } else if (state.hasNotContractedInsurance) {
        // This check runs only when there is no error, because hasError is tested first.
        ShowcaseErrorHasNotContracted(
            state = state,
            onUiEvent = onUiEvent,
            model = showcaseViewModel,
        )
    } else if (state.contractedInsurance.isNotEmpty()) {

        // While contracted insurances exist, client name and card number are pushed to the shared
        // state on each recomposition. If the list is empty and neither flag is set, nothing is
        // rendered.
        insuranceState.updateClientName(state.clientName)
        insuranceState.updateCardNumber(state.cardNumber)

        ShowcaseContractedInsuranceContent(
            uiState = state,
            onUiEvent = onUiEvent,
            onNavigation = onNavigation,
            showcaseViewModel = showcaseViewModel,
        )
    }
}

// Caption shown as the title of the all-insurances tab.
@Composable
fun AllInsurancesTitle() {
    // The heading semantics let accessibility services treat this caption as a section title.
    AnnecyTextCaption(
        text = stringResource(R.string.tab_all_insurance),
        type = CaptionType.CAPTION_100_HIGHLIGHT,
        modifier = Modifier
            .padding(AnnecyDimens.spacingXXXS)
            .semantics { heading() }
    )
}

/**
 * Draws the protection title and subtitle, separated by a spacer. Both are tagged through
 * resourceId, and the subtitle is also marked as a heading.
 */
@Composable
fun ShowcaseTitlesAboutInsurances() {
    val titleText = stringResource(R.string.title_protection)

    val headingModifier: Modifier = Modifier.padding(
        horizontal = AnnecyDimens.spacingXXXS,
    )

    val taggedHeadingModifier: Modifier = headingModifier.resourceId("txtTitleProtectionInsurance")

    val headingType: HeadingType = HeadingType.MD

    val headingColor = AnnecyDesignSystem.theme.colors.brandPrimaryPure

    val headingAlignment = TextAlign.Left

    AnnecyHeading(
        text = titleText,
        type = headingType,
        modifier = taggedHeadingModifier,
        color = headingColor,
        textAlign = headingAlignment
    )

    Spacer(modifier = Modifier.size(size = AnnecyDimens.spacingXXXS))

    val subtitleText: String = stringResource(R.string.subtitle_protection)
    val subtitleModifier: Modifier = Modifier.padding(
        horizontal = AnnecyDimens.spacingXXXS,
    )

    val subtitleModifierResource: Modifier = subtitleModifier
        .resourceId("txtSubtitleProtectionInsurance")
        .semantics { heading() }

    val bodyColor = AnnecyDesignSystem.theme.colors.neutralDark03
    val bodyType: BodyType = BodyType.BODY_HIGHLIGHT
    val bodyAlignment: TextAlign = TextAlign.Start

    AnnecyBody(
        text = subtitleText,
        bodyType = bodyType,
        modifier = subtitleModifierResource,
        color = bodyColor,
        textAlign = bodyAlignment
    )
}

@Composable
fun ShowLoading(uiState: ShowcaseViewState, insuranceState: InsuranceHiringView) {
    // The loading flag is copied as it is from uiState, so the shared loading view follows the
    // ViewModel's isLoading.
    val activeFlag: Boolean = uiState.isLoading
    val fallbackMessage: String = stringResource(R.string.loading_insurance)

    val loadingState = InsuranceLoading(
        activeFlag,
        true,
        fallbackMessage
    )

    // This is published on every recomposition, which replaces any loading state set before.
    insuranceState.updateInsuranceLoading(loadingState)
}

    /**
     * Shows the tab row above a generic network-error screen so the user can still switch tabs.
     * The retry callback uses the shared attempt counter and enable flag owned by the caller.
     */
    @Composable
    fun ShowcaseError(
        uiState: ShowcaseViewState,
        onUiEvent: (ShowcaseAction) -> Unit,
        remainingAttempts: MutableState<Int>,
        isEnable: MutableState<Boolean>,
        action: ShowcaseAction?
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = getAnnecyColors().neutralLight01),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ShowcaseTabRow(onUiEvent, uiState.selectedTab)
            GenericErrorScreen(
                Modifier,
                R.string.network_error_message,
                true,
                isEnable.value,
                remember(remainingAttempts, action, onUiEvent, isEnable) {
                    {
                        // Each retry uses up one attempt; the last one also disables the button.
                        when {
                            // Above one attempt, the counter is lowered and the action is
                            // dispatched. A null action only uses up the attempt.
                            remainingAttempts.value > 1 -> {
                                remainingAttempts.value--
                                action?.let { onUiEvent(it) }
                            }

                            // At exactly one, the button is disabled and the action is dispatched
                            // without lowering the counter. At zero or below, neither branch
                            // matches and a tap does nothing.
                            remainingAttempts.value == 1 -> {
                                isEnable.value = false
                                action?.let { onUiEvent(it) }
                            }
                        }
                    }
                }
            )
        }
    }

    /**
     * Unwraps a State holder to its current ShowcaseViewState value.
     */
    private fun readUiState(state: State<ShowcaseViewState>): ShowcaseViewState = state.value
