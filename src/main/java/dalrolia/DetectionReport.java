/*
 * Answers security-check queries by testing single bits of one detection-type bitmask fixed at
 * construction, with each query checking its own power-of-two flag and isTampered combining three
 * of them. The debug info value is stored and returned unchanged. Subclasses supply both values
 * through the protected constructor.
 */
package dalrolia;

@Deprecated
public abstract class DetectionReport implements SecurityDetection {
    private final long debugInfo;
    private final int detectionType;

    protected DetectionReport(long debugInfo, int detectionType) {
        this.debugInfo = debugInfo;
        this.detectionType = detectionType;
    }

    /**
     * True when any bit of flag is also set in detectionType; for example, detectionType 6 gives
     * true for flags 2 and 4 but false for 1.
     */
    private boolean hasDetection(int flag) {
        return (flag & detectionType) != 0;
    }

    @Override
    public long getDebugInfo() {
        return debugInfo;
    }

    @Override
    public boolean isApplicationHooked() {
        return hasDetection(1);
    }

    @Override
    public boolean isDeviceRooted() {
        return hasDetection(2);
    }

    @Override
    public boolean isAppDebuggable() {
        return hasDetection(4);
    }

    @Override
    public boolean isRunningInEmulator() {
        return hasDetection(8);
    }

    @Override
    public boolean isDebuggerAttached() {
        return hasDetection(16);
    }

    @Override
    public boolean isRunningInVirtualEnvironment() {
        return hasDetection(32);
    }

    @Override
    public boolean isTampered() {
        // True if bit 128, 256 or 64 is set, so a detectionType of 256 alone already counts as
        // tampered.
        return isAppTampered() || isFileTampered() || isCertificateTampered();
    }

    @Override
    public boolean isCertificateTampered() {
        return hasDetection(64);
    }

    @Override
    public boolean isApkFileTampered() {
        return hasDetection(128);
    }

    @Override
    public boolean isAppTampered() {
        // Tests the same bit 128 as isApkFileTampered, so the two always return the same answer.
        return hasDetection(128);
    }

    @Override
    public boolean isFileTampered() {
        return hasDetection(256);
    }

    @Override
    public boolean isSignedWithDebugKeys() {
        return hasDetection(512);
    }

    @Override
    public boolean isClockTampered() {
        return hasDetection(1024);
    }

    @Override
    public boolean isMemoryTampered() {
        return hasDetection(2048);
    }

    @Override
    public boolean debugBlockerFailed() {
        return hasDetection(4096);
    }

    @Override
    public boolean debugBlockerAttacked() {
        return hasDetection(8192);
    }

    @Override
    public boolean isSelinuxIntegrity() {
        return hasDetection(16384);
    }
}
