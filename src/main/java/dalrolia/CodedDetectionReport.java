/*
 * Extends DetectionReport by storing ok and packing ok XOR key into debug info's upper 32 bits.
 */
package dalrolia;

@Deprecated
public class CodedDetectionReport extends DetectionReport {
    private final int OK;

    public CodedDetectionReport(int ok, int key, int detectionType) {
        super((long) (ok ^ key) << 32, detectionType);
        this.OK = ok;
    }

    public int getOK() {
        return OK;
    }
}
