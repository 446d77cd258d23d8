/*
 * Sets a banner's accessibility semantics: every "{}" in valueText is filled with value, that text
 * and benefitText are passed through removeChar with '*', and body, value and benefit text become
 * one content description.
 */
package dalrolia

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

import br.com.cysanex.dalrolia.insurance.components.banner.BannerModel

internal class BannerDescriptionLambda(
    private val data: BannerModel,
) : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val value = data.valueText.replace("{}", data.value)
        val bodyText = data.bodyText
        val deleteAsterisk = String::removeChar
        val valueDescription = deleteAsterisk(value, '*')
        val benefitDescription = deleteAsterisk(data.benefitText, '*')
        // The three parts are joined with no separator, so any spacing has to come from the texts
        // themselves.
        val contentDescription = bodyText + valueDescription + benefitDescription
        semanticsPropertyReceiver.contentDescription = contentDescription
        semanticsPropertyReceiver.role = Role.Button
    }
}
