/*
 * Dagger factory for the view-model key string: get() calls getValue(), which calls the static
 * provide(). provide() takes the string from KeyModule.provide() and passes it through
 * Preconditions.checkNotNullFromProvides, so a null key is rejected. The class keeps its own pair
 * of static counters, separate from KeyModule's, and each step adds a constant and reduces by 128.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonalCreditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  private static int sequenceCounter = 1;
  private static int lastSequence;

  @Override
  public String get() {
    // Sequence counter bookkeeping surrounds each call below.
    int unused = 2 % 2;
    int counter = sequenceCounter;
    // Equals counter + 63; from the initial 1 this gives 64.
    int step = (counter ^ 0x3f) + ((counter & 0x3f) << 1);
    lastSequence = step % 128;
    int parity = step % 2;
    String value = getValue();
    counter = sequenceCounter;
    int masked = counter & 0x4d;
    int combined = -(-(counter ^ 0x4d | masked));
    // Equals counter + 77; with sequenceCounter back at 1, this gives 78 for lastSequence.
    int sum = ((masked | combined) << 1) - (combined ^ masked);
    lastSequence = sum % 128;
    int sumParity = sum % 2;
    return value;
  }

  public String getValue() {
    int unused = 2 % 2;
    int counter = sequenceCounter;
    // Also reads sequenceCounter, still 1, so lastSequence is overwritten with 40 before provide()
    // reads it.
    int step = (counter ^ 39) + ((counter & 39) << 1);
    lastSequence = step % 128;
    int parity = step % 2;
    String value = provide();
    counter = lastSequence;
    // 40 + 89 = 129, so sequenceCounter returns to 1.
    int sum = ((counter | 89) << 1) - (counter ^ 89);
    sequenceCounter = sum % 128;
    int sumParity = sum % 2;
    return value;
  }

  public static String provide() {
    int unused = 2 % 2;
    int counter = lastSequence;
    // Both writes in provide() start from the same lastSequence, so the second, 40 + 107 = 147
    // stored as 19, replaces the first, 77.
    int step = (counter ^ 37) + ((counter & 37) << 1);
    sequenceCounter = step % 128;
    int parity = step % 2;
    String value = Preconditions.checkNotNullFromProvides(PersonalCreditViewModel_HiltModules.KeyModule.provide());
    counter = lastSequence;
    int sum = ((counter | 107) << 1) - (counter ^ 107);
    sequenceCounter = sum % 128;
    int sumParity = sum % 2;
    return value;
  }
}
