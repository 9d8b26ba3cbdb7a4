/*
 * Creates the download schedule fragment and forwards the activity lifecycle to it. It sets up the
 * fragment, stacks its action bar above its content view in a vertical layout, then calls onResume
 * and onFragmentDestroy from the matching activity callbacks.
 */
package org.telegram.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.tools.Download.DownloadScheduleFragment;

/**
 * Hosts the download schedule screen under its action bar.
 */
public class LaunchActivity extends Activity {

    private BaseFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragment = new DownloadScheduleFragment();
        // Runs before parentActivity and actionBar are set, so onFragmentCreate cannot use either;
        // its return value is not checked.
        fragment.onFragmentCreate();
        fragment.parentActivity = this;
        // The bar must exist before createView, which can then set its title and listener.
        fragment.actionBar = new ActionBar(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(fragment.actionBar, LayoutHelper.createLinear(-1, 56, 0));
        // Zero height with weight 1 gives the content all the height below the 56 dp bar.
        layout.addView(fragment.createView(this), LayoutHelper.createLinear(-1, 0, 1));
        setContentView(layout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragment.onResume();
    }

    @Override
    protected void onDestroy() {
        // The fragment is released before the activity finishes its own teardown.
        fragment.onFragmentDestroy();
        super.onDestroy();
    }
}
