/*
 * Carries a queue position and an estimated wait time, and renders them as JSON in toString.
 */
package dalrolia;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QueuePosition {
    /**
     * The Expose filter keeps this Gson field itself out of the output. For example, (3, 120)
     * gives {"position":3,"estimatedWaitTime":120}, and a null value is omitted.
     */
    private final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

    @Expose
    @SerializedName("position")
    private Integer position;

    @Expose
    @SerializedName("estimatedWaitTime")
    private Integer estimatedWaitTime;

    public QueuePosition(Integer position, Integer estimatedWaitTime) {
        this.position = position;
        this.estimatedWaitTime = estimatedWaitTime;
    }

    @Override
    public String toString() {
        return gson.toJson(this);
    }
}
