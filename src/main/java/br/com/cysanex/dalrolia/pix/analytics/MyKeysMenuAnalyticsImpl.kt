/*
 * MyKeysMenuAnalytics implementation with an injected tracker that overrides no members.
 */
package br.com.cysanex.dalrolia.pix.analytics

import dalrolia.AnalyticsTracker
import javax.inject.Inject
import dalrolia.MyKeysMenuAnalytics

class MyKeysMenuAnalyticsImpl @Inject constructor(
    private val analytics: AnalyticsTracker
) : MyKeysMenuAnalytics {
}
