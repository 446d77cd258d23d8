/*
 * Registers ValidatePinViewModel with Hilt's view-model lookup: BindsModule puts the view model
 * into a map of ViewModel keyed by its fully qualified class name, and KeyModule adds that same
 * name to the key set, so the two strings must stay identical.
 */
package br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ValidatePinViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel.ValidatePinViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ValidatePinViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    // Static counters stepped on each call.
    private static int sequenceCounter = 1;
    private static int lastSequence;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // The counter arithmetic only writes lastSequence and never feeds the return value;
      // sequenceCounter is not changed here, so every call returns the same literal key.
      int unused = 2 % 2;
      int current = sequenceCounter;
      int next = (current ^ 6) + ((current & 6) << 1) - 1;
      lastSequence = next % 128;
      int parity = next % 2;
      int flipped = current ^ 0x23;
      int doubled = (current & 0x23 | flipped) << 1;
      int negated = -flipped;
      int sum = ((doubled | negated) << 1) - (doubled ^ negated);
      lastSequence = sum % 128;
      int sumParity = sum % 2;
      return "br.com.cysanex.dalrolia.commons.features.validatepin.viewmodel.ValidatePinViewModel";
    }
  }
}
