/*
 * Dagger factory exposing the view-model key from KeyModule. get() calls createKey(), which calls
 * the static provide(). That method takes the string from
 * ProductsViewModel_HiltModules.KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides. That check throws if the @Provides method returns null.
 * Static counters are rewritten at each step.
 */
package br.com.cysanex.dalrolia.features.products.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  @Override
  public Object get() {
    int i2 = 2 % 2;
    int i3 = flowCheck;
    int i4 = ((i3 | 0x4b) << 1) - ~-(~i3 & 0x4b | i3 & ~0x4b) - 1;
    flowState = i4 % 128;
    int i5 = i4 % 2;
    String strCreateKey = createKey();
    int i6 = flowState;
    int i7 = (i6 ^ 0x50) + ((i6 & 0x50) << 1);
    int i8 = ~i7 + (i7 << 1);
    flowCheck = i8 % 128;
    int i9 = i8 % 2;
    return strCreateKey;
  }

  // Control-flow counters; only their parity decides the trap branches.
  private static int flowState;
  private static int flowCheck = 1;

  public String createKey() {
    int i2 = 2 % 2;
    // From the initial flowState 0: i4 = 0, i5 = 0x5b = 91 and i6 = 0, so i7 = 91. flowCheck
    // becomes 91 and i8 is 1, which skips the division.
    int i3 = flowState;
    int i4 = i3 & 0x5b;
    int i5 = (i3 | 0x5b) & ~i4;
    int i6 = -(-(i4 << 1));
    int i7 = (i5 ^ i6) + ((i5 & i6) << 1);
    flowCheck = i7 % 128;
    int i8 = i7 % 2;
    String strProvide = provide();
    if (i8 == 0) {
      int i9 = 50 / 0;
    }
    return strProvide;
  }

  public static String provide() {
    int i2 = 2 % 2;
    int i3 = flowCheck;
    int i4 = (i3 ^ 0x6d) + ((i3 & 0x6d) << 1);
    flowState = i4 % 128;
    int i5 = i4 % 2;
    // This key must be identical to the @StringKey in BindsModule so both registrations name the
    // same view model.
    String key = Preconditions.checkNotNullFromProvides(ProductsViewModel_HiltModules.KeyModule.provide());
    int i6 = flowCheck;
    int i7 = i6 & 0x35;
    int i8 = ((i6 | 0x35) & ~i7) + (i7 << 1);
    flowState = i8 % 128;
    if (i8 % 2 != 0) {
      throw null;
    }
    return key;
  }
}
