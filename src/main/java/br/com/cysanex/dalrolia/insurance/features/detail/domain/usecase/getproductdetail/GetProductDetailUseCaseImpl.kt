package br.com.cysanex.dalrolia.insurance.features.detail.domain.usecase.getproductdetail

import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.detail.DetailProduct
import javax.inject.Inject
import dalrolia.InsuranceRepository
import kotlinx.coroutines.flow.Flow

class GetProductDetailUseCaseImpl @Inject constructor(
    private val repository: InsuranceRepository
) : FlowUseCase<GetProductDetailUseCase.Params, DetailProduct>(), GetProductDetailUseCase {

    /**
     * Forwards to the FlowUseCase base implementation instead of reaching the repository directly.
     */
    override fun invoke(params: GetProductDetailUseCase.Params): Flow<DetailProduct> {
        return super.invoke(params)
    }

    /**
     * Returns the repository flow for accessionId as is, with no mapping or error handling.
     */
    override fun createFlowObservable(params: GetProductDetailUseCase.Params): Flow<DetailProduct> {
        return repository.getInsuranceDetail(params.accessionId)
    }

}
