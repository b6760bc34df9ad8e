package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Token through the registered AuthService: a refresh starts the 60-s cooldown; a server error answers failure. */
@RunWith(RobolectricTestRunner.class)
public class TokenServiceTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.resetSingletons();
        AccountTestSupport.sdkFirstStart();
    }

    private HttpServer server;
    private int status = 200;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Boolean refresh(AuthService auth) throws Exception {
        final Boolean[] ok = {null};
        auth.refreshToken("http://127.0.0.1:" + server.getAddress().getPort() + "/token",
                (success, code, message, data) -> ok[0] = success);
        AccountTestSupport.await(() -> ok[0] != null);
        return ok[0];
    }

    @Test
    public void refreshStartsTheCooldownAndAServerErrorFails() throws Exception {
        AuthService auth = ComponentRegistry.getComponent(AuthService.class);
        assertNotNull(auth);
        assertEquals(Boolean.TRUE, refresh(auth));
        long remaining = auth.getRemainingTime();
        assertTrue(remaining > 0 && remaining <= 60);

        status = 500;
        assertEquals(Boolean.FALSE, refresh(auth));
    }
}
