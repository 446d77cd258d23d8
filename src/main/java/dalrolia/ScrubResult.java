/*
 * Records a text before and after scrubbing, together with the rules that fired, for the
 * ScrubbedText interface.
 */
package dalrolia;

public class ScrubResult implements ScrubbedText {
    private final String originalText;
    private final String scrubbedText;

    private final SensitiveDataRule[] triggeredRules;

    public ScrubResult(String originalText, String scrubbedText, SensitiveDataRule[] triggeredRules) {
        this.originalText = originalText;
        this.scrubbedText = scrubbedText;
        this.triggeredRules = triggeredRules;
    }

    @Override
    public String getScrubbedText() {
        return scrubbedText;
    }

    @Override
    public boolean isScrubbed() {
        // The result depends only on the two texts. "card 1234" scrubbed to "card ****" gives
        // true, while identical texts give false whatever rules are listed.
        return !originalText.equals(scrubbedText);
    }

    @Override
    public SensitiveDataRule[] getTriggeredSensitiveDataRules() {
        return triggeredRules;
    }
}
