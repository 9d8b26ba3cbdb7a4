/*
 * Mirrors a ViewPager as a row of icon tabs. setViewPager registers one page listener on the
 * pager, builds one ImageView per adapter page from the adapter's IconTabProvider icons, and
 * selects the current page. The pager and the strip then drive each other: a tab tap sets the
 * pager's item, and the pager's onPageSelected marks that tab and moves the indicator. onDraw
 * paints the indicator under the tab at currentPosition. The listener given to
 * setOnPageChangeListener gets every pager event after the strip has handled it, so it can be set
 * before or after setViewPager.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import org.telegram.messenger.AndroidUtilities;

/**
 * One icon tab per pager page. A tap on a tab moves the pager; the current tab is selected and
 * underlined by the indicator; every page change reaches the listener set here.
 */
public class MoboSlidingTabStrip extends HorizontalScrollView {

    public interface IconTabProvider {
        boolean canScrollToTab(int position);

        Drawable getPageIconDrawable(int position);

        int getTag(int position);
    }

    /**
     * The only direct child of the scroll view; it holds one tab view per page, in page order.
     */
    private final LinearLayout tabsContainer;
    private final Paint indicatorPaint = new Paint();
    private ViewPager pager;
    private ViewPager.OnPageChangeListener delegatePageListener;
    /**
     * Chooses between equal-weight tabs that share the width and fixed 52 dp tabs; tabLayoutParams
     * reads it for new and existing tabs.
     */
    private boolean shouldExpand;
    private int indicatorHeight;
    /**
     * Index of the selected tab, which onDraw uses to find where to draw the indicator.
     */
    private int currentPosition;

    /**
     * scrollable is not used.
     */
    public MoboSlidingTabStrip(Context context, boolean scrollable) {
        super(context);
        // Stretches the container to at least the strip's width, so expanded tabs with weights
        // have room to share.
        setFillViewport(true);
        // Scroll views skip onDraw by default; without this the indicator would never be painted.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The tab is selected before the delegate hears of the change, so the delegate
                // sees the strip already up to date.
                selectTab(position);
                if (delegatePageListener != null) {
                    delegatePageListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (delegatePageListener != null) {
                    delegatePageListener.onPageScrollStateChanged(state);
                }
            }
        });
        // The adapter must also implement IconTabProvider, or this cast throws ClassCastException.
        IconTabProvider provider = (IconTabProvider) pager.getAdapter();
        // Clears tabs from any earlier call, so the row always matches the current adapter's page
        // count.
        tabsContainer.removeAllViews();
        for (int a = 0; a < pager.getAdapter().getCount(); a++) {
            // A final copy for the click lambda, since the loop counter changes.
            final int position = a;
            ImageView tab = new ImageView(getContext());
            tab.setScaleType(ImageView.ScaleType.CENTER);
            tab.setImageDrawable(provider.getPageIconDrawable(position));
            tab.setOnClickListener(v -> {
                // The provider can refuse a tab; the tap then leaves the pager where it is.
                if (provider.canScrollToTab(position)) {
                    pager.setCurrentItem(position);
                }
            });
            tabsContainer.addView(tab, tabLayoutParams());
        }
        // Marks the page already showing, because the listener only fires on later changes.
        selectTab(pager.getCurrentItem());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f)
                : new LinearLayout.LayoutParams(AndroidUtilities.dp(52), LayoutParams.MATCH_PARENT);
    }

    private void selectTab(int position) {
        currentPosition = position;
        for (int a = 0; a < tabsContainer.getChildCount(); a++) {
            // Exactly one tab is selected; an index beyond the tab count leaves none selected.
            tabsContainer.getChildAt(a).setSelected(a == position);
        }
        // Redraws so the indicator moves to the new tab.
        invalidate();
    }

    public void setShouldExpand(boolean value) {
        shouldExpand = value;
        for (int a = 0; a < tabsContainer.getChildCount(); a++) {
            // Existing tabs get new params too, so this can be called before or after
            // setViewPager.
            tabsContainer.getChildAt(a).setLayoutParams(tabLayoutParams());
        }
    }

    public void setOrientationTab(int orientation) {
        tabsContainer.setOrientation(orientation);
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        delegatePageListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // getChildAt gives null for an index out of range, such as when there are no tabs, and
        // then no indicator is drawn.
        View tab = tabsContainer.getChildAt(currentPosition);
        if (tab != null) {
            // Draws a bar across the tab's width along the bottom edge; with a height of 100 and
            // an indicator height of 6 it spans from y 94 to 100.
            canvas.drawRect(tab.getLeft(), getHeight() - indicatorHeight, tab.getRight(), getHeight(), indicatorPaint);
        }
    }
}
