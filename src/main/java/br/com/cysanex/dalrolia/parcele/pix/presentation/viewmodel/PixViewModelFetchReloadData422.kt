package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import kotlin.jvm.internal.Lambda

internal object PixViewModelFetchReloadData422 : Lambda<MyPixState>(1), Function1<MyPixState, MyPixState> {
                    /**
                     * Same as the fetch refresh step: only isRefreshing becomes true, and other
                     * fields including isLoading and error keep their values.
                     */
                    override fun invoke(currentState: MyPixState): MyPixState {
                                // Returning a new state containing the modified refreshing state
                                // Copy method will handle the involved props and the rest will be mantained
                                return currentState.copy(isRefreshing = true)
                            }
                }
