/*
 * Drives a product detail screen by turning DetailAction values into updates of a single
 * DetailViewState, each made by copying uiState.value and passing the copy to updateUiState. A
 * GetDetailProduct action requests the detail flow for the product's accessionId. It then adds
 * accordion data from the mapper and merges the insurer list read from remote config before
 * publishing. A DownloadTerm action reports to analytics, requests the term document for the
 * current user and stores its content, or flags a download error if the flow fails. The tracking
 * actions are only forwarded to the analytics tracker.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.viewmodel

import androidx.lifecycle.viewModelScope
import br.com.cysanex.dalrolia.commons.domain.GetObjectFromRemoteConfigUseCase
import br.com.cysanex.dalrolia.commons.viewmodel.BaseViewModel
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceCompanies
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.documentdownloadedusecase.DocumentDownloadedUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail.GetProductDetailUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailAction
import br.com.cysanex.dalrolia.insurance.features.detail.mvi.DetailViewState
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Products
import dalrolia.DetailAccordionMapper
import dalrolia.DetailAnalyticsTracker
import dalrolia.InsuranceHiringView
import dalrolia.UserInfoHolder
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class DetailViewModel @Inject constructor(
    private val detailUseCase: GetProductDetailUseCase,
    private val insuranceDetailAccordionUseCase: DetailAccordionMapper,
    private val getObjectFromRemoteConfigUseCase: GetObjectFromRemoteConfigUseCase,
    private val documentDownloadedUseCase: DocumentDownloadedUseCase,
    private val userInfo: UserInfoHolder,
    private val analyticsImpl: DetailAnalyticsTracker
) : BaseViewModel<DetailViewState, DetailAction, Unit>() {

    /**
     * Declared with a getter, so each read builds a fresh default DetailViewState instead of
     * returning one stored instance.
     */
    override val initialState get() = DetailViewState()

    override fun dispatch(action: DetailAction) {
        // Only the GetDetailProduct and DownloadTerm branches start asynchronous work; the other
        // listed branches change state or call analytics at once, and any unlisted action falls to
        // the empty else branch.
        when (action) {
            is DetailAction.GetDetailProduct -> getDetailOfInsuranceContracted(
                action.product,
                action.insuranceState
            )

            // Resets the loading flags and the downloaded term
            is DetailAction.NoOp -> uiState.value.copy(
                isLoading = false,
                isLoadingPdf = false,
                termBase64 = "",
                errorDownload = false
            ).apply { updateUiState(this) }

            is DetailAction.DownloadTerm -> {
                // The tracker receives a new DownloadTerm built from the same three fields, not
                // the incoming action object itself.
                analyticsImpl.dispatchAnalytics(
                    DetailAction.DownloadTerm(
                        action.productLeafletId,
                        action.accessionId,
                        action.standardizedProductName
                    )
                )
                // getTerm runs first, so when its checks pass, the copy below starts from the
                // state setLoading(true) just wrote and keeps both loaders raised; accessionId is
                // stored even when getTerm returns early.
                getTerm(action.productLeafletId, action.accessionId)
                uiState.value.copy(
                    accessionId = action.accessionId
                ).apply { updateUiState(this) }
            }

            is DetailAction.ShowDownloadError -> {
                // Only isLoading and errorDownload change here, so the downloaded term and every
                // other field keep their current values.
                uiState.value.copy(
                    isLoading = false,
                    errorDownload = action.showError
                ).apply { updateUiState(this) }
            }

            is DetailAction.ShowDetailError -> {
                // detailProduct is left as it was, so a product shown earlier stays in state
                // alongside the error flag.
                uiState.value.copy(
                    isLoading = false,
                    errorDetail = action.showError,
                ).apply { updateUiState(this) }
            }

            is DetailAction.TrackClickInCancelInsurance -> {
                analyticsImpl.dispatchAnalytics(
                    DetailAction.TrackClickInCancelInsurance(
                        action.standardizedProductName
                    )
                )
            }
            is DetailAction.TrackShowScreen -> {
                analyticsImpl.dispatchAnalytics(
                    DetailAction.TrackShowScreen(
                        action.screenName
                    )
                )
            }
            else -> {}
        }
    }

    private fun getDetailOfInsuranceContracted(
        products: Products,
        insuranceState: InsuranceHiringView?
    ) {
        setLoading(false)
        viewModelScope.launch {
            // With a null accessionId no request is made and the coroutine ends without touching
            // state again.
            products.accessionId?.let {
                // Flow catch only handles failures upstream of it, so an exception thrown by the
                // mapper or the remote-config read inside collect is not turned into
                // ShowDetailError.
                detailUseCase.invoke(GetProductDetailUseCase.Params(it)).catch {
                    dispatch(DetailAction.ShowDetailError(true))
                }.collect {
                    // Every emission of the flow is enriched and published again, replacing
                    // detailProduct each time.
                    showProductDetail(
                        getDetailProductWithAccordionInfo(it, products, insuranceState)
                    )
                }
            }
        }
    }

    private fun getDetailProductWithAccordionInfo(
        product: DetailProduct,
        products: Products,
        insuranceState: InsuranceHiringView?
    ): DetailProduct {
        val accordion =
            insuranceDetailAccordionUseCase(product, products, insuranceState)
        // Only accordionInfo is replaced; all other fields of the fetched product are copied
        // unchanged.
        return product.copy(accordionInfo = accordion)
    }

    private fun showProductDetail(product: DetailProduct) {
        // The insurer list is read again from remote config on every emission, under a fixed key,
        // and parsed as InsuranceCompanies.
        val companies = getObjectFromRemoteConfigUseCase.invoke(
            "rc_card_insurance_insurers",
            InsuranceCompanies::class.java
        )
        // errorDetail is reset to false, so an error flag left by a previous failed request is
        // cleared once a detail arrives.
        uiState.value.copy(
            detailProduct = product,
            isLoading = false,
            errorDetail = false,
            insuranceCompanies = companies
        ).apply { updateUiState(this) }
    }

    /**
     * A term is requested only when productId, accessionId and userInfo.userInfo are all non-null.
     * The loading flags are raised only after these checks pass.
     */
    private fun getTerm(productId: Int?, accessionId: Int?) {
        if (productId == null || accessionId == null || userInfo.userInfo == null) return
        setLoading(true)

        // After the guard above, accessionId is known to be non-null, and it is passed below as
        // it.
        accessionId?.let {
            viewModelScope.launch {
                // userInfo.userInfo is read again inside the coroutine, so the card account number
                // sent is the one present when the coroutine runs.
                userInfo.userInfo?.let { user ->
                    documentDownloadedUseCase.invoke(
                        DocumentDownloadedUseCase.Params(
                            user.cardAccountNumber,
                            productId,
                            it
                        )
                    ).catch {
                        // ShowDownloadError clears isLoading but leaves isLoadingPdf
                        // unchanged.
                        dispatch(DetailAction.ShowDownloadError(true))
                    }.collect { term ->
                        setPdf(term)
                    }
                }
            }
        }
    }

    private fun setPdf(term: DocumentDownloaded) {
        // All three status fields are lowered together with storing the content, so both loaders
        // end as soon as the term arrives.
        uiState.value.copy(
            isLoading = false,
            termBase64 = term.content ?: "",
            isLoadingPdf = false,
            errorDownload = false
        ).apply { updateUiState(this) }
    }

    /**
     * Always raises isLoading whatever the argument; the argument only drives
     * isLoadingPdf. So setLoading(false) shows the screen loader alone.
     */
    private fun setLoading(loading: Boolean) {
        // Only the two loading flags change; error flags, termBase64 and the loaded detail keep
        // their current values.
        uiState.value.copy(
            isLoading = true,
            isLoadingPdf = loading,
        ).apply { updateUiState(this) }
    }
}
