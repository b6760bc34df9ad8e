/*
 * Fills two of PopEventData's fields, serializes them with toJson, and checks that the JSON holds
 * exactly those two under their property names, pop_id and action, with nothing for unset fields
 * such as pop_title.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A Sensors event bean becomes its properties: annotated fields that are set, under their annotated names. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SensorsJsonSerializerTest {

    @Test
    public void popEventCarriesOnlyItsSetFieldsUnderTheirPropertyNames() {
        PopEventData data = new PopEventData();
        data.popId = "42";
        data.action = "close";

        JSONObject json = data.toJson();

        assertEquals("42", json.optString("pop_id"));
        assertEquals("close", json.optString("action"));
        assertFalse(json.has("pop_title"));
        assertFalse(json.has("pop_button_element"));
        // Two keys in all: unset fields add no key at all, not even a null one.
        assertEquals(2, json.length());
    }
}
