/*
 * Dagger module that binds DetailRepositoryImpl wherever InsuranceRepository is injected.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.di

import br.com.cysanex.dalrolia.insurance.domain.repository.DetailRepositoryImpl
import dalrolia.InsuranceRepository
import dagger.Binds
import dagger.Module

@Module
interface DetailRepositoryModule {

    @Binds
    fun bindShowCaseRepository(detailRepositoryImpl: DetailRepositoryImpl): InsuranceRepository
}
