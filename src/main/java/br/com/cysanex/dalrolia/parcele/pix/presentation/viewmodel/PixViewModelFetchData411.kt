package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

    /**
     * Ends refreshing and stores result, copying its isLastPaymentDay so that flag always matches
     * data; error is not touched.
     */
    internal class PixViewModelFetchData411(private val result: InstallmentsPaymentType) : Lambda<MyPixState>(1),
        Function1<MyPixState, MyPixState> {
        override fun invoke(currentState: MyPixState): MyPixState {
            // Returning a new state containing the loaded payment data
            // Copy method will handle the involved props and the rest will be mantained
            return currentState.copy(
                isRefreshing = false,
                isLastPaymentDay = result.isLastPaymentDay,
                data = result
            )
        }
}
