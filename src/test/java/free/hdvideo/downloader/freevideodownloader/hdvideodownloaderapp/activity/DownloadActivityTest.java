/*
 * Drives the iv_fb download screen from the launcher against a real HTTP server on loopback and
 * waits for its toast. It then checks the bytes saved in AVD and the MyCreation grid.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DownloadActivityTest extends AppTest {
    private static final byte[] VIDEO = {0, 1, 2, 3, 4, 5};
    private HttpServer server;
    private String base;
    private Activity screen;

    /** On loopback: /v/NAME is a video, /post a page whose og:video names one, the rest 404. */
    @Before
    public void startServer() throws Exception {
        // Port 0 takes a free port. base is read from the bound address and set before any
        // request, which the handler needs to build its page.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String uri = exchange.getRequestURI().toString();
            boolean page = uri.equals("/post");
            // The page's og:video keeps & escaped as &amp;.
            byte[] body = page ? ("<meta property=\"og:video\" content=\"" + base + "/v/clip.mp4?a=1&amp;b=2\">").getBytes() : VIDEO;
            exchange.getResponseHeaders().set("Content-Type", page ? "text/html" : "video/mp4");
            // && binds before ||, so the status is 200 for /post or for a /v/ path without amp;,
            // and 404 otherwise. A 404 still sends VIDEO, so only the status makes /gone.mp4 fail.
            // A download that kept &amp; in its address would fail the same way.
            exchange.sendResponseHeaders(page || uri.startsWith("/v/") && !uri.contains("amp;") ? 200 : 404, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    /** Opens the Facebook screen from the launcher, pastes link and taps Download: the message it gives. */
    private String download(String link) throws Exception {
        // Cleared so the loop below waits for this download's toast.
        ShadowToast.reset();
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        launcher.findViewById(R.id.iv_fb).performClick();
        screen = start(next(launcher));
        assertEquals("Facebook", screen.getTitle().toString());
        ((EditText) screen.findViewById(R.id.et_link)).setText(link);
        screen.findViewById(R.id.btn_download).performClick();
        // Polls up to 200 × 25 ms = 5 s, idling each time so the toast posted by runOnUiThread can
        // run; with no toast it returns null.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void linkAndPostVideoAreSavedUnderTheirNamesAndListedInMyCreation() throws Exception {
        // The saved name comes from the video address /v/clip.mp4?a=1&b=2, not from /post.
        assertEquals("Downloaded", download(base + "/post"));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(avd, "clip.mp4").toPath()));
        assertEquals("Downloaded", download(base + "/v/movie.mp4"));
        assertArrayEquals(VIDEO, Files.readAllBytes(new File(avd, "movie.mp4").toPath()));

        screen.findViewById(R.id.btn_mycreation).performClick();
        Activity creation = start(next(screen));
        idle();
        assertEquals(MyCreation.class, creation.getClass());
        assertEquals(2, ((RecyclerView) creation.findViewById(R.id.listDownload)).getChildCount());
    }

    @Test
    public void emptyLinkIsRefusedAndAFailedDownloadSaysSo() throws Exception {
        // " " trims to empty, so no thread starts and AVD is never made.
        assertEquals("Paste a link first", download(" "));
        assertFalse(avd.exists());
        assertEquals("Download failed", download(base + "/gone.mp4"));
        assertFalse(new File(avd, "gone.mp4").exists());
    }
}
