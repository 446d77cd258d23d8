/*
 * Supplies the BenefitMenuSource that CardBenefitsMenuModule binds: get() resolves a
 * BenefitsRepository from its provider and passes it, with the held module instance, to the static
 * bindGetMenuOptionsUseCase, which calls the module's method and rejects a null result.
 */
package br.com.cysanex.dalrolia.benefits.features.menu.di;

import javax.inject.Provider;
import dalrolia.BenefitsRepository;
import dalrolia.BenefitMenuSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardBenefitsMenuModule_BindGetMenuOptionsUseCaseFactory implements Factory<BenefitMenuSource> {
  private final CardBenefitsMenuModule module;

  private final Provider<BenefitsRepository> benefitsRepositoryProvider;

  public CardBenefitsMenuModule_BindGetMenuOptionsUseCaseFactory(
      CardBenefitsMenuModule module,
      Provider<BenefitsRepository> benefitsRepositoryProvider) {
    this.module = module;
    this.benefitsRepositoryProvider = benefitsRepositoryProvider;
  }

  @Override
  public BenefitMenuSource get() {
    return bindGetMenuOptionsUseCase(module, benefitsRepositoryProvider.get());
  }

  public static BenefitMenuSource bindGetMenuOptionsUseCase(
      CardBenefitsMenuModule instance, BenefitsRepository benefitsRepository) {
    // A null return from the module method throws here instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.bindGetMenuOptionsUseCase(benefitsRepository));
  }
}
