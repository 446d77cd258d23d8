/*
 * Builds a PwaViewModel by pulling an auth info holder, a user info holder, an app config and an
 * analytics tracker from their Dagger providers and passing them to its constructor. get()
 * delegates to createViewModel(), which fetches the four dependencies in that order and hands them
 * to the static newInstance(). Every method also moves the two static counters, which all
 * instances share. Each new value is a counter plus a constant, reduced modulo 128, and the parity
 * of some of these sums picks the branch.
 */
package br.com.cysanex.dalrolia.legacy.features.webview.viewmodel;

import dalrolia.AnalyticsTracker;
import dalrolia.AppConfig;
import dalrolia.AuthInfoHolder;
import javax.inject.Provider;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class PwaViewModel_Factory implements Factory {
    // Counters that steer the branch arithmetic in the methods below.
    private static int flowCounter = 0;
    private static int flowState = 1;
    private final Provider<AppConfig> appConfigProvider;
    private final Provider<AuthInfoHolder> authenticationInfoProvider;
    private final Provider<AnalyticsTracker> analyticsProvider;
    private final Provider<UserInfoHolder> userInfoProvider;

    /**
     * Parameter order (auth, user, config, analytics) differs from the field declaration order, so
     * callers must match the parameters.
     */
    public PwaViewModel_Factory(Provider<AuthInfoHolder> authenticationInfoProvider, Provider<UserInfoHolder> userInfoProvider, Provider<AppConfig> appConfigProvider, Provider<AnalyticsTracker> analyticsProvider) {
        this.authenticationInfoProvider = authenticationInfoProvider;
        this.userInfoProvider = userInfoProvider;
        this.appConfigProvider = appConfigProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        // The counters start at 0 and 1 and only ever gain positive constants before % 128, so
        // they stay within 0..127. On a first call, flowState becomes 25.
        int i1 = flowCounter + 25;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        PwaViewModel model = createViewModel();
        int i3 = flowCounter;
        int i4 = i3 & 0x73;
        // The bits without overlap plus the doubled shared bits make the plain sum flowCounter +
        // 115.
        int i5 = ((i3 | 0x73) & ~i4) + (i4 << 1);
        flowState = i5 % 128;
        int i6 = i5 % 2;
        return model;
    }

    public PwaViewModel createViewModel() {
        int i = 2 % 2;
        int i1 = flowState;
        // Simplifies to flowState + 39, which is 64 from the first-call state of 25.
        int i2 = ((i1 ^ 0x27 | i1 & 0x27) << 1) - ~-(~i1 & 0x27 | i1 & ~0x27) - 1;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        AuthInfoHolder authenticationInfo = authenticationInfoProvider.get();
        int i4 = flowCounter;
        // This is flowCounter + 35, giving 99 on a first call. That is odd, so the else arm
        // fetches the user holder.
        int i5 = ((i4 | 0x23) << 1) - (i4 ^ 0x23);
        flowState = i5 % 128;
        UserInfoHolder userInfo;
        if (i5 % 2 == 0) {
            userInfo = userInfoProvider.get();
            int i6 = 35 / 0;
        } else {
            userInfo = userInfoProvider.get();
        }
        int i6 = flowState;
        int i7 = i6 & 0x6f;
        int i8 = i6 ^ 0x6f | i7;
        // i8 is the bitwise OR and (i7 & i8) is just i7, so i9 is flowState + 111. 99 + 111 = 210
        // leaves flowCounter at 82, which is even, so the else arm runs.
        int i9 = (i7 & i8) + (i8 | i7);
        flowCounter = i9 % 128;
        AppConfig appConfig;
        if (i9 % 2 != 0) {
            appConfig = appConfigProvider.get();
            int i10 = 98 / 0;
        } else {
            appConfig = appConfigProvider.get();
        }
        AnalyticsTracker analytics = analyticsProvider.get();
        int i10 = flowState;
        int i11 = i10 ^ 0x5d;
        int i12 = (i10 & 0x5d) << 1;
        // XOR plus doubled carries gives flowState + 93, so 192 % 128 = 64 on a first call.
        int i13 = (i11 ^ i12) + ((i12 & i11) << 1);
        flowCounter = i13 % 128;
        PwaViewModel model;
        if (i13 % 2 != 0) {
            model = newInstance(authenticationInfo, userInfo, appConfig, analytics);
            int i14 = 12 / 0;
        } else {
            model = newInstance(authenticationInfo, userInfo, appConfig, analytics);
        }
        // newInstance() has already moved flowState, to 105 on a first call. That gives 136 and
        // flowCounter 8, which is even, so the model is returned.
        int i14 = flowState + 31;
        flowCounter = i14 % 128;
        if (i14 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return model;
    }

    public static PwaViewModel newInstance(AuthInfoHolder authenticationInfo, UserInfoHolder userInfo, AppConfig appConfig, AnalyticsTracker analytics) {
        int i = 2 % 2;
        PwaViewModel pwaViewModel = new PwaViewModel(authenticationInfo, userInfo, appConfig, analytics);
        int i1 = flowCounter;
        // flowCounter + 41 gives 64 + 41 = 105 on a first call. That is odd, so the new instance
        // is returned.
        int i2 = ((i1 | 0x29) << 1) - (i1 ^ 0x29);
        flowState = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return pwaViewModel;
    }
}
