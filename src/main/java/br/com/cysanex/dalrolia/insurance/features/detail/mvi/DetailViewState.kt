package br.com.cysanex.dalrolia.insurance.features.detail.mvi

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.InsuranceCompanies

/**
 * Contracted-insurance detail: the detail with its accordion, the insurers, the downloaded term
 * (Base64) and the loading and error flags of the screen and of the term download.
 */
data class DetailViewState(
    val detailProduct: DetailProduct? = null,
    val insuranceCompanies: InsuranceCompanies? = null,
    val termBase64: String = "",
    val accessionId: Int? = null,
    val isLoading: Boolean = false,
    val isLoadingPdf: Boolean = false,
    val errorDetail: Boolean = false,
    val errorDownload: Boolean = false
)
