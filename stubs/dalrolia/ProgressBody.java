// A stand-in for the Salesforce Service SDK's upload body that reports progress
// (com.salesforce.service:service-common), which no registry serves; the project names it dalrolia.ProgressBody.
package dalrolia;

public interface ProgressBody {
    interface ProgressListener {
        void onProgress(long transferredBytes, long totalBytes);
    }

    void setOnProgressListener(ProgressListener listener);
}
