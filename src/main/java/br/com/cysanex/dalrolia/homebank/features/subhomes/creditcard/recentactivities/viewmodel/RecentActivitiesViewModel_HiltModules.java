/*
 * Registers RecentActivitiesViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into a map under a string key, and KeyModule adds a string to the view model key set. Both
 * use the same value, the view model's fully qualified class name, so a change to one must be made
 * to the other.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecentActivitiesViewModel_HiltModules {
  @dagger.Module
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(RecentActivitiesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.recentactivities.viewmodel.RecentActivitiesViewModel";
    }
  }
}
