/*
 * Renders an insurance showcase screen with Compose, driven by a ShowcaseViewState.
 * ShowcaseAllInsurances checks the state in a fixed order: not-eligible error, then service error,
 * then the list of offered insurances. For the two error cases it logs a screen view through the
 * view model. User input flows back as ShowcaseAction values, through onUiEvent or model.dispatch:
 * the tab row turns a tab index into ClickTabRow, the contracted list turns a product into a
 * detail route, and banner taps send ClickBannerRecommended. ShowcaseErrorHasNotContracted also
 * reads and writes file-level counters, so each call starts from the values the previous call
 * left.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel.ShowcaseViewModel
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.utils.getAnnecyColors
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance
import com.ds.annecy.core_components.annecy_tab.AnnecyTabLayout
import com.ds.annecy.core_components.annecy_tab.TabItem
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import com.ds.annecy.core_components.utils.annecyColors

/**
 * Entry point of the showcase. The branches are checked in order, so isNotEligible wins even when
 * hasError is also true. When neither flag is set and offeredInsurance is empty, only the reload
 * effect runs and nothing is drawn.
 */
@Composable
fun ShowcaseAllInsurances(
    state: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    model: ShowcaseViewModel,
    insuranceState: InsuranceHiringView
) {
    // Both values are remembered for as long as this composable stays in composition, and they are
    // passed only to ShowcaseError. The count starts at 3 and the flag at true.
    val counterState = remember { mutableStateOf(3) }
    val flagState = remember { mutableStateOf(true) }

    // Used as the effect key, so the reload is also dispatched once on first composition, not only
    // on later tab changes.
    val tabKey = state.selectedTab

    // Re-run whenever the selected tab changes
    LaunchedEffect(tabKey) {
        onUiEvent(ShowcaseAction.ReloadShowcase)
    }

    if (state.isNotEligible) {
        // Keyed on Unit, so the screen view is tracked once each time this branch enters
        // composition. If the state leaves this branch and comes back, it is tracked again.
        LaunchedEffect(Unit) {
            model.dispatch(
                ShowcaseAction.TrackScreenViewShowcase(
                    screen = "seguros/sem-elegibilidade",
                )
            )
        }
        ShowcaseErrorEligible(state, onUiEvent)
    } else if (state.hasError) {
        // Same one-shot tracking as the not-eligible branch, with the service-error screen path.
        LaunchedEffect(Unit) {
            model.dispatch(
                ShowcaseAction.TrackScreenViewShowcase(
                    screen = "seguros/erro-de-servico",
                )
            )
        }
        ShowcaseError(state, onUiEvent, counterState, flagState, ShowcaseAction.ReloadShowcase)
    }
    else if (state.offeredInsurance.isNotEmpty()) {
        val name = state.clientName
        // Called directly during composition rather than inside an effect, so the client name and
        // card number are pushed to insuranceState on every recomposition of this branch.
        insuranceState.updateClientName(name)
        insuranceState.updateCardNumber(state.cardNumber)
        ShowcaseAllInsuranceContent(state, onUiEvent, model)
    }
}

// Draws the screen that lists all insurances: a column holding a lazy list
// with the header content followed by one card per offered insurance.
@Composable
fun ShowcaseAllInsuranceContent(
    uiState: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    showcaseViewModel: ShowcaseViewModel
) {
    Column(
        modifier = Modifier.background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        LazyColumn(
            modifier = Modifier
                .background(color = getAnnecyColors().neutralLight01)
                .fillMaxSize()
        ){
            // ShowcaseLazyItemContent returns a function, which is invoked here with the item
            // scope (this). That places the header as the first list entry, scrolling together
            // with the cards.
            item {
                ShowcaseLazyItemContent(
                    onUiEvent = onUiEvent,
                    uiState = uiState,
                    showcaseViewModel = showcaseViewModel
                )(this)
            }
            // One entry per offered product. The renderer gets the whole list plus the index, so
            // an empty list draws only the header. No keys are given, so entries are identified by
            // position.
            items(uiState.offeredInsurance.size) { index ->
                InsuranceCardItemRenderer(uiState.offeredInsurance, showcaseViewModel)(this, index)
            }
        }
    }
}

// Draws the contracted insurance list of the showcase screen: the tab row,
// one entry per contracted insurance and the recommended banner at the end.
@Composable
fun ShowcaseContractedInsuranceContent(
    uiState: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    onNavigation: (String) -> Unit,
    showcaseViewModel: ShowcaseViewModel
) {

    Column(
        modifier = Modifier.background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LazyColumn(
            modifier = Modifier
                .background(getAnnecyColors().neutralLight01)
                .fillMaxSize()
        ) {

            item {
                // The tab row is the first lazy item, so it scrolls away with the list instead of
                // staying pinned.
                ShowcaseTabRow(
                    onUiEvent,
                    uiState.selectedTab,
                )
            }

            // key = null leaves the items keyed by their position in contractedInsurance.
            items(
                count = uiState.contractedInsurance.size,
                key = null,
            ) { index ->
                InsuranceShowcaseItemContent(uiState.contractedInsurance) { product ->
                    onNavigation(Routes.DetailRoute.route + "/" + product.toJsonStringArgs())
                }(this, index)
            }

            item {
                // Always the last entry. RecommendedBannerContent draws nothing when
                // recommendedBannerConfig is null.
                RecommendedBannerContent(uiState, showcaseViewModel)
            }
        }
    }
}

/**
 * Shows the two insurance tabs and reports a tab switch as ClickTabRow. It only reports real
 * changes; tapping the tab that is already selected sends nothing.
 */
@Composable
fun ShowcaseTabRow(
    onUiEvent: (ShowcaseAction) -> Unit,
    tabInsurance: TabsInsurance
) {
    // Any value other than ALL_INSURANCE collapses to CONTRACTED_INSURANCE, so the selected index
    // is one of those two ordinals. The click handler treats index 0 as ALL_INSURANCE, so the two
    // mappings agree only while ALL_INSURANCE has ordinal 0.
    val initialTab = if (tabInsurance == TabsInsurance.ALL_INSURANCE) {
        TabsInsurance.ALL_INSURANCE
    } else {
        TabsInsurance.CONTRACTED_INSURANCE
    }.ordinal
    // Remembered with initialTab and onUiEvent as keys, so the handler is rebuilt when the current
    // tab changes. Its comparison therefore always uses the tab now shown.
    val selectLibTab = remember(initialTab, onUiEvent) {
        { indexTabSelected: Int ->
            // Only report a tab change when a different tab was selected
            if (initialTab != indexTabSelected) {
                // Example: while ALL_INSURANCE (index 0) is shown, tapping index 1 sends
                // ClickTabRow(CONTRACTED_INSURANCE) and tapping index 0 sends nothing. Any index
                // other than 0 maps to CONTRACTED_INSURANCE.
                val tabsInsurance = if (indexTabSelected == 0) {
                    TabsInsurance.ALL_INSURANCE
                } else {
                    TabsInsurance.CONTRACTED_INSURANCE
                }
                onUiEvent(ShowcaseAction.ClickTabRow(tabsInsurance))
            }
        }
    }
    // Two fixed tabs with labels from string resources, in the same order as the index mapping
    // above, with the test tag "tabInsurance".
    AnnecyTabLayout(
        modifier = Modifier.resourceId("tabInsurance"),
        tabItems = listOf(
            TabItem(stringResource(id = R.string.tab_all_insurance)),
            TabItem(stringResource(id = R.string.tab_contracted_insurance))
        ),
        selectedTabIndex = initialTab,
        visibleFixedTabs = 2,
        onChangeIndex = selectLibTab
    )
    Spacer(modifier = Modifier.size(AnnecyDimens.spacingXXXS))
}

// Tab row above a full-screen error telling the user they are not eligible.
@Composable
fun ShowcaseErrorEligible(
    uiState: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(getAnnecyColors().neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The tab row stays above the error, so the user can still switch tabs from this screen.
        ShowcaseTabRow(
            onUiEvent,
            uiState.selectedTab
        )

        GenericErrorScreen(
            modifier = Modifier
                .fillMaxSize(),
            message = R.string.no_eligibility_message
        )
    }
}

// Counters driving the guard branches of the screen composition.
private var guardCounter = 1
/**
 * These are top-level vars, so their values outlive any single composition. They are read and
 * written only in the ShowcaseErrorHasNotContracted body, outside its click lambda.
 */
private var flagCounter = 0

// Counters driving the guard branches of the recommended banner click handler.
private var guardIndex = 0
/**
 * Read and written only inside the banner click lambda, so they change on taps, not on
 * recompositions.
 */
private var guardValue = 1

/**
 * Shows the "not has insurance" case: a full-size column with the tab row, a generic error message
 * and, when a recommended banner config exists, the recommended banners built from the offered
 * insurances. A banner tap dispatches ClickBannerRecommended through the model. Each composition
 * also updates the file-level counters, so every call works from the values the previous one
 * stored.
 */
@Composable
fun ShowcaseErrorHasNotContracted(
    state: ShowcaseViewState,
    onUiEvent: (ShowcaseAction) -> Unit,
    model: ShowcaseViewModel
) {
    val step1 = 2 % 2
    val step2 = guardCounter
    val step3 = (step2 xor 0x3c) + ((step2 and 0x3c) shl 1) - 1
    flagCounter = step3 % 128
    val step4 = step3 % 2
    val step5 = flagCounter
    val step6 = step5 and 0x7b
    val step7 = step6 - (((step5 xor 0x7b) or step6).inv()) - 1
    guardCounter = step7 % 128
    if (step7 % 2 == 0) {
        90 / 0
    }
    val step8 = -2 - (guardCounter + 54).inv()
    flagCounter = step8 % 128
    val step9 = step8 % 2
    val step10 = guardCounter
    val step11 = step10 and 0x13
    val step12 = step11 + ((step10 xor 0x13) or step11)
    flagCounter = step12 % 128
    val backgroundColor = annecyColors.neutralLight01
    val modifier1 = Modifier
        .fillMaxSize()
        .background(backgroundColor)
    val step13 = flagCounter
    val step14 = ((step13 xor 7) or (step13 and 7)) shl 1
    val step15 = -((7 and step13.inv()) or (step13 and 7.inv()))
    val step16 = (step14 and step15) + (step15 or step14)
    guardCounter = step16 % 128
    val step17 = step16 % 2
    val step18 = guardCounter
    val step19 = (step18 and 0xd) - (-(-(step18 or 0xd))).inv() - 1
    flagCounter = step19 % 128
    if (step19 % 2 != 0) {
        throw NullPointerException()
    }
    val step20 = flagCounter
    val step21 = (step20 and 7) + (step20 or 7)
    guardCounter = step21 % 128
    val step22 = step21 % 2
    val step23 = guardCounter
    val step24 = step23 and 0x4f
    val step25 = -(-((step23 xor 0x4f) or step24))
    val step26 = (step24 and step25) + (step25 or step24)
    flagCounter = step26 % 128
    val step27 = step26 % 2
    val step28 = guardCounter + 23
    flagCounter = step28 % 128
    if (step28 % 2 != 0) {
        6 / 0
    }
    val step29 = guardCounter
    val step30 = step29 and 0x23
    val step31 = (((step29 xor 0x23) or step30) shl 1) - (step30.inv() and (step29 or 0x23))
    flagCounter = step31 % 128
    val step32 = step31 % 2
    val step33 = flagCounter
    val step34 = step33 and 0x6f
    val step35 = (0x6f xor step33) or step34
    val step36 = ((step34 or step35) shl 1) - (step35 xor step34)
    guardCounter = step36 % 128
    if (step36 % 2 == 0) {
        throw NullPointerException()
    }
    val step37 = guardCounter
    val step38 = step37 and 0x23
    val step39 = (step37 xor 0x23) or step38
    val step40 = (step38 and step39) + (step39 or step38)
    flagCounter = step40 % 128
    val step41 = step40 % 2
    val step42 = flagCounter
    val step43 = -2 - (-1 xor (((step42 or 0x78) shl 1) - (step42 xor 0x78)))
    guardCounter = step43 % 128
    val step44 = step43 % 2
    Column(
        modifier = modifier1,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val step45 = guardCounter
        val step46 = step45 and 0x15
        val step47 = step46 + ((step45 xor 0x15) or step46)
        flagCounter = step47 % 128
        // Read before the tab row so the row highlights the tab held in state.
        val selectedTab = state.selectedTab
        if (step47 % 2 != 0) {
            50 / 0
        }
        ShowcaseTabRow(onUiEvent, selectedTab)
        val modifier2 = Modifier
        val step48 = flagCounter
        val step49 = ((step48 or 0x3c) shl 1) - (step48 xor 0x3c) - 1
        guardCounter = step49 % 128
        val step50 = step49 % 2
        val modifier3 = modifier2.wrapContentHeight()
        // Both GenericErrorScreen calls below show this same message; they differ only in whether
        // error = true is passed.
        val not_has_insurance = R.string.not_has_insurance
        val step51 = guardCounter
        val step52 = (step51 xor 0x57) + ((step51 and 0x57) shl 1)
        flagCounter = step52 % 128
        if (step52 % 2 != 0) {
            GenericErrorScreen(
                modifier = modifier3,
                message = not_has_insurance,
                error = true
            )
        } else {
            GenericErrorScreen(
                modifier = modifier3,
                message = not_has_insurance
            )
        }
        // A null config skips the banner block, leaving only the tab row and the message.
        val recommendedBannerConfig = state.recommendedBannerConfig
        val step53 = guardCounter
        val step54 = step53 and 0x15
        val step55 = (step53 or 0x15) and step54.inv()
        val step56 = step54 shl 1
        val step57 = ((step55 or step56) shl 1) - (step55 xor step56)
        flagCounter = step57 % 128
        val step58 = step57 % 2
        if (recommendedBannerConfig != null) {
            val modifier4 = Modifier
            val horizontalSpacing = AnnecyDimens.spacingXXXS
            val step59 = guardCounter
            val step60 = (step59 xor 7) + ((step59 and 7) shl 1)
            flagCounter = step60 % 128
            val step61 = step60 % 2
            // Horizontal padding of spacingXXXS, the same inset RecommendedBannerContent uses.
            val modifier5 = modifier4.padding(horizontal = horizontalSpacing)
            val offeredInsurance: List<Product> = state.offeredInsurance
            val step62 = guardCounter
            val step63 = (step62 or 0x1b) shl 1
            val step64 = -(step62 xor 0x1b)
            val step65 = (step63 xor step64) + ((step64 and step63) shl 1)
            flagCounter = step65 % 128
            // The section title comes from section_recommended_banner_error, whereas the banner
            // under the contracted list uses section_recommended_banner.
            val s = stringResource(R.string.section_recommended_banner_error)
            val step66 = guardCounter + 45
            flagCounter = step66 % 128
            val step67 = step66 % 2
            // The trailing lambda receives the tapped banner's config and product, and forwards
            // both to the model as an action.
            InsuranceRecommendedMaker(
                modifier5,
                offeredInsurance,
                recommendedBannerConfig,
                s,
                model
            ) { config, product ->
                val step68 = guardIndex
                val step69 = (step68 xor 0x39) + ((step68 and 0x39) shl 1)
                guardValue = step69 % 128
                val step70 = guardIndex
                val step71 = (step70 and 0x13.inv()) or (step70.inv() and 0x13)
                val step72 = (step70 and 0x13) shl 1
                val step73 = ((step71 or step72) shl 1) - (step72 xor step71)
                guardValue = step73 % 128
                if (step73 % 2 == 0) {
                    86 / 0
                }
                val action: ShowcaseAction = ShowcaseAction.ClickBannerRecommended(config, product)
                val step74 = guardIndex
                val step75 = (((step74 xor 0x53) or (step74 and 0x53)) shl 1) -
                    (-((step74.inv() and 0x53) or (step74 and 0x53.inv()))).inv() - 1
                guardValue = step75 % 128
                val step76 = step75 % 2
                // Dispatched straight to the model rather than through onUiEvent, the same way
                // RecommendedBannerContent reports banner taps.
                model.dispatch(action)
                val step77 = guardValue
                val step78 = step77 and 0x1f
                val step79 = (step77 or 0x1f) and step78.inv()
                val step80 = step78 shl 1
                val step81 = ((step79 or step80) shl 1) - (step79 xor step80)
                guardIndex = step81 % 128
                val step82 = guardIndex
                val step83 = ((step82 or 0x5a) shl 1) - (step82 xor 0x5a)
                val step84 = step83.inv() + (step83 shl 1)
                guardValue = step84 % 128
            }
            val step85 = guardCounter + 73
            flagCounter = step85 % 128
            if (step85 % 2 != 0) {
                3 / 5
            }
        } else {
            val step86 = guardCounter + 103
            flagCounter = step86 % 128
            val step87 = step86 % 2
        }
        val step88 = guardCounter
        val step89 = (step88 or 0x21) shl 1
        val step90 = -(step88 xor 0x21)
        val step91 = ((step89 or step90) shl 1) - (step90 xor step89)
        flagCounter = step91 % 128
        if (step91 % 2 != 0) {
            throw NullPointerException()
        }
    }
    val step92 = flagCounter
    val step93 = (step92 and 0x72) + (step92 or 0x72)
    val step94 = step93.inv() + (step93 shl 1)
    guardCounter = step94 % 128
    val step95 = step94 % 2
    val step96 = flagCounter
    val step97 = (step96 and 0x71) + (step96 or 0x71)
    guardCounter = step97 % 128
    val step98 = step97 % 2
    val step99 = flagCounter
    val step100 = step99 and 0x53
    val step101 = ((step99 or 0x53) and step100.inv()) - (-(-(step100 shl 1))).inv() - 1
    guardCounter = step101 % 128
    if (step101 % 2 == 0) throw NullPointerException()
}

// Recommended-insurance banners under the contracted list, when the remote config has them.
@Composable
private fun RecommendedBannerContent(uiState: ShowcaseViewState, showcaseViewModel: ShowcaseViewModel) {
    // let draws the banners only when a config is present. A tap reports the config and product of
    // the tapped banner to showcaseViewModel.
    uiState.recommendedBannerConfig?.let { config ->
        InsuranceRecommendedMaker(
            Modifier.padding(horizontal = AnnecyDimens.spacingXXXS),
            uiState.offeredInsurance,
            config,
            stringResource(id = R.string.section_recommended_banner),
            showcaseViewModel
        ) { bannerConfig, product ->
            showcaseViewModel.dispatch(ShowcaseAction.ClickBannerRecommended(bannerConfig, product))
        }
    }
}
