/*
 * Creates LogInUseCase objects for Dagger from four providers. Each get() asks every provider for
 * a value, in the order repository, identity manager, auth info holder, user info holder, and
 * passes them to newInstance, which forwards them unchanged to the constructor.
 */
package br.com.cysanex.dalrolia.authentication.features.login.domain;

import dalrolia.AuthInfoHolder;
import dalrolia.LoginRepository;
import javax.inject.Provider;
import dalrolia.UserIdentityManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class LogInUseCase_Factory implements Factory<LogInUseCase> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  /**
   * Supplies the UserIdentityManager that becomes the second constructor argument.
   */
  private final Provider<UserIdentityManager> dynatraceProvider;

  private final Provider<AuthInfoHolder> authenticationInfoProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public LogInUseCase_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserIdentityManager> dynatraceProvider,
      Provider<AuthInfoHolder> authenticationInfoProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.dynatraceProvider = dynatraceProvider;
    this.authenticationInfoProvider = authenticationInfoProvider;
    this.userInfoProvider = userInfoProvider;
  }

  @Override
  public LogInUseCase get() {
    // A value is requested from every provider on each call, so whether instances are shared
    // depends on how those providers are scoped.
    return newInstance(loginRepositoryProvider.get(), dynatraceProvider.get(), authenticationInfoProvider.get(), userInfoProvider.get());
  }

  public static LogInUseCase newInstance(LoginRepository loginRepository,
      UserIdentityManager dynatrace, AuthInfoHolder authenticationInfo,
      UserInfoHolder userInfo) {
    return new LogInUseCase(loginRepository, dynatrace, authenticationInfo, userInfo);
  }
}
