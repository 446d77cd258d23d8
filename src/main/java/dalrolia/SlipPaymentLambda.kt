/*
 * Adapts a callback to a function object; each invoke runs onChangeToSlipPaymentClicked.
 */
package dalrolia

class SlipPaymentLambda(private val onChangeToSlipPaymentClicked: () -> Unit) : () -> Unit {
    override fun invoke() = onChangeToSlipPaymentClicked()
}
