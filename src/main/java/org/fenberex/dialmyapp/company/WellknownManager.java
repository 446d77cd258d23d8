/*
 * Keeps a local mirror of resource files plus an in-memory JSON map from each file's relative path
 * to its hex MD5, and refreshes both from a server. configure loads the map from the encrypted,
 * encoded or freshly downloaded JSON file, falling back to the bundled asset. doSend, serialized
 * on a static lock, fetches the server's map with an ETag and diffs it against the local map in
 * collectChanges. It then either downloads each changed file from the CDN or posts one bulk
 * request whose reply carries base64 contents. getStream serves a url from the local copy or the
 * bundled assets, and file writes and map saves take fileLock's write lock.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.apache.commons.io.IOUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.GAManager;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.responseparsers.ByteResponseParser;
import org.fenberex.dialmyapp.netconnection.responseparsers.JsonResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.util.StreamUtils;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class WellknownManager extends ValueReportingSubsystem {

    /**
     * Preference key for the ETag of the last server map that was stored without errors; doSend
     * sends it back as If-None-Match.
     */
    private static final String WELLKNOWN_ETAG_KEY = "WELLKNOWN_ETAG_KEY";


    /**
     * Used only by fetchBulkUpdate: returning true from onFileUpdated counts as an error, so the
     * server map and ETag are not persisted for that run.
     */
    public static abstract class WellknownListener {
        public abstract boolean onFileUpdated(File file, String path, String hash);
    }

    /**
     * Value returned by wantToSend and passed to scheduleNextUpdate as the data of this subsystem.
     */
    public static final String CONSTANT_DATA = "wellknown";

    public static final String NAME = "WellknownManager";

    @Override
    public Long getDefaultUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    public static final String ZIP_WELLKNOWN_REGEXP = "zip://.*/wellknown_.*";

    public static boolean isWellknownZipUrl(String url) {
        return url.matches(ZIP_WELLKNOWN_REGEXP);
    }


    /**
     * writeFile, fetchBulkUpdate and storeWellknown hold the write lock while writing; getStream
     * holds the read lock while reading a file.
     */
    private final ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();

    /**
     * Map from relative path to the hash of the local copy; loaded by configure, filtered by
     * dropChangedEntries, updated per file after downloads, and diffed against the server map.
     */
    private JSONObject resp;

    private File wellknownJsonFile;
    private File encodedFile;

    private File encryptedFile;
    //stores the dir for all wellknown files
    private File wellknownDir;

    /**
     * One day: 1000 * 60 * 60 * 24 = 86,400,000 ms.
     */
    public static final Long DEFAULT_UPDATE_PERIOD = 1000l * 60 * 60 * 24;
    /**
     * Static, so doSend runs one at a time across all instances.
     */
    private static Object SYNC_LOCK = new Object();

    private final Collection<WellknownListener> listeners = Collections.synchronizedCollection(new ArrayList<WellknownListener>());

    /**
     * The url given to super is a placeholder; doSend builds its own request urls. The directory
     * is created here so later writes can place files in it.
     */
    public WellknownManager(Context ctx) {
        super(ctx, NAME, "<unused url>");

        wellknownDir = new File(application.getConfiguration().getFilesDir(ctx), "wellknown");
        wellknownDir.mkdirs();
        wellknownJsonFile = new File(wellknownDir, "wellknown.json");
        encodedFile = new File(wellknownDir, "wellknown_enc.json");
        encryptedFile = new File(wellknownDir, "wellknown_encrypted.json");
    }

    /**
     * Recomputes the same locations as the constructor against the current files dir, then reloads
     * the map.
     */
    public void reinitWellknown() {
        wellknownDir = new File(application.getConfiguration().getFilesDir(application), "wellknown");
        wellknownDir.mkdirs();
        wellknownJsonFile = new File(wellknownDir, "wellknown.json");
        encodedFile = new File(wellknownDir, "wellknown_enc.json");
        encryptedFile = new File(wellknownDir, "wellknown_encrypted.json");

        //force configure
        configure();
    }

    //reads the wellknown json file and stores it internally.
    @Override
    public void configure() {
        // Source order: the encrypted file when encryption is enabled, else the encoded file, else
        // a plain wellknown.json. If the chosen file is missing, opening it throws and the catch
        // below takes over.
        super.configure();

        try {

            if (BuildConfig.USE_ENCRYPTED_WELLKNOWN && encryptedFile.exists()) {
                String content = BaseApplication.readEncryptedFile(application, wellknownDir ,"wellknown_encrypted.json");
                resp = new JSONObject(content);

            } else if (encodedFile.exists()) {
                //decode the encoded wellknown, convert to encrypted and store in the new location.
                String content = BaseApplication.decode(StreamUtils.getStreamContents(new FileInputStream(encodedFile)));
                resp = new JSONObject(content);
                // Migrates the encoded file: it is written again in encrypted form and deleted, so
                // the next configure takes the first branch.
                if (BuildConfig.USE_ENCRYPTED_WELLKNOWN) {

                    // store wellknown into new encrypted location with encryption
                    storeWellknown(resp);

                    //delete the old encoded file
                    encodedFile.delete();
                }

            } else {
                //check if we have just downloaded wellknown.json file
                String content = StreamUtils.getStreamContents(new FileInputStream(wellknownJsonFile));
                resp = new JSONObject(content);
                // The plain file is saved in the current stored format and deleted, so the next
                // configure reads the stored copy instead.
                storeWellknown(resp);

                //delete the already stored wellknown
                wellknownJsonFile.delete();
            }

        } catch (Exception e) {
            //fall back to the bundled asset
            try {
                // Reached on any failure above, including no stored file at all.
                String content = StreamUtils.getStreamContents(application.getAssets().open("platform/wellknown.json"));
                JSONObject wellknownHash = new JSONObject(content);
                // Only the "resources" object of the bundled file is the path-to-hash map.
                resp = wellknownHash.getJSONObject("resources");
                storeWellknown(resp);
            } catch (Exception e2) {
                // An empty map makes collectChanges treat every server entry as new, so every file
                // gets requested.
                resp = new JSONObject();
                try {
                    storeWellknown(resp);
                } catch (IOException e3) {

                }
            }

        }
    }


    @Override
    public boolean doSend(Object data) throws Exception {
        synchronized (SYNC_LOCK) {
            i("Request update");

            // Without a forced update and before the minimum period has passed, the call returns
            // true without touching the network.
            if ((!forceUpdate.get()) && (!checkIfMinUpdatePeriodPassed())) {
                return true;
            } else {
                // The force flag is cleared before the request, so a failing request does not
                // leave it set.
                forceUpdate.set(false);
                scheduleNextUpdate(CONSTANT_DATA, System.currentTimeMillis());
            }

            //what we will send in case of bulk update, our hashes.
            JSONObject request;

            //content coming in response
            JSONObject responseJSON;

            // Defaults to true; entries whose local bytes no longer match their recorded hash are
            // removed, so they show up as new below.
            final boolean useWellknownHashVerification = preferences.getBoolean("dma_use_wellknown_hash_verification", true);
            if (useWellknownHashVerification) {
                //remove hashes of changed files, thus force update changed entries
                dropChangedEntries();
            }

            String host = RestClientConfiguration.getAPIServerHost(application.getPreferences(), "wellknown_udpate");
            String cdnHost = RestClientConfiguration.getStorageServerHost(application, "wellknown_update");
            // Example: an API host "eu.appservice.example" gives the query "host=eu".
            String url1 = "https://" + cdnHost + "/wellknown/update?host=" + host.replace(".appservice.example", "");
            // The same preference later picks the download strategy: CDN file downloads or one
            // bulk POST.
            final String URL = application.getPreferences().getBoolean("dma_use_cdn_wellknown", BuildConfig.USE_WELLKNOWN_FROM_CDN) ?
                    url1 : "/wellknown/update";
            NetRequestData req = new NetRequestData(RequestMethod.GET, URL);

            JsonResponseParser parser = new JsonResponseParser();
            req.setParser(parser);

            req.setReportErrorIfServiceUnavailable(true);

            String etag = application.getPreferences().getString(WELLKNOWN_ETAG_KEY);

            i("etag in preferences=" + etag);
            if (etag != null) {
                // With the stored ETag the server may answer 304, which ends the run with false
                // and no changes.
                req.addHeader("If-None-Match", etag);
            }
            NetResponseData resp = netConnection.getSyncResponse(req);

            // Header names are looked up in lower case. This ETag is saved only after a successful
            // update.
            etag = resp.getHeaders().get("ETag".toLowerCase());

            i("responsecode for GET wellknown/update=" + resp.getCode());
            if (resp.getCode() == 304) {
                //content was not modified
                return false;
            }

            // Body is the server map of path to hash; a null body is reported and ends the run.
            responseJSON = (JSONObject) resp.getBody();
            if (responseJSON == null) {

                //server returned empty response
                GAManager.sendErrorStatic(application, "json_parse_error", " " + resp.getUrl());
                return false;
            }

            // Only new or changed paths go into the request; paths known only locally stay
            // untouched.
            request = collectChanges(responseJSON);

            i("responseJSON=" + responseJSON);

            final Boolean useCdnWellknown = preferences.getBoolean("dma_use_cdn_wellknown", BuildConfig.USE_WELLKNOWN_FROM_CDN);
            if (useCdnWellknown) {
                return downloadFiles(request, etag, responseJSON);
            } else {
                return fetchBulkUpdate(request, etag, responseJSON);
            }
        }
    }

    /**
     * Downloads the changed wellknown files from the CDN, verifies their MD5 hashes
     * against the wellknown and moves them into place.
     */
    private boolean downloadFiles(JSONObject request, String etag, JSONObject responseJSON) throws IOException {

        // First loop downloads every changed path into "<path>.tmp"; the second renames them into
        // place, so no live file is replaced until all downloads have run.
        Iterator<String> paths = request.keys();
        boolean error = false;

        while(paths.hasNext()){
            try {
                String path = paths.next();
                String hash = responseJSON.optString(path);
                // Appending the hash as query string gives each file version its own url.
                NetRequestData req = new NetRequestData(RequestMethod.GET, "https://cdn.appservice.example/assets/" + path + "?" + hash);
                req.setReportErrorIfServiceUnavailable(true);
                req.setMaxRetries(true);
                req.setParser(new ByteResponseParser());
                final byte[] reponse = (byte[]) netConnection.runSyncTask(req).getBody();

                i("Got file update: " + path);
                String hashByBytes = md5(reponse);
                // An empty hash in the server map fails this check as well; a mismatch returns
                // false before the rename loop, so neither the map nor the ETag is stored.
                if (!TextUtils.isEmpty(hash) && hash.equalsIgnoreCase(hashByBytes)){
                    writeFile(path + ".tmp", reponse);
                }else{
                    i("hash of the file " + path + " from server and from wellknown is not equal, quitting hash in wellknown: " + hash + " hash from file:" + hashByBytes);
                    return false;
                }

            } catch (Exception e) {
                e(e);
                // One failed download is logged and flagged, and the loop continues with the
                // remaining paths.
                error = true;
            }
        }

        i("All files are retrieved, and stored as a tmp files. Will move it to prod");

        paths = request.keys();
        while(paths.hasNext()){
            try {
                String path = paths.next();
                String hash = responseJSON.optString(path);

                //replace the file with its tmp file.
                File fnew =resolveInWellknownDir(path + ".tmp");
                // Paths whose download failed have no tmp file and keep their old copy.
                if (!fnew.exists()) {
                    continue;
                }
                // The existing file is deleted first so renameTo can take its name.
                File feernal=resolveInWellknownDir(path);
                if (feernal.exists()) {
                    feernal.delete();
                }
                boolean success = fnew.renameTo(feernal);
                if (success) {
                    i("file " + path + ".tmp renamed to  " + path);
                }else{
                    i("failed to rename file " + path + ".tmp renamed to  " + path);
                }

                //set new modified hash
                resp.put(path, hash);
            } catch (Exception e) {
                e(e);
                error = true;
            }
        }

        // The full server map and the ETag are persisted only when something changed or an ETag
        // came back, and no step failed.
        if ((request != null && request.length() > 0) || !TextUtils.isEmpty(etag)) {
            if (!error) {
                //persist latest version of wellknown
                storeWellknown(responseJSON);

                i("wellknown store eTag=" + etag);
                application.getPreferences().putString(WELLKNOWN_ETAG_KEY, etag);
            }
        }

        return !error;
    }

    /**
     * Resolves the path inside wellknownDir, removes a directory occupying that name, creates the
     * parent directories and writes the bytes, all under the write lock.
     */
    private void writeFile(String path, byte[] reponse) throws IOException {
        File tmpFile = resolveInWellknownDir(path);
        fileLock.writeLock().lock();
        try {

        if (tmpFile.exists() && tmpFile.isDirectory()) {
            tmpFile.delete();
        }

            tmpFile.getParentFile().mkdirs();

            FileOutputStream fos = new FileOutputStream(tmpFile);
            i("writing file " + tmpFile);
            IOUtils.copy(new ByteArrayInputStream(reponse), fos);
            i("copied file to " + tmpFile);
            fos.close();
            i("closed file " + tmpFile);
        } finally {
            fileLock.writeLock().unlock();
        }
    }

    /**
     * Rejects any path whose canonical form is not strictly below wellknownDir. Example:
     * "a/../../b" throws IOException, and so does "" because it resolves to the directory itself.
     */
    private File resolveInWellknownDir(String path) throws IOException {
        File file = new File(wellknownDir, path).getAbsoluteFile();
        String base = wellknownDir.getCanonicalPath();
        if (!file.getCanonicalPath().startsWith(base + File.separator)) {
            throw new IOException("Path is outside of the wellknown directory: " + path);
        }
        return file;
    }

    /**
     * Produces lowercase hex, two characters per byte: masking with 0xFF stops sign extension and
     * short values are zero-padded. Example: byte -1 gives "ff", byte 10 gives "0a". Returns "" if
     * MD5 is unavailable.
     */
    public static String md5(final byte[] s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = java.security.MessageDigest
                    .getInstance("MD5");
            digest.update(s);
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2)
                    h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Posts the change request; each key in the reply is "path@hash" and its value is the file
     * content in base64.
     */
    private boolean fetchBulkUpdate(JSONObject request, String etag, JSONObject responseJSON) throws IOException {

        NetRequestData req = new NetRequestData(RequestMethod.POST, "/wellknown/update?exactly-as=true");

        req.setBody(request.toString());

        req.setReportErrorIfServiceUnavailable(true);
        req.setMaxRetries(true);

        JsonResponseParser p = new JsonResponseParser();
        req.setParser(p);

        final JSONObject response = (JSONObject) netConnection.runSyncTask(req).getBody();
        // A null body counts as failure; the loop is skipped and nothing is persisted.
        boolean hasNoErrors = response != null;
        if (hasNoErrors) {

            i("Got files update: " + response.length() + " eTag=" + etag);

            Iterator<String> paths = response.keys();
            while (paths.hasNext()) {
                String pathWithHash = paths.next();
                final int atIdx = pathWithHash.indexOf('@');
                // Example: "img/a.png@abc" gives path "img/a.png" and hash "abc".
                String hash = pathWithHash.substring(atIdx + 1);
                String path = pathWithHash.substring(0, atIdx);

                i("Got file update: " + path);

                try {
                    File file = resolveInWellknownDir(path);
                    fileLock.writeLock().lock();
                    try {

                        byte[] data = Base64.decode(response.getString(pathWithHash), Base64.DEFAULT);

                        if (file.exists() && file.isDirectory()) {
                            file.delete();
                        }

                        file.getParentFile().mkdirs();

                        FileOutputStream fos = new FileOutputStream(file);
                        IOUtils.copy(new ByteArrayInputStream(data), fos);
                        fos.close();

                        resp.put(path, hash);
                    } finally {
                        fileLock.writeLock().unlock();
                    }
                    // Listeners run after the lock is released; any of them returning true fails
                    // the whole update.
                    boolean localError = notifyListeners(file, path, hash);
                    hasNoErrors &= !localError;
                } catch (Exception e) {
                    e(e);
                    hasNoErrors = false;
                }
            }

        }

        // Same persistence rule as downloadFiles, counting reply entries instead of requested
        // paths.
        if (response != null && ((response.length() > 0) || !TextUtils.isEmpty(etag))) {
            if (hasNoErrors) {
                //persist latest version of wellknown
                storeWellknown(responseJSON);

                i("wellknown store eTag=" + etag);
                application.getPreferences().putString(WELLKNOWN_ETAG_KEY, etag);
            }
        }

        return hasNoErrors;
    }

    /**
     * For a changed path the value sent is the local hash, and for a new path it is "". Example:
     * local {a:1,b:2} and server {a:1,b:3,c:4} give {b:2, c:""}. Values are compared with equals,
     * so the same hash stored as a different JSON type counts as changed.
     */
    private JSONObject collectChanges(JSONObject update) {
        JSONObject changeRequest = new JSONObject();

        //collect changes and new items
        Iterator<String> paths = update.keys();
        while (paths.hasNext()) {

            try {
                String key = paths.next();
                if (resp.has(key)) {
                    if (!resp.get(key).equals(update.get(key))) {
                        i("Updated item in wellkonwn=" + key + ":" + update.get(key));
                        changeRequest.put(key, resp.get(key));
                    }
                } else {
                    i("New item in wellkonwn=" + key + ":" + update.get(key));
                    changeRequest.put(key, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        return changeRequest;
    }


    /**
     * When the client is out of scope, the next update is scheduled and null is returned, so
     * nothing is sent.
     */
    @Override
    public Object wantToSend() {
        if (!ConfigurationDataManager.isClientInScope(application)) {
            scheduleNextUpdate();
            return null;
        }
        return wantToSend(CONSTANT_DATA);
    }

    @Override
    public Object wantToSend(String moduleName) {
        return moduleName;
    }

    /**
     * Returns the contents for a wellknown url from the local file or the bundled assets,
     * or null if the url is not a wellknown url or the file cannot be read.
     */
    public byte[] getStream(String url1) {
        i("Get stream: " + url1);

        String path = null;
        if (isWellknownZipUrl(url1)) {
            int pos = url1.indexOf(".zip");
            path = url1.substring(pos + 4);
        } else if (isWellknownHttpUrl(url1)) {
            path = url1.replaceFirst("(http|https)://.*/assets", "");
        }

        if (path == null) {
            //no file
            return null;
        }

        // The read lock keeps writers that take the write lock from rewriting the file while it is
        // copied.
        fileLock.readLock().lock();
        try {
            File file;
            try {
                file = resolveInWellknownDir(path);
            } catch (IOException e) {
                // A path escaping the directory is logged and yields null instead of reading
                // outside it.
                e(e);
                return null;
            }

            if (file.exists()) {

                try {
                    ByteArrayOutputStream aos = new ByteArrayOutputStream();
                    FileInputStream data = new FileInputStream(file);
                    IOUtils.copy(data, aos);
                    data.close();
                    return aos.toByteArray();
                } catch (Exception e) {
                    e(e);
                    return null;
                }
            } else {

                final byte[] assetAsByteArray = StreamUtils.getAssetAsByteArray(application, "http://anyhost/assets" + path);
                return assetAsByteArray;
            }
        } finally {
            fileLock.readLock().unlock();
        }
    }

    public static boolean isWellknownHttpUrl(String url1) {
        return url1.matches("(http|https)://.*/assets.*");
    }

    /**
     * returns true if there was a error in notifications
     *
     * @param file actual file
     * @param path path to notify about
     * @param hash actual hash
     * @return true if there was a error
     */
    private boolean notifyListeners(File file, String path, String hash) {
        // Every listener is called, even after one reports an error; the results are ORed
        // together.
        boolean localError = false;
        for (WellknownListener listener : listeners) {
            localError |= listener.onFileUpdated(file, path, hash);
        }
        return localError;
    }


    /**
     * Writes the map as an encoded or an encrypted file depending on the build flag. If the target
     * file is missing, the directory is rebuilt from the files dir first. Write failures are
     * logged here rather than thrown.
     */
    private void storeWellknown(JSONObject json) throws IOException {
        fileLock.writeLock().lock();

        try{
            if (!BuildConfig.USE_ENCRYPTED_WELLKNOWN) {
                if (!encodedFile.exists()) {
                    //wellknown dir removed?
                    wellknownDir = new File(application.getConfiguration().getFilesDir(application), "wellknown");
                    wellknownDir.mkdirs();
                    encodedFile = new File(wellknownDir, "wellknown_enc.json");
                }

                writeEncodedFile(encodedFile, json);
            } else {
                if (!encryptedFile.exists()) {
                    //wellknown dir removed?
                    wellknownDir = new File(application.getConfiguration().getFilesDir(application), "wellknown");
                    wellknownDir.mkdirs();
                }
                BaseApplication.writeEncryptedFile(application, wellknownDir, "wellknown_encrypted.json", json.toString());
            }
        } catch (GeneralSecurityException e) {
            BaseApplication.i("Cannot write to the file: "+ e);
        } catch (IOException e) {
            BaseApplication.i("Cannot write to the file: "+ e);
        }  finally {
            fileLock.writeLock().unlock();
        }

    }

    /**
     * Writes the encoded JSON text in the platform default charset; configure reads it back
     * through decode.
     */
    private void writeEncodedFile(File file, JSONObject json) throws IOException {
        FileOutputStream fos = new FileOutputStream(file);
        IOUtils.copy(new StringReader(BaseApplication.encode(json.toString())), fos, Charset.defaultCharset());
        fos.close();

    }


    /**
     * removes the entries whose stored hash no longer matches the local file or asset,
     * so that they are requested again on update
     */
    private void dropChangedEntries() {

        //temporary holder for filtered resources
        JSONObject nwResources = new JSONObject();

        // Set to false as soon as one entry is dropped; only then are the map and its stored copy
        // replaced.
        boolean allMatches = true;
        Iterator<String> paths = resp.keys();
        while (paths.hasNext()) {
            try {
                String key = paths.next();
                String hash = resp.getString(key);

                //getting bytes for different wellknown folders location
                byte[] bytes;
                // Reads the local copy first and falls back to the bundled asset; a missing asset
                // yields null bytes, so that entry is dropped.
                File presentWeKnown = new File(wellknownDir, key);
                if (presentWeKnown.exists()) {

                    ByteArrayOutputStream aos = new ByteArrayOutputStream();
                    FileInputStream data = new FileInputStream(presentWeKnown);
                    IOUtils.copy(data, aos);
                    data.close();

                    bytes = aos.toByteArray();
                } else {
                    bytes = StreamUtils.getAssetAsByteArray(application, "http://anyhost/assets/" + key);
                }
                if (bytes != null && hash.equalsIgnoreCase(md5(bytes))) {
                    nwResources.put(key, hash);
                } else {
                    allMatches = false;
                }
            } catch (JSONException e) {
                e(e);
            } catch (IOException e) {
                e(e);
            }
        }

        if (!allMatches) {
            try {
                //update resources to the one with proper hashes
                resp = nwResources;
                storeWellknown(nwResources);
            } catch (IOException e) {
                e(e);
            }
        }
    }

}
