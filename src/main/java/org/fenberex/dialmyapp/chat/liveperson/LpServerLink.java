/*
 * Wraps an LpChatSession and keeps the key that LpServerLinkManager files it under, rebuilt by
 * buildKey from the four constructor strings in their given order.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import java.text.SimpleDateFormat;

import org.fenberex.dialmyapp.app.BaseApplication;

public class LpServerLink extends LpChatSession {
    public final String linkKey;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    public LpServerLink(BaseApplication application, String linkKey, String name, String server, String apiKey) {
        super(application, linkKey, name, server, apiKey);
        this.linkKey = LpServerLinkManager.buildKey(linkKey, name, server, apiKey);
    }
}
