/*
 * Fills the injectable fields of GateActivity from eight providers given to the constructor.
 * injectMembers(Object) casts its argument and forwards to the typed overload. That overload sets
 * the seven BaseActivity fields through BaseActivity_MembersInjector in a fixed order: analytics
 * HUD, router, shared preferences, encrypted storage, remote config, audit info handler, then
 * loading provider. It sets the chat field through injectChat last. The static state and
 * shadowState counters are rewritten between steps, and every injector instance shares them.
 */
package br.com.cysanex.dalrolia.authentication.features.gate.ui;

import br.com.cysanex.dalrolia.commons.activity.BaseActivity_MembersInjector;
import br.com.cysanex.dalrolia.commons.activity.DefaultLoadingProvider;
import br.com.cysanex.dalrolia.security.network.audit.info.AuditInfoHandler;

import dalrolia.AnalyticsHudController;
import dalrolia.DataStorage;
import dalrolia.PreferencesStorage;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.Router;
import dalrolia.SessionManager;

import dagger.MembersInjector;

public final class GateActivity_MembersInjector implements MembersInjector {
    private static int state;
    private static int shadowState = 1;
    private final Provider<AnalyticsHudController> analyticsHudManagerProvider;
    private final Provider<Router> routerProvider;
    private final Provider<PreferencesStorage> customSharedPreferencesProvider;
    private final Provider<DataStorage> encryptedStorageProvider;
    private final Provider<RemoteConfigManager> customRemoteConfigProvider;
    private final Provider<AuditInfoHandler> auditInfoHandlerProvider;
    private final Provider<DefaultLoadingProvider> defaultLoadingProvider;
    private final Provider<SessionManager> chatProvider;

    @Override
    public void injectMembers(Object instance) {
        int i = 2 % 2;
        int i1 = state;
        // i2 is twice (state | 0xf) and i3 is minus (state ^ 0xf), so i4 is state + 15; from the
        // initial 0 it is 15.
        int i2 = (i1 ^ 0xf | i1 & 0xf) << 1;
        int i3 = -(~i1 & 0xf | i1 & ~0xf);
        int i4 = (i2 & i3) + (i3 | i2);
        shadowState = i4 % 128;
        int i5 = i4 % 2;
        injectMembers((GateActivity) instance);
        int i6 = shadowState;
        int i7 = i6 & 0x5d;
        // This is the sum of shadowState and 0x5d, written as i7 + ((i6 ^ 0x5d) | i7); from 69 it
        // is 162, stored as state 34.
        int i8 = i7 - ~(i6 ^ 0x5d | i7) - 1;
        state = i8 % 128;
        int i9 = i8 % 2;
    }

    public GateActivity_MembersInjector(Provider<AnalyticsHudController> analyticsHudManagerProvider,
            Provider<Router> routerProvider, Provider<PreferencesStorage> customSharedPreferencesProvider,
            Provider<DataStorage> encryptedStorageProvider, Provider<RemoteConfigManager> customRemoteConfigProvider,
            Provider<AuditInfoHandler> auditInfoHandlerProvider,
            Provider<DefaultLoadingProvider> defaultLoadingProvider, Provider<SessionManager> chatProvider) {
        this.analyticsHudManagerProvider = analyticsHudManagerProvider;
        this.routerProvider = routerProvider;
        this.customSharedPreferencesProvider = customSharedPreferencesProvider;
        this.encryptedStorageProvider = encryptedStorageProvider;
        this.customRemoteConfigProvider = customRemoteConfigProvider;
        this.auditInfoHandlerProvider = auditInfoHandlerProvider;
        this.defaultLoadingProvider = defaultLoadingProvider;
        this.chatProvider = chatProvider;
    }

    public void injectMembers(GateActivity gateActivity) {
        int i = 2 % 2;
        int i1 = state;
        // Adds 0x77 to state; from 0, shadowState becomes 119.
        int i2 = (i1 ^ 0x77) + ((i1 & 0x77) << 1);
        shadowState = i2 % 128;
        int i3 = i2 % 2;
        BaseActivity_MembersInjector.injectAnalyticsHudManager(gateActivity, analyticsHudManagerProvider.get());
        int i4 = state;
        int i5 = (i4 ^ 0x20) + ((i4 & 0x20) << 1) - 1;
        shadowState = i5 % 128;
        if (i5 % 2 == 0) {
            BaseActivity_MembersInjector.injectRouter(gateActivity, routerProvider.get());
            throw null;
        }
        BaseActivity_MembersInjector.injectRouter(gateActivity, routerProvider.get());
        BaseActivity_MembersInjector.injectCustomSharedPreferences(gateActivity, customSharedPreferencesProvider.get());
        Provider<DataStorage> encryptedStorageProvider = this.encryptedStorageProvider;
        int i6 = state;
        // a - ~b - 1 equals a + b, so i7 is state + 0x23; from 0 it is 35.
        int i7 = (i6 ^ 0x23) - ~-(-((i6 & 0x23) << 1)) - 1;
        shadowState = i7 % 128;
        int i8 = i7 % 2;
        BaseActivity_MembersInjector.injectEncryptedStorage(gateActivity, encryptedStorageProvider.get());
        RemoteConfigManager remoteConfig = customRemoteConfigProvider.get();
        int i9 = shadowState;
        // i10 is the XOR and i11 twice the AND of shadowState and 0x2d, so i12 is their sum: 35 +
        // 45 = 80.
        int i10 = i9 & ~0x2d | ~i9 & 0x2d;
        int i11 = -(-((i9 & 0x2d) << 1));
        int i12 = (i10 ^ i11) + ((i11 & i10) << 1);
        state = i12 % 128;
        if (i12 % 2 != 0) {
            BaseActivity_MembersInjector.injectCustomRemoteConfig(gateActivity, remoteConfig);
            AuditInfoHandler handler = auditInfoHandlerProvider.get();
            ((Object) null).hashCode();
            throw null;
        }
        BaseActivity_MembersInjector.injectCustomRemoteConfig(gateActivity, remoteConfig);
        BaseActivity_MembersInjector.injectAuditInfoHandler(gateActivity, auditInfoHandlerProvider.get());
        BaseActivity_MembersInjector.injectDefaultLoadingProvider(gateActivity, defaultLoadingProvider.get());
        int i13 = state;
        // The same identity gives state + 0x11; from 80 this is 97.
        int i14 = (i13 & ~0x11 | ~i13 & 0x11) - ~-(-((i13 & 0x11) << 1)) - 1;
        shadowState = i14 % 128;
        if (i14 % 2 == 0) {
            injectChat(gateActivity, chatProvider.get());
            int i15 = 89 / 0;
        } else {
            injectChat(gateActivity, chatProvider.get());
        }
        int i15 = state;
        int i16 = i15 & 0x11;
        // i16 plus the OR of the XOR with i16 again sums state and 0x11; after injectChat has set
        // state to 52, this is 69.
        int i17 = i16 + (i15 ^ 0x11 | i16);
        shadowState = i17 % 128;
        if (i17 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Writes GateActivity.chat directly, so that field cannot be private; being static, it can be
     * called without an injector instance.
     */
    public static void injectChat(GateActivity gateActivity, SessionManager chat) {
        int i = 2 % 2;
        int i1 = state;
        int i2 = (i1 & 0x27) + (i1 | 0x27);
        shadowState = i2 % 128;
        int i3 = i2 % 2;
        gateActivity.chat = chat;
        int i4 = shadowState;
        // (a & b) - ~(a | b) - 1 equals a + b, so i5 is shadowState + 0x3d; from 119 it is 180,
        // stored as state 52.
        int i5 = (i4 & 0x3d) - ~(i4 | 0x3d) - 1;
        state = i5 % 128;
        int i6 = i5 % 2;
    }
}
