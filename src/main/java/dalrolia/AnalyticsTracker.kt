/*
 * Declares the app's analytics calls: screen views, interactions, non-interactions, custom events,
 * errors, statuses and user properties, each overloaded by which fields a caller has. Overloads
 * are told apart only by parameter count and types, so positional String arguments bind purely by
 * order, and several overloads order label and action differently. A top-level extension adds a
 * two-argument non-interaction form whose category defaults to "perfil".
 */
package dalrolia

import android.os.Bundle

interface AnalyticsTracker {
    fun trackScreen(screenName: String)
    fun trackScreen(screenName: String, description: String, errorId: String)
    fun trackCustomScreen(screenName: String, eventAction: String, eventLabel: String)
    fun trackScreen(screenName: String, flowType: String)
    fun trackInteraction(screenName: String, eventAction: String, eventLabel: String)
    /**
     * Here eventLabel comes before eventAction, the reverse of the three-argument form above, so a
     * positional call must follow this order.
     */
    fun trackInteraction(screenName: String, productName: String, eventLabel: String, eventAction: String)
    /**
     * Again label precedes action; value is the sixth and last argument.
     */
    fun trackInteraction(eventName: String, screenName: String, productName: String, eventLabel: String, eventAction: String, value: String)
    fun trackInteraction(eventName: String, mediaType: String?, screenName: String?, productName: String?, productType: String?, eventAction: String?, eventLabel: String?)
    /**
     * A three-String call always binds here, never to the extension with a defaulted category,
     * because Kotlin prefers members over extensions. A two-argument call uses the extension,
     * which forwards category as screenName: ("tap", "save") becomes ("perfil", "tap", "save").
     */
    fun trackNonInteraction(screenName: String, eventAction: String, eventLabel: String)
    fun trackNonInteraction(eventName: String, screenName: String, eventAction: String, errorId: String, description: String)
    fun trackLoginSuccess(screenName: String, eventAction: String, eventLabel: String, clientType: String, loginType: String)
    /**
     * Four Strings select this overload; the four-argument form below needs a Bundle last, so the
     * two never clash.
     */
    fun trackNonInteraction(flowType: String?, screenName: String?, eventAction: String, eventLabel: String)
    fun trackCustom(eventName: String, screenName: String, bundle: Bundle)
    fun trackCustom(eventName: String, screenName: String, eventAction: String, eventLabel: String)
    fun trackCustomInteraction(mediaType: String, screenName: String, eventName: String, eventLabel: String)
    /**
     * errorId is nullable here, unlike in trackScreen and trackException.
     */
    fun trackCustomError(eventName: String, screenName: String, description: String, errorId: String?, eventLabel: String)
    fun trackNonInteraction(eventName: String, screenName: String, productName: String, bundle: Bundle)
    fun trackCustomNonInteraction(screenName: String, productName: String, eventAction: String, eventLabel: String)
    fun trackInteractionInTab(eventName: String, screenName: String)
    fun trackInteraction(eventName: String, flowType: String?, mediaType: String?, screenName: String?, productName: String?, productType: String?, eventAction: String?, eventLabel: String?)
    /**
     * Same as the previous overload with a trailing value; the one after adds planType and planId
     * before eventAction.
     */
    fun trackInteraction(eventName: String, flowType: String?, mediaType: String?, screenName: String?, productName: String?, productType: String?, eventAction: String?, eventLabel: String?, value: String?)
    fun trackInteraction(eventName: String, flowType: String?, mediaType: String?, screenName: String?, productName: String?, productType: String?, planType: String?, planId: String?, eventAction: String?, eventLabel: String?, value: String?)
    fun trackCustomEvent(eventName: String, screenName: String, productName: String, eventAction: String, eventLabel: String)
    fun trackCustomEvent(eventName: String, flowType: String?, eventAction: String, eventLabel: String)
    fun trackCustomEvent(eventName: String, screenName: String, eventLabel: String)
    fun trackEvent(eventName: String, screenName: String?, bundle: Bundle)
    fun trackException(screenName: String, description: String, errorId: String, eventLabel: String)
    fun trackStatus(eventName: String, screenName: String, status: String)
    /**
     * Same parameters as trackStatus; only the name tells the two apart.
     */
    fun trackStatusEvent(eventName: String, screenName: String, status: String)
    fun trackStatusEvent(eventName: String, screenName: String, status: String, action: String)
    fun setUserId(userId: String)
    fun setCustomUserProperty(name: String, value: String)
}

// The profile screens' form: category defaults to "perfil".
fun AnalyticsTracker.trackNonInteraction(action: String, label: String, category: String = "perfil") =
    trackNonInteraction(category, action, label)
