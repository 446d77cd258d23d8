/*
 * Builds GetMyCreditCardsUseCase objects for Dagger. get() calls createUseCase(), which pulls a
 * repository, a remote config manager and a user info holder from the three providers in that
 * order and hands them to the static newInstance(). Each call constructs a new use case with
 * `new`, so whether its dependencies are shared depends only on the providers supplied. The static
 * counters flowState and flowSeed are read and rewritten at nearly every step, and all instances
 * share them.
 */
package br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.creditcards.domain;

import dalrolia.MyCardsCoroutineSource;
import javax.inject.Provider;
import dalrolia.RemoteConfigManager;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

public final class GetMyCreditCardsUseCase_Factory implements Factory {
    // Counters that drive the parity checks in the methods below.
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Supplies the MyCardsCoroutineSource that is passed as the first constructor argument. It is
     * read once per createUseCase() call.
     */
    private final Provider<MyCardsCoroutineSource> repositoryProvider;

    private final Provider<RemoteConfigManager> remoteConfigProvider;

    private final Provider<UserInfoHolder> userInfoProvider;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowSeed;
        int i2 = (i1 ^ 0x39) - ~((i1 & 0x39) << 1) - 1;
        flowState = i2 % 128;
        if (i2 % 2 != 0) {
            createUseCase();
            throw null;
        }
        GetMyCreditCardsUseCase getMyCreditCardsUseCase = createUseCase();
        int i3 = flowSeed + 41;
        flowState = i3 % 128;
        int i4 = i3 % 2;
        return getMyCreditCardsUseCase;
    }

    /**
     * Stores the three providers without calling them, so nothing is resolved until get() or
     * createUseCase() runs.
     */
    public GetMyCreditCardsUseCase_Factory(Provider<MyCardsCoroutineSource> repositoryProvider,
                                           Provider<RemoteConfigManager> remoteConfigProvider,
                                           Provider<UserInfoHolder> userInfoProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.userInfoProvider = userInfoProvider;
    }

    /**
     * Resolves dependencies in a fixed order (repository, then remote config, then user info) with
     * a counter update between steps. It then constructs the use case through newInstance().
     */
    public GetMyCreditCardsUseCase createUseCase() {
        int i = 2 % 2;
        int i1 = flowSeed;
        int i2 = (i1 ^ 0x79) + ((i1 & 0x79) << 1);
        flowState = i2 % 128;
        int i3 = i2 % 2;
        MyCardsCoroutineSource myCardsCoroutineSource = repositoryProvider.get();
        int i4 = flowState;
        int i5 = -2 - ~(((i4 | 0x62) << 1) - (i4 ^ 0x62));
        flowSeed = i5 % 128;
        RemoteConfigManager remoteConfigManager;
        if (i5 % 2 == 0) {
            remoteConfigManager = remoteConfigProvider.get();
            int i6 = 37 / 0;
        } else {
            remoteConfigManager = remoteConfigProvider.get();
        }
        UserInfoHolder userInfoHolder = userInfoProvider.get();
        int i6 = flowState;
        int i7 = (i6 | 0x2f) << 1;
        int i8 = -(i6 ^ 0x2f);
        int i9 = (i7 & i8) + (i8 | i7);
        flowSeed = i9 % 128;
        int i10 = i9 % 2;
        GetMyCreditCardsUseCase newInstance = newInstance(myCardsCoroutineSource, remoteConfigManager, userInfoHolder);
        int i11 = flowState;
        int i12 = (i11 & ~0x3b | ~i11 & 0x3b) + ((i11 & 0x3b) << 1);
        flowSeed = i12 % 128;
        if (i12 % 2 == 0) {
            int i13 = 21 / 0;
        }
        return newInstance;
    }

    /**
     * Static entry point that builds the use case directly from ready instances, without
     * providers. The arguments go to the constructor in the order they are received.
     */
    public static GetMyCreditCardsUseCase newInstance(MyCardsCoroutineSource myCardsRepository, RemoteConfigManager remoteConfigManager, UserInfoHolder userInfoHolder) {
        int i = 2 % 2;
        GetMyCreditCardsUseCase getMyCreditCardsUseCase = new GetMyCreditCardsUseCase(myCardsRepository, remoteConfigManager, userInfoHolder);
        int i1 = flowState;
        int i2 = i1 & ~0x57 | ~i1 & 0x57;
        int i3 = -(-((i1 & 0x57) << 1));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        flowSeed = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 14 / 0;
        }
        return getMyCreditCardsUseCase;
    }
}
