/*
 * Base activity that fills the shared fields and then runs six abstract setup hooks in a fixed
 * order during onCreate.
 */
package com.ixrevel.fastinghours.tracker.baseactivtiy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;

import com.ixrevel.fastinghours.tracker.database.AppDatabase;

import io.reactivex.disposables.CompositeDisposable;

public abstract class BaseActivityBinding extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public AppDatabase database;
    /**
     * Registered while the activity is being constructed, before onCreate runs, because
     * activity-result registration has to happen before the activity starts.
     */
    public final BetterActivityResult<Intent, ActivityResult> activityLauncher = BetterActivityResult.registerActivityForResult(this);
    public CompositeDisposable disposable = new CompositeDisposable();
    protected abstract void setBinding();

    protected abstract void initVariable();

    protected abstract void setToolbar();

    protected abstract void setOnClicks();

    protected abstract void initMethods();

    protected abstract void setAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and database are set before any hook runs, so every hook can use them. The hooks
        // then run from binding to adapter, and later hooks can rely on what earlier ones
        // prepared.
        context = this;
        database = AppDatabase.getAppDatabase(BaseActivityBinding.this);

        setBinding();

        initVariable();

        setToolbar();

        setOnClicks();

        initMethods();

        setAdapter();
    }

}
