/*
 * Adapts the injected opt-in data source to the gateway interface, passing each read and save call
 * through with its arguments unchanged.
 */
package br.com.cysanex.dalrolia.profile.features.cardsettings.data

import dalrolia.CardSettingsOptInsGateway
import dalrolia.CardSettingsOptInsRepository
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class CardSettingsRepositoryImpl @Inject constructor(private val dataSource: CardSettingsOptInsRepository) : CardSettingsOptInsGateway {

    override fun getOptIns(accountNumber: String, cardId: String): Flow<GetCardSettingsOptInsResponse> {
        return dataSource.getOptIns(accountNumber, cardId)
    }

    override fun saveOptIns(
        accountNumber: String,
        cardId: String,
        limitUpdateConsent: Boolean,
        emailConsent: Boolean
    ): Flow<Unit> {
        // The source's Flow is returned without added operators, so its emissions and errors reach
        // the collector unaltered.
        return dataSource.saveOptIns(accountNumber, cardId, limitUpdateConsent, emailConsent)
    }
}
