/*
 * Settings for the statement screens: implementers must supply three resource ids, while the
 * colors and the payment flag have defaults that are read through getters on every access.
 */
package dalrolia

import androidx.compose.ui.graphics.Color
import com.ds.annecy.core_components.utils.annecyColors

interface StatementUiConfig {
    val primaryColor: Color
        get() = annecyColors.neutralDark03

    val secondaryColor: Color
        get() = annecyColors.neutralDark02

    fun getStatementInfoResourceId(): Int
    fun getStatementResumePaymentResourceId(): Int
    fun getStatementResumeCreditResourceId(): Int

    val isPaymentEnabled: Boolean
        get() = false
}
