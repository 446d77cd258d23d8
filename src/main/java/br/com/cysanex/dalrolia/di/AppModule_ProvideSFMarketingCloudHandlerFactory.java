/*
 * Supplies a MarketingCloudPushManager to the dependency graph. get calls
 * buildSFMarketingCloudHandler, which reads the Context, AppConfig and BannerManager providers in
 * that order and passes them, with the AppModule, to the static provideSFMarketingCloudHandler.
 * There the module builds the manager and Preconditions.checkNotNullFromProvides rejects null.
 * Every step also adds a constant to one of two static counters and stores the sum modulo 128 in
 * the other; the parity of that sum picks between two arms that make the same module call.
 */
package br.com.cysanex.dalrolia.di;

import android.content.Context;

import javax.inject.Provider;
import dalrolia.AppConfig;
import dalrolia.MarketingCloudPushManager;
import dalrolia.BannerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideSFMarketingCloudHandlerFactory implements Factory {
    private final AppModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<BannerManager> personalizationProvider;
    // Branch state used by the opaque control-flow checks in this class.
    private static int flowState;
    /**
     * flowParity starts at 1 and flowState at 0, so the first get computes 0 + 0x25 = 37.
     */
    private static int flowParity = 1;

    public AppModule_ProvideSFMarketingCloudHandlerFactory(AppModule module, Provider<Context> appContextProvider, Provider<AppConfig> appConfigProvider, Provider<BannerManager> personalizationProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.appConfigProvider = appConfigProvider;
        this.personalizationProvider = personalizationProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 & 0x25;
        int i3 = i1 ^ 0x25 | i2;
        int i4 = (i2 & i3) + (i3 | i2);
        flowParity = i4 % 128;
        int i5 = i4 % 2;
        MarketingCloudPushManager marketingCloudPushManager = buildSFMarketingCloudHandler();
        int i6 = flowParity;
        int i7 = (i6 ^ 0x17) + ((i6 & 0x17) << 1);
        flowState = i7 % 128;
        int i8 = i7 % 2;
        return marketingCloudPushManager;
    }

    public MarketingCloudPushManager buildSFMarketingCloudHandler() {
        int i = 2 % 2;
        int i1 = flowParity + 91;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        AppModule module = this.module;
        Object o = appContextProvider.get();
        // -2 - ~x equals x - 1, so this stores flowParity + 57; with flowParity 37 on a first call
        // the result is 94.
        int i3 = -2 - ~(flowParity + 58);
        flowState = i3 % 128;
        int i4 = i3 % 2;
        Context context = (Context) o;
        Object o1 = appConfigProvider.get();
        int i5 = flowParity + 99;
        flowState = i5 % 128;
        int i6 = i5 % 2;
        AppConfig appConfig = (AppConfig) o1;
        Object o2 = personalizationProvider.get();
        int i7 = flowState;
        int i8 = ((i7 | 0x4d) << 1) - (i7 ^ 0x4d);
        flowParity = i8 % 128;
        MarketingCloudPushManager marketingCloudPushManager;
        // Both arms make the same module call; here flowParity is flowState + 0x4d, 8 + 77 = 85 on
        // a first call, which is odd, so the else arm supplies the result.
        if (i8 % 2 == 0) {
            marketingCloudPushManager = provideSFMarketingCloudHandler(module, context, appConfig, (BannerManager) o2);
            int i9 = 58 / 0;
        } else {
            marketingCloudPushManager = provideSFMarketingCloudHandler(module, context, appConfig, (BannerManager) o2);
        }
        int i9 = flowState;
        int i10 = (i9 ^ 0x43 | i9 & 0x43) << 1;
        int i11 = -(~i9 & 0x43 | i9 & ~0x43);
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        flowParity = i12 % 128;
        int i13 = i12 % 2;
        return marketingCloudPushManager;
    }

    /**
     * A null from AppModule.provideSFMarketingCloudHandler makes checkNotNullFromProvides throw
     * NullPointerException in either arm, before the parity matters.
     */
    public static MarketingCloudPushManager provideSFMarketingCloudHandler(AppModule appModule, Context context, AppConfig appConfig, BannerManager bannerManager) {
        int i = 2 % 2;
        int i1 = flowParity;
        // Computes flowParity + 0x2c - 1; with 85 this is 128, stored as 0, which is even, so the
        // else arm runs.
        int i2 = (i1 ^ 0x2c) + ((i1 & 0x2c) << 1) - 1;
        flowState = i2 % 128;
        MarketingCloudPushManager marketingCloudPushManager;
        if (i2 % 2 != 0) {
            marketingCloudPushManager = Preconditions.checkNotNullFromProvides(appModule.provideSFMarketingCloudHandler(context, appConfig, bannerManager));
            int i3 = 23 / 0;
        } else {
            marketingCloudPushManager = Preconditions.checkNotNullFromProvides(appModule.provideSFMarketingCloudHandler(context, appConfig, bannerManager));
        }
        return marketingCloudPushManager;
    }
}
