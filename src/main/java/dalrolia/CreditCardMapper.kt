/*
 * Converts a raw credit card data response into the credit card model.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataResponse
import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model.CreditCardModel

interface CreditCardMapper {
    fun mapFrom(dataResponse: CreditCardDataResponse): CreditCardModel
}
