/*
 * Builds GetApagCashInUseCase objects for Dagger, each wrapping an ApagCashInStream taken from the
 * injected provider. get() delegates to getInstance(), which fetches the stream and passes it to
 * the static newInstance(), where the constructor is called. Between those steps all three methods
 * update the static offset and marker fields, which are shared across instances. Each call's
 * arithmetic therefore starts from the values the previous call left behind.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.domain;

import dalrolia.ApagCashInStream;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class GetApagCashInUseCase_Factory implements Factory {
  /**
   * Yields the ApagCashInStream that the use case is built on, and it is read once per
   * getInstance() call.
   */
  private final Provider<ApagCashInStream> apagCashInRepositoryProvider;

  // State for the opaque arithmetic mixed into each method.
  private static int offset = 1;

  private static int marker;

  public GetApagCashInUseCase_Factory(
      Provider<ApagCashInStream> apagCashInRepositoryProvider) {
    this.apagCashInRepositoryProvider = apagCashInRepositoryProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int current = offset;
    int next = ((current | 0x3a) << 1) - (current ^ 0x3a) - 1;
    marker = next % 128;
    if (next % 2 != 0) {
      getInstance();
      ((Object) null).hashCode();
      throw null;
    }
    GetApagCashInUseCase useCase = getInstance();
    int after = marker;
    int result = (after & 0x18) + (after | 0x18) - 1;
    offset = result % 128;
    int parity = result % 2;
    return useCase;
  }

  public GetApagCashInUseCase getInstance() {
    int i = 2 % 2;
    int current = offset;
    int masked = current & 1;
    int next = masked + (current ^ 1 | masked);
    marker = next % 128;
    if (next % 2 != 0) {
      ApagCashInStream repository = apagCashInRepositoryProvider.get();
      throw null;
    }
    // A value is requested on each call. Whether repeated calls get the same stream depends on how
    // the provider is bound.
    ApagCashInStream repository = apagCashInRepositoryProvider.get();
    int after = offset;
    int afterMasked = after & 0x33;
    int step = afterMasked - ~(after ^ 0x33 | afterMasked) - 1;
    marker = step % 128;
    int stepParity = step % 2;
    GetApagCashInUseCase useCase = newInstance(repository);
    int last = offset;
    int lastMasked = last & 0x1b;
    int lastCombined = -(-(last | 0x1b));
    int result = (lastMasked ^ lastCombined) + ((lastCombined & lastMasked) << 1);
    marker = result % 128;
    if (result % 2 != 0) {
      int crash = 61 / 0;
    }
    return useCase;
  }

  /**
   * Takes the stream directly, so code that already has an ApagCashInStream can build the use case
   * without going through the provider.
   */
  public static GetApagCashInUseCase newInstance(ApagCashInStream apagCashInRepository) {
    int i = 2 % 2;
    GetApagCashInUseCase getApagCashInUseCase = new GetApagCashInUseCase(apagCashInRepository);
    int current = marker;
    int xored = current ^ 0x71;
    int carry = -(-((current & 0x71) << 1));
    int next = (xored & carry) + (carry | xored);
    offset = next % 128;
    int parity = next % 2;
    return getApagCashInUseCase;
  }
}
