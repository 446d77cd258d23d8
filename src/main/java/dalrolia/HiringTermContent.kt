/*
 * Shows the adhesion-term step of the insurance hiring flow: the product name, a heading, the
 * scrollable term text, a download-term button and an agree button. The screen reads the view
 * model's uiState for its loading, shared-term and download-error flags. It also collects the view
 * model's screen results to decide when agreeing is allowed, when to request the term PDF and
 * where to navigate. Progress values and the nextStep flag live in the shared InsuranceHiringView,
 * which this screen both reads and writes. downloadTerm picks the plan id for the DownloadTerm
 * action, and ShowLoading copies the PDF loading flag into that shared state.
 */
package dalrolia

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.disabled
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.commons.utils.SaveShareUtils
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.state.DependentFormStateImpl

import com.ds.annecy.core_components.annecy_buttons.AnnecyButton
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyText
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.attrs.button.ButtonType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Test tags attached through resourceId so UI tests can find the product name, the title, the term
 * text and the two buttons.
 */
private const val TEST_TAG_INSURANCE_NAME = "lblInsuranceName"

private const val TEST_TAG_INSURANCE_INFO_TITLE = "lblInsuranceInfoTitle"

private const val TEST_TAG_INSURANCE_TERM_TEXT = "txtInsuranceTermText"

private const val TEST_TAG_INSURANCE_BUTTON_AGREE = "btnInsuranceTermAgree"

private const val TEST_TAG_INSURANCE_BUTTON_DOWNLOAD_TERM = "btnInsuranceDownloadTerm"

@Composable
fun HiringTermScreen(
    onNavigation: (String) -> Unit,
    product: Product,
    hiringViewModel: HiringViewModel = hiltViewModel(),
    applicationId: String,
    progressBar: ProgressBarConfiguration,
    insuranceState: InsuranceHiringView,
    dependentFormState: DependentFormStateImpl
){
    // Keyed on Unit, so it runs once each time the screen enters composition and not on
    // recomposition. Each entry advances the progress bar by one step and copies its new value and
    // limit into the shared state before the screen-view event is tracked.
    LaunchedEffect(Unit) {
        progressBar.incrementStep()
        insuranceState.apply {
            changeValueProgress(progressBar.valueProgress)
            changeLimitProgress(progressBar.limitProgress)
            flowOfDependents = false
        }
        hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringTermScreen(product))
    }

    // Each new HiringViewState from the view model recomposes the screen, and the share and error
    // branches below read from this value.
    val state = hiringViewModel.uiState.collectAsState()
    val context = LocalContext.current
    val overlayState = rememberOverlayState()

    // With no plan selected, the first plan of the product is used, or an empty string when
    // planCoverage is null or an empty list. With a plan selected,
    // the value is multiplied by the quantity of insurances selected.
    val installmentValue = if (insuranceState.planDataSelected == null) {
        val planTypeList = product.planCoverage?.firstOrNull()
        planTypeList?.installmentValue ?: ""
    } else {
        // In the selected case, value is turned into text before the multiplication, so
        // getInstallmentValueTimesQuantity receives it as a String together with the product's
        // quantityOfInsuranceSelected.
        val planTypeValue = insuranceState.planDataSelected?.value.toString()
        val quantityOfInsuranceSelected = product.quantityOfInsuranceSelected
        getInstallmentValueTimesQuantity(planTypeValue, quantityOfInsuranceSelected)
    }

    /**
     * Exibe um loading na página
     */
    ShowLoading(state.value, insuranceState)

    /**
     * 1ºPasso: Verifica se próximo View será exibida esta ou outra
     */
    LaunchedEffect(hiringViewModel.screen) {
        // The effect is keyed on the flow object, so it restarts only when the view model exposes
        // a different flow. Until then the lambda keeps the installmentValue computed in the
        // composition that launched it.
        hiringViewModel.screen.collect { screen ->
            when (screen) {
                is HiringResult.Success -> {
                    screen.apply {
                        hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringQuestionScreen(product))
                        // Success and Loading are the branches that set nextStep to true. Until
                        // one of them arrives, a tap on the agree button dispatches nothing.
                        insuranceState.nextStep = true
                    }
                }
                is HiringResult.NavigateTo -> {
                    screen.apply {
                        // The finish event is tracked before navigating, with the installment
                        // value and the current dependents list, and only then is the route handed
                        // to onNavigation.
                        hiringViewModel.dispatch(HiringAction.TrackFinishOfInsuranceHiring(product, installmentValue, insuranceState.dependentsFormList))
                    }
                    onNavigation(screen.routeDestination)
                }
                is HiringResult.Loading -> {
                    screen.apply {
                        insuranceState.nextStep = true
                    }
                }
                is HiringResult.Idle -> {
                    // An Idle result is what requests the term PDF. The download button itself
                    // only tracks a click.
                    downloadTerm(insuranceState, product, hiringViewModel, installmentValue)
                }
                else -> Unit
            }
        }
    }

    /**
     * 2ºPasso: Configura o envio ou download do pdf
     */
    if (state.value.termBase64.isNotEmpty()) {
        // Runs during composition whenever termBase64 is non-empty. The cast requires LocalContext
        // to be a ComponentActivity, otherwise it throws ClassCastException. TermShared is
        // dispatched right after the share call.
        SaveShareUtils.shareContent(
            context as ComponentActivity,
            context,
            "sharing_insurance",
            state.value.termBase64,
            "Compartilhando bilheto do seguro",
            applicationId
        )
        hiringViewModel.dispatch(HiringAction.TermShared)
    }
    else if (state.value.errorDownload){
        // On a download error the error content is added to the view and the overlay is displayed.
        // Its button only hides the overlay. ShowDownloadError is then dispatched with false.
        context.addContentToView(content = {
            InfoDownloadError(
                overlayState = overlayState,
                buttonText = stringResource(id = R.string.error_button_try),
                illustration = AnnecyDesignSystem.illustrationBrand.bell,
                onActionLister = {
                    overlayState.hide()
                }
            )
        })
        overlayState.display()
        hiringViewModel.dispatch(HiringAction.ShowDownloadError(false))
    }

    ConstraintLayout(
        Modifier
            .background(color = annecyColors.neutralLight01)
            .padding(top = AnnecyDimens.spacingXXXS)
            .fillMaxSize()
    ) {
        // From top to bottom: the name block sits at the parent top, and the term text sits
        // between the name block and the download block. The download block and the divider both
        // sit on top of the footer, and the footer sits at the parent bottom.
        val (footer, term, content, name, l) = createRefs()

        Column(
            modifier = Modifier
                .padding(AnnecyDimens.spacingXXXS)
                .constrainAs(name) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
        ) {
            AnnecyText(
                text = product.productName,
                modifier = Modifier
                    .padding(bottom = AnnecyDimens.spacingXXXS)
                    .resourceId(TEST_TAG_INSURANCE_NAME)
                    .clearAndSetSemantics {
                        // clearAndSetSemantics replaces the text's own semantics, so accessibility
                        // services see this node only as disabled and do not hear the product
                        // name.
                        this.disabled()
                    },
                style = annecyTheme.bodyText,
                color = annecyColors.neutralDark02
            )
            AnnecyHeading(
                text = stringResource(id = R.string.agree_term),
                type = HeadingType.MD,
                modifier = Modifier.resourceId(TEST_TAG_INSURANCE_INFO_TITLE),
                color = annecyColors.neutralDark03
            )
        }

        val scroll = rememberScrollState()

        Column(
            modifier = Modifier
                .constrainAs(content) {
                    // The term column is linked between the bottom of the name block and the top
                    // of the download block, and its own verticalScroll lets long term text be
                    // scrolled.
                    top.linkTo(name.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(term.top)
                }
                .verticalScroll(scroll)
                .background(color = annecyColors.neutralLightPure)
        ) {
            AnnecyText(
                text = product.adhesionTerm.toString(),
                modifier = Modifier
                    .padding(AnnecyDimens.spacingXXXS)
                    .resourceId(TEST_TAG_INSURANCE_TERM_TEXT),
                style = annecyTheme.bodyText,
                color = annecyColors.neutralDark02
            )
        }

        Column(
            modifier = Modifier
                .constrainAs(term) {
                    bottom.linkTo(footer.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXS),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both the clickable modifier and the button's own onClick dispatch the same
            // TrackDownloadTermClick action. Neither one dispatches DownloadTerm.
            AnnecyButton(
                modifier = Modifier
                    .resourceId(TEST_TAG_INSURANCE_BUTTON_DOWNLOAD_TERM)
                    .clickable(
                        enabled = true,
                        onClickLabel = stringResource(id = R.string.insurance_accessibility_text_make_download),
                        role = Role.Button,
                        onClick = {
                            hiringViewModel.dispatch(HiringAction.TrackDownloadTermClick(product))
                        }
                    ),
                text = stringResource(id = R.string.download_term_message),
                type = ButtonType.TERTIARY,
                onClick = {
                    hiringViewModel.dispatch(HiringAction.TrackDownloadTermClick(product))
                }
            )
        }

        AnnecyDivider(
            true,
            modifier = Modifier.constrainAs(l) {
                bottom.linkTo(footer.top)
            }
        )

        Column(
            modifier = Modifier
                .constrainAs(footer) {
                    bottom.linkTo(parent.bottom)
                }
                .fillMaxWidth()
                .background(annecyColors.neutralLightPure)
        ) {
            // When nextStep is true, a tap dispatches AgreeClick with clearTags false and then
            // NavigationAgreeClick with clearTags true, in that order. When nextStep is false,
            // nothing is dispatched.
            AnnecyButton(
                text = stringResource(id = R.string.agree),
                type = ButtonType.PRIMARY,
                onClick = {
                    if (insuranceState.nextStep) {
                        hiringViewModel.dispatch(
                            HiringAction.AgreeClick(
                                clearTags = false,
                                product = product,
                                insuranceState = insuranceState,
                                dependentFormState = dependentFormState
                            )
                        )

                        hiringViewModel.dispatch(HiringAction.NavigationAgreeClick(
                            clearTags = true,
                            product = product,
                            insuranceState = insuranceState,
                            dependentFormState = dependentFormState
                        ))
                    }
                },
                modifier = Modifier
                    .resourceId(TEST_TAG_INSURANCE_BUTTON_AGREE)
                    .fillMaxWidth()
                    .padding(horizontal = AnnecyDimens.spacingXXS, vertical = AnnecyDimens.spacingXXXS)
                    .clickable(
                        enabled = true,
                        onClickLabel = stringResource(id = R.string.insurance_accessibility_text_continue),
                        role = Role.Button,
                        onClick = {
                            if (insuranceState.nextStep) {
                                // This accessibility click path checks the same nextStep flag but
                                // dispatches only NavigationAgreeClick, without the preceding
                                // AgreeClick.
                                hiringViewModel.dispatch(HiringAction.NavigationAgreeClick(
                                    clearTags = true,
                                    product = product,
                                    insuranceState = insuranceState,
                                    dependentFormState = dependentFormState
                                ))
                            }
                        }
                    )
            )
        }
    }
}


@Composable
private fun ShowLoading(uiState: HiringViewState, insuranceState: InsuranceHiringView){
    // Built on every recomposition from isLoadingPdf, so the shared overlay loading follows the
    // PDF loading flag and shows the loading_terms message.
    val showLoading = InsuranceLoading(
        isEnabled = uiState.isLoadingPdf,
        isOverlay = true,
        message = stringResource(id = R.string.loading_terms)
    )
    insuranceState.updateInsuranceLoading(showLoading)
}

/**
 * Solicita o download do termo para o plano selecionado ou, sem seleção, para o primeiro plano do produto.
 */
internal fun downloadTerm(
    insuranceState: InsuranceHiringView,
    product: Product,
    hiringViewModel: HiringViewModel,
    installmentValue: String
) {
    if (insuranceState.planDataSelected == null) {
        // With no plan selected, the first coverage's planId is used. If planCoverage is null or
        // empty, or that planId is null, the function returns without dispatching.
        val planId = product.planCoverage?.firstOrNull()?.planId ?: return
        hiringViewModel.dispatch(
            HiringAction.DownloadTerm(
                planId.toInt(),
                product.quantityOfInsuranceSelected,
                installmentValue.installmentValueFormatToDouble()
            )
        )
    } else {
        // The selected plan's planId is used here, and a null planId also returns without
        // dispatching. Both branches send the product's quantity and the installment value
        // converted by installmentValueFormatToDouble.
        val planId = insuranceState.planDataSelected?.planId ?: return
        hiringViewModel.dispatch(
            HiringAction.DownloadTerm(
                planId.toInt(),
                product.quantityOfInsuranceSelected,
                installmentValue.installmentValueFormatToDouble()
            )
        )
    }
}
