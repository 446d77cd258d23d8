/*
 * Builds the VirtualKeyboardProvider binding by handing a VirtualKeyboardService and a
 * RequestExecutor to CommonsModule.provideVirtualKeyboardRepository. The constructor only stores
 * the module and two Providers, and nothing is resolved until get() runs. get() pulls both
 * dependencies and delegates to the static method, so code that already holds the dependencies can
 * call that method directly.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.RequestExecutor;
import javax.inject.Provider;
import dalrolia.VirtualKeyboardService;
import dalrolia.VirtualKeyboardProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideVirtualKeyboardRepositoryFactory implements Factory<VirtualKeyboardProvider> {
  private final CommonsModule module;

  private final Provider<VirtualKeyboardService> virtualKeyboardApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public CommonsModule_ProvideVirtualKeyboardRepositoryFactory(CommonsModule module,
      Provider<VirtualKeyboardService> virtualKeyboardApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.virtualKeyboardApiProvider = virtualKeyboardApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public VirtualKeyboardProvider get() {
    // Each call asks both Providers again, and the argument order must match the parameter order
    // of the module method.
    return provideVirtualKeyboardRepository(module, virtualKeyboardApiProvider.get(), requestMakerProvider.get());
  }

  public static VirtualKeyboardProvider provideVirtualKeyboardRepository(
      CommonsModule instance, VirtualKeyboardService virtualKeyboardApi,
      RequestExecutor requestMaker) {
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualKeyboardRepository(virtualKeyboardApi, requestMaker));
  }
}
