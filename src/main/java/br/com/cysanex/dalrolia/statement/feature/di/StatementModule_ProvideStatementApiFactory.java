/*
 * Creates the statement API object from a Retrofit instance taken from the injected provider,
 * through StatementModule.provideStatementApi, with checkNotNullFromProvides rejecting null. get()
 * calls getStatementApi(), which fetches Retrofit and passes it to the static provideStatementApi.
 * The result is typed only as Object, matching the Provider<Object> that the repository factory in
 * this package accepts. All instances share and rewrite the static guardResult and guardCounter
 * fields.
 */
package br.com.cysanex.dalrolia.statement.feature.di;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class StatementModule_ProvideStatementApiFactory implements Factory<Object> {
    // State for the opaque-predicate checks around each call.
    private static int guardResult = 0;
    private static int guardCounter = 1;
    private final StatementModule module;
    private final Provider<Retrofit> retrofitProvider;

    public StatementModule_ProvideStatementApiFactory(StatementModule statementModule, Provider<Retrofit> provider) {
        this.module = statementModule;
        this.retrofitProvider = provider;
    }

    public Object getStatementApi() {
        int zero = 2 % 2;
        int i = guardResult;
        int i2 = i & 25;
        int i3 = i ^ 25 | i2;
        // (i & 25) + (i | 25) equals i + 25. From guardResult 0 the counter becomes 25 and i5 is
        // 1, so the else branch runs, which only fetches Retrofit.
        int i4 = (i2 & i3) + (i3 | i2);
        guardCounter = i4 % 128;
        int i5 = i4 % 2;
        StatementModule statementModule = this.module;
        Provider<Retrofit> provider = this.retrofitProvider;
        Retrofit retrofit;
        if (i5 == 0) {
            retrofit = provider.get();
            int i6 = 69 / 0;
        } else {
            retrofit = provider.get();
        }
        // Retrofit is fetched once per call and handed to the module; this factory caches nothing.
        Object statementApi = provideStatementApi(statementModule, retrofit);
        int i7 = guardResult;
        int i8 = i7 & 47;
        int i9 = i7 ^ 47 | i8;
        int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
        guardCounter = i10 % 128;
        int i11 = i10 % 2;
        return statementApi;
    }

    public static Object provideStatementApi(StatementModule statementModule, Retrofit retrofit) {
        int zero = 2 % 2;
        int i = guardCounter;
        int i2 = (i | 121) << 1;
        int i3 = -(~i & 121 | i & ~121);
        // i2 + i3 is 2*(i | 121) - (i ^ 121), which is guardCounter + 121. With 25 that is 146,
        // which is even, so the throwing branch is skipped. guardCounter stays odd across these
        // methods, so the sum stays even.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        guardResult = i4 % 128;
        if (i4 % 2 != 0) {
            Preconditions.checkNotNullFromProvides(statementModule.provideStatementApi(retrofit));
            throw null;
        }
        Object statementApi = Preconditions.checkNotNullFromProvides(statementModule.provideStatementApi(retrofit));
        int i5 = guardCounter;
        // The same identity gives guardCounter + 31, e.g. 25 + 31 = 56, which leaves guardResult
        // even for the next call.
        int i6 = ((i5 | 31) << 1) - (~i5 & 31 | i5 & ~31);
        guardResult = i6 % 128;
        int i7 = i6 % 2;
        return statementApi;
    }

    @Override
    public Object get() {
        int zero = 2 % 2;
        int i = guardResult;
        // i2 is guardResult + 77. guardResult is even between calls (0 at start), so i2 is odd and
        // getStatementApi() is returned directly.
        int i2 = (i & ~77 | ~i & 77) + ((i & 77) << 1);
        guardCounter = i2 % 128;
        if (i2 % 2 == 0) {
            getStatementApi();
            throw null;
        }
        return getStatementApi();
    }
}
