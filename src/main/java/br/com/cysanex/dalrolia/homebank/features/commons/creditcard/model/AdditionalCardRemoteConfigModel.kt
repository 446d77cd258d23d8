/*
 * Holds three integer limits for requesting and showing additional cards, and is Serializable so
 * it can go through Java serialization. equals, hashCode and toString are written by hand over the
 * same three fields.
 */
package br.com.cysanex.dalrolia.homebank.features.commons.creditcard.model

import java.io.Serializable

class AdditionalCardRemoteConfigModel(
    val settingsMaxLimitRequestAdditionalCard: Int,
    val carrouselMaxLimitShowAdditionalCard: Int,
    val carrouselMaxLimitRequestAdditionalCard: Int
) : Serializable {
    /**
     * Anything that is not this type, null included, is unequal; otherwise all three limits must
     * match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdditionalCardRemoteConfigModel) return false

        if (settingsMaxLimitRequestAdditionalCard != other.settingsMaxLimitRequestAdditionalCard) return false
        if (carrouselMaxLimitShowAdditionalCard != other.carrouselMaxLimitShowAdditionalCard) return false
        if (carrouselMaxLimitRequestAdditionalCard != other.carrouselMaxLimitRequestAdditionalCard) return false

        return true
    }

    /**
     * Equal objects hash alike; (1, 2, 3) gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = settingsMaxLimitRequestAdditionalCard.hashCode()
        result = 31 * result + carrouselMaxLimitShowAdditionalCard.hashCode()
        result = 31 * result + carrouselMaxLimitRequestAdditionalCard.hashCode()

        return result
    }

    override fun toString(): String =
        "AdditionalCardRemoteConfigModel(settingsMaxLimitRequestAdditionalCard=$settingsMaxLimitRequestAdditionalCard" +
            ", carrouselMaxLimitShowAdditionalCard=$carrouselMaxLimitShowAdditionalCard" +
            ", carrouselMaxLimitRequestAdditionalCard=$carrouselMaxLimitRequestAdditionalCard)"
}
