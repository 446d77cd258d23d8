package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public abstract class BindsModule {
  /**
   * Registers the view model in the ViewModel map under its fully qualified class name. This key
   * must match the string contributed by KeyModule exactly.
   */
  @Binds
  @IntoMap
  @StringKey("br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui.viewmodel.CreditCardBlockedViewModel")
  public abstract ViewModel binds(CreditCardBlockedViewModel vm);
}
