/*
 * Walks the status screen from having no .Statuses folder, through two listed files, to a tap that
 * copies exactly one of them into AVD.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import android.widget.ListView;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;
import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.statussaver.ui.main.MainActivityWSaver;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MainActivityWSaverTest extends AppTest {

    @Test
    public void saysWhenThereAreNoStatusesListsThemAndATapCopiesThatOneIntoAvd() throws Exception {
        // The folder does not exist yet, so listFiles gives null and the empty view shows.
        MainActivityWSaver none = Robolectric.buildActivity(MainActivityWSaver.class).setup().get();
        assertEquals(VISIBLE, none.findViewById(R.id.tv_nostatus).getVisibility());

        File statuses = new File(storage, "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        Files.write(new File(statuses, "one.jpg").toPath(), new byte[] {1});
        Files.write(new File(statuses, "two.mp4").toPath(), new byte[] {2, 2});
        // A new screen is built because the list is read only in onCreate.
        MainActivityWSaver activity = Robolectric.buildActivity(MainActivityWSaver.class).setup().get();
        ListView list = activity.findViewById(R.id.list_status);
        assertEquals(2, list.getCount());
        assertEquals(GONE, activity.findViewById(R.id.tv_nostatus).getVisibility());

        // The name is taken from the list rather than assumed, since the order listFiles returns
        // is not fixed.
        String second = (String) list.getItemAtPosition(1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        // AVD holding only this name also shows that the other file was not copied.
        assertArrayEquals(new String[] {second}, avd.list());
        assertArrayEquals(Files.readAllBytes(new File(statuses, second).toPath()),
                Files.readAllBytes(new File(avd, second).toPath()));
        assertEquals("Saved to AVD", ShadowToast.getTextOfLatestToast());
    }
}
