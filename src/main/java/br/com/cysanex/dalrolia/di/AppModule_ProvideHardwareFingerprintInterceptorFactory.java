package br.com.cysanex.dalrolia.di;

import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;
import br.com.cysanex.dalrolia.security.network.interceptor.HardwareFingerprintInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHardwareFingerprintInterceptorFactory implements Factory<HardwareFingerprintInterceptor> {
  private final AppModule module;

  /**
   * Resolved in get() rather than at construction, so the handler is not requested until an
   * interceptor is needed.
   */
  private final Provider<AuditInfoHandler> auditInfoHandlerProvider;

  public AppModule_ProvideHardwareFingerprintInterceptorFactory(AppModule module,
      Provider<AuditInfoHandler> auditInfoHandlerProvider) {
    this.module = module;
    this.auditInfoHandlerProvider = auditInfoHandlerProvider;
  }

  @Override
  public HardwareFingerprintInterceptor get() {
    return provideHardwareFingerprintInterceptor(module, auditInfoHandlerProvider.get());
  }

  public static HardwareFingerprintInterceptor provideHardwareFingerprintInterceptor(AppModule instance,
      AuditInfoHandler auditInfoHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideHardwareFingerprintInterceptor(auditInfoHandler));
  }
}
