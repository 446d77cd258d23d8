/*
 * Renders one day's group of card statement releases as a date heading followed by one row per
 * release. Each release's type is parsed and decides which row composable draws it. The same
 * onClickItem callback is passed to every row, so a tap on any row reports that release back to
 * the caller. The card name, card description and future flag reach only the purchase, unknown and
 * installment rows.
 */
package dalrolia

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.text.style.TextAlign

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease
import br.com.cysanex.dalrolia.commons.utils.DateUtils
import br.com.cysanex.dalrolia.statement.feature.statement.ui.StatementReleaseTypeEnum

import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/**
 * A null or empty releases list still draws the date heading, with nothing under it.
 */
@Composable
fun StatementReleaseDateSection(
    isFutureRelease: Boolean,
    cardName: String?,
    cardDesc: String?,
    date: String?,
    releases: List<StatementRelease>? = null,
    onClickItem: (StatementRelease) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The formatted date is computed once and used both as the shown text and as the spoken
        // description, so screen readers hear exactly what is displayed. A null date is passed to
        // the formatter as an empty string rather than skipping the call.
        val dateCapitalized = DateUtils().formatDateToWeek(date ?: "").capitalize()

        Row(
            modifier = Modifier
                .resourceId(TAG_BODY_DATE_TITLE)
                .padding(AnnecyDimens.spacingXXXS),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            AnnecyBody(
                text = dateCapitalized,
                modifier = Modifier.clearAndSetSemantics {
                    contentDescription = dateCapitalized
                    heading()
                },
                bodyType = BodyType.BODY,
                color = annecyColors.neutralDark02,
                textAlign = TextAlign.Start
            )
        }
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Releases are drawn in list order, each as its own item.
            releases?.forEach { statementReleases ->

                when (StatementReleaseTypeEnum.parseStatementReleaseType(statementReleases.releaseType)) {
                    // Purchases and unparsed types share the detail row, so a release of an
                    // unrecognized type still appears with the card info.
                    StatementReleaseTypeEnum.PURCHASE,
                    StatementReleaseTypeEnum.UNKNOWN -> {
                        StatementReleaseDetailItem(
                            cardDesc,
                            cardName,
                            statementReleases,
                            isFutureRelease,
                            onClickItem = onClickItem
                        )
                    }
                    StatementReleaseTypeEnum.INSTALLMENT -> {
                        StatementReleaseInstallmentDetailItem(
                            cardDesc,
                            cardName,
                            statementReleases,
                            isFutureRelease,
                            onClickItem = onClickItem
                        )
                    }
                    // Payment and discount rows receive only the release and the callback, with no
                    // card details or future flag.
                    StatementReleaseTypeEnum.PAYMENT -> {
                        StatementReleasePaymentItem(
                            release = statementReleases,
                            onClickItem = onClickItem
                        )
                    }
                    // Any parsed type not listed in these branches falls to the empty else branch
                    // and draws no row.
                    StatementReleaseTypeEnum.DISCOUNT -> {
                        StatementReleaseDiscountItem(
                            release = statementReleases,
                            onClickItem = onClickItem
                        )
                    }
                    else -> {}
                }
            }
        }
    }
}

/**
 * The tag is public so tests can match the heading row by the same value used in the modifier
 * above.
 */
@VisibleForTesting
const val TAG_BODY_DATE_TITLE = "bodyDateTitle"
