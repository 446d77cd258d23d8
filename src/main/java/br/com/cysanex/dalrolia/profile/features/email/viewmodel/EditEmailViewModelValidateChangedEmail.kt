/*
 * Runs a coroutine body that compares a typed email with the saved registration email in the view
 * model and writes it into the UI state with a changed flag. Calling invoke with a scope and a
 * continuation builds a fresh copy through create, then runs invokeSuspend once. That call
 * finishes without suspending and returns Unit.
 */
package br.com.cysanex.dalrolia.profile.features.email.viewmodel

import kotlin.coroutines.Continuation
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

internal class EditEmailViewModelValidateChangedEmail(
    private val email: String,
    private val viewModel: EditEmailViewModel,
    completion: Continuation<in EditEmailViewModelValidateChangedEmail>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * invokeSuspend only proceeds while this is zero, and nothing here ever changes it.
     */
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A failed incoming result is rethrown here, before the UI state is touched.
        result.throwOnFailure()
        // Flag the email as changed only when it differs from the saved one
        if (email != viewModel.uiState.value.cardRegistrationData?.email.orEmpty()) {
            // With no registration data the saved side compares as empty, so any non-empty input
            // counts as changed and an empty input takes the else branch.
            viewModel.updateUiState(
                viewModel.uiState.value.copy(
                    email = email,
                    hasFieldChanged = true
                )
            )
        } else {
            // Typing back the saved email clears the flag.
            viewModel.updateUiState(
                viewModel.uiState.value.copy(email = email, hasFieldChanged = false)
            )
        }
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EditEmailViewModelValidateChangedEmail(
            email,
            viewModel,
            completion as Continuation<in EditEmailViewModelValidateChangedEmail>?
        ) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as CoroutineScope, p2 as Continuation<in Unit>)
    }

    operator fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? {
        // Each call runs on a new instance carrying this one's email and view model, so the same
        // lambda can be invoked repeatedly.
        return (this.create(scope, completion) as EditEmailViewModelValidateChangedEmail)
            .invokeSuspend(Result.success(Unit))
    }
}
