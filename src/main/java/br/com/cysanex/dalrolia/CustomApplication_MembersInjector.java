/*
 * Copies dependencies from seven Providers into fields of a CustomApplication. The constructor
 * stores one Provider per dependency. injectMembers pulls one value from each Provider and hands
 * it to the matching static inject method, which writes that field directly. The static setters
 * can also be called alone to set a single field. Two static counters, stateFlag and stateIndex,
 * are shared by every method and rewritten on each call.
 */
package br.com.cysanex.dalrolia;

import javax.inject.Provider;
import dalrolia.AppConfig;
import dalrolia.UserIdentityManager;
import dalrolia.PushNotificationManager;
import dalrolia.MarketingCloudPushManager;
import dalrolia.RemoteConfigManager;
import dalrolia.PreferencesStorage;

import com.ds.annecy.brands.core.setup.AnnecyLauncher;

import dagger.MembersInjector;

/**
 * Holds Providers rather than values, so each injectMembers call asks every Provider again.
 * Whether that yields a new object or a shared one is up to each Provider.
 */
public final class CustomApplication_MembersInjector implements MembersInjector {
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AnnecyLauncher> annecyLauncherProvider;
    private final Provider<PushNotificationManager> dmaProvider;
    private final Provider<UserIdentityManager> dynatraceProvider;
    private final Provider<PreferencesStorage> customSharedPreferencesProvider;
    private final Provider<MarketingCloudPushManager> sfMarketingCloudHandlerProvider;
    private final Provider<RemoteConfigManager> firebaseRemoteConfigHandlerProvider;
    /**
     * These counters are shared by all instances and all static setters. Each call overwrites one
     * or both of them with a value reduced % 128, and the parity of the intermediate sums picks
     * between branches.
     */
    private static int stateFlag = 1;
    private static int stateIndex = 0;

    /**
     * The parameter order differs from the field declaration order, so callers must follow this
     * signature. Each Provider is stored as given with no null check, so a null Provider only
     * fails later, when injectMembers calls get() on it.
     */
    public CustomApplication_MembersInjector(Provider<RemoteConfigManager> firebaseRemoteConfigHandlerProvider, Provider<MarketingCloudPushManager> sfMarketingCloudHandlerProvider, Provider<AnnecyLauncher> annecyLauncherProvider, Provider<UserIdentityManager> dynatraceProvider, Provider<PushNotificationManager> dmaProvider, Provider<AppConfig> appConfigProvider, Provider<PreferencesStorage> customSharedPreferencesProvider) {
        this.firebaseRemoteConfigHandlerProvider = firebaseRemoteConfigHandlerProvider;
        this.sfMarketingCloudHandlerProvider = sfMarketingCloudHandlerProvider;
        this.annecyLauncherProvider = annecyLauncherProvider;
        this.dynatraceProvider = dynatraceProvider;
        this.dmaProvider = dmaProvider;
        this.appConfigProvider = appConfigProvider;
        this.customSharedPreferencesProvider = customSharedPreferencesProvider;
    }

    /**
     * This entry point is reached through the raw MembersInjector interface. It casts its argument
     * to CustomApplication, so any other type throws ClassCastException, and then delegates to the
     * typed overload.
     */
    @Override // dagger.MembersInjector
    public void injectMembers(Object instance) {
        int i = 2 % 2;
        int i1 = stateIndex + 83;
        stateFlag = i1 % 128;
        int i2 = i1 % 2;
        // The cast selects the CustomApplication overload at compile time; without it, this call
        // would resolve to the Object method itself and recurse.
        injectMembers((CustomApplication) instance);
        int i3 = stateFlag;
        int i4 = i3 ^ 35;
        int i5 = ((i3 & 35) | i4) << 1;
        int i6 = -i4;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        stateIndex = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 7 / 0;
        }
    }

    /**
     * Injects in a fixed order: remote-config handler, marketing-cloud handler, AnnecyLauncher,
     * dynatrace, dma, appConfig, then customSharedPreferences. Each Provider.get() runs at the
     * point its field is set, so a Provider that throws leaves every later field unset.
     */
    public void injectMembers(CustomApplication customApplication) {
        int i = 2 % 2;
        int i1 = stateFlag + 69;
        stateIndex = i1 % 128;
        int i2 = i1 % 2;
        injectFirebaseRemoteConfigHandler(customApplication, this.firebaseRemoteConfigHandlerProvider.get());
        int i3 = stateIndex;
        int i4 = (i3 & 59) + (i3 | 59);
        stateFlag = i4 % 128;
        if (i4 % 2 == 0) {
            injectSfMarketingCloudHandler(customApplication, this.sfMarketingCloudHandlerProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // The dependency is fetched in the same statement that assigns it, so no Provider is
        // resolved ahead of its turn in the sequence.
        injectSfMarketingCloudHandler(customApplication, this.sfMarketingCloudHandlerProvider.get());
        int i5 = stateFlag;
        int i6 = (i5 & 41) - ~-(-(i5 | 41)) - 1;
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
        injectAnnecyLauncher(customApplication, this.annecyLauncherProvider.get());
        int i8 = stateFlag + 103;
        stateIndex = i8 % 128;
        if (i8 % 2 != 0) {
            injectDynatrace(customApplication, this.dynatraceProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        injectDynatrace(customApplication, this.dynatraceProvider.get());
        int i9 = stateFlag;
        int i10 = i9 & 31;
        int i11 = ((i9 ^ 31) | i10) << 1;
        int i12 = -((i9 | 31) & ~i10);
        int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
        stateIndex = i13 % 128;
        if (i13 % 2 != 0) {
            injectDma(customApplication, this.dmaProvider.get());
            throw null;
        }
        injectDma(customApplication, this.dmaProvider.get());
        // dma and appConfig are set back to back, with no counter update between them.
        injectAppConfig(customApplication, this.appConfigProvider.get());
        int i14 = stateFlag;
        int i15 = (i14 ^ 1) + ((i14 & 1) << 1);
        stateIndex = i15 % 128;
        if (i15 % 2 != 0) {
            injectCustomSharedPreferences(customApplication, this.customSharedPreferencesProvider.get());
            ((Object) null).hashCode();
            throw null;
        }
        // When this line is reached, all seven fields have been written once for this instance.
        injectCustomSharedPreferences(customApplication, this.customSharedPreferencesProvider.get());
    }

    /**
     * Setters like this one write straight into a field of CustomApplication, so that field must
     * be visible within this package. A null argument is stored as it is.
     */
    public static void injectFirebaseRemoteConfigHandler(CustomApplication customApplication, RemoteConfigManager remoteConfigManager) {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = i1 & 5;
        int i3 = (((i1 ^ 5) | i2) << 1) - ~-((i1 | 5) & ~i2) - 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        customApplication.firebaseRemoteConfigHandler = remoteConfigManager;
        if (i4 != 0) {
            throw null;
        }
        int i5 = stateFlag + 59;
        stateIndex = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    /**
     * The field write here does not depend on the counters: update the counters, assign the one
     * field, then update the counters again.
     */
    public static void injectSfMarketingCloudHandler(CustomApplication customApplication, MarketingCloudPushManager marketingCloudPushManager) {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = (i1 | 43) << 1;
        int i3 = -((~i1 & 43) | (i1 & ~43));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
        customApplication.sfMarketingCloudHandler = marketingCloudPushManager;
        int i6 = stateFlag;
        int i7 = ((i6 | 70) << 1) - (i6 ^ 70) - 1;
        stateIndex = i7 % 128;
        int i8 = i7 % 2;
    }

    /**
     * annecyLauncher is assigned before the parity test that follows, so the field holds the new
     * value whichever way that test goes.
     */
    public static void injectAnnecyLauncher(CustomApplication customApplication, AnnecyLauncher annecyLauncher) {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = i1 & 59;
        int i3 = (((i1 ^ 59) | i2) << 1) - ~-((i1 | 59) & ~i2) - 1;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        customApplication.annecyLauncher = annecyLauncher;
        if (i4 != 0) {
            throw null;
        }
        int i5 = stateFlag;
        int i6 = (((i5 ^ 25) | (i5 & 25)) << 1) - ((~i5 & 25) | (i5 & ~25));
        stateIndex = i6 % 128;
        int i7 = i6 % 2;
    }

    /**
     * The field name and the injected type differ here; to trace this dependency, match it by the
     * UserIdentityManager type in the constructor rather than by name.
     */
    public static void injectDynatrace(CustomApplication customApplication, UserIdentityManager userIdentityManager) {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = i1 | 25;
        int i3 = i2 << 1;
        int i4 = -(~(i1 & 25) & i2);
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        customApplication.dynatrace = userIdentityManager;
        int i7 = stateFlag;
        int i8 = (i7 & 57) - ~-(-(i7 | 57)) - 1;
        stateIndex = i8 % 128;
        int i9 = i8 % 2;
    }

    /**
     * The first sum equals stateFlag + 117. For example, with stateFlag 1: i2 = 1, (1|117)&~1 =
     * 116, and adding 1<<1 gives 118, which is stored as stateIndex. stateFlag is then derived
     * from that freshly written stateIndex.
     */
    public static void injectDma(CustomApplication customApplication, PushNotificationManager pushNotificationManager) {
        int i = 2 % 2;
        int i1 = stateFlag;
        int i2 = i1 & 117;
        int i3 = ((i1 | 117) & ~i2) + (i2 << 1);
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        customApplication.dma = pushNotificationManager;
        int i5 = stateIndex;
        int i6 = ((i5 | 1) << 1) - (i5 ^ 1);
        stateFlag = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unlike the earlier setters, this one reads stateIndex and writes stateFlag, so its counter
     * result depends on which setter ran before it.
     */
    public static void injectAppConfig(CustomApplication customApplication, AppConfig appConfig) {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = ((i1 ^ 117) | (i1 & 117)) << 1;
        int i3 = -((~i1 & 117) | (i1 & ~117));
        int i4 = (i2 & i3) + (i3 | i2);
        stateFlag = i4 % 128;
        int i5 = i4 % 2;
        customApplication.appConfig = appConfig;
        int i6 = stateIndex + 93;
        stateFlag = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * This is the last setter in the injectMembers order. The field is stored before the parity
     * test on the freshly computed stateFlag value.
     */
    public static void injectCustomSharedPreferences(CustomApplication customApplication, PreferencesStorage preferencesStorage) {
        int i = 2 % 2;
        int i1 = stateIndex;
        int i2 = i1 & 81;
        int i3 = -(-((i1 ^ 81) | i2));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        stateFlag = i4 % 128;
        int i5 = i4 % 2;
        customApplication.customSharedPreferences = preferencesStorage;
        if (i5 == 0) {
            throw null;
        }
    }
}
