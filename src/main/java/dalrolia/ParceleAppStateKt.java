/*
 * Supplies a composable factory that returns one ParceleAppState per navigation controller, kept
 * across recompositions in the Compose slot table. The caller passes a Composer plus change and
 * default bit masks. When bit 0 of the default mask is set, a freshly remembered NavHostController
 * replaces the given one. The state object is built from the controller and router only when the
 * controller changed or nothing is stored yet; otherwise the stored instance is returned. Two
 * static counters are advanced along the way, but in this file they never change the returned
 * value.
 */
package dalrolia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import br.com.cysanex.dalrolia.parcele.ui.ParceleAppState;
import kotlin.jvm.internal.Intrinsics;

public final class ParceleAppStateKt {
    // Branch counters kept modulo 128; their parity picks the path taken on each call.
    private static int flowState;
    /**
     * Seeded at 1 while flowState starts at 0, so the first call begins from a known value.
     */
    private static int flowKey = 1;

    public static final ParceleAppState rememberParceleAppState(NavHostController navHostController, Router router, Composer composer,
            int changedFlags, int defaultMask) {
        int zero = 2 % 2;
        int state1 = flowKey;
        int mask1 = state1 & 0x35;
        int mix1 = state1 ^ 0x35 | mask1;
        // Reduces to state1 + 0x35. With the initial flowKey of 1 this is 54, and flowState
        // becomes 54 mod 128 = 54.
        int next1 = ((mask1 | mix1) << 1) - (mix1 ^ mask1);
        flowState = next1 % 128;
        int parity1 = next1 % 2;
        // A null router is rejected here, before any group is opened on the composer, so a failure
        // leaves no group unbalanced.
        Intrinsics.checkNotNullParameter(router, "");
        // Opens the outer replaceable group, which is closed by the last endReplaceableGroup
        // before return. The same key is given to traceEventStart below.
        composer.startReplaceableGroup(-101712922);
        int state2 = flowState;
        int next2 = (state2 & 0x35) + (state2 | 0x35);
        int key2 = next2 % 128;
        flowKey = key2;
        // Both arms of the conditional test the same bit, so the counter parity has no effect
        // here. A set bit 0 in defaultMask means the caller left navHostController at its default.
        if (next2 % 2 == 0 ? (defaultMask & 1) != 0 : (defaultMask & 1) != 0) {
            int mask3 = key2 & 0x21;
            int next3 = ((key2 ^ 0x21 | mask3) << 1) - ~-(~mask3 & (key2 | 0x21)) - 1;
            flowState = next3 % 128;
            int parity3 = next3 % 2;
            // Replaces the argument with a remembered controller built with no extra navigators.
            // That controller then keys the state object below.
            navHostController = NavHostControllerKt.rememberNavController(new Navigator[0], composer, 8);
            int state4 = flowState;
            int next4 = -2 - ~(((state4 | 0x1c) << 1) - (state4 ^ 0x1c));
            flowKey = next4 % 128;
            int parity4 = next4 % 2;
        }
        // Tracing is paired: traceEventStart runs only while tracing is active, and the matching
        // traceEventEnd further down checks the same flag again.
        if (ComposerKt.isTraceInProgress()) {
            int state5 = flowState;
            int next5 = ((state5 | 0x65) << 1) - (state5 ^ 0x65);
            flowKey = next5 % 128;
            int parity5 = next5 % 2;
            ComposerKt.traceEventStart(-101712922, changedFlags, -1,
                    "br.com.cysanex.dalrolia.parcele.ui.rememberParceleAppState (ParceleAppState.kt:162)");
            int state6 = flowKey;
            int mask6 = state6 & 0x6f;
            int next6 = ((state6 ^ 0x6f | mask6) << 1) - ~-((state6 | 0x6f) & ~mask6) - 1;
            flowState = next6 % 128;
            int parity6 = next6 % 2;
        }
        // The inner group wraps the remember logic so that its slot is read and written at a
        // stable position in the composition.
        composer.startReplaceableGroup(1157296644);
        ComposerKt.sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp");
        int state7 = flowState;
        int mask7 = state7 & 0x6f;
        int next7 = ((state7 ^ 0x6f | mask7) << 1) - ((state7 | 0x6f) & ~mask7);
        flowKey = next7 % 128;
        int parity7 = next7 % 2;
        // Only the controller is compared. A different router passed with the same controller
        // keeps the earlier ParceleAppState and its old router.
        boolean controllerChanged = composer.changed(navHostController);
        Object remembered = composer.rememberedValue();
        int state8 = flowState;
        int next8 = (state8 & 0x19) + (state8 | 0x19);
        int key8 = next8 % 128;
        flowKey = key8;
        int parity8 = next8 % 2;
        remember: {
            // Reuse path: the stored value is returned as it is when the controller is unchanged
            // and the slot already holds something other than the Empty sentinel.
            if (!controllerChanged) {
                int mask9 = key8 & 0x29;
                int high9 = (key8 ^ 0x29 | mask9) << 1;
                int low9 = -((key8 | 0x29) & ~mask9);
                int next9 = (high9 ^ low9) + ((high9 & low9) << 1);
                flowState = next9 % 128;
                int parity9 = next9 % 2;
                if (remembered != Composer.Companion.getEmpty()) {
                    break remember;
                }
            }
            // Reached when the controller changed or the slot was empty. The new state is written
            // back so that later recompositions find it.
            remembered = new ParceleAppState(navHostController, router);
            composer.updateRememberedValue(remembered);
            int state10 = flowState;
            int mix10 = state10 & ~0x29 | ~state10 & 0x29;
            int shift10 = (state10 & 0x29) << 1;
            int next10 = (mix10 ^ shift10) + ((shift10 & mix10) << 1);
            flowKey = next10 % 128;
            int parity10 = next10 % 2;
        }
        // Closes the inner remember group before tracing ends and before the outer group closes,
        // which keeps the start and end calls nested.
        composer.endReplaceableGroup();
        // The cast relies on this slot having been filled with a ParceleAppState by the branch
        // above.
        ParceleAppState parceleAppState = (ParceleAppState) remembered;
        if (ComposerKt.isTraceInProgress()) {
            int state11 = flowState;
            int or11 = state11 | 0x6d;
            int next11 = (or11 << 1) - ~-(~(state11 & 0x6d) & or11) - 1;
            flowKey = next11 % 128;
            int parity11 = next11 % 2;
            ComposerKt.traceEventEnd();
            int state12 = flowState;
            int mask12 = state12 & 3;
            int mix12 = (state12 | 3) & ~mask12;
            int shift12 = -(-(mask12 << 1));
            int next12 = ((mix12 | shift12) << 1) - (mix12 ^ shift12);
            flowKey = next12 % 128;
            int parity12 = next12 % 2;
        }
        // Closes the outer group that was opened after the router check.
        composer.endReplaceableGroup();
        int state13 = flowState;
        int next13 = (state13 ^ 0xc) + ((state13 & 0xc) << 1) - 1;
        flowKey = next13 % 128;
        int parity13 = next13 % 2;
        return parceleAppState;
    }
}
