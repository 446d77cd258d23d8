/*
 * Holds one composable lambda that draws the my-keys content from a fixed, hand-built state, so
 * the screen can render without loading real keys. The lambda builds a MyKeyViewState with four
 * keys of types CPF, CELULAR, EMAIL and ALEATORIA. All four are ATIVO, share the same claim code
 * and timestamps, and the state has isLoading false. It then passes this state to MyKeysContent,
 * together with a Hilt-provided MyKeysViewModel and a no-op navigation callback. Nothing is stored
 * besides that lambda, and each time it runs it builds a new state and list, since nothing is
 * remembered between runs.
 */
package br.com.cysanex.dalrolia.pix.features.mykeysmenu.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.hilt.navigation.compose.hiltViewModel
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.KeyWithClaims
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixClaimsType
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.mvi.MyKeyViewState
import br.com.cysanex.dalrolia.pix.features.mykeysmenu.viewmodel.MyKeysViewModel
import dalrolia.MyKeysContent

/**
 * The object is internal, so only code in the same module can reach the lambda; Kotlin creates the
 * object on first access, so every caller then reuses the same stored lambda instance.
 */
internal object ComposableSingletonsMyKeysScreenKt {
    /**
     * The lambda's Composer and Int parameters fit Function2<Composer, Int, Unit>, and the cast at
     * the end gives the result of composableLambdaInstance that type. In each sample key,
     * tipoChavePix comes from an enum's keyType and pixKeyTypes is set to that same enum, so the
     * two fields agree for every entry.
     */
    val `lambda-1`: Function2<Composer, Int, Unit> = composableLambdaInstance(1827758408, false, @Composable {
        // Sample state with one key of each type
        val state = MyKeyViewState(
            pixKeys = listOf(
                KeyWithClaims(
                    chavePix = "0000000000000",
                    codReivindicacao = "69F963C6-7487-4363-9406-A1DE2A9636D4",
                    dataHoraGeraChave = "2023-08-09T07:00:00.000Z",
                    dataHoraInicioReivindicacao = "2023-08-09T08:00:00.000Z",
                    dataHoraPosseChave = "2023-08-09T09:00:00.000Z",
                    reivindicacaoTipo = "0",
                    situacao = PixClaimsType.ATIVO,
                    tipoChavePix = PixKeysType.CPF.keyType,
                    pixKeyTypes = br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType.CPF,
                ),
                KeyWithClaims(
                    chavePix = "+55 (16) 90000-0000",
                    codReivindicacao = "69F963C6-7487-4363-9406-A1DE2A9636D4",
                    dataHoraGeraChave = "2023-08-09T07:00:00.000Z",
                    dataHoraInicioReivindicacao = "2023-08-09T08:00:00.000Z",
                    dataHoraPosseChave = "2023-08-09T09:00:00.000Z",
                    reivindicacaoTipo = "0",
                    situacao = PixClaimsType.ATIVO,
                    tipoChavePix = PixKeysType.CELULAR.keyType,
                    pixKeyTypes = br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType.CELULAR,
                ),
                KeyWithClaims(
                    chavePix = "contato@empresa.example",
                    codReivindicacao = "69F963C6-7487-4363-9406-A1DE2A9636D4",
                    dataHoraGeraChave = "2023-08-09T07:00:00.000Z",
                    dataHoraInicioReivindicacao = "2023-08-09T08:00:00.000Z",
                    dataHoraPosseChave = "2023-08-09T09:00:00.000Z",
                    reivindicacaoTipo = "0",
                    situacao = PixClaimsType.ATIVO,
                    tipoChavePix = PixKeysType.EMAIL.keyType,
                    pixKeyTypes = br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType.EMAIL,
                ),
                KeyWithClaims(
                    chavePix = "8a8d12-sd1123-sZDf1-sad54",
                    codReivindicacao = "69F963C6-7487-4363-9406-A1DE2A9636D4",
                    dataHoraGeraChave = "2023-08-09T07:00:00.000Z",
                    dataHoraInicioReivindicacao = "2023-08-09T08:00:00.000Z",
                    dataHoraPosseChave = "2023-08-09T09:00:00.000Z",
                    reivindicacaoTipo = "0",
                    situacao = PixClaimsType.ATIVO,
                    tipoChavePix = PixKeysType.ALEATORIA.keyType,
                    pixKeyTypes = br.com.cysanex.dalrolia.pix.features.mykeysmenu.domain.model.PixKeysType.ALEATORIA,
                ),
            ),
            isLoading = false
        )

        // hiltViewModel needs a Hilt-enabled ViewModelStoreOwner in the composition, or it fails.
        // The list shown comes from the sample state above, not from this view model. The empty
        // navigation handler means pressing back here does nothing.
        MyKeysContent(
            uiState = state,
            viewModel = hiltViewModel<MyKeysViewModel>(),
            onNavigation = {},
        )
    }) as Function2<Composer, Int, Unit>
}
