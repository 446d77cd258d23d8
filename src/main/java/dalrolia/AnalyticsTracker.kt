package dalrolia

import android.os.Bundle

interface AnalyticsTracker {
    fun trackScreen(screenName: String)
    fun trackScreen(screenName: String, title: String)
    fun trackScreen(screenName: String, title: String, type: String)
    fun trackInteraction(category: String, action: String, label: String)
    fun trackInteraction(category: String, action: String, label: String, value: String)
    fun trackInteraction(
        category: String,
        action: String,
        label: String,
        value: String,
        extra1: String,
        extra2: String
    )

    fun trackInteraction(
        category: String,
        action: String,
        label: String,
        value: String,
        extra1: String,
        extra2: String,
        extra3: String
    )

    fun trackInteraction(
        category: String,
        action: String,
        label: String,
        value: String,
        extra1: String,
        extra2: String,
        extra3: String,
        extra4: String
    )

    fun trackInteraction(
        category: String,
        action: String,
        label: String,
        value: String,
        extra1: String,
        extra2: String,
        extra3: String,
        extra4: String,
        extra5: String
    )

    fun trackInteraction(
        category: String,
        action: String,
        label: String,
        value: String,
        extra1: String,
        extra2: String,
        extra3: String,
        extra4: String,
        extra5: String,
        extra6: String,
        extra7: String
    )

    fun trackInteractionInTab(
        category: String,
        action: String,
    )

    fun trackNonInteraction(category: String, action: String, label: String)
    fun trackNonInteraction(category: String, action: String, label: String, value: String)
    fun trackNonInteraction(category: String, action: String, label: String, bundle: Bundle)
    fun trackNonInteraction(
        category: String,
        action: String,
        label: String,
        value: String,
        extras: String
    )

    fun trackException(category: String, action: String, exception: String, fatal: String)
    fun trackEvent(category: String, action: String, bundle: Bundle)
    fun trackLoginSuccess(
        category: String,
        action: String,
        userState: String,
        userOrigin: String,
        userId: String
    )

    fun trackCustomEvent(category: String, action: String, label: String, value: String)
    fun trackCustomEvent(category: String, action: String, label: String)
    fun trackCustomEvent(
        category: String,
        action: String,
        label: String,
        value: String,
        userId: String
    )

    fun trackCustomError(
        category: String,
        action: String,
        label: String,
        errorCode: String,
        errorMessage: String
    )

    fun trackCustomScreen(screenName: String, screenLabel: String, screenType: String)
    fun trackCustom(category: String, action: String, bundle: Bundle)
    fun trackCustom(category: String, action: String, param: String, value: String)
    fun trackCustomInteraction(
        category: String,
        action: String,
        param: String,
        value: String
    )

    fun trackCustomNonInteraction(
        category: String,
        action: String,
        param: String,
        value: String
    )

    fun trackStatusEvent(
        category: String,
        action: String,
        errorCode: String
    )

    fun trackStatusEvent(
        category: String,
        action: String,
        errorCode: String,
        errorMessage: String
    )

    fun trackStatus(
        category: String,
        action: String,
        errorCode: String
    )

    fun setUserId(userId: String)
    fun setCustomUserProperty(key: String, value: String)
}

// The profile screens' form: category defaults to "perfil".
fun AnalyticsTracker.trackNonInteraction(action: String, label: String, category: String = "perfil") =
    trackNonInteraction(category, action, label)
