/*
 * Turns a card-type label into a User.CardType regardless of letter case, giving null for a null
 * or unrecognised label.
 */
package br.com.cysanex.dalrolia.commons.features.clientidentification.mapper

import br.com.cysanex.dalrolia.core.user.User.CardType
import dalrolia.CardTypeMapper
import java.util.Locale

internal class CardTypeMapperImpl : CardTypeMapper {

    override fun mapFrom(label: String?): CardType? {
        // Locale.ROOT keeps the uppercasing identical under every device locale.
        return when (label?.uppercase(Locale.ROOT)) {
            CardType.DIGITAL.label -> CardType.DIGITAL
            CardType.TRADITIONAL.label -> CardType.TRADITIONAL
            CardType.FLAGGED.label -> CardType.FLAGGED
            else -> null
        }
    }
}
