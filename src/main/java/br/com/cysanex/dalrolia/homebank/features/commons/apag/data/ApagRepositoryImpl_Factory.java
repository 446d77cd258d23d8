/*
 * Supplies ApagRepositoryImpl to Dagger through get(), which calls provideInstance(); that method
 * takes one ApagSummaryFlowSource from the stored provider and hands it to the static
 * newInstance(), which constructs the repository. Nothing is cached, so each get() builds a fresh
 * repository.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.apag.data;

import dalrolia.ApagSummaryFlowSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApagRepositoryImpl_Factory implements Factory {
  // Counters that only feed the padding arithmetic around the real calls.
  private static int flowState;
  private static int flowCheck = 1;
  private final Provider<ApagSummaryFlowSource> apagDataSourceProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = flowState;
    int i2 = i1 ^ 0x2d;
    int i3 = ((i1 & 0x2d | i2) << 1) - i2;
    flowCheck = i3 % 128;
    ApagRepositoryImpl impl;
    if (i3 % 2 == 0) {
      impl = provideInstance();
      int i4 = 4 / 0;
    } else {
      impl = provideInstance();
    }
    return impl;
  }

  public ApagRepositoryImpl_Factory(
      Provider<ApagSummaryFlowSource> apagDataSourceProvider) {
    this.apagDataSourceProvider = apagDataSourceProvider;
  }

  public ApagRepositoryImpl provideInstance() {
    int i = 2 % 2;
    int i1 = flowState;
    int i2 = (i1 | 0x6d) << 1;
    int i3 = -(~i1 & 0x6d | i1 & ~0x6d);
    int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
    flowCheck = i4 % 128;
    int i5 = i4 % 2;
    // Stored as Object and cast back to ApagSummaryFlowSource below; the provider is typed to that
    // interface, so the cast matches what it returns.
    Object dataSource = apagDataSourceProvider.get();
    ApagRepositoryImpl impl;
    if (i5 == 0) {
      impl = newInstance((ApagSummaryFlowSource) dataSource);
      int i6 = 91 / 0;
    } else {
      impl = newInstance((ApagSummaryFlowSource) dataSource);
    }
    return impl;
  }

  /**
   * Static entry point for building the repository directly from an existing data source,
   * bypassing the provider.
   */
  public static ApagRepositoryImpl newInstance(ApagSummaryFlowSource apagDataSource) {
    int i = 2 % 2;
    ApagRepositoryImpl impl = new ApagRepositoryImpl(apagDataSource);
    int i1 = flowCheck;
    int i2 = i1 ^ 0x45;
    int i3 = (i1 & 0x45) << 1;
    int i4 = (i2 & i3) + (i3 | i2);
    flowState = i4 % 128;
    int i5 = i4 % 2;
    return impl;
  }
}
