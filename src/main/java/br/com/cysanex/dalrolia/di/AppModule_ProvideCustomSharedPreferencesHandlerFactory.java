/*
 * Supplies the PreferencesStorage that AppModule.provideCustomSharedPreferencesHandler builds from
 * an application Context. get calls getInstance, which resolves the Context and passes it with the
 * module to the static provider method, where a null result is rejected. The static dispatchState
 * and rotatingIndex are shared by all instances and updated at each step from one another.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCustomSharedPreferencesHandlerFactory
    implements Factory {
  // Opaque-predicate state, rewritten on every call.
  private static int dispatchState = 1;
  /**
   * Starts at 0 and stays in 0..127, since each write is a non-negative sum modulo 128.
   */
  private static int rotatingIndex;

  private final AppModule module;

  private final Provider<Context> appContextProvider;

  public AppModule_ProvideCustomSharedPreferencesHandlerFactory(
      AppModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public Object get() {
    int zero = 2 % 2;
    int seed = rotatingIndex;
    // seed & 0x2b plus seed | 0x2b is seed + 43; from 0 that gives 43.
    int mixed = (seed & 0x2b) + (seed | 0x2b);
    dispatchState = mixed % 128;
    PreferencesStorage storage;
    if (mixed % 2 == 0) {
      storage = getInstance();
      int crash = 31 / 0;
    } else {
      storage = getInstance();
    }
    return storage;
  }

  public PreferencesStorage getInstance() {
    int zero = 2 % 2;
    int seed = dispatchState;
    int low = seed & 7;
    int high = -(-(seed ^ 7 | low));
    // high is seed | 7 and low is seed & 7, so the result is seed + 7.
    int mixed = ((low | high) << 1) - (high ^ low);
    rotatingIndex = mixed % 128;
    if (mixed % 2 != 0) {
      appContextProvider.get();
      throw null;
    }
    AppModule module = this.module;
    Context context = appContextProvider.get();
    // Reads dispatchState again rather than the rotatingIndex just written, so this write replaces
    // the previous one without using it.
    int seed2 = dispatchState;
    int doubled = (seed2 ^ 0x4b | seed2 & 0x4b) << 1;
    int negated = -(~seed2 & 0x4b | seed2 & ~0x4b);
    // doubled + negated = 2(seed | 0x4b) - (seed ^ 0x4b) = seed + 75.
    int mixed2 = (doubled ^ negated) + ((negated & doubled) << 1);
    rotatingIndex = mixed2 % 128;
    if (mixed2 % 2 != 0) {
      provideCustomSharedPreferencesHandler(module, context);
      throw null;
    }
    PreferencesStorage storage = provideCustomSharedPreferencesHandler(module, context);
    int seed3 = rotatingIndex;
    // XOR plus doubled AND gives seed + 15.
    int mixed3 = (seed3 ^ 0xf) + ((seed3 & 0xf) << 1);
    dispatchState = mixed3 % 128;
    if (mixed3 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return storage;
  }

  public static PreferencesStorage provideCustomSharedPreferencesHandler(
      AppModule instance, Context context) {
    int zero = 2 % 2;
    int seed = dispatchState;
    // Equals seed + 0x34 - 1 = seed + 51.
    int mixed = (seed ^ 0x34) + ((seed & 0x34) << 1) - 1;
    rotatingIndex = mixed % 128;
    int parity = mixed % 2;
    // Throws NullPointerException if the module returned null.
    PreferencesStorage storage = Preconditions.checkNotNullFromProvides(
        instance.provideCustomSharedPreferencesHandler(context));
    int seed2 = rotatingIndex;
    // Equals seed + 0x26 - 1 = seed + 37.
    int mixed2 = (seed2 & 0x26) + (seed2 | 0x26) - 1;
    dispatchState = mixed2 % 128;
    if (mixed2 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return storage;
  }
}
