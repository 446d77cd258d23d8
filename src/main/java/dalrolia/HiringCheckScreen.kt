/*
 * Renders the review step of an insurance hiring flow and turns the product, selected plan and
 * dependents into a hire request sent to HiringViewModel. HiringCheckScreen computes one
 * installment string per composition and reuses it for the footer, the success text, tracking and
 * the request, so all of them agree. It reacts to the view model state with a loading overlay, a
 * success overlay that runs tracking once, and an error overlay whose button retries.
 * createRequest builds the SalesData and Dependents, then buildAccession with buildPlanData and
 * buildRiskAddress, and wraps the result in HireInsurance. Throughout, a plan the user selected in
 * insuranceState takes precedence over the product's first plan coverage.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.InsuranceLoading
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Accession
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Address
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.CardData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.CustomerData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.Dependents
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.MigrationData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.PaymentMethodData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.PlanData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.ProductData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.SalesData
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.TraceAdhesion
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

private const val TEST_TAG_INSURANCE_INFO_BODY: String = "txtInsuranceInfoBody"

private const val TEST_TAG_INSURANCE_INFO_TITLE: String = "lblInsuranceInfoTitle"

private const val TEST_TAG_INSURANCE_NAME: String = "lblInsuranceName"

private const val TEST_TAG_INSURANCE_SECTION_TITLE: String = "lblInsuranceSectionTitle"

/**
 * Entry composable for the check step. It connects view model state to two overlays and to the
 * HiringCheck body, passing the same installmentValue to each.
 */
@Composable
fun HiringCheckScreen(
    onNavigation: (String) -> Unit,
    product: Product,
    insuranceState: InsuranceHiringView,
    fromHome: Boolean,
    hiringViewModel: HiringViewModel = hiltViewModel(),
    progressBar: ProgressBarConfiguration,
    dependentFormState: DependentListSource
) {
    // Keyed on Unit, so it runs once when the screen enters composition and not on recomposition.
    // It advances the shared progress bar, copies its value and limit into insuranceState,
    // dispatches Idle, and then tracks the screen view.
    LaunchedEffect(Unit) {
        progressBar.incrementStep()
        insuranceState.changeValueProgress(progressBar.valueProgress)
        insuranceState.changeLimitProgress(progressBar.limitProgress)
        hiringViewModel.dispatch(HiringAction.Idle)
        hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringCheckScreen(product))
    }
    // Each new HiringViewState recomposes the screen, which re-evaluates the loading, success and
    // error checks below.
    val uiState = hiringViewModel.uiState.collectAsState()
    // A null or empty coverage list gives a null plan.
    val plan = product.planCoverage?.firstOrNull()
    // A value-billed plan gets a recomputed amount based on the selection, dependents or quantity.
    // Any other plan shows the first coverage's raw installmentValue string as it is.
    val installmentValue = if (getTypePlan(plan) == TypePlan.TYPE_PLAN_VALUE) {
        calculateInstallmentValue(
            insuranceState = insuranceState,
            product = product,
            dependentFormState = dependentFormState
        )
    } else {
        product.planCoverage?.firstOrNull()?.installmentValue ?: ""
    }
    // Success and error each get their own overlay state, so one can be shown or hidden without
    // affecting the other.
    val overlayState = rememberOverlayState()
    val overlayStateError = rememberOverlayState()
    // Runs on every recomposition, so the loader held by insuranceState follows uiState.isLoading.
    ShowLoading(
        uiState = uiState.value,
        insuranceState = insuranceState
    )
    // A non-null hiredInsurance marks a finished hire. The success overlay is set visible on every
    // recomposition while it stays non-null.
    if (uiState.value.hiredInsurance != null) {
        // The Unit key makes this tracking run once when the branch first enters composition, even
        // though the branch recomposes many times.
        LaunchedEffect(Unit) {
            hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringSuccessScreen(product))
            val planDataSelected = insuranceState.planDataSelected
            // Plan name and id prefer the user's selected plan and fall back to the product's
            // first coverage; either one can still end up null.
            val planName = planDataSelected?.planName
                ?: product.planCoverage?.firstOrNull()?.planName
            val planId = insuranceState.planDataSelected?.planId
                ?: product.planCoverage?.firstOrNull()?.planId
            val productLine = product.standardizedProductName
            hiringViewModel.dispatch(
                HiringAction.TrackSuccessFunnel(
                    installmentValue = installmentValue,
                    planName = planName,
                    planId = planId,
                    productName = productLine
                )
            )
        }
        overlayState.handleVisibility(true)
    }
    // The plural quantities choose a text variant and do not count anything. It is 1 when the flow
    // started from home and 2 otherwise, and 1 for a value plan and 2 for a percentage plan, with
    // installmentValue as the format argument.
    SuccessfulHiringInfo(
        overlayState = overlayState,
        textButton = pluralStringResource(
            R.plurals.back_to_screen,
            if (fromHome) 1 else 2
        ),
        insuranceValue = pluralStringResource(
            R.plurals.hiring_value_text,
            if (getTypePlan(plan) == TypePlan.TYPE_PLAN_VALUE) 1 else 2,
            installmentValue
        ),
        productName = product.productName,
        onActionLister = {
            if (fromHome) run {
                // When the flow started from home, the view model is reset and insuranceState is
                // asked to finish the activity.
                hiringViewModel.dispatch(HiringAction.Reset)
                insuranceState.updateFinishActivity(true)
            } else {
                // Otherwise the success is dismissed, the app navigates to the all-insurance
                // route, and the overlay closes.
                hiringViewModel.dispatch(HiringAction.DismissSuccess)
                onNavigation.invoke(Routes.AllInsuranceRoute.route)
                overlayState.hide()
            }
        }
    )
    // The error overlay is shown exactly while genericError is true, checked again on every
    // recomposition.
    overlayStateError.handleVisibility(uiState.value.genericError)
    // Retry rebuilds and resends the request from the current uiState and installmentValue. Close
    // hides the overlay and dispatches DismissError.
    InfoScreen(
        state = overlayStateError,
        illustration = AnnecyDesignSystem.illustrationBrand.bell,
        title = stringResource(R.string.error_in_our_system),
        topBody = stringResource(R.string.system_unavailable),
        buttonText = stringResource(R.string.error_button_try),
        onClickPrimaryButton = {
            createRequest(
                viewModel = hiringViewModel,
                state = uiState.value,
                product = product,
                insuranceState = insuranceState,
                valueNow = installmentValue,
                dependentFormState = dependentFormState
            )
        },
        onClickCloseButton = {
            overlayStateError.hide()
            hiringViewModel.dispatch(HiringAction.DismissError)
        }

    )
    HiringCheck(
        uiState = uiState.value,
        product = product,
        hiringViewModel = hiringViewModel,
        insuranceState = insuranceState,
        installmentValue = installmentValue,
        dependentFormState = dependentFormState
    )
}

/**
 * Lays out the product items in a list above a divider and a footer pinned to the bottom of the
 * screen.
 */
@Composable
private fun HiringCheck(
    uiState: HiringViewState,
    product: Product,
    hiringViewModel: HiringViewModel,
    insuranceState: InsuranceHiringView,
    installmentValue: String,
    dependentFormState: DependentListSource
) {
    val downFlow = Modifier
        .fillMaxSize()
        .background(annecyColors.neutralLight01)
    ConstraintLayout(downFlow) {
        val (script, assignment, drag) = createRefs()
        // The list's top links to the parent and its bottom to the divider, and fillToConstraints
        // makes it take exactly the remaining height. Long content then scrolls instead of pushing
        // the footer off screen.
        LazyColumn(
            modifier = Modifier
                .padding(top = AnnecyDimens.spacingXXXS)
                .constrainAs(script) {
                    bottom.linkTo(drag.top)
                    top.linkTo(parent.top)
                    height = Dimension.fillToConstraints
                },
            content = ProductItemsBuilder(product = product)
        )
        AnnecyDivider(
            isVisible = true,
            modifier = Modifier
                .constrainAs(drag) {
                    // The divider sits directly above the footer column, which is pinned to the
                    // parent bottom. This chain sets the list's lower bound.
                    bottom.linkTo(assignment.top)
                })
        Column(
            modifier = Modifier
                .constrainAs(assignment) {
                    bottom.linkTo(parent.bottom)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With no plan coverage there is no footer, and so no button to send the request.
            product.planCoverage?.firstOrNull()?.let {
                HiringFooter(
                    insuranceValue = installmentValue,
                    typePlan = getTypePlan(it),
                    onClick = {
                        createRequest(
                            viewModel = hiringViewModel,
                            state = uiState,
                            product = product,
                            insuranceState = insuranceState,
                            valueNow = installmentValue,
                            dependentFormState = dependentFormState
                        )
                    }
                )
            }
        }
    }
}

/**
 * Picks the multiplier in priority order. A selected plan's value is multiplied by
 * quantityOfInsuranceSelected. Otherwise, if there are dependents, the first coverage value is
 * multiplied by dependents plus one. Otherwise the first coverage value is multiplied by the
 * product quantity. Example: with no selection and two dependents, the coverage value is
 * multiplied by 3.
 */
@Composable
private fun calculateInstallmentValue(
    insuranceState: InsuranceHiringView,
    product: Product,
    dependentFormState: DependentListSource
): String {
    // A selected plan wins even when dependents are listed.
    return if (insuranceState.planDataSelected != null) {
        getInstallmentValueTimesQuantity(
            insuranceState.planDataSelected?.value.toString(),
            product.quantityOfInsuranceSelected
        )
    } else {
        if (dependentFormState.listOfDependents.isNotEmpty()) {
            val installmentValue = product.planCoverage?.firstOrNull()?.installmentValue ?: ""
            // The listed dependents plus one more insured.
            getInstallmentValueTimesQuantity(installmentValue, dependentFormState.listOfDependents.size + 1)
        } else {
            val installmentValue = product.planCoverage?.firstOrNull()?.installmentValue ?: ""
            // With no selection and no dependents, the product's own selected quantity is the
            // multiplier.
            getInstallmentValueTimesQuantity(installmentValue, product.quantityOfInsuranceSelected)
        }
    }
}

private fun hasNoPlanSelected(insuranceState: InsuranceHiringView): Boolean {
    return insuranceState.planDataSelected == null
}

/**
 * planId and planName each prefer the selected plan and fall back to the first coverage. The
 * fallback is checked field by field, while the selection check is the same for both.
 */
private fun buildPlanData(
    planCoverage: List<PlanCoverage>?,
    insuranceState: InsuranceHiringView,
    valueNow: String
): PlanData {
    val hasSelectedPlan = !hasNoPlanSelected(insuranceState)

    return PlanData(
        planId = if (hasSelectedPlan) {
            insuranceState.planDataSelected?.planId?.toInt()
        } else {
            planCoverage?.firstOrNull()?.planId?.toInt()
        },
        planName = if (hasSelectedPlan) {
            insuranceState.planDataSelected?.planName
        } else {
            planCoverage?.firstOrNull()?.planName
        },
        value = valueNow.installmentValueFormatToDouble()
    )
}

/**
 * Returns null when the product has no risk address, leaving addressRisk unset in the request.
 */
private fun buildRiskAddress(product: Product): Address? {
    // Copies the risk address field by field, mapping street to address and uf to
    // stateAbbreviation. A null or empty complement is sent as "0".
    return product.addressRisk?.let {
        Address(
            neighborhood = it.neighborhood,
            zipcode = it.zipcode,
            city = it.city,
            complement = it.complement.orEmpty().ifEmpty { "0" },
            address = it.street,
            number = it.number,
            stateAbbreviation = it.uf,
            typeAddress = 3,
            riskFlag = "S"
        )
    }
}

/**
 * Assembles the request body. Card account, product ids, plan, product, sales, dependents and risk
 * address carry data. Customer, payment, migration beyond the product id, and trace are built with
 * no or few arguments. The customer and billing addresses carry only typeAddress, and accessionId
 * is 0 with a null date.
 */
private fun buildAccession(
    state: HiringViewState,
    product: Product,
    valueNow: String,
    salesData: SalesData,
    insuranceState: InsuranceHiringView,
    dependents: List<Dependents>
): Accession {
    return Accession(
        beneficiaries = emptyList(),
        cardData = CardData(
            cardAccountNumber = state.userInfo?.userInfo?.cardAccountNumber,
        ),
        customerData = CustomerData(),
        paymentMethodData = PaymentMethodData(),
        migrationData = MigrationData(
            productId = product.productCode.toInt()
        ),
        planData = buildPlanData(
            planCoverage = product.planCoverage,
            insuranceState = insuranceState,
            valueNow = valueNow
        ),
        productData = ProductData(
            productId = product.productCode.toInt(),
            productName = product.productName,
            insuredAmount = product.quantityOfInsuranceSelected
        ),
        salesData = salesData,
        dependents = dependents,
        customerAddress = Address(
            typeAddress = 0
        ),
        billingAddress = Address(
            typeAddress = 1
        ),
        addressRisk = buildRiskAddress(product),
        response = emptyList(),
        traceAdhesion = TraceAdhesion(),
        accessionId = 0,
        date = null
    )
}

/**
 * Converts the string with installmentValueFormatToDouble, multiplies by quantity, and formats the
 * result with the currency symbol. Example: a value converting to 12.5 with quantity 3 becomes
 * 37.5 before formatting.
 */
fun getInstallmentValueTimesQuantity(
    installmentValue: String,
    quantity: Int
): String {
    val valueInstallmentDouble = installmentValue.installmentValueFormatToDouble() * quantity
    return CurrencyFormatter2.formatWithCurrencySymbol(valueInstallmentDouble)
}

/**
 * Draws nothing itself. It builds an overlay loading config whose enabled flag follows isLoading
 * and hands it to insuranceState, which owns the displayed loader.
 */
@Composable
private fun ShowLoading(
    uiState: HiringViewState,
    insuranceState: InsuranceHiringView
) {
    val insuranceLoading = InsuranceLoading(
        isEnabled = uiState.isLoading,
        isOverlay = true,
        message = stringResource(R.string.finish_hire_insurance)
    )
    insuranceState.updateInsuranceLoading(insuranceLoading)
}

/**
 * Shared by the footer button and the error retry. It reads the sales config and the current
 * dependents at call time and dispatches one HireInsuranceAction per call.
 */
internal fun createRequest(
    viewModel: HiringViewModel,
    state: HiringViewState,
    product: Product,
    insuranceState: InsuranceHiringView,
    valueNow: String,
    dependentFormState: DependentListSource
) {
    val salesData = SalesData(
        channelCodeSaleData = state.salesDataConfig.channelCodeSale,
        storeCodeData = state.salesDataConfig.storeCode
    )

    // Maps each form dependent in list order, reformatting its birth date through DateUtils. An
    // empty form gives an empty list.
    val dependents = ArrayList<Dependents>().apply {
        dependentFormState.listOfDependents.forEach {
            add(
                Dependents(
                    name = it.name,
                    cpf = it.cpf,
                    birthDate = DateUtils().formatDateBornToBrDate(it.dateBorn),
                    degreeKinship = it.degreeOfKinship,
                    mothersName = it.nameMother
                )
            )
        }
    }
    val accession = buildAccession(
        state = state,
        product = product,
        valueNow = valueNow,
        salesData = salesData,
        insuranceState = insuranceState,
        dependents = dependents
    )

    val insurance = HireInsurance(accession = accession)
    viewModel.dispatch(HiringAction.HireInsuranceAction(hireInsuranceRequest = insurance))
}

/**
 * Only a billingType equal to TYPE_PLAN_VALUE.value yields the value type. A null plan or any
 * other billing type falls through to the percentage type.
 */
private fun getTypePlan(planCoverage: PlanCoverage?): TypePlan {
    val isValuePlan = planCoverage?.billingType == TypePlan.TYPE_PLAN_VALUE.value
    return if (isValuePlan) run {
        TypePlan.TYPE_PLAN_VALUE
    } else TypePlan.TYPE_PLAN_PERCENTAGE
}
