/*
 * Builds a CardDuplicateAppState from a navigation controller and screen parameters, and keeps it
 * across recompositions in the Composer's remembered-value slot. When bit 0 of endFlags is set, a
 * controller is first created with rememberNavController. The state is recreated only when the
 * controller changes or nothing is stored yet. Two replaceable groups are opened and closed in
 * nested order, and optional tracing brackets the work. Every step advances the shared static
 * counter pair.
 */
package dalrolia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavHostController;
import androidx.navigation.Navigator;
import androidx.navigation.compose.NavHostControllerKt;

import br.com.cysanex.dalrolia.card.features.cardduplicate.ui.CardDuplicateAppState;
import kotlin.jvm.internal.Intrinsics;

public final class CardDuplicateComposables {
  // Counters that drive the opaque branch conditions below.
  private static int duplicateState;
  /**
   * With the initial value 1, the first step computes 1 + 67 = 68, an even value, so the normal
   * path is taken.
   */
  private static int duplicateCounter = 1;

  public static final CardDuplicateAppState rememberCardDuplicateAppState(
      NavHostController navHostController, Router duplicateScreenParams,
      Composer restartableGroups, int startFlags, int endFlags) {
    int unused = 2 % 2;
    int state = duplicateCounter;
    int both = state & 0x43;
    int either = state ^ 0x43 | both;
    // both & either is both, and either | both is either, so next = (s & 0x43) + (s | 0x43) = s +
    // 67.
    int next = (both & either) + (either | both);
    duplicateState = next % 128;
    if (next % 2 != 0) {
      Intrinsics.checkNotNullParameter(duplicateScreenParams, "");
      restartableGroups.startReplaceableGroup(1804133275);
      throw null;
    }
    Intrinsics.checkNotNullParameter(duplicateScreenParams, "");
    // Opens the outer group. The last endReplaceableGroup closes it, after the inner remember
    // group has been closed.
    restartableGroups.startReplaceableGroup(1804133275);
    // Bit 0 of the defaults mask means no controller was passed in.
    if ((endFlags & 1) != 0) {
      int defaultState = duplicateState;
      int defaultMixed = defaultState ^ 0x7d;
      int defaultHigh = (defaultState & 0x7d | defaultMixed) << 1;
      int defaultLow = -defaultMixed;
      // defaultNext = defaultState + 125. From 68 it is 193, which is odd, so the empty-navigator
      // call runs and the counter becomes 65.
      int defaultNext = (defaultHigh & defaultLow) + (defaultHigh | defaultLow);
      duplicateCounter = defaultNext % 128;
      if (defaultNext % 2 == 0) {
        navHostController = NavHostControllerKt.rememberNavController(new Navigator[1], restartableGroups, 127);
      } else {
        navHostController = NavHostControllerKt.rememberNavController(new Navigator[0], restartableGroups, 8);
      }
      int defaultExit = duplicateCounter + 49;
      duplicateState = defaultExit % 128;
      int defaultParity = defaultExit % 2;
    }
    if (ComposerKt.isTraceInProgress()) {
      int traceState = duplicateCounter;
      int traceNext = (traceState & 0x4c) + (traceState | 0x4c) - 1;
      duplicateState = traceNext % 128;
      int traceParity = traceNext % 2;
      // The event uses the same key as the outer group. traceEventEnd below closes it when tracing
      // is still in progress.
      ComposerKt.traceEventStart(1804133275, startFlags, -1,
          "br.com.cysanex.dalrolia.card.features.cardduplicate.ui.rememberCardDuplicateAppState (CardDuplicateAppState.kt:115)");
      int traceExitState = duplicateCounter;
      int traceExit = (traceExitState & 0x73) + (traceExitState | 0x73);
      duplicateState = traceExit % 128;
      int traceExitParity = traceExit % 2;
    }
    restartableGroups.startReplaceableGroup(1157296644);
    ComposerKt.sourceInformation(restartableGroups, "CC(remember)P(1):Composables.kt#9igjgp");
    int rememberState = duplicateState;
    int rememberBoth = rememberState & 0x3f;
    // rememberNext = rememberState + 63.
    int rememberNext = ((rememberState | 0x3f) & ~rememberBoth) + (rememberBoth << 1);
    duplicateCounter = rememberNext % 128;
    if (rememberNext % 2 == 0) {
      restartableGroups.changed(navHostController);
      restartableGroups.rememberedValue();
      throw null;
    }
    // changed compares only the controller with the one stored at this slot. A new
    // duplicateScreenParams with the same controller keeps the old state.
    boolean changed = restartableGroups.changed(navHostController);
    Object remembered = restartableGroups.rememberedValue();
    int checkState = duplicateCounter;
    int checkNext = ((checkState | 0x25) << 1) - (checkState ^ 0x25);
    duplicateState = checkNext % 128;
    if (checkNext % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    // The state is built on first composition (empty slot) or after the controller changes, then
    // stored so later recompositions reuse it.
    if (changed || remembered == Composer.Companion.getEmpty()) {
      remembered = new CardDuplicateAppState(navHostController, duplicateScreenParams);
      int createState = duplicateState;
      int createBoth = createState & 0x4b;
      // createNext = createState + 75 and storeNext = storeState + 49. Both start from
      // duplicateState, so only the second write to the counter survives.
      int createNext = createBoth - ~-(-(createState ^ 0x4b | createBoth)) - 1;
      duplicateCounter = createNext % 128;
      int createParity = createNext % 2;
      restartableGroups.updateRememberedValue(remembered);
      int storeState = duplicateState;
      int storeNext = ((storeState ^ 0x31 | storeState & 0x31) << 1) - (~storeState & 0x31 | storeState & ~0x31);
      duplicateCounter = storeNext % 128;
      int storeParity = storeNext % 2;
    }
    // Closes the remember group opened with key 1157296644. Skipping it would leave the composer's
    // groups unbalanced.
    restartableGroups.endReplaceableGroup();
    CardDuplicateAppState appState = (CardDuplicateAppState) remembered;
    if (ComposerKt.isTraceInProgress()) {
      int endState = duplicateCounter;
      int endBoth = endState & 0x2f;
      int endNext = endBoth - ~(endState ^ 0x2f | endBoth) - 1;
      duplicateState = endNext % 128;
      int endParity = endNext % 2;
      ComposerKt.traceEventEnd();
      int endExitState = duplicateCounter;
      int endExit = (endExitState & 0x15) + (endExitState | 0x15);
      duplicateState = endExit % 128;
      int endExitParity = endExit % 2;
    }
    restartableGroups.endReplaceableGroup();
    int exitState = duplicateCounter;
    // exitNext = exitState + 17. On a fresh class with bit 0 set and the state created, the
    // counter reaches 7, so this gives 24.
    int exitNext = -2 - ~(((exitState | 0x12) << 1) - (exitState ^ 0x12));
    duplicateState = exitNext % 128;
    if (exitNext % 2 != 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return appState;
  }
}
