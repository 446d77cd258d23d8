/*
 * Function object that forwards each invocation to the capitals-phone click callback.
 */
package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

internal class PhoneCapitalsClick(private val onClickPhoneCapitals: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onClickPhoneCapitals()
  }
}
