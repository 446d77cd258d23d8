package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.fenberex.dialmyapp.company.WellknownManager;

/**
 * Cached values are ZipFile objects built from files, because reading a zip this way needs random
 * access.
 */
public class ZipCacheManager extends UrlCacheManager<ZipFile> {

    public static final String ZIP_CACHE_MANAGER_SUBDIR = "zips";
    private WellknownManager wellknownManager;

    public ZipCacheManager(final Context context) {
        super(context, ZIP_CACHE_MANAGER_SUBDIR, "ZipCacheManager");
    }

    /**
     * Returns true, and since createFromInputStream refuses, archives can only be built from
     * cached files.
     */
    @Override
    protected boolean requireFile() {
        return true;
    }

    @Override
    protected ZipFile createFromInputStream(final InputStream inputStream) {
        throw new UnsupportedOperationException();
    }

    /**
     * A file that is not a valid zip is logged and yields null instead of throwing.
     */
    @Override
    protected ZipFile createFromFile(final File file) {
        try {
            return new ZipFile(file);
        } catch (IOException e) {
            e(e);
            return null;
        }
    }

    /**
     * Returns null for null, non-zip URLs, and URLs without a ".zip/" entry part, so a bare
     * archive URL gives null here.
     */
    public InputStream openResource(final String zipUrl) {

        if(zipUrl != null && zipUrl.startsWith("zip://"))
        {
            final String actualUrl = "http://" + zipUrl.substring("zip://".length());
            final int extensionIndex = actualUrl.indexOf(".zip/");
            if(extensionIndex == -1){
                return null;
            }

            final ITypedCallback.Await<ZipFile> zipFileAwait = new ITypedCallback.Await<>();
            final String url = actualUrl.substring(0,extensionIndex + 4);
            getData(url, zipFileAwait);

            // getData is already running, so the returned stream defers all waiting to its first
            // read.
            return new PendingInputStream(zipFileAwait, actualUrl.substring(extensionIndex + 5));
        }

        return null;
    }

    /**
     * Every path ends with one call to the callback, which gets null when no stream can be found.
     */
    public void pingResource(String zipUrl, ITypedCallback<InputStream> callback) {
        if(zipUrl == null || !zipUrl.startsWith("zip://")) {
            callback.onSucceed(null);
            return;
        }
        // Wellknown zip URLs are served from in-memory bytes when available, before any download
        // is started.
        if(WellknownManager.isWellknownZipUrl(zipUrl)){
            final byte[] stream = wellknownManager.getStream(zipUrl);
            if(stream != null){
                callback.onSucceed(new ByteArrayInputStream(stream));
                return;
            }
        }

        final String url = "http://" + zipUrl.substring("zip://".length());

        final int extensionIndex;
        int len = url.indexOf(".zip/");
        final String zipFileUrl;
        if(len == -1) {
            if(!url.endsWith(".zip")) {
                callback.onSucceed(null);
                return;
            }
            extensionIndex = url.length() - ".zip".length();
        } else {
            extensionIndex = len;
        }
        // In both branches the archive URL ends just after ".zip".
        zipFileUrl = url.substring(0,extensionIndex + 4);
        ITypedCallback<ZipFile> fileCallback;
        // With the NOOP callback the archive is only fetched into the cache, and no entry lookup
        // is set up.
        if(callback == ITypedCallback.NOOP) {
            fileCallback = ITypedCallback.NOOP;
        } else {
            fileCallback = new ITypedCallback<ZipFile>() {
                @Override
                public void onSucceed(final ZipFile zipFile) {
                    if(zipFile == null) {
                        callback.onSucceed(null);
                        return;
                    }
                    // An archive URL with no entry part succeeds with null once the zip has
                    // loaded.
                    if(url.endsWith(".zip")) {
                        callback.onSucceed(null);
                        return;
                    }
                    // An entry that is missing or cannot be opened gives null and no exception.
                    final ZipEntry entry = zipFile.getEntry(url.substring(extensionIndex + ".zip/".length()));
                    InputStream inputStream = null;
                    if (entry != null) {
                        try {
                            inputStream = zipFile.getInputStream(entry);
                        } catch (IOException ignored) {
                        }
                    }
                    callback.onSucceed(inputStream);
                }
            };
        }

        getData(zipFileUrl, fileCallback);

    }

    @Override
    protected ZipFile createDefault() {
        return null;
    }

    /**
     * InputStream that stands in for a zip entry until its archive arrives; read(byte[]) and skip
     * from InputStream go through the two overridden read methods.
     */
    final static class PendingInputStream extends InputStream{

        private final ITypedCallback.Await<ZipFile> zipFileAwait;
        private final String entryName;
        /**
         * Volatile so that the unsynchronized first check in ensureOpened sees a fully set
         * delegate.
         */
        volatile InputStream delegate;
        public PendingInputStream(final ITypedCallback.Await<ZipFile> zipFileAwait, final String entryName){
            this.zipFileAwait = zipFileAwait;
            this.entryName = entryName;
        }

        @Override
        public int read() throws IOException {
            ensureOpened();
            return delegate.read();
        }

        @Override
        public int read(byte b[], int off, int len) throws IOException {
            ensureOpened();
            return delegate.read(b, off, len);
        }

        // Waits for the zip file and opens the entry once; falls back to an empty stream
        private void ensureOpened()throws IOException {
            // Double-checked locking: only the first reader waits and opens the entry, and later
            // reads skip the lock.
            if(delegate == null){
                synchronized (this){
                    if(delegate == null){
                        // The await result is null-checked, so a failed download leads to the
                        // empty fallback below.
                        final ZipFile file = zipFileAwait.await(null);
                        if(file != null){
                            // Locking on the shared ZipFile keeps entry lookups from several
                            // pending streams on the same cached archive from running at once.
                            synchronized (file) {
                                final ZipEntry entry = file.getEntry(entryName);
                                if(entry != null) {
                                    delegate = file.getInputStream(entry) ;
                                }
                            }
                        }
                    }
                    // A missing archive or entry still leaves a delegate, so reads return end of
                    // stream instead of throwing NullPointerException.
                    if(delegate == null){
                        delegate = new EmptyInputStream();
                    }
                }
            }
        }

        /**
         * Stream that is at its end from the start: every read returns -1.
         */
        static class EmptyInputStream extends InputStream{

            private EmptyInputStream() {
            }

            @Override
            public int read() throws IOException {
                return -1;
            }
        }
    }
}
