package dalrolia

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState

//region Toast
@Composable
private fun Toasts(
    state: ToastState
) {
    // The message and SUCCESS status are fixed, so this bar suits only the copy-code confirmation.
    // Closing goes back through the shared state.
    AnnecyToastBar(
        modifier = Modifier
            .fillMaxWidth()
            .resourceId("toastBar"),
        toastState = state,
        text = stringResource(id = R.string.parcele_pix_copy_code),
        status = NotificationStatus.SUCCESS,
        onClose = { state.close() }
    )
}

//endregion

val FooterHeight = 34.dp
val HeightBottomSheetWithoutFooter = 174.dp

/**
 * Built once when this file's top-level values are first initialized, so later changes to
 * PixOpenJson.faqs are not picked up. It reads indices 0 to 3, so faqs needs at least four entries
 * or initialization throws IndexOutOfBoundsException. Items keep the order of faqs.
 */
val itemsQA = listOf(
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[0].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[0].second,
                style = ThirdLevel
            )
        }
    ),
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[1].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[1].second,
                style = ThirdLevel
            )
        }
    ),
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[2].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[2].second,
                style = ThirdLevel
            )
        }
    ),
    B2FAQBottomSheetAccordionItem(
        singleTitleText = PixOpenJson.faqs[3].first,
        content = {
            BodyText(
                text = PixOpenJson.faqs[3].second,
                style = ThirdLevel
            )
        }
    )
)

data class LabelValue(val label: String, val value: String)
