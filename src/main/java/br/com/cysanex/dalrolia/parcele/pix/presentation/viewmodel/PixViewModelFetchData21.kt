package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal object PixViewModelFetchData21 : Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
        /**
         * Only isLoading changes, so data, error and isRefreshing keep whatever values the other
         * steps left.
         */
        override fun invoke(currentState: MyPixState): MyPixState {
            // Returning a new state containing the modified loading state
            // Copy method will handle the involved props and the rest will be mantained
            return currentState.copy(isLoading = false)
        }
}
