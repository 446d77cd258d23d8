/*
 * Supplies SmsTokenLoggedOutRepositoryImpl instances for Dagger from two providers. get() pulls a
 * SmsTokenLoggedOutRepository and a UserInfoHolder and hands both to newInstance, which calls the
 * constructor with them in that order.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedout.domain;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedOutRepository;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class SmsTokenLoggedOutRepositoryImpl_Factory implements Factory<SmsTokenLoggedOutRepositoryImpl> {
  private final Provider<SmsTokenLoggedOutRepository> smsTokenLoggedOutDataSourceProvider;

  private final Provider<UserInfoHolder> userInfoProvider;

  public SmsTokenLoggedOutRepositoryImpl_Factory(
      Provider<SmsTokenLoggedOutRepository> smsTokenLoggedOutDataSourceProvider,
      Provider<UserInfoHolder> userInfoProvider) {
    this.smsTokenLoggedOutDataSourceProvider = smsTokenLoggedOutDataSourceProvider;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * The data source provider is queried before the user info provider, matching the constructor's
   * parameter order, and each call yields a new instance.
   */
  @Override
  public SmsTokenLoggedOutRepositoryImpl get() {
    return newInstance(smsTokenLoggedOutDataSourceProvider.get(), userInfoProvider.get());
  }

  public static SmsTokenLoggedOutRepositoryImpl newInstance(
      SmsTokenLoggedOutRepository smsTokenLoggedOutDataSource, UserInfoHolder userInfo) {
    return new SmsTokenLoggedOutRepositoryImpl(smsTokenLoggedOutDataSource, userInfo);
  }
}
