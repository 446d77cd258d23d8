/*
 * Turns hiring-flow actions into analytics events: page views go to `AnalyticsTracker.trackScreen`
 * and funnel or click events go to `trackInteraction`. `dispatchAnalytics` is the entry point and
 * routes each recognised action to one tracking method. Most paths are built as "seguros/" plus
 * the product's standardized name plus a screen suffix from the companion constants. No state is
 * held besides the injected tracker and `AppConfig`, so calls can come in any order.
 */
package br.com.cysanex.dalrolia.insurance.features.hiring.analytics

import br.com.cysanex.dalrolia.insurance.features.hiring.mvi.HiringAction
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.PlanCoverage
import br.com.cysanex.dalrolia.insurance.features.showcase.domain.model.insurance.Product
import dalrolia.AnalyticsTracker
import dalrolia.AppConfig
import dalrolia.HiringAnalyticsTracker
import dalrolia.installmentValueFormatToDouble

@Suppress("TooManyFunctions")
class HiringAnalyticsImpl(
    private val analytics: AnalyticsTracker,
    private val appConfig: AppConfig
) : HiringAnalyticsTracker {

    /**
     * Action types not listed fall to the `else` branch and send nothing. `TrackSuccessFunnel`
     * carries loose fields rather than a `Product`, so its path is built from `productName`
     * instead of the shared prefix.
     */
    override fun dispatchAnalytics(action: HiringAction) {
        when (action) {
            is HiringAction.TrackScreenViewHiringInfoScreen ->
                analyticsTrackScreenViewHiringInfoScreen(action.product)
            is HiringAction.TrackScreenViewHiringTermScreen ->
                analyticsTrackScreenViewHiringTermScreen(action.product)
            is HiringAction.TrackScreenViewHiringCheckScreen ->
                analyticsTrackScreenViewHiringCheckScreen(action.product)
            is HiringAction.TrackScreenViewHiringSuccessScreen ->
                analyticsTrackScreenViewHiringSuccessScreen(action.product)
            is HiringAction.TrackScreenViewHiringAddressScreen ->
                analyticsTrackScreenViewHiringAddressScreen(action.product)
            is HiringAction.TrackBeginnigFunnel ->
                analyticsTrackBeginningFunnel(action.product)
            is HiringAction.TrackClickedDownloadTerm ->
                analyticsTrackClickedDownloadTerm(action.product)
            is HiringAction.TrackSuccessFunnel -> analyticsTrackSuccessFunnel(
                action.installmentValue,
                action.planName,
                action.planId,
                action.productName
            )
            is HiringAction.TrackScreenViewMultiplesInsuranceModal -> analyticsTrackScreenViewMultiplesInsuranceModal(
                action.product,
                action.planCoverage
            )
            is HiringAction.TrackScreenViewHiringDependentsAddScreen ->
                analyticsTrackScreenViewHiringDependentsAddScreen(action.product)
            is HiringAction.TrackScreenViewHiringDependentsEditScreen ->
                analyticsTrackScreenViewHiringDependentsEditScreen(action.product)
            is HiringAction.TrackScreenViewHiringSelectQuantityScreen ->
                analyticsTrackScreenViewHiringSelectQuantityScreen(action.product)
            is HiringAction.TrackScreenViewDegreeOfKinshipScreen ->
                analyticsTrackScreenDegreeOfKinshipScreen(action.product)
            else -> Unit
        }
    }

    override fun analyticsTrackScreenDegreeOfKinshipScreen(product: Product) {
        // For a product named "vida" this sends "seguros/vida/escolher-grau-parentesco".
        val screenPath = analyticsGetPrefixScreenPath(product) + SCREEN_DEGREE_OF_KINSHIP
        analytics.trackScreen(screenPath)
    }

    override fun analyticsTrackScreenViewHiringSelectQuantityScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_SELECT_QUANTITY
        analytics.trackScreen(screenName)
    }

    fun analyticsTrackScreenViewHiringInfoScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product)
        // The "lista" view type picks "/coberturas-assistencias-planos". Any other view type, or
        // no configuration, picks "/coberturas-assistencias".
        val flow = if (product.isListLayout()) {
            SCREEN_INFO_NAME
        } else {
            SCREEN_INFO_NAME_LEARN_MORE
        }
        analytics.trackScreen(screenName + flow)
    }

    fun analyticsTrackScreenViewHiringTermScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_TERM_NAME
        analytics.trackScreen(screenName)
    }

    override fun analyticsTrackScreenViewHiringCheckScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_CHECK_NAME
        analytics.trackScreen(screenName)
    }

    override fun analyticsTrackScreenViewHiringSuccessScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_SUCCESS_NAME
        analytics.trackScreen(screenName)
    }

    override fun analyticsTrackScreenViewHiringAddressScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_ADDRESS_NAME
        analytics.trackScreen(screenName)
    }

    fun analyticsTrackBeginningFunnel(product: Product) {
        // Hyphens become underscores, so "vida-mulher" is sent as "vida_mulher". A null name stays
        // null.
        val productName = product.standardizedProductName?.replace(
            HYPHEN,
            UNDERLINE
        )
        val brandName = appConfig.brand.lowercase()
        val flow = if (product.isListLayout())
            SCREEN_INFO_NAME else SCREEN_INFO_NAME_LEARN_MORE

        // With brand "Marca", name "vida" and list layout, this gives
        // "/marca/seguros/vida/coberturas-assistencias-planos". Unlike the screen-view paths, it
        // starts with a slash and the brand.
        val screenName = "$BLACK_SLASH$brandName$BLACK_SLASH${
            analyticsGetPrefixScreenPath(
                product
            )
        }$flow"
        // The arguments are positional, so their order must match the `trackInteraction` overload
        // being called. This call passes seven values, the success funnel passes eleven and the
        // download click passes eight.
        analytics.trackInteraction(
            INTERACTION_BEGINNING_FUNNEL,
            null,
            screenName,
            INTERACTION_PRODUCT_NAME,
            productName,
            null,
            null
        )
    }

    override fun analyticsTrackSuccessFunnel(
        installmentValue: String,
        planName: String?,
        planId: String?,
        productName: String?
    ) {
        // Only the sub-category swaps hyphens for underscores; the screen name keeps the raw name.
        // "vida-mulher" yields sub-category "vida_mulher" and screen
        // "seguros/vida-mulher/sucesso".
        val subCategory = productName?.replace(HYPHEN, UNDERLINE)
        val screenName = "$SCREEN_NAME_PREFIX${productName}$SCREEN_SUCCESS_NAME"
        // The formatted installment string is parsed to a `Double`. It is then sent as the
        // `Double`'s text, so 12.5 goes out as "12.5".
        val value = installmentValue.installmentValueFormatToDouble()
        analytics.trackInteraction(
            INTERACTION_SUCCESS_FUNNEL,
            null,
            null,
            screenName,
            INTERACTION_PRODUCT_NAME,
            subCategory,
            planName,
            planId,
            null,
            null,
            value.toString()
        )
    }

    override fun analyticsTrackClickedDownloadTerm(product: Product) {
        // This value and `interactionActionName` below are computed the same way from
        // `standardizedProductName`.
        val subCategoryName = product.standardizedProductName?.replace(
            HYPHEN,
            UNDERLINE
        )
        val screenName =
            analyticsGetPrefixScreenPath(product) + SCREEN_TERM_NAME

        val interactionActionName = product.standardizedProductName?.replace(
            HYPHEN,
            UNDERLINE
        )
        analytics.trackInteraction(
            INTERACTION_EVENT_NAME,
            null,
            null,
            screenName,
            INTERACTION_PRODUCT_NAME,
            subCategoryName,
            INTERACTION_CLICKED_DOWNLOAD_TERM_ACTION,
            INTERACTION_CLICKED_DOWNLOAD_TERM_LABEL + interactionActionName
        )
    }

    fun analyticsGetPrefixScreenPath(product: Product): String {
        // The prefix already ends with "/", so the name follows it directly. A null name is
        // rendered as "null".
        return SCREEN_NAME_PREFIX + product.standardizedProductName
    }

    override fun analyticsTrackScreenViewMultiplesInsuranceModal(
        product: Product,
        planCoverage: PlanCoverage
    ) {
        // Plan name "Plano Ouro" becomes "plano-ouro". A null plan name keeps the whole chain
        // null.
        val borderString = planCoverage.planName?.lowercase()?.replace(
            BLANK_STRING,
            HYPHEN
        )
        // This builds the same prefix inline, then joins the plan slug with a hyphen and no slash.
        // "vida" plus "plano-ouro" gives "seguros/vida/coberturas-assistencias-plano-ouro".
        val screenName =
            SCREEN_NAME_PREFIX + product.standardizedProductName + SCREEN_INFO_NAME_LEARN_MORE + HYPHEN + borderString
        analytics.trackScreen(screenName)
    }

    override fun analyticsTrackScreenViewHiringDependentsAddScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_DEPENDENTS_ADD_NAME
        analytics.trackScreen(screenName)
    }

    override fun analyticsTrackScreenViewHiringDependentsEditScreen(product: Product) {
        val screenName = analyticsGetPrefixScreenPath(product) + SCREEN_DEPENDENTS_EDIT_NAME
        analytics.trackScreen(screenName)
    }

    /**
     * A null `configuration` makes the comparison false, so such products take the non-list
     * suffixes.
     */
    private fun Product.isListLayout() = configuration?.viewType == "lista"

    companion object {
        const val HYPHEN = "-"
        const val UNDERLINE = "_"
        const val BLANK_STRING = " "
        /**
         * Despite its name, this holds a forward slash, and every path segment is joined with it.
         */
        const val BLACK_SLASH = "/"
        const val SCREEN_NAME_PREFIX = "seguros$BLACK_SLASH"
        /**
         * Each `SCREEN_` suffix starts with a slash so it can be appended straight after a product
         * name.
         */
        const val SCREEN_INFO_NAME = "$BLACK_SLASH" + "coberturas-assistencias-planos"
        const val SCREEN_INFO_NAME_LEARN_MORE = "$BLACK_SLASH" + "coberturas-assistencias"
        const val SCREEN_TERM_NAME = "$BLACK_SLASH" + "termos"
        const val SCREEN_CHECK_NAME = "$BLACK_SLASH" + "confira-dados"
        const val SCREEN_SUCCESS_NAME = "$BLACK_SLASH" + "sucesso"
        const val SCREEN_ADDRESS_NAME = "$BLACK_SLASH" + "endereco"
        const val SCREEN_DEPENDENTS_ADD_NAME = "$BLACK_SLASH" + "adicionar-dependente"
        const val SCREEN_DEPENDENTS_EDIT_NAME = "$BLACK_SLASH" + "editar-dados-dependente"
        const val SCREEN_DEGREE_OF_KINSHIP = "$BLACK_SLASH" + "escolher-grau-parentesco"
        const val SCREEN_SELECT_QUANTITY =
            "$BLACK_SLASH" + "selecione-quantidade-de-seguros"
        /**
         * These are the event and field values passed to `trackInteraction`, not screen paths.
         */
        const val INTERACTION_EVENT_NAME = "interaction"
        const val INTERACTION_BEGINNING_FUNNEL = "inicio_funil"
        const val INTERACTION_PRODUCT_NAME = "seguros"
        const val INTERACTION_SUCCESS_FUNNEL = "sucesso_funil"
        const val INTERACTION_CLICKED_DOWNLOAD_TERM_ACTION = "clicou"
        const val INTERACTION_CLICKED_DOWNLOAD_TERM_LABEL = "baixar_termo_"
    }
}
