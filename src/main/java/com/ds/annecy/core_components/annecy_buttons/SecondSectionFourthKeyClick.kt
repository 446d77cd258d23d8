/*
 * Click handler that sends the fourth entry of numbers, as a string, to onNumberClicked; with [1,
 * 2, 3, 4] it sends "4", and fewer than four entries throw.
 */
package com.ds.annecy.core_components.annecy_buttons

internal class SecondSectionFourthKeyClick(
    private val onNumberClicked: ((String) -> Unit),
    private val numbers: List<Int>,
) : () -> Unit {
    override fun invoke() {
        onNumberClicked(numbers[3].toString())
    }
}
