/*
 * Supplies the DigitalAccountStatusHolder from CommonsModule with no further inputs. get() calls
 * the static helper, which asks the module again on every call.
 */
package br.com.cysanex.dalrolia.commons.di;

import dalrolia.DigitalAccountStatusHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonsModule_ProvideDigitalAccountStatusInfoFactory implements Factory<DigitalAccountStatusHolder> {
  private final CommonsModule module;

  public CommonsModule_ProvideDigitalAccountStatusInfoFactory(CommonsModule module) {
    this.module = module;
  }

  @Override
  public DigitalAccountStatusHolder get() {
    return provideDigitalAccountStatusInfo(module);
  }

  public static DigitalAccountStatusHolder provideDigitalAccountStatusInfo(CommonsModule instance) {
    // checkNotNullFromProvides returns the holder unchanged, or throws NullPointerException when
    // the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideDigitalAccountStatusInfo());
  }
}
