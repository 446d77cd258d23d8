/*
 * Contract for reporting one screen view, two clicks and a conclusion view.
 */
package dalrolia

interface CardAnalyticsTracker {

    fun trackScreenName()

    fun trackAddressChangeClick()

    fun trackBlockAndDuplicateClick()

    fun trackBlockConclusionViewed()
}
