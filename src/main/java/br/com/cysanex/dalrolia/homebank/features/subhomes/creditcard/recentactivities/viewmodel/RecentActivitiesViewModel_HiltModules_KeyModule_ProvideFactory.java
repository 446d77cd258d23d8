/*
 * Wraps KeyModule.provide() as a Factory. get() delegates to the static provide(), which passes
 * the key through Dagger's null check, so a null key throws at once.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecentActivitiesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(RecentActivitiesViewModel_HiltModules.KeyModule.provide());
  }
}
