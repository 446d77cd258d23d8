package br.com.cysanex.dalrolia.security.network.request

import kotlinx.coroutines.delay

// Polls until nobody observes the two-factor observable anymore.
internal suspend fun RequestMakerCall<*>.awaitTwoFactorObserver() {
    // Checks every 1.5 s; never returns while an observer stays attached.
    while (twoFactorObservable.hasObserver()) {
        delay(1500L)
    }
}
