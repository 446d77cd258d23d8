/*
 * Wraps a button title and an action callback as a no-argument function. Invoking it, or calling
 * click directly, sends OnButtonClicked with that title.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.details.ui.mvi.BenefitsDetailsAction

internal class ButtonClickAction(
 onAction: (BenefitsDetailsAction) -> Unit,
 buttonTitle: String
) : () -> Unit{
    private val onAction : (BenefitsDetailsAction) -> Unit
    private val buttonTitle : String

    init {
        this.onAction = onAction
        this.buttonTitle = buttonTitle
    }

    override fun invoke() {
        click()
    }

    fun click(){
        onAction(BenefitsDetailsAction.OnButtonClicked(buttonTitle))
    }

}
