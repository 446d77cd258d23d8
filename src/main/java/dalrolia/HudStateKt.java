/*
 * Remembers an AnalyticsHUDState across recompositions. It creates a swipeable state with initial
 * value 1. It then obtains a coroutine scope tied to the composition by remembering a
 * CompositionScopedCoroutineScopeCanceller. On first composition it builds the AnalyticsHUDState
 * from those two and stores it in the composer's slot; later calls return the stored instance. The
 * start and end group calls must stay paired and in this order so stored slots line up, while two
 * static ints are advanced between steps.
 */
package dalrolia;

import androidx.compose.material.SwipeableKt;
import androidx.compose.material.SwipeableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;

import br.com.cysanex.dalrolia.commons.features.developermenu.features.analytics.ui.AnalyticsHUDState;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class HudStateKt {
    private static int hudFlowCounter;
    /**
     * Starts at 1 but is written before it is read, since the first step reads hudFlowCounter.
     */
    private static int hudFlowSeed = 1;

    /**
     * changed is passed on only to the trace event. Every remembered value lives in the given
     * composer's slots.
     */
    public static final AnalyticsHUDState rememberHudState(Composer composer, int changed) {
        int whenMod = 2 % 2;
        int seed = hudFlowCounter;
        int shift = (seed ^ 35 | seed & 35) << 1;
        int neg = -(~seed & 35 | seed & ~35);
        // (a & b) + (a | b) is a + b, so this is seed + 35; the first call stores 0 + 35 = 35.
        int sum = (shift & neg) + (neg | shift);
        hudFlowSeed = sum % 128;
        if (sum % 2 == 0) {
            composer.startReplaceableGroup(-1084889237);
            throw null;
        }
        // Outer group, closed by the last endReplaceableGroup before return. Its key must stay
        // fixed so the stored values are found again on recomposition.
        composer.startReplaceableGroup(-1084889237);
        ComposerKt.sourceInformation(composer, "C(rememberHudState)");
        // The trace start is emitted only while tracing is active, and the closing trace check
        // mirrors this one.
        if (ComposerKt.isTraceInProgress()) {
            int seed1 = hudFlowCounter;
            // This equals seed + 29.
            int sum1 = (seed1 & 29) + (seed1 | 29);
            hudFlowSeed = sum1 % 128;
            int whenSum1 = sum1 % 2;
            ComposerKt.traceEventStart(-1084889237, changed, -1, "br.com.cysanex.dalrolia.commons.features.developermenu.features.analytics.ui.rememberHudState (AnalyticsHUDState.kt:59)");
            int seed2 = hudFlowSeed;
            int sum2 = (seed2 ^ 89) + ((seed2 & 89) << 1);
            hudFlowCounter = sum2 % 128;
            if (sum2 % 2 != 0) {
                int pad = 3 % 3;
            }
        }
        Integer initialValue = 1;
        int seed3 = hudFlowCounter;
        int sum3 = (seed3 & 102) + (seed3 | 102) - 1;
        hudFlowSeed = sum3 % 128;
        SwipeableState rememberSwipeableState;
        if (sum3 % 2 == 0) {
            rememberSwipeableState = SwipeableKt.rememberSwipeableState(initialValue, null, null, composer, 6, 6);
            composer.startReplaceableGroup(773894976);
            int pad2 = 26 / 0;
        } else {
            rememberSwipeableState = SwipeableKt.rememberSwipeableState(initialValue, null, null, composer, 6, 6);
            // Opens the group around the coroutine scope; it is closed right after the scope is
            // read.
            composer.startReplaceableGroup(773894976);
        }
        int seed4 = hudFlowCounter;
        int sum4 = (seed4 ^ 56) + ((seed4 & 56) << 1) - 1;
        hudFlowSeed = sum4 % 128;
        if (sum4 % 2 == 0) {
            ComposerKt.sourceInformation(composer, "CC(rememberCoroutineScope)488@20446L144:Effects.kt#9igjgp");
            composer.startReplaceableGroup(-492369756);
            throw null;
        }
        ComposerKt.sourceInformation(composer, "CC(rememberCoroutineScope)488@20446L144:Effects.kt#9igjgp");
        // Inner remember group, closed after the canceller is stored or reused.
        composer.startReplaceableGroup(-492369756);
        ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
        Object rememberedValue = composer.rememberedValue();
        int seed5 = hudFlowCounter;
        int sum5 = ((seed5 ^ 123 | seed5 & 123) << 1) - ~-(~seed5 & 123 | seed5 & ~123) - 1;
        hudFlowSeed = sum5 % 128;
        if (sum5 % 2 == 0) {
            Composer.Companion.getEmpty();
            ((Object) null).hashCode();
            throw null;
        }
        // The scope and canceller are created only while the slot is still empty. Later calls
        // reuse the stored canceller, so the same scope survives recomposition.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            CoroutineScope createCompositionCoroutineScope = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(createCompositionCoroutineScope);
            int seed6 = hudFlowSeed;
            int shift6 = (seed6 | 29) << 1;
            int neg6 = -(seed6 ^ 29);
            int sum6 = (shift6 & neg6) + (neg6 | shift6);
            hudFlowCounter = sum6 % 128;
            int whenSum6 = sum6 % 2;
            composer.updateRememberedValue(canceller);
            int seed7 = hudFlowSeed;
            int sum7 = -2 - ~((seed7 & 72) + (seed7 | 72));
            hudFlowCounter = sum7 % 128;
            if (sum7 % 2 != 0) {
                int pad3 = 3 / 5;
            }
            rememberedValue = canceller;
        }
        composer.endReplaceableGroup();
        // The cast holds because this slot is only ever filled with a canceller in this function.
        CompositionScopedCoroutineScopeCanceller compositionScopedCoroutineScopeCanceller = (CompositionScopedCoroutineScopeCanceller) rememberedValue;
        int seed8 = hudFlowCounter;
        int sum8 = ((seed8 | 88) << 1) - (seed8 ^ 88) - 1;
        hudFlowSeed = sum8 % 128;
        if (sum8 % 2 == 0) {
            compositionScopedCoroutineScopeCanceller.getCoroutineScope();
            composer.endReplaceableGroup();
            ((Object) null).hashCode();
            throw null;
        }
        CoroutineScope coroutineScope = compositionScopedCoroutineScopeCanceller.getCoroutineScope();
        composer.endReplaceableGroup();
        // Second remember group, closed once the HUD state has been read.
        composer.startReplaceableGroup(-492369756);
        ComposerKt.sourceInformation(composer, "CC(remember):Composables.kt#9igjgp");
        int seed9 = hudFlowCounter;
        int mask9 = seed9 & 11;
        int neg9 = -(-(seed9 ^ 11 | mask9));
        int sum9 = (mask9 & neg9) + (neg9 | mask9);
        hudFlowSeed = sum9 % 128;
        int whenSum9 = sum9 % 2;
        Object rememberedValue2 = composer.rememberedValue();
        Composer.Companion companion2 = Composer.Companion;
        int seed10 = hudFlowCounter;
        int sum10 = (seed10 ^ 9) + ((seed10 & 9) << 1);
        hudFlowSeed = sum10 % 128;
        int whenSum10 = sum10 % 2;
        // The HUD state is built once and then reused, so later swipeable-state or scope values do
        // not replace it.
        if (rememberedValue2 == companion2.getEmpty()) {
            rememberedValue2 = new AnalyticsHUDState(rememberSwipeableState, coroutineScope);
            int seed11 = hudFlowSeed;
            int mask11 = seed11 & 27;
            int sum11 = ((seed11 ^ 27 | mask11) << 1) - ~-((seed11 | 27) & ~mask11) - 1;
            hudFlowCounter = sum11 % 128;
            int whenSum11 = sum11 % 2;
            composer.updateRememberedValue(rememberedValue2);
            int seed12 = hudFlowSeed;
            int sum12 = (seed12 ^ 33) + ((seed12 & 33) << 1);
            hudFlowCounter = sum12 % 128;
            int whenSum12 = sum12 % 2;
        }
        composer.endReplaceableGroup();
        AnalyticsHUDState aNHUDState = (AnalyticsHUDState) rememberedValue2;
        int seed13 = hudFlowSeed;
        int xor13 = seed13 ^ 3;
        int shift13 = -(-((seed13 & 3) << 1));
        int sum13 = (xor13 ^ shift13) + ((shift13 & xor13) << 1);
        hudFlowCounter = sum13 % 128;
        int whenSum13 = sum13 % 2;
        // Closes the trace event opened above, under the same tracing condition.
        if (ComposerKt.isTraceInProgress()) {
            int seed14 = hudFlowCounter;
            int sum14 = ((seed14 | 101) << 1) - (seed14 ^ 101);
            hudFlowSeed = sum14 % 128;
            if (sum14 % 2 == 0) {
                ComposerKt.traceEventEnd();
                throw null;
            }
            ComposerKt.traceEventEnd();
            int sum15 = hudFlowCounter + 73;
            hudFlowSeed = sum15 % 128;
            int whenSum15 = sum15 % 2;
        }
        // Closes the outer group opened at the start, leaving every start matched by an end.
        composer.endReplaceableGroup();
        int seed16 = hudFlowSeed;
        int mask16 = seed16 & 101;
        int or16 = seed16 ^ 101 | mask16;
        // Twice the or minus the xor of mask16 and or16 gives seed + 101.
        int sum16 = ((mask16 | or16) << 1) - (or16 ^ mask16);
        hudFlowCounter = sum16 % 128;
        int whenSum16 = sum16 % 2;
        // The returned instance is the stored one, identical across recompositions of the same
        // call site.
        return aNHUDState;
    }
}
