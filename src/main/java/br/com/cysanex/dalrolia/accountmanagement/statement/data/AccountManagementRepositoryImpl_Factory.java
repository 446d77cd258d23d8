/*
 * Supplies AccountManagementRepositoryImpl objects built from a single AccountBalanceDataSource
 * provider. get() goes through create(), which asks the provider for a data source and hands it to
 * the static newInstance(), the one place the constructor runs. The static flowState and
 * counterState fields are shared by all instances and are rewritten on each call to these methods.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.data;

import dalrolia.AccountBalanceDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class AccountManagementRepositoryImpl_Factory
implements Factory {
    /**
     * flowState starts at 1 and counterState at 0; each method derives a new value from one of
     * them and stores it, reduced modulo 128, in the other.
     */
    private static int flowState = 1;
    private static int counterState;
    private final Provider<AccountBalanceDataSource> accountBalanceDataSourceProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = counterState;
        int n3 = (n2 ^ 59) + ((n2 & 59) << 1);
        flowState = n3 % 128;
        int n4 = n3 % 2;
        AccountManagementRepositoryImpl accountManagementRepositoryImpl = this.create();
        int n5 = counterState;
        int n6 = (n5 & 29) + (n5 | 29);
        flowState = n6 % 128;
        if (n6 % 2 == 0) throw null;
        return accountManagementRepositoryImpl;
    }

    public AccountManagementRepositoryImpl_Factory(Provider<AccountBalanceDataSource> provider) {
        this.accountBalanceDataSourceProvider = provider;
    }

    public AccountManagementRepositoryImpl create() {
        int n = 2 % 2;
        // Plain addition: starting from counterState 0 this gives 93, so flowState becomes 93.
        int n2 = counterState + 93;
        flowState = n2 % 128;
        if (n2 % 2 == 0) {
            this.accountBalanceDataSourceProvider.get();
            throw null;
        }
        AccountManagementRepositoryImpl accountManagementRepositoryImpl = AccountManagementRepositoryImpl_Factory.newInstance(this.accountBalanceDataSourceProvider.get());
        int n4 = counterState;
        // (n4 | 68) + (n4 & 68) equals n4 + 68, and -2 - ~n5 equals n5 - 1, so n6 works out to
        // counterState + 67.
        int n5 = (n4 | 68) + (n4 & 68);
        int n6 = -2 - ~n5;
        flowState = n6 % 128;
        if (n6 % 2 != 0) return accountManagementRepositoryImpl;
        int n7 = 81 / 0;
        return accountManagementRepositoryImpl;
    }

    public static AccountManagementRepositoryImpl newInstance(AccountBalanceDataSource accountBalanceDataSource) {
        int n = 2 % 2;
        // Each call builds a new repository around the data source it is given.
        AccountManagementRepositoryImpl accountManagementRepositoryImpl = new AccountManagementRepositoryImpl(accountBalanceDataSource);
        int n2 = flowState;
        int n3 = n2 & 13;
        int n4 = (n2 | 13) & ~n3;
        int n5 = n3 << 1;
        int n6 = ((n4 | n5) << 1) - (n4 ^ n5);
        counterState = n6 % 128;
        if (n6 % 2 == 0) return accountManagementRepositoryImpl;
        int n7 = 23 / 0;
        return accountManagementRepositoryImpl;
    }
}
