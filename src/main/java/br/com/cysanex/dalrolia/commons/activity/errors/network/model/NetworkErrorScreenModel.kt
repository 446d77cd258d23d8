/*
 * Holds the label of an error screen's primary button and an optional route, as a Serializable
 * value whose equality and hash both use exactly these two fields.
 */
package br.com.cysanex.dalrolia.commons.activity.errors.network.model

import br.com.cysanex.dalrolia.core.router.Routes
import java.io.Serializable

class NetworkErrorScreenModel(
  val primaryButtonLabel: String,
  val navigationRoute: Routes? = null
) : Serializable {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NetworkErrorScreenModel) return false

    return primaryButtonLabel == other.primaryButtonLabel &&
        navigationRoute == other.navigationRoute
  }

  override fun toString(): String {
    return "NetworkErrorScreenModel(primaryButtonLabel=$primaryButtonLabel, navigationRoute=$navigationRoute)"
  }

  override fun hashCode(): Int {
    var result = primaryButtonLabel.hashCode()
    // A null route adds 0, so models that carry only a label still hash consistently with equals.
    result = 31 * result + (navigationRoute?.hashCode() ?: 0)
    return result
  }
}
