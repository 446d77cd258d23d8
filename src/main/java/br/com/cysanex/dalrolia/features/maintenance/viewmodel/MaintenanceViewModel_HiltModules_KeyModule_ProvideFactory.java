/*
 * Supplies the MaintenanceViewModel key string through Dagger's Factory interface. get() calls
 * createKey(), which calls the static provide(), which fetches the name from KeyModule.provide()
 * and checks it with Preconditions.checkNotNullFromProvides. The shared static counters loops and
 * bursts are rewritten around each call, and their parity selects branches along the way.
 */
package br.com.cysanex.dalrolia.features.maintenance.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MaintenanceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Counters behind the parity checks that guard each method.
  private static int loops = 1;

  private static int bursts;

  @Override
  public Object get() {
    int iter = (2 % 2);
    int node = loops + 108;
    // ~node + 2·node equals node - 1, so bursts becomes loops + 107: for example, 108 when loops
    // is 1.
    int chunk = ~node + (node << 1);
    bursts = (chunk % 128);
    int pulse = (chunk % 2);
    String viewMain = createKey();
    int handle = bursts;
    int digit = ((handle | 0x63) << 1) - (handle ^ 0x63);
    loops = (digit % 128);
    if (digit % 2 == 0) {
      int trap = 87 / 0;
    }
    return viewMain;
  }

  public String createKey() {
    int wave = (2 % 2);
    int stage = loops;
    // This adds 0x1d to loops: 1 gives 30, which is even, so createKey() takes the returning call
    // to provide().
    int epoch = ((stage | 0x1d) << 1) - ~-(~stage & 0x1d | stage & ~0x1d) - 1;
    bursts = (epoch % 128);
    if (epoch % 2 != 0) {
      provide();
      ((Object) null).hashCode();
      throw null;
    }
    String instance = provide();
    int clip = bursts;
    int common = clip & 0x45;
    int rest = (clip | 0x45) & ~common;
    int carry = -(-(common << 1));
    // rest plus carry equals clip + 0x45, so bursts 26 sets loops to 95, which is odd, and the key
    // is returned.
    int flow = (rest & carry) + (rest | carry);
    loops = (flow % 128);
    if (flow % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }

  public static String provide() {
    int shift = (2 % 2);
    int offset = loops + 19;
    bursts = (offset % 128);
    int parity = (offset % 2);
    String result = Preconditions.checkNotNullFromProvides(MaintenanceViewModel_HiltModules.KeyModule.provide());
    int rotate = loops + 26;
    // This is again node - 1, so wave is loops + 25: loops 1 gives 26, which is even, and
    // provide() returns the key.
    int wave = ~rotate + (rotate << 1);
    bursts = (wave % 128);
    if (wave % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return result;
  }
}
