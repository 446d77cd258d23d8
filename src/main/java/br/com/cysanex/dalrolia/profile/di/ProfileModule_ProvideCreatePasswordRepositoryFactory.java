/*
 * Supplies a PasswordCreationRepository through ProfileModule.provideCreatePasswordRepository. It
 * needs three inputs from its providers: a PasswordResetApi, a RequestExecutor and a
 * UserInfoHolder. The PasswordResetApi is the type that
 * ProfileModule_ProvideCreatePasswordApiFactory builds.
 */
package br.com.cysanex.dalrolia.profile.di;

import dalrolia.PasswordResetApi;
import dalrolia.PasswordCreationRepository;
import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileModule_ProvideCreatePasswordRepositoryFactory implements Factory<PasswordCreationRepository> {
  private final ProfileModule module;
  private final Provider<PasswordResetApi> createPasswordApiProvider;
  private final Provider<RequestExecutor> requestMakerProvider;
  /**
   * This provider is the only one that adds user state to the repository. It is read on every
   * get(), so each repository receives whatever UserInfoHolder the provider returns at that
   * moment.
   */
  private final Provider<UserInfoHolder> userInfoProvider;
  public ProfileModule_ProvideCreatePasswordRepositoryFactory(ProfileModule module,
      Provider<PasswordResetApi> createPasswordApiProvider,
      Provider<RequestExecutor> requestMakerProvider, Provider<UserInfoHolder> userInfoProvider) {
    this.module = module;
    this.createPasswordApiProvider = createPasswordApiProvider;
    this.requestMakerProvider = requestMakerProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public PasswordCreationRepository get() {
    // The providers are queried in argument order: API, executor, then user info. Nothing is
    // cached between calls.
    return provideCreatePasswordRepository(module, createPasswordApiProvider.get(), requestMakerProvider.get(), userInfoProvider.get());
  }

  public static PasswordCreationRepository provideCreatePasswordRepository(ProfileModule instance,
      PasswordResetApi passwordResetApi, RequestExecutor requestMaker,
      UserInfoHolder userInfoHolder) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing repository fails at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePasswordRepository(passwordResetApi, requestMaker, userInfoHolder));
  }
}
