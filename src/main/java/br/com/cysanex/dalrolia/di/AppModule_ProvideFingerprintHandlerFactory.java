package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.DataStorage;
import dalrolia.PasswordAuthenticator;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFingerprintHandlerFactory implements Factory<PasswordAuthenticator> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  /**
   * The DataStorage handed on to the module; which implementation arrives is decided by the
   * binding behind this Provider.
   */
  private final Provider<DataStorage> encryptedStorageProvider;

  public AppModule_ProvideFingerprintHandlerFactory(AppModule module,
      Provider<Context> appContextProvider, Provider<DataStorage> encryptedStorageProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.encryptedStorageProvider = encryptedStorageProvider;
  }

  @Override
  public PasswordAuthenticator get() {
    return provideFingerprintHandler(module, appContextProvider.get(), encryptedStorageProvider.get());
  }

  public static PasswordAuthenticator provideFingerprintHandler(AppModule instance, Context appContext,
      DataStorage encryptedStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideFingerprintHandler(appContext, encryptedStorage));
  }
}
