package br.com.cysanex.dalrolia.features.permission.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * @generated
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationPermissionViewModel_HiltModules.KeyModule.provide());
  }
}
