/*
 * Drives the insurance showcase screen. Actions from the UI come into dispatch, which sends an
 * analytics event, emits a navigation result, or starts one of two loads. Each load first sets
 * loading on, then collects a use-case flow for the stored user's card account and merges the
 * outcome into the view state with copy, so fields that load does not touch keep their values.
 * Contracted and offered insurances go to separate state fields, and a handled failure clears both
 * lists and sets the error flag.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.RecommendedBannerConfig
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsurancesUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseResult
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.ShowcaseViewState
import br.com.cysanex.dalrolia.insurance.navigation.Routes
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import br.com.cysanex.dalrolia.insurance.util.constants.TabsInsurance
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.InsuranceShowcaseAnalytics
import dalrolia.UserInfoHolder
import dalrolia.toJsonStringArgs
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ShowcaseViewModel @Inject constructor(
    private val getInsurancesUseCase: GetInsurancesUseCase,
    private val getAvailableUseCase: GetAvailableInsuranceUseCase,
    private val getObjectFromRemoteConfigUseCase: GetObjectFromRemoteConfigUseCase,
    private val userInfo: UserInfoHolder,
    private val analytics: InsuranceShowcaseAnalytics,
    private val appConfig: AppConfig,
) : BaseViewModel<ShowcaseViewState, ShowcaseAction, ShowcaseResult>() {

    companion object {
        /**
         * getContractedInsurances compares error.message to this text by equality; a match takes
         * the empty-account path instead of the error path.
         */
        const val UNEXPECTED_EXCEPTION = "Unexpected exception"
    }

    init {
        // Runs once per instance, so the screen view is tracked when the view model is created,
        // not on each reload.
        dispatch(ShowcaseAction.TrackScreenViewShowcase("seguros/vitrine"))
    }

    /**
     * A getter, so each read builds a new default state object.
     */
    override val initialState: ShowcaseViewState get() {
        return ShowcaseViewState()
    }

    /**
     * Track actions are rebuilt from their own fields before being handed to analytics rather than
     * forwarded as received.
     */
    override fun dispatch(action: ShowcaseAction) {
        when (action) {
            is ShowcaseAction.ReloadShowcase -> {
                getContractedInsurances()
            }

            is ShowcaseAction.ResetShowcase -> {
                getAvailableInsurance()
            }

            is ShowcaseAction.ClickTabRow -> {
                onClickTabRow(action.tabInsurance)
            }

            is ShowcaseAction.TrackClickInTab -> {
                analytics.dispatchAnalytics(action = ShowcaseAction.TrackClickInTab(action.tabInsurance))
            }

            is ShowcaseAction.TrackError -> {
                analytics.dispatchAnalytics(action = ShowcaseAction.TrackError(action.errorMessage))
            }

            is ShowcaseAction.TrackScreenViewShowcase -> {
                analytics.dispatchAnalytics(action = ShowcaseAction.TrackScreenViewShowcase(action.screen))
            }

            is ShowcaseAction.ClickAllInsuranceItem -> {
                navigateToProductDetail(action.data)
            }

            is ShowcaseAction.ClickBannerRecommended -> {
                // The banner click is tracked first, then the same product is opened through
                // navigateToProductDetail.
                analytics.dispatchAnalytics(
                    ShowcaseAction.ClickBannerRecommended(
                        bannerConfig = action.bannerConfig,
                        data = action.data
                    )
                )
                navigateToProductDetail(action.data)
            }

            is ShowcaseAction.TrackViewBanner -> {
                analytics.dispatchAnalytics(
                    ShowcaseAction.TrackViewBanner(
                        bannerItemConfig = action.bannerItemConfig
                    )
                )
            }
        }
    }

    private fun navigateToProductDetail(product: Product) {
        // The product is serialized with toJsonStringArgs and appended as one more path segment,
        // so a route "R" gives "R/" followed by the JSON text.
        val encodeProduct =
            Routes.HiringInfoRoute.route + "/" + product.toJsonStringArgs()
        emitScreenResult(ShowcaseResult.NavigateTo(encodeProduct))
    }

    private fun getContractedInsurances() {
        showLoading()
        viewModelScope.launch {
            // When userInfo is null nothing is launched, and isLoading stays true because
            // showLoading has already run.
            userInfo.userInfo?.let { userInfo ->
                getInsurancesUseCase(GetInsurancesUseCase.Params(userInfo.cardAccountNumber))
                    .catch { error ->
                        // An unexpected exception is shown as an account without contracted insurances
                        if (error.message == UNEXPECTED_EXCEPTION) {
                            // A default-constructed account goes through the normal success path,
                            // which clears hasError instead of setting it.
                            handleContractedInsurances(
                                account = ContractedOnAccount()
                            )
                        } else {
                            // handleError also sends a TrackError event before changing the state.
                            handleError(error.message)
                        }
                    }
                    .collect { account ->
                        handleContractedInsurances(account)
                    }
            }
        }
    }

    private fun getAvailableInsurance() {
        showLoading()
        viewModelScope.launch {
            userInfo.userInfo?.let { userInfo ->
                getAvailableUseCase(
                    GetAvailableInsuranceUseCase.Params(
                        accountRequest = AvailableAccountRequest(
                            accountNumber = userInfo.cardAccountNumber,
                            companyId = appConfig.businessUnit.toInt()
                        )
                    )
                )
                    .catch { error ->
                        handleError(error.message)
                    }
                    .collect { account ->
                        if (account.products != null && account.name != null && account.card != null)
                            // If products, name or card is null, the emission is dropped with no
                            // state change, so loading stays set.
                            handleOfferedInsurances(
                                products = account.products,
                                name = account.name,
                                card = account.card
                            )
                    }
            }
        }
    }

    private fun handleOfferedInsurances(
        products: List<Product>,
        name: String,
        card: String
    ) {
        // Copying from the current value keeps the contracted fields and selectedTab set by other
        // paths.
        val currentSate = uiState.value
        // An empty list marks the user as not eligible, but the empty list is still stored in
        // offeredInsurance.
        val isOffersEmpty = products.isEmpty()
        // The banner config is fetched again from remote config on every successful offered load.
        val config = getObjectFromRemoteConfigUseCase(
            "rc_card_insurance_recommended_banners",
            RecommendedBannerConfig::class.java
        )
        updateUiState(
            currentSate.copy(
                hasError = false,
                isNotEligible = isOffersEmpty,
                offeredInsurance = products,
                clientName = name,
                cardNumber = card,
                recommendedBannerConfig = config,
                isLoading = false
            )
        )
    }

    private fun handleContractedInsurances(account: ContractedOnAccount) {
        val currentSate = uiState.value
        val isContractedEmpty = account.products.isEmpty()
        val products = account.products
        // Null card number or client name become empty strings, which overwrite any values set
        // earlier by an offered load.
        val cardNumber = account.cardNumber ?: ""
        val clientName = account.clientName ?: ""
        updateUiState(
            currentSate.copy(
                isLoading = false,
                hasError = false,
                hasNotContractedInsurance = isContractedEmpty,
                contractedInsurance = products,
                cardNumber = cardNumber,
                clientName = clientName
            )
        )
    }

    /**
     * Calling dispatch here routes the message to analytics as a TrackError before the state is
     * updated.
     */
    private fun handleError(message: String?) {
        dispatch(ShowcaseAction.TrackError(message))
        val currentSate = uiState.value
        // Both lists are cleared whichever load failed; the other fields, such as clientName and
        // selectedTab, keep their values.
        updateUiState(
            currentSate.copy(
                isLoading = false,
                offeredInsurance = listOf(),
                contractedInsurance = listOf(),
                hasError = true
            )
        )
    }

    /**
     * Every load calls this first, so isLoading only returns to false when a handler runs.
     */
    private fun showLoading() {
        val currentState = uiState.value
        updateUiState(currentState.copy(isLoading = true))
    }

    /**
     * Runs in viewModelScope and returns the launched Job; the tab click is tracked before
     * selectedTab changes.
     */
    private fun onClickTabRow(tabInsurance: TabsInsurance) = viewModelScope.launch {
        dispatch(ShowcaseAction.TrackClickInTab(tabInsurance))
        val currentSate = uiState.value
        updateUiState(
            currentSate.copy(
                selectedTab = tabInsurance
            )
        )
    }
}
