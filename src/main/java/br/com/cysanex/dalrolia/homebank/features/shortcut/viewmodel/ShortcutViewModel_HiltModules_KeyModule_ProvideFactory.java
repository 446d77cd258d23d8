/*
 * Dagger factory that supplies the ShortcutViewModel key string. get calls create, which calls the
 * static provide, which reads KeyModule.provide and passes the result through
 * Preconditions.checkNotNullFromProvides. The three methods share the static counters, so the
 * branch provide takes depends on the flowState that create has just written.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcut.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShortcutViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters stepped on every call; some parities end in a deliberate throw.
  private static int flowState = 1;

  private static int flowCounter;

  @Override
  public Object get() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowCounter;
    int newIndex = ((index & 93) + (index | 93));
    flowState = (newIndex % 128);
    int parity = newIndex % 2;
    String returnObj = create();
    int index3 = flowCounter;
    int newIndex2 = (index3 + 97);
    flowState = (newIndex2 % 128);
    if(newIndex2 % 2 == 0) {
      int noPick = ((39 / 0));
      return returnObj;
    }
    return returnObj;
  }

  public String create() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowCounter;
    int shifted = (index + 112);
    // ~s + (s << 1) is s - 1, so this is flowCounter + 111. The first call gives 111, which is
    // odd, so the else branch returns provide's result.
    int newIndex = ~shifted + (shifted << 1);
    flowState = (newIndex % 128);
    if (newIndex % 2 == 0) {
      Object pObj = provide();
      int noPick = ((7 / 0));
      Object returnObj = null;
      return ((String) returnObj);
    } else {
      Object rObj = provide();
      Object returnObj = rObj;
      return ((String) returnObj);
    }
  }

  public static String provide() {
    int initialized = 2;
    int initCopy = (2 % initialized);
    int index = flowState;
    int masked = (index & 119);
    int newIndex = ((masked | (index ^ 119)));
    // masked is contained in newIndex, so this is masked + newIndex, that is (a & 119) + (a | 119)
    // = a + 119. With 111 from create it gives 230, which is even, so the string is returned and
    // flowCounter becomes 102.
    int finalIdx = ((masked & newIndex) + (newIndex | masked));
    flowCounter = (finalIdx % 128);
    if (finalIdx % 2 != 0) {
      Object obj = ShortcutViewModel_HiltModules.KeyModule.provide();
      Object result = Preconditions.checkNotNullFromProvides(((String) obj));
      throw null;
    }
    Object obj = ShortcutViewModel_HiltModules.KeyModule.provide();
    Object result = Preconditions.checkNotNullFromProvides(((String) obj));
    Object returnObj = result;
    return ((String) returnObj);
  }
}
