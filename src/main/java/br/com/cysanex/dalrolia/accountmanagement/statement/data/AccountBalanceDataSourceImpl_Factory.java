/*
 * Builds AccountBalanceDataSourceImpl objects for Dagger from a StatementApi provider and a
 * RequestExecutor provider handed to the constructor. get() delegates to create(), which reads
 * both providers and passes the results to the static newInstance(), where the constructor
 * actually runs. Around that work every method rewrites the two static counters from each other,
 * so the counters are shared by all factory instances and change on each call.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.data;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.StatementApi;

import dagger.internal.Factory;

public final class AccountBalanceDataSourceImpl_Factory
implements Factory {
    /**
     * These counters belong to the class, not to an instance: sequenceState starts at 1 and
     * pendingState at 0, and get(), create() and newInstance() each store values reduced modulo
     * 128 into them.
     */
    private static int sequenceState = 1;
    private static int pendingState;
    private final Provider<StatementApi> accountBalanceAPIProvider;
    private final Provider<RequestExecutor> requestMakerProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = sequenceState;
        int n3 = n2 & 3;
        int n4 = ((n2 | 3) & ~n3) - ~-(-(n3 << 1)) - 1;
        pendingState = n4 % 128;
        int n5 = n4 % 2;
        // The returned object comes only from create(); the counter updates before and after the
        // call do not change it.
        AccountBalanceDataSourceImpl accountBalanceDataSourceImpl = this.create();
        int n7 = pendingState;
        int n8 = (n7 ^ 115 | n7 & 115) << 1;
        int n9 = -(~n7 & 115 | n7 & -116);
        int n10 = (n8 | n9) << 1;
        int n11 = -(n9 ^ n8);
        int n12 = (n10 & n11) + (n10 | n11);
        sequenceState = n12 % 128;
        int n13 = n12 % 2;
        return accountBalanceDataSourceImpl;
    }

    public AccountBalanceDataSourceImpl_Factory(Provider<StatementApi> provider, Provider<RequestExecutor> provider2) {
        this.accountBalanceAPIProvider = provider;
        this.requestMakerProvider = provider2;
    }

    public AccountBalanceDataSourceImpl create() {
        int n = 2 % 2;
        int n2 = pendingState;
        // (n2 | 111) << 1 minus n2 ^ 111 equals n2 + 111, so with pendingState at its starting 0
        // sequenceState becomes 111.
        int n3 = ((n2 | 111) << 1) - (n2 ^ 111);
        sequenceState = n3 % 128;
        int n4 = n3 % 2;
        // The StatementApi is taken first; the RequestExecutor provider is queried only when
        // newInstance's argument list is evaluated below.
        StatementApi statementApi = this.accountBalanceAPIProvider.get();
        Provider<RequestExecutor> provider = this.requestMakerProvider;
        int n5 = sequenceState;
        int n6 = n5 & 13;
        int n7 = (n5 | 13) & ~n6;
        int n8 = n6 << 1;
        int n9 = (n7 ^ n8) + ((n7 & n8) << 1);
        pendingState = n9 % 128;
        int n10 = n9 % 2;
        AccountBalanceDataSourceImpl accountBalanceDataSourceImpl = AccountBalanceDataSourceImpl_Factory.newInstance(statementApi, provider.get());
        int n11 = pendingState;
        int n12 = (n11 & ~97 | ~n11 & 97) + ((n11 & 97) << 1);
        sequenceState = n12 % 128;
        if (n12 % 2 != 0) return accountBalanceDataSourceImpl;
        int n13 = 49 / 0;
        return accountBalanceDataSourceImpl;
    }

    public static AccountBalanceDataSourceImpl newInstance(StatementApi statementApi, RequestExecutor requestExecutor) {
        int n = 2 % 2;
        // A new AccountBalanceDataSourceImpl is constructed on every call, and the static method
        // needs no factory instance, so code already holding both dependencies can call it
        // directly.
        AccountBalanceDataSourceImpl accountBalanceDataSourceImpl = new AccountBalanceDataSourceImpl(statementApi, requestExecutor);
        int n2 = pendingState;
        int n3 = n2 & 111;
        int n4 = n3 + (n2 ^ 111 | n3);
        sequenceState = n4 % 128;
        int n5 = n4 % 2;
        return accountBalanceDataSourceImpl;
    }
}
