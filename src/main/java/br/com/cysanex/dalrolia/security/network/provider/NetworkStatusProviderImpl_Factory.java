/*
 * Builds NetworkStatusProviderImpl objects from a Context provider as a Dagger Factory. get,
 * createInstance and newInstance each move two static counters forward and then check the parity
 * of the new value. Each stage writes the counter that the next stage reads. The state is
 * therefore shared by every call and by every instance of this factory.
 */
package br.com.cysanex.dalrolia.security.network.provider;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkStatusProviderImpl_Factory implements Factory {
  // Counters mixed on every call; a result with the wrong parity ends in a deliberate exception.
  private static int sequenceNumber = 1;

  private static int previousSequenceNumber;

  private final Provider<Context> contextProvider;

  @Override
  public Object get() {
    int zero = 2 % 2;
    int previous = previousSequenceNumber;
    // This reduces to previous + 9. From the initial 0 it gives 9, which is odd, so the check
    // further down does not fire.
    int next = ((previous | 0xa) << 1) - (previous ^ 0xa) - 1;
    sequenceNumber = next % 128;
    int parity = next % 2;
    NetworkStatusProviderImpl networkStatusProviderImpl = createInstance();
    // The parity is taken before createInstance runs, so the Context is fetched and the object is
    // built even on the divide-by-zero path.
    if (parity == 0) {
      int trap = 65 / 0;
    }
    return networkStatusProviderImpl;
  }

  public NetworkStatusProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public NetworkStatusProviderImpl createInstance() {
    int zero = 2 % 2;
    int current = sequenceNumber;
    int doubled = (current ^ 0x31 | current & 0x31) << 1;
    int negated = -(~current & 0x31 | current & ~0x31);
    // This equals current + 49. With sequenceNumber 9 it gives 58, which is even, so the else
    // branch below is taken.
    int next = ((doubled | negated) << 1) - (negated ^ doubled);
    previousSequenceNumber = next % 128;
    int parity = next % 2;
    Object object = contextProvider.get();
    Context context;
    if (parity != 0) {
      context = (Context) object;
      int trap = 99 / 0;
    } else {
      context = (Context) object;
    }
    int previous = previousSequenceNumber;
    // This is previous + 111. With 58 it gives 169, which is odd, so newInstance runs once and its
    // result is returned.
    int following = ((previous | 0x6f) << 1) - (previous ^ 0x6f);
    sequenceNumber = following % 128;
    if (following % 2 == 0) {
      newInstance(context);
      throw null;
    }
    return newInstance(context);
  }

  public static NetworkStatusProviderImpl newInstance(Context context) {
    int zero = 2 % 2;
    NetworkStatusProviderImpl networkStatusProviderImpl = new NetworkStatusProviderImpl(context);
    int previous = previousSequenceNumber;
    int next = (previous & 0x58) + (previous | 0x58) - 1;
    sequenceNumber = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return networkStatusProviderImpl;
  }
}
