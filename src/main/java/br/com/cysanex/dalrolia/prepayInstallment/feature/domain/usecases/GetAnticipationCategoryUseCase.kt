package br.com.cysanex.dalrolia.prepayInstallment.feature.domain.usecases

import br.com.cysanex.dalrolia.prepayInstallment.feature.domain.model.InstallmentCategory
import dalrolia.InstallmentRemoteDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class GetAnticipationCategoryUseCase(private val repository: InstallmentRemoteDataSource) {
    /**
     * Cold flow: every collection fetches again and emits exactly one category, either the loaded
     * one or the fallback.
     */
    operator fun invoke(): Flow<InstallmentCategory> = flow {
        val installment = repository.getInstallment(null, null)
        emit(installment.category)
    }.catch {
        // Any failure while loading falls back to UNKNOWN.
        emit(InstallmentCategory.UNKNOWN)
    }
}
