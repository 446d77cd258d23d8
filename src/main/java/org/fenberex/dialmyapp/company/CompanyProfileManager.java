/*
 * Keeps the app's company profiles: a CompanyProfileStore holds them in memory, and each profile's
 * JSON lives in its own file under "profiles.dir", read on demand through two 400-entry LRU
 * caches, one with the full JSON and one with a four-field short form. configure restores the
 * store from address_book.json and, on first launch, seeds it from the predefined JSON, which is
 * seeded again after a package replace. doSend runs a full CDN refresh when a preference allows
 * it. "update" and "force_update" messages queue the profiles whose server version is newer than
 * the local one. Registered listeners receive update notices as a set of lines.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.LruCache;

import dalrolia.CompanyProfileStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.PrefetchManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class CompanyProfileManager extends ValueReportingSubsystem {

	/**
	 * Set by the first lookup miss in getPhoneWithoutServerCall or getProfile(String), and never
	 * cleared in this class, so only that first miss gets a second lookup.
	 */
	private boolean serverRetried = false;

    private final List<ProfileUpdateListener> updateListeners = new ArrayList<ProfileUpdateListener>();

    /**
     * Field initializers run after the superclass constructor, so this relies on that constructor
     * having set application.
     */
    public NetConnection netConnection = NetConnection.getInstance(application);
    public PrefetchManager prefetchManager;
    public BloomerManager bloomerManager;

    private ContactSyncListener contactSyncListener;


    /**
     * Holds the short form of each profile, keyed by profile name. LruCache counts entries here,
     * so at most 400 profiles are kept. On a miss, get calls create and caches its result.
     */
    LruCache<String, JSONObject> profileCache = new LruCache<String, JSONObject>(400) {

        /**
         * Creates the short form of a profile JSON from its stored file.
         */
        @Override
        protected JSONObject create(String key) {
            i("creating JSON object for key=" + key);
            JSONObject value = loadProfileJson(key);

            JSONObject newVal = new JSONObject();

            // A missing or unreadable file still yields an empty, non-null object, which gets
            // cached, so getCachedJson never returns null.
            if (value != null) {
                try {
                    newVal.put("profile", value.optString("profile"));
                    newVal.put("logo", value.optString("logo"));
                    newVal.put("search-title", value.optString("search-title"));
                    newVal.put("version", value.optString("version"));
                } catch (final JSONException e) {
                    BaseApplication.i("exception while load profile " + key + "  ex=" + e);
                }
            }
            return newVal;
        }
    };


    /**
     * Only the full-JSON cache is emptied; profileCache keeps its short forms.
     */
    public void clearCaches() {
        longProfileCache.evictAll();
    }


    /**
     * Loads profile JSON from its file, trying the encoded v1 file first.
     *
     * @param companyProfile
     * @return
     */
    private JSONObject loadProfileJson(String companyProfile) {
        i("loading JSON object for key=" + companyProfile);
        // Logs every frame of the current call stack, so each disk load records which caller
        // triggered it.
        final StackTraceElement [] elements = Thread.currentThread().getStackTrace();
        for (StackTraceElement element : elements) {
            i(element.toString());
        }


        // The v1 file holds the JSON passed through BaseApplication.encode by storeProfile. It is
        // tried first, and the plain file is read only when no v1 file exists. A v1 file that
        // fails to parse or decode returns null without falling back to the plain file.
        File profileFile = getCompanyFileV1(companyProfile);
        if (profileFile.exists()) {
            String stringValue = StreamUtils.getStreamContents(profileFile);
            try {
                stringValue = BaseApplication.decode(stringValue);
                return new JSONObject(stringValue);
            } catch (JSONException je) {
                BaseApplication.e("exception in retrieving profile JSONException=" + je);
                return null;
            } catch (UnsupportedEncodingException encodinException) {
                BaseApplication.e("exception in retrieving profile decoding error=" + encodinException);
                return null;
            } catch (IllegalArgumentException decodeError) {
                BaseApplication.e("load profile; decoding error: " + decodeError.getLocalizedMessage() + "; toDecode: " + stringValue);
                return null;
            }
        } else {
            // The legacy file stores raw JSON, so it is parsed without decoding.
            final File companyFile = getCompanyFile(companyProfile);

            if(companyFile.exists()) {
                String stringValue = StreamUtils.getStreamContents(companyFile);
                JSONObject configuration;
                try {
                    configuration = new JSONObject(stringValue);
                    return configuration;
                } catch (JSONException je) {
                    return null;
                }
            }
        }
        return null;
    }

    public CompanyProfileManager(Context application) {
        super(application, NAME, "<unused url>");
    }



    @Override
    public void configure() {
        super.configure();

        // The address book may be stored raw or as "v1_" followed by encoded text. Only the first
        // "v1_" is stripped before decoding.
        String toSave = StreamUtils.getStreamContents(getAddressBookFile(application));
        i("address_book found=" + toSave);

        if(toSave != null && toSave.startsWith("v1_")) {
            final String toDecrypt = toSave.replaceFirst("v1_", "");
            try {
                toSave = BaseApplication.decode(toDecrypt);
            } catch (UnsupportedEncodingException e) {
                BaseApplication.i("failed to load address_book");
                toSave = null;
            }
        }

        // ADDRESS_BOOK_LOADED is broadcast even when no address book was found or decoding failed.
        if(toSave != null) {
            profileStore.load(toSave);
        }
        application.debugBroadcast(ADDRESS_BOOK_LOADED);

        // On a first launch the predefined profiles are applied only if they are newer than the
        // restored store version.
        if(isFirstLaunch()) {
            loadPredefined(true);
        }

    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();


        loadPredefined(true);
    }

    @Override
    public boolean doSend(Object arg) throws Exception {

        // The preference overrides the build-time default. The last-update time is recorded only
        // when the CDN refresh actually ran, and the method reports success either way.
        if(application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", BuildConfig.USE_PROFILES_FROM_CDN)) {
            i("inside doSend before updateFullCDN");
            profileStore.updateFullCDN(null, false, false, false, null);
            updateLastUpdateValue(System.currentTimeMillis());
        }

        return true;
    }

    @Override
    public Object wantToSend() {

            // Always asks to send, so the base class's schedule alone decides when doSend runs.
            return true;

    }

    @Override
    public Long getDefaultUpdatePeriod() {
        // 86,400,000 × 23 / 24 = 82,800,000 ms, which is 23 hours.
        return ONE_DAY_MILLIS * 23 / 24;
    }

    /**
     * try to load predefined configuration from the asset.
     */
    private void loadPredefined(boolean isOverride) {
        // Predefined content comes from the app configuration. Its version is the "time" field of
        // the bundled config.json asset.
        final String content = getPredefined(application);
        if (content != null) {
            final CompanyProfileStore update = new CompanyProfileStore(this);
            try {
                final String confJson = StreamUtils.getStreamContents(StreamUtils.openAsset(application, "asset:///local/config.json"));
                final JSONObject jConf = new JSONObject(confJson);
                // optLong gives 0 when "time" is missing. With isOverride true, such an update is
                // then skipped unless the store version is negative.
                final long confTime = jConf.optLong("time");

                update.version = confTime;

                // With isOverride false the update always applies. With true it applies only when
                // it is strictly newer: asset time 200 against store version 100 applies, but 200
                // against 200 is skipped. Both calls in this class pass true.
                if (!isOverride || update.version > profileStore.version) {
                    i("loading update from predefined as update.verion=" + update.version + " and state.version=" + profileStore.version + " and loaded=" + isOverride);
                    JSONObject jUpdate = new JSONObject(content);
                    update.applyUpdateJson(jUpdate);
                    // PREDEFINED_LOADED is broadcast only from this success callback, so a skipped
                    // or failed load sends nothing.
                    profileStore.applyUpdate(update, false, true, true, new ITypedCallback<String>() {
                        @Override
                        public void onSucceed(String result) {
                            for (CompanyProfile cp : profileStore.getCompanies()) {
                                i("Predefined: " + cp.getName());
                            }
                            application.debugBroadcast(PREDEFINED_LOADED);

                        }
                    });
                }
                else {
                    i("not loading update from predefined as update.verion=" + update.version + " and state.version=" + profileStore.version + " and loaded=" + isOverride);

                }
            } catch (JSONException ignored) {
            }

        }
    }

    @Override
    public void onStartup() {
        super.onStartup();

        isFirstLaunch();
    }


	static public final String NAME = "CompanyProfileManager";

	public PreferencesHolder getUserPrefs() {
		return userPreferences;
	}

    static public String getPredefined(BaseApplication application) {
        return application.getConfiguration().getPredefinedJsonContent(application);
    }




	/**
	 * Returns file with address book of company profiles
	 */
	public static File getAddressBookFile(BaseApplication application) {
		return new File(application.getConfiguration().getFilesDir(application), "address_book.json");
	}

	/**
	 * 1000 × 60 × 60 × 24 = 86,400,000 ms. The L suffix makes the product a long.
	 */
	public static final Long ONE_DAY_MILLIS = (1000 * 60 * 60 * 24L);

	
	/**
	 * Created during construction, so the store receives this before the constructor body has run.
	 */
	protected final CompanyProfileStore profileStore = new CompanyProfileStore(this);


    /**
     * Retrieves CompanyPhone from the profile store.
     *
     * @param phoneNumber
     * @return
     */
	public CompanyPhone getPhone(String phoneNumber) {
		return getPhone(phoneNumber, null);
	}


    /**
     * Retrieves CompanyPhone from the profile store, passing the callback on.
     *
     * @param phoneNumber
     * @param callback
     * @return
     */
	public CompanyPhone getPhone(String phoneNumber, ITypedCallback<CompanyPhone> callback) {
		CompanyPhone phone = profileStore.getPhone(phoneNumber, callback);

		return phone;
	}

    /**
     * Retrieves CompanyPhone from the local store, or reports null, if it is does not exist
     *
     * @param phoneNumber
     * @return
     */
    public CompanyPhone getPhoneWithoutServerCall(String phoneNumber) {
        CompanyPhone phone = profileStore.getPhoneWithoutServerCall(phoneNumber);

        // A miss is looked up once more, but only on the first miss since this manager was
        // created.
        if (phone == null && !serverRetried) {
            serverRetried = true;
            phone = profileStore.getPhoneWithoutServerCall(phoneNumber);
        }
        return phone;
    }

    public File getCompanyFile(String companyProfile) {

        final File baseDirectory = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
        baseDirectory.mkdirs();

        String encodedProfile = null;
        try {
            // URL-safe Base64 uses '-' and '_' instead of '+' and '/', so the name never contains
            // a path separator. NO_WRAP keeps it on one line.
            encodedProfile = Base64.encodeToString(companyProfile.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException error) {
        }
        return new File(baseDirectory, encodedProfile);
    }

	public File getCompanyFileV1(String companyProfile) {
		
		File baseDirectory = new File(application.getConfiguration().getFilesDir(application), "profiles.dir");
		baseDirectory.mkdirs();

        String encodedProfile = null;
        try {
            // Same name as getCompanyFile with a "v1_" prefix, so both forms of a profile sit side
            // by side in "profiles.dir".
            encodedProfile = "v1_" + Base64.encodeToString(companyProfile.getBytes("UTF-8"), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (UnsupportedEncodingException error) {
        }
        return new File(baseDirectory, encodedProfile);
	}


	/**
	 * Requests profile from the store; the result is passed to the callback.
	 * 
	 * @param phoneNumber
	 * @param callback
	 */
	public void getProfile(final String phoneNumber, final ITypedCallback<CompanyProfile> callback) {
		getProfile(phoneNumber, false, callback);
	}



	public void getProfile(final String phoneNumber, boolean forceLoad,
			final ITypedCallback<CompanyProfile> callback) {
		profileStore.requestProfile(phoneNumber, forceLoad, callback);
	}


    /**
     * Requests profile from a JSON URL.
     *
     * @param jsonUrl
     * @param callback
     */
    public void getProfileFromJsonURL(String jsonUrl, ITypedCallback<CompanyProfile> callback) {
        profileStore.requestProfileFromJSON(jsonUrl, callback);
    }


    public Collection<CompanyProfile> getCompanies() {
        return profileStore.getCompanies();
    }

    public CompanyProfile getProfile(String pathName) {
        final CompanyProfile profile = profileStore.getProfile(pathName);
        if(profile == null && !serverRetried) {
            serverRetried = true;
            return profileStore.getProfile(pathName);
        }
        else {
            return profile;
        }

    }

    public void updateProfiles(JSONArray profiles, boolean forceUpdate) {
        this.updateProfiles(profiles, forceUpdate, false, false);
    }

	/**
	 * Updates information about all companies specified in profiles JSON array.
	 *
	 * JSON array consist of objects (alt - strings) that hold pairs of key (profile),
     * value (version) or just regular strings (profiles) that should be updated
	 */
	public void updateProfiles(JSONArray profiles, boolean forceUpdate, boolean checkFirst, boolean withContacts) {
		LinkedHashSet<String> profilesToUpdate = new LinkedHashSet<String>();

		// Each element is either a plain profile name or an object that maps profile names to
		// server versions.
		for(int i = 0; i != profiles.length(); i++) {
            JSONObject object = profiles.optJSONObject(i);

            if (object == null) {
                // For a non-object element, optString gives its string form, or "" when nothing is
                // there.
                final String profile = profiles.optString(i);
                if (profile != null) {
                    profilesToUpdate.add(profile);
                }
            }
            else {

                final Iterator<String> keys = object.keys();
                while(keys.hasNext()) {
                    final String profile = keys.next();
                    // A missing or non-numeric version reads as 0, so any profile already stored
                    // locally is then skipped.
                    final long version = object.optLong(profile);

                    CompanyProfile companyProfile = getProfile(profile);
                    BaseApplication.i("companyProfile " + profile + " check for update required " + companyProfile);
                    // Update only when the profile is unknown locally or older. Local 5 against
                    // server 7 is queued; local 7 against server 7 is skipped.
                    if(companyProfile != null && companyProfile.getVersion() >= version) {
                        //do nothing
                    }
                    else {
                        if(companyProfile != null) {
                            BaseApplication.i("companyProfile " + " " + profile + "  version " + companyProfile.getVersion() + " less then current from server:" + version);
                        }

                        else {
                            BaseApplication.i("companyProfile " + profile + " is null, so try to update");
                        }

                        profilesToUpdate.add(profile);
                    }
                }
            }
		}

        // The LinkedHashSet drops duplicate names and keeps first-seen order. The store is not
        // called at all when nothing qualifies.
        if(!profilesToUpdate.isEmpty()) {
            profileStore.update(ITypedCallback.NOOP, false, forceUpdate, checkFirst, withContacts, profilesToUpdate.toArray(new String[profilesToUpdate.size()]));
        }

	}

    public void forceUpdateAllProfiles(ITypedCallback<String> callback, boolean withContacts) {
        // An empty name array with force set is passed unchanged; the store decides what it
        // covers.
        profileStore.update(callback, false, true, false, withContacts, new String[0]);
    }

    /**
     * Drops the profile from the store and from both caches, so the next cache read goes back to
     * disk.
     */
    public void removeCompany(String companyKey) {
        profileStore.removeCompany(companyKey);
        profileCache.remove(companyKey);
        longProfileCache.remove(companyKey);

        try {
            // Only the v1 file is deleted here. Any error is logged, not thrown.
            final File companyFileH1 = getCompanyFileV1(companyKey);
            if (companyFileH1 != null) {
                companyFileH1.delete();
            }
        } catch (Throwable e) {
            BaseApplication.i("Cannot remove profile file: " + e);
        }
    }

    /**
     * Returns company profile in lightweight form from the cache
     * @param companyProfile
     * @return
     */

    JSONObject getCachedJson(String companyProfile) {
        // Loads and caches the short form on a miss; returns an empty object when the profile has
        // no readable file.
        return profileCache.get(companyProfile);
    }

    /**
     * Full profile JSON, limited to 400 entries. Its create returns null when no file can be read,
     * and LruCache stores nothing in that case, so the next get tries the disk again.
     */
    public LruCache<String, JSONObject> longProfileCache = new LruCache<String, JSONObject>(400) {

        /**
         * Loads the full profile JSON from its stored file.
         */
        @Override
        protected JSONObject create(String key) {
            i("creating JSON object long for key=" + key);
            return loadProfileJson(key);
        }
    };


    // Returns the full profile JSON and refreshes its short form in profileCache.
    JSONObject loadFullProfile(String companyProfile) {

        // A miss reads the file through longProfileCache.create. A null result leaves profileCache
        // unchanged.
        JSONObject value = this.longProfileCache.get(companyProfile);

        JSONObject newVal = new JSONObject();

        if (value != null) {
            try {
                newVal.put("profile", value.optString("profile"));
                newVal.put("logo", value.optString("logo"));
                newVal.put("search-title", value.optString("search-title"));
                newVal.put("version", value.optString("version"));

                // Replaces the short form so it matches the full JSON just read.
                profileCache.put(companyProfile, newVal);
            } catch (final JSONException e) {
                BaseApplication.i("exception while load profile " + companyProfile + "  ex=" + e);
            }
        }
        return value;
    }

    /**
     * Synchronous method that stores profile at a file.
     *  @param companyFile
     * @param profileJson
     */
    public void storeProfile(File companyFile, JSONObject profileJson) {
        try {
            String toSave = profileJson.toString();


            JSONObject shortObject = new JSONObject();

            shortObject.put("profile", profileJson.optString("profile"));
            shortObject.put("logo", profileJson.optString("logo"));
            shortObject.put("search-title", profileJson.optString("search-title"));
            shortObject.put("version", profileJson.optString("version"));


            // The short form is keyed by the JSON's own "profile" value, not by the file name. It
            // is cached before writing, so it is updated even when the write fails.
            profileCache.put(profileJson.optString("profile"), shortObject);

            // The file is written with the encoded form, which loadProfileJson decodes when it
            // reads a v1 file. Callers pass the target file, normally from getCompanyFileV1.
            final FileOutputStream fileOutputStream = new FileOutputStream(companyFile);
            final PrintWriter writer = new PrintWriter(fileOutputStream);
            writer.print(BaseApplication.encode(toSave));
            writer.flush();
            writer.close();
        } catch (final IOException e) {
            BaseApplication.e("exception in storing profile=" + e);
        } catch (final JSONException e) {
            BaseApplication.e("exception in storing profile="  + e);
        }
    }

    public void syncContacts2(String pathName, boolean forwardLost) {
        ContactSyncListener listener = this.contactSyncListener;
        // The field is read into a local once, so the null check and the call use the same
        // listener.
        if (listener!=null) {
            listener.syncContacts(pathName, forwardLost);
        }
    }

    public static final String PREDEFINED_LOADED = "PREDEFINED LOADED";
	public static final String ADDRESS_BOOK_LOADED = "ADDRESS BOOK LOADED";
    public static final String USE_DRAFT_PROFILES = "USE_DRAFT_PROFILES";

	public static final String PREDEFINED_NOT_LOADED = "PREDEFINED NOT LOADED";
    private static final String EXTERNALLY_SUPPLIED_PREDEFINED_FILE = "dma.external.predefined.json";

    private final PreferencesHolder userPreferences;


    {
        // An instance initializer runs after the superclass constructor, so application is already
        // set here.
        userPreferences = new PreferencesHolder(application.getSharedPreferences("UserDataManager", Context.MODE_PRIVATE));
    }

    @Override
    public void onMessage(JSONObject message) {
        String cmd = message.optString("cmd");
        // "update" is not forced: only profiles whose server version is newer are queued.
        if ("update".equals(cmd)) {
            // check to sync new profiles
            JSONArray profiles = message.optJSONArray("profiles");
            if (profiles!=null) {
                i("updating profiles - " + profiles);
                updateProfiles(profiles, false);
            }
        }

        // Not an else branch, but cmd cannot match both strings, so at most one branch runs.
        if("force_update".equals(cmd)) {
            JSONArray profiles = message.optJSONArray("profiles");
            if (profiles!=null) {
                i("updating profiles - " + profiles);
                updateProfiles(profiles, true);
            }
        }
    }


    public void addListener(ProfileUpdateListener profileUpdateListener) {
        // The list is locked for add, remove and iteration alike, so changes never interleave with
        // a notification.
        synchronized (updateListeners) {
            updateListeners.add(profileUpdateListener);
        }
    }

    public void removeListener(ProfileUpdateListener profileUpdateListener) {
        synchronized (updateListeners) {
            updateListeners.remove(profileUpdateListener);
        }
    }

    public void notifyUpdate(String updates) {
        if(!TextUtils.isEmpty(updates)) {
            // The text is split on newlines into a set, so duplicate lines collapse: "a\nb\na"
            // gives {a, b}. Empty or null text notifies no one.
            HashSet<String> updatesSet = new HashSet<String>(Arrays.asList(updates.split("\n")));
            synchronized (updateListeners) {
                // Listeners run on the caller's thread while the lock is held.
                for (ProfileUpdateListener listener : updateListeners) {
                    listener.onUpdate(updatesSet);
                }
            }
        }
    }


    public interface ProfileUpdateListener {
        void onUpdate(HashSet<String> updates);
    }

    public interface ContactSyncListener {
        void syncContacts(String pathName, boolean forwardLost);
    }


}
