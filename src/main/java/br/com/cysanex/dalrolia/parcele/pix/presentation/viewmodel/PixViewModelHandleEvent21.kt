package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.domain.model.CurrentSimulationInfo
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal class PixViewModelHandleEvent21(private val option: CurrentSimulationInfo) :
            Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
            /**
             * Replaces currentOption with the given option and changes nothing else, so loading,
             * error and data are unaffected by picking an option.
             */
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the selected option
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(
                            currentOption = option
                        )
                    }
        }
