/*
 * Declares a source that streams credit card data responses for an account number.
 */
package dalrolia

import br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data.CreditCardDataResponse

import kotlinx.coroutines.flow.Flow

interface CreditCardDataSource {
    fun fetchCreditCardData(accountNumber: String): Flow<CreditCardDataResponse>
}
