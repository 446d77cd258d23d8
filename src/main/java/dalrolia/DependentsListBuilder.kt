/*
 * Fills a lazy list with one selectable text row per kinship string, each with a chevron icon and
 * a click action built from the view model, the hiring state and the shared add-dependents button
 * flag.
 */
package dalrolia

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringViewState
import br.com.cysanex.dalrolia.insurance.features.hiring.viewmodel.HiringViewModel

import com.ds.annecy.core_components.annecy_input_text.select.InputSelectOptions

/**
 * Implements a function on LazyListScope, so an instance can be passed wherever list content is
 * expected; uiState is fixed at construction.
 */
internal class DependentsListBuilder(
    private val degreeOfKinshipList: Array<String>,
    private val hiringViewModel: HiringViewModel,
    private val uiState: HiringViewState,
    private val enableButtonAddDependents: MutableState<Boolean>,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val degreeOfKinshipCount = degreeOfKinshipList.size

        // One row per array entry, so an empty array adds no rows; each row gets its index, the
        // total size and the string at that index.
        scope.items(
            count = degreeOfKinshipCount,
            key = DegreeOfKinshipMapper(degreeOfKinshipList),
            itemContent = { degreeOfKinshipIndex ->
                InputSelectOptions.SimpleTextWithRightIconContent(
                    text = degreeOfKinshipList[degreeOfKinshipIndex],
                    painter = { ChevronIconPainter() },
                    index = degreeOfKinshipIndex,
                    sizeItems = degreeOfKinshipList.size,
                    onClick = DegreeOfKinshipSelectAction(
                        hiringViewModel = hiringViewModel,
                        degreeOfKinshipList = degreeOfKinshipList,
                        index = degreeOfKinshipIndex,
                        uiState = uiState,
                        enableButtonAddDependents = enableButtonAddDependents
                    )
                )
            }
        )
    }
}
