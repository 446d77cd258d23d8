/*
 * Supplies the VirtualCardRepository binding. get() takes a VirtualCardApi and a RequestExecutor
 * from their providers and passes them, with the stored module, to provideVirtualCardRepository.
 * The static method makes the same call with arguments already in hand.
 */
package br.com.cysanex.dalrolia.virtualcard.di;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.VirtualCardApi;
import dalrolia.VirtualCardRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VirtualCardModule_ProvideVirtualCardRepositoryFactory implements Factory<VirtualCardRepository> {
  private final VirtualCardModule module;

  private final Provider<VirtualCardApi> vcApiProvider;

  private final Provider<RequestExecutor> requestMakerProvider;

  public VirtualCardModule_ProvideVirtualCardRepositoryFactory(VirtualCardModule module,
      Provider<VirtualCardApi> vcApiProvider,
      Provider<RequestExecutor> requestMakerProvider) {
    this.module = module;
    this.vcApiProvider = vcApiProvider;
    this.requestMakerProvider = requestMakerProvider;
  }

  @Override
  public VirtualCardRepository get() {
    // The API provider is asked first and the executor provider second, each time get() runs.
    return provideVirtualCardRepository(module, vcApiProvider.get(), requestMakerProvider.get());
  }

  public static VirtualCardRepository provideVirtualCardRepository(VirtualCardModule instance,
      VirtualCardApi vcApi, RequestExecutor requestMaker) {
    // A null returned by the module method fails here with an exception instead of reaching code
    // that uses the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualCardRepository(vcApi, requestMaker));
  }
}
