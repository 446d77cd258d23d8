/*
 * Fulfils the product-detail contract by passing the accession id to the insurance repository.
 * createFlowObservable returns the repository's Flow as it is, with no mapping or filtering.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail

import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import javax.inject.Inject
import dalrolia.InsuranceRepository
import kotlinx.coroutines.flow.Flow

class GetProductDetailUseCaseImpl @Inject constructor(
    private val repository: InsuranceRepository
) : FlowUseCase<GetProductDetailUseCase.Params, DetailProduct>(), GetProductDetailUseCase {

    // invoke comes from FlowUseCase, which runs createFlowObservable.

    override fun createFlowObservable(params: GetProductDetailUseCase.Params): Flow<DetailProduct> {
        // Only the id is read from params, so any value and its validation are left to the
        // repository.
        return repository.getInsuranceDetail(params.accessionId)
    }

}
