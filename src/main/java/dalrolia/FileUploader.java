/*
 * Uploads a file's bytes under a given name and returns a ProgressStream of Float values.
 */
package dalrolia;

public interface FileUploader {
    ProgressStream<Float> uploadFile(byte[] fileData, String fileName);
}
