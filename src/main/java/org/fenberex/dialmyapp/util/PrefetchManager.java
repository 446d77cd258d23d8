package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.fenberex.dialmyapp.app.AppAware;
import org.fenberex.dialmyapp.app.BaseApplication;

/**
 * Files that profile pages use (sounds, images, scripts) fetched ahead of the call so the page can
 * read them without the network. Callers get streams over the stored files.
 */
public class PrefetchManager extends AppAware<BaseApplication> {
    private File dir;

    public PrefetchManager(Context context) {
        super(context, "PrefetchManager");
        dir = UrlCacheManager.makeDir(application, "prefetched");
    }

    private File getFile(String url) {
        return new File(dir, UrlCacheManager.hash(url));
    }

    /**
     * A stream over the prefetched file, or null when the URL was not prefetched.
     */
    public InputStream getIfCached(String url) {
        try {
            final File file = getFile(url);
            return file.exists() ? new FileInputStream(file) : null;
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    private boolean fetch(String url) {
        final File file = getFile(url);
        return file.exists() || UrlCacheManager.download(application, url, file);
    }

    /**
     * Answers on the application's executor with a FileInputStream, or null when the file cannot
     * be had.
     */
    public void getData(final String url, final ITypedCallback<InputStream> callback) {
        execute(new Runnable() {
            @Override
            public void run() {
                callback.onSucceed(fetch(url) ? getIfCached(url) : null);
            }
        });
    }

    /**
     * Fetches every URL, then calls back once with null.
     */
    public void prefetchAll(final HashSet<String> urls, final ITypedCallback<Void> callback) {
        if (urls.isEmpty()) {
            callback.onSucceed(null);
            return;
        }
        final AtomicInteger left = new AtomicInteger(urls.size());
        for (final String url : urls) {
            execute(new Runnable() {
                @Override
                public void run() {
                    fetch(url);
                    if (left.decrementAndGet() == 0)
                        callback.onSucceed(null);
                }
            });
        }
    }

    /**
     * Forgets every prefetched file and starts over in the given subdirectory.
     */
    public void reInit(BaseApplication application, String subdir) {
        final File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files)
                f.delete();
        }
        dir = UrlCacheManager.makeDir(application, subdir);
    }
}
