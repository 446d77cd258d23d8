/*
 * Hosts the change-nickname screen, drawing its header, content and toast through composable
 * overrides and sending every UI action to ChangeNicknameViewModel. Results from the view model's
 * screen stream decide what happens next: Success closes the activity, while Failure hides the
 * keyboard and opens the toast. The toast state is created in Toasts and then used by the result
 * collector in observe.
 */
package br.com.cysanex.dalrolia.profile.features.changenickname.ui

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import br.com.cysanex.dalrolia.profile.features.changenickname.analytics.ChangeNicknameAnalyticsEvent
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameResult
import br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel.ChangeNicknameViewModel
import dalrolia.ChangeNameScreen
import dalrolia.ChangeNicknameHeader
import dalrolia.R
import dalrolia.hideKeyboard
import com.ds.annecy.core_components.annecy_notification.AnnecyToastBar
import com.ds.annecy.core_components.annecy_notification.NotificationStatus
import com.ds.annecy.core_components.annecy_notification.ToastState
import com.ds.annecy.core_components.annecy_notification.rememberToastState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChangeNicknameActivity: Hilt_ChangeNicknameActivity() {

    /**
     * The viewModels() delegate creates the view model lazily and scopes it to this activity, so
     * it survives configuration changes.
     */
    private val viewModel: ChangeNicknameViewModel by viewModels()

    /**
     * Assigned only when Toasts is composed, so handling a Failure result depends on that
     * composition having happened first.
     */
    private lateinit var toastState: ToastState

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The collector is launched before the Cancel dispatch below, so it is already collecting
        // when the view model reacts to that action.
        observe()
        viewModel.dispatch(ChangeNicknameAction.Cancel)
    }

    public override fun onResume() {
        super.onResume()

        // Sent from onResume, so ScreenView is reported each time the screen returns to the
        // foreground, not only on creation.
        viewModel.dispatchAnalyticsEvents(ChangeNicknameAnalyticsEvent.ScreenView)
    }

    @Composable
    override fun ScreenHeader() {
        ChangeNicknameHeader { action ->
            viewModel.dispatch(action)
        }
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState recomposes this content whenever uiState emits a new value.
        val uiState = viewModel.uiState
            .collectAsState()
            .value

        ChangeNameScreen(uiState) { action ->
            viewModel.dispatch(action)
        }
    }

    @Composable
    override fun Toasts() {
        // rememberToastState returns the same instance across recompositions, and each composition
        // stores it in the field.
        toastState = rememberToastState()
        AnnecyToastBar(
            state = toastState,
            message = getString(R.string.change_nickname_toast_message),
            notificationStatus = NotificationStatus.SUCCESS,
            onClose = {
                toastState.close()
            }
        )
    }

    private fun observe() {
        // lifecycleScope cancels this collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.screen.collect { result ->
                when (result) {
                    is ChangeNicknameResult.Success -> onBack()
                    is ChangeNicknameResult.Failure -> {
                        hideKeyboard(this@ChangeNicknameActivity)
                        toastState.open()
                    }
                }
            }
        }
    }

    private fun onBack() {
        finish()
    }

    /**
     * These overrides only delegate to super and add no behaviour.
     */
    public override fun attachBaseContext(context: Context?) {
        super.attachBaseContext(context)
    }

    override fun getApplicationContext(): Context {
        return super.getApplicationContext()
    }

    override fun getBaseContext(): Context {
        return super.getBaseContext()
    }

    override fun getResources(): Resources {
        return super.getResources()
    }

    public override fun onPause() {
        super.onPause()
    }

}
