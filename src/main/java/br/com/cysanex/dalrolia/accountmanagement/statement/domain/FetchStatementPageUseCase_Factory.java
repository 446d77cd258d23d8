/*
 * Creates FetchStatementPageUseCase objects from two providers, one for
 * AccountManagementRepository and one for StatementPageRepository. get() calls create(), which
 * asks for the account repository first and the statement page repository second, then passes both
 * to the static newInstance(), where the constructor runs. The static flowState and counterState
 * fields belong to the class, so every factory instance reads and overwrites the same pair on each
 * call.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain;

import dalrolia.AccountManagementRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class FetchStatementPageUseCase_Factory
implements Factory {
    /**
     * flowState starts at 1 and counterState at 0; get(), create() and newInstance() each store
     * values reduced modulo 128 into them.
     */
    private static int flowState = 1;
    private static int counterState;
    private final Provider<AccountManagementRepository> accountManagementRepositoryProvider;
    private final Provider<StatementPageRepository> statementPageRepositoryProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = 69;
        int n3 = flowState;
        // With flowState at its starting 1 this sum is 70, which is stored in counterState.
        int n4 = n2 + n3;
        counterState = n4 % 128;
        int n5 = n4 % 2;
        FetchStatementPageUseCase fetchStatementPageUseCase = this.create();
        int n6 = counterState;
        int n7 = n6 & 41;
        int n8 = -(-(n6 ^ 41 | n7));
        int n9 = ((n7 | n8) << 1) - (n8 ^ n7);
        flowState = n9 % 128;
        if (n9 % 2 == 0) throw null;
        return fetchStatementPageUseCase;
    }

    public FetchStatementPageUseCase_Factory(Provider<AccountManagementRepository> provider, Provider<StatementPageRepository> provider2) {
        this.accountManagementRepositoryProvider = provider;
        this.statementPageRepositoryProvider = provider2;
    }

    public FetchStatementPageUseCase create() {
        int n = 2 % 2;
        int n2 = counterState;
        // (n2 | 97) << 1 minus n2 ^ 97 is n2 + 97, so flowState becomes counterState + 97 reduced
        // modulo 128.
        int n3 = ((n2 | 97) << 1) - (n2 ^ 97);
        flowState = n3 % 128;
        int n4 = n3 % 2;
        AccountManagementRepository accountManagementRepository = this.accountManagementRepositoryProvider.get();
        if (n4 == 0) {
            int n5 = 62 / 0;
        }
        // counterState here is flowState plus 25, reduced modulo 128.
        int n6 = flowState + 25;
        counterState = n6 % 128;
        if (n6 % 2 != 0) {
            this.statementPageRepositoryProvider.get();
            throw null;
        }
        StatementPageRepository statementPageRepository = this.statementPageRepositoryProvider.get();
        int n7 = flowState;
        // n8 is n7 & 37 and n9 works out to n7 | 37, so n10 is their sum, which equals flowState +
        // 37.
        int n8 = n7 & 37;
        int n9 = -(-(n7 ^ 37 | n8));
        int n10 = ((n8 | n9) << 1) - (n9 ^ n8);
        counterState = n10 % 128;
        if (n10 % 2 == 0) return FetchStatementPageUseCase_Factory.newInstance(accountManagementRepository, statementPageRepository);
        FetchStatementPageUseCase_Factory.newInstance(accountManagementRepository, statementPageRepository);
        throw null;
    }

    public static FetchStatementPageUseCase newInstance(AccountManagementRepository accountManagementRepository, StatementPageRepository statementPageRepository) {
        int n = 2 % 2;
        // A new use case is constructed on each call, with the two repositories in the same order
        // create() fetched them.
        FetchStatementPageUseCase fetchStatementPageUseCase = new FetchStatementPageUseCase(accountManagementRepository, statementPageRepository);
        int n2 = flowState;
        int n3 = n2 ^ 43;
        int n4 = ((n2 & 43 | n3) << 1) - ~-n3 - 1;
        counterState = n4 % 128;
        int n5 = n4 % 2;
        return fetchStatementPageUseCase;
    }
}
