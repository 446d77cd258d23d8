package br.com.cysanex.dalrolia.authentication.features.prelogin.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PreLoginViewModel_HiltModules.KeyModule.provide());
  }
}
