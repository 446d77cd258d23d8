/*
 * Supplies SmsTokenLoggedInRepositoryImpl to Dagger, wiring it to whatever SmsTokenLoggedInService
 * the provider returns, which the field name treats as the data source.
 */
package br.com.cysanex.dalrolia.commons.features.smstoken.loggedin.domain;

import javax.inject.Provider;
import dalrolia.SmsTokenLoggedInService;

import dagger.internal.Factory;

public final class SmsTokenLoggedInRepositoryImpl_Factory implements Factory<SmsTokenLoggedInRepositoryImpl> {
  private final Provider<SmsTokenLoggedInService> smsTokenLoggedInDataSourceProvider;

  public SmsTokenLoggedInRepositoryImpl_Factory(
      Provider<SmsTokenLoggedInService> smsTokenLoggedInDataSourceProvider) {
    this.smsTokenLoggedInDataSourceProvider = smsTokenLoggedInDataSourceProvider;
  }

  @Override
  public SmsTokenLoggedInRepositoryImpl get() {
    // A new repository is built on every call and no instance is cached here, so any sharing has
    // to come from the scoping around this factory.
    return newInstance(smsTokenLoggedInDataSourceProvider.get());
  }

  public static SmsTokenLoggedInRepositoryImpl newInstance(
      SmsTokenLoggedInService smsTokenLoggedInDataSource) {
    return new SmsTokenLoggedInRepositoryImpl(smsTokenLoggedInDataSource);
  }
}
