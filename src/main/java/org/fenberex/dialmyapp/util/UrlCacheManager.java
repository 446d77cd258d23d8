package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.netconnection.responseparsers.ByteResponseParser;
import org.fenberex.dialmyapp.rest.NetRequestData;
import org.fenberex.dialmyapp.rest.NetResponseData;
import org.fenberex.dialmyapp.rest.RequestMethod;

/**
 * Downloads a URL once into a file of its own subdirectory and turns the file into a T, which is
 * kept in memory too. A failed download gives createDefault().
 */
public abstract class UrlCacheManager<T> extends AppAware<BaseApplication> {
    private final Map<String, T> loaded = new ConcurrentHashMap<String, T>();
    private File dir;

    public UrlCacheManager(Context context, String subdir, String name) {
        super(context, name);
        dir = makeDir(application, subdir);
    }

    /**
     * True when T can only be made from a file, false when a stream will do.
     */
    protected abstract boolean requireFile();

    protected abstract T createFromInputStream(InputStream inputStream);

    protected abstract T createFromFile(File file);

    protected abstract T createDefault();

    static File makeDir(BaseApplication application, String subdir) {
        final File d = new File(application.getConfiguration().getFilesDir(application), subdir);
        if (!d.exists())
            d.mkdirs();
        return d;
    }

    protected File getCacheFile(String url) {
        return new File(dir, hash(url));
    }

    /**
     * The path of the downloaded file, or null when the URL was never downloaded.
     */
    public String getIfCached(String url) {
        final File file = getCacheFile(url);
        return file.exists() ? file.getAbsolutePath() : null;
    }

    /**
     * Answers on the application's executor. Several requests for one URL may download it more
     * than once; the last download wins.
     */
    public void getData(final String url, final ITypedCallback<T> callback) {
        final T value = loaded.get(url);
        if (value != null) {
            callback.onSucceed(value);
            return;
        }
        execute(new Runnable() {
            @Override
            public void run() {
                callback.onSucceed(load(url));
            }
        });
    }

    private T load(String url) {
        final File file = getCacheFile(url);
        if (!file.exists() && !download(application, url, file))
            return createDefault();
        T value;
        if (requireFile()) {
            value = createFromFile(file);
        } else {
            try {
                final InputStream in = new FileInputStream(file);
                value = createFromInputStream(in);
                in.close();
            } catch (IOException e) {
                e(e);
                value = null;
            }
        }
        if (value == null)
            return createDefault();
        loaded.put(url, value);
        return value;
    }

    static boolean download(BaseApplication application, String url, File file) {
        final NetRequestData request = new NetRequestData(RequestMethod.GET, url);
        request.setParser(new ByteResponseParser());
        final NetResponseData response = NetConnection.getInstance(application).runSyncTask(request);
        if (response == null || !(response.getBody() instanceof byte[]))
            return false;
        try {
            final File partial = new File(file.getPath() + ".part");
            final FileOutputStream out = new FileOutputStream(partial);
            out.write((byte[]) response.getBody());
            out.close();
            return partial.renameTo(file);
        } catch (IOException e) {
            BaseApplication.e("cannot store " + url, e);
            return false;
        }
    }

    /**
     * Forgets everything cached and starts over in the given subdirectory.
     */
    public void reInit(BaseApplication application, String subdir) {
        loaded.clear();
        final File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files)
                f.delete();
        }
        dir = makeDir(application, subdir);
    }

    static String hash(String url) {
        try {
            final byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes());
            final StringBuilder sb = new StringBuilder();
            for (byte b : digest)
                sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return Integer.toHexString(url.hashCode());
        }
    }
}
