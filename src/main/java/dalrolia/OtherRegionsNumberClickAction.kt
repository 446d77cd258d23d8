/*
 * Function object that forwards each call to the other-regions click callback.
 */
package dalrolia

internal class OtherRegionsNumberClickAction(val onOtherRegionsNumberClick: () -> Unit)
    : () -> Unit by { onOtherRegionsNumberClick() }
