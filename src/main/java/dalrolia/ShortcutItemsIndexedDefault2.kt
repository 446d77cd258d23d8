package dalrolia

import br.com.cysanex.dalrolia.homebank.features.shortcut.data.Shortcut

/**
 * Indexing still throws IndexOutOfBoundsException when index falls outside items.
 */
class ShortcutItemsIndexedDefault2(
    private val items: List<Shortcut>,
) : (Int) -> Any? {
    // Reads the item at the index; the content type is always null.
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
