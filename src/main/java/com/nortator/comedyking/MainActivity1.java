/*
 * Hosts a tabbed screen. onCreate sets the activity_main1 layout, starts a banner ad in adView2
 * and shows the home tab, then attaches the bottom bar listener so that each tap swaps the
 * matching fragment into R.id.mainFrame through setFragment. The four fragment instances are
 * created with the activity and reused on every switch. Back finishes this screen and opens
 * DashBoard, and onDestroy releases the ad view.
 */
package com.nortator.comedyking;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Four tab fragments swapped in R.id.mainFrame by the bottom bar, plus one banner ad.
 */
public class MainActivity1 extends AppCompatActivity {
    private BottomNavigationView bottomNavigationView;
    /**
     * Each tab fragment is built once and reused on every switch, so its fields outlive the views
     * that replace discards.
     */
    private HomeFragment1 homeFragment = new HomeFragment1();
    /**
     * Package-private, unlike the other tab fields, but used the same way by the listener.
     */
    ProfileFragment1  profileFragment = new ProfileFragment1();
    private SearchFragmnet1 searchFragment = new SearchFragmnet1();
    private PlayListVideoFragment1 playlistFragment = new PlayListVideoFragment1();


    /**
     * Built in adsBanner with default settings and kept after the load is sent.
     */
    AdRequest adRequest;
    /**
     * Bound in onCreate before adsBanner runs, and destroyed in onDestroy.
     */
    AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById below, since those views live in this layout.
        setContentView(R.layout.activity_main1);
        // Needed before adsBanner(), which loads an ad into this view at once.
        adView = findViewById(R.id.adView2);
        adsBanner();



        bottomNavigationView = findViewById(R.id.bottomMenu);


        // Home is shown before the listener exists, so setSelectedItemId below does not run the
        // switch again.
        setFragment(homeFragment);
        bottomNavigationView.setSelectedItemId(R.id.itmeHome);
        // Every branch returns true, which tells the bar to mark the tapped item as selected.
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            // Re-tapping the current tab leaves the shown fragment in place.
            if (item.isChecked()) return true;
            // Perform action on click
            switch (item.getItemId()) {



                case R.id.Search:
                    // Each case hands over the stored instance, never a new one, so a tab keeps
                    // its fragment-level state between visits.
                    setFragment(searchFragment);
                    return true;
                case R.id.itmeHome:
                    setFragment(homeFragment);
                    return true;
                case R.id.itmePlaylist:
                    setFragment(playlistFragment);
                    return true;
                case R.id.profile:
                    setFragment(profileFragment);
                    return true;

                // Unknown ids fall back to Home.
                default:
                    setFragment(homeFragment);
                    return true;
            }
        });
    }

    /**
     * No back stack entry, so Back leaves the activity rather than stepping through earlier tabs.
     */
    private void setFragment(Fragment fragment) {
        // Init Fragment
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.mainFrame, fragment);
        // commit is asynchronous: the swap happens on a later main-thread pass, and it throws if
        // called after the activity state has been saved.
        transaction.commit();
    }

    /**
     * The default handling finishes this activity, and then a DashBoard activity is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super has set this activity to finish, so DashBoard replaces it rather than
        // opening on top of it.
        startActivity(new Intent(getApplicationContext(), DashBoard.class));

    }

    @Override
    protected void onDestroy() {
        // Releases the banner's resources before the activity goes away; onCreate always sets
        // adView, so it is not null here.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * The request is sent without waiting for the empty initialization callback.
     */
    public void adsBanner() {
        // Starts ad library initialization, which finishes in the background.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        adRequest = new AdRequest.Builder().build();
        // Issued as soon as initialize returns, without waiting for initialization to finish.
        adView.loadAd(adRequest);

        // Attached after loadAd; all callbacks are empty, so a failed load leaves the banner blank
        // and unlogged.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Code to be executed when an ad finishes loading.
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Code to be executed when an ad request fails.
            }

            @Override
            public void onAdOpened() {
                // Code to be executed when an ad opens an overlay that
                // covers the screen.
            }

            @Override
            public void onAdClicked() {
                // Code to be executed when the user clicks on an ad.
            }

            @Override
            public void onAdClosed() {
                // Code to be executed when the user is about to return
                // to the app after tapping on an ad.
            }

            @Override
            public void onAdImpression() {
                // Code to be executed when an impression is recorded
                // for an ad.
            }
        });




    }
}
