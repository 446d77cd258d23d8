package br.com.cysanex.dalrolia.card.features.addressconfirmation.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import br.com.cysanex.dalrolia.commons.features.address.registrationdata.data.CardRegistrationData
import br.com.cysanex.dalrolia.commons.utils.AddressUtils
import com.ds.annecy.core_components.annecy_lists.AnnecyCollections

// Empty composable content slot.
internal val EmptyContent: @Composable () -> Unit = {}

// Address item built from blank registration data, used as a placeholder.
internal val EmptyAddressItem: @Composable ColumnScope.() -> Unit = {
    AnnecyCollections.SingleTextItem(
        AddressUtils.formatCardAddress(CardRegistrationData()).orEmpty(),
        Modifier
    ) {}
}
