/*
 * A plain record naming a colour key together with the views, list classes, field names, paints
 * and drawables that should take that colour. The change flags select which parts change. All
 * fields are final and are fixed at construction. The shorter constructor wraps a single paint and
 * forwards to the full one.
 */
package org.telegram.ui.ActionBar;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Names a colour key and the views, classes or fields that take it, for the theme editor.
 */
public class ThemeDescription {

    /**
     * Each flag is a distinct power of two, so flags can be OR'd together; FLAG_BACKGROUND |
     * FLAG_SELECTOR gives 65.
     */
    public static final int FLAG_BACKGROUND = 1;
    public static final int FLAG_CELLBACKGROUNDCOLOR = 2;
    public static final int FLAG_LISTGLOWCOLOR = 4;
    public static final int FLAG_AB_ITEMSCOLOR = 8;
    public static final int FLAG_AB_TITLECOLOR = 16;
    public static final int FLAG_AB_SELECTORCOLOR = 32;
    public static final int FLAG_SELECTOR = 64;
    public static final int FLAG_BACKGROUNDFILTER = 128;

    public interface ThemeDescriptionDelegate {
        void didSetColor();
    }

    public final View viewToInvalidate;
    public final int changeFlags;
    public final Class[] listClasses;
    public final String[] listClassesFieldName;
    public final Paint[] paintToUpdate;
    public final Drawable[] drawablesToUpdate;
    public final ThemeDescriptionDelegate delegate;
    public final String currentKey;

    /**
     * A single paint becomes a one-element array, and a null paint stays null; field names are
     * always null through this constructor.
     */
    public ThemeDescription(View view, int flags, Class[] classes, Paint paint, Drawable[] drawables, ThemeDescriptionDelegate themeDescriptionDelegate, String key) {
        this(view, flags, classes, null, paint != null ? new Paint[]{paint} : null, drawables, themeDescriptionDelegate, key);
    }

    /**
     * Stores each argument as given; the arrays are kept by reference, not copied.
     */
    public ThemeDescription(View view, int flags, Class[] classes, String[] classesFields, Paint[] paint, Drawable[] drawables, ThemeDescriptionDelegate themeDescriptionDelegate, String key) {
        viewToInvalidate = view;
        changeFlags = flags;
        listClasses = classes;
        listClassesFieldName = classesFields;
        paintToUpdate = paint;
        drawablesToUpdate = drawables;
        delegate = themeDescriptionDelegate;
        currentKey = key;
    }
}
