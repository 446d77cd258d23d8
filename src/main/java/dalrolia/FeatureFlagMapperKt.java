/*
 * Converts a toggles list response into an insertion-ordered map from each feature name to its
 * enabled flag. The response's toggle list is walked once, and each toggle becomes a name/flag
 * pair put into a LinkedHashMap. Two static counters are read and rewritten at every step, so
 * their values carry over between calls and are shared by every caller.
 */
package dalrolia;

import br.com.cysanex.dalrolia.commons.toggle.data.model.FeatureToggleResponse;
import br.com.cysanex.dalrolia.commons.toggle.data.model.FeatureTogglesListResponse;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.TuplesKt;

public final class FeatureFlagMapperKt {
    /**
     * Static counters shared by all calls of asFeatureFlagMap, so one call's final values seed the
     * branch checks of the next.
     */
    private static int cycleIndex = 1;
    private static int cycleSeed;

    // Maps each toggle's feature name to its enabled state; the counter arithmetic only steers branches.
    public static final Map<String, Boolean> asFeatureFlagMap(FeatureTogglesListResponse response) {
        int zero = 2 % 2;
        int seed1 = cycleSeed;
        int and1 = seed1 & 0x31;
        int sum1 = and1 + (seed1 ^ 0x31 | and1);
        cycleIndex = sum1 % 128;
        int parity1 = sum1 % 2;
        // A null response is rejected with an exception before any counter or map work happens.
        Intrinsics.checkNotNullParameter(response, "");
        Iterable<FeatureToggleResponse> featuresStatus = (Iterable) response.getFeaturesStatus();
        int index2 = cycleIndex;
        int xor2 = index2 & ~3 | ~index2 & 3;
        int carry2 = -(-((index2 & 3) << 1));
        int sum2 = ((xor2 | carry2) << 1) - (carry2 ^ xor2);
        cycleSeed = sum2 % 128;
        int mapCapacity;
        int minCapacity;
        if (sum2 % 2 != 0) {
            mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(featuresStatus, 89));
            minCapacity = 84;
        } else {
            mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(featuresStatus, 10));
            minCapacity = 16;
        }
        // The capacity comes from the toggle count when the list is a Collection, otherwise from
        // the branch default, and is then raised to the branch minimum. With 12 toggles,
        // mapCapacity gives 12 / 0.75 + 1 = 17, which exceeds 16 and is kept; with 3 toggles it
        // gives 5, which is lifted to 16.
        int coerceAtLeast = RangesKt.coerceAtLeast(mapCapacity, minCapacity);
        // LinkedHashMap keeps the response's toggle order in the returned map.
        Map map = (Map) new LinkedHashMap<>(coerceAtLeast);
        int index3 = cycleIndex;
        int xor3 = index3 & ~0x51 | ~index3 & 0x51;
        int carry3 = -(-((index3 & 0x51) << 1));
        int sum3 = (xor3 & carry3) + (carry3 | xor3);
        cycleSeed = sum3 % 128;
        int parity3 = sum3 % 2;
        // Each loop pass consumes exactly one toggle; the loop ends only when the iterator is
        // exhausted.
        Iterator<FeatureToggleResponse> iterator = featuresStatus.iterator();
        int seed4 = cycleSeed;
        int shifted4 = (seed4 ^ 0x7b | seed4 & 0x7b) << 1;
        int negated4 = -(~seed4 & 0x7b | seed4 & ~0x7b);
        int counter = (shifted4 ^ negated4) + ((negated4 & shifted4) << 1);
        int counterMod = counter % 128;
        while (true) {
            cycleIndex = counterMod;
            int loopParity = counter % 2;
            if (!iterator.hasNext()) {
                break;
            }
            int seed5 = cycleSeed;
            int and5 = seed5 & 0x29;
            int sum5 = and5 - ~(seed5 ^ 0x29 | and5) - 1;
            cycleIndex = sum5 % 128;
            if (sum5 % 2 == 0) {
                FeatureToggleResponse toggle = iterator.next();
                ((Object) null).hashCode();
                throw null;
            }
            FeatureToggleResponse toggle = iterator.next();
            // Pairs the toggle's feature name with its enabled value, which becomes the map key
            // and value.
            Pair pair = TuplesKt.to(toggle.getFeature(), toggle.isEnabled());
            int sum6 = cycleIndex + 63;
            cycleSeed = sum6 % 128;
            if (sum6 % 2 != 0) {
                map.put(pair.getFirst(), pair.getSecond());
                int trap = 42 / 0;
            } else {
                // A repeated feature name overwrites the earlier value, but the entry keeps the
                // position of its first insertion.
                map.put(pair.getFirst(), pair.getSecond());
            }
            int seed7 = cycleSeed;
            int xor7 = seed7 ^ 9;
            int shifted7 = (seed7 & 9 | xor7) << 1;
            int negated7 = -xor7;
            counter = ((shifted7 | negated7) << 1) - (shifted7 ^ negated7);
            counterMod = counter % 128;
        }
        int seed8 = cycleIndex;
        int sum8 = (seed8 ^ 0x79) + ((seed8 & 0x79) << 1);
        cycleSeed = sum8 % 128;
        int parity8 = sum8 % 2;
        // An empty toggle list yields an empty map, not null.
        return map;
    }
}
