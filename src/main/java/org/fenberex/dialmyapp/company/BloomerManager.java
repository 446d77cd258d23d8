/*
 * Keeps the current membership filter of names. It loads the filter from a file in app storage at
 * startup and replaces it with server downloads through the inherited reporting cycle. configure
 * runs the first load on a background thread and then sets ready, which gates onReceive and
 * requestBloomer. requestBloomer records a wanted version, wantToSend turns that or a forced
 * download into a Long, and doSend fetches, parses, saves and notifies listeners. A newly parsed
 * filter replaces the current one only when its version is higher, under this object's lock, which
 * bloomerMightNotContain also takes when querying.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.content.Intent;

import dalrolia.MembershipFilter;

import com.google.common.hash.BloomFilter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.callmyapp.hash.BloomFilterConverter;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.app.ReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.netconnection.responseparsers.StreamResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;
import org.fenberex.dialmyapp.webview.BuildConfig;

public class BloomerManager extends ReportingSubsystem {

    private NetConnection netConnection;

    public static final String BLOOMER_BLOOM = "bloomer.bloom";

    /**
     * Null until a filter has been parsed from the file or a download; it is swapped only inside
     * synchronized blocks.
     */
    private MembershipFilter bloomFilter;

    /**
     * -1 means nothing is loaded; both loaders replace the filter only when the new version is
     * strictly greater.
     */
    private volatile long version = -1;
    /**
     * Highest version asked for through requestBloomer; -1 asks for whatever the server has.
     */
    private volatile long requestedVersion = -1;
    /**
     * Set after the first load attempt whether it succeeded or not, so requests and broadcasts
     * wait for that attempt to finish.
     */
    private volatile boolean ready = false;
    private boolean forceDownload = false;
    private final Collection<BloomerUpdateListener> listeners = Collections.synchronizedCollection(new ArrayList<BloomerUpdateListener>());
    /**
     * Optional key/value pairs read after the version in the binary format; cleared before each
     * read, so data without them leaves the map empty.
     */
    private HashMap<String, String> metadata = new HashMap<String, String>();

    public interface BloomerUpdateListener {
        void onBloomerUpdate();
    }

    public BloomerManager(Context context) {
        super(context, "BloomerManager", "/phone.bloom?bloom");
        netConnection = NetConnection.getInstance(application);
    }

    @Override
    public void configure() {
        super.configure();

        // Loading runs off the caller's thread; if the file loads, listeners are told, otherwise
        // the latest filter is requested with -1.
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (loadBloomFile()) {
                    ready = true;
                    notifyListeners();
                } else {
                    ready = true;
                    i("not loaded");
                    // ready is already true here, so this request is not dropped by the guard in
                    // requestBloomer.
                    requestBloomer(-1);
                }
            }
        }).start();
    }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver appReceiver, Intent intent) {
        // Broadcasts that arrive before the first load attempt finishes are ignored.
        if (ready) {
            super.onReceive(manager, appReceiver, intent);
        }
    }

    private void notifyListeners() {
        for (BloomerUpdateListener listener : listeners) {
            notifyListener(listener);
        }
    }

    public boolean isBloomNull() {
        return bloomFilter == null;
    }

    public void addListener(BloomerUpdateListener listener) {
        listeners.add(listener);
        // A listener added after a filter exists gets one update right away, so it doesn't wait
        // for the next download.
        if (bloomFilter != null) {
            notifyListener(listener);
        }
    }

    public void removeListener(BloomerUpdateListener listener) {
        listeners.remove(listener);
    }

    public boolean bloomerMightNotContain(String nonlocalName) {
        synchronized(this) {
            // Returns false when no filter is loaded, so an unknown state is treated as "might
            // contain"; true only when the filter rules the name out.
            return bloomFilter != null && !bloomFilter.mightContain(nonlocalName);
        }
    }

    private boolean loadBloomFile(){
        try {
            File bloomerFile = new File(application.getFilesDir(), BLOOMER_BLOOM);

            // No file, or an IOException while opening it, gives false, which makes configure
            // request a download.
            if (bloomerFile.exists()) {
                InputStream bloomIS = new FileInputStream(bloomerFile);
                return loadBloomBinary(bloomIS);
            }
        } catch (IOException e) {
        }
         return false;
    }

    private boolean loadBloomBinary(InputStream bloomIS) {
        // With the JSON build flag, both the saved file and downloads are parsed as JSON instead
        // of gzipped Java serialization.
        if(BuildConfig.SHOULD_READ_BLOOM_JSON){
            return loadBloomJson(bloomIS);
        }
        try {
            GZIPInputStream gunzip = new GZIPInputStream(bloomIS);
            ObjectInputStream ois = new ObjectInputStream(gunzip) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    // Only allow-listed class names are resolved; anything else fails with
                    // InvalidClassException, which the catch below logs before returning false.
                    if (!isBloomFilterClass(desc.getName())) {
                        throw new InvalidClassException(desc.getName(), "unexpected class in bloom filter data");
                    }
                    return super.resolveClass(desc);
                }

                @Override
                protected Class<?> resolveProxyClass(String[] interfaces) throws IOException, ClassNotFoundException {
                    throw new InvalidClassException("proxy classes are not expected in bloom filter data");
                }
            };

            @SuppressWarnings("unchecked") BloomFilter<String> newBloomFilter = (BloomFilter<String>) ois.readObject();
            // Binary layout: the serialized filter, then a long version, then an int count
            // followed by that many pairs of UTF key and value.
            long newVersion = ois.readLong();

            try{
                //metadata part is optional
                metadata.clear();
                int items = ois.readInt();
                for(int i=0;i!=items;i++){
                    String key = ois.readUTF();
                    String value = ois.readUTF();
                    metadata.put(key, value);
                }
            } catch (Exception ex){
            }

            ois.close();
            gunzip.close();
            bloomIS.close();

            // Returns true even when the version is not newer and the current filter is kept, so
            // doSend still saves the bytes and notifies listeners.
            synchronized (this) {
                if (newVersion > version) {
                    version = newVersion;
                    bloomFilter = new BloomFilterBinary(newBloomFilter);
                }
            }
            return true;
        } catch (IOException e) {
            e(e);
        } catch (ClassNotFoundException e) {
            e(e);
        } catch (ClassCastException e) {
            e(e);
        } catch (Throwable e) {
            e(e);
        }
        return false;
    }

    /**
     * Accepts Guava hash classes, Enum, String and two-character array descriptors such as "[J",
     * which name arrays of primitives.
     */
    private static boolean isBloomFilterClass(String name) {
        return name.startsWith("com.google.common.hash.")
                || name.equals("java.lang.Enum")
                || name.equals("java.lang.String")
                || (name.length() == 2 && name.charAt(0) == '[');
    }

    private boolean loadBloomJson(InputStream bloomIS) {
        if(bloomIS == null) return false;

        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(bloomIS));
            StringBuilder stringBuilder = new StringBuilder();

            String line;
            // Lines are joined without their line breaks before the text is parsed as JSON.
            while ((line = reader.readLine()) != null) {
                stringBuilder.append(line);
            }

            bloomIS.close();

            JSONObject filterData = new JSONObject(stringBuilder.toString());

            org.fenberex.callmyapp.hash.BloomFilter newBloomFilter = BloomFilterConverter.fromJson(filterData);
            // A missing "version" counts as 0, which still beats the initial -1 but not any loaded
            // positive version.
            long version = filterData.optLong("version", 0L);

            synchronized (this) {
                if (version > this.version) {
                    this.version = version;
                    bloomFilter = new BloomFilterJson(newBloomFilter);
                }
            }
            return true;
        } catch (IOException e) {
            BaseApplication.e("read bloomer exception: " + e);
        } catch (JSONException e) {
            BaseApplication.e("failed to form JSONObject for bloom filter " + e);
        }
        return false;
    }

    private void notifyListener(final BloomerUpdateListener listener) {
        execute(new Runnable() {
            public void run() {
                listener.onBloomerUpdate();
            }
        });
    }

    public void requestBloomer(long requestedVersion) {
        if(!ready) {
            return;
        }
        synchronized (this) {
            // The request is skipped when an equal or higher version was already requested or is
            // loaded; -1 always goes through. Example: version 5 loaded, request 4 is skipped,
            // request 7 sets requestedVersion to 7 and calls tryReport.
            if(requestedVersion != -1 && ((this.requestedVersion >= requestedVersion) || (version > 0 && version >= requestedVersion))){
                i("No need to update bloomer to " + requestedVersion);
                return;
            }
            this.requestedVersion = requestedVersion;
        }
        tryReport();
    }


    @Override
    public boolean doSend(Object objectToSend) throws IOException {
        long requestedVersion = (Long)objectToSend;
        // The URL asks for JSON exactly when loadBloomBinary will delegate to loadBloomJson.
        String url = BuildConfig.SHOULD_READ_BLOOM_JSON ? "/phone.bloom?bloom&format=json" : "/phone.bloom?bloom";
        i("Requesting update of bloomer to " + requestedVersion);

        // Example: version 3 loaded and a request for -1 returns true with no download, unless
        // forceDownload is set.
        if ((this.version > 0 && version >= requestedVersion) && !forceDownload) {
            i("No need to update bloomer to version " + requestedVersion + " as current version is " + version);
            return true;
        }

        NetRequestData request = new NetRequestData(RequestMethod.GET, url);
        request.setReportErrorIfServiceUnavailable(true);
        request.setParser(new StreamResponseParser());

        // The cast relies on StreamResponseParser producing an in-memory byte stream, which mark
        // and reset below need.
        ByteArrayInputStream body = (ByteArrayInputStream) netConnection.runSyncTask(request).getBody();

        if(body == null){
            i("Failed to download bloomer update");
            forceDownload = false;
            return false;
        }
        // The force flag is cleared before parsing, so a forced download that then fails to parse
        // is not forced again.
        forceDownload = false;
        // remember the start so the same bytes can be saved after parsing
        body.mark(0);

        // loadBloomBinary closes the stream, but closing a ByteArrayInputStream has no effect, so
        // reset below still rewinds it to the start.
        if(!loadBloomBinary(body)){
            i("Failed to read loaded bloomer");
            return false;
        }

        // Without this rewind the parser has consumed all the bytes and the saved file would be
        // empty.
        body.reset();

        File bloomerFile = new File(application.getFilesDir(), BLOOMER_BLOOM);
        try {
            InputStream is = body;
            FileOutputStream os = new FileOutputStream(bloomerFile);
            byte[] buffer = new byte[1024 * 64];
            int size;
            do{
                // read returns -1 at end of stream, which ends the loop; a count of 0 writes
                // nothing.
                size = is.read(buffer, 0, buffer.length);
                if(size > 0) {
                    os.write(buffer, 0, size);
                }
            } while(size >= 0);

            os.close();
            i("Updated bloomer successfully saved: " + requestedVersion);
        } catch (IOException e) {
            e(e);
        }
        // Listeners are notified even when saving the file failed, since the filter in memory may
        // already be updated.
        notifyListeners();
        return true;
    }

    @Override
    public Object wantToSend() {
        // doSend casts its argument to Long, matching the values returned here; null means there
        // is nothing to fetch.
        if( !ConfigurationDataManager.isClientInScope(application)) {
            return null;
        }
        if(forceDownload){
            return -1L;
        }
        // Fetches when nothing is loaded yet or a newer version was requested than the one held.
        if( version == -1 || requestedVersion > version) {
            return requestedVersion;
        }
        return null;
    }

    public void forceDownloadBloomer() {
        forceDownload = true;
        tryReport();
    }
}
