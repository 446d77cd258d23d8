/*
 * Caches one LpServerLink per distinct set of chat settings, keyed by buildKey over profile name,
 * account, server and API key, with every map access under a lock on the map. Settings arrive
 * either as strings or from a CompanyProfile's "chat" object, which is fetched asynchronously
 * through profileManager; startVisit chains that fetch into a ping of the resulting link.
 */
package org.fenberex.dialmyapp.chat.liveperson;

import android.content.Context;

import java.util.HashMap;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.util.ITypedCallback;

public class LpServerLinkManager extends Subsystem {
    public LpServerLinkManager(Context context) {
        super(context, "LpServerLinkManager");
    }

    private final HashMap<String, LpServerLink> links = new HashMap<String, LpServerLink>();

    private CompanyProfileManager profileManager;

    /**
     * Returns null unless apiKey, name and linkKey are all non-null; a null profileName is not
     * rejected and enters the key as the text "null". The get and the put share one lock, so
     * concurrent callers with equal settings get one instance.
     */
    public LpServerLink createServerLink(String profileName, String linkKey, String name, String apiKey)
    {
        LpServerLink result = null;
        if(apiKey != null && name != null && linkKey != null) {
            String key = buildKey(profileName, linkKey, name, apiKey);
            synchronized (links) {
                result = links.get(key);
                if(result == null) {
                    // The LpServerLink constructor rebuilds its key from these four strings in
                    // this order, so its linkKey equals key and getVisit can find it.
                    result = new LpServerLink(application, profileName, linkKey, name, apiKey);
                    links.put(key, result);
                }
            }
        }

        return result;
    }

    public LpServerLink createServerLink(CompanyProfile profile) {
        LpServerLink result = null;
        if(profile != null) {
            // From the "chat" object, "account" becomes linkKey and "server" becomes name; any
            // missing field leaves the result null.
            final JSONObject provider = profile.getJSON().optJSONObject("chat");
            if(provider != null) {
                String apiKey = provider.optString("api-key", null);
                String linkKey = provider.optString("account", null);
                String name = provider.optString("server", null);
                if (apiKey != null && name != null && linkKey != null) {
                    result = createServerLink(profile.getName(), linkKey, name, apiKey);
                }
            }
        }

        return result;
    }

    public void createServerLink(String profileName, final ITypedCallback<LpServerLink> callback) {
        profileManager.getProfile(profileName, new ITypedCallback<CompanyProfile>() {
            @Override
            public void onSucceed(CompanyProfile companyProfile) {
                callback.onSucceed(createServerLink(companyProfile));
            }
        });
    }

    public void startVisit(String profileName, final ITypedCallback<LpServerLink> callback) {
        createServerLink(profileName, new ITypedCallback<LpServerLink>() {
            @Override
            public void onSucceed(LpServerLink serverLink) {
                if (serverLink == null) {
                    callback.onSucceed(null);
                    return;
                }
                serverLink.pingVisit(callback);
            }
        });
    }


    public LpServerLink getVisit(String key) {
        synchronized (links) {
            return links.get(key);
        }
    }

    /**
     * Plain concatenation without separators: ("p", "acct", "srv", "k") gives "pacctsrvk".
     */
    public static String buildKey(String profileName, String linkKey, String name, String apiKey) {
        return profileName + linkKey + name + apiKey;
    }
}
