package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CellPhoneConfirmationViewModel_HiltModules {
@Module()
public abstract static class BindsModule {
  /**
   * Puts the view model into the ViewModel map under its fully qualified class name.
   * KeyModule.provide() must return this exact string.
   */
  @Binds()
  @IntoMap()
  @StringKey("br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel.CellPhoneConfirmationViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(CellPhoneConfirmationViewModel viewModel);
}

@Module()
public static final class KeyModule {
  private static int guardState = 1;
  private static int sequenceState;

  /**
   * This provides the key used for dependency injection.
   */
  @Provides()
  @IntoSet()
  @HiltViewModelMap.KeySet
  public static String provide() {
    int zero = 2 % 2;
    int state = guardState;
    int masked = state & 0x31;
    int merged = -(-(state ^ 0x31 | masked));
    // guardState is never written here, so masked is 1, merged is 49 and sum is 50, which is even.
    int sum = ((masked | merged) << 1) - (merged ^ masked);
    sequenceState = sum % 128;
    if (sum % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // This must match the @StringKey on BindsModule.binds exactly.
    return "br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel.CellPhoneConfirmationViewModel";
  }
}
}
