/*
 * Supplies the view-model key string through Dagger's Factory interface. get() calls getKey(),
 * which calls the static provide(), which takes the string from KeyModule and passes it through
 * Preconditions.checkNotNullFromProvides. Each call also rewrites the static stateSeed and
 * stateCursor, and an even sum in get() or provide() ends in a NullPointerException instead of a
 * return.
 */
package br.com.cysanex.dalrolia.homebank.features.home.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  private static int stateSeed = 1;

  private static int stateCursor;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int cursor = stateCursor;
    int common = cursor & 0x15;
    int either = -(-(cursor | 0x15));
    // Equals cursor + 21. Starting from 0, stateCursor is only ever set to a seed plus 7, where
    // the seed is a cursor plus 21 or 105, so it stays a multiple of 4 and this sum stays odd.
    int step = (common & either) + (either | common);
    stateSeed = step % 128;
    if (step % 2 == 0) {
      getKey();
      ((Object) null).hashCode();
      throw null;
    }
    return getKey();
  }

  public String getKey() {
    int unused = 2 % 2;
    int cursor = stateCursor;
    int common = cursor & 0x69;
    // The double negation cancels and common - ~x - 1 is common + x, so step is cursor + 105;
    // provide() overwrites stateSeed before it is read.
    int step = common - ~-(-(cursor ^ 0x69 | common)) - 1;
    stateSeed = step % 128;
    int parity = step % 2;
    String key = provide();
    int seed = stateSeed;
    // (seed & 7) + (seed | 7) is seed + 7, so the first call takes seed 21 to a cursor of 28.
    int step2 = (seed & 7) + (seed | 7);
    stateCursor = step2 % 128;
    int parity2 = step2 % 2;
    return key;
  }

  public static String provide() {
    int unused = 2 % 2;
    int cursor = stateCursor;
    int step = (cursor ^ 0x15) + ((cursor & 0x15) << 1);
    stateSeed = step % 128;
    if (step % 2 == 0) {
      String key = Preconditions.checkNotNullFromProvides(HomeBankViewModel_HiltModules.KeyModule.provide());
      ((Object) null).hashCode();
      throw null;
    }
    return Preconditions.checkNotNullFromProvides(HomeBankViewModel_HiltModules.KeyModule.provide());
  }
}
