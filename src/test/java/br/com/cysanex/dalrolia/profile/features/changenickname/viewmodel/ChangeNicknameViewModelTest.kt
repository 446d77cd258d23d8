package br.com.cysanex.dalrolia.profile.features.changenickname.viewmodel

import android.os.Looper
import br.com.cysanex.dalrolia.LaunchApplication
import br.com.cysanex.dalrolia.commons.di.CommonsModule
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameAction
import br.com.cysanex.dalrolia.profile.features.changenickname.mvi.ChangeNicknameResult
import br.com.cysanex.dalrolia.security.storage.EncryptedStorageHandler
import dalrolia.AnalyticsTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Change nickname: ChangeNicknameViewModel over the app's encrypted storage (EncryptedStorageHandler, as
 * AppModule binds DataStorage). The confirmed nickname is stored where the rest of the app reads it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LaunchApplication::class)
class ChangeNicknameViewModelTest {
    private val storage = EncryptedStorageHandler(RuntimeEnvironment.getApplication())
    private val analytics = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AnalyticsTracker::class.java)) { _, _, _ -> null } as AnalyticsTracker

    private fun open() = ChangeNicknameViewModel(storage, analytics).apply { dispatch(ChangeNicknameAction.Cancel) }

    @Test
    fun confirmedNicknameIsStoredAndShownNextTime() {
        val viewModel = open()
        val results = mutableListOf<ChangeNicknameResult>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.screen.collect { results += it } }
        viewModel.dispatch(ChangeNicknameAction.ChangeNicknameField("Aninha"))
        viewModel.dispatch(ChangeNicknameAction.Confirm)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ChangeNicknameResult.Failure), results) // the screen's "nickname changed" toast
        assertEquals("Aninha", CommonsModule().provideUsernameRepository(storage).nickname)
        assertEquals("Aninha", open().uiState.value.nickName)
    }

    @Test
    fun confirmIsOffAtTwentyOneCharactersAndLongerInputIsIgnored() {
        val viewModel = open()
        viewModel.dispatch(ChangeNicknameAction.ChangeNicknameField("a".repeat(20)))
        assertTrue(viewModel.uiState.value.isButtonEnabled)
        viewModel.dispatch(ChangeNicknameAction.ChangeNicknameField("a".repeat(21)))
        assertFalse(viewModel.uiState.value.isButtonEnabled)
        viewModel.dispatch(ChangeNicknameAction.ChangeNicknameField("a".repeat(22)))
        assertEquals("a".repeat(21), viewModel.uiState.value.nickName)
    }
}
