package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextAlign
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyFormattedText
import com.ds.annecy.core_components.annecy_typography.BodyType
import com.ds.annecy.core_components.annecy_typography.FormattedArea
import com.ds.annecy.core_components.utils.annecyTheme
import java.math.BigDecimal

/**
 * Componente que exibe um item individual de parcela dentro da fatura.
 *
 * Renderiza título, subtítulo e valor da parcela.
 * Título, subtítulo e valor são exibidos em verde quando `price.lessOrEqual()` é verdadeiro
 * e em cores neutras caso contrário.
 *
 * @param modifier Modifier a ser aplicado ao componente Row.
 * @param title Título da parcela.
 * @param subtitle Subtítulo da parcela; na descrição de acessibilidade as barras são lidas como " de ".
 * @param price Valor da parcela, que será formatado como moeda.
 * @param currency Moeda usada na formatação do valor.
 */
@Composable
internal fun InvoiceItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    price: BigDecimal,
    currency: String,
) {
    val priceFormatted = price.toFormatCurrency(currency)
    // The slash is replaced only for speech, so "3/10" is read as "3 de 10". The visible subtitle
    // keeps the slash.
    val subtitleFormatted = if (subtitle.isNotEmpty()) {
        subtitle.replace("/", " de ")
    } else {
        ""
    }

    // A title with an installment count gets its own spoken form, and the subtitle is left out of
    // it.
    val accessibilityDetails = if (title.containsInstallmentCount()) {
        title.buildForInstallmentsAccessibility()
    } else {
        "$title $subtitleFormatted"
    }
    // In this branch the string resource gets the raw title, so an installment-count title is not
    // rewritten the way accessibilityDetails would rewrite it.
    val contentDescriptionValue = if (price.lessOrEqual()) {
        stringResource(
            R.string.parcele_concat_negative_values_accessibility,
            title,
            subtitleFormatted,
            priceFormatted,
        )
    } else {
        "$accessibilityDetails, $priceFormatted"
    }
    // Sem subtítulo, o texto recebe um respiro maior no topo
    val verticalSpacing = if (subtitle.isNotEmpty()) {
        CardLayoutDimens.SPACING_0DP
    } else {
        CardLayoutDimens.SPACING_20DP
    }

    // clearAndSetSemantics drops the semantics of the texts inside, so a screen reader announces
    // the whole row once, using only contentDescriptionValue.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clearAndSetSemantics {
                contentDescription = contentDescriptionValue
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val areas = listOf(
            FormattedArea(
                text = title,
                textStyle = annecyTheme.bodyText.copy(
                    color = if (price.lessOrEqual()) annecyTheme.colors.feedbackPositive03 else annecyTheme.colors.neutralDark03
                )
            ),
            FormattedArea(
                text = subtitle,
                textStyle = annecyTheme.caption100.copy(
                    color = if (price.lessOrEqual()) annecyTheme.colors.feedbackPositive03 else annecyTheme.colors.neutralDark02
                )
            )
        )
        // The areas style their matching pieces of the combined title-and-subtitle string. The
        // weight lets this text take all width the price does not use.
        AnnecyFormattedText(
            text = stringResource(
                R.string.parcele_title_and_subtitle, title, subtitle
            ),
            modifier = Modifier
                .weight(1f)
                .padding(vertical = CardLayoutDimens.SPACING_8DP)
                .padding(top = verticalSpacing),
            formattedAreas = areas
        )
        // Vertical padding follows verticalSpacing so the price lines up with the text beside it.
        AnnecyBody(
            text = priceFormatted,
            bodyType = BodyType.BODY_150_HIGHLIGHT,
            modifier = Modifier.padding(
                start = CardLayoutDimens.SPACING_16DP,
                top = verticalSpacing,
                bottom = verticalSpacing
            ),
            color = if (price.lessOrEqual()) {
                annecyTheme.colors.feedbackPositive03
            } else {
                annecyTheme.colors.neutralDark03
            },
            textAlign = TextAlign.Right
        )
    }
}
