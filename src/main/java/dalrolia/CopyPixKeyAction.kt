/*
 * Holds a view model and a key, and on each invoke dispatches a copy action carrying that key's
 * chavePix.
 */
package dalrolia

import br.com.cysanex.dalrolia.pix.features.mykey.mvi.MyKeyPixAction
import br.com.cysanex.dalrolia.pix.features.mykey.viewmodel.MyKeyPixViewModel
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims

private class CopyPixKeyAction(
	private val model: MyKeyPixViewModel,
	private val claims: KeyWithClaims,
) : () -> Unit {
	override operator fun invoke() {
		// A null chavePix becomes an empty string, so the copy action is still dispatched.
		val chavePix = claims.chavePix.orEmpty()
		model.dispatch(MyKeyPixAction.CopyMyKeyPix(chavePix))
	}
}
