/*
 * Wraps a single ActivityResultLauncher whose fixed callback forwards each result to the
 * OnActivityResult passed to the latest launch. Registration happens in the factory, so the
 * factory must be called while the caller can still register, and launches can come later. Only
 * one callback is held, so a second launch made before the first result arrives takes over that
 * result.
 */
package com.ixrevel.fastinghours.tracker.baseactivtiy;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * Registers one activity-result launcher up front and lets each launch name its own callback.
 */
public class BetterActivityResult<Input, Result> {

    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }

    private final ActivityResultLauncher<Input> launcher;
    private OnActivityResult<Result> onActivityResult;

    private BetterActivityResult(ActivityResultCaller caller, ActivityResultContract<Input, Result> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            // A launch without a callback stores null, and its result is dropped.
            if (onActivityResult != null) {
                onActivityResult.onActivityResult(result);
            }
        });
    }

    public static BetterActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return new BetterActivityResult<>(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public void launch(Input input) {
        launch(input, null);
    }

    public void launch(Input input, OnActivityResult<Result> onActivityResult) {
        // Stored before launching, so the callback is in place when the result comes back.
        this.onActivityResult = onActivityResult;
        launcher.launch(input);
    }
}
