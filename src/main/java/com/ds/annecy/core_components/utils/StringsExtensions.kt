package com.ds.annecy.core_components.utils

import kotlin.ranges.IntRange

/***
 * Função para exibir o valor dos 4 primeiros carecteres sem máscara
 * @param firstIndex posição inicial máxima para substituir pela máscara
 * @param secondIndex posição inicial máxima para substituir pela máscara
 * @param thirdIndex posição inicial máxima para substituir pela máscara
 * @param fourthIndex posição inicial máxima para substituir pela máscara
 * @param mask texto usado como máscara
 * */
fun String.obfuscateCpfWithoutMask(
    firstIndex: Int = 4,
    secondIndex: Int = 5,
    thirdIndex: Int = 6,
    fourthIndex: Int = 7,
    mask: String = "•"
): String {
    // Each i..i range swaps one character, so "12345678901" becomes "1234••••901". Input shorter
    // than fourthIndex + 1 throws.
    return replaceRange(firstIndex..firstIndex, mask)
        .replaceRange(secondIndex..secondIndex, mask)
        .replaceRange(thirdIndex..thirdIndex, mask)
        .replaceRange(fourthIndex..fourthIndex, mask)
}

/***
 *  Mascara robusta para o cpf
 * */
fun String.obfuscateCpfOnTextChange(mask: String = "•"): String {
    // Only the newest character is masked, so positions 4 to 7 are hidden as they are typed. Other
    // lengths return unchanged.
    return when (length) {
        5 -> replaceRange(4..4, mask)
        6 -> replaceRange(5..5, mask)
        7 -> replaceRange(6..6, mask)
        8 -> replaceRange(7..7, mask)
        else -> this
    }
}

/***
 * Traz o valor da menagem se não nulo
 * */
fun String?.messageOrEmptyWithoutComma(): String {
    return this ?: ""
}

fun String?.messageOrEmptyWithStartComma(): String {
    return this?.let { ", $it" } ?: ""
}

fun textOrEmptyWithEndComma(text: String?): String {
    return  text?.let { "$it, " } ?: ""
}

/**
 * value only acts as a switch: commas are removed from the receiver, not from value.
 */
fun String.removeComma(value: String?): String {
    return if (!value.isNullOrEmpty()) {
        return this.replace(",", "")
    } else {
        this
    }
}

fun getIsNewDescription(isNew: Boolean): String {
    return if (isNew) "Novo" else ""
}
