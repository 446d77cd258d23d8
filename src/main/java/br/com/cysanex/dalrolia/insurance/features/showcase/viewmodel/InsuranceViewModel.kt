/*
 * Turns insurance actions into view-state updates. The dispatch method sends each action to a
 * handler. The two loading handlers set isLoading, then fetch data for the current user's card
 * account and pick the product that matches the requested accession id or product code. A match is
 * copied into the current state along with the card number and client name. When nothing matches,
 * the state is replaced by one with only goToShowCase set, and when the flow fails it is replaced
 * by one with only hasError set. Each handler reads uiState.value before writing through
 * updateUiState, so every update starts from the state the previous one left.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.features.insurance.data.InsuranceProduct
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.AvailableOnAccount
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.ContractedOnAccount
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsurancesUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceAction
import br.com.cysanex.dalrolia.insurance.features.showcase.mvi.InsuranceViewState
import br.com.cysanex.dalrolia.insurance.network.request.AvailableAccountRequest
import dalrolia.AppConfig
import javax.inject.Inject
import dalrolia.ShowcaseProductMapper
import dalrolia.UserInfoHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch

class InsuranceViewModel @Inject constructor(
    private val getInsurancesUseCase: GetInsurancesUseCase,
    private val getAvailableUseCase: GetAvailableInsuranceUseCase,
    private val userInfo: UserInfoHolder,
    private val appConfig: AppConfig
) : BaseViewModel<InsuranceViewState, InsuranceAction, Unit>() {

    override val initialState: InsuranceViewState
        get() = InsuranceViewState()

    override fun dispatch(action: InsuranceAction) {
        when (action) {
            is InsuranceAction.GetContractedInsurances -> getContractedInsurances(action.accessionId)
            is InsuranceAction.GetAvailableInsurance -> getAvailableInsurance(action.productCode)
            is InsuranceAction.SetFromHome -> setFromHome(action.boolean)
            is InsuranceAction.GetUnlockProduct -> updateUnlockProduct(action.product)
        }
    }

    /**
     * Maps the product with ShowcaseProductMapper and stores it as productUnlock, keeping all
     * other state fields as they are.
     */
    private fun updateUnlockProduct(insuranceProduct: InsuranceProduct) {
        val product = ShowcaseProductMapper.convertProductUnlockForProduct(insuranceProduct)
        updateUiState(uiState.value.copy(productUnlock = product))
    }

    private fun setFromHome(fromHome: Boolean) {
        updateUiState(uiState.value.copy(fromHome = fromHome))
    }

    private fun getContractedInsurances(accessionId: String) {
        showLoading()
        viewModelScope.launch {
            // The local name shadows the injected holder; if the holder has no user info, the
            // coroutine ends without issuing any request.
            val userInfo = userInfo.userInfo ?: return@launch
            getInsurancesUseCase(GetInsurancesUseCase.Params(userInfo.cardAccountNumber))
                .catch {
                    // Any exception from the contracted-insurances flow replaces the whole state
                    // with an error-only state, and collection stops.
                    handlerError()
                }
                .collect { insuranceInfo ->
                    navigateToContractedInsurance(insuranceInfo, accessionId)
                }
        }
    }

    private fun getAvailableInsurance(productCode: String) {
        showLoading()
        viewModelScope.launch {
            val userInfo = userInfo.userInfo ?: return@launch
            // The request carries the card account, the business unit converted with toInt, and a
            // list that holds only the requested product code.
            val request = AvailableAccountRequest(
                userInfo.cardAccountNumber,
                appConfig.businessUnit.toInt(),
                listOf(productCode)
            )
            getAvailableUseCase(GetAvailableInsuranceUseCase.Params(request))
                .catch {
                    // Any exception from the available-insurance flow replaces the whole state
                    // with an error-only state.
                    handlerError()
                }
                .collect { accountAvailable ->
                    navigateHireInsurance(accountAvailable, productCode)
                }
        }
    }

    private fun navigateHireInsurance(accountAvailable: AvailableOnAccount, productCode: String) {
        // A null products list is handled like a list with no match: for example, code "A1"
        // against products coded only "B2" gives the empty state.
        val product = accountAvailable.products?.firstOrNull {
            it.productCode == productCode
        }
        if (product != null) {
            updateUiState(
                uiState.value.copy(
                    productToHire = product,
                    cardNumber = accountAvailable.card.orEmpty(),
                    clientName = accountAvailable.name.orEmpty()
                )
            )
        } else {
            showEmptyState()
        }
    }

    private fun navigateToContractedInsurance(insuranceInfo: ContractedOnAccount, accessionId: String) {
        val insurance = insuranceInfo.products.firstOrNull {
            // The accession id is parsed to Int before comparison, so "42" matches a product whose
            // accessionId is 42.
            it.accessionId == accessionId.toInt()
        }
        if (insurance != null) {
            updateUiState(
                uiState.value.copy(
                    contractedInsurance = insurance,
                    cardNumber = insuranceInfo.cardNumber.orEmpty(),
                    clientName = insuranceInfo.clientName.orEmpty()
                )
            )
        } else {
            showEmptyState()
        }
    }

    private fun showEmptyState() {
        // Builds a fresh state instead of copying, so fromHome, card number, client name and any
        // selected product fall back to their defaults.
        updateUiState(
            InsuranceViewState(
                goToShowCase = true
            )
        )
    }

    private fun handlerError() {
        // Builds a fresh state, so every field other than hasError, including isLoading, goes back
        // to its default.
        updateUiState(InsuranceViewState(hasError = true))
    }

    private fun showLoading() {
        // Clears hasError so a new request after a failure does not keep showing the error.
        updateUiState(uiState.value.copy(isLoading = true, hasError = false))
    }
}
