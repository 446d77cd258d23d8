/*
 * Dagger factory for the string that KeyModule adds to the view model key set. get() calls
 * getProvided(), which calls the static provide(), which in turn calls KeyModule.provide() and
 * passes the result through Preconditions.checkNotNullFromProvides. A null key would therefore
 * fail with an exception instead of entering the set. All three steps share two static int fields
 * rewritten by arithmetic along the way, and these do not change the returned string.
 */
package br.com.cysanex.dalrolia.features.talktous.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalkToUsViewModel_HiltModules_KeyModule_ProvideFactory
    implements Factory {
    // Control-flow obfuscation state; only drives the opaque branches below.
    private static int flowParity = 1;
    private static int flowState;

  @Override
  public Object get() {
      int i = 2 % 2;
      int i1 = flowState + 106;
      int i2 = ~i1 + (i1 << 1);
      flowParity = i2 % 128;
      String provided;
      if (i2 % 2 == 0) {
          provided = getProvided();
          int i3 = 90 / 0;
      } else {
          provided = getProvided();
      }
      int i3 = flowParity + 87;
      flowState = i3 % 128;
      if (i3 % 2 != 0) {
          Object obj = null;
          obj.hashCode();
          throw null;
      }
      return provided;
  }

  /**
   * Instance wrapper around the static provide(), so get() can satisfy the Factory contract
   * without state of its own.
   */
  public String getProvided() {
      int i = 2 % 2;
      int i1 = flowState;
      int i2 = i1 & 1;
      int i3 = (i1 | 1) & ~i2;
      int i4 = i2 << 1;
      int i5 = (i3 & i4) + (i3 | i4);
      flowParity = i5 % 128;
      if (i5 % 2 == 0) {
          provide();
          throw null;
      }
      String provide = provide();
      int i6 = flowState;
      int i7 = i6 & ~0x13 | ~i6 & 0x13;
      int i8 = (i6 & 0x13) << 1;
      int i9 = (i7 & i8) + (i8 | i7);
      flowParity = i9 % 128;
      int i10 = i9 % 2;
      return provide;
  }

  public static String provide() {
      int i = 2 % 2;
      int i1 = flowParity;
      int i2 = i1 ^ 0x73;
      int i3 = ((i1 & 0x73 | i2) << 1) - ~-i2 - 1;
      flowState = i3 % 128;
      int i4 = i3 % 2;
      // checkNotNullFromProvides throws a NullPointerException on null, because a @Provides method
      // may not return null unless it is marked @Nullable.
      String step = Preconditions.checkNotNullFromProvides(TalkToUsViewModel_HiltModules.KeyModule.provide());
      int i5 = flowParity;
      int i6 = i5 & 0x73;
      int i7 = (i5 ^ 0x73 | i6) << 1;
      int i8 = -((i5 | 0x73) & ~i6);
      int i9 = (i7 & i8) + (i8 | i7);
      flowState = i9 % 128;
      int i10 = i9 % 2;
      return step;
  }
}
