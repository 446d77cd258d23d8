/*
 * Defines the whole set of messages the hiring feature's MVI loop can carry, as one sealed
 * hierarchy of singleton objects and immutable data classes. Screens and flow logic build these
 * values, and whatever consumes them must branch on the concrete subtype to read its payload.
 * Because HiringAction is sealed, a `when` over it can be exhaustive without an else branch.
 * Adding a subtype then makes such exhaustive `when` expressions fail to compile until they handle
 * the new case. The data classes compare by their constructor values, so two actions built with
 * equal fields are equal and hash alike.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.mvi

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.HireInsurance
import dalrolia.DependentListSource
import dalrolia.InsuranceHiringView

sealed class HiringAction {
    /**
     * Idle and Dismiss are plain objects, so each has one instance and equality is identity. Their
     * toString is the default class-name-plus-hash form, unlike data objects such as BeginFlow and
     * ServiceError, which print just their name.
     */
    object Idle : HiringAction()

    object Dismiss : HiringAction()

    /**
     * The flag defaults to false, so EnableBottomSheetDependents() with no argument carries the
     * disabled value, and it equals EnableBottomSheetDependents(false).
     */
    data class EnableBottomSheetDependents(val enable: Boolean = false) : HiringAction()

    /**
     * GoToDependents, GoToDependentsAddAndList and GoToDegreeOfKinshipDependents carry the same
     * single Product field, but they are separate types. A `when` tells them apart by class, never
     * by payload.
     */
    data class GoToDependents(val data: Product) : HiringAction()

    data class GoToDependentsAddAndList(val data: Product) : HiringAction()

    data class GoToDegreeOfKinshipDependents(val data: Product) : HiringAction()

// Actions of the hiring flow, including the screen-view tracking actions for the hiring
// screens, most of which carry the Product being hired.
    data class LoadData(val id: String, val type: HiringDataType, val origin: Origin) : HiringAction()
    
    data class LoadDataSuccess(val isModalRequired: Boolean) : HiringAction()

    /**
     * A data object keeps one instance like a plain object, and it also gets a readable toString
     * and a stable equals and hashCode.
     */
    data object BeginFlow : HiringAction()

    /**
     * All ids travel in one String, while ProcessBDCSuccess returns a single Product. Splitting
     * that String is left to whoever handles the action.
     */
    data class LoadProductByIds(val ids: String, val origin: Origin) : HiringAction()

    data class ProcessBDCSuccess(val product: Product) : HiringAction()

    /**
     * ChangeHired carries both the hired flag and the ais flag. DismissProductDetails carries only
     * productId and hired, so it cannot convey ais.
     */
    data class ChangeHired(val productId: String, val hired: Boolean, val ais: Boolean) : HiringAction()

    data class DismissProductDetails(val productId: String, val hired: Boolean) : HiringAction()

    data class SetOrderId(val orderId: String) : HiringAction()

    data class TrackScreenViewHiringAutomaticCreditModal(val product: Product) : HiringAction()

    data class TrackScreenViewHiringConfirmBackHome(val origin: String) : HiringAction()

    data class TrackScreenViewHiringConfirmBackMenu(val origin: String) : HiringAction()

    data class TrackScreenViewHiringConfirmBackSelectQuantity(val product: Product) : HiringAction()

    data class SetProductRemoved(val productId: String) : HiringAction()

    /**
     * orderId is nullable, so any handler of CheckSimulatedOrder has to cover the case of no
     * order. The same holds for the nullable product in AddMinimumSelectedProduct.
     */
    data class CheckSimulatedOrder(val orderId: String?) : HiringAction()

    data class AddMinimumSelectedProduct(val product: Product?) : HiringAction()

    /**
     * The plural variant takes a non-null List, which may be empty. Its element type is non-null
     * Product, unlike the nullable Product in the single-item variant above.
     */
    data class AddMinimumSelectedProducts(val products: List<Product>) : HiringAction()

    data class RemoveMinimumSelectedProduct(val productId: String) : HiringAction()

    data class ApplySelectedProducts(val startWithError: Boolean) : HiringAction()

    data class ChangeAisExecution(val value: Boolean) : HiringAction()

    data class TrackScreenViewHiringDependentsEditScreen(val product: Product) : HiringAction()

    data class TrackScreenViewHiringInfoScreen(val product: Product) : HiringAction()

    data class TrackScreenViewHiringSelectQuantityScreen(val product: Product) : HiringAction()

    data class TrackScreenViewHiringSuccessScreen(val product: Product) : HiringAction()

    data class TrackScreenViewHiringTermScreen(val product: Product) : HiringAction()

    data class TrackScreenViewHiringOrderScreen(val product: Product) : HiringAction()

    data object ServiceError : HiringAction()
    data class HasMoreOrderProducts(val hasMore: Boolean) : HiringAction()

    data class UpdateAisExclusion(
        val orderId: String,
        val extProductId: String
    ) : HiringAction()

    /**
     * ProductDataModel, HiringDataType, Origin and HireTrackEvent are used without imports, so
     * Kotlin resolves them from this same package.
     */
    data class AddSelectedProductToCart(
        val product: ProductDataModel,
        val flexibleSelection: Boolean
    ) : HiringAction()

    data class AddSelectedSkuProductToCart(
        val product: ProductDataModel,
        val flexibleSelection: Boolean
    ) : HiringAction()

    /**
     * Only this cart variant adds minPlans and maxPlans. Nothing in this type checks that minPlans
     * is at most maxPlans, or that either value is non-negative.
     */
    data class AddSelectedMobProductToCart(
        val product: ProductDataModel,
        val flexibleSelection: Boolean,
        val minPlans: Int,
        val maxPlans: Int
    ) : HiringAction()

    data class AddSelectedProducts(val flexibleSelection: Boolean) : HiringAction()

    data class AddMinimumSelectedProductToCart(val insuranceProduct: ProductDataModel) : HiringAction()

    /**
     * siblingProducts is keyed by a nullable Int, so null is a legal group key next to numbered
     * ones. cancelOrUpdatePosition is a plain Int with no range enforced here.
     */
    data class UnfoldProduct(
        val extProductId: String,
        val hired: Boolean,
        val cancelOrUpdatePosition: Int,
        val siblingProducts: Map<Int?, List<ProductDataModel>>
    ) : HiringAction()

    data class AddAllSelectedProducts(val insuranceProduct: ProductDataModel) : HiringAction()

    data class AddCurrentQuantityInCart(val product: ProductDataModel) : HiringAction()

    data class RemoveProduct(val product: ProductDataModel) : HiringAction()

    data class CheckPredefinedQuantity(val product: ProductDataModel) : HiringAction()

    data class CheckCurrentQuantityFromOrderHiring(val product: ProductDataModel) : HiringAction()

    data class CheckCurrentQuantityFromOrderSku(val product: ProductDataModel) : HiringAction()

    /**
     * One action covers both directions through the add flag. IncrementSelectedQuantity and
     * DecrementSelectedQuantity below split the same choice into two types with no flag.
     */
    data class RegisterSelectedQuantity(
        val product: ProductDataModel,
        val add: Boolean
    ) : HiringAction()

    data class TrackScreenViewHiringSaudeTermScreen(val product: Product) : HiringAction()
    /**
     * StartPixExecution and ResetExecutionStatus identify the plan by a String planId.
     * DownloadTerm takes planId as an Int, so the two cannot share a value without conversion.
     */
    data class StartPixExecution(val planId: String) : HiringAction()
    data class ResetExecutionStatus(val planId: String) : HiringAction()
    data class IncrementSelectedQuantity(val product: ProductDataModel) : HiringAction()
    data class DecrementSelectedQuantity(val product: ProductDataModel) : HiringAction()
    data class RemoveMaxSelectedProduct(val product: ProductDataModel) : HiringAction()
    data class AddMaxSelectedProduct(val product: ProductDataModel) : HiringAction()

    /**
     * The trailing comma after the last constructor parameter is legal Kotlin, as in the other
     * multi-line declarations below.
     */
    data class NavigateBack(
        val confirmSuccess: Boolean,
    ) : HiringAction()

    data class ShowSnackbarMessage(
        val message: String,
    ) : HiringAction()

    data class TrackHiringEvent(
        val event: HireTrackEvent,
    ) : HiringAction()

    data class TrackFunnelEvent(
        val event: HireTrackEvent,
    ) : HiringAction()

    data class TrackScreenViewMultiplesInsuranceModal(
        val product: Product,
        val planCoverage: PlanCoverage,
    ) : HiringAction()

    /**
     * Only installmentValue is required; planName, planId and productName may each be null. Any
     * handler building a tracking event from this action must tolerate missing names and ids.
     */
    data class TrackSuccessFunnel(
        val installmentValue: String,
        val planName: String?,
        val planId: String?,
        val productName: String?
    ) : HiringAction()

    // Actions the hiring screens send: the steps of the flow, the forms and the term.
    object DismissError : HiringAction()
    object DismissSuccess : HiringAction()
    object Reset : HiringAction()
    object TermShared : HiringAction()
    data class GoToStepTerm(val product: Product) : HiringAction()
    data class TermStepDispatchAction(val product: Product) : HiringAction()
    /**
     * GoToStepCheck bundles the product, a selected plan that may be null, a dependents list that
     * may be empty and an InsuranceHiringView value, so the check step receives everything in one
     * action.
     */
    data class GoToStepCheck(
        val product: Product,
        val planDataSelected: PlanDataSelected?,
        val listOfDependents: List<DependentForm>,
        val insuranceState: InsuranceHiringView
    ) : HiringAction()
    data class GoToInsertAndEditForm(val product: Product) : HiringAction()
    /**
     * AgreeClick and NavigationAgreeClick declare identical fields but are distinct classes. Equal
     * payloads therefore never make one equal to the other, and a `when` dispatches them
     * separately.
     */
    data class AgreeClick(
        val clearTags: Boolean,
        val product: Product,
        val insuranceState: InsuranceHiringView,
        val dependentFormState: DependentListSource
    ) : HiringAction()
    data class NavigationAgreeClick(
        val clearTags: Boolean,
        val product: Product,
        val insuranceState: InsuranceHiringView,
        val dependentFormState: DependentListSource
    ) : HiringAction()
    /**
     * Carries an already built HireInsurance request rather than the form data it would be
     * assembled from.
     */
    data class HireInsuranceAction(val hireInsuranceRequest: HireInsurance) : HiringAction()
    data class DownloadTerm(val planId: Int, val amountAccessions: Int, val accessionValue: Double) : HiringAction()
    data class ShowDownloadError(val showError: Boolean) : HiringAction()
    data class PlanDataInsuranceSelected(val planDataSelected: PlanDataSelected?) : HiringAction()
    data class ShowDetailPlan(val planCoverage: PlanCoverage) : HiringAction()
    /**
     * The zipcode is an unvalidated String. Any format check would have to happen before the
     * action is built or where it is handled.
     */
    data class SearchZipcode(val zipcode: String) : HiringAction()
    data class ChangeAddressZipcodeErrorMessage(val message: String) : HiringAction()
    data class AddressContinueButtonEnable(val enable: Boolean) : HiringAction()
    data class UpdateAddressForm(val addressForm: AddressForm) : HiringAction()
    /**
     * Each address field has its own text-change action carrying that field's full current text,
     * while UpdateAddressForm replaces the whole AddressForm at once.
     */
    data class TextChangeAddressStreet(val text: String) : HiringAction()
    data class TextChangeAddressNumber(val text: String) : HiringAction()
    data class TextChangeAddressComplement(val text: String) : HiringAction()
    data class TextChangeAddressNeighborhood(val text: String) : HiringAction()
    data class TextChangeAddressCity(val text: String) : HiringAction()
    data class TextChangeAddressUf(val text: String) : HiringAction()
    data class UpdateDependentForm(val dependentForm: DependentForm) : HiringAction()
    data class SelectedDegreeOfKinship(val degreeOfKinship: String) : HiringAction()
    data class UpdateDegreeOfKinshipError(val isError: Boolean) : HiringAction()
    data class TrackClickEventToNextScreem(val screenName: String, val product: Product) : HiringAction()
    data class TrackBeginnigFunnel(val product: Product) : HiringAction()
    data class TrackClickedDownloadTerm(val product: Product) : HiringAction()
    data class TrackDownloadTermClick(val product: Product) : HiringAction()
    /**
     * Besides the product, this action carries the installment value as a String and the full
     * dependents list, which may be empty when nobody was added.
     */
    data class TrackFinishOfInsuranceHiring(
        val product: Product,
        val installmentValue: String,
        val dependents: List<DependentForm>
    ) : HiringAction()
    data class TrackScreenViewDegreeOfKinshipScreen(val product: Product) : HiringAction()
    data class TrackScreenViewHiringAddressScreen(val product: Product) : HiringAction()
    data class TrackScreenViewHiringCheckScreen(val product: Product) : HiringAction()
    data class TrackScreenViewHiringDependentsAddScreen(val product: Product) : HiringAction()
    data class TrackScreenViewHiringQuestionScreen(val product: Product) : HiringAction()
}
