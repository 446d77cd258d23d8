/*
 * Builds an AnalyticsHandler from a FirebaseAnalytics instance, an AppConfig, an Android Context,
 * an AnalyticsHudController and a BannerManager, each drawn from its own Provider. get calls
 * create, which fetches the five dependencies in that order and passes them to the static
 * newInstance, which calls the AnalyticsHandler constructor. Two static counters shared by every
 * instance are advanced modulo 128 between the fetches, and each parity test either lets the call
 * go on or makes it throw.
 */
package br.com.cysanex.dalrolia.features.analytics;

import android.content.Context;

import dalrolia.AnalyticsHudController;
import dalrolia.AppConfig;
import dalrolia.BannerManager;
import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

public final class AnalyticsHandler_Factory implements Factory {
    /**
     * Counters start at 1 and 0. After the first get, nextState is 93 and prevState is 6, so later
     * calls start from other values and their parity tests can come out differently.
     */
    private static int nextState = 1;
    private static int prevState;
    private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHudController> analyticsHUDManagerProvider;
    private final Provider<BannerManager> personalizationProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = nextState;
        int i2 = ((i1 | 19) << 1) - (i1 ^ 19);
        prevState = i2 % 128;
        int i3 = i2 % 2;
        AnalyticsHandler analyticsHandler = create();
        int i4 = nextState;
        int i5 = -2 - ~((i4 ^ 42) + ((i4 & 42) << 1));
        prevState = i5 % 128;
        int i6 = i5 % 2;
        return analyticsHandler;
    }

    /**
     * Holds the providers without calling them; nothing is fetched until create runs.
     */
    public AnalyticsHandler_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider, Provider<AppConfig> appConfigProvider, Provider<Context> contextProvider, Provider<AnalyticsHudController> analyticsHUDManagerProvider, Provider<BannerManager> personalizationProvider) {
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
        this.appConfigProvider = appConfigProvider;
        this.contextProvider = contextProvider;
        this.analyticsHUDManagerProvider = analyticsHUDManagerProvider;
        this.personalizationProvider = personalizationProvider;
    }

    public AnalyticsHandler create() {
        int i = 2 % 2;
        int i1 = prevState;
        int i2 = i1 & 25;
        // Equivalent to prevState + 25; on the first call prevState is 20, so i3 is 45, which is
        // odd, and the first test falls through.
        int i3 = i2 - ~(i1 ^ 25 | i2) - 1;
        nextState = i3 % 128;
        if (i3 % 2 == 0) {
            FirebaseAnalytics firebaseAnalytics = this.firebaseAnalyticsProvider.get();
            throw null;
        }
        FirebaseAnalytics firebaseAnalytics = this.firebaseAnalyticsProvider.get();
        AppConfig appConfig = this.appConfigProvider.get();
        int i4 = prevState;
        // i5 plus i6 is xor plus the shifted and, which equals prevState + 73; 20 gives 93, so the
        // second == 0 test also falls through.
        int i5 = i4 ^ 73;
        int i6 = (i4 & 73) << 1;
        int i7 = (i5 & i6) + (i6 | i5);
        nextState = i7 % 128;
        if (i7 % 2 == 0) {
            Context context = this.contextProvider.get();
            throw null;
        }
        Context context = this.contextProvider.get();
        int i8 = nextState;
        // Adds 111 to nextState: 93 gives 204, so prevState becomes 76, and the even value passes
        // the != 0 test.
        int i9 = ((i8 ^ 111 | i8 & 111) << 1) - (~i8 & 111 | i8 & ~111);
        prevState = i9 % 128;
        if (i9 % 2 != 0) {
            AnalyticsHudController analyticsHudController = this.analyticsHUDManagerProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        AnalyticsHudController analyticsHudController = this.analyticsHUDManagerProvider.get();
        BannerManager bannerManager = this.personalizationProvider.get();
        int i10 = nextState;
        int i11 = ((i10 ^ 83 | i10 & 83) << 1) - ~-(~i10 & 83 | i10 & ~83) - 1;
        prevState = i11 % 128;
        int i12 = i11 % 2;
        // newInstance runs only after all five fetches, so a provider that throws stops the call
        // before any handler exists.
        AnalyticsHandler newInstance = newInstance(firebaseAnalytics, appConfig, context, analyticsHudController, bannerManager);
        int i13 = nextState;
        int i14 = i13 ^ 101;
        int i15 = (i13 & 101) << 1;
        // i16 is nextState + 101 = 194 on the first call; that is even, so the division by zero is
        // skipped.
        int i16 = (i14 ^ i15) + ((i15 & i14) << 1);
        prevState = i16 % 128;
        if (i16 % 2 != 0) {
            int i17 = 78 / 0;
        }
        return newInstance;
    }

    /**
     * Performs nothing beyond the constructor call except setting prevState to (nextState + 105)
     * mod 128, which is 198, hence 70, on the first call.
     */
    public static AnalyticsHandler newInstance(FirebaseAnalytics firebaseAnalytics, AppConfig appConfig, Context context, AnalyticsHudController analyticsHudController, BannerManager bannerManager) {
        int i = 2 % 2;
        AnalyticsHandler analyticsHandler = new AnalyticsHandler(firebaseAnalytics, appConfig, context, analyticsHudController, bannerManager);
        int i1 = nextState;
        int i2 = i1 & 105;
        int i3 = ((i1 | 105) & ~i2) - ~-(-(i2 << 1)) - 1;
        prevState = i3 % 128;
        int i4 = i3 % 2;
        return analyticsHandler;
    }
}
