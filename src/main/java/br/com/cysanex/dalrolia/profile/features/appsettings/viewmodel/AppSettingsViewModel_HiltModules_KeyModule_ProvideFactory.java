/*
 * Dagger factory that supplies the view-model key string from KeyModule.provide. get calls getKey,
 * which calls the static provide. provide forwards to the module and passes the result through
 * Preconditions.checkNotNullFromProvides. This class keeps its own pair of static counters,
 * separate from the module's pair. Some parities of those counters make get or provide throw
 * instead of returning.
 */
package br.com.cysanex.dalrolia.profile.features.appsettings.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Opaque counters mixed on every call; their parity picks branches that deliberately throw.
  private static int sequenceCounter = 1, previousSequence;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = previousSequence;
    int i2 = i1 ^ 0x5b;
    int i3 = (i1 & 0x5b | i2) << 1;
    int i4 = -i2;
    int i5 = (i3 ^ i4) + ((i3 & i4) << 1);
    sequenceCounter = i5 % 128;
    int i6 = i5 % 2;
    String result = getKey();
    int i7 = previousSequence;
    int i8 = (i7 ^ 0x1d) - ~-(-((i7 & 0x1d) << 1)) - 1;
    sequenceCounter = i8 % 128;
    // When i8 is even, dereferencing null throws NullPointerException, so the throw null below it
    // is never reached.
    if (i8 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }

  public String getKey() {
    int i = 2 % 2;
    int i1 = sequenceCounter;
    int i2 = -2 - ~((i1 & 0xe) + (i1 | 0xe));
    previousSequence = i2 % 128;
    int i3 = i2 % 2;
    String provided = provide();
    int i4 = previousSequence;
    int i5 = i4 & 0x29;
    int i6 = -(-(i4 ^ 0x29 | i5));
    int i7 = (i5 & i6) + (i6 | i5);
    sequenceCounter = i7 % 128;
    int i8 = i7 % 2;
    return provided;
  }

  public static String provide() {
    int i = 2 % 2;
    int i1 = previousSequence;
    int i2 = (i1 ^ 0x63 | i1 & 0x63) << 1;
    int i3 = -(~i1 & 0x63 | i1 & ~0x63);
    int i4 = (i2 & i3) + (i3 | i2);
    sequenceCounter = i4 % 128;
    int i5 = i4 % 2;
    // The null check runs before the parity test below, so the key is fetched and checked even on
    // calls that then throw. If the module returned null, checkNotNullFromProvides would raise
    // NullPointerException.
    String teapot = Preconditions.checkNotNullFromProvides(AppSettingsViewModel_HiltModules.KeyModule.provide());
    // i5 is the parity computed above. An even value throws ArithmeticException, and the checked
    // key is discarded.
    if (i5 == 0) {
      int i6 = 58 / 0;
    }
    return teapot;
  }

}
