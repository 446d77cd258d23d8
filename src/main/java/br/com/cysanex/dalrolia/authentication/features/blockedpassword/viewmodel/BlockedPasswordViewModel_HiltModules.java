package br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BlockedPasswordViewModel_HiltModules {
@Module()
public abstract static class BindsModule {
  /**
   * Puts the view model into the ViewModel map under its fully qualified class name.
   * KeyModule.provide() must return this exact string.
   */
  @Binds()
  @IntoMap()
  @StringKey("br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel.BlockedPasswordViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(BlockedPasswordViewModel viewModel);
}

@Module()
public static final class KeyModule {
  private static int sequenceState;
  private static int guardState = 1;

  /**
   * This provides the key used for dependency injection.
   */
  @Provides()
  @IntoSet()
  @HiltViewModelMap.KeySet
  public static String provide() {
    int zero = 2 % 2;
    // guardState is never written here, so next is always 18 and sequenceState becomes 18.
    int next = guardState + 17;
    sequenceState = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    // This must match the @StringKey on BindsModule.binds character for character.
    return "br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel.BlockedPasswordViewModel";
  }
}
}
