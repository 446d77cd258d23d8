/*
 * Closed set of three payload-free edit-email outcomes, each a singleton object.
 */
package br.com.cysanex.dalrolia.profile.features.email.mvi.editemail

sealed class EditEmailResult {

    object IdleResult: EditEmailResult()
    object EmptyResult: EditEmailResult()
    object DoneResult: EditEmailResult()

}
