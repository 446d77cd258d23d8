/*
 * Supplies a RaspAuditReporter by passing an UnsecureDeviceAuditApi and a RequestExecutor to
 * CommonsModule.provideCreatePasswordRepository. Each of the two comes from its own provider.
 * get() resolves both on every call and then delegates to the static method, which can also be
 * called directly with instances already in hand.
 */
package br.com.cysanex.dalrolia.commons.di;

import javax.inject.Provider;
import dalrolia.RaspAuditReporter;
import dalrolia.RequestExecutor;
import dalrolia.UnsecureDeviceAuditApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideCreatePasswordRepositoryFactory implements Factory<RaspAuditReporter> {
  private final CommonsModule module;

  private final Provider<UnsecureDeviceAuditApi> unsecureDeviceApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideCreatePasswordRepositoryFactory(CommonsModule module,
      Provider<UnsecureDeviceAuditApi> unsecureDeviceApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.unsecureDeviceApiProvider = unsecureDeviceApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public RaspAuditReporter get() {
    return provideCreatePasswordRepository(module, unsecureDeviceApiProvider.get(), requestMakerProvider.get());
  }

  public static RaspAuditReporter provideCreatePasswordRepository(
      CommonsModule instance, UnsecureDeviceAuditApi unsecureDeviceApi,
      RequestExecutor requestExecutor) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches the code that receives the reporter.
    return Preconditions.checkNotNullFromProvides(instance.provideCreatePasswordRepository(unsecureDeviceApi, requestExecutor));
  }
}
