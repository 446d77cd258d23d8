package br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * This class represents the set of Hilt modules for the {@link EvaluateAppViewModel}.
 * It binds dependencies and provides necessary key-value mappings for Hilt's dependency injection system.
 */
public final class EvaluateAppViewModel_HiltModules {
  @dagger.Module
  /**
   * This module binds the {@link EvaluateAppViewModel} into a map of ViewModels.
   */
  public abstract static class BindsModule {
    /**
     * Keep this key identical to the string returned by KeyModule.provide(); both name the same
     * ViewModel class.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel.EvaluateAppViewModel")
    @HiltViewModelMap
    /**
     * Binds the {@link EvaluateAppViewModel} into the ViewModel map, keyed by its class name.
     */
    public abstract ViewModel binds(EvaluateAppViewModel vm);
  }

  @dagger.Module
  /**
   * This module provides the key for the {@link EvaluateAppViewModel} to be used by Hilt's dependency injection system.
   */
  public static final class KeyModule {
    // Static branch counters; some parities lead to a deliberate null throw.
    private static int branchCounter = 1;
    /**
     * These counters are separate from the ones in the factory classes, and only provide() reads
     * and writes them.
     */
    private static int branchState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    /**
     * Provides the key associated with the {@link EvaluateAppViewModel}.
     *
     * @return A string that represents the fully-qualified name of the ViewModel class.
     */
    public static String provide() {
      int ignored = 2 % 2;
      int counter = branchCounter;
      int next = counter + 119;
      branchState = next % 128;
      int parity = next % 2;
      // This equals counter + 75. With the initial branchCounter of 1 it is 76, stored in
      // branchState; that is even, so the key is returned. An odd value throws before any key is
      // produced.
      int after = (counter ^ 0x4b) - ~((counter & 0x4b) << 1) - 1;
      branchState = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return "br.com.cysanex.dalrolia.commons.features.evaluate.viewmodel.EvaluateAppViewModel";
    }
  }
}
