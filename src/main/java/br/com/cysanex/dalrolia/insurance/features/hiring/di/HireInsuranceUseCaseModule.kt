/*
 * Tells Dagger which class to supply whenever one of four hiring use-case types is injected. Each
 * @Binds method only aliases its parameter's concrete class to its return type, so no factory code
 * is written here. The implementation classes must themselves be buildable by the graph.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.di

import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode.GetAddressZipcodeUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.GetUserInfoAccordionProductUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.hiringinsurance.HireInsuranceUseCaseImpl
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCase
import br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.insurancetermusecase.InsuranceTermUseCaseImpl
import dalrolia.HiringAccordionMapper
import dagger.Binds
import dagger.Module

@Module
interface HireInsuranceUseCaseModule {

    @Binds
    fun bindHireInsuranceUseCase(useCaseImpl: HireInsuranceUseCaseImpl): HireInsuranceUseCase

    @Binds
    fun bindInsuranceTermUseCase(useCaseImpl: InsuranceTermUseCaseImpl): InsuranceTermUseCase

    @Binds
    fun bindAddressZipcodeUseCase(useCaseImpl: GetAddressZipcodeUseCaseImpl): GetAddressZipcodeUseCase

    /**
     * Unlike the other bindings, this one exposes the accordion use case under the
     * HiringAccordionMapper type, so consumers must inject that type to receive it.
     */
    @Binds
    fun bindGetUserInfoAccordionUseCase(useCaseImpl: GetUserInfoAccordionProductUseCaseImpl): HiringAccordionMapper

}
