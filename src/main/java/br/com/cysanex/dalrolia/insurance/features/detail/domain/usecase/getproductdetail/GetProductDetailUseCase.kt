/*
 * Defines the contract for getting one product's detail as a Flow, chosen by an accession id.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import kotlinx.coroutines.flow.Flow

interface GetProductDetailUseCase {
    operator fun invoke(params: Params): Flow<DetailProduct>
    data class Params(
        val accessionId: Int
    )
}
