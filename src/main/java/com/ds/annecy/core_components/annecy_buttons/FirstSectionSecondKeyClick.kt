/*
 * Click handler that sends the second entry of numbers, as a string, to onNumberClicked; with [7,
 * 3] it sends "3", and fewer than two entries throw.
 */
package com.ds.annecy.core_components.annecy_buttons

internal class FirstSectionSecondKeyClick(
    private val onNumberClicked: ((String) -> Unit),
    private val numbers: List<Int>,
) : () -> Unit {
    override fun invoke() {
        onNumberClicked(numbers[1].toString())
    }
}
