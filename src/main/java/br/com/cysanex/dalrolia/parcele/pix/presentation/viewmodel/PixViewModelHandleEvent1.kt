package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.event.MyPixEvent
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

/**
 * Must be built with a MyPixEvent.Initial; any other event subtype makes the cast throw
 * ClassCastException when the update runs, not at construction.
 */
internal class PixViewModelHandleEvent1(private val event: MyPixEvent) : Lambda<MyPixState>(1),
            Function1<MyPixState, MyPixState> {
            override fun invoke(currentState: MyPixState): MyPixState {
                        // Returning a new state containing the route flag of the initial event
                        // Copy method will handle the involved props and the rest will be mantained
                        return currentState.copy(
                            isRouteMySimulation = (event as MyPixEvent.Initial).isRouteMySimulation
                        )
                    }
        }
