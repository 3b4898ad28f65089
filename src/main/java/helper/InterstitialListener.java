package helper;

import android.util.Log;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity.LauncherActivity;

/**
 * The launcher's interstitial listener: a failed load is logged as the native ad's listener does.
 */
public class InterstitialListener extends z2.b_2 {

    public final LauncherActivity launcher;

    public InterstitialListener(LauncherActivity launcher) {
        this.launcher = launcher;
    }

    @Override
    public void a(int i) {
        Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);
    }
}
