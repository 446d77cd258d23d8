package dalrolia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.homebank.features.subhomes.digitalaccount.lastentries.viewmodel.LastEntriesViewModel
import com.ds.annecy.core_components.utils.annecyColors
import com.ds.annecy.core_ds.commons.dimens.AnnecyDimens

@Composable
fun LastEntriesView(
    model: LastEntriesViewModel = hiltViewModel(),
) {
    // Collecting the flow as state recomposes this view on every new UI state.
    val state = model.uiState.collectAsState()
    val viewState = state.value

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(annecyColors.neutralLight01)
    ) {
        // Only the header and one of the other four refs are placed in any composition; each body
        // is anchored to the header's bottom.
        val (header, entriesList, shimmer, emptyState, error) = createRefs()

        // The header always shows, whatever the state.
        LastEntriesHeader(
            modifier = Modifier
                .height(AnnecyDimens.spacingMD)
                .constrainAs(header) { },
            model = model,
            state = viewState
        )

        // Order sets precedence: loading hides any error, and an error hides both the list and the
        // empty state, so exactly one body sits under the header.
        if (viewState.isLoading) {
            LastEntriesShimmer(
                modifier = Modifier
                    .resourceId("shimmerLastEntries")
                    .constrainAs(shimmer) { top.linkTo(header.bottom) }
            )
        } else if (viewState.loadingException != null) {
            LastEntriesError(
                modifier = Modifier
                    .constrainAs(error) { top.linkTo(header.bottom) },
                model = model,
                state = viewState
            )
        } else if (!viewState.isEmptyState){
            LastEntriesList(
                modifier = Modifier
                    .constrainAs(entriesList) { top.linkTo(header.bottom) },
                state = viewState
            )

        }else{

            LastEntriesEmptyState(
                modifier = Modifier
                    .constrainAs(emptyState) { top.linkTo(header.bottom) },
                state = viewState
            )

        }

    }

}
