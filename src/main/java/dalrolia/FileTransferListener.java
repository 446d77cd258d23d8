/*
 * Callbacks for a file transfer: a request supplies a FileUploader, and status changes report
 * FileTransferStatus values.
 */
package dalrolia;

import com.salesforce.android.chat.core.model.FileTransferStatus;

public interface FileTransferListener {
    void onFileTransferRequest(FileUploader uploader);

    void onFileTransferStatusChanged(FileTransferStatus status);
}
