package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsBase
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption
import com.ds.annecy.core_components.annecy_typography.CaptionType
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_components.utils.annecyTheme
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
private fun ProgressInfo(installments: InstallmentsBase?) {

    // Read here because stringResource is composable and cannot be called inside the
    // non-composable semantics block below.
    val desc = stringResource(StringResourceIds.ParceleStrings.parcele_installment_subtitle)

    AnnecyHeading(
        stringResource(StringResourceIds.ParceleStrings.parcele_installment_subtitle),
        HeadingType.SM,
        Modifier
            .fillMaxWidth()
            .resourceId("textTitle")
            .semantics {
                contentDescription = desc
            },
        annecyTheme.colors.neutralDark03,
    )

    Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
    val installmentsPayed = installments?.payedInstallmentsNumber ?: 0
    val installmentsTotal = installments?.totalNumberInstallments ?: 0
    // Share of paid installments; zero when the total is unknown or zero
    val progress = if (installmentsTotal != 0) installmentsPayed.toFloat() / installmentsTotal.toFloat() else 0f
    // Example: 3 paid of 12 gives progress 0.25. A null installments object or a zero total leaves
    // the bar empty.
    LinearProgressIndicator(
        progress = progress,
        modifier =
        Modifier
            .clip(RoundedCornerShape(AnnecyDimens.spacingQuarck))
            .height(SpacingTokens.SPACING_12DP)
            .fillMaxWidth()
            .clearAndSetSemantics { }
            .resourceId("progress"),
        color = annecyColors.feedbackPositive03,
        trackColor = annecyColors.neutralLight03,
    )
    // When installments is null, these format arguments become the text "null", because toString
    // on a null value yields "null"; they do not fall back to 0 as the bar does.
    val installmentPaid = stringResource(
        StringResourceIds.ParceleStrings.parcele_installment_payment,
        installments?.payedInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    // The spoken form uses its own resource with the same arguments as the visible caption.
    val acessibilityInstallmentsPayed = stringResource(
        StringResourceIds.ParceleStrings.parcele_check_installments_acessibility_installment_payment,
        installments?.payedInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    val installmentRemaing = stringResource(
        StringResourceIds.ParceleStrings.parcele_installment_payment_to_due,
        installments?.restInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    val acessibilityInstallmentsToDue = stringResource(
        StringResourceIds.ParceleStrings.parcele_check_installments_acessibility_installment_payment_to_due,
        installments?.restInstallmentsNumber.toString(),
        installments?.totalNumberInstallments.toString()
    )
    // SpaceBetween keeps the paid count at the start and the remaining count at the end, matching
    // its end-aligned text.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(top = AnnecyDimens.spacingNano)
            ,
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        AnnecyTextCaption(
            installmentPaid,
            CaptionType.CAPTION_150_HIGHLIGHT,
            Modifier
                .resourceId("installmentPayed")
                .semantics {
                    contentDescription = acessibilityInstallmentsPayed
                },
            annecyColors.neutralDark02
        )
        AnnecyTextCaption(
            installmentRemaing,
            CaptionType.CAPTION_150_HIGHLIGHT,
            Modifier
                .resourceId("installmentToWin")
                .semantics {
                    contentDescription = acessibilityInstallmentsToDue
                },

            annecyColors.neutralDark02,
            textAlign = TextAlign.End,
        )
    }
}
