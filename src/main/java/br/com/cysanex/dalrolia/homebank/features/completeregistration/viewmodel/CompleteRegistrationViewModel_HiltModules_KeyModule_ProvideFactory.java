/*
 * Dagger factory exposing the view model key. get() goes through getKey() to the static provide(),
 * which wraps KeyModule.provide() in Preconditions.checkNotNullFromProvides so a null key throws.
 * These counters belong to this class and are separate from KeyModule's.
 */
package br.com.cysanex.dalrolia.homebank.features.completeregistration.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompleteRegistrationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
  // Rolling counters updated around each call.
  private static int checksumState;
  private static int sequenceCounter = 1;

  @Override
  public Object get() {
    sequenceCounter = (checksumState + 125) % 128;
    String key = getKey();
    sequenceCounter = (checksumState + 7) % 128;
    return key;
  }

  public String getKey() {
    sequenceCounter = (checksumState + 15) % 128;
    String key = provide();
    checksumState = (sequenceCounter + 17) % 128;
    return key;
  }

  public static String provide() {
    checksumState = (sequenceCounter + 89) % 128;
    String key = Preconditions.checkNotNullFromProvides(CompleteRegistrationViewModel_HiltModules.KeyModule.provide());
    checksumState = (sequenceCounter + 115) % 128;
    return key;
  }
}
