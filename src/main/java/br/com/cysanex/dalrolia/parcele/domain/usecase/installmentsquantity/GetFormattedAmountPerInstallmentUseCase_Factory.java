/*
 * Supplies GetFormattedAmountPerInstallmentUseCase objects to Dagger. The constructor has no
 * dependencies, so the factory holds no providers, and each get builds a new instance.
 */
package br.com.cysanex.dalrolia.parcele.domain.usecase.installmentsquantity;

import dagger.internal.Factory;

public final class GetFormattedAmountPerInstallmentUseCase_Factory implements Factory<GetFormattedAmountPerInstallmentUseCase> {
  @Override
  public GetFormattedAmountPerInstallmentUseCase get() {
    return newInstance();
  }

  public static GetFormattedAmountPerInstallmentUseCase newInstance() {
    return new GetFormattedAmountPerInstallmentUseCase();
  }
}
