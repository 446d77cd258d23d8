/*
 * Builds InstallmentManagerImpl from a user info holder, a SimulationStateStore, an
 * InstallmentsApi and a CoroutineDispatcher obtained from Dagger providers. get() calls
 * createManager(), which pulls the four dependencies in that order and passes them to the static
 * newInstance(). All three methods update the two static counters, which every instance shares.
 * Each update is a counter plus a constant modulo 128, and the parity of some of those sums
 * selects a branch.
 */
package br.com.cysanex.dalrolia.parcele.data.local;

import dalrolia.InstallmentsApi;
import javax.inject.Provider;
import dalrolia.SimulationStateStore;
import dalrolia.UserInfoHolder;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineDispatcher;

public final class InstallmentManagerImpl_Factory implements Factory {
    // Counters that steer the branch arithmetic in the methods below.
    private static int flowState = 1;
    private static int flowCounter;
    /**
     * Typed as SimulationStateStore despite its name; its value becomes the constructor's second
     * argument.
     */
    private final Provider<SimulationStateStore> installmentCacheProvider;
    private final Provider<CoroutineDispatcher> ioDispatcherProvider;
    private final Provider<InstallmentsApi> remoteProvider;
    private final Provider<UserInfoHolder> userInfoProvider;

    /**
     * Parameter order here matches the order newInstance() passes to the constructor.
     */
    public InstallmentManagerImpl_Factory(Provider<UserInfoHolder> userInfoProvider, Provider<SimulationStateStore> installmentCacheProvider, Provider<InstallmentsApi> remoteProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
        this.userInfoProvider = userInfoProvider;
        this.installmentCacheProvider = installmentCacheProvider;
        this.remoteProvider = remoteProvider;
        this.ioDispatcherProvider = ioDispatcherProvider;
    }

    @Override
    public Object get() {
        int i = 2 % 2;
        int i1 = flowState;
        int i2 = i1 & 0x17;
        int i3 = (i1 ^ 0x17 | i2) << 1;
        int i4 = -((i1 | 0x17) & ~i2);
        // i3 is twice the OR and i4 is minus the XOR, which together make the plain sum flowState
        // + 23. That is 24 from the initial state.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        flowCounter = i5 % 128;
        int i6 = i5 % 2;
        InstallmentManagerImpl installmentManagerImplCreateManager = createManager();
        int i7 = flowCounter;
        int i8 = i7 & 7;
        int i9 = -(-(i7 ^ 7 | i8));
        // Equals flowCounter + 7. On a first call 126 + 7 = 133 gives flowState 5, which is odd,
        // so the manager is returned.
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        flowState = i10 % 128;
        if (i10 % 2 == 0) {
            throw null;
        }
        return installmentManagerImplCreateManager;
    }

    public InstallmentManagerImpl createManager() {
        int i = 2 % 2;
        // 24 + 79 = 103 on a first call, which is odd, so control skips the block and reaches the
        // provider call after it.
        int i1 = flowCounter + 79;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            UserInfoHolder userInfoHolder = userInfoProvider.get();
            throw null;
        }
        UserInfoHolder userInfoHolder = userInfoProvider.get();
        int i2 = flowCounter;
        int i3 = i2 & 0x3f;
        int i4 = (i2 ^ 0x3f | i3) << 1;
        int i5 = -((i2 | 0x3f) & ~i3);
        // The same sum identity gives flowCounter + 63, which is 87 on a first call. That is odd,
        // so the else arm fetches the store.
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        flowState = i6 % 128;
        SimulationStateStore simulationStateStore;
        Provider<InstallmentsApi> remoteProvider;
        if (i6 % 2 == 0) {
            simulationStateStore = installmentCacheProvider.get();
            // Only the provider reference is copied inside the arms, so both arms share the single
            // get() call after they join.
            remoteProvider = this.remoteProvider;
            int i7 = 58 / 0;
        } else {
            simulationStateStore = installmentCacheProvider.get();
            remoteProvider = this.remoteProvider;
        }
        InstallmentsApi installmentsApi = remoteProvider.get();
        CoroutineDispatcher ioDispatcher = ioDispatcherProvider.get();
        int i7 = flowCounter;
        // -~x - 1 is x, so this is (i7 & 0x2f) + (i7 | 0x2f), the plain sum flowCounter + 47.
        int i8 = (i7 & 0x2f) - ~(i7 | 0x2f) - 1;
        flowState = i8 % 128;
        int i9 = i8 % 2;
        InstallmentManagerImpl installmentManagerImplNewInstance = newInstance(userInfoHolder, simulationStateStore, installmentsApi, ioDispatcher);
        int i10 = flowState;
        int i11 = (i10 | 0x3f) << 1;
        int i12 = -(~i10 & 0x3f | i10 & ~0x3f);
        // flowState + 63, read after newInstance() set flowState to 63 on a first call. That gives
        // 126, which is even, so the manager is returned.
        int i13 = ((i11 | i12) << 1) - (i12 ^ i11);
        flowCounter = i13 % 128;
        if (i13 % 2 != 0) {
            int i14 = 19 / 0;
        }
        return installmentManagerImplNewInstance;
    }

    public static InstallmentManagerImpl newInstance(UserInfoHolder userInfoHolder, SimulationStateStore installmentCache, InstallmentsApi remote, CoroutineDispatcher ioDispatcher) {
        int i = 2 % 2;
        InstallmentManagerImpl installmentManagerImpl = new InstallmentManagerImpl(userInfoHolder, installmentCache, remote, ioDispatcher);
        // flowCounter + 39, which is 24 + 39 = 63 on a first call.
        int i1 = flowCounter + 39;
        flowState = i1 % 128;
        int i2 = i1 % 2;
        return installmentManagerImpl;
    }
}
