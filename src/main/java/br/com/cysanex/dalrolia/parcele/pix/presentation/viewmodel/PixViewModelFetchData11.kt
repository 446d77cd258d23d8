package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal object PixViewModelFetchData11 : Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
        /**
         * The unnamed third argument is false here, while the reload start step passes true in
         * that same slot.
         */
        override fun invoke(currentState: MyPixState): MyPixState {
            // Returning a new state containing the modified loading state
            // Copy method will handle the involved props and the rest will be mantained
            return currentState.copy(isLoading = true, isRefreshing = false, false, error = null)
        }
}
