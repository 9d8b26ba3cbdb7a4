/*
 * Builds a settings screen of five fixed rows that turns scheduled downloading on or off, picks a
 * start and end time, and toggles two Wi-Fi options. createView loads saved times from
 * SharedConfig into the startTime and endTime fields, the adapter renders those fields plus
 * SharedConfig flags, and row clicks either flip a flag or open a time picker. Each picker
 * callback formats the chosen time, saves it, refreshes the list and, while scheduling is enabled,
 * asks DownloadReceiver to schedule alarms again so the new window takes effect. Click handling
 * and getItemViewType both depend on the same position layout, 0 to 4, so they must change
 * together.
 */
package org.telegram.ui.tools.Download;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.imessenger.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;

import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.SharedConfig;
import org.telegram.tgnet.TLRPC;
import org.telegram.ui.ActionBar.ActionBar;
import org.telegram.ui.ActionBar.BaseFragment;
import org.telegram.ui.ActionBar.Theme;
import org.telegram.ui.ActionBar.ThemeDescription;
import org.telegram.ui.Cells.HeaderCell;
import org.telegram.ui.Cells.TextCheckCell;
import org.telegram.ui.Cells.TextSettingsCell;
import org.telegram.ui.Cells.IconUserCell;
import org.telegram.ui.Cells.InfoTextCell;
import org.telegram.ui.Cells.SectionShadowCell;
import org.telegram.ui.Components.LayoutHelper;
import org.telegram.ui.Components.RecyclerListView;
import org.telegram.ui.tools.Calendar.time.RadialPickerLayout;
import org.telegram.ui.tools.Calendar.time.TimePickerDialog;

/**
 * Owns the time strings that the adapter displays and the picker callbacks overwrite.
 */
public class DownloadScheduleFragment extends BaseFragment {

    private RecyclerListView listView;
    private ScheduleAdapter adapter;
    /**
     * Pads each number to two digits, e.g. 7 becomes "07", so saved times read as HH:MM.
     */
    private final NumberFormat timeFormat = new DecimalFormat("00");
    /**
     * Placeholder text for the end-time row; createView replaces it only when SharedConfig holds a
     * non-empty saved value.
     */
    private String endTime = "انتخاب کنید";
    /**
     * Row count returned by the adapter; positions 0 to 4 are the only ones the click handler and
     * the view-type mapping handle.
     */
    private int itemCount = 5;
    /**
     * Placeholder for the start-time row, replaced the same way as endTime.
     */
    private String startTime = "انتخاب کنید";

    @Override
    public View createView(Context context) {
        this.actionBar.setBackButtonImage(R.drawable.ic_ab_back);
        this.actionBar.setAllowOverlayTitle(true);
        this.actionBar.setTitle(LocaleController.getString("scheduleDownloads", R.string.scheduleDownloads));
        // The back arrow reports id -1, and closing the fragment is the only action handled here.
        this.actionBar.setActionBarMenuOnItemClick(new ActionBar.ActionBarMenuOnItemClick() {
            @Override
            public void onItemClick(int id) {
                if (id == -1) {
                    DownloadScheduleFragment.this.finishFragment();
                }
            }
        });

        // A saved start time replaces the placeholder; TextUtils.isEmpty treats null and "" alike,
        // so either keeps the placeholder.
        if (!TextUtils.isEmpty(SharedConfig.getStartDownloadTimeTemp()))
            startTime = SharedConfig.getStartDownloadTimeTemp();

        if (!TextUtils.isEmpty(SharedConfig.getEndDownloadTimeTemp()))
            endTime = SharedConfig.getEndDownloadTimeTemp();

        // Both pickers are created once per createView and captured by the click listener, so each
        // tap on row 1 or 2 reuses the same dialog, whose callback writes back into this fragment.
        TimePickerDialog startTimePicker = TimePickerDialog.newInstance((radialPickerLayout, hour, minute) -> onStartTimeSet(radialPickerLayout, hour, minute), 2, 0, true);
        TimePickerDialog endTimePicker = TimePickerDialog.newInstance((radialPickerLayout, hour, minute) -> onEndTimeSet(radialPickerLayout, hour, minute), 8, 0, true);

        this.adapter = new ScheduleAdapter(context);

        fragmentView = new FrameLayout(context);
        FrameLayout frameLayout = (FrameLayout) fragmentView;
        frameLayout.setBackgroundColor(Theme.getColor("windowBackgroundGray"));

        this.listView = new RecyclerListView(context);
        this.listView.setVerticalScrollBarEnabled(false);
        this.listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        frameLayout.addView(this.listView, LayoutHelper.createFrame(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        this.listView.setAdapter(this.adapter);
        // Passes the pickers along so handleItemClick can show them without recreating them.
        this.listView.setOnItemClickListener((view, i) -> {
            handleItemClick(startTimePicker, endTimePicker, view, i);

        });

        return this.fragmentView;
    }

    private void handleItemClick(TimePickerDialog startTimePicker, TimePickerDialog endTimePicker, View view, int i) {
        // Showing a picker needs the activity's fragment manager, so clicks are ignored while no
        // activity is attached.
        if (getParentActivity() == null) {
            return;
        }
        Intent intent;
        // Row 0 flips the in-memory flag, updates the switch at once, then persists it; the check
        // below reads the persisted value through isDownloadScheduled.
        if (i == 0) {
            SharedConfig.DownloadScheduled = !SharedConfig.DownloadScheduled;
            ((TextCheckCell) view).setChecked(SharedConfig.DownloadScheduled);
            SharedConfig.setDownloadScheduled(SharedConfig.DownloadScheduled);

            // Enabling schedules alarms for the saved window; disabling calls stopService with an
            // intent for DownloadReceiver.
            if (SharedConfig.isDownloadScheduled()) {
                DownloadReceiver.scheduleAlarms(ApplicationLoader.applicationContext);
            } else {
                intent = new Intent(ApplicationLoader.applicationContext, DownloadReceiver.class);
                ApplicationLoader.applicationContext.stopService(intent);
            }
            return;
        }
        // Rows 1 and 2 only open a picker; the chosen time arrives later through onStartTimeSet or
        // onEndTimeSet.
        if (i == 1) {
            startTimePicker.show(getParentActivity().getFragmentManager(), "select time");
            return;
        }
        if (i == 2) {
            endTimePicker.show(getParentActivity().getFragmentManager(), "select time end");
            return;
        }
        // Rows 3 and 4 let SharedConfig do the toggle and then show the resulting public flag, so
        // the switch mirrors SharedConfig rather than a local inversion.
        if (i == 3) {
            SharedConfig.toggleWifiOn();
            ((TextCheckCell) view).setChecked(SharedConfig.WIFI_ON);
            return;
        }
        // Any position past row 4 does nothing.
        if (i != 4) {
            return;
        }
        SharedConfig.toggleWifiOff();
        ((TextCheckCell) view).setChecked(SharedConfig.WIFI_OFF);
    }

    /**
     * Builds HH:MM from the picker, e.g. hour 14 and minute 5 give "14:05", redraws the list so
     * row 1 shows it, saves it, and schedules alarms again only while scheduling is on, since a
     * disabled schedule has no alarms to update.
     */
    private void onStartTimeSet(RadialPickerLayout view, int hour, int minute) {
        startTime = timeFormat.format(hour) + ":" + timeFormat.format(minute);
        adapter.notifyDataSetChanged();

        SharedConfig.setStartDownloadTimeTemp(startTime);
        if (SharedConfig.isDownloadScheduled()) {
            DownloadReceiver.scheduleAlarms(ApplicationLoader.applicationContext);
        }
    }

    /**
     * Same steps as onStartTimeSet for the end of the window; e.g. hour 8 and minute 0 give
     * "08:00" in row 2.
     */
    private void onEndTimeSet(RadialPickerLayout view, int hour, int minute) {
        endTime = timeFormat.format(hour) + ":" + timeFormat.format(minute);
        adapter.notifyDataSetChanged();

        SharedConfig.setEndDownloadTimeTemp(endTime);

        if (SharedConfig.isDownloadScheduled()) {
            DownloadReceiver.scheduleAlarms(ApplicationLoader.applicationContext);
        }
    }

    @Override
    public ArrayList<ThemeDescription> getThemeDescriptions() {
        ArrayList<ThemeDescription> themeDescriptions = new ArrayList<>();

        themeDescriptions.add(new ThemeDescription(this.listView, ThemeDescription.FLAG_CELLBACKGROUNDCOLOR, new Class[]{TextSettingsCell.class, TextCheckCell.class, HeaderCell.class}, null, null, null, "windowBackgroundWhite"));

        themeDescriptions.add(new ThemeDescription(this.fragmentView, ThemeDescription.FLAG_BACKGROUND, null, null, null, null, "windowBackgroundGray"));

        themeDescriptions.add(new ThemeDescription(this.actionBar, ThemeDescription.FLAG_BACKGROUND, null, null, null, null, "actionBarDefault"));
        themeDescriptions.add(new ThemeDescription(this.listView, ThemeDescription.FLAG_LISTGLOWCOLOR, null, null, null, null, "actionBarDefault"));
        themeDescriptions.add(new ThemeDescription(this.actionBar, ThemeDescription.FLAG_AB_ITEMSCOLOR, null, null, null, null, "actionBarDefaultIcon"));
        themeDescriptions.add(new ThemeDescription(this.actionBar, ThemeDescription.FLAG_AB_TITLECOLOR, null, null, null, null, "actionBarDefaultTitle"));
        themeDescriptions.add(new ThemeDescription(this.actionBar, ThemeDescription.FLAG_AB_SELECTORCOLOR, null, null, null, null, "actionBarDefaultSelector"));

        themeDescriptions.add(new ThemeDescription(this.listView, ThemeDescription.FLAG_SELECTOR, null, null, null, null, "listSelectorSDK21"));

        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{View.class}, Theme.dividerPaint, null, null, "divider"));
        themeDescriptions.add(new ThemeDescription(this.listView, ThemeDescription.FLAG_BACKGROUNDFILTER, new Class[]{SectionShadowCell.class}, null, null, null, "windowBackgroundGrayShadow"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{TextSettingsCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlackText"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{TextSettingsCell.class}, new String[]{"valueTextView"}, null, null, null, "windowBackgroundWhiteValueText"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{HeaderCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlueHeader"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{TextCheckCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteBlackText"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{TextCheckCell.class}, new String[]{"valueTextView"}, null, null, null, "windowBackgroundWhiteGrayText2"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{TextCheckCell.class}, new String[]{"checkBox"}, null, null, null, "switchTrack"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{TextCheckCell.class}, new String[]{"checkBox"}, null, null, null, "switchTrackChecked"));

        themeDescriptions.add(new ThemeDescription(this.listView, ThemeDescription.FLAG_BACKGROUNDFILTER, new Class[]{InfoTextCell.class}, null, null, null, "windowBackgroundGrayShadow"));
        themeDescriptions.add(new ThemeDescription(this.listView, 0, new Class[]{InfoTextCell.class}, new String[]{"textView"}, null, null, null, "windowBackgroundWhiteGrayText4"));

        return themeDescriptions;
    }

    @Override
    public boolean onFragmentCreate() {
        super.onFragmentCreate();
        return true;
    }

    @Override
    public void onFragmentDestroy() {
        super.onFragmentDestroy();
    }

    /**
     * Rebinds every row so the switches and times reflect SharedConfig values that may have
     * changed while the screen was hidden; adapter stays null until createView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Renders the fixed rows from the fragment's fields and SharedConfig, choosing each row's cell
     * type from its position.
     */
    private class ScheduleAdapter extends RecyclerListView.SelectionAdapter {

        private Context context;

        public ScheduleAdapter(Context ctx) {
            context = ctx;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0)
                return 100;
            if (position == 3)
                return 200;
            if (position == 4)
                return 300;
            return 0;
        }

        @Override
        public boolean isEnabled(RecyclerView.ViewHolder holder) {
            // Every row accepts clicks, including the time rows, which open pickers.
            return true;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            switch (holder.getItemViewType()) {
                case 0:
                    // Type 0 covers both time rows; a fresh TL_user with only first_name set
                    // carries the label into IconUserCell, and the current startTime or endTime is
                    // shown as the value.
                    IconUserCell userCell = (IconUserCell) holder.itemView;

                    if (position == 1) {
                        TLRPC.User user = new TLRPC.TL_user();
                        user.first_name = LocaleController.getString("startTime", R.string.startTime);

                        userCell.setData(user, LocaleController.getString("startTime", R.string.startTime), startTime, R.drawable.photo_timer, true);
                    } else if (position == 2) {
                        TLRPC.User user = new TLRPC.TL_user();
                        user.first_name = LocaleController.getString("endTime", R.string.endTime);

                        userCell.setData(user, LocaleController.getString("endTime", R.string.endTime), endTime, R.drawable.photo_timer, true);
                    }
                    break;
                case 100:
                    // download schedule
                    TextCheckCell cell = (TextCheckCell) holder.itemView;
                    // Reads the persisted scheduling flag, the same value handleItemClick writes.
                    cell.setTextAndCheck(LocaleController.getString("scheduleDownloads", R.string.scheduleDownloads), SharedConfig.isDownloadScheduled(), true);
                    break;
                case 200:
                    ((TextCheckCell) holder.itemView).setTextAndCheck(LocaleController.getString("turnWifiOn", R.string.turnWifiOn), SharedConfig.WIFI_ON, true);
                    break;
                case 300:
                    ((TextCheckCell) holder.itemView).setTextAndCheck(LocaleController.getString("turnWifiOff", R.string.turnWifiOff), SharedConfig.WIFI_OFF, true);
                    break;
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Types 100, 200 and 300 each build the same TextCheckCell with a white background;
            // any unknown type falls back to an IconUserCell with no background color set.
            View view = null;
            switch (viewType) {
                case 0:
                    view = new IconUserCell(this.context, 0, 0, false);
                    view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                    break;
                case 100:
                    // scheduler
                    view = new TextCheckCell(context);
                    view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                    break;
                case 200:
                    // turn wifi on
                    view = new TextCheckCell(context);
                    view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                    break;
                case 300:
                    // turn wifi off
                    view = new TextCheckCell(context);
                    view.setBackgroundColor(Theme.getColor("windowBackgroundWhite"));
                    break;
                default:
                    view = new IconUserCell(this.context, 0, 0, false);
                    break;
            }
            return new RecyclerListView.Holder(view);
        }
    }
}
