/*
 * Tells Dagger which implementation to supply for each of two insurance use case interfaces; as an
 * interface of @Binds methods, it holds no code and creates nothing itself.
 */
package br.com.cysanex.dalrolia.insurance.features.showcase.di

import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCase
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getavailableaccountusecase.GetAvailableInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.usecase.getinsurancesusecase.GetInsurancesUseCase

import dagger.Binds
import dagger.Module

@Module
interface InsuranceUseCaseModule {

    /**
     * Injecting GetInsurancesUseCase yields GetInsuranceUseCaseImpl, which Dagger must itself be
     * able to construct.
     */
    @Binds
    fun bindGetInsuranceUseCase(getInsuranceUseCaseImpl: GetInsuranceUseCaseImpl): GetInsurancesUseCase

    @Binds
    fun bindGetAvailableUseCase(getAvailableInsuranceUseCaseImpl: GetAvailableInsuranceUseCaseImpl): GetAvailableInsuranceUseCase
}
