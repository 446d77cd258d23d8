package dalrolia

private const val BTN_TAG = "buttonsInvoice"
private const val HEADING_TAG = "headingInvoice"
private const val SUB_TITLE_TAG = "subTitleInvoice"
private const val DESCRIPTION_TAG = "descriptionInvoice"
private const val DATE_TAG = "dateInvoice"
private const val ERROR_CARD_TAG = "errorInvoice"
private const val SHIMMER_CARD_TAG = "shimmerInvoice"
private const val LINK_TAG = "linkInvoice"
/**
 * Written as a full resource id in the form package:id/name, unlike the plain tags above, so any
 * lookup must match the whole string.
 */
private const val BADGE_TAG = "br.com.cysanex.dalrolia.commons:id/badgeInvoice"
private const val TOTAL_LIMIT_LABEL_TAG = "totalLimitLabelCreditCard"
private const val LIMITS_PROGRESS_TAG = "limitsProgressCreditCard"
private const val AVAILABLE_LIMIT_VALUE_TAG = "availableLimitValueLabelCreditCard"
private const val AVAILABLE_OR_UNAVAILABLE_TAG = "availableOrUnavailableLabelCreditCard"
private const val LIMITS_CHEVRON_TAG = "limitsChevronCreditCard"
@JvmField
var stateCounter = 1
@JvmField
var stateIndex = 0

private const val PROGRESS_BAR_HEIGHT = 8
private const val HEIGHT_SHIMMER = 28
private const val FONT_SIZE_16 = 16
private const val FONT_SIZE_14 = 14
private const val HALF_FLOAT = 0.5
private const val OPACITY_DEFAULT = 1f
private const val OPACITY_BLOCKED = 0.5f
