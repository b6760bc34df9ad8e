package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * The app update: the app's start gives the update plugin its activity tracker and parser; MainActivity runs the main
 * service's showUpdateDialog (JobRequest.create().post()), which checks, offers the update, downloads it with a progress
 * dialog and installs it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateJobTest {
    private HttpServer server;
    private final byte[] apk = new byte[20000];
    private boolean apkServed = true;
    private int offeredVersion = 99;
    private boolean skippable;
    private final AtomicInteger checks = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/check", exchange -> {
            checks.incrementAndGet();
            byte[] body = ("{\"versionCode\":" + offeredVersion + ",\"ignore\":" + skippable + ",\"versionName\":\"9.9\",\"updateContent\":\"fixes\",\"updateUrl\":\""
                    + url("/app.apk") + "\"}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.createContext("/app.apk", exchange -> {
            exchange.sendResponseHeaders(apkServed ? 200 : 500, apkServed ? apk.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                if (apkServed) out.write(apk);
            }
        });
        server.start();
        apk[0] = 'P';
        AdSdkConfig.getInstance().setUrl(url("/check"));
    }

    @After
    public void stopServer() {
        server.stop(0);
        // The app sets no check url: later starts of MainActivity must not ask this test's (stopped) server.
        AdSdkConfig.getInstance().setCheckEntity(null).setDaemonListener(null);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper until the condition holds; answers what the main looper threw, if anything. */
    private static RuntimeException await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (RuntimeException e) {
                return e;
            }
        }
        return null;
    }

    /** Asked where the app asks: MainActivity, launched from the manifest, runs the main service's showUpdateDialog. */
    private static void askMainServiceForUpdate() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(MainActivity.class, launch).setup();
    }

    private static AlertDialog offeredUpdate() throws InterruptedException {
        askMainServiceForUpdate();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog offer = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no update offered", offer);
        assertTrue(offer.isShowing());
        assertEquals("你有新版本需要更新", shadowOf(offer).getTitle().toString());
        assertEquals("9.9\n\n\nfixes", shadowOf(offer).getMessage().toString());
        return offer;
    }

    /** As the app runs: the code names no check url, so the check MainActivity's start posts fails and offers nothing. */
    @Test
    public void withoutACheckUrlTheStartsCheckFailsAndOffersNothing() throws Exception {
        List<String> told = new CopyOnWriteArrayList<>();
        AdSdkConfig.getInstance().setCheckEntity(null).setDaemonListener((DaemonListener) Proxy.newProxyInstance(
                DaemonListener.class.getClassLoader(), new Class<?>[]{DaemonListener.class}, (proxy, method, args) -> {
                    told.add(method.getName() + (args == null ? "" : ": " + args[0]));
                    return null;
                }));

        askMainServiceForUpdate();
        await(() -> told.size() == 2);

        assertEquals("[onStart, onFailure: java.lang.IllegalArgumentException: Do not set url in CheckEntity]", told.toString());
        assertEquals(0, checks.get());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newerVersionIsOfferedDownloadedWithProgressAndHandedToTheInstaller() throws Exception {
        AlertDialog offer = offeredUpdate();

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        RuntimeException install = await(() -> false);

        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertEquals(100, ((ProgressDialog) progress).getProgress());
        assertFalse("the progress dialog closes once the apk is ready", progress.isShowing());
        File downloaded = new File(offer.getContext().getExternalCacheDir(), "9.9");
        assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        // Not on Wi-Fi the update installs by itself: the installer's FileProvider authority is a hidden string ("").
        assertTrue(install instanceof IllegalArgumentException);
        assertTrue(install.getMessage().endsWith("authority " + offer.getContext().getPackageName()));
    }

    @Test
    public void failedDownloadOffersToDownloadAgain() throws Exception {
        apkServed = false;
        AlertDialog offer = offeredUpdate();

        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog() != offer);

        AlertDialog retry = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("是否重新下载？", shadowOf(retry).getMessage().toString());
        apkServed = true;
        retry.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertTrue("download again", ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void aVersionSkippedInTheOfferIsNotOfferedAgain() throws Exception {
        skippable = true;
        AlertDialog offer = offeredUpdate();

        offer.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        ShadowDialog.reset();
        askMainServiceForUpdate();
        await(() -> checks.get() == 2);
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertEquals(2, checks.get());
        assertNull("the skipped version is not offered again", ShadowDialog.getLatestDialog());
    }

    @Test
    public void onWifiTheUpdateDownloadsQuietlyAndThenAsksToInstall() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        askMainServiceForUpdate();
        await(() -> ShadowDialog.getLatestDialog() != null);

        AlertDialog install = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("安装包已就绪，是否安装？", shadowOf(install).getTitle().toString());
        assertEquals("neither an offer nor a progress dialog came first", 1, ShadowDialog.getShownDialogs().size());

        // Its install button (InstallDialogBase.startDownload) hands the apk to the installer, whose FileProvider
        // authority is a hidden string ("").
        install.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        IllegalArgumentException installing = assertThrows(IllegalArgumentException.class,
                () -> shadowOf(Looper.getMainLooper()).idle());
        assertTrue(installing.getMessage().endsWith("authority " + install.getContext().getPackageName()));
        assertFalse(install.isShowing());
    }

    @Test
    public void daemonChecksAgainAfterItsIntervalWhenNoUpdateIsFound() throws Exception {
        offeredVersion = 0;
        JobRequest.create().submit(30);
        await(() -> checks.get() == 1 && ShadowDialog.getLatestDialog() == null);
        await(() -> false);
        assertEquals(1, checks.get());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        await(() -> checks.get() == 2);

        assertEquals(2, checks.get());
        assertNull("an old version is not offered", ShadowDialog.getLatestDialog());
    }
}
