package br.com.cysanex.dalrolia.homebank.features.servicemenu.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class ServiceMenuActivityViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    // Uses the producer's extras when it yields any, else the activity's defaults.
    override fun invoke(): CreationExtras {
        // A null producer and a producer that returns null both fall through to the activity's
        // default extras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
