/*
 * Supplies a BenefitsDetailsUseCase to Dagger. get() delegates to getUseCase(), which pulls a
 * BenefitsRepository from the injected provider. It hands that repository, with the stored module,
 * to the static bindGetBenefitDetailsUseCase. That method asks the module for the use case and
 * rejects a null result through Preconditions.checkNotNullFromProvides. Nothing is cached, so each
 * get() asks the provider and the module again. Each method also advances the static guardState
 * and flowState counters, and the branch it takes depends on the parity of the value just
 * computed.
 */
package br.com.cysanex.dalrolia.benefits.features.details.di;

import dalrolia.BenefitsDetailsUseCase;
import dalrolia.BenefitsRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BenefitsDetailsModule_BindGetBenefitDetailsUseCaseFactory implements Factory {
   private final BenefitsDetailsModule module;
   private final Provider<BenefitsRepository> benefitsRepositoryProvider;
   // Scrambled counters; they never reach the returned values.
   private static int guardState;
   private static int flowState = 1;

   public BenefitsDetailsModule_BindGetBenefitDetailsUseCaseFactory(BenefitsDetailsModule module, Provider<BenefitsRepository> benefitsRepositoryProvider) {
      this.module = module;
      this.benefitsRepositoryProvider = benefitsRepositoryProvider;
   }

   @Override
   public Object get() {
      int unused = 2 % 2;
      int state = guardState;
      // Equals state + 121, since twice (a | b) minus (a ^ b) is a + b. On the first call
      // guardState is 0, so next is 121, which is odd, and control goes straight to the returning
      // path.
      int next = ((state ^ 121 | state & 121) << 1) - (~state & 121 | state & ~121);
      flowState = next % 128;
      if (next % 2 == 0) {
         getUseCase();
         ((Object) null).hashCode();
         throw null;
      }
      BenefitsDetailsUseCase useCase = getUseCase();
      int current = guardState;
      int mixed = (current & ~59 | ~current & 59) - ~((current & 59) << 1) - 1;
      flowState = mixed % 128;
      int parity = mixed % 2;
      return useCase;
   }

   public BenefitsDetailsUseCase getUseCase() {
      int unused = 2 % 2;
      int state = flowState;
      // Reduces to state + 1. After the first get() flowState is 121, giving 122, which is even
      // and selects the else branch.
      int next = -2 - ~((state & 2) + (state | 2));
      guardState = next % 128;
      BenefitsDetailsModule module;
      Object repository;
      if (next % 2 != 0) {
         module = this.module;
         repository = this.benefitsRepositoryProvider.get();
         int trap = 51 / 0;
      } else {
         module = this.module;
         repository = this.benefitsRepositoryProvider.get();
      }

      BenefitsDetailsUseCase useCase = bindGetBenefitDetailsUseCase(module, (BenefitsRepository) repository);
      int current = guardState;
      int mixed = ((current | 9) << 1) - (current ^ 9);
      flowState = mixed % 128;
      int parity = mixed % 2;
      return useCase;
   }

   public static BenefitsDetailsUseCase bindGetBenefitDetailsUseCase(BenefitsDetailsModule module, BenefitsRepository benefitsRepository) {
      int unused = 2 % 2;
      int state = guardState;
      int next = (state & 119) + (state | 119);
      flowState = next % 128;
      if (next % 2 == 0) {
         BenefitsDetailsUseCase useCase = Preconditions.checkNotNullFromProvides(module.bindGetBenefitDetailsUseCase(benefitsRepository));
         throw null;
      }

      return Preconditions.checkNotNullFromProvides(module.bindGetBenefitDetailsUseCase(benefitsRepository));
   }
}
