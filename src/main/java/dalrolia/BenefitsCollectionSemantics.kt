/*
 * Semantics lambda that tells accessibility services a benefit's sub-benefits form a collection.
 */
package dalrolia

import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo

import br.com.cysanex.dalrolia.benefits.features.home.data.model.HomeBenefit

class BenefitsCollectionSemantics(private val benefit: HomeBenefit): (SemanticsPropertyReceiver) -> Unit
{
    override fun invoke(receiver: SemanticsPropertyReceiver)
    {
        // Arguments are rows then columns, so entries count as columns in one row; an empty
        // benefits list gives a 1-by-0 collection.
        receiver.collectionInfo = CollectionInfo(1, benefit.benefits.size)
    }
}
