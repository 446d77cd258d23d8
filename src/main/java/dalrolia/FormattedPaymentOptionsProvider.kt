/*
 * A suspending callable, so it must be invoked inside a coroutine; it yields a Flow of
 * FormattedPaymentOptions.
 */
package dalrolia

import br.com.cysanex.dalrolia.parcele.domain.model.FormattedPaymentOptions

import kotlinx.coroutines.flow.Flow

interface FormattedPaymentOptionsProvider : suspend () -> Flow<FormattedPaymentOptions>
