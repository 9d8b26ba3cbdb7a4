/*
 * Hosts a ViewPager of blank placeholder pages, with an icon tab strip laid over its top edge and
 * bound to it. The nested adapter takes the page count, each tab's icon and each page's tag from
 * itemsTabs, so that list decides how many pages and tabs there are. Page selections reach the
 * strip's change listener, which passes them to whatever Listener was registered through
 * onTabItemClick and records them in currentPosition. Both the pager and the strip's container ask
 * their parent not to intercept touches, so swipes and taps stay inside this view.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aries.imessenger.R;

import java.util.ArrayList;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.Theme;

public class TabView extends FrameLayout {

    public TabPagerAdapter adapter;
    public MoboSlidingTabStrip scrollSlidingTextTabStrip;
    /**
     * Index 1 picks the second entry of itemsTabs, the one tagged 4, as the starting page.
     */
    public int firstPosition = 1;
    /**
     * Starts equal to firstPosition and afterwards changes only inside onPageSelected, and only
     * while a listener is set.
     */
    public int currentPosition = 0;
    public boolean userFind = false;
    private ViewPager pager;
    private LinearLayout itemTab;
    public ArrayList<ItemsTab> itemsTabs;

    private int currentAccount = UserConfig.selectedAccount;

    public ViewPager getPager() {
        return pager;
    }

    public TabView(Context context, boolean voiceChat) {
        super(context);
        itemsTabs = new ArrayList<>();
        // List order sets page order, and each int is the tag that getTag reports for that page.
        // When voiceChat is set, icons and strip are colored with the voice-chat theme keys instead
        // of the action bar ones.
        itemsTabs.add(new ItemsTab(Theme.createTabsIconSelectorDrawable(context, R.drawable.ic_tab_channel, R.drawable.ic_tab_channel_selected, Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon")), 5));
        itemsTabs.add(new ItemsTab(Theme.createTabsIconSelectorDrawable(context, R.drawable.ic_tab_contac, R.drawable.ic_tab_contact_selected, Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon")), 4));
        itemsTabs.add(new ItemsTab(Theme.createTabsIconSelectorDrawable(context, R.drawable.ic_tab_supergroup, R.drawable.ic_tab_supergroup_selected, Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon")), 8));
        itemsTabs.add(new ItemsTab(Theme.createTabsIconSelectorDrawable(context, R.drawable.ic_tab_group, R.drawable.ic_tab_group_selected, Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon")), 7));
        itemsTabs.add(new ItemsTab(Theme.createTabsIconSelectorDrawable(context, R.drawable.ic_tab_bot, R.drawable.ic_tab_bot_selected, Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon")), 6));
        itemsTabs.add(new ItemsTab(Theme.createTabsIconSelectorDrawable(context, R.drawable.ic_tab_creator, R.drawable.ic_tab_creator_selected, Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon")), 9));
        // Keeps currentPosition in step with the pager's starting item before any page event
        // arrives.
        currentPosition = firstPosition;

        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                // Once a gesture reaches the pager, the parent is asked not to intercept it, so an
                // enclosing scroller cannot take over horizontal swipes. The pager itself still
                // decides through super.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.onInterceptTouchEvent(ev);
            }
        };
        // The adapter must be attached before setCurrentItem, because with no pages the item index
        // has nothing to select.
        pager.setAdapter(adapter = new TabPagerAdapter());
        // With six entries, index 1 falls within the valid range 0 to 5.
        pager.setCurrentItem(firstPosition);
        // Index 0 places the pager beneath the tab container, which FrameLayout draws later and so
        // on top.
        addView(pager, 0, LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.LEFT | Gravity.TOP));
        itemTab = new LinearLayout(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return super.onInterceptTouchEvent(ev);
            }
        };

        scrollSlidingTextTabStrip = new MoboSlidingTabStrip(context, true);
        // The strip is bound after the pager has its adapter, so the page count and icons are
        // already available when it is bound.
        scrollSlidingTextTabStrip.setViewPager(pager);
        scrollSlidingTextTabStrip.setShouldExpand(true);
        scrollSlidingTextTabStrip.setIndicatorColor(Theme.getColor(voiceChat ? "voipgroup_listeningText" : "actionBarDefaultIcon"));
        scrollSlidingTextTabStrip.setBackgroundColor(Theme.getColor(voiceChat ? "voipgroup_inviteMembersBackground" : "actionBarDefault"));
        scrollSlidingTextTabStrip.setOrientationTab(LinearLayout.HORIZONTAL);
        scrollSlidingTextTabStrip.setIndicatorHeight(AndroidUtilities.dp(5));
        // The container has a fixed height of 37 and is pinned to the top, so it overlaps the top
        // of the full-size pager.
        addView(itemTab, LayoutHelper.createFrame(LayoutParams.MATCH_PARENT, 37, Gravity.TOP));
        // A width of 0 with weight 1 makes the strip take the container's whole width.
        itemTab.addView(scrollSlidingTextTabStrip, LayoutHelper.createLinear(0, LayoutParams.MATCH_PARENT, 1.0f));

        scrollSlidingTextTabStrip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // When no listener is set, the selection is dropped and currentPosition keeps its
                // old value.
                if (listener != null) {
                    listener.onPageSelected(position);
                    currentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Stays null until onTabItemClick is called.
     */
    private Listener listener;

    /**
     * Replaces any earlier listener. Passing null stops both forwarding and position tracking.
     */
    public void onTabItemClick(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onPageSelected(int position);
    }


    public class TabPagerAdapter extends PagerAdapter implements MoboSlidingTabStrip.IconTabProvider {

        @Override
        public boolean canScrollToTab(int next) {
            return true;
        }


        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the page view itself as
            // its key object.
            return view == object;
        }

        @Override
        public int getCount() {
            return itemsTabs.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page is a new empty View that is added to the container and also serves as its
            // own key.
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public Drawable getPageIconDrawable(int position) {
            // There is no bounds check here, so an index outside 0 to size-1 throws
            // IndexOutOfBoundsException from ArrayList.
            return itemsTabs.get(position).getImage();
        }

        @Override
        public int getTag(int position) {
            // Out-of-range positions return -1. For example, getTag(0) returns 5, while getTag(6)
            // with six entries returns -1.
            if (position >= 0 && position < itemsTabs.size()) {
                return itemsTabs.get(position).getTag();
            }
            return -1;
        }


        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            // A null observer is ignored rather than passed to the base class.
            if (observer != null) {
                super.unregisterDataSetObserver(observer);
            }
        }
    }

    /**
     * Pairs a tab icon with its int tag. Both are set once in the constructor and only read
     * afterwards.
     */
    private static class ItemsTab {
        private Drawable image;
        private int tag;

        public ItemsTab(Drawable image, int tag) {
            this.image = image;
            this.tag = tag;
        }

        public Drawable getImage() {
            return image;
        }

        public int getTag() {
            return tag;
        }
    }
}
