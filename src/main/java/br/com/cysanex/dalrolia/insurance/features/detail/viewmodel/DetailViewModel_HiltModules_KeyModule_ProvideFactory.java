/*
 * Supplies the DetailViewModel key string to Dagger. get() calls createInstance(), which calls the
 * static provide(). provide() calls KeyModule.provide() and passes the result through
 * Preconditions.checkNotNullFromProvides, which rejects null. flowShadow is never assigned here
 * and stays 0, so every step recomputes flowState from that fixed 0 and its parity checks see the
 * same values on each call.
 */
package br.com.cysanex.dalrolia.insurance.features.detail.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Opaque control-flow state, remixed on every call
  private static int flowState = 1;

  private static int flowShadow;

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    int next = (seed & ~0x4f | ~seed & 0x4f) + ((seed & 0x4f) << 1);
    flowState = next % 128;
    int parity = next % 2;
    String string = createInstance();
    int current = flowShadow;
    int common = current & 0x29;
    int merged = -(-(current ^ 0x29 | common));
    // common + merged equals flowShadow + 41 = 41, which is odd, so get() returns the string.
    int after = (common ^ merged) + ((merged & common) << 1);
    flowState = after % 128;
    if (after % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return string;
  }

  public static String provide() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    int common = seed & 3;
    int merged = -(-(seed ^ 3 | common));
    // common + merged equals flowShadow + 3 = 3, which is odd, so control reaches the path below.
    int next = (common ^ merged) + ((merged & common) << 1);
    flowState = next % 128;
    if (next % 2 == 0) {
      String string = Preconditions.checkNotNullFromProvides(DetailViewModel_HiltModules.KeyModule.provide());
      ((Object) null).hashCode();
      throw null;
    }
    String string = Preconditions.checkNotNullFromProvides(DetailViewModel_HiltModules.KeyModule.provide());
    // 0 + 63 is odd, so provide() returns the checked string.
    int after = flowShadow + 63;
    flowState = after % 128;
    if (after % 2 == 0) {
      throw null;
    }
    return string;
  }

  public String createInstance() {
    int ignored = 2 % 2;
    int seed = flowShadow;
    int exclusive = seed & ~0x25 | ~seed & 0x25;
    int doubled = (seed & 0x25) << 1;
    int next = (exclusive & doubled) + (doubled | exclusive);
    flowState = next % 128;
    int parity = next % 2;
    String string = provide();
    int current = flowShadow;
    int common = current & 0x3f;
    // Reduces to flowShadow + 63, which leaves flowState at 63.
    int after = common - ~(current ^ 0x3f | common) - 1;
    flowState = after % 128;
    int afterParity = after % 2;
    return string;
  }
}
