package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.commons.features.statement.StatementRelease

/**
 * Installment entry: the entry row with "installment position/quantity" as its detail line (the
 * card digits already head the card section above it).
 */
@Composable
fun StatementReleaseInstallmentDetailItem(
    cardDesc: String?,
    cardName: String?,
    release: StatementRelease,
    isFutureRelease: Boolean = false,
    onClickItem: (StatementRelease) -> Unit
) {
    val installmentLabel = stringResource(
        ComponentResourceIds.StatementStringResourceIds.statement_releases_installment,
        release.installmentPosition.toString(),
        release.installmentQuantity.toString()
    )
    StatementReleaseDetailItem(
        cardDesc = if (release.installmentPosition != null) installmentLabel else cardDesc,
        cardName = cardName,
        release = release,
        isFutureRelease = isFutureRelease,
        onClickItem = onClickItem
    )
}
