package org.fenberex.dialmyapp.api;

import android.content.Context;

/**
 * What the host app decides about the SDK: storage, push, interception sounds, phone-number
 * filtering and how links from profile pages are opened.
 */
public interface IConfiguration {
    String getFilesDir(Context context);

    boolean shouldShowHuaweiDialog();

    boolean canRegisterPush();

    boolean shouldCreateShortcut();

    String getPredefinedJsonContent(Context context);

    int getDefaultDrawableId(Context context);

    String getUserAgentStringPrefix(Context context);

    boolean shouldFilterUserPhoneNumber();

    boolean shouldPlayFirstSoundDuringInterception();

    boolean shouldPlaySecondSoundDuringInterception();

    boolean allowContactPermission();

    boolean shouldDiscoverTelcelPhoneNumberOverWebPage();

    ILinkHandler getLinkHandler();

    String getPhonePermissionIntentAction();
}
