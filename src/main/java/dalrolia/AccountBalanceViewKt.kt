/*
 * Declares file-private constants: string tags naming account balance elements, plus integer
 * heights and decimal widths for shimmer placeholders.
 */
package dalrolia

private const val SHIMMER_CARD_TAG = "shimmerAccountBalance"

private const val TAG_BALANCE_TEXT = "subtitleAccountBalance"

private const val TAG_VALUE_HEADING = "valueAccountBalance"

private const val TAG_ACCOUNT_BALANCE_ERROR_CARD = "errorCardAccountBalance"

private const val TAG_INLINE_MESSAGE = "messageAccountBalanceAccount"

/**
 * Unlike the bare tags above, this one uses the package-qualified "package:id/name" resource-id
 * form.
 */
private const val TAG_RESUME_LINK = "br.com.cysanex.dalrolia.commons:id/linkAccountBalance"

private const val SHIMMER_HEIGHT_14 = 14

private const val SHIMMER_HEIGHT_16 = 16

private const val SHIMMER_HEIGHT_20 = 20

/**
 * Widths are Doubles below 1, while the heights above are Ints.
 */
private const val SHIMMER_WIDTH_2 = 0.2

private const val SHIMMER_WIDTH_3 = 0.3

private const val SHIMMER_WIDTH_5 = 0.5
