/*
 * Produces ValidatePinRepositoryImpl instances by resolving a PinValidator and a UserInfoHolder
 * from their providers and passing both to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.data;

import javax.inject.Provider;
import dalrolia.PinValidator;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class ValidatePinRepositoryImpl_Factory implements Factory<ValidatePinRepositoryImpl> {
  /**
   * Holds the Provider whose PinValidator becomes the repository's first constructor argument.
   */
  private final Provider<PinValidator> validatePinDataSourceProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public ValidatePinRepositoryImpl_Factory(
      Provider<PinValidator> validatePinDataSourceProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.validatePinDataSourceProvider = validatePinDataSourceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public ValidatePinRepositoryImpl get() {
    // Resolves the validator before the user info on each call and builds a new repository; the
    // factory keeps neither resolved dependency.
    return newInstance(validatePinDataSourceProvider.get(), userInfoProvider.get());
  }

  public static ValidatePinRepositoryImpl newInstance(PinValidator validatePinDataSource,
      UserInfoHolder userInfo) {
    return new ValidatePinRepositoryImpl(validatePinDataSource, userInfo);
  }
}
