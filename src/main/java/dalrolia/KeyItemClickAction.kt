/*
 * Binds one KeyWithClaims to a listener as a no-argument callback that passes that item when
 * invoked.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims

internal class KeyItemClickAction(private val onKeyListener: Function1<KeyWithClaims, Unit>, private val item: KeyWithClaims) :
    Function0<Unit> {
    override fun invoke() {
        onKeyListener.invoke(item)
    }
}
