/*
 * Passes the account number unchanged to the injected data source and returns that source's Flow
 * as it is, with no caching, mapping or error handling in between.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.data

import dalrolia.CreditCardDataSource
import dalrolia.CreditCardRepository
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class CreditCardRepositoryImpl @Inject constructor(
    private val creditCardDataSource: CreditCardDataSource
) : CreditCardRepository {

    override fun fetchCreditCardData(selectedCardAccountNumber: String): Flow<CreditCardDataResponse> {
        return creditCardDataSource.fetchCreditCardData(selectedCardAccountNumber)
    }
}
