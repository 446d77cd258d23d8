/*
 * Sends analytics events for the installment feature through an AnalyticsTracker. Screen and click
 * events use a screen name made by appending the caller's origin directly to a fixed prefix. Error
 * reporting turns an ErrorParcele into three labels: an id of the form category.code, a
 * snake-cased description and a snake-cased title, each falling back to "n/a". It then sends one
 * screen event and one exception event with these labels. Each function checks its arguments for
 * null before building any event, and all three share the class's static counters.
 */
package dalrolia;

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele;
import kotlin.jvm.internal.Intrinsics;

public final class ParceleTrackingKt {
    // Branch counters kept modulo 128; their parity picks the path taken on each call.
    private static int flowState;
    private static int flowKey = 1;

    public static final void trackParceleScreen(AnalyticsTracker analyticsTracker, String origin) {
        int zero = 2 % 2;
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        // Both arguments are checked before the screen name is built, so a null origin throws
        // rather than being concatenated.
        Intrinsics.checkNotNullParameter(origin, "");
        int state1 = flowState;
        int xor1 = state1 ^ 0x73;
        int shift1 = -(-((state1 & 0x73) << 1));
        int next1 = ((xor1 | shift1) << 1) - (shift1 ^ xor1);
        flowKey = next1 % 128;
        int parity1 = next1 % 2;
        // concat adds no separator: an origin of "/x" yields the prefix followed directly by "/x",
        // and an empty origin tracks the bare prefix.
        analyticsTracker.trackScreen("parcele-facil".concat(origin));
        int next2 = flowKey + 119;
        flowState = next2 % 128;
        int parity2 = next2 % 2;
    }

    public static final void trackClickInteraction(AnalyticsTracker analyticsTracker, String origin, String url) {
        int zero = 2 % 2;
        int state1 = flowKey;
        int next1 = ((state1 | 0x33) << 1) - (state1 ^ 0x33);
        flowState = next1 % 128;
        int parity1 = next1 % 2;
        Intrinsics.checkNotNullParameter(analyticsTracker, "");
        Intrinsics.checkNotNullParameter(origin, "");
        if (parity1 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        Intrinsics.checkNotNullParameter(url, "");
        StringBuilder builder = new StringBuilder("parcele-facil");
        int state2 = flowKey;
        int next2 = (state2 ^ 1) + ((state2 & 1) << 1);
        flowState = next2 % 128;
        if (next2 % 2 != 0) {
            builder.append(origin);
            ((Object) null).hashCode();
            throw null;
        }
        // Builds the same prefix-plus-origin screen name as trackParceleScreen, so click events
        // carry the same screen name as the screen event for that origin.
        String screenName = builder.append(origin).toString();
        int state3 = flowState;
        int mask3 = state3 & 0x19;
        int next3 = mask3 - ~(state3 ^ 0x19 | mask3) - 1;
        flowKey = next3 % 128;
        int parity3 = next3 % 2;
        // Category and action are fixed strings; only the screen name and the url vary from call
        // to call.
        analyticsTracker.trackInteraction(screenName, "parcele_facil", url, "clicou");
        int next4 = flowState + 43;
        flowKey = next4 % 128;
        if (next4 % 2 == 0) {
            int crash = 85 / 0;
        }
    }

    public static final void trackParceleError(AnalyticsTracker analyticsTracker, ErrorParcele errorParcele) {
        int zero = 2 % 2;
        int next1 = flowKey + 71;
        flowState = next1 % 128;
        Integer errorCategory;
        if (next1 % 2 != 0) {
            Intrinsics.checkNotNullParameter(analyticsTracker, "");
            Intrinsics.checkNotNullParameter(errorParcele, "");
            errorCategory = errorParcele.getErrorCategory();
            int crash = 96 / 0;
        } else {
            Intrinsics.checkNotNullParameter(analyticsTracker, "");
            Intrinsics.checkNotNullParameter(errorParcele, "");
            errorCategory = errorParcele.getErrorCategory();
        }
        int state2 = flowState;
        int mask2 = state2 & 0x29;
        int high2 = (state2 ^ 0x29 | mask2) << 1;
        int low2 = -((state2 | 0x29) & ~mask2);
        int next2 = ((high2 | low2) << 1) - (low2 ^ high2);
        int key2 = next2 % 128;
        flowKey = key2;
        int parity2 = next2 % 2;
        // Default title label, kept when the error has no title or its snake-case form is null.
        String titleLabel = "n/a";
        String errorId;
        // The labeled blocks choose the id. break fallback sends control to the "n/a" assignment,
        // and break resolved skips that assignment once the category.code id is built.
        resolved: {
            fallback: {
                if (parity2 == 0) {
                    int crash = 99 / 0;
                    if (errorCategory == null) {
                        break fallback;
                    }
                } else if (errorCategory == null) {
                    break fallback;
                }
                int mask3 = key2 & 0x7d;
                int mix3 = (key2 | 0x7d) & ~mask3;
                int shift3 = -(-(mask3 << 1));
                int next3 = (mix3 ^ shift3) + ((shift3 & mix3) << 1);
                flowState = next3 % 128;
                int parity3 = next3 % 2;
                // The id needs both parts, so a category with a null code also falls back to
                // "n/a".
                if (errorParcele.getErrorCode() != null) {
                    Integer category = errorParcele.getErrorCategory();
                    Integer errorCode = errorParcele.getErrorCode();
                    StringBuilder sb = new StringBuilder();
                    int state4 = flowKey;
                    int mask4 = state4 & 0x5f;
                    int mix4 = -(-(state4 ^ 0x5f | mask4));
                    int next4 = ((mask4 | mix4) << 1) - (mix4 ^ mask4);
                    flowState = next4 % 128;
                    int parity4 = next4 % 2;
                    sb.append(category);
                    sb.append(".");
                    // For example, category 4 and code 12 give the id "4.12".
                    sb.append(errorCode);
                    int state5 = flowState;
                    int next5 = (state5 & 0x7b) + (state5 | 0x7b);
                    flowKey = next5 % 128;
                    if (next5 % 2 == 0) {
                        errorId = sb.toString();
                        int crash = 97 / 0;
                    } else {
                        errorId = sb.toString();
                    }
                    int next6 = flowKey + 83;
                    flowState = next6 % 128;
                    int parity6 = next6 % 2;
                    break resolved;
                }
            }
            int state7 = flowState;
            int mask7 = state7 & 0x6d;
            int high7 = (state7 ^ 0x6d | mask7) << 1;
            int low7 = -((state7 | 0x6d) & ~mask7);
            int next7 = (high7 ^ low7) + ((low7 & high7) << 1);
            flowKey = next7 % 128;
            int parity7 = next7 % 2;
            errorId = "n/a";
        }
        String description = errorParcele.getDescription();
        String descriptionLabel;
        // The description label is the snake-cased description, or "n/a" when the description is
        // null or toSnakeCase returns null.
        snakeCased: {
            if (description != null) {
                int state8 = flowKey;
                int next8 = -2 - ~((state8 ^ 0x66) + ((state8 & 0x66) << 1));
                flowState = next8 % 128;
                if (next8 % 2 != 0) {
                    StringExtensions.toSnakeCase(description);
                    throw null;
                }
                descriptionLabel = StringExtensions.toSnakeCase(description);
                if (descriptionLabel != null) {
                    break snakeCased;
                }
            }
            int state9 = flowState;
            int xor9 = state9 ^ 0x67;
            int high9 = (state9 & 0x67 | xor9) << 1;
            int negated9 = -xor9;
            int next9 = (high9 & negated9) + (high9 | negated9);
            flowKey = next9 % 128;
            int parity9 = next9 % 2;
            descriptionLabel = "n/a";
        }
        // The screen event is sent first and the exception event second; both use the same error
        // screen name.
        analyticsTracker.trackScreen("parcele-facil/erro-no-sistema", errorId, descriptionLabel);
        String title = errorParcele.getTitle();
        int state10 = flowState;
        int mask10 = state10 & 0x13;
        int mix10 = -(-(state10 ^ 0x13 | mask10));
        int next10 = (mask10 & mix10) + (mask10 | mix10);
        flowKey = next10 % 128;
        int parity10 = next10 % 2;
        if (title != null) {
            state10 += 15;
            flowKey = state10 % 128;
            int parity11 = state10 % 2;
            // The title is snake-cased the same way as the description, and a null result leaves
            // titleLabel at "n/a".
            String titleSnake = StringExtensions.toSnakeCase(title);
            if (titleSnake == null) {
                int state12 = flowKey;
                int next12 = ((state12 ^ 0x43 | state12 & 0x43) << 1) - (state12 & ~0x43 | ~state12 & 0x43);
                flowState = next12 % 128;
                int parity12 = next12 % 2;
                int shifted13 = state12 + 106;
                int next13 = ~shifted13 + (shifted13 << 1);
                flowState = next13 % 128;
                if (next13 % 2 != 0) {
                    int remainder = 5 % 5;
                }
            } else {
                titleLabel = titleSnake;
            }
        }
        // The argument order differs from trackScreen above: the description comes before errorId
        // here, followed by the title label.
        analyticsTracker.trackException("parcele-facil/erro-no-sistema", descriptionLabel, errorId, titleLabel);
        int state14 = flowState;
        int next14 = -2 - ~((state14 ^ 0x36) + ((state14 & 0x36) << 1));
        flowKey = next14 % 128;
        if (next14 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }
}
