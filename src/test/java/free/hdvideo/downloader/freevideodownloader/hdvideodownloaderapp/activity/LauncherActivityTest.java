/*
 * Checks that the manifest's launcher entry opens the launcher screen and hides the ad card when
 * there is no ad. It also checks that a served ad binds its assets and hides the missing ones.
 * Finally, the four buttons must open their screens, and an interstitial shows only once one has
 * loaded.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;
import static org.junit.Assert.*;

import a4.d2_2;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;
import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.statussaver.ui.main.MainActivityWSaver;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import z2.i_2;

public class LauncherActivityTest extends AppTest {

    /** The README's start: the manifest's MAIN/LAUNCHER activity, started as Android starts it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void startsFromTheLauncherEntryAndHidesTheCardWithNoAd() throws Exception {
        // setPackage limits the lookup to this app; resolveActivity returns the activity the
        // manifest marks MAIN and LAUNCHER.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(main, 0);
        // setClassName makes the intent explicit, as start requires.
        Activity activity = start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        idle();
        assertEquals(LauncherActivity.class, activity.getClass());
        assertEquals(GONE, activity.findViewById(R.id.cv_native_ad).getVisibility());
        View screen = activity.getWindow().getDecorView();
        // Native graphics mode lets the decor view draw real pixels. The picture is written to
        // target/launcher.png, so that directory must exist.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/launcher.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void servedAdIsBoundAndMissingAssetsAreHidden() {
        d2_2 full = ad(true);
        View card = card(LauncherActivity.class, full);
        assertEquals(VISIBLE, card.getVisibility());
        assertEquals("Headline", text(card, R.id.ad_headline));
        assertEquals("Body", text(card, R.id.ad_body));
        assertEquals("Install", text(card, R.id.ad_call_to_action));
        // assertSame checks that the icon view holds the very drawable of full.c.
        assertSame(full.c.b, ((ImageView) card.findViewById(R.id.ad_app_icon)).getDrawable());
        assertEquals("Free", text(card, R.id.ad_price));
        assertEquals("Store", text(card, R.id.ad_store));
        // The double 4.5 reaches the RatingBar as 4.5f.
        assertEquals(4.5f, ((RatingBar) card.findViewById(R.id.ad_stars)).getRating(), 0f);
        // The launcher card hides the advertiser even when one is given, while MyCreation's card
        // shows it.
        assertEquals(GONE, shown(card, R.id.ad_advertiser));
        // With video, ad_media shows and ad_image is gone. Without video it is the reverse, and
        // ad_image holds the first image.
        assertEquals(VISIBLE, shown(card, R.id.ad_media));
        assertEquals(GONE, shown(card, R.id.ad_image));

        d2_2 bare = ad(false);
        card = card(LauncherActivity.class, bare);
        assertEquals(GONE, shown(card, R.id.ad_app_icon));
        // Price and store turn INVISIBLE and keep their space, while a missing icon or rating is
        // GONE.
        assertEquals(INVISIBLE, shown(card, R.id.ad_price));
        assertEquals(INVISIBLE, shown(card, R.id.ad_store));
        assertEquals(GONE, shown(card, R.id.ad_stars));
        assertEquals(GONE, shown(card, R.id.ad_media));
        assertSame(bare.b.get(0).b, ((ImageView) card.findViewById(R.id.ad_image)).getDrawable());
    }

    @Test
    public void buttonsOpenTheirScreensAndShowOnlyALoadedInterstitial() {
        ActivityController<LauncherActivity> controller = Robolectric.buildActivity(LauncherActivity.class).setup();
        LauncherActivity activity = controller.get();
        idle();
        // The arrays run in parallel: buttons[i] must open screens[i]. next pops each intent, so
        // each check sees the intent from its own click.
        int[] buttons = {R.id.iv_fb, R.id.iv_insta, R.id.iv_twi, R.id.iv_whats};
        Class<?>[] screens = {FacebookDownloadActivity.class, InstaDownloadActivity.class,
                TwitterDownloadActivity.class, MainActivityWSaver.class};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), next(activity).getComponent().getClassName());
        }
        // None of the taps set the interstitial's shown flag.
        assertFalse(activity.interstitialAd.a.shown);

        // With i_2.fill set, pause and resume must put a new object in activity.interstitialAd,
        // and a button tap then marks that new one shown.
        i_2 old = activity.interstitialAd;
        i_2.fill = true;
        controller.pause().resume();
        idle();
        assertNotSame(old, activity.interstitialAd);
        activity.findViewById(R.id.iv_whats).performClick();
        assertTrue(activity.interstitialAd.a.shown);
    }
}
