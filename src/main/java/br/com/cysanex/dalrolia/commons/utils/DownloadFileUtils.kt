/*
 * Opens a finished download in an external viewer app. The receiver handles download-complete
 * broadcasts, looks up the download by id in DownloadManager and, on success, hands its local URI
 * and media type to the public open method. That method turns file URIs into FileProvider content
 * URIs under the "<applicationId>.provider" authority, then starts an ACTION_VIEW intent with URI
 * permission grants. appConfig must be injected before a broadcast arrives, because the lookup
 * path reads applicationId.
 */
package br.com.cysanex.dalrolia.commons.utils

import android.app.Activity
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.content.FileProvider
import javax.inject.Inject
import dalrolia.AppConfig
import java.io.File

class DownloadFileUtils {

    private var mActivity: Activity? = null

    @JvmField
    var attachmentDownloadCompleteReceive: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE != intent.action) {
                return
            }
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0)
            openDownloadedFile(context, id)
        }
    }

    @Inject
    lateinit var appConfig: AppConfig

    private fun openDownloadedFile(context: Context, downloadId: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE)!! as DownloadManager
        val query = DownloadManager.Query().apply { setFilterById(downloadId) }
        val cursor = downloadManager.query(query).apply {
            if (moveToFirst()) {
                val downloadStatus = getInt(getColumnIndex(DownloadManager.COLUMN_STATUS))
                val downloadFileUri = getString(getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
                val downloadFileMimeType = getString(getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
                // Failed, paused or pending downloads, and rows without a local URI, are dropped
                // silently with no message.
                if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                    downloadFileUri?.let { uri ->
                        openDownloadedFile(context, Uri.parse(uri), downloadFileMimeType, appConfig.applicationId)
                    }
                }
            }
        }
        cursor.close()
    }
    fun openDownloadedFile(context: Context, path: Uri?, type: String?, applicationId: String) {
        path?.let { uri ->
            val authority = "$applicationId.provider"
            // File URIs are wrapped by FileProvider because Android rejects file URIs passed to
            // other apps from API 24 on.
            val contentUri = if (ContentResolver.SCHEME_FILE == uri.scheme) {
                val file = uri.path?.let { File(it) }
                file?.let { FileProvider.getUriForFile(context, authority, it) }
            } else {
                uri
            }
            Intent(Intent.ACTION_VIEW).apply {
                setDataAndType(contentUri, type)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Needed because the context may not be an Activity, such as the receiver's
                // context.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
                try {
                    context.startActivity(this)
                } catch (anfe: ActivityNotFoundException) {
                    Toast.makeText(context, "Não foi possível abrir o arquivo.", Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
