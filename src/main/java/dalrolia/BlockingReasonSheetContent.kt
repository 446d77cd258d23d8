package dalrolia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import br.com.cysanex.dalrolia.card.features.blockingreason.domain.model.BlockingReason
import br.com.cysanex.dalrolia.card.features.cardduplicate.data.model.CardInfo

import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_ds.resources.setup.AnnecyDesignSystem

// Conteúdo do bottom sheet: explicação do motivo com três trechos destacados
internal fun BlockingReasonSheetContent(
    reason: BlockingReason,
    cardInfo: CardInfo
): @Composable ColumnScope.() -> Unit = {
    val explanation = stringResource(reason.explanation, cardInfo.cardSuffix)
    AnnecyFormattedText(
        text = explanation,
        modifier = Modifier.resourceId("bottom_sheet_formatted_text"),
        formattedAreas = listOf(
            FormattedArea(
                text = stringResource(R.string.blocking_reason_first_emphasis),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            ),
            FormattedArea(
                text = stringResource(R.string.blocking_reason_second_emphasis),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            ),
            FormattedArea(
                text = stringResource(R.string.blocking_reason_third_emphasis),
                textStyle = AnnecyDesignSystem.theme.bodyHighLight
            )
        )
    )
}
