/*
 * Creates UnsecureDeviceRepositoryImpl for Dagger. get takes a RaspAuditLogger from the provider
 * stored as dataSourceProvider and passes it to newInstance, which calls the constructor.
 * newInstance can also be called directly with an existing logger.
 */
package br.com.cysanex.dalrolia.commons.features.unsecuredevice.data;

import javax.inject.Provider;
import dalrolia.RaspAuditLogger;

import dagger.internal.Factory;

public final class UnsecureDeviceRepositoryImpl_Factory implements Factory<UnsecureDeviceRepositoryImpl> {
  private final Provider<RaspAuditLogger> dataSourceProvider;

  public UnsecureDeviceRepositoryImpl_Factory(Provider<RaspAuditLogger> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UnsecureDeviceRepositoryImpl get() {
    return newInstance(dataSourceProvider.get());
  }

  public static UnsecureDeviceRepositoryImpl newInstance(RaspAuditLogger dataSource) {
    return new UnsecureDeviceRepositoryImpl(dataSource);
  }
}
