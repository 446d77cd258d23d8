/*
 * Builds InsuranceRepositoryImpl from one InsuranceEligibilityService provider, with get calling
 * create and create calling the static newInstance that runs the constructor. Each step derives a
 * static field from the other plus a fixed offset modulo 128 and throws a NullPointerException on
 * one parity.
 */
package br.com.cysanex.dalrolia.commons.features.insurance.domain;

import dalrolia.InsuranceEligibilityService;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class InsuranceRepositoryImpl_Factory implements Factory {
  // Static branch counters; some parities lead to a deliberate null throw.
  private static int branchState;
  private static int branchCounter = 1;

  private final Provider<InsuranceEligibilityService> insuranceDataSourceProvider;

  public InsuranceRepositoryImpl_Factory(
      Provider<InsuranceEligibilityService> insuranceDataSourceProvider) {
    this.insuranceDataSourceProvider = insuranceDataSourceProvider;
  }

  @Override
  public Object get() {
    int ignored = 2 % 2;
    int state = branchState;
    int masked = state & 0x5d;
    // The subtraction reduces to (state ^ 0x5d) + 2*(state & 0x5d), that is branchState + 93; with
    // the fields at their initial values that is 93, odd, so create runs once, its checks see 51
    // and 105 (both odd) and then 134 % 128 = 6 (even), and the instance is returned.
    int next = ((state | 0x5d) & ~masked) - ~-(-(masked << 1)) - 1;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    return create();
  }

  public InsuranceRepositoryImpl create() {
    int ignored = 2 % 2;
    int next = branchState + 51;
    branchCounter = next % 128;
    if (next % 2 == 0) {
      newInstance(insuranceDataSourceProvider.get());
      throw null;
    }
    InsuranceRepositoryImpl impl = newInstance(insuranceDataSourceProvider.get());
    int counter = branchCounter;
    int after = (counter & 0x1d) + (counter | 0x1d);
    branchState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return impl;
  }

  public static InsuranceRepositoryImpl newInstance(
      InsuranceEligibilityService insuranceDataSource) {
    int ignored = 2 % 2;
    InsuranceRepositoryImpl impl = new InsuranceRepositoryImpl(insuranceDataSource);
    int state = branchState;
    int shifted = (state ^ 0x69 | state & 0x69) << 1;
    int negated = -(~state & 0x69 | state & ~0x69);
    int next = (shifted & negated) + (negated | shifted);
    branchCounter = next % 128;
    if (next % 2 == 0) {
      throw null;
    }
    return impl;
  }
}
