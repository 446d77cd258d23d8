/*
 * Defines the sealed set of actions for the shortcut edit screen: singleton objects for events
 * that carry no data, and data classes that carry a moving item, a list item or a pair of
 * positions. Because the class is sealed, a when over an action can cover every case without an
 * else branch.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.mvi

import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.MovingItem
import br.com.cysanex.dalrolia.homebank.features.shortcutedit.data.ShortcutEditItemModel

sealed class ShortcutEditAction {

    /**
     * Equality is by type, so any DragStart equals this one, and each object returns a fixed hash
     * code that stays consistent with that equality. toString returns a fixed label instead of the
     * default name and hash.
     */
    object DragStart: ShortcutEditAction() {
        override fun equals(other: Any?): Boolean = this === other || other is DragStart
        override fun hashCode(): Int = -1911258267
        override fun toString(): String = "\u30ed\u30ec\u30e0"
    }
    object DragEnd: ShortcutEditAction() {
        override fun equals(other: Any?): Boolean = this === other || other is DragEnd
        override fun hashCode(): Int = 873759282
        override fun toString(): String = "\u30b8\u30a7\u30d5\u30a7"
    }
    object OnOpenMoveItems: ShortcutEditAction() {
        override fun equals(other: Any?): Boolean = this === other || other is OnOpenMoveItems
        override fun hashCode(): Int = 1261910755
        override fun toString(): String = "\u30a4\u30eb"
    }
    object SaveChanges: ShortcutEditAction() {
        override fun equals(other: Any?): Boolean = this === other || other is SaveChanges
        override fun hashCode(): Int = 85993968
        override fun toString(): String = "\u307e\u305f\u306f"
    }
    object CloseScreen: ShortcutEditAction() {
        override fun equals(other: Any?): Boolean = this === other || other is CloseScreen
        override fun hashCode(): Int = -1882470590
        override fun toString(): String = "bcnsmnfg"
    }

    /** Sent when the screen is created: loads the stored order. */
    object LoadShortcuts: ShortcutEditAction()
    /** Sent on every resume: reports the screen view. */
    object TrackScreen: ShortcutEditAction()

    data class EditItem(val movingItem: MovingItem): ShortcutEditAction()
    /**
     * The item is nullable, and nothing here checks it.
     */
    data class ChangeList(val item: ShortcutEditItemModel?): ShortcutEditAction()
    data class MoveItem(val from: Int, val to: Int): ShortcutEditAction()
    /**
     * This has the same fields as MoveItem, but as a separate type a when can branch on it apart
     * from drag moves.
     */
    data class MoveItemWithAccessibility(val from: Int, val to: Int): ShortcutEditAction()
    object OnCloseMoveItems: ShortcutEditAction() {
        override fun equals(other: Any?): Boolean = this === other || other is OnCloseMoveItems
        override fun hashCode(): Int = 1953487947
        /**
         * Unlike the objects above, this toString returns the object's own name.
         */
        override fun toString(): String = "OnCloseMoveItems"
    }
}
