/*
 * Builds StatementPageRepository objects from a StatementApi provider and a RequestExecutor
 * provider, wiring the same two dependencies as the data-layer factory above. get() calls
 * create(), which takes the StatementApi first and then the RequestExecutor while evaluating
 * newInstance's arguments; newInstance() runs the constructor. counterState and flowState are
 * static and shared by every factory instance, and each method call rewrites at least one of them.
 */
package br.com.cysanex.dalrolia.accountmanagement.statement.domain;

import javax.inject.Provider;
import dalrolia.RequestExecutor;
import dalrolia.StatementApi;

import dagger.internal.Factory;

public final class StatementPageRepository_Factory
implements Factory {
    /**
     * counterState starts at 1 and flowState at 0; each method stores values reduced modulo 128
     * into them.
     */
    private static int counterState = 1;
    private static int flowState;
    private final Provider<StatementApi> accountBalanceAPIProvider;
    private final Provider<RequestExecutor> requestMakerProvider;

    @Override
    public Object get() {
        int n = 2 % 2;
        int n2 = counterState;
        // (n2 ^ 44) + ((n2 & 44) << 1) is n2 + 44, and -2 - ~x is x - 1, so n5 is counterState +
        // 43; from the starting 1, flowState becomes 44.
        int n5 = -2 - ~((n2 ^ 44) + ((n2 & 44) << 1));
        flowState = n5 % 128;
        int n6 = n5 % 2;
        StatementPageRepository statementPageRepository = this.create();
        int n7 = flowState;
        int n8 = (n7 | 93) << 1;
        int n9 = -(n7 ^ 93);
        int n10 = (n8 ^ n9) + ((n8 & n9) << 1);
        counterState = n10 % 128;
        int n11 = n10 % 2;
        return statementPageRepository;
    }

    public StatementPageRepository_Factory(Provider<StatementApi> provider, Provider<RequestExecutor> provider2) {
        this.accountBalanceAPIProvider = provider;
        this.requestMakerProvider = provider2;
    }

    public StatementPageRepository create() {
        int n = 2 % 2;
        int n2 = flowState;
        // n4 is n2 ^ 63 and n5 is the shared bits doubled, so n6 equals flowState + 63.
        int n3 = n2 & 63;
        int n4 = (n2 | 63) & ~n3;
        int n5 = n3 << 1;
        int n6 = n4 + n5;
        counterState = n6 % 128;
        StatementApi statementApi;
        if (n6 % 2 == 0) {
            statementApi = this.accountBalanceAPIProvider.get();
            int n14 = 16 / 0;
        } else {
            statementApi = this.accountBalanceAPIProvider.get();
        }
        int n7 = counterState;
        int n8 = (n7 ^ 29 | n7 & 29) << 1;
        int n9 = -(~n7 & 29 | n7 & -30);
        int n10 = (n8 | n9) << 1;
        int n11 = -(n9 ^ n8);
        int n12 = (n10 ^ n11) + ((n10 & n11) << 1);
        flowState = n12 % 128;
        int n13 = n12 % 2;
        // The RequestExecutor is fetched only here, after the StatementApi, as the argument list
        // is evaluated.
        StatementPageRepository statementPageRepository = StatementPageRepository_Factory.newInstance(statementApi, this.requestMakerProvider.get());
        int n19 = flowState;
        int n20 = (n19 ^ 29) + ((n19 & 29) << 1);
        int n21 = n20 % 128;
        counterState = n21;
        int n22 = n20 % 2;
        return statementPageRepository;
    }

    public static StatementPageRepository newInstance(StatementApi statementApi, RequestExecutor requestExecutor) {
        int n = 2 % 2;
        // A new repository is constructed on every call from the two dependencies given.
        StatementPageRepository statementPageRepository = new StatementPageRepository(statementApi, requestExecutor);
        int n2 = flowState;
        int n3 = n2 | 49;
        int n5 = (n3 << 1) - (~(n2 & 49) & n3);
        counterState = n5 % 128;
        if (n5 % 2 == 0) {
            throw null;
        }
        return statementPageRepository;
    }
}
