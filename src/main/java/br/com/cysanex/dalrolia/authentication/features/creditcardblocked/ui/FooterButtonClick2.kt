package br.com.cysanex.dalrolia.authentication.features.creditcardblocked.ui

/**
 * Forwards each invocation to onClickFooterButton; exceptions from it propagate unchanged.
 */
internal class FooterButtonClick2(private val onClickFooterButton: () -> Unit) :
  () -> Unit {
  override fun invoke() {
    onClickFooterButton()
  }
}
