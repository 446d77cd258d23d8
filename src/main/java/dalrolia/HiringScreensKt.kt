/*
 * Shows the step where the user picks how many insurance policies to hire, with a scrolling option
 * list above a divider and a footer holding the price and a Continue button. On entry it advances
 * the shared progress bar, copies its values into the insurance state and dispatches a screen-view
 * tracking action. It then collects the view model's screen flow for navigation. The list content
 * and the footer share two remembered states, the chosen option text and the quantity, so a pick
 * in the list updates the footer's total and enables Continue.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.util.constants.TypePlan
import com.ds.annecy.core_components.annecy_buttons.AnnecyRadioButton
import com.ds.annecy.core_components.utils.AnnecyDivider
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * Marks "nothing selected" in both the screen and RadioButtonsItems; the footer tests it with
 * isNotEmpty.
 */
const val EMPTY_STRING = ""
const val TAG_ABOUT_INSURANCE = "lblInsuranceAbout"
const val TAG_QUESTION_ABOUT_INSURANCE = "lblInsuranceQuestionAbout"
const val TAG_ONE_OR_TWO_INSURANCE = "btnInsuranceOneOrTwo"
private const val TAG_INSURANCE_TITLE = "lblInsuranceTitle"

@Composable
fun HiringSelectQuantityScreen(
    onNavigation: (String) -> Unit,
    product: Product,
    progressBar: ProgressBarConfiguration,
    hiringViewModel: HiringViewModel = hiltViewModel(),
    insuranceState: InsuranceHiringView
) {
    // Keyed on Unit, so this runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        progressBar.incrementStep()
        // Read only after incrementStep, so the state receives the already advanced values.
        insuranceState.changeValueProgress(progressBar.valueProgress)
        insuranceState.changeLimitProgress(progressBar.limitProgress)
        hiringViewModel.dispatch(HiringAction.TrackScreenViewHiringSelectQuantityScreen(product))
    }

    LaunchedEffect(hiringViewModel.screen) {
        // The collection lasts while the screen stays composed and restarts only if the screen
        // flow instance changes.
        hiringViewModel.screen.collect(HiringNavigationResultCollector(onNavigation))
    }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxSize()
            .background(annecyColors.neutralLight01)
    ) {
        // The three refs stack vertically: list at the top, divider right above the footer, footer
        // pinned to the bottom.
        val (scrollRef, footerRef, dividerRef) = createRefs()

        // The list content writes the chosen option text and quantity (1 or 2) into these.
        val selectedOption = remember { mutableStateOf(EMPTY_STRING) }
        val selectedQuantity = remember { mutableStateOf(0) }

        LazyColumn(modifier = Modifier
            .padding(
                top = AnnecyDimens.spacingXXXS,
                bottom = AnnecyDimens.spacingXXS
            )
            .constrainAs(scrollRef) {
                top.linkTo(parent.top)
                bottom.linkTo(dividerRef.top)
                // preferredWrapContent lets the list wrap its items but shrink to the space above
                // the divider when they don't fit.
                height = Dimension.preferredWrapContent
            },
            content = HiringInsuranceListContent(product, selectedOption, selectedQuantity)
        )

        AnnecyDivider(true, modifier = Modifier.constrainAs(dividerRef) {
            bottom.linkTo(footerRef.top)
        })

        // The footer is left out when planCoverage is null or empty, or its installmentValue is
        // null.
        product.planCoverage?.firstOrNull()?.let { planCoverage ->
            planCoverage.installmentValue?.let { installmentValue ->

                val installmentValueTimesQuantity =
                    getInstallmentValueTimesQuantity(
                        installmentValue = installmentValue,
                        quantity = selectedQuantity.value
                    )

                // Decided once per recomposition from the first coverage only.
                val planType = getTypePlan(planCoverage)

                // Continue stays disabled until an option is picked; selectedQuantity stays 0 until
                // then.
                val isContinueEnabled = selectedOption.value.isNotEmpty()

                HiringFooter(
                    modifier = Modifier.constrainAs(footerRef) {
                        bottom.linkTo(parent.bottom)
                        height = Dimension.wrapContent
                    },
                    insuranceValue = installmentValueTimesQuantity,
                    typePlan = planType,
                    buttonEnabled = isContinueEnabled,
                    onClick = GoToTermAction(hiringViewModel, product)
                )
            }
        }
    }
}

@Composable
fun RadioButtonsItems(
    items: List<String>, enableRadio: Boolean, onItemSelected: (String) -> Unit
) {
    // Local to this composable, so the checked mark is held here, apart from whatever the caller
    // stores through onItemSelected.
    var optionSelected by remember { mutableStateOf(EMPTY_STRING) }

    Column(
        modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // Every button gets the same TAG_ONE_OR_TWO_INSURANCE id, and matching is by label text,
        // so two equal labels would both show as checked.
        items.forEach { item ->
            AnnecyRadioButton(
                modifier = Modifier.resourceId(TAG_ONE_OR_TWO_INSURANCE),
                isChecked = optionSelected == item,
                isEnabled = enableRadio,
                label = item,
                onCheckedChange = {
                    if (it) {
                        // Only a change to checked is handled; an unchecked event leaves the
                        // selection as it is.
                        optionSelected = item
                        onItemSelected(item)
                    }
                }
            )
            AnnecyDivider(true)
        }
    }
}

private fun getTypePlan(planCoverage: PlanCoverage): TypePlan {
    // Only a billingType equal to TYPE_PLAN_VALUE's value maps to that type; any other billingType
    // falls through to percentage.
    return if (planCoverage.billingType == TypePlan.TYPE_PLAN_VALUE.value) TypePlan.TYPE_PLAN_VALUE
    else TypePlan.TYPE_PLAN_PERCENTAGE
}

internal fun getInstallmentValueTimesTwoFormatted(installmentValue: String): String {
    // The string is parsed to a Double, doubled and formatted; for example a parsed 12.5 becomes
    // 25.0 before the currency symbol is added.
    return CurrencyFormatter2.formatWithCurrencySymbol(
        installmentValue.installmentValueFormatToDouble() * 2
    )
}
