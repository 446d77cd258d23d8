package dalrolia

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import br.com.cysanex.dalrolia.homebank.features.subhomes.creditcard.mycards.ui.view.CreditCardBaseTypes

// Item content for the cards list; each item is tagged with its index as resource id.
fun myCardsItemRenderer(
    items: List<CreditCardBaseTypes>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    CreditCardBase(
        Modifier.resourceId("listItemMyCards_$index"),
        item
    )
}
