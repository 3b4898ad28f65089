/*
 * Saves what a pasted link points to into the AVD folder of external storage. onClick runs
 * download on a new thread and reports the result back on the main thread as a toast. download
 * fetches the link; for an HTML answer it fetches the page's first og:video address in its place.
 * saveToAvd does the writing, and the status screen calls it too.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The download screen of the Facebook, Instagram and Twitter buttons; each subclass only gives its
 * title. A link that gives an HTML page is a post, and the video its og:video tag names is saved.
 */
public class DownloadActivity extends AppCompatActivity {
    private static final Pattern OG_VIDEO =
            Pattern.compile("property=[\"']og:video[\"'][^>]*?content=[\"']([^\"']+)");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_download:
                final String link = ((EditText) findViewById(R.id.et_link)).getText().toString().trim();
                if (link.isEmpty()) {
                    Toast.makeText(this, "Paste a link first", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Android does not allow network calls on the main thread, and toasts belong on
                // that thread, hence the worker thread and runOnUiThread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final String message = download(link) ? "Downloaded" : "Download failed";
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(DownloadActivity.this, message, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }).start();
                break;

            case R.id.btn_mycreation:
                startActivity(new Intent(this, MyCreation.class));
                break;
        }
    }

    /** Runs off the main thread; the file keeps the last part of its address as its name. */
    private static boolean download(String link) {
        try {
            URLConnection connection = new URL(link).openConnection();
            // A missing header gives null, which String.valueOf turns into "null", so such an
            // answer is saved unchanged.
            if (String.valueOf(connection.getContentType()).startsWith("text/html")) {
                Matcher matcher;
                try (InputStream in = connection.getInputStream()) {
                    matcher = OG_VIDEO.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                }
                if (!matcher.find()) {
                    return false;
                }
                // For example, ?a=1&amp;b=2 becomes ?a=1&b=2.
                link = matcher.group(1).replace("&amp;", "&");
                connection = new URL(link).openConnection();
            }
            // getPath drops the query, so the file is named clip.mp4. The stream is opened before
            // saveToAvd runs, so an error status fails before the folder is made.
            saveToAvd(connection.getInputStream(), new File(new URL(link).getPath()).getName());
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Saves in, and closes it, into the AVD folder (made if missing) under name. */
    public static void saveToAvd(InputStream in, String name) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "AVD");
        folder.mkdirs();
        // The stream is closed even if copying fails, and an existing file of the same name is
        // overwritten.
        try (InputStream input = in) {
            Files.copy(input, new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
