/*
 * Keeps an in-memory registry of company profiles keyed by name, plus a phone index that maps each
 * number to a company name, to a "no company" sentinel, or to a list of callbacks waiting for a
 * lookup. Profiles come from four routes: a saved document read by load, single-profile or
 * single-phone server queries, a bulk update posted to the server, or profiles assembled from a
 * CDN manifest. Each network route parses the response into a fresh temporary store with
 * applyUpdateJson, then merges it through applyUpdate. applyUpdate prefetches URLs, remaps phones,
 * writes profile files and replaces entries; after the last company it saves the store and runs
 * the queued callbacks. getPhone uses compare-and-replace on the phone map so concurrent lookups
 * of one number start only one server request.
 */
package dalrolia;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.company.CompanyPhone;
import org.fenberex.dialmyapp.company.CompanyProfile;
import org.fenberex.dialmyapp.company.CompanyProfileManager;
import org.fenberex.dialmyapp.company.UpdatedCompanyProfile;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.netconnection.responseparsers.StringResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class CompanyProfileStore
{
	/**
	 * Preference key holding the ETag of the last CDN manifest; ETAG_VALUE holds the body that
	 * came with it, reused when the server answers 304.
	 */
	private static final String ETAG_KEY = "DMA_PROFILES_ETAG_KEY";
	private static final String ETAG_VALUE = "DMA_PROFILES_ETAG_VALUE";

	/**
	 * Top-level keys shared by the document save writes and the documents the parsers read.
	 */
	public static final String VERSION = "version";
    public static final String FORMAT = "format";
	public static final String BLOOMER = "bloomer";
	public static final String PROFILE_UPDATE_REQUEST = "profile update request";
	public static final String PROFILE_UPDATE_REQUEST_DONE = "profile update request done";

	/**
	 * Preference key for the factor applied to the update period in updatePeriodPassed; it
	 * defaults to 0.9.
	 */
	private static final String KEY_DEFAULT_PASSED_PERIOD_COEF_CPMS = "KEY_DEFAULT_PASSED_PERIOD_COEF_CPMS";
	private static final String KEY_DEFAULT_DELAY_REQUEST_UPDATE_CPMS = "KEY_DEFAULT_DELAY_REQUEST_UPDATE_CPMS";
	/**
	 * Prefix of the preference keys for the last update time and the server-configured update
	 * interval.
	 */
	private static final String NAME = "CompanyProfileManagerState";

	/**
	 * Profiles keyed by name. applyUpdate replaces an entry only after the profile file has been
	 * written.
	 */
	private final ConcurrentHashMap<String, CompanyProfile> companies = new ConcurrentHashMap<>();
	// phone number -> company name, NONE_MARKER, or LinkedList of callbacks waiting for the lookup
	private final ConcurrentHashMap<String, Object> phones = new ConcurrentHashMap<>();
	/**
	 * Highest data version seen. The parsers only ever raise it, but applyUpdate overwrites it
	 * with any positive version from an update. It is sent as sync-since and saved with the
	 * document.
	 */
	public long version;
	/**
	 * Sentinel compared by identity. It is stored when a phone lookup finished and no company
	 * claimed the number, so later getPhone calls return null without a request. save never writes
	 * it because only String values are persisted.
	 */
	private static final Object NONE_MARKER = new Object();
	private final CompanyProfileManager manager;
	/**
	 * 1000*60*60*23 = 82,800,000 ms, which is 23 hours.
	 */
	public static final Long DEFAULT_UPDATE_PERIOD = 1000 * 60 * 60 * 23L;

	public CompanyProfileStore(CompanyProfileManager manager_)
	{
		manager = manager_;
	}

	/**
	 * A document that is not valid JSON clears every loaded profile and returns false. An
	 * IllegalStateException from an unrecognised format is not caught here and reaches the caller.
	 */
	boolean parseAndApply(String text, ITypedCallback<String> callback)
	{
		try
		{
			JSONObject object = new JSONObject(text);
			return applyJson(object, callback);
		}
		catch (JSONException e)
		{
			companies.clear();
		}
		return false;
	}

	/**
	 * Dispatches on "format". Format 0 treats the document as an update payload and merges it
	 * through a temporary store; it returns true before the asynchronous merge finishes. Format 2
	 * builds profiles from the JSON chosen by pickProfileJson. Format 3 is the layout save writes:
	 * name, logo, version and search title per profile, plus the phone map. Without a "profiles"
	 * array all of this is skipped, but the version and bloom filter are still handled.
	 */
	private boolean applyJson(JSONObject object, ITypedCallback<String> callback) throws JSONException
	{
		JSONArray profiles = object.optJSONArray("profiles");
		if (profiles != null)
		{
			int plen = profiles.length();

			// optInt yields 0 when the key is absent, so a document without "format" takes the
			// update-payload route.
			int format = object.optInt("format");
			if(format == 0)
			{
				final CompanyProfileStore update = new CompanyProfileStore(manager);
				if(update.applyUpdateJson(object))
				{
					applyUpdate(update, false, false, false, callback);
					return true;
				}
			}
			else if(format == 2)
			{
				for (int pi = 0; pi != plen; pi++)
				{
					JSONObject profileJson = pickProfileJson(profiles.optJSONObject(pi));
					if (profileJson != null)
					{
						String profileTxt = profileJson.optString("profile");
						if (profileTxt != null)
						{
							// A profile without its own "version" inherits the store's current
							// version.
							CompanyProfile cp = new CompanyProfile(manager, profileTxt, null, profileJson.optLong("version", version));
							String name = cp.getName();
							if (name != null)
							{
								companies.put(name, cp);
							}
						}
					}
				}
			}
			else if(format == 3)
			{
				for (int pi = 0; pi != plen; pi++)
				{
					JSONObject profileJson = profiles.optJSONObject(pi);
					if (profileJson != null)
					{
						String profileTxt = profileJson.optString("profile");
						String logo = profileJson.optString("logo");
						String searchTitle = profileJson.optString("search-title", null);
						if(profileTxt != null)
						{
							CompanyProfile cp = new CompanyProfile(manager, profileTxt, logo, profileJson.optLong("version", version));
							String name = cp.getName();
							cp.setSearchTitle(searchTitle);
							if(name != null)
							{
								companies.put(name, cp);
							}
						}
					}
				}

				// Restores the number-to-name mappings directly, so phone lookups work after a
				// restart without asking the server again.
				JSONObject phonesJson = object.optJSONObject("phones");
				if (phonesJson != null)
				{
					Iterator<String> pjit = phonesJson.keys();
					while (pjit.hasNext())
					{
						String key = pjit.next();
						String name = phonesJson.optString(key);
						phones.put(key, name);
					}
				}
			}
			else
			{
				throw new IllegalStateException();
			}
		}
		// The version only moves upward. For example, with 10 stored and 8 in the document it
		// stays 10.
		if (version < object.optLong(VERSION, version))
		{
			version = object.optLong(VERSION, version);
		}
		// optLong yields 0 when "bloomer" is absent, and that value is still passed on.
		manager.bloomerManager.requestBloomer(object.optLong(BLOOMER));
		return true;
	}


	/**
	 * Merges a parsed temporary store into this one. silent suppresses the contact sync.
	 * skipPrefetch runs each company's step at once instead of after its URLs are prefetched. The
	 * finishing work runs once, after every company in the update has been handled.
	 */
	public void applyUpdate(final CompanyProfileStore update, final boolean silent, boolean prefetch, final boolean skipPrefetch, final ITypedCallback<String> callback_)
	{
		// Deferred actions, run only after every company is stored and the store is saved. This
		// way waiting phone callbacks see the final state.
		final LinkedList<Runnable> finish = new LinkedList();

		for (Map.Entry<String, CompanyProfile> entry : update.companies.entrySet())
		{
			CompanyProfile updated = entry.getValue();
			manager.i("Got update: " + updated.getName() + " " + updated.getVersion());
		}

		// Runs once, either when the counter below reaches zero or straight away for an empty
		// update. It adopts the version, saves, notifies and then answers callback_.
		final ITypedCallback finalCallBack = new ITypedCallback()
		{
			@Override
			public void onSucceed(Object result)
			{
				manager.i("update.version=" + update.version);
				// A temporary store starts at version 0 and only the parsed document raises it, so
				// a payload without a version leaves this store's version alone.
				if(update.version > 0)
				{
					version = update.version;
				}

				// The save happens before any waiter or listener runs, so the file already holds
				// the merged profiles when they react.
				save();

				// compose message
				String notification = "";
				// Builds one line per updated company. For companies A and B the message is
				// "A\nB\n"; an empty update gives "".
				for (CompanyProfile company : update.companies.values())
				{
					notification += company.getName() + "\n";
				}

				// The contact sync is skipped when silent, but notifyUpdate below still runs.
				if (!silent)
				{
					final String notification0 = notification;
					manager.execute(new Runnable()
					{
						@Override
						public void run()
						{
							manager.syncContacts2(notification0, false);
						}
					});
				}

				final String notification1 = notification;
				finish.add(new Runnable()
				{
					@Override
					public void run()
					{
						manager.i(notification1);
						manager.notifyUpdate(notification1);
					}
				});

				// Waiter callbacks queued by the companies run first, and the notification
				// runnable, added last, runs after them.
				for (Runnable r : finish)
				{
					r.run();
				}

				callback_.onSucceed(notification);
			}
		};

		// Each company's step decrements this exactly once, whether the company was disabled or
		// stored. The step that reaches zero fires finalCallBack.
		final AtomicInteger left = new AtomicInteger(update.companies.entrySet().size());
		// With no companies, finalCallBack runs synchronously and the loop below does nothing.
		if (update.companies.isEmpty())
		{
			finalCallBack.onSucceed(null);
		}
		for (final Map.Entry<String, CompanyProfile> entry : update.companies.entrySet())
		{
			final CompanyProfile incoming = entry.getValue();

			final String name = incoming.getName();
			manager.i("processing company" + name);
			final CompanyProfile existing = companies.get(name);

			final JSONObject profileJson = incoming.getJSON();

			// A set, so a URL listed twice is prefetched once.
			final HashSet<String> urls = new HashSet<>();

			String appRoot = incoming.getAppRoot();
			if (appRoot != null)
			{
				appRoot.startsWith("zip://");
			}

			JSONArray prefetchArray = profileJson.optJSONArray("prefetch");
			if (prefetchArray != null)
			{
				for (int i = 0, e = prefetchArray.length(); i != e; i++)
					urls.add(prefetchArray.optString(i));
			}
			incoming.getProfileView();
			// One specific company also prefetches its "inbox-view" page, resolved to a full URL
			// through getFullUrl.
			if ("SUNY".equals(name))
			{
				String inboxView = profileJson.optString("inbox-view", null);
				if (!TextUtils.isEmpty(inboxView))
				{
					urls.add(incoming.getFullUrl(inboxView));
				}
			}

			// Per-company step in a fixed order: unmap the old profile's numbers, drop the company
			// if it is disabled, map the new numbers, write the profile file, then replace the
			// entry.
			ITypedCallback<Void> cb = new ITypedCallback<Void>()
			{
				@Override
				public void onSucceed(Void result)
				{
					// Unmapping the old numbers first means a number the new profile no longer
					// lists stops pointing at the company. Callbacks waiting on such a number are
					// deferred to re-run getPhone at the end, when the number is mapped again if
					// still listed.
					if (existing != null)
					{
						for (CompanyPhone phone : existing.getPhones())
						{
							final String phoneNumber = phone.getPhone();
							if (phoneNumber != null)
							{
								Object o = phones.remove(phoneNumber);
								if (o instanceof LinkedList)
								{
									LinkedList<ITypedCallback> waiting = (LinkedList<ITypedCallback>)o;
									for (final ITypedCallback waiter : waiting)
									{
										finish.add(new Runnable()
										{
											@Override
											public void run()
											{
												waiter.onSucceed(getPhone(phoneNumber));
											}
										});
									}
								}
								manager.i("removed companyies phone "+name+" phoneNumber="+phoneNumber);
							}
						}
					}
					// A disabled company is removed after its old numbers were unmapped, so no
					// phone entry points at it. It still counts as finished.
					if (incoming.getJSON().optBoolean("disabled", false))
					{
						CompanyProfileStore.this.companies.remove(name);
						manager.i("removed company "+name+" because of disabled");

						if (left.decrementAndGet() == 0)
						{
							finalCallBack.onSucceed(null);
						}
						return;
					}

					for (CompanyPhone phone : incoming.getPhones())
					{
						final String phoneNumber = phone.getPhone();
						if (phoneNumber != null)
						{
							// put returns the previous value. If that was a list of waiters, each
							// is queued to receive a fresh getPhone result once the whole update
							// is done.
							Object o = phones.put(phoneNumber, name);
							if (o instanceof LinkedList)
							{
								LinkedList<ITypedCallback> waiting = (LinkedList<ITypedCallback>)o;
								for (final ITypedCallback callback : waiting)
								{
									finish.add(new Runnable()
									{
										@Override
										public void run()
										{
											callback.onSucceed(getPhone(phoneNumber));
										}
									});
								}
							}
						}
					}

					// The JSON is written to the company's file before the map entry is replaced.
					// The stored entry is rebuilt from name, logo and version rather than reusing
					// incoming.
					File profileFile = manager.getCompanyFileV1(name);
					manager.storeProfile(profileFile, profileJson);

					companies.put(name,
						new CompanyProfile(manager, name, incoming.getLogo(), incoming.getVersion()));

					manager.i("added to companies =" + name);

					// The atomic counter makes exactly one step see zero, even when prefetch
					// callbacks arrive on different threads.
					if (left.decrementAndGet() == 0)
					{
						manager.i("Execute when all loaded");
						finalCallBack.onSucceed(null);
					}
				}
			};
			// With skipPrefetch each company completes synchronously inside this loop, so
			// finalCallBack may run before applyUpdate returns.
			if (skipPrefetch)
			{
				cb.onSucceed(null);
			}
			else
			{
				manager.prefetchManager.prefetchAll(urls, cb);
			}
		}
	}

	/**
	 * Accepts either a "profiles" array or a single profile at the top level. Each
	 * UpdatedCompanyProfile takes the store's current version as its default. It returns true
	 * unless a JSONException escapes.
	 */
	public boolean applyUpdateJson(JSONObject object) throws JSONException
	{
		JSONArray profiles = object.optJSONArray("profiles");
		if (profiles != null)
		{
			int plen = profiles.length();
			for (int pi = 0; pi != plen; pi++)
			{
				JSONObject profileJson = pickProfileJson(profiles.optJSONObject(pi));

				// pickProfileJson may return null for an entry; such entries are skipped.
				if (profileJson != null && profileJson.optString("profile") != null)
				{
					UpdatedCompanyProfile cp = new UpdatedCompanyProfile(manager, profileJson, version);
					String name = cp.getName();
					if (name != null)
					{
						companies.put(name, cp);
					}
				}
			}
		}
		else
		{
			if (object.optString("profile") != null)
			{
				UpdatedCompanyProfile cp = new UpdatedCompanyProfile(manager, object, version);
				String name = cp.getName();
				if (name != null)
				{
					companies.put(name, cp);
				}
			}
		}
		// Same upward-only version rule as in applyJson.
		if (version < object.optLong(VERSION, version))
		{
			version = object.optLong(VERSION, version);
		}
		manager.bloomerManager.requestBloomer(object.optLong(BLOOMER));
		return true;
	}


	/**
	 * Loads a saved document with a no-op callback. It returns false only when the text is not
	 * valid JSON.
	 */
	public boolean load(String text)
	{
		return loadWithCallback(text, ITypedCallback.NOOP);
	}

	boolean loadWithCallback(String text, ITypedCallback<String> callback)
	{
		return parseAndApply(text, callback);
	}

	/**
	 * A cached profile is returned at once. Otherwise, when localOnly is false, a full update runs
	 * (CDN or server) and o receives whatever companies holds for the name afterwards, possibly
	 * null. When localOnly is true, the single profile is downloaded by name.
	 */
	public void requestProfile(final String name, final boolean localOnly,
							   final ITypedCallback<CompanyProfile> o)
	{
		final CompanyProfile companyProfile = companies.get(name);
		if (companyProfile != null)
		{
			o.onSucceed(companyProfile);
		}
		else
		{
			if(!localOnly)
			{
				// A stored preference overrides the build default for choosing the CDN route.
				final boolean useProfilesFromCDN = manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", BuildConfig.USE_PROFILES_FROM_CDN);
				if (useProfilesFromCDN)
				{
					List<String> companyNames = new ArrayList<>();
					companyNames.add(name);
					// The name goes in the preload list, so the manifest entry is requested even
					// though the store does not hold this company yet.
					updateFullCDN(new ITypedCallback<String>()
					{
						@Override
						public void onSucceed(String result)
						{
							o.onSucceed(companies.get(name));
						}
					}, false, false, false, companyNames);
				}
				else
				{
					// This route goes through the update-period check. If the period has not
					// passed, the update answers onError and o gets no onSucceed call.
					update(new ITypedCallback<String>()
					{
						@Override
						public void onSucceed(String result)
						{
							o.onSucceed(companies.get(name));
						}
					}, false, false, false);
				}
			}
			else
			{
				downloadProfile(name, new ITypedCallback<CompanyProfile>()
				{
					@Override
					public void onSucceed(CompanyProfile result)
					{
						o.onSucceed(result);
					}
				});
			}
		}
	}


	public CompanyProfile getProfile(String name)
	{
		return companies.get(name);
	}


	/**
	 * Linear search of the profile's phones by exact string equality. ifFoundLater receives the
	 * result synchronously, including null, and the same value is returned.
	 */
	private CompanyPhone findPhone(String name, String phone, ITypedCallback<CompanyPhone> ifFoundLater)
	{
		CompanyProfile profile = getProfile(name);
		CompanyPhone result = null;

		if (profile != null)
		{
			for (CompanyPhone cp : profile.getPhones())
			{
				if (phone.equals(cp.getPhone()))
				{
					result = cp;
					break;
				}
			}
		}

		if (ifFoundLater != null)
		{
			ifFoundLater.onSucceed(result);
		}
		return result;
	}


	/**
	 * Same lookup without a callback; an unknown number still starts a server request.
	 */
	public CompanyPhone getPhone(final String phone)
	{
		manager.i("getPhone phone="+phone+" callback null");
		return getPhone(phone, null);
	}

	/**
	 * Returns the phone when its company is already loaded. Otherwise it returns null, registers
	 * ifFoundLater to be answered later and makes sure one request is in flight. The bloom filter
	 * can answer null straight away, and a NONE_MARKER entry returns null without answering
	 * ifFoundLater.
	 */
	public CompanyPhone getPhone(final String phone, ITypedCallback<CompanyPhone> ifFoundLater)
	{
		manager.i("getPhone="+phone);
		manager.i("phones list START");
		// Dumps the whole phone map to the log; this does not affect the result.
		for (Map.Entry<String, Object> entry : phones.entrySet())
		{
			String key = entry.getKey();
			Object value = entry.getValue();

			manager.i("key = " + key);
			manager.i("value = " + value);

		}
		manager.i("phones list END");

		// Loops until an atomic putIfAbsent or replace succeeds against the value just read. A
		// lost race re-reads the entry.
		do
		{
			Object result = phones.get(phone);
			manager.i("phones.get(phone)-> result = " + result);
			if (result == null)
			{
				manager.i("phones.get(phone)-> result == null START");
				// The bloom filter rules the number out, so ifFoundLater receives null and no
				// request or map entry is created.
				if (manager.bloomerManager.bloomerMightNotContain(phone))
				{
					manager.i("bloomerManager.bloomerMightNotContain(phone) == true, ifFoundLater = " + ifFoundLater);
					if (ifFoundLater != null)
					{
						ifFoundLater.onSucceed(null);
					}
					return null;
				}
				final LinkedList<ITypedCallback> pending = new LinkedList<ITypedCallback>();
				if (ifFoundLater != null)
				{
					pending.add(ifFoundLater);
				}
				// Only the thread whose putIfAbsent wins starts the request. A loser loops, sees
				// the list the winner inserted and joins it.
				Object ifAbsent = phones.putIfAbsent(phone, pending);
				manager.i("ifAbsent = "+ifAbsent);
				if (ifAbsent == null)
				{
					requestPhone(phone);
					return null;
				}
				manager.i("phones.get(phone)-> result == null END");
				continue;
			}
			else
			{
				manager.i("phones.get(phone)-> result != null START");
				if (result == NONE_MARKER)
				{
					manager.i("phones.get(phone)-> result == NONE");
					return null;
				}
				else if (result instanceof LinkedList)
				{
					manager.i("phones.get(phone)-> (result instanceof LinkedList)==true");
					// The callback is added by copy and replace rather than by changing the list
					// in place. For example, list [a] becomes [a, b] only if the entry still holds
					// [a]; otherwise the lookup retries.
					if (ifFoundLater != null)
					{
						final LinkedList<ITypedCallback> cur = (LinkedList)result;
						final LinkedList<ITypedCallback> copy = new LinkedList<ITypedCallback>();
						copy.addAll(cur);
						copy.add(ifFoundLater);
						manager.i("phones.get(phone)-> before phones.replace");
						if (!phones.replace(phone, cur, copy))
						{
							manager.i("phones.get(phone)-> before phones.replace -> continue");
							continue;
						}
					}
					// Without a callback the caller just gets null, because a request for this
					// number is already running.
					manager.i("phones.get(phone)-> return null");
					return null;
				}
				else
				{
					manager.i("phones.get(phone)-> after (result instanceof LinkedList)");
					// The number names a company whose profile is not loaded. The name is swapped
					// for a waiting list and the number is requested; when the update maps the
					// number again, applyUpdate answers the waiters.
					if (getProfile((String)result) == null)
					{
						manager.i("phones.get(phone)-> getProfile((String) result) == null");
						LinkedList<ITypedCallback> replace = new LinkedList<ITypedCallback>();
						if (ifFoundLater != null)
						{
							replace.add(ifFoundLater);
						}
						if (!phones.replace(phone, result, replace))
						{
							continue;
						}
						requestPhone(phone);
						return null;
					}
				}
			}

			manager.i("phones.get(phone)-> result != null END, before getPhoneInner()");
			return findPhone((String)result, phone, ifFoundLater);
		}
		while (true);
	}

	/**
	 * Read-only lookup. It never consults the bloom filter, starts a request or registers a
	 * waiter, so it returns null for pending, unknown and marked numbers.
	 */
	public CompanyPhone getPhoneWithoutServerCall(final String phone)
	{
		Object object = phones.get(phone);
		CompanyPhone cp;
		if (object == null)
		{
			cp = null;
			return cp;
		}
		if (object == NONE_MARKER)
		{
			cp = null;
			return cp;
		}
		if (object instanceof LinkedList)
		{
			cp = null;
			return cp;
		}
		return findPhone((String)object, phone, null);
	}

	/**
	 * Runs on the manager's executor: a GET with the profile name, then a merge through a
	 * temporary store. The callback gets the profile. If no company has that name, it gets the
	 * company of the phone found by passing the name to getPhone. It is not called when loading or
	 * parsing fails.
	 */
	private void downloadProfile(final String name, final ITypedCallback<CompanyProfile> callback)
	{
		manager.i("requesting profile"+name);
		manager.execute(new Runnable()
		{
			// The one-argument URLEncoder.encode is deprecated, hence the suppression.
			@SuppressWarnings("deprecation")
			@Override
			public void run()
			{
				String url = "/phone.check?profile=" + URLEncoder.encode(name);

				manager.i("checking "+name);
				manager.i("start downloadUrl for profile "+name);
				NetRequestData requestData = new NetRequestData(RequestMethod.GET, url);
				requestData.setReportErrorIfServiceUnavailable(false);
				requestData.setParser(new JsonResponseParser());
				NetResponseData response = manager.netConnection.runSyncTask(requestData);
				JSONObject json = (JSONObject)response.getBody();
				manager.i("end downloadUrl for profile "+name);
				if (json != null)
				{
					final CompanyProfileStore update = new CompanyProfileStore(manager);
					try
					{
						if (update.applyUpdateJson(json))
						{
							applyUpdate(update, false, false, false, new ITypedCallback()
							{
								@Override
								public void onSucceed(Object o)
								{
									if (getProfile(name) == null)
									{
										CompanyPhone phoneInfo = getPhone(name);
										if (phoneInfo != null)
										{
											callback.onSucceed(phoneInfo.companyProfile);
										}
									}
									else
									{
										callback.onSucceed(getProfile(name));
									}
									manager.i("successfully processed " + name);
									// The name's entry in longProfileCache is dropped once the
									// merge has completed.
									manager.longProfileCache.remove(name);
								}
							});
						}
						else
						{
							manager.i("failed to parse loaded " + name);
						}
					}
					catch (JSONException e)
					{
						manager.e(e);
					}
				}
				else
				{
					manager.e("failed to load " + name);
				}
				manager.i("done with " + name);
			}
		});
	}


	/**
	 * The profile name comes from the URL's "profile" query parameter and is used for the result
	 * lookup. Only the response's nested "profile" object is merged; if that object is missing,
	 * the task ends with no callback and no log.
	 */
	public void requestProfileFromJSON(final String url, final ITypedCallback<CompanyProfile> callback)
	{
		manager.i("requesting profile from url:" + url);
		final String name = Uri.parse(url).getQueryParameter("profile");

		manager.execute(new Runnable()
		{
			@Override
			public void run()
			{
				manager.i("checking " + name);
				manager.i("start downloadUrl for profile " + name);
				NetRequestData requestData = new NetRequestData(RequestMethod.GET, url);
				requestData.setReportErrorIfServiceUnavailable(false);
				requestData.setParser(new JsonResponseParser());
				NetResponseData response = manager.netConnection.runSyncTask(requestData);
				JSONObject json = (JSONObject)response.getBody();
				manager.i("end downloadUrl for profile " + name);
				if (json != null)
				{
					json = json.optJSONObject("profile");
					if (json != null)
					{
						final CompanyProfileStore update = new CompanyProfileStore(manager);
						try
						{
							if (update.applyUpdateJson(json))
							{
								applyUpdate(update, false, false, false, new ITypedCallback()
								{
									@Override
									public void onSucceed(Object o)
									{
										if (getProfile(name) == null)
										{
											CompanyPhone phoneInfo = getPhone(name);
											if (phoneInfo != null)
											{
												callback.onSucceed(phoneInfo.companyProfile);
											}
										}
										else
										{
											callback.onSucceed(getProfile(name));
										}
										manager.i("successfully processed " + name);
										manager.longProfileCache.remove(name);
									}
								});
							}
							else
							{
								manager.i("failed to parse loaded " + name);
							}
						}
						catch (JSONException e)
						{
							manager.e(e);
						}
					}
				}
				else
				{
					manager.e("failed to load " + name);
				}
				manager.i("done with " + name);
			}
		});
	}


	private void requestPhone(final String phone)
	{
		requestPhoneWithRetry(phone, 0);
	}

	/**
	 * Sends the SHA-256 hex of the number rather than the number itself. Attempts are delayed 1 +
	 * 50*count ms, that is 1, 51, 101 and 151 ms for counts 0 to 3, so at most four attempts are
	 * made before the waiters are failed.
	 */
	private void requestPhoneWithRetry(final String phone, final int count)
	{
		final String hash = sha256(phone);
		manager.i("requesting " + phone);
		manager.executeDelayed(new Runnable()
		{
			@SuppressWarnings("deprecation")
			@Override
			public void run()
			{
				String url = "/phone.check?profile=" + URLEncoder.encode(hash);

				manager.i("checking "+phone);
				manager.i("start downloadUrl for phone number "+phone);
				NetRequestData requestData = new NetRequestData(RequestMethod.GET, url);
				requestData.setReportErrorIfServiceUnavailable(false);
				requestData.setParser(new JsonResponseParser());
				NetResponseData response = manager.netConnection.runSyncTask(requestData);
				JSONObject json = (JSONObject)response.getBody();
				manager.i("end downloadUrl for phone number "+phone);
				if (json != null)
				{
					final CompanyProfileStore update = new CompanyProfileStore(manager);
					try
					{
						if (update.applyUpdateJson(json))
						{
							applyUpdate(update, false, false, false, new ITypedCallback()
							{
								@Override
								public void onSucceed(Object o)
								{
									// A number the response did not list still holds its waiting
									// list here. That list is replaced with NONE_MARKER and its
									// waiters receive null. A listed number was already remapped,
									// and its waiters queued, inside applyUpdate.
									manager.i("successfully processed " + phone);
									Object left = phones.get(phone);
									// If replace fails, the entry changed after it was read, and
									// whoever changed it owns its waiters.
									if (left instanceof LinkedList && phones.replace(phone, left, NONE_MARKER))
									{
										for (ITypedCallback cb : (LinkedList<ITypedCallback>)left)
										{
											cb.onSucceed(null);
										}
									}
								}
							});
						}
						else
						{
							manager.i("failed to parse loaded " + phone);
						}
					}
					catch (JSONException e)
					{
						manager.e(e);
						if (count < 3)
						{
							requestPhoneWithRetry(phone, count+1);
						}
						else
						{
							failPendingPhone(phone);
						}
					}
				}
				else
				{
					manager.e("failed to load " + phone);
					if (count < 3)
					{
						requestPhoneWithRetry(phone, count+1);
					}
					else
					{
						failPendingPhone(phone);
					}
				}
				manager.i("done with " + phone);
			}
		}, 1 + 50*count, TimeUnit.MILLISECONDS);
	}

	/**
	 * Removes the entry entirely instead of marking it, so a later getPhone may try the server
	 * again. Every waiter receives null.
	 */
	private void failPendingPhone(String phone)
	{
		Object removed = phones.remove(phone);
		if (removed instanceof LinkedList)
		{
			for (ITypedCallback cb : (LinkedList<ITypedCallback>)removed)
			{
				cb.onSucceed(null);
			}
		}
	}

	/**
	 * Hex-encodes each digest byte with Integer.toHexString in lowercase. If SHA-256 is
	 * unavailable, the input itself is returned.
	 */
	private String sha256(String base)
	{
		try
		{
			MessageDigest digest = MessageDigest.getInstance("SHA-256");
			digest.update(base.getBytes());
			byte[] hash = digest.digest();
			StringBuilder hexString = new StringBuilder();

			for (int i = 0; i < hash.length; i++)
			{
				String hex = Integer.toHexString(0xff & hash[i]);
				hexString.append(hex);
			}
			return hexString.toString();
		}
		catch(NoSuchAlgorithmException ex)
		{
		}

		return base;
	}

	/**
	 * Writes a format-3 document: name, logo, version and search title per company, plus only
	 * String phone mappings. The text is prefixed "v1_" and passed through BaseApplication.encode.
	 * JSON and IO errors are ignored without logging.
	 */
	protected void save()
	{
		manager.i("Saving configuration,version="+version);

		try
		{

			JSONObject conf = new JSONObject();
			JSONArray profiles = new JSONArray();
			for (CompanyProfile company : companies.values())
			{
				JSONObject profile = new JSONObject();
				profile.put("profile", company.getName());
				profile.put("logo", company.getLogo());
				profile.put("version", company.getVersion());
				profile.put("search-title", company.getSearchTitle());
				profiles.put(profile);
			}
			conf.put("profiles", profiles);
			JSONObject phonesJson = new JSONObject();
			for (Map.Entry<String, Object> entry : phones.entrySet())
			{
				// Object here could be LinkedList representing unanswered callbacks
				// they do not need to be persisted
				if (entry.getValue() instanceof String)
				{
					phonesJson.put(entry.getKey(), entry.getValue());
				}
			}
			conf.put("phones", phonesJson);
			conf.put(FORMAT, 3);
			conf.put(VERSION, version);
			// Pretty-printed with an indent of two spaces.
			String json = conf.toString(2);
			File f = CompanyProfileManager.getAddressBookFile(manager.application);
			try
			{
				FileOutputStream fos = new FileOutputStream(f);
				PrintWriter pw = new PrintWriter(fos);
				pw.print("v1_"+BaseApplication.encode(json));
				pw.flush();
				pw.close();
				fos.flush();
				fos.close();
				manager.i("address_book stored "+conf);
			}
			catch (IOException e)
			{
			}
		}
		catch (JSONException e)
		{
		}
	}


	/**
	 * Live read-only view. The iterator and size read the concurrent map directly, so later
	 * changes show through, and add throws UnsupportedOperationException as in AbstractCollection.
	 */
	public Collection<CompanyProfile> getCompanies()
	{
		return new AbstractCollection<CompanyProfile>()
		{
			@Override
			public Iterator<CompanyProfile> iterator()
			{
				return companies.values().iterator();
			}

			@Override
			public int size()
			{
				return companies.size();
			}
		};
	}

	/**
	 * With the defaults, the threshold is 0.9 × 82,800,000 = 74,520,000 ms, about 20.7 hours. The
	 * last-update time defaults to 0, so the first check always passes.
	 */
	protected boolean updatePeriodPassed()
	{
		float coef = manager.application.getPreferences().getFloat(KEY_DEFAULT_PASSED_PERIOD_COEF_CPMS, 0.9f);
		long timeFromLast = System.currentTimeMillis() - manager.application.getPreferences().getLong(NAME + "_lastUpdate", 0L);
		long thresholdMs = (long)(coef * getConfiguredUpdatePeriod());
		return timeFromLast >= thresholdMs;
	}

	private void recordUpdateTime()
	{
		manager.application.getPreferences().putLong(NAME + "_lastUpdate", System.currentTimeMillis());
	}

	/**
	 * Interval stored under a server-provided key, falling back to 23 hours.
	 */
	protected Long getConfiguredUpdatePeriod()
	{
		return manager.application.getPreferences().getLong("UPDATE_INTERVAL_FROM_SERVER_"+NAME, DEFAULT_UPDATE_PERIOD);
	}

	/**
	 * Forwards with skipCheck false, so the period check applies unless force is set.
	 */
	public void update(ITypedCallback<String> callback, boolean boot, boolean force, boolean isCdn, String... specificProfiles) {
		synchronized(this) {
			update(callback, boot, force, false, isCdn, specificProfiles);
		}
	}

	/**
	 * Skips with onError when neither skipCheck nor force is set and the period has not passed.
	 * The time is recorded before the request is made, so a failed request also postpones the next
	 * periodic update.
	 */
	public void update(ITypedCallback<String> callback, boolean boot, boolean force, boolean skipCheck, boolean isCdn, String... specificProfiles)
	{
		synchronized(this)
		{
			if (!skipCheck && !force && !updatePeriodPassed())
			{
				callback.onError(0, "Period not passed");
				return;
			}
			recordUpdateTime();
			final boolean useProfilesFromCDN = manager.application.getPreferences().getBoolean("DMA_USE_PROFILES_FROM_CDN", BuildConfig.USE_PROFILES_FROM_CDN);
			if(useProfilesFromCDN)
			{
				// The specific profiles become the CDN preload list, and isCdn is passed on as the
				// "full" flag.
				updateFullCDN(callback, false, force, isCdn, Arrays.asList(specificProfiles));
			}
			else
			{
				final JSONObject jsonObject = createUpdateRequestJson(specificProfiles, force);
				BaseApplication.i("jsonObject for update profiles: " + jsonObject);
				updateOld(callback, boot, force, skipCheck, jsonObject, specificProfiles);
			}
		}
	}

	/**
	 * Runs a synchronous conditional GET for the CDN manifest while holding the store's lock, then
	 * selects and downloads the changed profiles. The calling thread blocks until every portion
	 * has been merged or has timed out.
	 */
	public void updateFullCDN(final ITypedCallback<String> callback, final boolean boot, final boolean force, final boolean full, final List<String> preload) {
		synchronized (this)
		{
			String guid = RestClientConfiguration.getAPIServerHost(manager.application.getPreferences(), "phone_address");
			String fullParam = full ? "&full=true" : "";
			String methodSuffix = "/phone.address3";

			// The host parameter is the API host with a fixed domain suffix removed. "&full=true"
			// is appended only when full is set.
			final String url = "https://" + RestClientConfiguration.getStorageServerHost(
					manager.application, "phone_address3") + methodSuffix + "?osVersion=" + Build.VERSION.RELEASE + "&host=" + guid.replace(".dialmyapp.com", "") + fullParam;
			NetRequestData requestData = new NetRequestData(RequestMethod.GET, url);
			String etag = manager.application.getPreferences().getString(ETAG_KEY);
			BaseApplication.i("CompanyProfileManager: etag in preferences=" + etag);
			if (etag != null)
			{
				requestData.addHeader("If-None-Match", etag);
			}
			requestData.setParser(new StringResponseParser());
			NetResponseData response = manager.netConnection.getSyncResponse(requestData);
			if(response != null)
			{
				// Headers are looked up by their lowercase name.
				etag = response.getHeaders().get("ETag".toLowerCase());
				BaseApplication.i("responsecode for GET phone.address3=" + response.getCode());
					JsonResponseParser jsonParser = new JsonResponseParser();
					try{
						String responseText;
						// 304 Not Modified means the saved body is reused. If none was saved, the
						// ETag is cleared so the next request is unconditional.
						if(response.getCode() == 304)
						{
							responseText = manager.application.getPreferences().getString(ETAG_VALUE, null);
							if(responseText == null)
							{
								callback.onError(-2, "Response not change, but we don't have previous one, reset eTag");
								manager.application.getPreferences().putString(ETAG_KEY, "");
								return;
							}
						}
						else
						{
							// The body and its ETag are saved together, so a later 304 can replay
							// exactly this manifest.
							responseText = (String)response.getBody();
							manager.application.getPreferences().putString(ETAG_KEY, etag);
							manager.application.getPreferences().putString(ETAG_VALUE, responseText);
						}

						JSONObject item = jsonParser.parseResponseText(responseText);
						if(item != null)
						{
							BaseApplication.i("response object for phone.address3:" + item);
							processCdnProfiles(item, callback, boot, force, preload);
						}
						else
						{
							callback.onError(0, "no data");
						}
					}catch(JSONException e)
					{
						BaseApplication.i(e);
						callback.onError(0, e.getMessage());
					}
			}
			else
			{
				callback.onError(-1, "No response from server");
			}
		}
	}

	/**
	 * Manifest entries carry name "n", version "v", URL "u" and always-load flag "a". Selected
	 * entries are fetched in portions whose size comes from a preference (default 20). callback
	 * may be answered once per portion.
	 */
	private void processCdnProfiles(final JSONObject item, final ITypedCallback<String> callback,
			final boolean boot, final boolean quick, final List<String> preload) {
		try{
			String version = item.optString("version");
			String bloomer = item.optString("bloomer");
			JSONArray profilesCDN = item.optJSONArray("profiles");
			final JSONArray profilesToRequest = new JSONArray();
			if(profilesCDN != null && profilesCDN.length() > 0)
			{
				int numProfiles = profilesCDN.length();
				for(int i = 0; i < numProfiles; i++)
				{
					JSONObject profile = profilesCDN.getJSONObject(i);
					String n = profile.optString("n");
					Long v = profile.optLong("v");
					String u = profile.optString("u");
					int a = profile.optInt("a", 0);
					boolean alwaysLoad = a == 1;
					boolean preloadApps = preload != null && preload.contains(n);

					CompanyProfile companyProfile = companies.get(n);

					// Rule: an equal version is skipped; an unknown company is fetched only when
					// "a" is 1 or it is preloaded; a known company is fetched when the manifest
					// version is higher.
					if (companyProfile != null && v == companyProfile.getVersion())
					{
						BaseApplication.i("skipping update profile " + n + " as versions are identical " + v);
					}
					else if(companyProfile == null && (alwaysLoad || preloadApps)  || (companyProfile != null && companyProfile.getVersion() < v))
					{
						BaseApplication.i("requesting " + n + " profile from cdn with url=" + u+" version="+v);
						profilesToRequest.put(profile);
					}
					else
					{
						BaseApplication.i("skipping profile and it is not in preload: " + n);
					}
				}

				int toRequest = profilesToRequest.length();
				BaseApplication.i("will request "+toRequest+" profiles from cdn");
				int chunk = manager.application.getPreferences().getInt("DMA_CDN_UPDATE_PROFILE_PORTION_SIZE", 20);
				// Runs toRequest/chunk + 1 portions. For 45 entries with a chunk of 20 that is 20,
				// 20 and 5. For 40 the third portion is empty, and an empty portion issues no
				// downloads.
				for (int currentPortion = 0; currentPortion <= toRequest / chunk; currentPortion++)
				{
					final JSONArray profilesPortion = new JSONArray();
					for (int i = 0; i < chunk; i++)
					{
						int positionForPortion = currentPortion * chunk + i;
						if(positionForPortion < toRequest)
						{
							BaseApplication.i("added profile to be downloaded: " + profilesToRequest.get(positionForPortion));
							profilesPortion.put(profilesToRequest.get(positionForPortion));
						}
					}

					fetchCdnBatches(profilesPortion, callback, boot, quick, version, bloomer);
				}

				BaseApplication.i("Requested " + toRequest + " profiles from cdn");
			}
		}catch(JSONException e)
		{
			BaseApplication.i(e);
			callback.onError(0, e.getMessage());
		}
	}

	/**
	 * Downloads one portion asynchronously into a shared buffer, merges it once the counter
	 * reaches zero, and blocks by polling until then. As a result, portions are processed one
	 * after another.
	 */
	private void fetchCdnBatches(final JSONArray profiles, final ITypedCallback<String> callback, final boolean boot, final boolean quick, String version,
			String bloomer)
	{
		try
		{
			final int numProfilesToRequest = profiles.length();
			final JSONArray profilesBuff = new JSONArray();
			final CompanyProfileStore store = new CompanyProfileStore(manager);
			// Outstanding downloads. The callback whose decrement reaches zero performs the merge.
			final AtomicInteger remaining = new AtomicInteger(numProfilesToRequest);
			final JSONObject header = new JSONObject();
			// The manifest version and bloomer go into the merged document, so applyUpdateJson
			// handles them as for any other update.
			header.put("version", version);
			header.put("bloomer", bloomer);

			//set time out
			new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					if(remaining.get() > 0)
					{
						remaining.set(0);
						finishCdnBatch(remaining, header, profilesBuff, store, boot, callback);
						remaining.set(-1);
					}
				}
			}, 90000);

			for(int i = 0; i != numProfilesToRequest; i++)
			{
				JSONObject profile = profiles.getJSONObject(i);
				final String n = profile.optString("n");
				final long v = profile.optLong("v");
				String u = profile.optString("u");

				BaseApplication.i("requesting " + n + " profile from cdn with url=" + u+" version="+version);
				downloadCdnProfile(profilesBuff, remaining, u, v, new ITypedCallback<JSONObject>()
				{
					@Override
					public void onSucceed(JSONObject result)
					{
						finishCdnBatch(remaining, header, profilesBuff, store, boot, callback);
					}
				});
			}

			// wait until every profile of this portion is downloaded or the time out fired
			while(remaining.get() > 0)
			{
				Thread.sleep(5);
			}
		}catch(JSONException | InterruptedException e)
		{
			BaseApplication.i(e);
			callback.onError(0, e.getMessage());
		}
	}

	/**
	 * The request URL is the manifest URL with "&v=" and the version appended. The profile object
	 * is added to the buffer before the decrement, so the merge triggered by that decrement
	 * includes it. A null body still counts down.
	 */
	private void downloadCdnProfile(final JSONArray profilesBuff, final AtomicInteger remaining, String u, long v, final ITypedCallback<JSONObject> callback)
	{
		NetRequestData requestData = new NetRequestData(RequestMethod.GET, u+"&v="+v);
		requestData.setParser(new JsonResponseParser());
		requestData.setCallback(new SuccessCallback()
		{
			@Override
			public void onSuccess(NetResponseData data)
			{
				JSONObject body = (JSONObject)data.getBody();
				if (body != null)
				{
					profilesBuff.put(body.optJSONObject("profile"));
				}
				final int currentRemain = remaining.decrementAndGet();
				BaseApplication.i("currentCounter=" + currentRemain);
				callback.onSucceed(body);
			}
		});
		manager.netConnection.runJSONTask(requestData);
	}

	/**
	 * Acts only when the counter is exactly zero. It adds the buffer to the header, parses it into
	 * the portion's own store and merges it, with boot used as silent.
	 */
	private void finishCdnBatch(AtomicInteger remaining, JSONObject header, JSONArray profilesBuff, CompanyProfileStore store, boolean boot, final ITypedCallback<String> callback)
	{
		if(remaining.get() == 0)
		{
			try
			{
				header.put("profiles", profilesBuff);
				if(store.applyUpdateJson(header))
				{
					applyUpdate(store, boot, false, false, new ITypedCallback<String>()
					{
						@Override
						public void onSucceed(String result)
						{
							if(callback != null)
							{
								callback.onSucceed(result);
							}
						}
					});
				}
			} catch (JSONException e)
			{
				e.printStackTrace();
			}
			BaseApplication.i("finish requested profiles from cdn");
		}
	}

	/**
	 * Posts the sync query and merges the JSON response through a temporary store, with boot used
	 * as silent. A null body answers onError with "no data".
	 */
	public void updateOld(final ITypedCallback<String> callback, final boolean boot, final boolean force, boolean skipCheck, final JSONObject requestJson, String... specificProfiles)
	{
		synchronized(this)
		{
			NetRequestData requestData = new NetRequestData(RequestMethod.POST, "/phone.address2");
			requestData.setBody(requestJson.toString());
			requestData.setMaxRetries(true);
			requestData.setParser(new JsonResponseParser());
			requestData.setCallback(new SuccessCallback()
			{
				@Override
				public void onSuccess(NetResponseData data)
				{
					JSONObject body = (JSONObject)data.getBody();

					if (body == null)
					{
						callback.onError(0, "no data");
						return;
					}

					final CompanyProfileStore update = new CompanyProfileStore(manager);

					try
					{
						if (update.applyUpdateJson(body))
						{
							applyUpdate(update, boot, false, false, new ITypedCallback<String>()
							{
								@Override
								public void onSucceed(String result)
								{
									callback.onSucceed(result);
								}
							});
						}
					}
					catch(JSONException e)
					{
						callback.onError(0, e.getMessage());
					}
				}
			});
			manager.netConnection.runJSONTask(requestData);
		}
	}

	/**
	 * Without specific profiles, every known company is queried with its version (0 when forced).
	 * Named profiles are added with 0, which asks for the full profile. For example, A at 5 and B
	 * at 7, not forced, give [{name:A,sync:5},{name:B,sync:7}]. A JSONException returns whatever
	 * had been filled so far.
	 */
	public JSONObject createUpdateRequestJson(String[] specificProfiles, boolean forceUpdate)
	{
		JSONObject jsonObject = new JSONObject();

		try
		{
			long ssince = version;
			JSONArray query = new JSONArray();
			if(specificProfiles == null || specificProfiles.length == 0)
			{
				for (Map.Entry<String, CompanyProfile> entry : companies.entrySet())
				{
					final JSONObject sync = new JSONObject();
					sync.put("name", entry.getKey());
					if (!forceUpdate)
					{
						sync.put("sync", entry.getValue().getVersion());
					}
					else
					{
						sync.put("sync", 0);
					}
					query.put(sync);
					manager.i("Req update: " + entry.getKey() + " " + entry.getValue().getVersion() + " object.sync=" + sync.get("sync"));
				}
			}

			if (specificProfiles != null)
			{
				for (String spProfile : specificProfiles)
				{
					final JSONObject sync = new JSONObject();
					sync.put("name", spProfile);
					sync.put("sync", 0L);
					query.put(sync);
					manager.i("Req update: " + spProfile + " " + 0);
				}
			}

			jsonObject.put("sync-since", ssince);
			jsonObject.put("query", query);
			jsonObject.put("me", DeviceIdentifiers.getDeviceId(manager.application));
		}
		catch(JSONException e)
		{
		}
		return jsonObject;
	}

	/**
	 * Drops the profile and every phone mapped to it, comparing the name case-insensitively, then
	 * saves. Waiting lists and NONE_MARKER entries are left untouched because only String values
	 * are compared.
	 */
	public void removeCompany(String name)
	{
		companies.remove(name);

		List<String> keysToRemove = new ArrayList<>();
		for (Map.Entry<String, Object> entry : phones.entrySet())
		{
			if (entry.getValue() instanceof String && ((String)entry.getValue()).equalsIgnoreCase(name))
			{
				keysToRemove.add(entry.getKey());
			}
		}

		for (String key : keysToRemove)
		{
			phones.remove(key);
		}

		save();
	}

	/**
	 * The shared CompanyProfile chooser decides which JSON to use; a null result makes callers
	 * skip the entry.
	 */
	private JSONObject pickProfileJson(JSONObject profileJson)
	{
		return CompanyProfile.pickCompanyProfileJSONToUse(manager.application, profileJson);
	}
}
