/*
 * Builds, on each call, a navigation effect carrying the route of the click event it was created
 * with.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.viewmodel

import br.com.cysanex.dalrolia.parcele.pix.presentation.effect.MyPixEffect
import br.com.cysanex.dalrolia.parcele.pix.presentation.event.MyPixEvent
import kotlin.jvm.internal.Lambda

/**
 * The stored event must be a MyPixEvent.OnClickNavigation, since invoke casts it and any other
 * event type throws ClassCastException.
 */
internal class PixViewModelHandleEvent3(private val event: MyPixEvent) :
                        Lambda<MyPixEffect>(0), Function0<MyPixEffect> {
                        override fun invoke(): MyPixEffect {
                                    // Navigation effect to the route of the clicked item
                                    return MyPixEffect.Navigate((event as MyPixEvent.OnClickNavigation).route)
                                }
                    }
