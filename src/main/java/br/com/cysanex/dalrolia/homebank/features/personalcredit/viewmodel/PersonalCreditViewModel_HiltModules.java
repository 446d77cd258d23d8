/*
 * Declares the two Hilt modules that register PersonalCreditViewModel. KeyModule adds the class's
 * fully qualified name to the set of view-model keys. BindsModule puts the same class into the
 * view-model map under an identical string key, so the two strings have to stay equal.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonalCreditViewModel_HiltModules {
  @dagger.Module
  public static final class KeyModule {
    private static int sequenceCounter = 1;
    private static int lastSequence;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Sequence counter bookkeeping before returning the key.
      int unused = 2 % 2;
      // Equals counter + 15; from the initial 1 this gives 16, which becomes lastSequence.
      int counter = sequenceCounter;
      int step = (counter ^ 15) + ((counter & 15) << 1);
      int current = step % 128;
      lastSequence = current;
      if (step % 2 != 0) {
        int failure = 32 / 0;
      }
      // masked is current & 41 and combined is current | 41, so sum is current + 41; 16 gives 57
      // for sequenceCounter.
      int masked = current & 41;
      int combined = -(-(current | 41));
      int sum = (masked & combined) + (combined | masked);
      sequenceCounter = sum % 128;
      int parity = sum % 2;
      return "br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel.PersonalCreditViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    /**
     * The map key here has to match the string that KeyModule.provide() returns.
     */
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel.PersonalCreditViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PersonalCreditViewModel viewmodel);
  }
}
