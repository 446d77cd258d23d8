/*
 * Wraps one PixKeys item and a callback into a no-argument action that forwards the item.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.homepix.domain.model.PixKeys

/**
 * Passes [item] to [onSelect] when invoked.
 */
class PixKeySelectAction(
    private val onSelect: (PixKeys) -> Unit,
    private val item: PixKeys
) : () -> Unit {
    override fun invoke() {
        select()
    }

    fun select() {
        onSelect(item)
    }
}
