/*
 * Builds BlockingReasonDataUseCase objects for Dagger. get() calls createUseCase(), which fetches
 * a BlockingReasonDataSource from the injected provider and passes it to the static newInstance(),
 * which runs the constructor. Each step first sets one static counter to the other plus a
 * constant, modulo 128, and the parity of that sum chooses the branch taken. The counters are
 * shared across all instances of this factory.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.domain;

import dalrolia.BlockingReasonDataSource;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockingReasonDataUseCase_Factory implements Factory {
    // Counters driving the opaque branch checks in every method.
    private static int activeState = 1;
    private static int pendingState;
    /**
     * Queried once per createUseCase() call; the factory keeps no object of its own.
     */
    private final Provider<BlockingReasonDataSource> repositoryProvider;

    @Override
    public Object get() {
        int i = (1 + 79) % 2;
        int i2 = pendingState;
        int i3 = i2 & ~29 | ~i2 & 29;
        int i4 = (i2 & 29) << 1;
        // i3 is x^29 and i4 holds the carries 2*(x&29), so their sum, written as xor plus shifted
        // and, is pendingState + 29. pendingState 0 gives 29.
        int i5 = (i3 ^ i4) + ((i4 & i3) << 1);
        activeState = i5 % 128;
        int i6 = i5 % 2;
        BlockingReasonDataUseCase createUseCase = createUseCase();
        int i7 = pendingState;
        int i8 = i7 & ~3 | ~i7 & 3;
        int i9 = (i7 & 3) << 1;
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        activeState = i10 % 128;
        if (i10 % 2 == 0) {
            int unused = 18 / 0;
        }
        return createUseCase;
    }

    public BlockingReasonDataUseCase_Factory(Provider<BlockingReasonDataSource> repositoryProvider2) {
        this.repositoryProvider = repositoryProvider2;
    }

    public BlockingReasonDataUseCase createUseCase() {
        int i = (1 + 47) % 2;
        int i2 = activeState;
        int i3 = i2 & 41;
        int i4 = i2 ^ 41 | i3;
        // (x&41)+(x|41) equals x+41. activeState 1 gives 42, so pendingState becomes 42 and the
        // even value falls through to the provider call below.
        int i5 = (i3 & i4) + (i4 | i3);
        pendingState = i5 % 128;
        if (i5 % 2 != 0) {
            BlockingReasonDataSource repository = this.repositoryProvider.get();
            throw null;
        }
        BlockingReasonDataSource repository = this.repositoryProvider.get();
        int i6 = activeState;
        int i7 = (i6 & 69) + (i6 | 69);
        pendingState = i7 % 128;
        if (i7 % 2 != 0) {
            newInstance(repository);
            throw null;
        }
        return newInstance(repository);
    }

    public static BlockingReasonDataUseCase newInstance(BlockingReasonDataSource repository) {
        int i = (1 + 21) % 2;
        BlockingReasonDataUseCase blockingReasonDataUseCase = new BlockingReasonDataUseCase(repository);
        int i2 = activeState;
        int i3 = i2 | 81;
        int i4 = i3 << 1;
        int i5 = -(~(i2 & 81) & i3);
        // i4 is 2*(x|81) and i5 is -(x^81), and their sum 2*(x|81)-(x^81) equals x+81, so
        // pendingState receives activeState + 81.
        int i6 = (i4 & i5) + (i5 | i4);
        pendingState = i6 % 128;
        int i7 = i6 % 2;
        return blockingReasonDataUseCase;
    }
}
