/*
 * Holds the error screen's main button label and an optional route, null by default; it is
 * Serializable.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.generic.model

import br.com.cysanex.dalrolia.core.router.Routes
import java.io.Serializable

data class GenericErrorScreenModel(
    val primaryButtonLabel: String,
    val navigationRoute: Routes? = null
) : Serializable
