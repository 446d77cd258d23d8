/*
 * Shows the home screen by overriding BaseActivity's ScreenContent composable to draw
 * HomeActivityScreen. The context, resource and lifecycle overrides each just call the superclass
 * version and change nothing.
 */
package br.com.cysanex.dalrolia.accountmanagement

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.compose.runtime.Composable
import br.com.cysanex.dalrolia.commons.activity.BaseActivity
import dalrolia.HomeActivityScreen

/**
 * Classe representando Tela Inicial
 */
class HomeActivity : BaseActivity() {

    @Composable
    override fun ScreenContent() {
        // Takes no arguments, so the screen gets no state or callbacks from this activity.
        HomeActivityScreen()

    }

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

    /**
     * A null bundle means a fresh start and is passed on unchanged to the superclass.
     */
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
    }

    public override fun onPause() {
        super.onPause()
    }

    public override fun onResume() {
        super.onResume()
    }

}
