/*
 * Builds ValidateAppPasswordUseCase objects: get() calls create(), which takes an
 * AppPasswordRepository from the provider and passes it to the static newInstance(), which runs
 * the constructor. All three methods rewrite the static counters, and get() and newInstance()
 * branch on the parity of the sums they compute.
 */
package br.com.cysanex.dalrolia.commons.features.apppassword.domain;

import dalrolia.AppPasswordRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ValidateAppPasswordUseCase_Factory implements Factory {
  // Counters mixed on every call; their parity picks the path taken.
  private static int primaryState = 1;

  private static int secondaryState;

  private final Provider<AppPasswordRepository> repositoryProvider;

  public ValidateAppPasswordUseCase_Factory(Provider<AppPasswordRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = secondaryState;
    int i3 = (i2 & 31) + (i2 | 31);
    primaryState = i3 % 128;
    // Uses secondaryState + 31; with the start value 0 the sum is 31, which is odd, so the second
    // create() call below runs.
    if (i3 % 2 == 0) {
      ValidateAppPasswordUseCase create = create();
      int i4 = 25 / 0;
      return create;
    }
    ValidateAppPasswordUseCase create2 = create();
    return create2;
  }

  public ValidateAppPasswordUseCase create() {
    int i = 2 % 2;
    int i2 = secondaryState;
    int i3 = (i2 ^ 47) + ((i2 & 47) << 1);
    primaryState = i3 % 128;
    int i4 = i3 % 2;
    ValidateAppPasswordUseCase newInstance = newInstance(this.repositoryProvider.get());
    int i5 = (((secondaryState | 89) << 1) - (secondaryState ^ 89));
    primaryState = i5 % 128;
    int i6 = i5 % 2;
    return newInstance;
  }

  public static ValidateAppPasswordUseCase newInstance(AppPasswordRepository repository) {
    int i = 2 % 2;
    ValidateAppPasswordUseCase validateAppPasswordUseCase = new ValidateAppPasswordUseCase(repository);
    int i2 = primaryState;
    int i3 = i2 & 95;
    // (a ^ b) | (a & b) is a | b, so this is (a & b) + (a | b), which is primaryState + 95; 47
    // gives 142, stored as 14, even, so the instance is returned.
    int i4 = i3 + (i2 ^ 95 | i3);
    secondaryState = i4 % 128;
    if (i4 % 2 != 0) {
      Object obj = null;
      obj.hashCode();
      return null;
    }
    return validateAppPasswordUseCase;
  }
}
