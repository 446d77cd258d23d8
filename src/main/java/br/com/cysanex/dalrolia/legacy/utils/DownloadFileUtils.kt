/*
 * Downloads a file from a URL with the system DownloadManager and opens it in a viewing app once
 * it finishes. downloadFile registers the completion receiver, enqueues the request and stores the
 * returned id in enqueuedId. The receiver reacts only to that id, then unregisters itself and
 * hands off to openCompletedDownload, which reads the download's status, local URI and media type.
 * openDownloadedFile then starts a view intent. enqueuedId is the only state shared by these
 * steps, so the download must be enqueued before a matching broadcast can be handled.
 */
package br.com.cysanex.dalrolia.legacy.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DownloadFileUtils {
    private var mActivity: Activity? = null
    /**
     * Holds -1 until a download is enqueued; each later call overwrites it, so only the most
     * recent download is opened.
     */
    private var enqueuedId = -1L
    fun downloadFile(activity: Activity, url: String?, fileName: String) {
        var fileName = fileName
        mActivity = activity
        // Any exception inside this block is swallowed, and enqueuedId then keeps its previous
        // value.
        runCatching {
            val pattern = "dd-MM-yyyy_HH-mm-ss"
            val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
            val date = simpleDateFormat.format(Date())
            // An empty name becomes a timestamp in the form day-month-year_hour-minute-second,
            // which is also the saved file name.
            if (fileName.isEmpty()) fileName = date
            // This returns from downloadFile before the receiver is registered, so a missing URL
            // leaves no receiver behind.
            if (url == null || url.isEmpty()) return
            val uri = Uri.parse(url)
            // The receiver is registered before the enqueue so the completion broadcast cannot
            // arrive unheard.
            activity.registerReceiver(
                attachmentDownloadCompleteReceive, IntentFilter(
                    DownloadManager.ACTION_DOWNLOAD_COMPLETE
                )
            )
            val request = DownloadManager.Request(uri)
            request.setMimeType(getMimeTypeForUrl(uri.toString()))
            request.setTitle(fileName)
            request.setDescription("Download do arquivo")
            request.allowScanningByMediaScanner()
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)

            val downloadManager = activity.getSystemService(
                Context.DOWNLOAD_SERVICE
            ) as DownloadManager?
            enqueuedId = downloadManager!!.enqueue(request)
        }
    }

    private fun getMimeTypeForUrl(url: String): String? {
        // Yields null when no extension is found, leaving the type for DownloadManager to decide.
        val extension = MimeTypeMap.getFileExtensionFromUrl(url) ?: return null
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
    }

    @JvmField
    var attachmentDownloadCompleteReceive: BroadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                    val downloadId =
                        intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
                    // Completions of other downloads are ignored, and the receiver stays
                    // registered until its own id arrives.
                    if (downloadId != enqueuedId) return
                    context.unregisterReceiver(this)
                    openCompletedDownload(context, downloadId)
                }
            }
        }

    private fun openCompletedDownload(context: Context, downloadId: Long) {
        val downloadManager =
            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)

        val cursor = downloadManager.query(query)
        // A download is opened only if its row reports STATUS_SUCCESSFUL and has a local URI.
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)
            val status = cursor.getInt(columnIndex)
            val columnLocalUri = cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI)
            val fileUriString = cursor.getString(columnLocalUri)
            val columnMediaType = cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE)
            val mediaType = cursor.getString(columnMediaType)

            if (status == DownloadManager.STATUS_SUCCESSFUL && fileUriString != null) {
                openDownloadedFile(context, Uri.parse(fileUriString), mediaType)
            }
        }
        cursor.close()
    }

    fun openDownloadedFile(context: Context, fileUri: Uri?, mimeType: String?) {
        var fileUri: Uri? = fileUri
        if (fileUri != null) {
            if (fileUri.scheme == "file") {
                val file = fileUri.path?.let { File(it) }
                fileUri = if (file != null) {
                    FileProvider.getUriForFile(context, "br.com.cysanex.dalrolia.provider", file)
                } else {
                    null
                }
            }
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(fileUri, mimeType)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // NEW_TASK is required because the context may be the receiver's context rather than
            // an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // If no installed app handles the type, the failure is ignored and nothing opens.
            runCatching {
                context.startActivity(intent)
            }
        }
    }
}
