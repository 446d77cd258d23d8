/*
 * Registers StatementViewModel with Hilt's view model lookup. BindsModule puts the instance into
 * the view model map under the class's fully qualified name, and KeyModule contributes the same
 * name to the key set. The two strings must stay identical, or the key set and the map would
 * disagree about which view model exists.
 */
package br.com.cysanex.dalrolia.statement.feature.statement.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class StatementViewModel_HiltModules {

  @dagger.Module
  public static abstract class BindsModule {

    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(StatementViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    // Counters mixed on each call; they do not affect the result.
    private static int nextState = 1;

    private static int lastState;

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {

      int zero = 2 % 2;
      int sum = nextState + 55;
      int state = sum % 128;
      lastState = state;
      int parity = sum % 2;
      // (a | b) × 2 - (a ^ b) equals a + b. With nextState at its initial 1, state is 56 and this
      // gives 126 - 23 = 103.
      int sum2 = ((state | 47) << 1) - (state ^ 47);
      nextState = sum2 % 128;
      int parity2 = sum2 % 2;
      return "br.com.cysanex.dalrolia.statement.feature.statement.viewmodel.StatementViewModel";
    }
  }
}
