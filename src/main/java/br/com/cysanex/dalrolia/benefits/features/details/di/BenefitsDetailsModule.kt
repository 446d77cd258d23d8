/*
 * Dagger module that supplies the benefits details use case, built on the injected repository.
 */
package br.com.cysanex.dalrolia.benefits.features.details.di

import br.com.cysanex.dalrolia.benefits.features.details.domain.GetBenefitsDetailsUseCaseImpl
import dalrolia.BenefitsDetailsUseCase
import dalrolia.BenefitsRepository
import dagger.Module
import dagger.Provides

@Module
class BenefitsDetailsModule {

    /**
     * Although named bind, this is a Provides method that constructs GetBenefitsDetailsUseCaseImpl
     * directly.
     */
    @Provides
    fun bindGetBenefitDetailsUseCase(
        repository: BenefitsRepository
    ): BenefitsDetailsUseCase = GetBenefitsDetailsUseCaseImpl(repository)
}
