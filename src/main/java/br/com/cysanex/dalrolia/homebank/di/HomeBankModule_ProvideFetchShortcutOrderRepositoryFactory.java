/*
 * Yields a ShortcutStorage built by the module's provideFetchShortcutOrderRepository from a
 * PreferencesStorage. The get method pulls that storage from its provider on each call before
 * handing it to the static helper.
 */
package br.com.cysanex.dalrolia.homebank.di;

import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.ShortcutStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeBankModule_ProvideFetchShortcutOrderRepositoryFactory implements Factory<ShortcutStorage> {
  private final HomeBankModule module;

  private final Provider<PreferencesStorage> prefsProvider;

  public HomeBankModule_ProvideFetchShortcutOrderRepositoryFactory(HomeBankModule module, Provider<PreferencesStorage> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ShortcutStorage get() {
    // Nothing is cached, so each call asks the preferences provider again and reaches the module
    // again.
    return provideFetchShortcutOrderRepository(module, prefsProvider.get());
  }

  public static ShortcutStorage provideFetchShortcutOrderRepository(HomeBankModule module, PreferencesStorage prefs) {
    // Rejects a null ShortcutStorage from the module with a NullPointerException, so consumers can
    // rely on a non-null instance.
    return Preconditions.checkNotNullFromProvides(module.provideFetchShortcutOrderRepository(prefs));
  }
}
