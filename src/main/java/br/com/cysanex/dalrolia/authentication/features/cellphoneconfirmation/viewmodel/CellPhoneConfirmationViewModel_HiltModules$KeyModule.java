package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module()
final class KeyModule {
  private static int guardState = 1;
  private static int sequenceState;

  /**
   * This provides the key used for dependency injection.
   */
  @Provides()
  @IntoSet()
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
