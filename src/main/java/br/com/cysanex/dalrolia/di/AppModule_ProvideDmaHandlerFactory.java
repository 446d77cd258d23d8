package br.com.cysanex.dalrolia.di;

import android.content.Context;

import javax.inject.Provider;
import dalrolia.PushNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideDmaHandlerFactory implements Factory<PushNotificationManager> {
  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideDmaHandlerFactory(AppModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public PushNotificationManager get() {
    return provideDmaHandler(module, appContextProvider.get());
  }

  /**
   * Callable without a factory when the module and Context are already at hand.
   */
  public static PushNotificationManager provideDmaHandler(AppModule instance, Context appContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideDmaHandler(appContext));
  }
}
