/*
 * Function object that forwards each invocation to the others-phone click callback.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

internal class PhoneOthersClick(private val onClickPhoneOthers: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onClickPhoneOthers()
  }
}
