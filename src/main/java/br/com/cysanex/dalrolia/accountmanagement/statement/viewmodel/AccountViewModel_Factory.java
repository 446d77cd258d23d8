/*
 * Builds AccountViewModel for Dagger. get() delegates to getAccountViewModel(), which reads the
 * balance provider and then the statement-page provider and passes both to newInstance(). No
 * instance is cached, so every get() builds a new view model. Static counters are advanced between
 * steps, and their parity selects branches.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.viewmodel;

import br.com.cysanex.dalrolia.accountmanagement.statement.domain.FetchStatementPageUseCase;
import br.com.cysanex.dalrolia.accountmanagement.statement.domain.RetrieveAccountBalanceUseCase;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountViewModel_Factory implements Factory {
  private final Provider<RetrieveAccountBalanceUseCase> retrieveAccountBalanceUseCaseProvider;

  private final Provider<FetchStatementPageUseCase> fetchStatementPageUseCaseProvider;
  private static int flowSeedA;
  private static int flowSeedB = 1;

  public AccountViewModel_Factory(
      Provider<RetrieveAccountBalanceUseCase> retrieveAccountBalanceUseCaseProvider,
      Provider<FetchStatementPageUseCase> fetchStatementPageUseCaseProvider) {
    this.retrieveAccountBalanceUseCaseProvider = retrieveAccountBalanceUseCaseProvider;
    this.fetchStatementPageUseCaseProvider = fetchStatementPageUseCaseProvider;
  }

  @Override
  public Object get() {
    int i = 2 % 2;
    int i1 = flowSeedA;
    int i2 = i1 & 0x61;
    // This equals flowSeedA + 97. From 0, flowSeedB becomes 97.
    int i3 = i2 - ~(i1 ^ 0x61 | i2) - 1;
    flowSeedB = i3 % 128;
    int i4 = i3 % 2;
    AccountViewModel accountViewModel = getAccountViewModel();
    int i5 = flowSeedB;
    // i8 works out to flowSeedB + 9. After a first call, newInstance() leaves flowSeedB at 123, so
    // i8 is 132, which is even, and the view model is returned.
    int i6 = i5 & ~9 | ~i5 & 9;
    int i7 = -(-((i5 & 9) << 1));
    int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
    flowSeedA = i8 % 128;
    if (i8 % 2 != 0) {
      throw null;
    }
    return accountViewModel;
  }

  public AccountViewModel getAccountViewModel() {
    int i = 2 % 2;
    // With flowSeedA at 0, i1 is 31, which is odd, so the branch is skipped.
    int i1 = flowSeedA + 31;
    flowSeedB = i1 % 128;
    if (i1 % 2 == 0) {
      RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase = retrieveAccountBalanceUseCaseProvider.get();
      throw null;
    }
    RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase = retrieveAccountBalanceUseCaseProvider.get();
    int i2 = flowSeedA;
    int i3 = (i2 ^ 0x15) + ((i2 & 0x15) << 1);
    flowSeedB = i3 % 128;
    int i4 = i3 % 2;
    FetchStatementPageUseCase fetchStatementPageUseCase = fetchStatementPageUseCaseProvider.get();
    int i5 = flowSeedB;
    int i6 = i5 & 0x2d;
    // This is flowSeedB + 45. With flowSeedB at 21 it gives 66, which is even, so the second
    // return runs.
    int i7 = i6 - ~(i5 ^ 0x2d | i6) - 1;
    flowSeedA = i7 % 128;
    if (i7 % 2 != 0) {
      newInstance(retrieveAccountBalanceUseCase, fetchStatementPageUseCase);
      throw null;
    }
    return newInstance(retrieveAccountBalanceUseCase, fetchStatementPageUseCase);
  }

  /**
   * Callers that already hold both use cases can call this static method directly.
   */
  public static AccountViewModel newInstance(RetrieveAccountBalanceUseCase retrieveAccountBalanceUseCase, FetchStatementPageUseCase fetchStatementPageUseCase) {
    int i = 2 % 2;
    AccountViewModel accountViewModel = new AccountViewModel(retrieveAccountBalanceUseCase, fetchStatementPageUseCase);
    int i1 = flowSeedA;
    int i2 = i1 & 0x39;
    int i3 = -(-(i1 ^ 0x39 | i2));
    // This equals flowSeedA + 57. For 66 it gives 123, which is odd, so the view model is
    // returned.
    int i4 = (i2 & i3) + (i3 | i2);
    flowSeedB = i4 % 128;
    if (i4 % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return accountViewModel;
  }
}
