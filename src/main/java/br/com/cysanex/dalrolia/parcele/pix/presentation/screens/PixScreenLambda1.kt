/*
 * Builds a fixed Pix value in place and turns it into PixContent's UI state, so the Pix content
 * can be drawn without fetched data. The data moves in one direction: Pix, then
 * InstallmentsPaymentTypeResponse, then InstallmentsMapper, then MyPixState, then PixContent. No
 * state is remembered here, so the chain runs again on every recomposition.
 */
package br.com.cysanex.dalrolia.parcele.pix.presentation.screens

import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.parcele.network.data.response.InstallmentsPaymentTypeResponse
import br.com.cysanex.dalrolia.parcele.network.data.response.Pix
import br.com.cysanex.dalrolia.parcele.pix.presentation.state.MyPixState
import dalrolia.InstallmentsMapper
import dalrolia.PixContent

@Composable
internal fun PixScreenLambda1() {
    // Both fields are fixed literals. Whatever PixContent shows comes only from these two values,
    // so editing either one changes the rendered output.
    val pix = Pix(
        copyPaste = "00020101021226970014br.gov.bcb.pix2575qr-h.cornerpix.com.br/08357240/v2/cobv/f58fa375-213d-40a8-9972-08e3088920ae5204000053039865802BR5903CSF6009SAO PAULO62070503***63041E67",
        qrCode = "iVBORw0KGgoAAAANSUhEUgAAAhIAAAISAQAAAACxRhsSAAAE2ElEQVR4nO2dXarjOBCFT40NeVSgF5ClyDtrekmzA3sp2YH8GLCpfpBKKie3B5pONOlw9GCuYvtDgqJcv7qi+NOx/PPHCIAMMsgggwwyyCCDDDIaQ8oYAWAXuyBPZarT5QzItNrz05PXQQYZvxiqqoqoqqppKF5VTIPmG4D9hqAKhA2q9W5UVZ3fZS9kfD5jLdpRVTfonH8bgag3KdJ5He0GAFO+z14HGWR8Nca7uTgFil0U6zfNEpvvBkDiv89fBxlk/A5D53ATLJebYDkPKnLeReSyAct5F53Xe8F+0TrIIMMPE7ugAFZAYoIC60mz5xRn07ExfdsQFfk5nx54l72Q8fGMRUREzgCwjpDvCUBMZYp4HSETAJnWETJhz+7+89dBBhlfD70bMwDVBOgcikefXf2oG4Bw/zz9fTI6MGDhJ5gCDRsADNp8e8QcAxi0/BXsQjklow/DZA2DtghpFsdjYNWiq4NFTTFQn5LRi1G/+xa/z8rS9KmL/Rdn6u41yikZHRmLjMjRKKwnRdSbyBS2nChFTIMipl1QhHXQLxjPWAcZZHw9Dvr04D1Fu1VsgXx3e3iX+pSMTowcb5KLCeEiIlmVLiJiKdNin2Z5Vt2OjGesgwwyfjHuNGZTpVmBahrqdNAincFrW+pTMl7PMLc+VX8fg+octFyK2iwGafktmZEaKadkdGGYjRmqfVojT7lyqob4i6LdzEgN1KdkdGNUOT2IY/6yu4Bpiam6zFRztSinZLyccfjuA64I2mzRloBq+pT2KRl9Gcd81OYC+/Z5t5CUJpirlYrTT31KRieGSyzleWz6NNkzsU1d/JR5UzK6MeBkMpumzbc3j8p1RbkaKoD6lIzOjOWitb2kpEdlAmD1p6dDSVV+riZP32wvZHwgo9b1DS6638xQ5/6Xh6urn5g3JaMb49E+tXyoqz/Nz6W7EhTG+cnoxnB1KC103wqjbdpSVjUGwLgUGf0YLr9fqk6dEFrFdClHHVyS38VZKadkvJxR5bTmmVJtL8FDlUqJroZWlkI5JaMrYxcsclIglGLp3HSKVcQs1UFFLht0xi5YahHg++2FjI9jWP/+OgJx3kWBQbFcbqLLGRCEbRSEobTzY5X8lmIVa+J/l72Q8fGMHH5aTyrTOsKn+68nVU27mBmw5YtMLcT6Znsh4wMZzj51RVO1+qTVROeH5/rabMEB2qdk9GKoXkUQr5ZnKmmnkwLYRX+cd8lSjHZZyxkp77YXMj6R4dr0S9d+givks+y/dUWVen6A/j4ZPRnZjyoO0XpGPhEtXkcIINBlyrcECAqJVzkcgfa0dZBBxn+OohMB3JmmTqnOlt8vI6gF+6lPyejCqN99H+J3fwGwpFTzsg7vUk7JeD3j/ry+bHe6Uv6a2m83nDFLOSWjI8P/v5OwoRzecz2VmtTlcpMioglg/SkZ3RkPx/LVDn1f4x9awWlrSaU+JaMbo/abAr5yD8Ch1hRAPYCizCwBQDkl499heOO4b2K9pdWtWkUe0lNvvBcyPpURryIl2bSOAMItH9yvP867yPc0KBYZ87+TeuU6yCDDjzv71JWgzMdLaZMetLXz0z4loxPDn8/fUvuthS9agZTzsmbAdaVQTsl4PUMesqC/PZZ32QsZZJBBhlkkEEGGX8/4yeEpiFGrNxrCwAAAABJRU5ErkJggg==",
    )

    // The response takes pix as its first argument and null as its second, so only the Pix part
    // brings data into the mapper's result.
    val type = InstallmentsMapper.toInstallmentsPaymentType(
        InstallmentsPaymentTypeResponse(
            pix,
            null
        )
    )
    // With isLoading false and data set to the mapped type, the state holds the finished result.
    // The copy callback is an empty lambda, so a copy tap does nothing here.
    PixContent(
        state = MyPixState(
            isLoading = false,

            data = type
        ),
        onCopyCodeClicked = {}
    )
}
