package dalrolia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import br.com.cysanex.dalrolia.security.network.exceptions.NoNetworkException
import com.ds.annecy.core_components.annecy_drawer.container.rememberOverlayState

/**
 * With the counter starting at 1, the default allows two bottom sheets; after two retries, the
 * next error shows a full modal.
 */
private const val MAX_RETRIES = 2
private const val RETRY_INITIAL_VALUE = 1

@Composable
fun ErrorComponent(
    exception: Exception?,
    onPrimaryButtonClicked: () -> Unit,
    onCloseClicked: () -> Unit = {},
    maxRetries: Int = MAX_RETRIES
) {
    // Sem exceção não há erro a exibir
    if (exception == null) return

    // Controle de tentativas
    val retries = remember { mutableIntStateOf(RETRY_INITIAL_VALUE) }

    val networkErrorBottomSheetOverlay = rememberOverlayState()
    val genericErrorBottomSheetOverlay = rememberOverlayState()

    val networkErrorFullModalOverlay = rememberOverlayState()
    val genericErrorFullModalOverlay = rememberOverlayState()

    // Only the retry button counts an attempt; closing leaves the counter unchanged.
    NetworkErrorBottomSheetFullOverlay(
        overlayState = networkErrorBottomSheetOverlay,
        onConfirm = {
            retries.intValue++
            networkErrorBottomSheetOverlay.hide()
            onPrimaryButtonClicked()
        },
        onDismiss = {
            networkErrorBottomSheetOverlay.hide()
            onCloseClicked()
        }
    )

    GenericErrorBottomSheetFullOverlay(
        overlayState = genericErrorBottomSheetOverlay,
        onConfirm = {
            retries.intValue++
            genericErrorBottomSheetOverlay.hide()
            onPrimaryButtonClicked()
        },
        onDismiss = {
            genericErrorBottomSheetOverlay.hide()
            onCloseClicked()
        }
    )

    // Full modals offer no retry: both buttons only close.
    NoNetworkFullModal(
        overlayState = networkErrorFullModalOverlay,
        onConfirm = {
            networkErrorFullModalOverlay.hide()
            onCloseClicked()
        },
        onDismiss = {
            networkErrorFullModalOverlay.hide()
            onCloseClicked()
        }
    )

    GenericErrorFullModal(
        overlayState = genericErrorFullModalOverlay,
        onConfirm = {
            genericErrorFullModalOverlay.hide()
            onCloseClicked()
        },
        onDismiss = {
            genericErrorFullModalOverlay.hide()
            onCloseClicked()
        }
    )

    // Keyed on the state holder, not its value, so incrementing the counter does not relaunch
    // this; only a new exception does.
    LaunchedEffect(exception, retries) {
        // For example, with maxRetries 2, counts 1 and 2 show a sheet and count 3 shows a modal.
        if (retries.intValue <= maxRetries) { // Aciona a exibição do BottomSheet, se menor ou igual ao máximo de retries
            if (exception is NoNetworkException) {
                networkErrorBottomSheetOverlay.display()
            } else {
                genericErrorBottomSheetOverlay.display()
            }
        } else { // Aciona a exibição do FullModal, se maior que o máximo de retries
            if (exception is NoNetworkException) {
                networkErrorFullModalOverlay.display()
            } else {
                genericErrorFullModalOverlay.display()
            }
            // Reseta o contador para a exibição pelo o bottomSheet
            retries.intValue = RETRY_INITIAL_VALUE
        }
    }
}
