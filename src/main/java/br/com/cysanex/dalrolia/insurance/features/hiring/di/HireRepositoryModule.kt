/*
 * Maps the insurance-hiring and zipcode-search repository types to their implementations for
 * Dagger.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.di

import br.com.cysanex.dalrolia.insurance.domain.repository.HireInsuranceRepositoryImpl
import br.com.cysanex.dalrolia.insurance.domain.repository.SearchZipcodeRepositoryImpl
import dalrolia.InsuranceHiringRepository
import dalrolia.ZipcodeSearchRepository
import dagger.Binds
import dagger.Module

@Module
interface HireRepositoryModule {

    /**
     * A component missing this module cannot resolve these repository types wherever they are
     * injected, and Dagger reports it during the build.
     */
    @Binds
    fun bindHireInsuranceRepository(repositoryImpl: HireInsuranceRepositoryImpl): InsuranceHiringRepository

    @Binds
    fun bindAddressZipcodeRepository(repositoryImpl: SearchZipcodeRepositoryImpl): ZipcodeSearchRepository
}
