/*
 * Builds BlockingReasonViewModel objects for Dagger from two providers. get() calls
 * createViewModel(), which fetches an AnalyticsTracker first and a BlockingReasonDataUseCase
 * second, then hands both to the static newInstance(), the one place the constructor is called.
 * Each provider is asked once per view model. Before and after these steps the static counters are
 * reset to the other counter plus a constant, modulo 128, and the parity of some results picks the
 * path taken. Because the counters are static, every factory instance advances the same pair.
 */
package br.com.cysanex.dalrolia.card.features.blockingreason.viewmodel;

import br.com.cysanex.dalrolia.card.features.blockingreason.domain.BlockingReasonDataUseCase;

import dalrolia.AnalyticsTracker;
import javax.inject.Provider;

import dagger.internal.Factory;

public final class BlockingReasonViewModel_Factory implements Factory {
    // Counters driving the opaque branch checks in every method.
    private static int activeState = 1;
    /**
     * Source of the first constructor argument.
     */
    private final Provider<AnalyticsTracker> analyticsProvider;
    private static int pendingState;
    /**
     * Source of the second constructor argument.
     */
    private final Provider<BlockingReasonDataUseCase> useCaseProvider;

    @Override
    public Object get() {
        int i = (1 + 107) % 2;
        // From the initial pendingState 0 this gives 91, so activeState becomes 91 and the odd
        // value takes the normal path below.
        int i2 = pendingState + 91;
        activeState = i2 % 128;
        if (i2 % 2 == 0) {
            createViewModel();
            ((Object) null).hashCode();
            throw null;
        }
        BlockingReasonViewModel createViewModel = createViewModel();
        int i3 = pendingState;
        int i4 = i3 & 87;
        int i5 = i3 ^ 87 | i4;
        int i6 = (i4 ^ i5) + ((i5 & i4) << 1);
        activeState = i6 % 128;
        if (i6 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return createViewModel;
    }

    public BlockingReasonViewModel_Factory(Provider<AnalyticsTracker> analyticsProvider2, Provider<BlockingReasonDataUseCase> useCaseProvider2) {
        this.analyticsProvider = analyticsProvider2;
        this.useCaseProvider = useCaseProvider2;
    }

    public BlockingReasonViewModel createViewModel() {
        int i = (1 + 37) % 2;
        int i2 = activeState;
        int i3 = (i2 | 107) << 1;
        int i4 = -(i2 ^ 107);
        // i3 is 2*(x|107) and i4 is -(x^107), and the doubled-or minus xor form adds them to give
        // activeState + 107. For example 91 becomes 198, stored as pendingState 70.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        pendingState = i5 % 128;
        int i6 = i5 % 2;
        AnalyticsTracker analyticsTracker = this.analyticsProvider.get();
        if (i6 != 0) {
            int unused = 82 / 0;
        }
        int i7 = pendingState;
        int i8 = i7 & 107;
        int i9 = i7 ^ 107 | i8;
        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
        activeState = i10 % 128;
        BlockingReasonDataUseCase blockingReasonDataUseCase = this.useCaseProvider.get();
        if (i10 % 2 == 0) {
            int unused = 44 / 0;
        }
        int i11 = activeState;
        int i12 = i11 & 93;
        int i13 = (i11 | 93) & ~i12;
        int i14 = i12 << 1;
        // i13 is x^93 and i14 holds the carries 2*(x&93), so the sum is activeState + 93.
        int i15 = (i13 ^ i14) + ((i13 & i14) << 1);
        pendingState = i15 % 128;
        int i16 = i15 % 2;
        // The argument order must match the constructor: analytics first, then the use case.
        BlockingReasonViewModel blockingReasonViewModel = newInstance(analyticsTracker, blockingReasonDataUseCase);
        int i17 = pendingState;
        int i18 = i17 & 11;
        int i19 = i17 ^ 11 | i18;
        int i20 = (i18 ^ i19) + ((i19 & i18) << 1);
        activeState = i20 % 128;
        if (i20 % 2 == 0) {
            throw null;
        }
        return blockingReasonViewModel;
    }

    public static BlockingReasonViewModel newInstance(AnalyticsTracker analytics, BlockingReasonDataUseCase useCase) {
        int i = (1 + 27) % 2;
        // The constructor call does not depend on the counters; the update that follows sets
        // activeState to pendingState + 39.
        BlockingReasonViewModel blockingReasonViewModel = new BlockingReasonViewModel(analytics, useCase);
        int i2 = pendingState;
        int i3 = i2 & 39;
        int i4 = (i2 | 39) & ~i3;
        int i5 = i3 << 1;
        int i6 = (i4 ^ i5) + ((i4 & i5) << 1);
        activeState = i6 % 128;
        int i7 = i6 % 2;
        return blockingReasonViewModel;
    }
}
