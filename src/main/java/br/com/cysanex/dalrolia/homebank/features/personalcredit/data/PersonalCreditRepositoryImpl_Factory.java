/*
 * Builds PersonalCreditRepositoryImpl objects. get() calls createRepository(), which takes a
 * PersonalCreditDataSource from the provider and passes it to the static newInstance(), where the
 * constructor is called. Each call resolves the provider again and returns a new repository.
 * keyState and slotState are static, shared by every instance of the factory and rewritten on each
 * call; their parity chooses the branch.
 */
package br.com.cysanex.dalrolia.homebank.features.personalcredit.data;

import dalrolia.PersonalCreditDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class PersonalCreditRepositoryImpl_Factory implements Factory {
  // Counters feeding the opaque branch predicates below
  private static int keyState = 1;
  private static int slotState;
  /**
   * This is the factory's only dependency, and its value becomes the repository's sole constructor
   * argument.
   */
  private final Provider<PersonalCreditDataSource> personalCreditDataSourceProvider;

  public PersonalCreditRepositoryImpl_Factory(Provider<PersonalCreditDataSource> personalCreditDataSourceProvider) {
    this.personalCreditDataSourceProvider = personalCreditDataSourceProvider;
  }

  public PersonalCreditRepositoryImpl createRepository() {
      int i = 2 % 2;
      int i2 = slotState;
      int i3 = -(-((i2 & 73) << 1));
      int i4 = (i2 ^ 73) & i3;
      int i5 = i3 | (i2 ^ 73);
      int i6 = i4 + i5;
      keyState = i6 % 128;
      int i7 = i6 % 2;
      // The provider is queried exactly once per createRepository() call, here, before the parity
      // check.
      PersonalCreditRepositoryImpl newInstance = newInstance(personalCreditDataSourceProvider.get());
      int b = slotState;
      int i8 = b & 105;
      int i9 = ((b | 105) & (~i8)) + (i8 << 1);
      keyState = i9 % 128;
      if (i9 % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
      }
      return newInstance;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i2 = keyState + 125;
    slotState = i2 % 128;
    if (i2 % 2 != 0) {
        PersonalCreditRepositoryImpl createRepository = createRepository();
        ((Object) null).hashCode();
        throw null;
    }
    return createRepository();
  }

  /**
   * A static entry point that takes an already-resolved data source, so callers outside the graph
   * can build a repository.
   */
  public static PersonalCreditRepositoryImpl newInstance(PersonalCreditDataSource personalCreditDataSource) {
      int i = 2 % 2;
      PersonalCreditRepositoryImpl personalCreditRepositoryImpl = new PersonalCreditRepositoryImpl(personalCreditDataSource);
      int b = slotState;
      int i2 = b & ~37 | ~b & 37;
      int i3 = (b & 37) << 1;
      int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
      keyState = i4 % 128;
      int i5 = i4 % 2;
      return personalCreditRepositoryImpl;
  }
}
