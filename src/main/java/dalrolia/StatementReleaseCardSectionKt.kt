/*
 * Draws one card's block in a statement: a divider, then a pill-shaped card with the card name on
 * the left and a number label on the right, then one date section for each entry in the releases
 * map. The number label is built once and passed to every date section as its card description, so
 * the header and the items show the same text. Taps on an item are passed on through onClickItem
 * unchanged.
 */
package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

import com.ds.annecy.core_components.annecy_card.AnnecyCardBase
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

import java.util.Locale

/**
 * Private, unlike the two tags below, which are public so other code can find the name and number
 * texts.
 */
private const val TAG_CARD_PILL = "cardPill"

const val TAG_CARD_PILL_NAME = "cardPillName"

const val TAG_CARD_PILL_INFO = "cardPillInfo"

@Composable
fun StatementReleaseCardSection(
    isFutureRelease: Boolean,
    cardName: String?,
    cardDigits: String?,
    releases: Map<String, List<StatementRelease>>?,
    onClickItem: ((StatementRelease) -> Unit)
) {
    Column {
        // Locale.ROOT keeps the lowercasing the same on every device locale. If cardDigits is
        // null, the safe call gives null and the string template writes it as the text "null"
        // after the space. For example, digits "AB12" give the label followed by " ab12".
        val cardNumberTitle = stringResource(R.string.statement_releases_card_type_number).plus(" ${cardDigits?.lowercase(
            Locale.ROOT)}")
        Divider(
            color = AnnecyDesignSystem.theme.colors.neutralLight01,
            thickness = AnnecyDimens.spacingXXXS
        )
        AnnecyCardBase(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AnnecyDimens.spacingXXXS)
                .height(AnnecyDimens.buttonHeightMD)
                .resourceId(TAG_CARD_PILL)
                .semantics(mergeDescendants = true) {
                },
            content = {
                ConstraintLayout {
                    // One reference for each text; the two constraint blocks below link to each
                    // other through them.
                    val (itemCardName, itemCardNumber) = createRefs()
                    AnnecyBody(
                        text = cardName ?: "",
                        bodyType = BodyType.BODY_HIGHLIGHT,
                        modifier = Modifier
                            .constrainAs(itemCardName) {
                                start.linkTo(
                                    parent.start,
                                    AnnecyDimens.spacingXXXS
                                )
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                // The name links to the number and the number links back to the
                                // name, so the two texts sit side by side and cannot overlap.
                                end.linkTo(itemCardNumber.start)
                            }
                            .resourceId(TAG_CARD_PILL_NAME),
                        color = annecyColors.neutralDark03,
                        textAlign = TextAlign.Start
                    )
                    AnnecyBody(
                        text = cardNumberTitle,
                        bodyType = BodyType.BODY_HIGHLIGHT,
                        modifier = Modifier
                            .constrainAs(itemCardNumber) {
                                end.linkTo(parent.end, AnnecyDimens.spacingXXXS)
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(itemCardName.end)
                                // The number stretches across the space between the name's end and
                                // the parent's end. Its text is aligned to the right of that
                                // space.
                                width = Dimension.fillToConstraints
                            }
                            .resourceId(TAG_CARD_PILL_INFO),
                        color = annecyColors.neutralDark03,
                        textAlign = TextAlign.End
                    )
                }
            }
        )

        Column {
            // A null map draws no date sections. Sections follow the map's own iteration order.
            releases?.forEach { (date,releaseList) ->
                StatementReleaseDateSection(
                    isFutureRelease = isFutureRelease,
                    cardName = cardName,
                    cardDesc = cardNumberTitle,
                    date = date,
                    releases = releaseList,
                    onClickItem = onClickItem
                )
            }
        }
    }
}
