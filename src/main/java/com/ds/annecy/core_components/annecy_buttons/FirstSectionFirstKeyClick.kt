/*
 * Click handler that sends the first entry of numbers, as a string, to onNumberClicked; with
 * numbers [7, 3] it sends "7", and an empty list throws.
 */
package com.ds.annecy.core_components.annecy_buttons

internal class FirstSectionFirstKeyClick(
    private val onNumberClicked: ((String) -> Unit),
    private val numbers: List<Int>,
) : () -> Unit {
    override fun invoke() {
        onNumberClicked(numbers[0].toString())
    }
}
