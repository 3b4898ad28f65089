/*
 * Tests MyCreation against files written straight into AVD. The grid reloads on resume and is
 * replaced by ll_nofound when empty, and deletion goes through a yes/no dialog. Back and
 * tv_downloadhere both close the screen, and its smaller ad card keeps room for missing assets.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class MyCreationTest extends AppTest {

    /**
     * Creates AVD even when no names are given, writes each file with its own name as content,
     * then starts a fresh MyCreation.
     */
    private MyCreation withFiles(String... names) throws IOException {
        avd.mkdirs();
        for (String name : names) {
            Files.write(new File(avd, name).toPath(), name.getBytes());
        }
        return Robolectric.buildActivity(MyCreation.class).setup().get();
    }

    /** Taps the first cell's delete control through the grid, past its touch listener, then answers. */
    private static void delete(RecyclerView grid, int answer) {
        View button = grid.getChildAt(0).findViewById(R.id.btn_delete);
        Rect area = new Rect();
        button.getDrawingRect(area);
        // Turns the button's own rect, which starts at 0,0, into grid coordinates so that the
        // centre of the events lands on the button.
        grid.offsetDescendantRectToMyCoords(button, area);
        // A DOWN and then an UP at one point make a tap; times and meta state are all 0.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, area.centerX(), area.centerY(), 0));
        }
        // Lets the dialog opened by the tap be shown before it is fetched.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(answer).performClick();
        idle();
    }

    @Test
    public void listsTheSavedFilesAgainOnResumeAndShowsNoFoundWithNone() throws IOException {
        ActivityController<MyCreation> controller = Robolectric.buildActivity(MyCreation.class).setup();
        MyCreation activity = controller.get();
        // With no saved files, the first start already shows ll_nofound.
        assertEquals(VISIBLE, activity.findViewById(R.id.ll_nofound).getVisibility());

        withFiles("a.mp4", "b.mp4");
        // Files written after the start appear only because the list is reloaded on resume.
        controller.pause().resume();
        idle();
        assertEquals(GONE, activity.findViewById(R.id.ll_nofound).getVisibility());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.listDownload)).getChildCount());
    }

    @Test
    public void deleteRemovesFileAndCellOnYesOnlyAndNoFoundFollowsTheLast() throws IOException {
        MyCreation activity = withFiles("a.mp4", "b.mp4");
        RecyclerView grid = activity.findViewById(R.id.listDownload);
        // Answering no keeps both the files and the cells.
        delete(grid, BUTTON_NEGATIVE);
        assertEquals(2, avd.list().length);
        assertEquals(2, grid.getChildCount());

        delete(grid, BUTTON_POSITIVE);
        assertEquals(1, grid.getChildCount());
        // The one cell left names the one file left, whichever of the two was deleted.
        assertEquals(Arrays.asList(text(grid.getChildAt(0), R.id.tv_name)), Arrays.asList(avd.list()));

        delete(grid, BUTTON_POSITIVE);
        assertEquals(0, avd.list().length);
        assertEquals(VISIBLE, activity.findViewById(R.id.ll_nofound).getVisibility());
        // After the last delete the grid itself is GONE, not just empty.
        assertEquals(GONE, grid.getVisibility());
    }

    @Test
    public void backClosesAndDownloadHereOpensTheLauncher() throws IOException {
        // With no names, an empty AVD is made before each fresh screen.
        MyCreation activity = withFiles();
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
        activity = withFiles();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        activity = withFiles();
        // Download here opens the launcher and also finishes MyCreation.
        activity.findViewById(R.id.tv_downloadhere).performClick();
        assertEquals(LauncherActivity.class.getName(), next(activity).getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void smallAdKeepsRoomForMissingRatingAndAdvertiserAndShowsAnAdvertiser() {
        View card = card(MyCreation.class, ad(false));
        // Unlike the launcher card, missing stars stay INVISIBLE here and keep their room.
        assertEquals(INVISIBLE, shown(card, R.id.ad_stars));
        assertEquals(INVISIBLE, shown(card, R.id.ad_advertiser));

        card = card(MyCreation.class, ad(true));
        // Here the advertiser is shown, while the launcher card hides it.
        assertEquals("Maker", text(card, R.id.ad_advertiser));
        assertEquals(VISIBLE, shown(card, R.id.ad_advertiser));
    }
}
