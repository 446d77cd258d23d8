/*
 * Builds GetAddressZipcodeUseCaseImpl instances for Dagger. get delegates to createUseCase, which
 * takes a ZipcodeSearchRepository from the injected provider on each call and hands it to the
 * static newInstance wrapper around the constructor. Nothing is cached, so every get that returns
 * yields a new use case. Each method also rewrites the static mixState or mixCounter from the
 * other's current value modulo 128. These fields are shared by all instances of the class, so
 * their values depend on every earlier call.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.domain.usecase.getaddresszipcode;

import dalrolia.ZipcodeSearchRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetAddressZipcodeUseCaseImpl_Factory implements Factory {
  private static int mixState = 0;
  private static int mixCounter = 1;
  private final Provider<ZipcodeSearchRepository> repositoryProvider;

  public GetAddressZipcodeUseCaseImpl_Factory(Provider<ZipcodeSearchRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = mixState;
    int common = state & 29;
    int either = state | 29;
    // xor plus the shifted carry is plain addition, so next is state + 29; from the initial
    // mixState 0 this gives mixCounter 29.
    int next = (common ^ either) + ((either & common) << 1);
    mixCounter = next % 128;
    int parity = next % 2;
    GetAddressZipcodeUseCaseImpl useCase = createUseCase();
    int after = mixState + 49;
    mixCounter = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }

  public GetAddressZipcodeUseCaseImpl createUseCase() {
    int ignored = 2 % 2;
    int counter = mixCounter;
    // (counter & 117) + (counter | 117) equals counter + 117; with mixCounter 29 this is 146, so
    // mixState becomes 18.
    int next = (counter & 117) + (counter | 117);
    mixState = next % 128;
    int parity = next % 2;
    ZipcodeSearchRepository repository = repositoryProvider.get();
    GetAddressZipcodeUseCaseImpl useCase;
    if (parity != 0) {
      useCase = newInstance(repository);
      int crash = 45 / 0;
    } else {
      useCase = newInstance(repository);
    }
    int state = mixState;
    int common = state & 89;
    // The masked sum plus the doubled common bits is state + 89.
    int after = ((state | 89) & ~common) + (common << 1);
    mixCounter = after % 128;
    int afterParity = after % 2;
    return useCase;
  }

  public static GetAddressZipcodeUseCaseImpl newInstance(ZipcodeSearchRepository repository) {
    int ignored = 2 % 2;
    GetAddressZipcodeUseCaseImpl useCase = new GetAddressZipcodeUseCaseImpl(repository);
    int counter = mixCounter;
    int common = counter & 21;
    int either = counter | 21;
    // 2·(counter | 21) − (counter ^ 21) equals counter + 21; mixCounter 29 gives mixState 50.
    int next = ((common | either) << 1) - (either ^ common);
    mixState = next % 128;
    if (next % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return useCase;
  }
}
