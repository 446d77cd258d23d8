/*
 * Builds BlockingReasonRepositoryImpl objects for Dagger. get() calls createImpl(), which takes a
 * BlockingReasonRepository from the injected provider and passes it to the static newInstance(),
 * the only place the constructor runs. Between these steps the two static counters are rewritten
 * in turn. Each new value is the other counter plus a fixed constant, reduced modulo 128, and the
 * pair is shared by every instance of this factory.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.data;

import dalrolia.BlockingReasonRepository;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockingReasonRepositoryImpl_Factory implements Factory {
    // Counters driving the opaque branch checks in every method.
    private static int activeState = 1;
    private static int pendingState;
    /**
     * Asked for a repository on each createImpl() call, so one provider call happens for each
     * object built.
     */
    private final Provider<BlockingReasonRepository> dataSourceProvider;

    @Override
    public Object get() {
        int i = (1 + 101) % 2;
        int i2 = activeState + 21;
        pendingState = i2 % 128;
        int i3 = i2 % 2;
        BlockingReasonRepositoryImpl createImpl = createImpl();
        int i4 = activeState;
        int i5 = i4 & 83;
        // This is activeState + 83 in bitwise form: (x|83)&~(x&83) is x^83, and subtracting
        // ~(2*(x&83)) and then 1 adds 2*(x&83). For x = 75 this gives 158, stored as 30.
        int i6 = ((i4 | 83) & ~i5) - ~(i5 << 1) - 1;
        pendingState = i6 % 128;
        int i7 = i6 % 2;
        return createImpl;
    }

    public BlockingReasonRepositoryImpl_Factory(Provider<BlockingReasonRepository> dataSourceProvider2) {
        this.dataSourceProvider = dataSourceProvider2;
    }

    /**
     * Starting from activeState 1 and pendingState 0, a first get() sets pendingState to 22. Here
     * activeState then becomes 103 and then 123, newInstance sets pendingState to 32, and this
     * method ends with activeState at 75.
     */
    public BlockingReasonRepositoryImpl createImpl() {
        int i = (1 + 89) % 2;
        int i2 = pendingState;
        int i3 = i2 & 81;
        int i4 = i2 ^ 81 | i3;
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        activeState = i5 % 128;
        int i6 = i5 % 2;
        BlockingReasonRepository dataSource = this.dataSourceProvider.get();
        int i7 = pendingState;
        int i8 = (i7 & 101) - ~(i7 | 101) - 1;
        activeState = i8 % 128;
        int i9 = i8 % 2;
        BlockingReasonRepositoryImpl newInstance = newInstance(dataSource);
        int i10 = pendingState + 43;
        activeState = i10 % 128;
        int i11 = i10 % 2;
        return newInstance;
    }

    public static BlockingReasonRepositoryImpl newInstance(BlockingReasonRepository dataSource) {
        int i = (1 + 93) % 2;
        BlockingReasonRepositoryImpl blockingReasonRepositoryImpl = new BlockingReasonRepositoryImpl(dataSource);
        int i2 = activeState + 37;
        pendingState = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return blockingReasonRepositoryImpl;
    }
}
