/*
 * Lets subclasses turn themselves into a JSONObject by passing this object and its runtime class
 * to SensorsJsonSerializer.
 */
package unnamed;

import org.json.JSONObject;

public class JsonModel {

    public JSONObject toJson() {
        return SensorsJsonSerializer.toJsonObject(this, this.getClass());
    }
}
