/*
 * Shows a rating dialog, plays a one-time star animation as a hint, and routes the chosen score.
 * show() builds and displays the dialog, then wires up star taps that set the score and enable the
 * next control. Tapping that control dismisses the dialog, records through AppPref that the rate
 * action was taken, and passes the score to handleRating. handleRating opens the store listing for
 * 4 or 5 stars and calls AppConstants.EmailUs for any lower score.
 */
package com.ixrevel.fastinghours.tracker.utils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixrevel.fastinghours.tracker.R;
import com.ixrevel.fastinghours.tracker.databinding.DialogRatingBinding;

public class RatingDialog {

    public static void show(Context context) {

        LayoutInflater inflater = LayoutInflater.from(context);
        DialogRatingBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_rating, null, false);

        Dialog dialog = new Dialog(context, R.style.MyBottomSheetDialogTheme);
        // The no-title feature must be requested before setContentView; Android throws if it is
        // requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(binding.getRoot());
        // These window settings come after setContentView: full width, height fitted to the
        // content, and a transparent window background so only the inflated layout draws.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();

        // Single-element arrays hold state that the lambdas and anonymous Runnables below must
        // change, because they may only capture effectively final locals.
        final int[] rating = {0};
        ImageView[] stars = {binding.star1, binding.star2, binding.star3, binding.star4, binding.star5};

        // Animation setup
        Handler animationHandler = new Handler();
        // startStarAnimation sets this flag, and the final reset in animateNextStar clears it, so
        // a second start cannot begin while a run is in progress.
        boolean[] isAnimating = {false}; // To track if animation is running
        int[] currentStarIndex = {0};

        // Each run fills one star with a short scale-up and reposts itself 200 ms later. Traced
        // from show(): stars fill at 400, 600, 800, 1000 and 1200 ms; the run at 1400 ms finds all
        // five done; at 1900 ms every star is reset and the last one shakes. The handler was built
        // without a Looper argument, so it uses the calling thread's Looper, and show() must run
        // on a thread that has one.
        Runnable animateNextStar = new Runnable() {
            @Override
            public void run() {
                if (currentStarIndex[0] < stars.length) {
                    ImageView star = stars[currentStarIndex[0]];

                    // Fill star animation
                    ScaleAnimation scaleUp = new ScaleAnimation(
                            0.5f, 1f, 0.5f, 1f,
                            Animation.RELATIVE_TO_SELF, 0.5f,
                            Animation.RELATIVE_TO_SELF, 0.5f
                    );
                    scaleUp.setDuration(150);
                    star.startAnimation(scaleUp);
                    star.setImageResource(R.drawable.ic_star_filled);

                    currentStarIndex[0]++;
                    animationHandler.postDelayed(this, 200);
                } else {
                    // All stars filled, wait 500ms then reset and shake last star
                    animationHandler.postDelayed(() -> {
                        // Reset stars
                        for (ImageView star : stars) {
                            star.setImageResource(R.drawable.ic_star_outlined);
                        }
                        // Shake last star
                        animateLastStarShake();
                        isAnimating[0] = false;
                    }, 500);
                }
            }

            private void animateLastStarShake() {
                ImageView lastStar = stars[stars.length - 1];
                // Moves from 10 percent of the star's width to the left to 10 percent to the
                // right. With REVERSE mode and five repeats it plays six 100 ms passes, about 600
                // ms in all.
                TranslateAnimation shake = new TranslateAnimation(
                        Animation.RELATIVE_TO_SELF, -0.1f,
                        Animation.RELATIVE_TO_SELF, 0.1f,
                        Animation.RELATIVE_TO_SELF, 0,
                        Animation.RELATIVE_TO_SELF, 0
                );
                shake.setDuration(100);
                shake.setRepeatMode(Animation.REVERSE);
                shake.setRepeatCount(5);
                lastStar.startAnimation(shake);
            }
        };

        // Outlines every star and resets the index before posting the first step, so each run
        // starts again from the first star.
        Runnable startStarAnimation = new Runnable() {
            @Override
            public void run() {
                if (isAnimating[0]) return; // Avoid overlapping animation

                isAnimating[0] = true;
                // Reset stars
                for (ImageView star : stars) {
                    star.setImageResource(R.drawable.ic_star_outlined);
                }
                currentStarIndex[0] = 0;
                animationHandler.post(animateNextStar);
            }
        };

// Start star animation after 400ms
        new Handler().postDelayed(startStarAnimation, 400);

        // Disable next button initially
        binding.llrate.setEnabled(false);
        // Set initial background color for next button (disabled state)
        binding.btnRate.setCardBackgroundColor(context.getColor(R.color.rate));
        binding.btnRate.setStrokeColor(context.getColor(R.color.rate));
        binding.txtNext.setTextColor(context.getColor(R.color.rate_text));


        // Tapping star i fills stars 0 through i, outlines the rest and sets the score to i + 1,
        // so the third star gives 3. The tap also enables llrate, which starts disabled and so
        // cannot be clicked before a star is chosen.
        for (int i = 0; i < stars.length; i++) {
            final int starIndex = i;
            stars[i].setOnClickListener(v -> {
                // Update star colors
                for (int j = 0; j < stars.length; j++) {
                    if (j <= starIndex) {
                        stars[j].setImageResource(R.drawable.ic_star_filled);
                    } else {
                        stars[j].setImageResource(R.drawable.ic_star_outlined);
                    }
                }
                rating[0] = starIndex + 1;
                binding.llrate.setEnabled(true);
                // Change background color for next button (enabled state)
                binding.llrate.setBackgroundColor(context.getColor(rating[0] == 0 ? R.color.rate : R.color.green));
                binding.txtNext.setTextColor(context.getColor(rating[0] == 0 ? R.color.rate_text : R.color.white));
            });
        }

        binding.llrate.setOnClickListener(v -> {
            dialog.dismiss();
            AppPref.setIsRateUsAction(context, true);
            handleRating(context, rating[0]);
        });


    }

    private static void handleRating(Context context, float rating) {
        // The int score widens to float here: 4 and 5 go to the store, and 1 to 3 go to the email
        // path.
        if (rating >= 4) {
            openPlaystore(context);
        } else {
            AppConstants.EmailUs(context, "");
        }
    }

    private static void openPlaystore(Context context) {
        // The URI is the base store address from Constant followed by the running app's package
        // name.
        Uri uri = Uri.parse(Constant.playStoreUrl + context.getPackageName());

        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "Couldn't find PlayStore on this device", Toast.LENGTH_SHORT).show();
        }
    }

}
