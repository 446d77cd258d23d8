package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal object PixViewModelFetchData422 : Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
            /**
             * Only isRefreshing becomes true; data, error and isLoading keep their values during
             * the refresh.
             */
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the modified refreshing state
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(isRefreshing = true)
                    }
        }
