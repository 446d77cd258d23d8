/*
 * Turns the app's tracking calls into Firebase Analytics events. Each method builds a Bundle of
 * string parameters, most often including a screen path of the form /brand/screen. It logs that
 * Bundle with FirebaseAnalytics.logEvent under a fixed or caller-given event name, and hands an
 * event name and the same Bundle to the HUD controller's updateQueue. The brand prefix and the
 * screen reader flag are read once, when the handler is built, and every call shares them.
 * setUserId and setCustomUserProperty set user-level properties instead of logging events.
 */
package br.com.cysanex.dalrolia.features.analytics

import android.content.Context
import android.os.Bundle
import dalrolia.AnalyticsHudController
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.BannerManager
import javax.inject.Inject
import dalrolia.fontScale
import dalrolia.isScreenReaderOn
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Implements AnalyticsTracker with injected collaborators. appConfig is read only while the object
 * is constructed, and context is read both then and again in setUserId.
 */
class AnalyticsHandler @Inject constructor(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val appConfig: AppConfig,
    private val context: Context,
    private val analyticsHUDManager: AnalyticsHudController,
    private val personalization: BannerManager,
) : AnalyticsTracker {

    /**
     * Lowercased once at construction, so every screen path gets the same prefix: a brand of
     * "Acme" with screen "home" gives "/acme/home". A later change to appConfig.brand is not seen
     * by this instance.
     */
    private val brand = appConfig.brand.lowercase()
    /**
     * Snapshot taken at construction, so setUserId reports the screen reader state from when the
     * handler was built, not from when setUserId is called.
     */
    private val isScreenReaderOn = context.isScreenReaderOn()

    /**
     * Logs a screen_view event whose only parameter is the branded path, and mirrors it to the HUD
     * queue. Of all the methods, only this one also passes the path to the banner manager's
     * trackAction.
     */
    override fun trackScreen(screenName: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        analyticsHUDManager.updateQueue(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        personalization.trackAction("/$brand/$screenName")
    }

    /**
     * Same screen_view event as the one-argument form, with two error keys added. Nothing is sent
     * to the banner manager here.
     */
    override fun trackScreen(screenName: String, description: String, errorId: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(ERROR, description)
        bundle.putString(DESCRIPTION_ERROR, errorId)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        analyticsHUDManager.updateQueue(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Logs screen_view to Firebase with the event action and event label added to the branded
     * screen path.
     */
    override fun trackCustomScreen(screenName: String, eventAction: String, eventLabel: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        analyticsHUDManager.updateQueue(SCREEN_NAME, bundle)
    }

    /**
     * flowType is stored under the tipofluxo key, not under the flow_type key that the other
     * flow-aware methods use.
     */
    override fun trackScreen(screenName: String, flowType: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(FLOW_TYPE_TRACK_SCREEN, flowType)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
        analyticsHUDManager.updateQueue(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * The branded path goes under event_category rather than screen_name, so reports that read
     * screen_name will not see it for this event.
     */
    override fun trackInteraction(
        screenName: String,
        eventAction: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "/$brand/$screenName")
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(INTERACTION, bundle)
        analyticsHUDManager.updateQueue(INTERACTION, bundle)
    }

    /**
     * Uses the same interaction event name as the overload above, but the path goes under
     * screen_name and a product name is added. Note the argument order: the label comes before the
     * action.
     */
    override fun trackInteraction(
        screenName: String,
        productName: String,
        eventLabel: String,
        eventAction: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(EVENT_ACTION, eventAction)
        firebaseAnalytics.logEvent(INTERACTION, bundle)
        analyticsHUDManager.updateQueue(INTERACTION, bundle)
    }

    /**
     * The caller chooses the event name. value is sent as a string under the value key, not as a
     * number.
     */
    override fun trackInteraction(
        eventName: String,
        screenName: String,
        productName: String,
        eventLabel: String,
        eventAction: String,
        value: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(VALUE_LABEL, value)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Every argument is written as given, with no brand prefix, so screenName must already be the
     * full path if a prefix is wanted. A null argument is still put into the Bundle, as a key that
     * maps to null.
     */
    override fun trackInteraction(
        eventName: String,
        mediaType: String?,
        screenName: String?,
        productName: String?,
        productType: String?,
        eventAction: String?,
        eventLabel: String?,
    ) {
        val bundle = Bundle()
        bundle.putString(MEDIA_TYPE, mediaType)
        bundle.putString(SCREEN_NAME, screenName)
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(PRODUCT_TYPE, productType)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Non-interaction counterpart of the three-argument trackInteraction, with the same
     * event_category, event_action and event_label keys.
     */
    override fun trackNonInteraction(screenName: String, eventAction: String, eventLabel: String) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "/$brand/$screenName")
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(NON_INTERACTION, bundle)
        analyticsHUDManager.updateQueue(NON_INTERACTION, bundle)
    }

    override fun trackNonInteraction(
        eventName: String,
        screenName: String,
        eventAction: String,
        errorId: String,
        description: String,
    ) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "/$brand/$eventName")
        bundle.putString(EVENT_ACTION, screenName)
        bundle.putString(EVENT_LABEL, eventAction)
        bundle.putString(ERROR, errorId)
        bundle.putString(DESCRIPTION_ERROR, description)
        firebaseAnalytics.logEvent(NON_INTERACTION, bundle)
        analyticsHUDManager.updateQueue(NON_INTERACTION, bundle)
    }

    /**
     * A successful login is logged under the shared non_interaction event name, not a dedicated
     * one. The client type and login type keys are what tell it apart.
     */
    override fun trackLoginSuccess(
        screenName: String,
        eventAction: String,
        eventLabel: String,
        clientType: String,
        loginType: String,
    ) {
        val bundle = Bundle()
        bundle.putString(EVENT_CATEGORY, "/$brand/$screenName")
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(CLIENT_TYPE, clientType)
        bundle.putString(LOGIN_TYPE, loginType)
        firebaseAnalytics.logEvent(NON_INTERACTION, bundle)
        analyticsHUDManager.updateQueue(NON_INTERACTION, bundle)
    }

    /**
     * Unlike most methods, screenName is not given the brand prefix. A null or empty flowType or
     * screenName leaves its key out entirely: flowType "" with screenName "home" yields only
     * screen_name, event_action and event_label.
     */
    override fun trackNonInteraction(
        flowType: String?,
        screenName: String?,
        eventAction: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        if (!flowType.isNullOrEmpty()) {
            bundle.putString(FLOW_TYPE, flowType)
        }
        if (!screenName.isNullOrEmpty()) {
            bundle.putString(SCREEN_NAME, screenName)
        }
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(NON_INTERACTION, bundle)
        analyticsHUDManager.updateQueue(NON_INTERACTION, bundle)
    }

    /**
     * Writes screen_name into the caller's own Bundle. The caller's object is changed, and any
     * screen_name it already held is replaced before logging.
     */
    override fun trackCustom(
        eventName: String,
        screenName: String,
        bundle: Bundle,
    ) {
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(
            eventName,
            bundle,
        )
    }

    /**
     * Caller-named event with the branded path, action and label, all always present.
     */
    override fun trackCustom(
        eventName: String,
        screenName: String,
        eventAction: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    override fun trackCustomInteraction(
        mediaType: String,
        screenName: String,
        eventName: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(MEDIA_TYPE, mediaType)
        bundle.putString(SCREEN_NAME, screenName)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * errorId is optional: null or empty leaves out error_id. description is always written, even
     * when it is empty.
     */
    override fun trackCustomError(
        eventName: String,
        screenName: String,
        description: String,
        errorId: String?,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(DESCRIPTION, description)
        if (!errorId.isNullOrEmpty()) {
            bundle.putString(ERROR_ID, errorId)
        }
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Also changes the caller's Bundle. Here the HUD queue is updated before Firebase logs the
     * event, the reverse of the order every other method uses.
     */
    override fun trackNonInteraction(
        eventName: String,
        screenName: String,
        productName: String,
        bundle: Bundle,
    ) {
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        analyticsHUDManager.updateQueue(eventName, bundle)
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    /**
     * Fixed non_interaction event, like trackNonInteraction, with a product name added next to the
     * branded path.
     */
    override fun trackCustomNonInteraction(
        screenName: String,
        productName: String,
        eventAction: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(NON_INTERACTION, bundle)
        analyticsHUDManager.updateQueue(NON_INTERACTION, bundle)
    }

    /**
     * Caller-named event that carries only the branded screen path.
     */
    override fun trackInteractionInTab(eventName: String, screenName: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * flowType, mediaType and the product fields are put even when null, unlike the empty checks
     * in trackCustomEvent and the four-argument trackNonInteraction.
     */
    override fun trackInteraction(
        eventName: String,
        flowType: String?,
        mediaType: String?,
        screenName: String?,
        productName: String?,
        productType: String?,
        eventAction: String?,
        eventLabel: String?,
    ) {
        val bundle = Bundle()
        bundle.putString(MEDIA_TYPE, mediaType)
        bundle.putString(FLOW_TYPE, flowType)
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(PRODUCT_TYPE, productType)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Same keys as the eight-argument overload plus value.
     */
    override fun trackInteraction(
        eventName: String,
        flowType: String?,
        mediaType: String?,
        screenName: String?,
        productName: String?,
        productType: String?,
        eventAction: String?,
        eventLabel: String?,
        value: String?,
    ) {
        val bundle = Bundle()
        bundle.putString(MEDIA_TYPE, mediaType)
        bundle.putString(FLOW_TYPE, flowType)
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(PRODUCT_TYPE, productType)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(VALUE_LABEL, value)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Adds plan_type and plan_id to the value overload. The order of the put calls has no effect
     * on what the Bundle holds.
     */
    override fun trackInteraction(
        eventName: String,
        flowType: String?,
        mediaType: String?,
        screenName: String?,
        productName: String?,
        productType: String?,
        planType: String?,
        planId: String?,
        eventAction: String?,
        eventLabel: String?,
        value: String?,
    ) {
        val bundle = Bundle()
        bundle.putString(MEDIA_TYPE, mediaType)
        bundle.putString(FLOW_TYPE, flowType)
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(PRODUCT_TYPE, productType)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(VALUE_LABEL, value)
        bundle.putString(PLAN_TYPE, planType)
        bundle.putString(PLAN_ID, planId)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Caller-named event with the branded path, product name, action and label, all always
     * present.
     */
    override fun trackCustomEvent(
        eventName: String,
        screenName: String,
        productName: String,
        eventAction: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(PRODUCT_NAME, productName)
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Sends no screen path at all. flowType is dropped when it is null or empty.
     */
    override fun trackCustomEvent(
        eventName: String,
        flowType: String?,
        eventAction: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        if (!flowType.isNullOrEmpty()) {
            bundle.putString(FLOW_TYPE, flowType)
        }
        bundle.putString(EVENT_ACTION, eventAction)
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Minimal caller-named event: the branded path plus a label.
     */
    override fun trackCustomEvent(
        eventName: String,
        screenName: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(EVENT_LABEL, eventLabel)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * screenName is optional here. When it is null, the Bundle is logged exactly as the caller
     * built it. Otherwise screen_name is set on the caller's Bundle first.
     */
    override fun trackEvent(eventName: String, screenName: String?, bundle: Bundle) {
        screenName?.let { bundle.putString(SCREEN_NAME, "/$brand/$screenName") }
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Logs under the fixed exception event. An empty description or errorId leaves its key out,
     * while event_label and screen_name are always set.
     */
    override fun trackException(
        screenName: String,
        description: String,
        errorId: String,
        eventLabel: String,
    ) {
        val bundle = Bundle()
        if (description.isNotEmpty()) {
            bundle.putString(DESCRIPTION, description)
        }
        if (errorId.isNotEmpty()) {
            bundle.putString(ERROR_ID, errorId)
        }
        bundle.putString(EVENT_LABEL, eventLabel)
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        firebaseAnalytics.logEvent(EXCEPTION, bundle)
        analyticsHUDManager.updateQueue(EXCEPTION, bundle)
    }

    /**
     * Caller-named event carrying the branded path and a status string.
     */
    override fun trackStatus(eventName: String, screenName: String, status: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(STATUS, status)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    override fun trackStatusEvent(eventName: String, screenName: String, status: String) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(STATUS, status)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Status event with an extra action key.
     */
    override fun trackStatusEvent(
        eventName: String,
        screenName: String,
        status: String,
        action: String,
    ) {
        val bundle = Bundle()
        bundle.putString(SCREEN_NAME, "/$brand/$screenName")
        bundle.putString(STATUS, status)
        bundle.putString(ACTION, action)
        firebaseAnalytics.logEvent(eventName, bundle)
        analyticsHUDManager.updateQueue(eventName, bundle)
    }

    /**
     * Sets the Firebase user id and, along with it, two accessibility user properties. One is the
     * screen reader flag captured at construction; the other is the font scale, read from the
     * context on each call. Both are sent as their toString() text.
     */
    override fun setUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
        firebaseAnalytics.setUserProperty(SCREEN_READER_ON, isScreenReaderOn.toString())
        firebaseAnalytics.setUserProperty(FONT_SCALE, context.fontScale.toString())
    }

    /**
     * Passes the name and value straight to Firebase, with no brand prefix and no key mapping.
     */
    override fun setCustomUserProperty(name: String, value: String) {
        firebaseAnalytics.setUserProperty(name, value)
    }

    /**
     * Parameter, event and user property keys sent to Firebase and the HUD. Renaming one changes
     * the name the data is reported under.
     */
    companion object {
        private const val ACTION = "action"
        private const val EVENT_LABEL = "event_label"
        private const val NON_INTERACTION = "non_interaction"
        private const val INTERACTION = "interaction"
        private const val SCREEN_NAME = "screen_name"
        private const val FLOW_TYPE = "flow_type"
        /**
         * Used only by the flowType overload of trackScreen. The other flow-aware methods use
         * FLOW_TYPE.
         */
        private const val FLOW_TYPE_TRACK_SCREEN = "tipofluxo"
        private const val ERROR = "erro"
        private const val DESCRIPTION_ERROR = "descricaoErro"
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val MEDIA_TYPE = "media_type"
        private const val PRODUCT_NAME = "product_name"
        private const val PRODUCT_TYPE = "product_type"
        private const val PLAN_TYPE = "plan_type"
        private const val PLAN_ID = "plan_id"
        /**
         * Key under which the value argument of the interaction overloads is sent.
         */
        private const val VALUE_LABEL = "value"
        private const val CLIENT_TYPE = "tipoCliente"
        private const val LOGIN_TYPE = "tipoLogin"
        private const val DESCRIPTION = "description"
        private const val ERROR_ID = "error_id"
        private const val STATUS = "status"
        private const val EXCEPTION = "exception"
        /**
         * User property names set in setUserId rather than event parameters.
         */
        private const val SCREEN_READER_ON = "screen_reader_on"
        private const val FONT_SCALE = "font_scale"
    }
}
