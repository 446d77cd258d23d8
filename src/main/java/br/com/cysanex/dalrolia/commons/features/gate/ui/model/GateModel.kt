/*
 * Immutable data describing a gate screen: forced-block flags, an optional account and an optional
 * card list, with each class Serializable so the model can be serialized as one object.
 */
package br.com.cysanex.dalrolia.commons.features.gate.ui.model

import br.com.cysanex.dalrolia.core.user.User
import br.com.cysanex.dalrolia.core.user.status.card.CreditCardStatus
import com.ds.annecy.core_assets.icons.AnnecyIcons
import java.io.Serializable

/**
 * Every property has a default, so GateModel() means nothing blocked, no gate required and null
 * cards and account.
 */
data class GateModel(
    val isCreditCardForceBlocked: Boolean = false,
    val isDigitalAccountForceBlocked: Boolean = false,
    val isGateRequired: Boolean = false,
    val gateCards: List<GateCard>? = null,
    val account: Account? = null
) : Serializable {

    data class Account(
        val accountNumber: String = "",
        val accountStatus: String = "",
        val isLightAccount: Boolean = false
    ) : Serializable

    data class GateCard(
        val cardId: String = "",
        val flag: String? = null,
        @JvmField
        val flagIconId: Int = AnnecyIcons.flags.generic,
        val cardNumber: String = "",
        val cardAccountNumber: String = "",
        val situation: String = "",
        val creditCardStatus: CreditCardStatus? = null,
        val badge: String? = null,
        val cardType: User.CardType? = null
    ) : Serializable
}
