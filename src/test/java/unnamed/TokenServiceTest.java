package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * Token through the registered AuthService (AuthServiceImpl -> TokenManager): a refresh starts the 60-s cooldown;
 * a server error answers failure; a granted request keeps its token. Availability through the registered
 * ExtendedCallback (SdkAppDelegate -> PrivacyConsentManager): its server address is hidden, the failed request
 * answers false.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenServiceTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    private static Boolean refresh(AuthService auth, LocalHttpServer server) throws Exception {
        final Boolean[] ok = {null};
        auth.refreshToken(server.url("/token"), (success, code, message, data) -> ok[0] = success);
        AccountTestSupport.await(() -> ok[0] != null);
        return ok[0];
    }

    @Test
    public void refreshStartsTheCooldownAndAServerErrorFails() throws Exception {
        AuthService auth = ComponentRegistry.getComponent(AuthService.class);
        try (LocalHttpServer server = new LocalHttpServer()) {
            server.reply(200, "{}".getBytes(StandardCharsets.UTF_8));
            assertEquals(Boolean.TRUE, refresh(auth, server));
            ShadowSystemClock.advanceBy(Duration.ofSeconds(10));
            assertEquals(50, auth.getRemainingTime());

            server.reply(500, "{}".getBytes(StandardCharsets.UTF_8));
            assertEquals(Boolean.FALSE, refresh(auth, server));
        }
    }

    /**
     * requestToken posts the data; a refusal keeps no token, a grant keeps the request's first argument (the url:
     * what TokenManager hands to cacheTokenAndNotify) and hands it to the billing's activateCode, whose answer it
     * ignores.
     */
    @Test
    public void aGrantedTokenRequestIsKeptAndARefusedOneIsNot() throws Exception {
        AuthService auth = ComponentRegistry.getComponent(AuthService.class);
        try (LocalHttpServer server = new LocalHttpServer()) {
            String url = server.url("/grant");
            final Boolean[] ok = {null};
            server.reply(403, "{}".getBytes(StandardCharsets.UTF_8));
            auth.requestToken(url, "{\"code\":\"c-1\"}", (success, code, message, data) -> ok[0] = success);
            AccountTestSupport.await(() -> ok[0] != null);
            assertEquals(Boolean.FALSE, ok[0]);
            assertFalse(auth.hasStoredToken());
            assertEquals("{\"code\":\"c-1\"}", new String(server.takeRequest(1).body, StandardCharsets.UTF_8));

            ok[0] = null;
            server.reply(200, "{}".getBytes(StandardCharsets.UTF_8));
            auth.requestToken(url, "{\"code\":\"c-1\"}", (success, code, message, data) -> ok[0] = success);
            AccountTestSupport.await(() -> ok[0] != null);
            assertEquals(Boolean.TRUE, ok[0]);
            assertEquals(url, auth.getStoredToken());
        }
    }

    @Test
    public void aFailedAvailabilityRequestAnswersUnavailable() throws Exception {
        final Boolean[] available = {null};
        ComponentRegistry.getComponent(ExtendedCallback.class).checkAvailability(value -> available[0] = value);
        AccountTestSupport.await(() -> available[0] != null);
        assertEquals(Boolean.FALSE, available[0]);
    }
}
