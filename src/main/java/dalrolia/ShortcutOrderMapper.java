/*
 * Converts between the shortcut-edit screen's item list and a ShortcutOrder in both directions.
 * mapToShortcutOrder splits the items into a selected list and an unselected list, dropping
 * dividers and items without a shortcut, and passes the condition through unchanged.
 * mapToListShortcutEditItemModel rebuilds items from a ShortcutOrder: available shortcuts come
 * first as unselected items, then selected shortcuts as selected items. It creates no dividers.
 * Both methods also rewrite the shared static flowSeed and flowState counters through additions
 * reduced modulo 128. These counters persist across calls of either method but are never written
 * into a result.
 */
package dalrolia;

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut;
import br.com.cysanex.dalrolia.homebank.features.shortcut.data.ShortcutOrder;
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ShortcutOrderMapper {
    private static int flowSeed = 1;
    private static int flowState = 0;
    /**
     * Both arguments are checked for null by Kotlin's parameter check, which throws before any
     * list is built.
     */
    public static final ShortcutOrder mapToShortcutOrder(List<ShortcutEditItemModel> list, ShortcutOrder.Condition condition) {
        Intrinsics.checkNotNullParameter(list, "");
        Intrinsics.checkNotNullParameter(condition, "");
        // arrayList gathers shortcuts of selected items and arrayList2 those of unselected items,
        // each keeping the input list's order.
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        int i = flowSeed;
        // ((i | 80) << 1) - (i ^ 80) - 1 equals i + 79, so from the initial flowSeed of 1,
        // flowState becomes 80.
        int i2 = ((i | 80) << 1) - (i ^ 80) - 1;
        flowState = i2 % 128;
        int i3 = i2 % 2;
        Iterator<ShortcutEditItemModel> it = list.iterator();
        int i4 = flowState;
        int i5 = (i4 ^ 43) + ((i4 & 43) << 1);
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        while (it.hasNext()) {
            int i7 = flowState;
            int i8 = (i7 ^ 5) + ((i7 & 5) << 1);
            flowSeed = i8 % 128;
            int i9 = i8 % 2;
            ShortcutEditItemModel next = it.next();
            int i10 = flowSeed;
            int i11 = (i10 & 95) + (i10 | 95);
            flowState = i11 % 128;
            if (i11 % 2 != 0) {
                next.isSelectedItem();
                Object obj = null;
                obj.hashCode();
                throw null;
            }
            // A selected item is kept only if it is not a divider and its shortcut is non-null;
            // otherwise it adds nothing.
            if (next.isSelectedItem() && !next.isDivider()) {
                int i12 = flowSeed;
                int i13 = (i12 ^ 15) + ((i12 & 15) << 1);
                flowState = i13 % 128;
                Shortcut shortcut;
                if ((i13 % 2 != 0 ? '8' : '3') != '3') {
                    shortcut = next.getShortcut();
                    int length = 52 / 0;
                } else {
                    shortcut = next.getShortcut();
                }
                if (shortcut != null) {
                    int i14 = flowSeed;
                    int i15 = i14 & 47;
                    int i16 = i15 - ~((i14 ^ 47) | i15) - 1;
                    flowState = i16 % 128;
                    if (i16 % 2 != 0) {
                        arrayList.add(shortcut);
                        Object obj = null;
                        obj.hashCode();
                        throw null;
                    }
                    arrayList.add(shortcut);
                }
            }
            // This branch mirrors the selected one for unselected items, so each item lands in at
            // most one list and dividers reach neither. Example: items [A selected, divider, B
            // unselected, C selected] give selected [A, C] and unselected [B].
            if (!next.isSelectedItem()) {
                int i17 = flowState + 33;
                flowSeed = i17 % 128;
                int i18 = i17 % 2;
                if (!next.isDivider()) {
                    int i19 = flowState;
                    int i20 = (i19 & 31) + (i19 | 31);
                    flowSeed = i20 % 128;
                    int i21 = i20 % 2;
                    if (next.getShortcut() != null) {
                        int i22 = flowSeed;
                        int i23 = (i22 ^ 79) + ((i22 & 79) << 1);
                        flowState = i23 % 128;
                        int i24 = i23 % 2;
                        arrayList2.add(next.getShortcut());
                        int i25 = flowState + 97;
                        flowSeed = i25 % 128;
                        int i26 = i25 % 2;
                    }
                }
            }
        }
        // An empty input list yields a ShortcutOrder holding the given condition and two empty
        // lists.
        ShortcutOrder shortcutOrder = new ShortcutOrder(condition, arrayList, arrayList2);
        int i27 = flowSeed + 73;
        flowState = i27 % 128;
        int i28 = i27 % 2;
        return shortcutOrder;
    }

    /**
     * Rebuilds edit-screen items from a ShortcutOrder, reading getAvailableShortcuts before
     * getSelectedShortcuts, which fixes the output order.
     */
    public static final List<ShortcutEditItemModel> mapToListShortcutEditItemModel(ShortcutOrder shortcutOrder) {
        Intrinsics.checkNotNullParameter(shortcutOrder, "");
        ArrayList arrayList = new ArrayList();
        int i = flowState;
        int i2 = (i ^ 103) + ((i & 103) << 1);
        flowSeed = i2 % 128;
        int i3 = i2 % 2;
        Iterable availableShortcuts = (Iterable) shortcutOrder.getAvailableShortcuts();
        Iterator it = availableShortcuts.iterator();
        int i4 = flowState;
        int i5 = (i4 ^ 75) + ((i4 & 75) << 1);
        flowSeed = i5 % 128;
        int i6 = i5 % 2;
        int i7 = ((i4 | 110) << 1) - (i4 ^ 110) - 1;
        flowSeed = i7 % 128;
        int i8 = i7 % 2;
        while (it.hasNext()) {
            Shortcut shortcut = (Shortcut) it.next();
            // Available shortcuts become items whose second constructor argument is false. In the
            // selected loop below it is true, and this is the only difference between the two
            // loops.
            ShortcutEditItemModel shortcutEditItemModel = new ShortcutEditItemModel(shortcut, false, false, false, false);
            int i9 = flowSeed + 51;
            flowState = i9 % 128;
            int i10 = i9 % 2;
            arrayList.add(shortcutEditItemModel);
            if (i10 != 0) {
                Object obj = null;
                obj.hashCode();
                throw null;
            }
        }
        // Selected shortcuts are appended after every available one. Example: available [A] and
        // selected [B, C] give [A unselected, B selected, C selected].
        Iterable selectedShortcuts = (Iterable) shortcutOrder.getSelectedShortcuts();
        Iterator it2 = selectedShortcuts.iterator();
        int i11 = flowSeed;
        int i12 = (i11 & 17) + (i11 | 17);
        flowState = i12 % 128;
        int i13 = i12 % 2;
        while (it2.hasNext()) {
            Shortcut shortcut2 = (Shortcut) it2.next();
            ShortcutEditItemModel shortcutEditItemModel2 = new ShortcutEditItemModel(shortcut2, true, false, false, false);
            int i14 = flowState + 115;
            flowSeed = i14 % 128;
            int i15 = i14 % 2;
            arrayList.add(shortcutEditItemModel2);
            int i16 = flowState + 99;
            flowSeed = i16 % 128;
            int i17 = i16 % 2;
        }
        int i18 = flowSeed;
        int i19 = (i18 & 11) + (i18 | 11);
        flowState = i19 % 128;
        int i20 = i19 % 2;
        // The returned list holds one item per shortcut in the order and contains no divider
        // entries. Dividers removed by mapToShortcutOrder are therefore not restored here.
        return arrayList;
    }
}
