/*
 * Builds ApagCashInRepositoryImpl objects for Dagger from a single ApagCashInFlowProvider
 * dependency. get() calls getInstance(), which takes one value from the provider and hands it to
 * the static newInstance() for construction. All three methods read and rewrite the static index
 * and position fields, so their values depend on the order of earlier calls across every instance
 * of the class.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.apag.cashin.data;

import dalrolia.ApagCashInFlowProvider;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class ApagCashInRepositoryImpl_Factory implements Factory {
  /**
   * Supplies the ApagCashInFlowProvider passed to the repository constructor, and it is queried
   * once per getInstance() call.
   */
  private final Provider<ApagCashInFlowProvider> apagCashInDataSourceProvider;

  // State for the opaque arithmetic mixed into each method.
  private static int index;

  private static int position = 1;

  public ApagCashInRepositoryImpl_Factory(
      Provider<ApagCashInFlowProvider> apagCashInDataSourceProvider) {
    this.apagCashInDataSourceProvider = apagCashInDataSourceProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int current = position;
    int next = ((current | 0x29) << 1) - (current ^ 0x29);
    index = next % 128;
    if (next % 2 != 0) {
      getInstance();
      throw null;
    }
    return getInstance();
  }

  public ApagCashInRepositoryImpl getInstance() {
    int i = 2 % 2;
    int current = index;
    int next = (current ^ 0xd) + ((current & 0xd) << 1);
    position = next % 128;
    int parity = next % 2;
    // The dependency is obtained before newInstance() runs, so a failing provider stops the call
    // before any repository is constructed.
    ApagCashInFlowProvider dataSource = apagCashInDataSourceProvider.get();
    int after = index;
    int result = (after ^ 0x5f) + ((after & 0x5f) << 1);
    position = result % 128;
    int resultParity = result % 2;
    ApagCashInRepositoryImpl instance = newInstance(dataSource);
    if (resultParity == 0) {
      int crash = 26 / 0;
    }
    return instance;
  }

  /**
   * Static, so a caller that already has the dependency can build the repository without the
   * provider.
   */
  public static ApagCashInRepositoryImpl newInstance(ApagCashInFlowProvider apagCashInDataSource) {
    int i = 2 % 2;
    ApagCashInRepositoryImpl obj = new ApagCashInRepositoryImpl(apagCashInDataSource);
    int current = index;
    int masked = current & 0x69;
    int next = masked - ~-(-(current ^ 0x69 | masked)) - 1;
    position = next % 128;
    int parity = next % 2;
    return obj;
  }
}
