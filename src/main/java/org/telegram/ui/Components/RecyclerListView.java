/*
 * Adds item clicks to a RecyclerView. When a row is attached, it gets a click handler that finds
 * the row's adapter position. The handler passes the row and position to the listener only if the
 * adapter, which must be a SelectionAdapter, reports the row enabled.
 */
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose rows report taps to one item-click listener, when the adapter enables them.
 */
public class RecyclerListView extends RecyclerView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public abstract static class SelectionAdapter extends Adapter {
        public abstract boolean isEnabled(ViewHolder holder);
    }

    public static class Holder extends ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }

    private OnItemClickListener onItemClickListener;

    public RecyclerListView(Context context) {
        super(context);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onChildAttachedToWindow(View child) {
        // Runs on every attach, so a recycled row gets a fresh handler, replacing its previous
        // click listener.
        child.setOnClickListener(view -> {
            ViewHolder holder = getChildViewHolder(view);
            int position = holder.getAdapterPosition();
            // NO_POSITION skips rows that are being removed or not yet bound; the adapter must be
            // a SelectionAdapter or the cast throws.
            if (onItemClickListener != null && position != NO_POSITION && ((SelectionAdapter) getAdapter()).isEnabled(holder)) {
                onItemClickListener.onItemClick(view, position);
            }
        });
    }
}
