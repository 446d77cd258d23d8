package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

    internal object PixViewModelFetchReloadData21 : Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
            /**
             * Same as the fetch end step: only isLoading changes, so data, error and isRefreshing
             * keep their current values.
             */
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the modified loading state
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(
                            isLoading = false
                        )
                    }
        }
