package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel

import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan

import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState
import com.ds.annecy.core_components.utils.annecyColors

/**
 * First hiring step: the product, its coverages (or its plans, to pick one, when there are several)
 * and the footer with the price that moves on to the next step of this product.
 */
@Composable
fun HiringInfoScreen(
    onNavigation: (String) -> Unit,
    product: Product,
    insuranceState: InsuranceHiringView,
    brand: String,
    configuration: ProgressBarConfiguration,
    hiringViewModel: HiringViewModel = hiltViewModel()
) {
    // With several plans the footer waits for one to be picked.
    val contractedButtonIsEnable = remember { mutableStateOf(!isMultipleInsurances(product)) }
    val uiState = hiringViewModel.uiState.collectAsState()
    val overlayState = rememberOverlayState()

    LaunchedEffect(Unit) {
        configuration.resetValues()
        configuration.productConfiguration = product.configuration
        configuration.setQuantityOfSteps()
        insuranceState.changeValueProgress(configuration.valueProgress)
        insuranceState.changeLimitProgress(configuration.limitProgress)
        hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringInfoScreen(product))
        hiringViewModel.dispatch(HiringAction.TrackBeginnigFunnel(product))
    }

    LaunchedEffect(hiringViewModel.screen) {
        hiringViewModel.screen.collect(NavigationCollector(onNavigation))
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01)
    ) {
        val (listRef, footerRef) = createRefs()
        LazyColumn(
            modifier = Modifier.constrainAs(listRef) {
                top.linkTo(parent.top)
                bottom.linkTo(footerRef.top)
                height = Dimension.fillToConstraints
            },
            content = InsuranceListContent(
                product,
                Modifier,
                brand,
                0,
                contractedButtonIsEnable,
                insuranceState,
                hiringViewModel
            )
        )
        product.planCoverage?.firstOrNull()?.let { plan ->
            val value = insuranceState.planDataSelected?.value?.let { CurrencyFormatter2.formatWithCurrencySymbol(it) }
                ?: plan.installmentValue.orEmpty()
            HiringFooter(
                modifier = Modifier.constrainAs(footerRef) { bottom.linkTo(parent.bottom) },
                insuranceValue = value,
                typePlan = if (plan.billingType == TypePlan.TYPE_PLAN_VALUE.value) {
                    TypePlan.TYPE_PLAN_VALUE
                } else {
                    TypePlan.TYPE_PLAN_PERCENTAGE
                },
                buttonEnabled = contractedButtonIsEnable.value,
                onClick = VerifyAndNavigateAction(product, hiringViewModel)
            )
        }
    }

    // "Learn more" of a plan opens its coverages; the button picks that plan.
    val planSelected = uiState.value.planCoverageSelected
    overlayState.handleVisibility(uiState.value.showDetailPlanModal && planSelected != null)
    if (planSelected != null) {
        DetailPlanScreen(
            items = planSelected.coverageList,
            planCoverage = planSelected,
            overlayState = overlayState,
            title = planSelected.planName.orEmpty(),
            buttonText = stringResource(R.string.hiring_footer_button_hiring_text),
            hiringViewModel = hiringViewModel,
            product = product,
            onClickPrimaryButton = {
                insuranceState.planDataSelected = createPlanDataInInsuranceState(planSelected)
                contractedButtonIsEnable.value = true
                hiringViewModel.dispatch(HiringAction.PlanDataInsuranceSelected(insuranceState.planDataSelected))
            },
            onClickCloseButton = { hiringViewModel.dispatch(HiringAction.Dismiss) }
        )
    }
}

/**
 * A product with more than one plan asks the user to choose one.
 */
internal fun isMultipleInsurances(product: Product): Boolean = (product.planCoverage?.size ?: 0) > 1

/**
 * The chosen plan as the hiring flow keeps it; the value is the plan's installment as a number.
 */
internal fun createPlanDataInInsuranceState(plan: PlanCoverage): PlanDataSelected = PlanDataSelected(
    planId = plan.planId,
    planName = plan.planName,
    value = plan.installmentValue?.installmentValueFormatToDouble(),
    coverageList = plan.coverageList
)

/**
 * Continues from the info step; the view model picks the next step from the product configuration
 * (quantity, address, dependents or straight to the term).
 */
internal fun verifyTypeInsuranceAndDispatchNavigate(product: Product, model: HiringViewModel) {
    model.dispatch(HiringAction.TrackClickEventToNextScreem(AppScreens.HiringInfo.destination, product))
}
