package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.InstallmentsPaymentType
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal class PixViewModelFetchReloadData411(private val result: InstallmentsPaymentType) :
            Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
            /**
             * Like the fetch success step, isRefreshing is reset here, so a refresh flag set
             * before the reload is cleared once data arrives.
             */
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the loaded payment data
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(
                            isLastPaymentDay = result.isLastPaymentDay,
                            isRefreshing = false,
                            data = result
                        )
                    }
        }
