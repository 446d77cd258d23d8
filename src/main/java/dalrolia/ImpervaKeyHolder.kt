/*
 * Mutable holder for an ImpervaKey; unlike the other holders here, the value is non-null.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.imperva.ImpervaKey

interface ImpervaKeyHolder {
    var impervaKey : ImpervaKey
}
