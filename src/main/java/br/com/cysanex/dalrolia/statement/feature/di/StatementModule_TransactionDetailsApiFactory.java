/*
 * Creates the EligibleTransactionApi from a Retrofit instance supplied by the injected provider,
 * through StatementModule.TransactionDetailsApi, with checkNotNullFromProvides rejecting null.
 * get() calls getApi(), which fetches Retrofit once and delegates to the static
 * TransactionDetailsApi. The result matches the Provider<EligibleTransactionApi> that the
 * transaction-details repository factory in this package takes. All instances share and rewrite
 * the static guardResult and guardCounter fields.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import dalrolia.EligibleTransactionApi;
import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class StatementModule_TransactionDetailsApiFactory implements Factory {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private final StatementModule module;
    private final Provider<Retrofit> retrofitProvider;

    public StatementModule_TransactionDetailsApiFactory(StatementModule statementModule, Provider<Retrofit> provider) {
        this.module = statementModule;
        this.retrofitProvider = provider;
    }

    public EligibleTransactionApi getApi() {
        int zero = 2 % 2;
        int i = guardResult;
        // ~-(-x) is -x - 1, so i2 is (i ^ 103) + 2*(i & 103) = guardResult + 103. From 0 that is
        // 103, which is odd, so control reaches the Retrofit fetch below.
        int i2 = (i & ~103 | ~i & 103) - ~-(-((i & 103) << 1)) - 1;
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.retrofitProvider.get();
            throw null;
        }
        StatementModule statementModule = this.module;
        Retrofit retrofit = this.retrofitProvider.get();
        int i3 = guardResult;
        int i4 = i3 & 109;
        int i5 = (i3 | 109) & ~i4;
        int i6 = -(-(i4 << 1));
        // i7 reduces to guardResult + 109 (109 from 0). The static call overwrites guardCounter
        // again right after.
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        guardCounter = i7 % 128;
        int i8 = i7 % 2;
        EligibleTransactionApi api = TransactionDetailsApi(statementModule, retrofit);
        int i9 = guardCounter;
        // By the same identity as above, i10 is guardCounter + 125, e.g. 59 + 125 = 184. That is
        // even, so the API is returned, and 184 is stored as 56.
        int i10 = (i9 & ~125 | ~i9 & 125) - ~-(-((i9 & 125) << 1)) - 1;
        guardResult = i10 % 128;
        if (i10 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return api;
    }

    public static EligibleTransactionApi TransactionDetailsApi(StatementModule statementModule, Retrofit retrofit) {
        int zero = 2 % 2;
        int i = guardResult;
        // The static method writes only guardCounter: first guardResult + 33, then guardResult +
        // 59 (59 from 0), which getApi() reads next.
        int i2 = (i & 33) + (i | 33);
        guardCounter = i2 % 128;
        int i3 = i2 % 2;
        EligibleTransactionApi api = Preconditions.checkNotNullFromProvides(statementModule.TransactionDetailsApi(retrofit));
        int i4 = guardResult;
        int i5 = i4 & 59;
        int i6 = i5 - ~(i4 ^ 59 | i5) - 1;
        guardCounter = i6 % 128;
        int i7 = i6 % 2;
        return api;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = i & 121;
        int i3 = i ^ 121 | i2;
        // i4 is guardResult + 121, which is 121 from the initial 0, so i5 is 1. guardResult stays
        // even between calls, which keeps i5 odd and the division below unreached.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        EligibleTransactionApi api = getApi();
        if (i5 == 0) {
            int i6 = 50 / 0;
        }
        // On a first call 59 + 121 = 180, which is even, so the API is returned and guardResult
        // becomes 52.
        int i7 = guardCounter + 121;
        guardResult = i7 % 128;
        if (i7 % 2 != 0) {
            throw null;
        }
        return api;
    }
}
