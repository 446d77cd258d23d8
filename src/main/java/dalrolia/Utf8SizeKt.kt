package dalrolia

/**
 * Returns the size of this string encoded as UTF-8.
 *
 * @param beginIndex the beginning index, inclusive (default: 0).
 * @param endIndex the ending index, exclusive (default: string length).
 *
 * @return number of bytes in UTF-8 necessary to encode this string (or its substring,
 * if [beginIndex] or [endIndex] is set).
 */
fun String.size(beginIndex: Int = 0, endIndex: Int = this.length): Long {
    var result = 0L // number of bytes in UTF-8
    var index = beginIndex

    require(beginIndex >= 0) { "beginIndex < 0: $beginIndex" }
    require(endIndex >= beginIndex) { "endIndex < beginIndex: $endIndex < $beginIndex" }
    require(endIndex <= length) { "endIndex > string.length: $endIndex > $length" }

    // Example: "aé€😀" spans 5 chars and gives 1 + 2 + 3 + 4 = 10 bytes.
    while (index < endIndex) {
        val char = this[index].code
        if (char < 0x80) { // 1-byte character (ASCII)
            result += 1
        } else if (char < 0x800) { // 2-byte character
            result += 2
        } else if (char in 0xd800..0xdfff) {
            // A high surrogate at endIndex - 1 has no partner in range; 0 fails the low-surrogate
            // check, so it is counted as unpaired.
            val cp = if (index + 1 < endIndex) this[index + 1].code else 0
            // A surrogate pair encodes a 4-byte character using 2 Kotlin/Java chars.
            if (char <= 0xdbff && cp in 0xdc00..0xdfff) {
                result += 4 // 4-byte character (surrogates).
                index += 2 // Skip over low surrogate pair.
                continue
            } else {
                result += 1 // Unpaired surrogate. Invalid UTF-8 character.
            }
        } else { // 3-byte character
            result += 3
        }
        index += 1
    }

    return result
}
