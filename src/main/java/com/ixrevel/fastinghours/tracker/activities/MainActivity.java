/*
 * Runs the app's main screen: five tabs (timer, fasts, history, weight, BMI) that swap fragments
 * into one container, plus the menu, permission prompts and ads around them. onCreate starts a
 * banner and three native ad loads, preloads an interstitial, builds the tabs in init, attaches
 * the tab listener and shows the timer in setupview, then asks for notification permission, which
 * leads on to the exact-alarm prompt. Each loaded native ad is kept in a static field, replaces
 * and destroys the previous one, and tells the matching fragment to redraw. The interstitial lives
 * in static state shared by LoadAd, BackPressedAd and BackScreen, and is capped by
 * AdConstant.adCount against AdConstant.adLimit.
 */
package com.ixrevel.fastinghours.tracker.activities;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.ixrevel.fastinghours.tracker.utils.RatingDialog;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.tabs.TabLayout;
import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.activity.ActivityPremium;
import com.ixrevel.fastinghours.tracker.activity.FastingHoursDisclosure;
import com.ixrevel.fastinghours.tracker.dailyAlarm.AlarmUtil;
import com.ixrevel.fastinghours.tracker.databinding.ActivityMainBinding;
import com.ixrevel.fastinghours.tracker.fragments.BmiFragment;
import com.ixrevel.fastinghours.tracker.fragments.FastsFragment;
import com.ixrevel.fastinghours.tracker.fragments.HistoryFragment;
import com.ixrevel.fastinghours.tracker.fragments.TimerFragment;
import com.ixrevel.fastinghours.tracker.fragments.WeightFragment;
import com.ixrevel.fastinghours.tracker.ads.AdConstant;
import com.ixrevel.fastinghours.tracker.utils.AppConstants;
import com.ixrevel.fastinghours.tracker.utils.AppPref;
import com.ixrevel.fastinghours.tracker.baseactivtiy.BetterActivityResult;
import com.ixrevel.fastinghours.tracker.helper.EditRecordDialogListner;
import com.ixrevel.fastinghours.tracker.utils.MyApp;
import com.ixrevel.fastinghours.tracker.ads.adBackScreenListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements EasyPermissions.PermissionCallbacks so that results forwarded from
 * onRequestPermissionsResult come back to onPermissionsGranted and onPermissionsDenied.
 */
public class MainActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {
    /**
     * Public, and replaced in openHome; the ad callbacks read this field when they fire, so they
     * reach whichever timer instance was assigned last.
     */
    public TimerFragment timerFragment;
    /**
     * The fragment last passed to makeFragmentVisible; the settings result uses it to refresh only
     * the screen being shown.
     */
    Fragment currentFragment;
    FastsFragment fastsFragment;
    HistoryFragment historyFragment;
    WeightFragment weightFragment;
    BmiFragment bmiFragment;
    FrameLayout frameContainer;
    TabLayout slidinglayout;
    TextView tab1, tab2, tab3, tab4, tab5;
    /**
     * Index of the tab whose fragment is shown; the tab listener compares against it so selecting
     * the same index twice does no second transaction.
     */
    int tabpos;
    Context maincontext;
    public MenuItem pro;
    /**
     * Request code that ties the permission result back to the notification request in
     * onPermissionsGranted.
     */
    public static final int RC_NOTIFICATION = 1566;
    /**
     * Created as a field, during construction, so the launcher already exists before any menu
     * action launches the settings screen through it.
     */
    protected final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    ActivityMainBinding binding;
    /**
     * The one preloaded interstitial, static so BackPressedAd can be called from any activity;
     * null means nothing is ready to show.
     */
    private static InterstitialAd admob_interstitial;
    /**
     * Continuation supplied by the latest BackPressedAd caller, run by BackScreen after the ad
     * closes or when no ad is shown.
     */
    private static adBackScreenListener mAdBackScreenListener;
    /**
     * Native ads for the history, timer and BMI screens, static and public so other code can read
     * them; each is destroyed and cleared in onDestroy.
     */
    public static NativeAd nativeAdHistory;
    public static NativeAd nativeAd;
    public static NativeAd nativeAdBmi;

    /**
     * Empty until onCreate appends this package name to the store link.
     */
    static String playStoreUrl = "";
    static String title = "Support us by giving rate and your precious review !!\nIt will take few seconds only.";
    /**
     * Per-screen native ad flags: set true when a load starts, false when the user is ad-free or
     * the load fails.
     */
    public static boolean isTimerAdShow = true;
    public static boolean isBmiAdShow = true;
    public static boolean isHistoryStatAdShow = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_tabs);
        // The banner goes into the layout's ad views as soon as the content view exists.
        AdConstant.loadBanner(this, findViewById(R.id.adView), findViewById(R.id.frmShimmer), findViewById(R.id.bannerView));
        // The native loads start before the fragments are created below; their callbacks run later
        // and null-check the fragment fields, which are assigned in the next few lines.
        refreshAdTimer();
        refreshAdhistory();
        refreshAdBmi();
        // Must be set before init, because setupTabIcons uses maincontext to resolve the tab text
        // colours.
        maincontext = this;
        timerFragment = new TimerFragment();
        fastsFragment = new FastsFragment();
        historyFragment = new HistoryFragment();
        weightFragment = new WeightFragment();
        bmiFragment = new BmiFragment();
        // Preloads the interstitial so BackPressedAd has something to show later.
        LoadAd();
        // init must run before setupview, since the tab listener and openHome need slidinglayout
        // and the tab text views it creates.
        init();
        playStoreUrl = "https://play.google.com/store/apps/details?id=" + getPackageName();
        setupview();
        setToolbar();

        // Asked last, after the screen is built; on success this leads on to the exact-alarm
        // prompt.
        methodRequiresNotificationPermission();


    }


    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Replaces the toolbar's default three-dot overflow icon with the app's drawable.
        toolbar.setOverflowIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.threedo));
        // Hides the action bar title; getSupportActionBar is only non-null because
        // setSupportActionBar ran just above.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    private void setupview() {
        // The listener is attached after init added the tabs, so the automatic selection of the
        // first tab during init fires no callback; openHome shows the timer directly instead.
        setupTabListener();
        openHome();
    }

    private void methodRequiresNotificationPermission() {
        // Left empty on releases below TIRAMISU, where the runtime notification permission does
        // not exist.
        String[] perms = {};

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            perms = new String[]{Manifest.permission.POST_NOTIFICATIONS};
        }
        // When the permission is held, go straight to the alarm prompt; otherwise request it with
        // the rationale string and wait for onPermissionsGranted.
        if (EasyPermissions.hasPermissions(this, perms)) {
            // Have permission, do the thing!
            openAlarmPermissionDialog();
        } else {
            // Request one permission
            EasyPermissions.requestPermissions(this, getString(R.string.notification_permission), RC_NOTIFICATION, perms);

        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the raw result to EasyPermissions, which calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);

    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {
        // Only the notification request leads on to the alarm prompt, so the granted-now path and
        // the already-granted path end in the same dialog.
        if (requestCode == RC_NOTIFICATION) {
            openAlarmPermissionDialog();
        }
    }

    /**
     * On denial nothing happens, so the exact-alarm prompt is skipped for this launch.
     */
    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
    }

    /**
     * Prompts only on releases above TIRAMISU and only when exact alarms are not yet allowed; the
     * positive button opens the system settings page and the negative one does nothing.
     */
    void openAlarmPermissionDialog() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            if (!alarmManager.canScheduleExactAlarms()) {
                AppConstants.openPermissionDialog(this, new EditRecordDialogListner() {
                    @Override
                    public void setPositiveClick() {
                        setExactAlarmPermission();
                    }

                    @Override
                    public void setNegativeClick() {

                    }
                });
            }
        }
    }

    /**
     * The package: URI points the system's exact-alarm settings screen at this app rather than at
     * a list of apps.
     */
    void setExactAlarmPermission() {
        Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM);
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        // Runs on every resume, including the return from the exact-alarm settings screen, so
        // alarms get scheduled right after the user allows them.
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // The SDK check comes first and short-circuits, so canScheduleExactAlarms is only called
        // on releases above TIRAMISU; on older ones no alarms are set here.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU && alarmManager.canScheduleExactAlarms())
            AlarmUtil.setAllAlarm(this);

        super.onResume();
    }

    private void setupTabListener() {
        slidinglayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Each branch runs only when the tapped index differs from tabpos, so a repeat
                // selection of the shown tab does not replace its fragment.
                if (tab.getPosition() == 0 && tabpos != 0) {

                    tabpos = 0;
                    // Passing -1 keeps makeFragmentVisible from selecting a tab, which would fire
                    // this listener again; false clears the back stack so each tab's fragment is
                    // the root.
                    makeFragmentVisible(timerFragment, false, -1);
                    // setSelectedTabTextColor reads only the TextView; the index argument is not
                    // used by it.
                    setSelectedTabTextColor(tab1, 0);
                }

                if (tab.getPosition() == 1 && tabpos != 1) {

                    tabpos = 1;
                    makeFragmentVisible(fastsFragment, false, -1);
                    setSelectedTabTextColor(tab2, 1);

                }

                if (tab.getPosition() == 2 && tabpos != 2) {

                    tabpos = 2;
                    makeFragmentVisible(historyFragment, false, -1);
                    setSelectedTabTextColor(tab3, 2);

                }

                if (tab.getPosition() == 3 && tabpos != 3) {

                    tabpos = 3;
                    makeFragmentVisible(weightFragment, false, -1);
                    setSelectedTabTextColor(tab4, 2);

                }

                if (tab.getPosition() == 4 && tabpos != 4) {

                    tabpos = 4;
                    makeFragmentVisible(bmiFragment, false, -1);
                    setSelectedTabTextColor(tab5, 3);

                }


            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {


            }
        });
    }


    /**
     * Adds the five tabs in fixed order; indices 0 to 4 are what the tab listener and
     * setupTabIcons rely on.
     */
    private void init() {
        slidinglayout = findViewById(R.id.slidinglayout);
        frameContainer = findViewById(R.id.frameContainer);
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.fragementTimer)));
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.fragementFast)));
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.fragementHistory)));
        slidinglayout.addTab(slidinglayout.newTab().setText(getResources().getString(R.string.fragementweight)));
        // The BMI label is a literal rather than a string resource, so it is not translated.
        slidinglayout.addTab(slidinglayout.newTab().setText("BMI"));
        // Custom views are attached only after all five tabs exist, because setupTabIcons looks
        // each one up by index.
        setupTabIcons();
    }


    /**
     * Creates a fresh TimerFragment, replacing the instance built in onCreate, so later timer ad
     * callbacks reach the one placed in the container.
     */
    private void openHome() {
        tabpos = 0;
        timerFragment = new TimerFragment();
        makeFragmentVisible(timerFragment, false, -1);
    }


    /**
     * Replaces whatever is in frameContainer with fragment. With addToBackStack true the
     * transaction is recorded under the class-name tag; with false the whole back stack is popped
     * first. slidindex -1 leaves the tabs alone, while any other index selects that tab and fires
     * onTabSelected.
     */
    public void makeFragmentVisible(Fragment fragment, boolean addToBackStack, int slidindex) {

        currentFragment = fragment;
        // One tag per fragment class, e.g. the fully qualified TimerFragment class name, so a
        // second instance of the same class reuses the same tag.
        final String FORMTAG = fragment.getClass().getName();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.replace(R.id.frameContainer, fragment, FORMTAG);
        if (addToBackStack) {
            transaction.addToBackStack(FORMTAG);
        } else {

            // popBackStack with a null name and POP_BACK_STACK_INCLUSIVE removes every entry; it
            // is queued before the commit below, so the new fragment ends up with no history under
            // it.
            getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            transaction.disallowAddToBackStack();
        }

        // commit is asynchronous, so the container changes on a later main-thread pass and not
        // within this call.
        transaction.commit();

        // getTabAt returns null for an index outside 0 to 4, so only those values or -1 should be
        // passed.
        if (slidindex != -1)
            slidinglayout.getTabAt(slidindex).select();


    }

    /**
     * Each tab gets an inflated custom view with its icon drawn above its label and the inactive
     * colour; the tab1 to tab5 fields are kept so setSelectedTabTextColor can recolour them later.
     */
    private void setupTabIcons() {
        LinearLayout tab1view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        tab1 = tab1view.findViewById(R.id.tabContent);
        tab1.setText(getResources().getString(R.string.fragementTimer));
        tab1.setTextSize(11);
        tab1.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab1.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_timer, 0, 0);
        slidinglayout.getTabAt(0).setCustomView(tab1);

        LinearLayout tab2view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        tab2 = tab2view.findViewById(R.id.tabContent);
        tab2.setText(getResources().getString(R.string.fragementFast));
        tab2.setTextSize(11);
        tab2.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab2.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_fasts, 0, 0);
        slidinglayout.getTabAt(1).setCustomView(tab2);


        LinearLayout tab3view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        tab3 = tab3view.findViewById(R.id.tabContent);
        tab3.setText(getResources().getString(R.string.fragementHistory));
        tab3.setTextSize(11);
        tab3.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab3.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_history, 0, 0);
        slidinglayout.getTabAt(2).setCustomView(tab3);


        LinearLayout tab4view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        tab4 = tab4view.findViewById(R.id.tabContent);
        tab4.setText(getResources().getString(R.string.fragementweight));
        tab4.setTextSize(11);
        tab4.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab4.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_weight, 0, 0);
        slidinglayout.getTabAt(3).setCustomView(tab4);


        LinearLayout tab5view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.customtablayout, null);
        tab5 = tab5view.findViewById(R.id.tabContent);
        tab5.setText("BMI");
        tab5.setTextSize(11);
        tab5.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab5.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.tabicon_bmi, 0, 0);
        slidinglayout.getTabAt(4).setCustomView(tab5);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.mainmenu, menu);
        // The pro item uses an action view, whose taps go to its own click listener and do not
        // reach onOptionsItemSelected, so that listener is set here.
        pro = menu.findItem(R.id.pro);
        ((ImageView) pro.getActionView()).setImageResource(R.drawable.pro_img);
        pro.getActionView().setOnClickListener(view -> startActivity(new Intent(MainActivity.this, ActivityPremium.class)));
        return true;
    }

    /**
     * Resets all five labels to the inactive colour, then gives only tabTextView the active
     * colour, so exactly one label is highlighted.
     */
    public void setSelectedTabTextColor(TextView tabTextView, int tappostion) {

        tab1.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab2.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab3.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab4.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tab5.setTextColor(ContextCompat.getColor(maincontext, R.color.inactive_tab_text));
        tabTextView.setTextColor(ContextCompat.getColor(maincontext, R.color.font1));

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId()) {


            case R.id.pro:
                startActivity(new Intent(MainActivity.this, ActivityPremium.class));
                break;

            case R.id.nav_ads_free:
                // FLAG_ACTIVITY_CLEAR_TOP reuses a premium screen already in the task and clears
                // the activities above it instead of stacking another copy.
                startActivity(new Intent(MainActivity.this, ActivityPremium.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                break;

            case R.id.rateus:

                showRatingDialog(this);
                break;

            case R.id.share:
                shareapp();
                break;

            case R.id.privarcypolicy:
                // Privacy policy and terms both open the URI held in AppConstants.
                AppConstants.uriparse(MainActivity.this, AppConstants.strPrivacyUri);
                break;

            case R.id.termsofService:
                AppConstants.uriparse(MainActivity.this, AppConstants.strTermsUri);
                break;

            case R.id.setting:
                Intent in = new Intent(MainActivity.this, AppSettings.class);
                in.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // When settings returns an intent whose flag, named by the isChange string
                // resource, is true, only the fragment currently shown is refreshed; a missing
                // intent or a false flag leaves the screen as it is.
                activityLauncher.launch(in, result -> {
                    Intent data = result.getData();
                    if (data != null) {
                        if (data.getBooleanExtra(getResources().getString(R.string.isChange), false)) {

                            if (currentFragment instanceof WeightFragment) {
                                WeightFragment fragment = (WeightFragment) currentFragment;
                                fragment.noifyDataSet();
                            }

                            if (currentFragment instanceof TimerFragment) {
                                TimerFragment fragment = (TimerFragment) currentFragment;
                                fragment.setBottumDate(false);
                            }

                            if (currentFragment instanceof HistoryFragment) {
                                HistoryFragment fragment = (HistoryFragment) currentFragment;
                                fragment.updateChildeFragement();
                            }

                        }
                    }

                });
                break;
        }
        // Every item, handled or not, also goes to the superclass, and its return value is passed
        // back.
        return super.onOptionsItemSelected(item);
    }


    public void shareapp() {

        try {
            // A plain-text send intent carrying the store link, shown through a chooser; any
            // failure to start it is logged and ignored.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            String shareBody = "Fasting Hours Tracker - Fast Timer\n- Best App for tracking fasting hours, weight history and BMI Index.\n- Create custom fast time, Intermittent Fasting\n- Visualize and track your weight loss progress in the charts section.\n- Easy to track your weight history\n\n" +
                    "https://play.google.com/store/apps/details?id=" + getPackageName();
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Fasting Hours Tracker - Fast Timer");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
        } catch (Exception e) {
            Log.d("", e.toString());
        }

    }


    /**
     * Static, so any screen can open an email draft with the feedback text followed by device
     * manufacturer, model, Android release and a fixed app version string.
     */
    public static void EmailUs(Context context, String feedback) {

        try {
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;


            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // The mailto: selector limits the candidate handlers to email apps, while the extras
            // set on i carry the recipient, subject and body.
            emailIntent.setData(Uri.parse("mailto:"));

            Intent i = new Intent(Intent.ACTION_SENDTO);


            i.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            i.putExtra(Intent.EXTRA_SUBJECT, "Your Suggestion would be appreciate" + " - " + context.getString(R.string.app_name) + "(" + context.getPackageName() + ")");
            i.putExtra(Intent.EXTRA_TEXT, (feedback + "\n\nDevice Manufacturer : " + manufacturer + "\nDevice Model : " + model
                    + "\nAndroid Version : " + Build.VERSION.RELEASE + "\nApp Version : 1.12"));
            i.setSelector(emailIntent);
            context.startActivity(i);

        } catch (Exception e) {
            // Failures, such as no app being able to handle the intent, are only logged.
            Log.d("", e.toString());
        }


    }


    /**
     * Shows the rating dialog unless the preference named shownever is true in the app's private
     * preferences file.
     */
    private void showRatingDialog(Context context) {

        // Once "shownever" is set, the menu entry shows a toast instead of the dialog.
        final SharedPreferences sharedpreferences = getApplicationContext().getSharedPreferences("com.ixrevel.fastinghours.tracker", Context.MODE_PRIVATE);

        if (sharedpreferences.getBoolean("shownever", false)) {
            Toast.makeText(MainActivity.this, "Already Submitted", Toast.LENGTH_SHORT).show();
        } else {

            RatingDialog.show(context);

        }

    }


    /**
     * Shows the rating dialog without checking the shownever preference.
     */
    public static void showRatingDialogAction(Context context) {


        RatingDialog.show(context);


    }

    /**
     * The first back press ever (IsRateUs false) records the flag and shows the rating dialog
     * instead of leaving. After that, if Splash_Activity.isRateUs is set and no rating action is
     * stored, the action dialog is shown once and isRateUs is cleared. Otherwise the activity
     * closes normally, so a dialog appears at most once per back press before exit.
     */
    @Override
    public void onBackPressed() {

        if (!AppPref.IsRateUs(this)) {
            // Clears the splash flag as well, so the second branch cannot also fire on the very
            // next press.
            Splash_Activity.isRateUs = false;
            AppPref.setRateUs(this, true);
            showRatingDialog(this);
        } else {
            if (Splash_Activity.isRateUs && !AppPref.IsRateUsAction(this)) {
                Splash_Activity.isRateUs = false;
                showRatingDialogAction(this);
            } else {
                super.onBackPressed();
            }

        }

    }

    /**
     * Runs the caller's continuation, then preloads the next interstitial while the shown count is
     * still below the limit; once adCount reaches adLimit no further ads are loaded.
     */
    private static void BackScreen() {

        if (mAdBackScreenListener != null) {
            mAdBackScreenListener.BackScreen();
        }

        if (AdConstant.adCount < AdConstant.adLimit)
            LoadAd();


    }

    /**
     * Static and loaded with the application context from MyApp, so it needs no activity; ad-free
     * users return before any request is made.
     */
    public static void LoadAd() {
        try {
            if (AppPref.getIsAdfree()) {
                return;
            }
            Log.d("Loadad", "called");


            // Attached to each loaded ad; every outcome except a successful show goes on through
            // BackScreen, so the caller's continuation still runs.
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // A failed show continues the caller's flow and drops the ad so it is not
                    // offered again.
                    BackScreen();
                    admob_interstitial = null;
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    // After dismissal BackScreen runs the continuation and, under the limit, loads
                    // the next ad; the field was already cleared when the ad appeared.
                    BackScreen();
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // Cleared once the ad is on screen, so a second BackPressedAd meanwhile finds
                    // nothing and goes straight to BackScreen.
                    admob_interstitial = null;

                }
            };


            AdRequest adRequest = new AdRequest.Builder().build();
            InterstitialAd.load(MyApp.getmContext(), AdConstant.AD_Full, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    admob_interstitial = interstitialAd;
                    admob_interstitial.setFullScreenContentCallback(fullScreenContentCallback);
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    // A failed load leaves the field null, so BackPressedAd falls through to
                    // BackScreen, which retries the load while under the limit.
                    admob_interstitial = null;

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stores the caller's continuation, then shows the ready interstitial if the count is still
     * below the limit. When none is ready, or adCount already equals adLimit, BackScreen runs at
     * once; at the limit it also skips the reload.
     */
    public static void BackPressedAd(Activity activity, adBackScreenListener backScreenListener) {

        mAdBackScreenListener = backScreenListener;
        if (admob_interstitial != null && AdConstant.adCount < AdConstant.adLimit) {
            try {
                admob_interstitial.show(activity);
            } catch (Exception e) {
                BackScreen();
            }
            // Counted after the show attempt, even if show threw and BackScreen already ran.
            AdConstant.adCount++;
        } else {
            BackScreen();
        }
    }


    /**
     * Destroys the three static native ads and clears the fields, so no other code is left holding
     * an ad after this activity is gone.
     */
    @Override
    public void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }

        if (nativeAdBmi != null) {
            nativeAdBmi.destroy();
            nativeAdBmi = null;
        }

        if (nativeAdHistory != null) {
            nativeAdHistory.destroy();
            nativeAdHistory = null;
        }
        super.onDestroy();
    }

    /**
     * Loads the timer screen's native ad. The flag is set true before the request and false for
     * ad-free users or on failure. A result that arrives after the activity is destroyed is
     * destroyed at once; otherwise it replaces and destroys the previous ad and tells
     * timerFragment to lay it out.
     */
    public void refreshAdTimer() {
        try {
            if (AppPref.getIsAdfree()) {
                isTimerAdShow = false;
                return;
            }
            isTimerAdShow = true;
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    if (nativeAd != null)
                        nativeAd.destroy();
                    nativeAd = unifiedNativeAd;

                    if (timerFragment != null)
                        timerFragment.setNativeLayout();

                }
            });

            // Video ads start muted and the AdChoices badge sits top right; the same options are
            // used by all three native loaders.
            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On failure the flag drops to false and the timer fragment, if created, hides
                    // its ad area.
                    isTimerAdShow = false;
                    if (timerFragment != null)
                        timerFragment.hideNativeLayout();
                }
            }).build();
            // The load runs in the background; results arrive through the listeners set above, and
            // exceptions thrown while building or starting it are only printed.
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as refreshAdTimer, for the BMI screen: it fills nativeAdBmi, sets isBmiAdShow, and
     * tells bmiFragment to show or hide its ad area.
     */
    public void refreshAdBmi() {
        try {
            if (AppPref.getIsAdfree()) {
                isBmiAdShow = false;
                return;
            }
            isBmiAdShow = true;
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }
                    // The old BMI ad is destroyed before the reference is replaced, so only one is
                    // held at a time.
                    if (nativeAdBmi != null)
                        nativeAdBmi.destroy();
                    nativeAdBmi = unifiedNativeAd;

                    if (bmiFragment != null)
                        bmiFragment.setNativeLayout();

                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    isBmiAdShow = false;
                    if (bmiFragment != null)
                        bmiFragment.hideNativeLayout();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow for the history screen's statistics ad: it fills nativeAdHistory, sets
     * isHistoryStatAdShow, and calls the history fragment's stat layout methods rather than the
     * generic ones.
     */
    public void refreshAdhistory() {
        try {
            if (AppPref.getIsAdfree()) {
                isHistoryStatAdShow = false;
                return;
            }
            isHistoryStatAdShow = true;
            AdLoader.Builder builder = new AdLoader.Builder(this, AdConstant.AD_NATIVE);
            builder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(@NonNull NativeAd unifiedNativeAd) {
                    // A result arriving after the activity is destroyed is destroyed at once and
                    // never stored in the static field.
                    if (isDestroyed()) {
                        unifiedNativeAd.destroy();
                        return;
                    }

                    if (nativeAdHistory != null)
                        nativeAdHistory.destroy();
                    nativeAdHistory = unifiedNativeAd;

                    if (historyFragment != null)
                        historyFragment.setStatNativeLayout();

                }
            });

            VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
            builder.withNativeAdOptions(adOptions);

            AdLoader adLoader = builder.withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // On failure the history stat flag drops to false and the history fragment, if
                    // created, hides its stat ad area.
                    isHistoryStatAdShow = false;
                    if (historyFragment != null)
                        historyFragment.hideStatNativeLayout();
                }
            }).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
