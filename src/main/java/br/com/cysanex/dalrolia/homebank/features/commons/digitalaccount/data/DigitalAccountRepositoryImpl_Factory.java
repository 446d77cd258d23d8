/*
 * Builds DigitalAccountRepositoryImpl objects for dependency injection: get calls create, which
 * takes one DigitalAccountSummaryRepository from the provider and passes it to the static
 * newInstance. Along the way the methods update two static counters modulo 128 and check their
 * parity, and create reads the secondaryState value that newInstance has just written.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.digitalaccount.data;

import dalrolia.DigitalAccountSummaryRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class DigitalAccountRepositoryImpl_Factory implements Factory {
  // Opaque counter state; updated on every call and read only by the branch checks below.
  private static int primaryState = 1;

  private static int secondaryState = 0;

  private final Provider<DigitalAccountSummaryRepository> digitalAccountDataSourceProvider;

  @Override
  public Object get() {
    int unused = 2 % 2;
    int value = primaryState;
    int doubled = (value ^ 0x59 | value & 0x59) << 1;
    int negated = -(~value & 0x59 | value & ~0x59);
    // doubled plus negated reduces to value + 89; the initial primaryState of 1 gives 90, which is
    // even, so only the plain create call runs.
    int next = (doubled & negated) + (negated | doubled);
    secondaryState = next % 128;
    if (next % 2 != 0) {
      create();
      ((Object) null).hashCode();
      throw null;
    }
    return create();
  }

  public DigitalAccountRepositoryImpl_Factory(
      Provider<DigitalAccountSummaryRepository> digitalAccountDataSourceProvider) {
    this.digitalAccountDataSourceProvider = digitalAccountDataSourceProvider;
  }

  public DigitalAccountRepositoryImpl create() {
    int unused = 2 % 2;
    int value = primaryState;
    int xored = value ^ 0x79;
    int doubled = (value & 0x79 | xored) << 1;
    int negated = -xored;
    // Reduces to value + 121, but newInstance overwrites secondaryState before this result is
    // read.
    int next = (doubled ^ negated) + ((doubled & negated) << 1);
    secondaryState = next % 128;
    int parity = next % 2;
    DigitalAccountRepositoryImpl instance = newInstance(digitalAccountDataSourceProvider.get());
    // Reads what newInstance wrote, value + 125, so a first call gives 126 + 57 = 183, which is
    // odd, and primaryState becomes 55.
    int updated = secondaryState + 57;
    primaryState = updated % 128;
    if (updated % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return instance;
  }

  public static DigitalAccountRepositoryImpl newInstance(
      DigitalAccountSummaryRepository digitalAccountDataSource) {
    int unused = 2 % 2;
    DigitalAccountRepositoryImpl instance = new DigitalAccountRepositoryImpl(digitalAccountDataSource);
    int value = primaryState;
    int masked = value & 0x7d;
    int combined = -(-(value ^ 0x7d | masked));
    int next = (masked ^ combined) + ((combined & masked) << 1);
    secondaryState = next % 128;
    int parity = next % 2;
    return instance;
  }
}
