/*
 * Renders a question-mark icon button that reports a FAQ click to the caller as
 * `VirtualCardAction.OnClickFaq`. The caller's one callback accepts any `VirtualCardAction`, so
 * this button only decides which action to send. It is labelled by the `faq_title` string.
 */
package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import br.com.cysanex.dalrolia.virtualcard.feature.action.VirtualCardAction
import com.ds.annecy.core_assets.icons.AnnecyIcons
import com.ds.annecy.core_components.annecy_buttons.AnnecyButtonIcon

class FaqButtonContent2(
    private val onClickButton: (VirtualCardAction) -> Unit
) {
    @Composable
    operator fun invoke() {
        AnnecyButtonIcon(
            modifier = Modifier.resourceId("FAQ_TAG"),
            icon = with(AnnecyIcons) { outline.question.toPainter() },
            contentDescription = stringResource(R.string.faq_title),
            // The click handler is kept across recompositions until onClickButton changes
            onClick = remember(onClickButton) {
                {
                    // Always sends the fixed `OnClickFaq` action; the button adds no data of its
                    // own.
                    onClickButton(VirtualCardAction.OnClickFaq)
                }
            }
        )
    }
}
