/*
 * Declares a callable source that turns a nullable Int into a flow of BenefitMenuOptions.
 */
package dalrolia

import br.com.cysanex.dalrolia.benefits.features.menu.domain.model.BenefitMenuOptions
import kotlinx.coroutines.flow.Flow

interface BenefitMenuSource {


    operator fun invoke(isCliente: Int?): Flow<BenefitMenuOptions>

}
