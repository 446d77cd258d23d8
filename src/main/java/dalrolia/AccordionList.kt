package dalrolia

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.pix.domain.model.AccordionItemInfo
import br.com.cysanex.dalrolia.pix.features.homepix.mvi.HomePixAction
import com.ds.annecy.core_components.annecy_lists.accordion.AnnecyAccordionContent
import com.ds.annecy.core_components.annecy_typography.AnnecyBody
import com.ds.annecy.core_components.annecy_typography.AnnecyTextCaption

/**
 * One accordion row per item (title; text and optional observation when open). Opening or closing a
 * row sends ExpandHelpItemAction with its title.
 */
@Composable
fun AccordionList(
    modifier: Modifier = Modifier,
    accordionContent: List<AccordionItemInfo>,
    onDispatch: (HomePixAction) -> Unit,
) {
    Column(modifier = modifier) {
        accordionContent.forEach { item ->
            AnnecyAccordionContent(
                header = item.title,
                onClick = { expanded ->
                    onDispatch(HomePixAction.ExpandHelpItemAction(isSelected = expanded, accordionTitle = item.title))
                },
            ) {
                Column {
                    AnnecyBody(text = item.content)
                    item.observation?.let { AnnecyTextCaption(text = it) }
                }
            }
        }
    }
}
