/*
 * Draws a statement card: a heading, then either one section per group of releases or an
 * empty-state placeholder. Releases come keyed by a (date, card product) pair, and each pair maps
 * to lists of StatementRelease keyed by string. Each pair is split and passed with its inner map,
 * the future flag and the click callback to StatementReleaseCardSection. When the map is null or
 * empty, an illustration and centered text with a semibold span are shown instead.
 */
package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

import com.ds.annecy.core_components.annecy_illustration.AnnecyBaseIllustration
import com.ds.annecy.core_components.annecy_illustration.SceneType
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyIllustrations
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

/**
 * Callers can leave out releases, and a null value gives the empty state the same way an empty map
 * does.
 */
@Composable
fun StatementCardReleases(
    title: String,
    isFutureRelease: Boolean = false,
    releases: Map<Pair<String, String>, Map<String, List<StatementRelease>>>? = null,
    onClickItem: (StatementRelease) -> Unit
) {
    // The column is tagged with TAG_CARD_ENTRY and stacks its children from the top-left on a
    // light neutral background.
    Column(modifier = Modifier
        .padding(top = AnnecyDimens.spacingXXS)
        .resourceId(TAG_CARD_ENTRY)
        .background(AnnecyDesignSystem.theme.colors.neutralLight01),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // The heading() semantics mark the title as a heading for accessibility, and
        // mergeDescendants = false keeps that node separate from the others.
        AnnecyHeading(
            text = title,
            type = HeadingType.MD,
            modifier = Modifier
                .padding(horizontal = AnnecyDimens.spacingXXXS)
                .resourceId(TAG_TEXT_CARD_ENTRY_TITLE)
                .semantics(mergeDescendants = false) { heading() }
        )
        // forEach returns Unit, which is never null, so the elvis branch runs only when releases
        // is null or takeIf turns an empty map into null; for example, emptyMap() gives the empty
        // state. Sections appear in the map's own iteration order.
        releases?.takeIf { it.isNotEmpty() }?.forEach { (key, value) ->
            val (date, cardProduct) = key
            // The key splits as date then cardProduct, but the call passes cardProduct before
            // date, so reordering the Pair would silently swap these two strings.
            StatementReleaseCardSection(isFutureRelease, cardProduct, date, value, onClickItem)
        } ?: kotlin.run {
                // Empty state: illustration followed by an informative text
                Box(
                    modifier = Modifier
                        .background(color = annecyColors.neutralLight01)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(AnnecyDimens.spacingXXS),
                    contentAlignment = Alignment.Center
                ) {
                    // The basket illustration is drawn as a square scene, centered in a full-width
                    // box.
                    AnnecyBaseIllustration(
                            painter = painterResource(annecyIllustrations.basketSimple),
                        sceneType = SceneType.SQUARE,
                    )
                }
                Box(
                    modifier = Modifier
                        .background(color = annecyColors.neutralLight01)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    // The bold string becomes the only FormattedArea, styled semibold in
                    // neutralDark02, while the full message uses the same color and is centered.
                    val textBold = stringResource(R.string.statement_releases_empty_state_info_bold)
                    val empty = stringResource(R.string.statement_releases_empty_state_info)

                    AnnecyFormattedText(
                        text = empty,
                        modifier = Modifier.fillMaxWidth(),
                        formattedAreas = listOf(
                            FormattedArea(
                                text = textBold,
                                textStyle = AnnecyDesignSystem.theme.bodyText.copy(
                                    fontWeight = AnnecyDimens.fontWeightSemiBold,
                                    color = AnnecyDesignSystem.theme.colors.neutralDark02
                                )
                            )
                        ),
                        color = AnnecyDesignSystem.theme.colors.neutralDark02,
                        textAlign = TextAlign.Center
                    )
                }
            }
    }
}

/**
 * Both values are the tag strings passed to resourceId, so renaming them changes which tag each
 * element carries.
 */
const val TAG_CARD_ENTRY = "cardEntry"
const val TAG_TEXT_CARD_ENTRY_TITLE = "textCardEntryTitle"
