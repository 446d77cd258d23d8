package dalrolia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import br.com.cysanex.dalrolia.virtualcard.domain.model.VirtualCardModel
import com.ds.annecy.core_components.annecy_badge.AnnecyBadge
import com.ds.annecy.core_components.utils.getAnnecyColors
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
private fun SinglePurchaseBadgeComponent(
    cardDetails: VirtualCardModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top,
    ) {
        val timeInMinutes = cardDetails.expirationMinutes.toMinutes()
        val timeInHour = cardDetails.expirationMinutes.toHours()
        // Limits are 2 hours and 60 minutes. Colors compare hours with 2 while text compares
        // minutes with 60, so at 90 minutes the badge reads in hours yet keeps danger colors.
        val hourLimit = 2.toDuration(DurationUnit.HOURS).inWholeHours
        val minutesLimit = 1.toDuration(DurationUnit.HOURS).inWholeMinutes

        // Neutral colors once more than two hours remain, danger colors otherwise
        val timeInHourMoreThanOne = if (timeInHour > hourLimit) {
            getAnnecyColors().neutralDark02
        } else {
            getAnnecyColors().feedbackDanger03
        }

        // Same test as the text color so both shades switch together; changing one threshold alone
        // mixes neutral and danger colors.
        val backgroundInHour = if (timeInHour > hourLimit) {
            getAnnecyColors().neutralLight02
        } else {
            getAnnecyColors().feedbackDanger01
        }

        // Text switches to hours once more than one hour remains
        val badgeText = if (timeInMinutes > minutesLimit) {
            // The count both picks the plural form and fills the format argument.
            pluralStringResource(
                id = R.plurals.expiration_time_hours_text,
                count = timeInHour.toInt(),
                timeInHour
            )
        } else {
            pluralStringResource(
                id = R.plurals.expiration_time_minutes_text,
                count = timeInMinutes.toInt(),
                timeInMinutes
            )
        }

        val borderColor = getAnnecyColors().neutralDark03

        // Colors are passed by position, so their order must match the badge's parameters.
        AnnecyBadge(
            Modifier.resourceId("CARD_BADGE_TAG"),
            badgeText,
            borderColor,
            backgroundInHour,
            timeInHourMoreThanOne
        )
    }
}
