/*
 * Builds the StatementRepository from two injected providers: an API object typed as Object and a
 * RequestExecutor. Both go to StatementModule.provideStatementRepository, with
 * checkNotNullFromProvides rejecting null. getRepository() fetches the API first, then the
 * executor, and delegates to the static provideStatementRepository. All instances share the static
 * guardResult and guardCounter fields, which each method rewrites.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import dalrolia.RequestExecutor;
import dalrolia.StatementRepository;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatementModule_ProvideStatementRepositoryFactory implements Factory {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private final StatementModule module;
    /**
     * Typed Object, so any binding of that type satisfies it. The value is forwarded to the module
     * unchanged.
     */
    private final Provider<Object> statementApiProvider;
    private final Provider<RequestExecutor> requestMakerProvider;

    public StatementModule_ProvideStatementRepositoryFactory(StatementModule statementModule, Provider<Object> provider, Provider<RequestExecutor> provider2) {
        this.module = statementModule;
        this.statementApiProvider = provider;
        this.requestMakerProvider = provider2;
    }

    public StatementRepository getRepository() {
        int zero = 2 % 2;
        int i = guardCounter;
        int i2 = (i | 53) << 1;
        int i3 = -(i ^ 53);
        // This sum reduces to guardCounter + 53. After get() sets guardCounter to 17 it gives 70,
        // which is stored in guardResult and feeds the check below.
        int i4 = (i2 & i3) + (i3 | i2);
        guardResult = i4 % 128;
        int i5 = i4 % 2;
        StatementModule statementModule = this.module;
        Object statementApi = this.statementApiProvider.get();
        // 70 + 37 = 107 is odd, so the throwing branch is skipped and the executor goes straight
        // to the static provide method.
        int i6 = guardResult + 37;
        guardCounter = i6 % 128;
        if (i6 % 2 == 0) {
            this.requestMakerProvider.get();
            throw null;
        }
        StatementRepository repository = provideStatementRepository(statementModule, statementApi, this.requestMakerProvider.get());
        int i7 = guardResult;
        int i8 = (i7 ^ 91) + ((i7 & 91) << 1);
        guardCounter = i8 % 128;
        int i9 = i8 % 2;
        return repository;
    }

    public static StatementRepository provideStatementRepository(StatementModule statementModule, Object obj, RequestExecutor requestExecutor) {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = (i ^ 9 | i & 9) << 1;
        int i3 = -(~i & 9 | i & ~9);
        // ((a | b) << 1) - (a ^ b) is a + b, so i4 is 2*(i | 9) - (i ^ 9) = guardResult + 9, e.g.
        // 79 from 70.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        StatementRepository statementRepository = Preconditions.checkNotNullFromProvides(statementModule.provideStatementRepository(obj, requestExecutor));
        int i6 = guardCounter;
        int i7 = (i6 ^ 19 | i6 & 19) << 1;
        int i8 = -(~i6 & 19 | i6 & ~19);
        int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
        guardResult = i9 % 128;
        int i10 = i9 % 2;
        return statementRepository;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = i & 17;
        int i3 = i2 + (i ^ 17 | i2);
        guardCounter = i3 % 128;
        int i4 = i3 % 2;
        StatementRepository repository = getRepository();
        int i5 = guardCounter;
        // (i5 & 113) + (i5 | 113) is guardCounter + 113. After a first call that is 61 + 113 =
        // 174, stored as 46, which seeds the next get().
        int i6 = (i5 & 113) + (i5 | 113);
        guardResult = i6 % 128;
        int i7 = i6 % 2;
        return repository;
    }
}
