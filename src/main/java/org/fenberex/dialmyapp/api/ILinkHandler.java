package org.fenberex.dialmyapp.api;

import android.net.Uri;

/**
 * Lets the host app open links from profile pages itself.
 */
public interface ILinkHandler {
    void processLink(Uri uri);
}
