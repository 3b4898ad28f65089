/*
 * Runs the app's start screen. Each of four icons opens its own screen and then offers the ad held
 * in interstitialAd, and a native ad slot is filled when the screen is created. onCreate sets the
 * layout and calls loadNativeAd. When an ad arrives, loadNativeAd inflates an ad layout and passes
 * it through populateActivityNativeAd to populateNativeAdView, then places it in the container.
 * onResume builds a new interstitialAd every time, so onClick shows the one prepared at the latest
 * resume.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import a4.d2_2;
import a4.e8;
import a4.g0_2;
import a4.k2_2;
import a4.rv1;
import a4.wu1;
import a4.zv1;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import b1.y_2;

import b3.c_2;
import b3.j_2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;
import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.statussaver.ui.main.MainActivityWSaver;

import helper.InterstitialListener;

import v3.e_2;

import z2.d_2;
import z2.i_2;
import z2.k_2;

public class LauncherActivity extends AppCompatActivity {
    /**
     * Replaced by a new instance on every onResume; showInterstitialAd checks it for null before
     * using it.
     */
    public i_2 interstitialAd;

    /**
     * Shows the ad only when interstitialAd exists and its a() check returns true; otherwise
     * nothing happens, and the screen that was just started opens without an ad.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }

    }

    /**
     * Static bridge that lets the anonymous load callback in loadNativeAd call
     * populateNativeAdView on the given activity.
     */
    public static void populateActivityNativeAd(LauncherActivity launcherActivity, j_2 nativeAd, UnifiedNativeAdView adView) {
        launcherActivity.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Binds nativeAd into adView in a fixed order: choose the media view or the static image,
     * register every asset view, fill the text fields, show or hide the optional assets by null
     * checks, and finally attach the ad.
     */
    public final void populateNativeAdView(j_2 nativeAd, UnifiedNativeAdView adView) {

        k_2 vc = nativeAd.h();
        // Registers a callback with an empty body on the object returned by nativeAd.h().
        vc.a(new k_2.a_2() {
            @Override
            public void a() {
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When vc.a() is true, the media view is used and the image is hidden. Otherwise the first
        // entry of the ad's image list is shown, and get(0) needs that list to be non-empty.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((g0_2) ((d2_2) nativeAd).b.get(0)).b);
        }

        // These setters must run before the getters below, because each getter returns the view
        // stored here.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        d2_2 icon = (d2_2) nativeAd;
        // With no icon, the view is GONE and takes no space; otherwise the icon's drawable is set
        // and the view is made visible.
        if (icon.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((d2_2) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // A missing price or store uses INVISIBLE rather than GONE, so the view keeps its place in
        // the layout.
        if (nativeAd.e() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.e());
        }

        if (nativeAd.g() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.g());
        }

        // A missing rating hides the stars with GONE here, while MyCreation uses INVISIBLE for the
        // same case.
        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser text is filled when present, but the next line hides the view in every
        // case, so it never appears on this screen.
        if (nativeAd.a() != null) {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
        }

        adView.getAdvertiserView().setVisibility(View.GONE);

        // Called last, after every asset view is registered and filled.
        adView.setNativeAd(nativeAd);

    }
    @Override
    public void onResume() {
        super.onResume();
        // A fresh object on each resume: the ad unit from admob_inter is set, then a request built
        // from default options is passed in, and then an InterstitialListener bound to this
        // activity is attached.
        interstitialAd = new i_2(this);
        interstitialAd.a(getResources().getString(R.string.admob_inter));
        interstitialAd.a.a(new d_2.a_2().a().a);
        interstitialAd.a(new InterstitialListener(this));
    }

    public void loadNativeAd(final LinearLayout container) {

        String adUnitId = getString(R.string.admob_native_advance);

        y_2.a(this, "context cannot be null");
        // The builder collects the content callback, the options and the listener below, and
        // builder.i0() is then wrapped into the loader.
        zv1 builder = rv1.i.b.a(this, adUnitId, new e8());

        try {
            // Each loaded ad gets a new ad_unit_admob_med view. removeAllViews runs before
            // addView, so the container only ever holds the newest ad.
            builder.a(new k2_2(new j_2.b_2() {
                @Override
                public void a(j_2 unifiedNativeAd) {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unit_admob_med, null);
                    populateActivityNativeAd(LauncherActivity.this, unifiedNativeAd, adView);
                    container.removeAllViews();
                    container.addView(adView);

                }
            }));
        } catch (RemoteException e) {
            // A failed registration is only logged, and the loader is still built afterwards.
            e_2.d("Failed to add google native ad listener", e);
        }


        // Default video options, wrapped into the ad options passed to the builder.
        z2.l_2 videoOptions
                = new z2.l_2.a_2()
                .a();

        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();
        try {
            builder.a(new a4.s_2(adOptions));

        } catch (RemoteException e) {
            e_2.d("Failed to specify native ad options", e);
        }
        // a(int) hides the card cv_native_ad and logs the error code; d() makes the card visible
        // again.
        z2.b_2 adListener = new z2.b_2() {
            @Override
            public void a(int i) {
                ((CardView) findViewById(R.id.cv_native_ad)).setVisibility(View.GONE);
                Log.i("dsityadmobnative", "onAdFailedToLoad: " + i);


            }

            @Override
            public void d() {
                ((CardView) findViewById(R.id.cv_native_ad)).setVisibility(View.VISIBLE);

            }
        };
        try {
            builder.a(new wu1(adListener));
        } catch (RemoteException e) {
            e_2.d("Failed to set AdListener.", e);
        }

        z2.c_2 adLoader;
        try {
            adLoader = new z2.c_2(this, builder.i0());
        } catch (RemoteException e) {
            e_2.c("Failed to build AdLoader.", e);
            adLoader = null;
        }
        // Sends a request built from default options; results come back through the callbacks
        // registered above.
        adLoader.a(new d_2.a_2().a());
        


    }

    /**
     * Each of the four icons starts its activity before showInterstitialAd is called; a tap on any
     * other view id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fb:
                startActivity(new Intent(this, FacebookDownloadActivity.class));
                showInterstitialAd();
                break;

            case R.id.iv_insta:
                startActivity(new Intent(this, InstaDownloadActivity.class));
                showInterstitialAd();
                break;

            case R.id.iv_twi:
                startActivity(new Intent(this, TwitterDownloadActivity.class));
                showInterstitialAd();
                break;

            case R.id.iv_whats:
                startActivity(new Intent(this, MainActivityWSaver.class));
                showInterstitialAd();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before loadNativeAd so that native_ad_container and
        // cv_native_ad can be found.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launcher);

        loadNativeAd(findViewById(R.id.native_ad_container));

    }

}
