package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal object PixViewModelFetchReloadData11 : Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
            /**
             * Same as the fetch start except the unnamed third argument is true; loading on,
             * refreshing off, error cleared.
             */
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the modified loading state
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(isLoading = true, isRefreshing = false, true, error = null)
                    }
        }
