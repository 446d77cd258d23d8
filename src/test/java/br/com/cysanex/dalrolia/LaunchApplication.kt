package br.com.cysanex.dalrolia

import android.app.Application
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder
import br.com.cysanex.dalrolia.di.AppModule
import com.ds.annecy.brands.atc.colors.AnnecyColorsAtc
import com.ds.annecy.brands.atc.illustrations.IllustrationAtc
import com.ds.annecy.brands.atc.typography.AnnecyTypographyAtc
import com.ds.annecy.brands.core.illustrations.IllustrationEmpty
import com.ds.annecy.brands.core.setup.AnnecyLauncher
import com.ds.annecy.brands.csf.colors.AnnecyColorsCsf
import com.ds.annecy.brands.csf.illustrations.IllustrationCsf
import com.ds.annecy.brands.csf.typography.AnnecyTypographyCsf
import com.ds.annecy.brands.sams.colors.AnnecyColorsSams
import com.ds.annecy.brands.sams.illustrations.IllustrationSams
import com.ds.annecy.brands.sams.typography.AnnecyTypographySams
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeAtc
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeCsf
import com.ds.annecy.core_ds.resources.theme.AnnecyThemeSams

/**
 * The application the start command and the tests run under. The manifest's CustomApplication begins its
 * start with the hidden integrity template, which calls the absent run-time loader (a stand-in here that
 * resolves nothing), so it cannot finish starting in this host.
 *
 * It holds the app's own Hilt singleton component (built as Hilt_CustomApplication builds it), so every
 * Hilt_X screen injects from it, and sets up the design system the way CustomApplication.initAnnecy does,
 * with the launcher and brand built as the component builds the ones it injects there (injecting a whole
 * CustomApplication would also build its SDK handlers, which reach the network core: see graph.md). On a device the merged
 * manifest's Firebase init provider sets up the default FirebaseApp from the google-services values, which
 * this tree doesn't hold; here it is set up with local options before the graph first needs it.
 */
class LaunchApplication : Application(), GeneratedComponentManagerHolder {
    private val componentManager = ApplicationComponentManager {
        DaggerCustomApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(ApplicationContextModule(this))
            .build()
    }

    override fun componentManager(): GeneratedComponentManager<*> = componentManager

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun onCreate() {
        super.onCreate()
        LaunchKeyStore.install()
        FirebaseApp.clearInstancesForTest() // its instances outlive each test's application
        FirebaseApp.initializeApp(this, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("launch").build())
        AnnecyLauncher(
            AnnecyThemeAtc(AnnecyColorsAtc(), AnnecyTypographyAtc()),
            AnnecyThemeCsf(AnnecyColorsCsf(), AnnecyTypographyCsf()),
            AnnecyThemeSams(AnnecyColorsSams(), AnnecyTypographySams()),
            IllustrationAtc(), IllustrationCsf(), IllustrationSams(), IllustrationEmpty(),
        ).initWith(AppModule().provideAppConfig().brand)
    }
}
