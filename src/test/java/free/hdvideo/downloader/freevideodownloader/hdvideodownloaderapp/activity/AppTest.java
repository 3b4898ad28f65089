/*
 * Base class for the Robolectric screen tests. Its helpers run posted main-thread work, start the
 * activity an explicit intent names, pop the next started intent and read views. They also build
 * native ad objects and bind them into a screen's cv_native_ad card.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import static org.robolectric.Shadows.shadowOf;

import a4.d2_2;
import a4.g0_2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;

import java.io.File;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import z2.c_2;

@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    final File storage = Environment.getExternalStorageDirectory();
    final File avd = new File(storage, "AVD");

    /**
     * Runs what is queued on the main looper, such as a toast posted from a worker thread.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The intent must name its component; setup takes the activity through create, start and
     * resume.
     */
    static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Pops the intent, so each call sees a later start; it returns null if none is left.
     */
    static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    static int shown(View view, int id) {
        return view.findViewById(id).getVisibility();
    }

    /**
     * c_2.served is set before the screen is built, and idle runs the queued work before the card
     * is returned.
     */
    static View card(Class<? extends Activity> screen, d2_2 ad) {
        c_2.served = ad;
        View card = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.cv_native_ad);
        idle();
        return card;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** An ad with the required texts and an image; full adds every optional asset and video. */
    static d2_2 ad(boolean full) {
        d2_2 ad = new d2_2();
        ad.headline = "Headline";
        ad.body = "Body";
        ad.callToAction = "Install";
        ad.b.add(new g0_2(new ColorDrawable(0xFF2E7D32)));
        if (full) {
            ad.c = new g0_2(new ColorDrawable(0xFF6A1B9A));
            ad.price = "Free";
            ad.store = "Store";
            ad.starRating = 4.5;
            ad.advertiser = "Maker";
            ad.videoController.hasVideo = true;
        }
        return ad;
    }
}
