package br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@Module()
abstract class BindsModule {
  /**
   * Puts the view model into the ViewModel map under its fully qualified class name.
   * KeyModule.provide() must return this exact string.
   */
  @Binds()
  @IntoMap()
  @StringKey("br.com.cysanex.dalrolia.authentication.features.cellphoneconfirmation.viewmodel.CellPhoneConfirmationViewModel")
  public abstract ViewModel binds(CellPhoneConfirmationViewModel viewModel);
}
