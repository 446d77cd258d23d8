package org.fenberex.dialmyapp.webview;

import android.content.Context;

import org.apache.cordova.ConfigXmlParser;
import org.apache.cordova.PluginEntry;
import org.fenberex.dialmyapp.chat.liveperson.LpPlugin;
import org.fenberex.dialmyapp.plugins.mediacapture.Capture;

/**
 * The SDK's web view has no config.xml: its plugins are registered here, each under its class
 * name, and created when a page first calls them.
 */
public class DMAConfigXmlParser extends ConfigXmlParser {
    private static final Class<?>[] PLUGINS = {
            UiPlugin.class,
            PhonePlugin.class,
            ProfilePlugin.class,
            VerificationSmsPlugin.class,
            DebugPlugin.class,
            LpPlugin.class,
            Capture.class
    };

    @Override
    public void parse(Context action) {
        for (Class<?> plugin : PLUGINS) {
            getPluginEntries().add(new PluginEntry(plugin.getSimpleName(), plugin.getName(), false));
        }
    }
}
