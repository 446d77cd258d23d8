package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.model.ErrorParcele
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal class PixViewModelFetchReloadData31(private val error: ErrorParcele) : Lambda<MyPixState>(1),
            Function1<MyPixState, MyPixState> {
            /**
             * Same effect as the fetch error step: data becomes null as error is set, while
             * isLoading and isRefreshing stay as they are.
             */
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the modified error state
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(
                            data = null,
                            error = error
                        )
                    }
        }
