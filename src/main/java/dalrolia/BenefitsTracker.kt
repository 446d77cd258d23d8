package dalrolia

/**
 * Tracks screen views and clicks on the benefits home screen.
 */
interface BenefitsTracker {
    fun trackHomeScreen()
    fun trackHomeHighLightClick(highlightTitle: String)
    fun trackHomeOfferAccess()
    /**
     * A benefit click is reported with both its id and an index.
     */
    fun trackHomeBenefitClick(benefitId: String, index: Int)
}
