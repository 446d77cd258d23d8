/*
 * Supplies a Router to the dependency graph. get calls buildRouterHandler, which reads the
 * application Context, AppConfig, PreferencesStorage and FeatureToggleManager from their providers
 * in that order. The static provideRouterHandler then passes them to
 * AppModule.provideRouterHandler and rejects a null result with
 * Preconditions.checkNotNullFromProvides. Each method also adds a constant to one of two static
 * counters, stores the sum modulo 128 in the other, and uses the sum's parity to decide whether it
 * continues. Because those counters are static, every call through any instance shifts the outcome
 * of later checks.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import javax.inject.Provider;
import dalrolia.AppConfig;
import dalrolia.Router;
import dalrolia.PreferencesStorage;
import dalrolia.FeatureToggleManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideRouterHandlerFactory implements Factory {
    private final AppModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<PreferencesStorage> customSharedPreferencesProvider;
    private final Provider<FeatureToggleManager> featureToggleStatusProvider;
    // Branch state used by the opaque control-flow checks in this class.
    private static int flowState = 1;
    private static int flowParity;

    public AppModule_ProvideRouterHandlerFactory(AppModule module, Provider<Context> appContextProvider, Provider<AppConfig> appConfigProvider, Provider<PreferencesStorage> customSharedPreferencesProvider, Provider<FeatureToggleManager> featureToggleStatusProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.appConfigProvider = appConfigProvider;
        this.customSharedPreferencesProvider = customSharedPreferencesProvider;
        this.featureToggleStatusProvider = featureToggleStatusProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = (i1 | 0x43) << 1;
        int i3 = -(~i1 & 0x43 | i1 & ~0x43);
        // i2 + i3 equals flowState + 0x43, since twice (a|b) minus (a^b) is a + b; from the
        // initial flowState of 1 this gives 68.
        int i4 = (i2 & i3) + (i3 | i2);
        flowParity = i4 % 128;
        int i5 = i4 % 2;
        Router router = buildRouterHandler();
        int i6 = flowParity;
        // Reduces to flowParity + 5; after a first build flowParity is 94, so 99 is odd and the
        // router is returned.
        int i7 = (i6 & ~5 | ~i6 & 5) - ~-(-((i6 & 5) << 1)) - 1;
        flowState = i7 % 128;
        if (i7 % 2 == 0) {
            int i8 = 86 / 0;
        }
        return router;
    }

    public Router buildRouterHandler() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 & 0x23;
        int i3 = i1 ^ 0x23 | i2;
        // Computes flowState + 0x23, which from the initial 1 is 36, which is even, so the
        // providers are read.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowParity = i4 % 128;
        if (i4 % 2 != 0) {
            appContextProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        AppModule module = this.module;
        Context context = appContextProvider.get();
        Object o = appConfigProvider.get();
        int i5 = flowParity + 77;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        AppConfig appConfig = (AppConfig) o;
        Object o1 = customSharedPreferencesProvider.get();
        int i7 = flowParity;
        int i8 = i7 & 0x13;
        // Computes flowParity + 0x13; on a first call 36 + 19 = 55 is odd, so the feature toggle
        // is fetched as an argument of the provideRouterHandler call.
        int i9 = ((i7 | 0x13) & ~i8) + (i8 << 1);
        flowState = i9 % 128;
        int i10 = i9 % 2;
        PreferencesStorage preferencesStorage = (PreferencesStorage) o1;
        if (i10 == 0) {
            featureToggleStatusProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        Router router = provideRouterHandler(module, context, appConfig, preferencesStorage, featureToggleStatusProvider.get());
        int i11 = flowState;
        int i12 = ((i11 ^ 0x43 | i11 & 0x43) << 1) - (~i11 & 0x43 | i11 & ~0x43);
        flowParity = i12 % 128;
        int i13 = i12 % 2;
        return router;
    }

    /**
     * checkNotNullFromProvides throws NullPointerException when the module returns null; the
     * module call runs before the parity check, so it happens on both paths.
     */
    public static Router provideRouterHandler(AppModule appModule, Context context, AppConfig appConfig, PreferencesStorage preferencesStorage, FeatureToggleManager featureToggleManager) {
        int i = 2 % 2;
        int i1 = flowParity;
        int i2 = ((i1 | 0x47) << 1) - (i1 ^ 0x47);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Router router = appModule.provideRouterHandler(context, appConfig, preferencesStorage, featureToggleManager);
        if (i3 == 0) {
            Preconditions.checkNotNullFromProvides(router);
            throw null;
        }
        Router checkedRouter = Preconditions.checkNotNullFromProvides(router);
        // With flowParity 36 on a first call, 36 + 119 = 155 is stored as 27.
        int i4 = flowParity + 119;
        flowState = i4 % 128;
        int i5 = i4 % 2;
        return checkedRouter;
    }
}
