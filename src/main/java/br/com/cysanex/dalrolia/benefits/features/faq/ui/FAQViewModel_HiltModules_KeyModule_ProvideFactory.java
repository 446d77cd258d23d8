/*
 * Supplies the FAQViewModel key string by delegating to KeyModule.provide;
 * checkNotNullFromProvides throws if that method ever returns null.
 */
package br.com.cysanex.dalrolia.benefits.features.faq.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FAQViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FAQViewModel_HiltModules.KeyModule.provide());
  }
}
