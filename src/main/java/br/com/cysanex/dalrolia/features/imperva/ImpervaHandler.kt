/*
 * Implements a key-holder interface with a reassignable key property, built per instance from a
 * private string constant.
 */
package br.com.cysanex.dalrolia.features.imperva

import br.com.cysanex.dalrolia.core.imperva.ImpervaKey
import dalrolia.ImpervaKeyHolder

class ImpervaHandler : ImpervaKeyHolder {
    override var impervaKey: ImpervaKey =  ImpervaKey(IMPERVA_KEY)

    companion object {
        private const val IMPERVA_KEY = "chavetesteimperva"
    }
}
