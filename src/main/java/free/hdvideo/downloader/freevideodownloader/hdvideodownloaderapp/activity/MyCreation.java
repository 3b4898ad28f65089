/*
 * Shows the files in the AVD folder on external storage as a two-column grid, with a native ad
 * slot and an empty-state layout. onCreate wires the views, the back and download links, the item
 * listener and the ad load. onResume scans the folder again each time and rebuilds filePaths and
 * the adapter from it. CreationAdapter calls onDeleteItem, which confirms with a dialog, deletes
 * the file, and removes its path from the list shared with the adapter. When the list is empty,
 * the grid is swapped for noFoundLayout.
 */
package free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.activity;

import a4.d2_2;
import a4.e8;
import a4.g0_2;
import a4.k2_2;
import a4.rv1;
import a4.s_2;
import a4.wu1;
import a4.zv1;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b1.y_2;

import b3.c_2;
import b3.j_2;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import free.hdvideo.downloader.freevideodownloader.hdvideodownloaderapp.R;

import helper.CreationAdapter;
import helper.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;

import v3.e_2;

import z2.d_2;
import z2.k_2;

public class MyCreation extends AppCompatActivity implements CreationAdapter.OnDeleteListener {
    public ImageView backButton;

    /**
     * Absolute paths of the listed files. The same list object is handed to CreationAdapter, so
     * removals here appear after notifyDataSetChanged. It stays null until onResume finds at least
     * one file.
     */
    public ArrayList<String> filePaths;

    /**
     * Rebuilt on every resume that finds files; onDeleteItem refreshes it after a removal.
     */
    public CreationAdapter adapter;
    /**
     * Empty-state view, shown in place of recyclerView whenever there are no files to list.
     */
    public LinearLayout noFoundLayout;
    public RecyclerView recyclerView;
    public TextView downloadHereView;

    /**
     * Static bridge that lets the anonymous load callback in loadNativeAd reach
     * populateNativeAdView on the given activity.
     */
    public static void populateActivityNativeAd(MyCreation creation, j_2 nativeAd, UnifiedNativeAdView adView) {
        creation.populateNativeAdView(nativeAd, adView);
    }

    /**
     * Fills adView from nativeAd: choose the media view or the first image, register the asset
     * views, set the text, then toggle the optional assets. Unlike LauncherActivity, a missing
     * rating uses INVISIBLE, and the advertiser view is shown whenever its text is present.
     */
    public final void populateNativeAdView(j_2 nativeAd, UnifiedNativeAdView adView) {

        k_2 vc = nativeAd.h();
        vc.a(new k_2.a_2() {
            @Override
            public void a() {
            }
        });

        MediaView mediaView = adView.findViewById(R.id.ad_media);
        ImageView mainImageView = adView.findViewById(R.id.ad_image);

        // When vc.a() is false, get(0) reads the ad's image list, which must hold at least one
        // entry.
        if (vc.a()) {
            adView.setMediaView(mediaView);
            mainImageView.setVisibility(View.GONE);
        } else {
            adView.setImageView(mainImageView);
            mediaView.setVisibility(View.GONE);
            mainImageView.setImageDrawable(((g0_2) ((d2_2) nativeAd).b.get(0)).b);
        }

        // Registration must come before the getHeadlineView and similar calls below, since those
        // return the views stored here.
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
        // With no icon, the view is GONE; otherwise the icon's drawable is set and the view is
        // made visible.
        if (icon.c == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((d2_2) nativeAd).c.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        // Missing price, store, rating or advertiser values use INVISIBLE, so each view keeps its
        // space in the small ad layout.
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

        if (nativeAd.f() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.f().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        // The advertiser view is shown with its text when the value is non-null, and kept in place
        // but invisible otherwise.
        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attaches the ad only after every asset view has been registered and filled.
        adView.setNativeAd(nativeAd);
    }

    @Override
    public void onDeleteItem(final int position) {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setMessage("Are you sure you want delete this?");
        alert.setPositiveButton("YES", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The index captured when the dialog opened is read when YES is tapped, so it has
                // to still match the same entry in filePaths.
                File file = new File(filePaths.get(position));

                // A file that is already gone from disk is skipped, but its entry is still removed
                // from the list; one that cannot be deleted stays listed.
                if (file.exists() && !file.delete()) {
                    return;
                }

                // Because position is an int, remove(int) drops the entry at that index rather
                // than searching for an equal element. A full notifyDataSetChanged then redraws
                // the grid.
                filePaths.remove(position);
                adapter.notifyDataSetChanged();
                // Removing the last entry switches to the empty state, for example when deleting
                // the only file leaves a size of 0.
                if (filePaths.size() == 0) {
                    noFoundLayout.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);

                }
            }
        });

        alert.setNegativeButton("NO", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // NO only closes the dialog; the file and the list are left as they were.
                dialog.cancel();
            }

        });
        AlertDialog alertDialog = alert.create();
        alertDialog.show();


    }
    /**
     * Same sequence as LauncherActivity.loadNativeAd, but it inflates ad_unit_admob_small for each
     * loaded ad and replaces the container's contents with it.
     */
    public void loadNativeAd(final LinearLayout container) {

        String adUnitId = getString(R.string.admob_native_advance);

        y_2.a(this, "context cannot be null");
        zv1 builder = rv1.i.b.a(this, adUnitId, new e8());

        try {
            builder.a(new k2_2(new j_2.b_2() {
                @Override
                public void a(j_2 unifiedNativeAd) {
                    UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater()
                            .inflate(R.layout.ad_unit_admob_small, null);
                    populateActivityNativeAd(MyCreation.this, unifiedNativeAd, adView);
                    container.removeAllViews();
                    container.addView(adView);

                }
            }));
        } catch (RemoteException e) {
            e_2.d("Failed to add google native ad listener", e);
        }


        z2.l_2 videoOptions
                = new z2.l_2.a_2()
                .a();

        c_2.a_2 adOptionsBuilder = new c_2.a_2();
        adOptionsBuilder.e = videoOptions;
        c_2 adOptions = adOptionsBuilder.a();
        try {
            builder.a(new s_2(adOptions));

        } catch (RemoteException e) {
            e_2.d("Failed to specify native ad options", e);
        }
        // a(int) hides cv_native_ad and logs the error code; d() shows the card.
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
        // Starts the load with a request built from default options; the callbacks above handle
        // the result.
        adLoader.a(new d_2.a_2().a());



    }


    @Override
    public void onBackPressed() {
        // Closes this screen directly instead of using the default back handling.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_creation);
        // The layout is already set at this point, so the ad container and cv_native_ad can be
        // found even though the other views are looked up after this call.
        loadNativeAd(findViewById(R.id.native_ad_container));
        backButton = (ImageView) findViewById(R.id.iv_back);
        downloadHereView = (TextView) findViewById(R.id.tv_downloadhere);
        noFoundLayout = (LinearLayout) findViewById(R.id.ll_nofound);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyCreation.this.finish();
            }
        });
        this.downloadHereView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the start screen and closes this one, so going back from there does not
                // return here.
                startActivity(new Intent(MyCreation.this, LauncherActivity.class));
                finish();
            }});
        this.recyclerView = (RecyclerView) findViewById(R.id.listDownload);
        // Two items per row.
        this.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Touch events on the grid are turned into item clicks and passed to ItemClickListener,
        // which holds this activity.
        this.recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, this.recyclerView, new ItemClickListener(this)));
    }

    /**
     * Returns true without adding any items to the menu.
     */
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    public boolean onNavigateUp() {
        // onBackPressed finishes the activity before the call to super.onNavigateUp.
        onBackPressed();
        return super.onNavigateUp();
    }

    /**
     * Reports every selection as handled without acting on it.
     */
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        return true;
    }

    /**
     * Rebuilds the list on every resume so files added while away show up.
     */
    public void onResume() {
        super.onResume();
        // The folder is AVD directly under the external storage root, created when it is missing.
        // If mkdirs fails, isDirectory is false and the views keep whatever state they had.
        String value = String.valueOf(Environment.getExternalStorageDirectory());
        File file = new File(value + "/AVD");
        if (!file.exists()) {
            file.mkdirs();
        }
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            // listFiles returns null on an I/O error. In that case, as with an empty folder, the
            // empty state is shown and filePaths and the adapter from an earlier resume are left
            // untouched.
            if (listFiles == null || listFiles.length == 0) {
                this.noFoundLayout.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.GONE);
                return;
            }
            this.noFoundLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
            // Starts a new list on each scan; for example, three files give three paths in the
            // order listFiles returns them, which is not guaranteed to be sorted.
            this.filePaths = new ArrayList<>();
            for (File absolutePath : listFiles) {
                this.filePaths.add(absolutePath.getAbsolutePath());
            }
            // A new adapter over the new list replaces the one from the previous resume.
            this.adapter = new CreationAdapter(this, this.filePaths, this);
            this.recyclerView.setAdapter(this.adapter);
            if (this.filePaths.size() == 0) {
                this.noFoundLayout.setVisibility(View.VISIBLE);
                this.recyclerView.setVisibility(View.GONE);
                return;
            }
            this.noFoundLayout.setVisibility(View.GONE);
            this.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
