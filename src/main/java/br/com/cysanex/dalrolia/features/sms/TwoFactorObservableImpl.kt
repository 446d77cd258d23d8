package br.com.cysanex.dalrolia.features.sms

import dalrolia.AuthFinishedNotifier
import dalrolia.FinishCallback

class TwoFactorObservableImpl: AuthFinishedNotifier {

    private val observers = mutableListOf<FinishCallback>()

    override fun add(callback: FinishCallback) {
        // Clearing first keeps at most one observer, so a later add replaces the earlier callback
        // instead of stacking.
        observers.clear()
        observers.add(callback)
    }

    override fun removeObserver() {
        observers.clear()
    }

    override fun onAuthFinished() {
        // A copy is walked, since an observer may remove itself when it finishes.
        observers.toList().forEach {
            it.onFinish()
        }
    }

    override fun hasObserver(): Boolean = observers.isNotEmpty()
}
