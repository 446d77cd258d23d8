/*
 * Builds UnsecureDeviceUseCase objects for dependency injection: get() asks the stored provider
 * for a RaspAuditReporter and passes it to newInstance, which calls the constructor.
 */
package br.com.cysanex.dalrolia.commons.features.unsecuredevice.domain;

import javax.inject.Provider;
import dalrolia.RaspAuditReporter;

import dagger.internal.Factory;

public final class UnsecureDeviceUseCase_Factory implements Factory<UnsecureDeviceUseCase> {
  private final Provider<RaspAuditReporter> repositoryProvider;

  public UnsecureDeviceUseCase_Factory(Provider<RaspAuditReporter> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnsecureDeviceUseCase get() {
    // Each call fetches the reporter again and constructs a new use case, so this factory caches
    // nothing.
    return newInstance(repositoryProvider.get());
  }

  public static UnsecureDeviceUseCase newInstance(RaspAuditReporter repository) {
    return new UnsecureDeviceUseCase(repository);
  }
}
