/*
 * Describes the lifecycle a hosting activity drives: onFragmentCreate, createView, onResume, and
 * at the end onFragmentDestroy. finishFragment closes the whole host activity.
 */
package org.telegram.ui.ActionBar;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/**
 * A screen hosted by an activity, which hands it the activity and the action bar it draws.
 */
public class BaseFragment {

    public Activity parentActivity;
    public ActionBar actionBar;
    public View fragmentView;

    /**
     * Returns null by default; subclasses must supply a view, because LaunchActivity adds the
     * result to its layout directly.
     */
    public View createView(Context context) {
        return null;
    }

    public boolean onFragmentCreate() {
        return true;
    }

    public void onFragmentDestroy() {
        // Clears the reference, after which getParentActivity returns null and finishFragment does
        // nothing.
        parentActivity = null;
    }

    public void onResume() {
    }

    public Activity getParentActivity() {
        return parentActivity;
    }

    public void finishFragment() {
        if (parentActivity != null) {
            parentActivity.finish();
        }
    }

    public ArrayList<ThemeDescription> getThemeDescriptions() {
        return new ArrayList<>();
    }
}
