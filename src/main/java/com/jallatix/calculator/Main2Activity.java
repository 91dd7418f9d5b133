/*
 * Shows a list whose rows open store details pages for other apps, under a toolbar with a banner
 * ad or, when ads are off, two extra layout rows. onCreate sets up the toolbar and picks the ad or
 * the rows from SplashActivity.CalculatorState.adEnabled. It then fills the static store URIs and
 * attaches the list listener, which turns a tapped row position into one of those URIs. The
 * options menu rates this app, shares a link to it, or returns to MainActivity and closes this
 * screen.
 */
package com.jallatix.calculator;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jallatix.calculator.turkish.R;

public class Main2Activity extends AppCompatActivity {

    /**
     * Banner inside adContainer; an ad is requested only when ads are enabled.
     */
    private AdView adView;
    LinearLayout adContainer;

    /**
     * Made visible only when ads are off; with ads on they keep the visibility set in the layout.
     */
    LinearLayout layoutRow11;
    LinearLayout layoutRow22;

    ListView languageList;
    ArrayAdapter languageAdapter;

    /**
     * Static, so every instance of this activity shares these URIs. They stay null until onCreate
     * first runs and are rebuilt on each onCreate. The list listener reads them when a row is
     * tapped.
     */
    static Uri storeUriBangali;
    static Uri storeUriCantonese;
    static Uri storeUriChineseChina;
    static Uri storeUriChineseTaiwan;
    static Uri storeUriCzech;
    static Uri storeUriDanish;
    static Uri storeUriDutch;
    static Uri storeUriMaths;
    static Uri storeUriFilipino;
    static Uri storeUriFinnish;
    static Uri storeUriFrench;
    static Uri storeUriGerman;
    static Uri storeUriGreek;
    static Uri storeUriHindi;
    static Uri storeUriHungarian;
    static Uri storeUriIndonesian;
    static Uri storeUriItalian;
    static Uri storeUriJapanese;
    static Uri storeUriKhmer;
    static Uri storeUriKorean;
    static Uri storeUriNepali;
    static Uri storeUriNorwegian;
    static Uri storeUriPolish;
    static Uri storeUriPortuguese;
    static Uri storeUriRussian;
    static Uri storeUriSpanish;
    static Uri storeUriSwedish;
    static Uri storeUriThai;
    static Uri storeUriTurkish;
    static Uri storeUriUkrainian;
    static Uri storeUriVietnamese;


    //go to the MainActivity
    public void goToMain() {
        // finish removes this screen from the back stack, so Back from MainActivity does not come
        // back here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    // sharing screen code
    public void shareApp(){
        // ACTION_SEND with a text/plain type offers the link to any app that accepts shared text.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is a web link rather than a market link, so it opens on devices without
        // the store app.
        String link = "https://play.google.com/store/apps/details?id=" + MainActivity.appPackageId;
        // The subject is message3 followed by BigTitle in brackets with no space before them.
        // Example: "Try" and "Calc" give "Try(Calc)".
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.message3) + "(" + getResources().getString(R.string.BigTitle) + ")");
        shareIntent.putExtra(Intent.EXTRA_TEXT, link);
        // The chooser is shown on every share instead of using a default app; its title is fixed
        // English text, not a resource.
        startActivity(Intent.createChooser(shareIntent, "share to:"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        // The toolbar must become the action bar before setTitle and the options menu, which are
        // shown on it.
        Toolbar toolbar2 = (Toolbar) findViewById(R.id.toolbar2);
        this.setSupportActionBar(toolbar2);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // The action bar shows the menu2 string, not the activity label.
        setTitle(getResources().getString(R.string.menu2));

        layoutRow11 = (LinearLayout) findViewById(R.id.row11);
        layoutRow22 = (LinearLayout) findViewById(R.id.row22);

        adContainer = (LinearLayout) findViewById(R.id.linearLayout4forADS);
        adView = (AdView) findViewById(R.id.ad_view77);

        // adEnabled is a boxed Boolean that SplashActivity.onCreate assigns. Unboxing it here
        // throws NullPointerException if it was never set in this process.
        if (SplashActivity.CalculatorState.adEnabled){
            adContainer.setVisibility(View.VISIBLE);
            // Each onCreate builds a new default request and loads a new ad into the banner.
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
        }else{
            layoutRow11.setVisibility(View.VISIBLE);
            layoutRow22.setVisibility(View.VISIBLE);
            // GONE instead of INVISIBLE, so the empty ad area takes no space.
            adContainer.setVisibility(View.GONE);
        }


        // Market-scheme URIs open the store app's own page. They are used only on a tap, so a
        // device without the store fails only at that point, inside the listener's try blocks.
        storeUriBangali = Uri.parse("market://details?id=com.jallatix.calculator.bangali");
        storeUriCantonese = Uri.parse("market://details?id=com.jallatix.calculator.cantonese");
        storeUriChineseChina = Uri.parse("market://details?id=com.jallatix.calculator.chinese.china");
        storeUriChineseTaiwan = Uri.parse("market://details?id=com.jallatix.calculator.chinese.taiwan");
        storeUriCzech = Uri.parse("market://details?id=com.jallatix.calculator.czech");
        storeUriDanish = Uri.parse("market://details?id=com.jallatix.calculator.danish");
        storeUriDutch = Uri.parse("market://details?id=com.jallatix.calculator.dutch");
        // This entry and the French one use a different package prefix from the others.
        storeUriMaths = Uri.parse("market://details?id=com.speakingcalculator.maths");
        storeUriFilipino = Uri.parse("market://details?id=com.jallatix.calculator.filipino");
        storeUriFinnish = Uri.parse("market://details?id=com.jallatix.calculator.finnish");
        storeUriFrench = Uri.parse("market://details?id=com.speakingcalculator.french");
        storeUriGerman = Uri.parse("market://details?id=com.jallatix.calculator.german");
        storeUriGreek = Uri.parse("market://details?id=com.jallatix.calculator.greek");
        storeUriHindi = Uri.parse("market://details?id=com.jallatix.calculator.hindi");
        storeUriHungarian = Uri.parse("market://details?id=com.jallatix.calculator.hungarian");
        storeUriIndonesian = Uri.parse("market://details?id=com.jallatix.calculator.indonesian");
        storeUriItalian = Uri.parse("market://details?id=com.jallatix.calculator.italian");
        storeUriJapanese = Uri.parse("market://details?id=com.jallatix.calculator.japanese");
        storeUriKhmer = Uri.parse("market://details?id=com.jallatix.calculator.khmer");
        storeUriKorean = Uri.parse("market://details?id=com.jallatix.calculator.korean");
        storeUriNepali = Uri.parse("market://details?id=com.jallatix.calculator.nepali");
        storeUriNorwegian = Uri.parse("market://details?id=com.jallatix.calculator.norwegian");
        storeUriPolish = Uri.parse("market://details?id=com.jallatix.calculator.polish");
        storeUriPortuguese = Uri.parse("market://details?id=com.jallatix.calculator.portuguese");
        storeUriRussian = Uri.parse("market://details?id=com.jallatix.calculator.russian");
        storeUriSpanish = Uri.parse("market://details?id=com.jallatix.calculator.spanish");
        storeUriSwedish = Uri.parse("market://details?id=com.jallatix.calculator.swedish");
        storeUriThai = Uri.parse("market://details?id=com.jallatix.calculator.thai");
        storeUriTurkish = Uri.parse("market://details?id=com.jallatix.calculator.turkish");
        storeUriUkrainian = Uri.parse("market://details?id=com.jallatix.calculator.ukranian");
        storeUriVietnamese = Uri.parse("market://details?id=com.jallatix.calculator.vietnamese");


        // The list must be found after setContentView, since findViewById searches the inflated
        // layout.
        languageList = (ListView)findViewById(R.id.list66);

        // Rows come from the R.array.list1 string array in the platform's one-line item layout.
        // The listener below requires that array's order to match the positions it tests, 0 to 30.
        languageAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, getResources().getStringArray(R.array.list1));

        languageList.setAdapter(languageAdapter);

        // Each position gets its own if instead of else-if. Because position holds one value, at
        // most one block runs. A position above 30 matches no block, so that tap does nothing.
        languageList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position==0) { //bangali
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriBangali);
                    // ActivityNotFoundException is caught and dropped. With no app able to open
                    // market links the tap does nothing, whereas the menu's rate action shows a
                    // toast.
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==1) { //cantonese
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriCantonese);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==2) { //chinese china
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriChineseChina);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==3) { //chinese taiwan
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriChineseTaiwan);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==4) { //czech
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriCzech);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==5) { //danish
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriDanish);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==6) { //dutch
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriDutch);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                // Position 7 sits between Dutch and Filipino, so this list is not alphabetical
                // here. Reordering the string array means moving this block's number too.
                if (position==7) { //maths
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriMaths);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==8) { //filipino
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriFilipino);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==9) { //finnish
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriFinnish);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                // Uses the second package prefix noted where the URIs are built.
                if (position==10) { //french
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriFrench);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==11) { //german
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriGerman);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==12) { //greek
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriGreek);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==13) { //hindi
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriHindi);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==14) { //hungarian
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriHungarian);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==15) { //indonesian
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriIndonesian);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==16) { //italian
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriItalian);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==17) { //japanese
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriJapanese);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==18) { //khmer
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriKhmer);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==19) { //korean
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriKorean);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==20) { //nepali
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriNepali);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==21) { //norwegian
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriNorwegian);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==22) { //polish
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriPolish);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==23) { //portuguese
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriPortuguese);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==24) { //russian
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriRussian);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==25) { //spanish
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriSpanish);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==26) { //swedish
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriSwedish);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==27) { //thai
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriThai);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                // Its package id is the same package as the R class imported by this file.
                if (position==28) { //turkish
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriTurkish);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                if (position==29) { //ukrainian
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriUkrainian);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
                // Last position handled. A new list entry needs three things: an array item, a
                // matching static URI, and a block with the next position.
                if (position==30) { //vietnamese
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, storeUriVietnamese);
                    try {
                        startActivity(rateIntent);
                    } catch (ActivityNotFoundException notFoundException) {
                    }
                }
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        // Returning true makes the inflated menu appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();


        // The three ids are tested with separate ifs; an item matches at most one.
        if (id == R.id.action_rate) {
            // Rating opens this app's own store page.
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, MainActivity.appStoreUri);
            try {
                startActivity(rateIntent);
            } catch (ActivityNotFoundException notFoundException) {
                // A fixed English message, not a string resource, shown only when nothing can open
                // the store URI.
                CharSequence text = "Google Play are not installed";
                int duration = Toast.LENGTH_LONG;
                Toast toast = Toast.makeText(this, text, duration);
                toast.show();
            }
        }

        if (id == R.id.action_exit) {
            // goToMain finishes this activity, but the method still goes on to the superclass call
            // below.
            goToMain();
        }

        if (id == R.id.action_share_appli) {
            shareApp();
        }

        // Every item goes to the superclass, even ones already handled above, and its answer is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
