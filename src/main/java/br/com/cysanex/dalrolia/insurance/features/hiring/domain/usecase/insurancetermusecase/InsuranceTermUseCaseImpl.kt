/*
 * Implements the insurance term use case by passing each request to the injected
 * InsuranceHiringRepository. The class defines no invoke of its own, so the interface's invoke is
 * inherited from FlowUseCase, and this class only supplies createFlowObservable.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase

import br.com.cysanex.dalrolia.insurance.domain.base.FlowUseCase
import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded

import dalrolia.InsuranceHiringRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class InsuranceTermUseCaseImpl @Inject constructor(
    private val repository: InsuranceHiringRepository
) : FlowUseCase<InsuranceTermUseCase.Params, DocumentDownloaded>(),
    InsuranceTermUseCase {
    /**
     * Unwraps Params and returns the repository's flow unchanged, with no mapping or error
     * handling of its own.
     */
    override fun createFlowObservable(params: InsuranceTermUseCase.Params):
        Flow<DocumentDownloaded> = repository.insuranceTerm(params.insuranceTerm)
}
