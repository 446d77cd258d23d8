package dalrolia

private const val LOG_TAG = "ShortcutOrder"

private const val ILLUSTRATION_SIZE = 32

private const val ELEVATION = 10

/**
 * Same value as CARD_HEIGHT but a separate constant, so changing one leaves the other unchanged.
 */
private const val DIVIDER_HEIGHT = 70

private const val DEFAULT_OFFSET = 0f

private const val BUTTON_TEST_TAG = "buttonShortcutEdit"

private const val HEADER_TEST_TAG = "headerShortcutEdit"

private const val DEFAULT_WEIGHT = 1F

private const val LOG_NOT_IMPLEMENTED_MESSAGE = "Intentionally not implemented click action"

private const val CARD_HEIGHT = 70

private const val COUNT_NONE_VALUE = 0

private const val ITEM_INDEX_FOR_ACCESSIBILITY_FACTOR = 1

private const val NONE = 0

private const val ICON_SIZE = 24
