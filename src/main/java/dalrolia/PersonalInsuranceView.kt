package dalrolia

/**
 * These keys are private to this file, so code elsewhere that looks them up must repeat the
 * literal strings exactly.
 */
private const val VIEW_INSURANCE = "viewInsurance"

private const val ERROR_INSURANCE = "errorInsurance"

private const val SHIMMER_INSURANCE = "shimmerInsurance"

private const val HEADER_INSURANCE = "headerInsurance"

private const val HEADER_CHEVRON_INSURANCE = "headerChevronInsurance"

private const val HEADER_ICON_INSURANCE = "headerIconInsurance"

private const val HEADER_TITLE_INSURANCE = "headerTitleInsurance"

private const val OFFER_INSURANCE = "offerInsurance"

private const val OFFER_BODY_INSURANCE = "offerBodyInsurance"

private const val OFFER_LINK_INSURANCE = "offerLinkInsurance"

private const val LIST_INSURANCE = "listInsurance"

private const val LIST_ITEM_INSURANCE = "listItemInsurance"

private const val LIST_TITLE_INSURANCE = "listTitleInsurance"

private const val LIST_LINK_INSURANCE = "listLinkInsurance"

/**
 * Top-level vars hold one value for the whole process, shared by every use in this file.
 */
private var currentState = 1
private var dispatchState = 0
