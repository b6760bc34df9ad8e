package unnamed;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The framework's user config (AdConfigManager.loadConfig): the server's answer handed to its waiting callbacks. */
@RunWith(RobolectricTestRunner.class)
public class AdConfigManagerTest {

    /** An answer without its (hidden-named) data field parses to no config: the waiting callback hears a failure. */
    @Test
    @SuppressWarnings("unchecked")
    public void anAnswerWithoutItsDataFailsTheWaitingCallback() throws Exception {
        AdConfigManager.reset();
        AdConfigManager manager = AdConfigManager.getInstance();
        List<String> answers = new ArrayList<>();
        Field callbacks = AdConfigManager.class.getDeclaredField("callbacks");
        callbacks.setAccessible(true);
        ((List<ConfigCallback>) callbacks.get(manager)).add(new ConfigCallback() {
            @Override public void onSuccess(UserInfo config) { answers.add("success"); }
            @Override public void onFailure(String errorMsg) { answers.add("failure"); }
        });
        Method handle = AdConfigManager.class.getDeclaredMethod("handleConfigResponse", JSONObject.class);
        handle.setAccessible(true);

        handle.invoke(manager, new JSONObject());

        assertEquals(List.of("failure"), answers);
    }
}
