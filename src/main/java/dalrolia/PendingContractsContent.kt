/*
 * Renders the body of a pending-contract card as one centered column: a top gap, a bulb
 * illustration, a large title and a description built from four strings supplied by the caller.
 * The same four values, in the same order, feed the visible description, a separate screen-reader
 * sentence and four highlighted areas inside the description. The values are inserted exactly as
 * passed, so any currency or date formatting must already be done by the caller.
 */
package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

@Composable
fun PendingContractsContent(
    entryValue: String,
    firstPaymentDate: String,
    numberOfInstallments: String,
    installmentValue: String,
) {
    // Children stack from the top and are centered horizontally, with 16dp of bottom padding below
    // the description.
    Column(
        modifier =
            Modifier
                .padding(bottom = CardLayoutDimens.SPACING_16DP)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Adds a fixed 20dp gap above the illustration before any content.
        Spacer(modifier = Modifier.height(height = CardLayoutDimens.HEIGHT_20DP))

        // Shows the brand bulb illustration on the DOTED scene, tagged with the id
        // "imgPendingContract".
        AnnecyBaseIllustration(
            sceneType = SceneType.DOTED,
            painter = painterResource(id = AnnecyDesignSystem.illustrationBrand.bulb),
            modifier = Modifier.resourceId("imgPendingContract"),
        )
        // The title is resolved once so the same text serves as both the heading and its content
        // description.
        val title = stringResource(id = R.string.pending_contract_title)
        AnnecyHeading(
            text = title,
            type = HeadingType.LG,
            modifier =
                Modifier
                    .padding(vertical = CardLayoutDimens.SPACING_16DP)
                    .resourceId("txtTitle")
                    .semantics { contentDescription = title },
            color = annecyTheme.colors.neutralDark03,
            textAlign = TextAlign.Center,
        )

        // Builds the spoken version of the description from its own resource, using the same four
        // arguments in the same order. That order must match the placeholders in this resource, or
        // the values will be read in the wrong places.
        val accessibilityText =
            stringResource(
                id = R.string.parcele_content_description_pending_contracts_text,
                entryValue,
                firstPaymentDate,
                numberOfInstallments,
                installmentValue,
            )
        // The visible text fills pending_contracts_text with the four values. Each FormattedArea
        // pairs a piece of that text with bodyHighLight in neutralDark03, while the rest uses
        // bodyText in neutralDark02. The third area is not the raw installment count but
        // parcele_x_of formatted with it. For example, with a count of "12", the highlighted text
        // is that resource's wording around 12, so that wording has to match what
        // pending_contracts_text produces.
        AnnecyFormattedText(
            text =
                stringResource(
                    id = R.string.pending_contracts_text,
                    formatArgs =
                        *arrayOf(
                            entryValue,
                            firstPaymentDate,
                            numberOfInstallments,
                            installmentValue,
                        ),
                ),
            modifier =
                Modifier
                    .resourceId("txtDescription")
                    .clearAndSetSemantics {
                        // clearAndSetSemantics removes the semantics of the text itself, so screen
                        // readers announce only accessibilityText and not the visible styled
                        // string.
                        contentDescription = accessibilityText
                    },
            formattedAreas =
                listOf(
                    FormattedArea(
                        text = entryValue,
                        textStyle =
                            annecyTheme.bodyHighLight.copy(
                                color = annecyTheme.colors.neutralDark03,
                            ),
                    ),
                    FormattedArea(
                        text = firstPaymentDate,
                        textStyle =
                            annecyTheme.bodyHighLight.copy(
                                color = annecyTheme.colors.neutralDark03,
                            ),
                    ),
                    FormattedArea(
                        text =
                            stringResource(
                                id = R.string.parcele_x_of,
                                formatArgs = *arrayOf(numberOfInstallments),
                            ),
                        textStyle =
                            annecyTheme.bodyHighLight.copy(
                                color = annecyTheme.colors.neutralDark03,
                            ),
                    ),
                    FormattedArea(
                        text = installmentValue,
                        textStyle =
                            annecyTheme.bodyHighLight.copy(
                                color = annecyTheme.colors.neutralDark03,
                            ),
                    ),
                ),
            style = annecyTheme.bodyText,
            color = annecyTheme.colors.neutralDark02,
            textAlign = TextAlign.Center,
        )
    }
}
