/*
 * A flow collector that ignores each emitted Unit and calls the view model's create-password
 * success handler once per emission.
 */
package br.com.cysanex.dalrolia.profile.features.changeapppassword.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class OnCreatePasswordCollector(private val model: ChangeAppPasswordViewModel): FlowCollector<Unit> {

    override suspend fun emit(value: Unit) {
        model.handleCreatePasswordSuccess()
    }
}
