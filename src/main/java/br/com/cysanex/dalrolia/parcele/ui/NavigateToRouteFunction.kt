/*
 * Adapts ParceleAppState into a String callback that passes each route to navigateToRoute.
 */
package br.com.cysanex.dalrolia.parcele.ui

internal class NavigateToRouteFunction(private val receiver: ParceleAppState): Function1<String, Unit> {
  public override fun invoke(route: String) {
    receiver.navigateToRoute(route)
  }
}
