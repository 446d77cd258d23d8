/*
 * Provides the EligibleTransactionSource by passing an EligibleTransactionApi and a
 * RequestExecutor, each pulled from its provider, to
 * StatementModule.provideTransactionDetailsRepository. checkNotNullFromProvides rejects a null
 * result. get() calls getRepository(), which fetches the API before the executor and delegates to
 * the static provideTransactionDetailsRepository. The static guardResult and guardCounter fields
 * are shared by all instances and rewritten on each call.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import dalrolia.RequestExecutor;
import dalrolia.EligibleTransactionApi;
import dalrolia.EligibleTransactionSource;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementModule_ProvideTransactionDetailsRepositoryFactory implements Factory {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private final StatementModule module;
    private final Provider<EligibleTransactionApi> transactionDetailsApiProvider;
    private final Provider<RequestExecutor> requestMakerProvider;

    public StatementModule_ProvideTransactionDetailsRepositoryFactory(StatementModule statementModule, Provider<EligibleTransactionApi> provider, Provider<RequestExecutor> provider2) {
        this.module = statementModule;
        this.transactionDetailsApiProvider = provider;
        this.requestMakerProvider = provider2;
    }

    public EligibleTransactionSource getRepository() {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = i & 119;
        // (i | 119) & ~(i & 119) is i ^ 119, and adding twice the AND gives i + 119. From
        // guardResult 0 that is 119, which is odd, so the else branch runs.
        int i3 = ((i | 119) & ~i2) + (i2 << 1);
        guardCounter = i3 % 128;
        StatementModule statementModule;
        EligibleTransactionApi eligibleTransactionApi;
        if (i3 % 2 == 0) {
            statementModule = this.module;
            eligibleTransactionApi = this.transactionDetailsApiProvider.get();
            int i4 = 33 / 0;
        } else {
            statementModule = this.module;
            eligibleTransactionApi = this.transactionDetailsApiProvider.get();
        }
        // The executor provider is queried after the API provider, once per call. Only the
        // returned source is kept.
        EligibleTransactionSource repository = provideTransactionDetailsRepository(statementModule, eligibleTransactionApi, this.requestMakerProvider.get());
        // With guardCounter 11 left by the static method, 11 + 81 = 92 is even, so the repository
        // is returned.
        int i5 = guardCounter + 81;
        guardResult = i5 % 128;
        if (i5 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return repository;
    }

    public static EligibleTransactionSource provideTransactionDetailsRepository(StatementModule statementModule, EligibleTransactionApi eligibleTransactionApi, RequestExecutor requestExecutor) {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = i & 11;
        // This reduces to 2*(i | 11) - (i ^ 11) = guardResult + 11. guardResult is even between
        // calls, e.g. 0 gives 11, which is odd, so the throwing branch is skipped.
        int i3 = ((i ^ 11 | i2) << 1) - ((i | 11) & ~i2);
        guardCounter = i3 % 128;
        if (i3 % 2 == 0) {
            EligibleTransactionSource repository = Preconditions.checkNotNullFromProvides(statementModule.provideTransactionDetailsRepository(eligibleTransactionApi, requestExecutor));
            ((Object) null).hashCode();
            throw null;
        }
        return Preconditions.checkNotNullFromProvides(statementModule.provideTransactionDetailsRepository(eligibleTransactionApi, requestExecutor));
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardResult + 73;
        guardCounter = i % 128;
        int i2 = i % 2;
        EligibleTransactionSource repository = getRepository();
        // guardCounter + 1 becomes guardResult, e.g. 11 + 1 = 12 after a first call, which keeps
        // it even for the next one.
        int i3 = guardCounter + 1;
        guardResult = i3 % 128;
        int i4 = i3 % 2;
        return repository;
    }
}
