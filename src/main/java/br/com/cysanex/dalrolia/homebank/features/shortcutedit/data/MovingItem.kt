/*
 * Pairs a shortcut item with its current index and a fixed item count, and builds equality,
 * hashing and text from all three fields.
 */
package br.com.cysanex.dalrolia.homebank.features.shortcutedit.data

class MovingItem(
    val item: ShortcutEditItemModel,
    val currentIndex: Int,
    val fixedItemsCount: Int
) {

    /**
     * Instances are equal only when item (by its own equals), currentIndex and fixedItemsCount all
     * match, so equal objects also get equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is MovingItem ->
                false

            this.item != other.item ->
                false

            this.currentIndex != other.currentIndex ->
                false

            this.fixedItemsCount != other.fixedItemsCount ->
                false

            else -> true
        }
    }

    override fun hashCode(): Int {
        // Computes (itemHash*31 + currentIndex)*31 + fixedItemsCount, since an Int's hash is its
        // value. For example, item hash 1, index 2 and count 0 give 1023. Overflow wraps silently.
        return item.hashCode().times(
            other = 31
        ).plus(
            other = currentIndex.hashCode()
        ).times(
            other = 31
        ).plus(
            other = fixedItemsCount.hashCode()
        )
    }

    override fun toString(): String {
        return "MovingItem(item=$item, currentIndex=$currentIndex, fixedItemsCount=$fixedItemsCount)"
    }
}
