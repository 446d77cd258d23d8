/*
 * Defines how to fetch an insurance term document: callers wrap an InsuranceTerm in Params and
 * invoke the use case to receive a Flow of DocumentDownloaded.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase

import br.com.cysanex.dalrolia.insurance.features.detail.domain.model.download.DocumentDownloaded
import br.com.cysanex.dalrolia.insurance.network.request.hireinsurance.InsuranceTerm

import kotlinx.coroutines.flow.Flow

interface InsuranceTermUseCase {

    data class Params(
        val insuranceTerm: InsuranceTerm
    )

    operator fun invoke(params: Params): Flow<DocumentDownloaded>
}
