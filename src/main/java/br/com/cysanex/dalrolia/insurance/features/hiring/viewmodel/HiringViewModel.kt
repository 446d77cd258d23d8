package br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.core.dirtystate.DirtyStateKey
import br.com.cysanex.dalrolia.insurance.features.hiring.ProgressBarConfiguration
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.AddressZipcode
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.DependentForm
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.model.PlanDataSelected
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringResult
import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.SalesDataRemoteConfig
import com.ds.annecy.core_components.annecy_notification.ToastState
import dalrolia.DirtyStateStore
import dalrolia.HiringAccordionMapper
import dalrolia.HiringAnalyticsTracker
import dalrolia.InsuranceHiringView
import dalrolia.UserInfoHolder
import dalrolia.toJsonStringArgs
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * ViewModel da contratação de seguro: passos do fluxo (plano, endereço, dependentes, termo e
 * revisão), formulários, termo em PDF e a adesão. A navegação sai em HiringResult.NavigateTo.
 */
class HiringViewModel @Inject constructor(
    private val insuranceTermUseCase: InsuranceTermUseCase,
    private val hireInsuranceUseCase: HireInsuranceUseCase,
    private val userInfoAccordionUseCase: HiringAccordionMapper,
    private val userInfo: UserInfoHolder,
    private val analytics: HiringAnalyticsTracker,
    private val getAddressZipcodeUseCase: GetAddressZipcodeUseCase,
    private val getObjectFromRemoteConfigUseCase: GetObjectFromRemoteConfigUseCase,
    private val dirtyState: DirtyStateStore
) : BaseViewModel<HiringViewState, HiringAction, HiringResult>() {

    companion object {
        const val SALES_DATA_KEY = "rc_card_insurance_sales_data"
    }

    override val initialState: HiringViewState
        get() = HiringViewState(userInfo = userInfo).let { state ->
            getObjectFromRemoteConfigUseCase(SALES_DATA_KEY, SalesDataRemoteConfig::class.java)
                ?.let { state.copy(salesDataConfig = it) } ?: state
        }

    override fun dispatch(action: HiringAction) {
        analytics.dispatchAnalytics(action)
        when (action) {
            HiringAction.Idle -> updateUiState { copy(isLoading = false, genericError = false) }
            HiringAction.Dismiss -> updateUiState {
                copy(showDetailPlanModal = false, enableBottomSheetConfirm = false, errorDownload = false)
            }
            HiringAction.DismissError -> updateUiState { copy(genericError = false) }
            HiringAction.DismissSuccess -> updateUiState { copy(hiredInsurance = null) }
            HiringAction.Reset -> updateUiState(initialState)
            HiringAction.TermShared -> updateUiState { copy(termBase64 = "") }
            is HiringAction.EnableBottomSheetDependents ->
                updateUiState { copy(enableBottomSheetConfirm = action.enable) }
            is HiringAction.GoToDependents -> navigate(Routes.HiringDependentsRoute, action.data)
            is HiringAction.GoToDependentsAddAndList -> navigate(Routes.HiringDependentsAddRoute, action.data)
            is HiringAction.GoToDegreeOfKinshipDependents -> navigate(Routes.DependentsRoute, action.data)
            is HiringAction.GoToInsertAndEditForm -> navigate(Routes.InsuranceRouteConstants, action.product)
            is HiringAction.GoToStepTerm -> navigate(Routes.TermRoute, action.product)
            is HiringAction.TermStepDispatchAction -> navigate(Routes.TermRoute, action.product)
            is HiringAction.GoToStepCheck -> goToStepCheck(action)
            // The term screen sends AgreeClick (tracked) and then NavigationAgreeClick, which moves on.
            is HiringAction.NavigationAgreeClick -> goToCheck(action.product, action.insuranceState.planDataSelected, action.dependentFormState.listOfDependents, action.insuranceState)
            // The term screen downloads the term when it gets Idle back.
            is HiringAction.TrackDownloadTermClick -> emitScreenResult(HiringResult.Idle)
            is HiringAction.TrackClickEventToNextScreem -> {
                if (action.screenName == Routes.HiringAddressRoute.route) {
                    action.product.addressRisk = uiState.value.addressForm
                }
                navigate(nextStep(action.screenName, action.product), action.product)
            }
            is HiringAction.HireInsuranceAction -> hireInsurance(action)
            is HiringAction.DownloadTerm -> downloadTerm(action)
            is HiringAction.ShowDownloadError ->
                updateUiState { copy(isLoadingPdf = false, errorDownload = action.showError) }
            is HiringAction.PlanDataInsuranceSelected ->
                updateUiState { copy(planDataSelected = action.planDataSelected, showDetailPlanModal = false) }
            is HiringAction.ShowDetailPlan ->
                updateUiState { copy(planCoverageSelected = action.planCoverage, showDetailPlanModal = true) }
            is HiringAction.SearchZipcode -> searchZipcode(action.zipcode)
            is HiringAction.ChangeAddressZipcodeErrorMessage ->
                updateUiState { copy(zipcodeMessageError = action.message, zipcodeAPIErrorNotFound = false) }
            is HiringAction.AddressContinueButtonEnable ->
                updateUiState { copy(enableContinueButton = action.enable) }
            is HiringAction.UpdateAddressForm -> updateUiState { copy(addressForm = action.addressForm) }
            is HiringAction.TextChangeAddressStreet -> updateAddress { copy(street = action.text) }
            is HiringAction.TextChangeAddressNumber -> updateAddress { copy(number = action.text) }
            is HiringAction.TextChangeAddressComplement -> updateAddress { copy(complement = action.text) }
            is HiringAction.TextChangeAddressNeighborhood -> updateAddress { copy(neighborhood = action.text) }
            is HiringAction.TextChangeAddressCity -> updateAddress { copy(city = action.text) }
            is HiringAction.TextChangeAddressUf -> updateAddress { copy(uf = action.text) }
            is HiringAction.UpdateDependentForm -> updateUiState { copy(dependentForm = action.dependentForm) }
            is HiringAction.SelectedDegreeOfKinship -> updateUiState {
                copy(degreeOfKinshipState = degreeOfKinshipState.copy(textValueSelected = action.degreeOfKinship))
            }
            is HiringAction.UpdateDegreeOfKinshipError -> updateUiState {
                copy(degreeOfKinshipState = degreeOfKinshipState.copy(isError = action.isError))
            }
            // The other actions only feed analytics (above).
            else -> Unit
        }
    }

    private fun navigate(route: Routes, product: Product) {
        emitScreenResult(HiringResult.NavigateTo(route.route + "/" + product.toJsonStringArgs()))
    }

    // After the info step: quantity (lucky-number products), address, dependents or the term, as
    // the product is configured; after any other step, the term.
    private fun nextStep(screenName: String, product: Product): Routes {
        val configuration = product.configuration
        return when {
            screenName != Routes.HiringInfoRoute.route -> Routes.TermRoute
            configuration?.viewType == ProgressBarConfiguration.VIEW_TYPE_NUMBER_LUCK -> Routes.SelectQuantityRoute
            configuration?.confirmAddress == true -> Routes.HiringAddressRoute
            configuration?.confirmDependents == true -> Routes.HiringDependentsRoute
            else -> Routes.TermRoute
        }
    }

    private fun goToStepCheck(action: HiringAction.GoToStepCheck) =
        goToCheck(action.product, action.planDataSelected, action.listOfDependents, action.insuranceState)

    // The review step shows the product with the accordion of the chosen plan and dependents.
    private fun goToCheck(
        product: Product,
        planDataSelected: PlanDataSelected?,
        dependents: List<DependentForm>,
        insuranceState: InsuranceHiringView
    ) {
        product.accordionInfo = userInfoAccordionUseCase(product, planDataSelected, dependents, insuranceState)
        updateUiState { copy(planDataSelected = planDataSelected, listOfDependents = dependents) }
        navigate(Routes.HiringCheckRoute, product)
    }

    private fun hireInsurance(action: HiringAction.HireInsuranceAction) {
        viewModelScope.launch {
            updateUiState { copy(isLoading = true, genericError = false) }
            hireInsuranceUseCase(HireInsuranceUseCase.Params(action.hireInsuranceRequest))
                .catch { updateUiState { copy(isLoading = false, genericError = true) } }
                .collect { result ->
                    when (result) {
                        is HiringResult.HiredInsuranceResult -> {
                            // The home reloads the card data once it is shown again.
                            dirtyState.putState(DirtyStateKey.HOME_KEY, true)
                            updateUiState { copy(isLoading = false, hiredInsurance = result.data) }
                        }
                        else -> updateUiState { copy(isLoading = false, genericError = true) }
                    }
                    emitScreenResult(result)
                }
        }
    }

    private fun downloadTerm(action: HiringAction.DownloadTerm) {
        val account = userInfo.userInfo?.cardAccountNumber.orEmpty()
        viewModelScope.launch {
            updateUiState { copy(isLoadingPdf = true, errorDownload = false) }
            insuranceTermUseCase(
                InsuranceTermUseCase.Params(
                    InsuranceTerm(action.planId, account, action.amountAccessions, action.accessionValue)
                )
            ).catch { DownloadErrorHandler(this@HiringViewModel)(this, it) }
                .collect(DownloadedPdfCollector(this@HiringViewModel))
        }
    }

    fun setPdf(downloaded: DocumentDownloaded) {
        updateUiState { copy(isLoadingPdf = false, termBase64 = downloaded.content.orEmpty()) }
    }

    private fun searchZipcode(zipcode: String) {
        viewModelScope.launch {
            updateUiState { copy(zipcodeMessageError = null, zipcodeAPIErrorNotFound = false) }
            getAddressZipcodeUseCase(GetAddressZipcodeUseCase.Params(zipcode.filter { it.isDigit() }))
                .catch {
                    updateUiState {
                        copy(
                            zipcodeAPIErrorNotFound = true,
                            enableEditionStreet = false,
                            enableEditionNeighborhood = false,
                            addressForm = AddressForm(zipcode = zipcode)
                        )
                    }
                }
                .collect { address -> fillAddress(zipcode, address) }
        }
    }

    // A zipcode with no street or neighborhood of its own lets the user type them.
    private fun fillAddress(zipcode: String, address: AddressZipcode) {
        updateUiState {
            copy(
                zipcodeAPIErrorNotFound = false,
                enableEditionStreet = address.isStreetEmpty,
                enableEditionNeighborhood = address.isNeighborhoodEmpty,
                addressForm = addressForm.copy(
                    zipcode = zipcode,
                    uf = address.uf,
                    city = address.cityName,
                    neighborhood = address.neighborhoodName,
                    street = address.streetName
                )
            )
        }
    }

    private fun updateAddress(change: AddressForm.() -> AddressForm) {
        updateUiState { copy(addressForm = addressForm.change()) }
    }

    fun timeToast(toastState: ToastState) {
        viewModelScope.launch { ToastDismissTimer(toastState)(this) }
    }
}
