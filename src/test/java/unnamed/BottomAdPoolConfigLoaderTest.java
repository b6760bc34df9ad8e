/*
 * Checks that BottomAdPoolConfigLoader.loadConfig answers with exactly one onSuccess carrying null
 * and no onError. The lists are read right after loadConfig returns, so the callback has to run
 * during that call, on the test's thread.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BottomAdPoolConfigLoaderTest {

    @Test
    public void theHiddenBottomPoolConfigReachesTheCallbackAsNoConfig() {
        List<BottomAdPoolConfig> results = new ArrayList<>();
        List<String> errors = new ArrayList<>();
        new BottomAdPoolConfigLoader().loadConfig(new LoadCallback<BottomAdPoolConfig>() {
            @Override
            public void onSuccess(BottomAdPoolConfig data) {
                results.add(data);
            }

            @Override
            public void onError(String error) {
                errors.add(error);
            }
        });
        assertEquals(1, results.size());
        assertNull(results.get(0));
        assertEquals(0, errors.size());
    }
}
