package dalrolia

// UI tags and sizing constants for the credit card views.
private const val CARD_WIDTH = 124
private const val CARD_HEIGHT = 164
private const val SPACER_WEIGHT = 1f
private const val USERNAME_TAG = "usernameCreditCardBase"
private const val BADGE_TAG = "badgeCreditCardBase"
private const val UNBLOCK_TAG = "unblockLabelCreditCardBase"
private const val REQUEST_TAG = "requestLabelCreditCardBase"
private const val IMAGE_TAG = "imageCreditCardBase"
private const val HEADING_TAG = "headingCreditCardBase"
private const val DESCRIPTION_TAG = "descriptionCreditCardBase"
private const val FLAG_TAG = "cardFlagCreditCardBase"
private const val FLAG_SIZE = 24
/**
 * Alpha runs from 0 to 1, so 0.2f draws the flag at 20% opacity.
 */
private const val FLAG_ALPHA = 0.2f
private const val ICON_SIZE = 16
private const val BACKGROUND_TAG = "backgroundCreditCardBase"
private const val LOADING_CARD_TAG = "loadingCreditCardBase"
