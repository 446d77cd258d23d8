/*
 * Dagger module that supplies a BenefitMenuSource by wrapping the injected BenefitsRepository in
 * GetMenuOptionsUseCaseImpl.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.di

import br.com.cysanex.dalrolia.benefits.features.menu.domain.GetMenuOptionsUseCaseImpl
import dalrolia.BenefitMenuSource
import dalrolia.BenefitsRepository
import dagger.Module
import dagger.Provides

@Module
class CardBenefitsMenuModule {
    /**
     * This method has no scope annotation, so each request builds a new instance.
     */
    @Provides
    fun bindGetMenuOptionsUseCase(repository: BenefitsRepository): BenefitMenuSource =
        GetMenuOptionsUseCaseImpl(repository)
}
