/*
 * Builds a Banner from the JSON carried in a campaign message. The "campanha" entry of the message
 * data is parsed with Gson as an array of CampaignPersonalization, and the first element fills the
 * banner's image, text and button parts. Missing accessibility, description and deeplink values
 * become empty strings, and any failure returns null instead of throwing.
 */
package dalrolia

import br.com.cysanex.dalrolia.core.personalization.Banner
import br.com.cysanex.dalrolia.core.personalization.BannerButton
import br.com.cysanex.dalrolia.core.personalization.BannerImage
import br.com.cysanex.dalrolia.core.personalization.BannerText
import br.com.cysanex.dalrolia.features.personalization.CampaignPersonalization

import com.google.gson.Gson

private const val CAMPAIGN_KEY = "campanha"
private const val DIGITAL_ACCOUNT_SUB_HOME = "conta"
private const val CREDIT_CARD_SUB_HOME = "cartao"
private const val APAG_SUB_HOME = "apag"
private const val HOME_MULTI_PRODUCT = "multiproduto"

fun CampaignMessage.mapToBanner(): Banner? {
    try {
        // A missing entry turns into the text "null", which Gson parses to null, so the indexing
        // below throws and the catch returns null.
        val campaignEncoded = data[CAMPAIGN_KEY].toString()

        val campaigns = Gson().fromJson(
            campaignEncoded,
            Array<CampaignPersonalization>::class.java
        )

        // Only the first campaign is used, and an empty array throws here, which also ends in
        // null.
        val campaign = campaigns[0]
        return Banner(
            id = campaignId,
            image = BannerImage(
                url = campaign.imageUrl,
                align = campaign.custom?.imgalign,
                accessibility = campaign.attributes?.imgaccessibility?.value ?: ""
            ),
            text = BannerText(
                accessibility = campaign.attributes?.descriptionaccessibility?.value ?: "",
                description = campaign.description ?: "",
                bold = campaign.custom?.bold?.parseStringList()
            ),
            buttonText = BannerButton(
                text = campaign.custom?.textolink,
                deeplink = campaign.attributes?.deeplink?.value ?: "",
                externalLink = campaign.url
            ),

            backgroundColor = campaign.custom?.backgroundcolor
        )
    } catch (throwable: Throwable) {
        return null
    }
}

// Turns a bracketed, comma-separated text such as "[a,b]" into a list of its items.
private fun String.parseStringList(): List<String> {
    // Items are not trimmed, so "[x, y]" gives "x" and " y", and an empty string gives one empty
    // item.
    val stringList = this
        .replace("[", "")
        .replace("]", "")
        .split(",")
        .map { it }
    return stringList
}
