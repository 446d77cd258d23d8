package br.com.cysanex.dalrolia.authentication.features.blockedpassword.viewmodel;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

@Module()
final class KeyModule {
  private static int sequenceState;
  private static int guardState = 1;

  /**
   * This provides the key used for dependency injection.
   */
  @Provides()
  @IntoSet()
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
