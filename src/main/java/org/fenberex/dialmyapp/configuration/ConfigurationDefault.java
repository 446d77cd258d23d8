/*
 * Supplies one fixed set of app settings through IConfiguration: most methods return constant
 * flags, while a few build values from the Context, namely a private files subdirectory, the
 * bundled predefined JSON and the network package name used as the user-agent prefix. The only
 * mutable state is the link handler, which stays null until setLinkHandler is called, so callers
 * of getLinkHandler must handle null.
 */
package org.fenberex.dialmyapp.configuration;

import android.content.Context;

import dalrolia.R;

import java.io.File;

import org.fenberex.dialmyapp.api.IConfiguration;
import org.fenberex.dialmyapp.api.IGCMManager;
import org.fenberex.dialmyapp.api.ILinkHandler;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class ConfigurationDefault implements IConfiguration
{
    private static final String FILES_DIR_SUBDIR = "DialMyApp";
    private static final String PREDIFINED_JSON_PATH = "asset:///lib/predefined.json";
    private ILinkHandler linkHandler = null;

    @Override
    public String getFilesDir(Context context)
    {
        // The subdirectory is created on first use and an existing one is left as is; the path is
        // returned whether or not mkdirs succeeded.
        File f = new File(context.getFilesDir(), FILES_DIR_SUBDIR);
        if (!f.exists())
            f.mkdirs();
        return f.getAbsolutePath();
    }

    @Override
    public boolean shouldShowHuaweiDialog() {
        return false;
    }

    @Override
    public boolean canRegisterPush() {
        return false;
    }

    public boolean shouldCreateAccount() {
        return true;
    }

    public boolean shouldCreateContacts() {
        return true;
    }

    @Override
    public boolean shouldCreateShortcut() {
        return true;
    }

    @Override
    public String getPredefinedJsonContent(Context context)
    {
        // The asset is opened and read again on every call; nothing is cached here.
        return StreamUtils.getStreamContents(StreamUtils.openAsset(context, PREDIFINED_JSON_PATH));
    }

    @Override
    public int getDefaultDrawableId(Context context)
    {
        return R.drawable.dma_ic_launcher_lucy;
    }

    @Override
    public String getUserAgentStringPrefix(Context context)
    {
        return BaseApplication.getPackageForNetwork(context);
    }

    @Override
    public boolean shouldFilterUserPhoneNumber()
    {
        // Decided at build time by the generated BuildConfig flag, not at run time.
        return BuildConfig.SHOULD_FILTER_USER_PHONE;
    }

    @Override
    public boolean shouldPlayFirstSoundDuringInterception() {
        return false;
    }

    @Override
    public boolean shouldPlaySecondSoundDuringInterception() {
        return true;
    }

    @Override
    public boolean allowContactPermission() {
        return false;
    }

    @Override
    public boolean shouldDiscoverTelcelPhoneNumberOverWebPage()
    {
        return false;
    }

    public void setLinkHandler(ILinkHandler handler)
    {
        this.linkHandler = handler;
    }

    @Override
    public ILinkHandler getLinkHandler()
    {
        return linkHandler;
    }

    /**
     * No push manager is provided, which matches canRegisterPush returning false.
     */
    public IGCMManager getGCMManager() {
        return null;
    }

    @Override
    public String getPhonePermissionIntentAction()
    {
        return "";
    }
}
