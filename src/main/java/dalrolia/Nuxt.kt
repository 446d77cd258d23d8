package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ds.annecy.core_components.annecy_notification.AnnecyInlineMessage
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_typography.AnnecyHeading
import com.ds.annecy.core_components.annecy_typography.HeadingType
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

/** Title line of a [Nuxt] page (the back icon is drawn by the page's own header when asked). */
data class NuxtTitle(val text: String, val withBackIcon: Boolean = true)

/** Kind of a [NuxtCard]; it picks the inline message's status. */
enum class CardType(val status: NotificationStatus) {
    ALERT(NotificationStatus.ALERT),
    INFO(NotificationStatus.INFO),
}

/** What a [NuxtCard] says. */
sealed interface NuxtCardSubject {
    /** A title over a body text. */
    data class Keyed(val title: String, val body: String) : NuxtCardSubject
}

data class NuxtCard(val type: CardType, val subject: NuxtCardSubject)

/** Notice page body: a heading and, when given, a card (inline message) under it. */
@Composable
fun Nuxt(title: NuxtTitle, alert: NuxtCard? = null) {
    Column(modifier = Modifier.fillMaxWidth().padding(AnnecyDimens.spacingXXXS)) {
        AnnecyHeading(text = title.text, type = HeadingType.LG)
        alert?.let { card ->
            Spacer(modifier = Modifier.height(AnnecyDimens.spacingXXXS))
            when (val subject = card.subject) {
                is NuxtCardSubject.Keyed -> AnnecyInlineMessage(
                    label = subject.title,
                    message = subject.body,
                    notificationStatus = card.type.status,
                )
            }
        }
    }
}
