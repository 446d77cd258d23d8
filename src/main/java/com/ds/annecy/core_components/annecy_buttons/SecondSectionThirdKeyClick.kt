/*
 * Click handler that sends the third entry of numbers, as a string, to onNumberClicked; with [1,
 * 2, 9] it sends "9", and fewer than three entries throw.
 */
package com.ds.annecy.core_components.annecy_buttons

internal class SecondSectionThirdKeyClick(
    private val onNumberClicked: ((String) -> Unit),
    private val numbers: List<Int>,
) : () -> Unit {
    override fun invoke() {
        onNumberClicked(numbers[2].toString())
    }
}
