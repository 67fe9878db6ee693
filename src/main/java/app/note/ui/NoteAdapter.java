/*
 * Feeds a RecyclerView from one mixed list in which String entries are section headers and Note
 * entries are note rows. getItemViewType maps each entry to type 3 (header), or for a note to 1 or
 * 2 depending on gridMode. onCreateViewHolder builds the matching holder and onBindViewHolder
 * fills it. Selection state lives in selectionMode and selectedIds, which binding reads to draw
 * checkboxes; toggleSelection and NoteLongClickListener change that state. Each bound note row
 * gets new click and long-click listeners that carry its holder and note.
 */
package app.note.ui;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.ToggleOrOpenClickListener;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemNoteGridBinding;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemNoteListBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Note;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public final class NoteAdapter extends RecyclerView.Adapter {
    public NoteNavigator editorHost = null;
    /**
     * Ids of the notes checked in selection mode; each row looks up note.getId() in this set.
     */
    public final HashSet selectedIds = new HashSet();
    /**
     * Consulted on a long press; while it is null, NoteLongClickListener never turns selection
     * mode on.
     */
    public NoteNavigator selectionHost = null;
    /**
     * Header strings and notes in display order; an index here is the adapter position.
     */
    public ArrayList items = new ArrayList();
    public boolean gridMode = true;
    public boolean selectionMode = false;

    /**
     * Turns an ISO-like local timestamp into a relative label. Parsing uses the device's time
     * zone, the one the editor writes it in.
     * Unparseable input, or any exception, returns the input unchanged.
     */
    public static String formatTime(NoteAdapter adapter, String text) {
        adapter.getClass();
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
            Date date = simpleDateFormat.parse(text);
            if (date != null) {
                // Elapsed milliseconds. A timestamp in the future gives a negative value, which
                // falls into the first branch.
                long time = System.currentTimeMillis() - date.getTime();
                if (time < DateUtils.MINUTE_IN_MILLIS) {
                    text = "刚刚";
                } else if (time < DateUtils.HOUR_IN_MILLIS) {
                    // Whole minutes, truncated: 150 seconds gives 2.
                    text = (time / DateUtils.MINUTE_IN_MILLIS) + "分钟前";
                } else if (time < DateUtils.DAY_IN_MILLIS) {
                    // For example, 90 minutes is 5,400,000 ms, and dividing by 3,600,000 gives 1.
                    text = (time / DateUtils.HOUR_IN_MILLIS) + "小时前";
                } else {
                    // A day or more shows only the month and day, with no year.
                    text = new SimpleDateFormat("M月d日", Locale.CHINA).format(date);
                }
            }
            return text;
        } catch (Exception unused) {
            return text;
        }
    }

    public final void toggleSelection(String id) {
        if (selectedIds.contains(id)) {
            selectedIds.remove(id);
        } else {
            selectedIds.add(id);
        }
        // Rebinds every row so that the checkbox of the toggled note redraws wherever it sits.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Header strings take type 3 in either mode. Notes take 1 in grid mode and 2 otherwise,
        // and onCreateViewHolder maps each type back to its holder.
        if (this.items.get(position) instanceof String) {
            return 3;
        }
        return this.gridMode ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = this.items.get(position);
        // Only String items get type 3, and type 3 only builds a HeaderHolder, so this cast holds.
        if (item instanceof String) {
            ((HeaderHolder) holder).label.setText((String) item);
            return;
        }
        Note note = (Note) item;
        String white = "#FFFFFF";
        boolean selected = false;
        // Grid branch. Any other note holder was built for type 2 and is therefore a
        // ListNoteHolder.
        if (holder instanceof GridNoteHolder) {
            GridNoteHolder gridNoteHolder = (GridNoteHolder) holder;
            gridNoteHolder.getClass();
            String color = note.getColor();
            NoteAdapter noteAdapter = gridNoteHolder.adapter;
            noteAdapter.getClass();
            // A missing or unparseable color falls back to white.
            int noteColor;
            try {
                noteColor = Color.parseColor(color);
            } catch (Exception unused) {
                noteColor = Color.WHITE;
            }
            gridNoteHolder.binding.cardContainer.setCardBackgroundColor(noteColor);
            // Stroke width is 1 only for a white note, matched without regard to case ("#ffffff"
            // counts), so a white card gets a grey outline; a null or other color gets 0.
            gridNoteHolder.binding.cardContainer
                    .setStrokeWidth(((note.getColor() == null || !note.getColor().equalsIgnoreCase(white)) ? 0 : 1));
            gridNoteHolder.binding.cardContainer.setStrokeColor(Color.parseColor("#e5e7eb"));
            gridNoteHolder.binding.tvTitle.setText(note.getTitle());
            // An empty title collapses the title line rather than
            // leaving a blank gap.
            gridNoteHolder.binding.tvTitle.setVisibility((note.getTitle() == null || note.getTitle().isEmpty()) ? View.GONE : View.VISIBLE);
            gridNoteHolder.binding.tvContent.setText(note.getContent());
            List<String> tags = note.getTags();
            if (tags == null || tags.isEmpty()) {
                gridNoteHolder.binding.tagContainer.setVisibility(View.GONE);
            } else {
                gridNoteHolder.binding.tagContainer.setVisibility(View.VISIBLE);
                // Every tag is joined with single spaces, so ["a","b","c"] shows as "a b c".
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < tags.size(); i++) {
                    if (i > 0)
                        sb.append(" ");
                    sb.append(tags.get(i));
                }
                gridNoteHolder.binding.tvTags.setText(sb.toString());
            }
            if (note.getReminder() == null || note.getReminder().isEmpty()) {
                gridNoteHolder.binding.reminderContainer.setVisibility(View.GONE);
            } else {
                gridNoteHolder.binding.reminderContainer.setVisibility(View.VISIBLE);
                gridNoteHolder.binding.tvReminder.setText(note.getReminder());
            }
            gridNoteHolder.binding.tvTime.setText(formatTime(noteAdapter, note.getUpdatedAt()));
            gridNoteHolder.binding.pinIcon.setVisibility(note.isPinned() ? View.VISIBLE : View.GONE);
            // Selection mode shows the checkbox and hides the pin icon, even on a pinned note,
            // overriding the visibility set just above.
            if (noteAdapter.selectionMode) {
                gridNoteHolder.binding.checkbox.setVisibility(View.VISIBLE);
                gridNoteHolder.binding.pinIcon.setVisibility(View.GONE);
                boolean checked = noteAdapter.selectedIds.contains(note.getId());
                ItemNoteGridBinding itemNoteGridBinding = gridNoteHolder.binding;
                int icon;
                if (checked) {
                    icon = android.R.drawable.checkbox_on_background;
                } else {
                    icon = android.R.drawable.checkbox_off_background;
                }
                itemNoteGridBinding.checkbox.setImageResource(icon);
            } else {
                gridNoteHolder.binding.checkbox.setVisibility(View.GONE);
            }
            // Listeners are replaced on each bind, so a recycled view acts on the note it now
            // shows.
            gridNoteHolder.binding.getRoot()
                    .setOnClickListener(new ToggleOrOpenClickListener(2, gridNoteHolder, note));
            gridNoteHolder.binding.getRoot()
                    .setOnLongClickListener(new NoteLongClickListener(gridNoteHolder, note, 0));
            return;
        }
        ListNoteHolder listNoteHolder = (ListNoteHolder) holder;
        listNoteHolder.getClass();
        String color = note.getColor();
        NoteAdapter noteAdapter = listNoteHolder.adapter;
        noteAdapter.getClass();
        int noteColor;
        try {
            noteColor = Color.parseColor(color);
        } catch (Exception unused) {
            noteColor = Color.WHITE;
        }
        int stripe;
        // A white note gets a pale tinted stripe instead of an invisible white one. Any other
        // color uses the parsed value, and an unparseable color ends up white.
        if (note.getColor() != null && note.getColor().equalsIgnoreCase(white)) {
            stripe = Color.parseColor("#d1fae5");
        } else {
            stripe = noteColor;
        }
        listNoteHolder.binding.colorStripe.setBackgroundColor(stripe);
        listNoteHolder.binding.tvTitle.setText(note.getTitle());
        listNoteHolder.binding.tvTitle.setVisibility((note.getTitle() == null || note.getTitle().isEmpty()) ? View.GONE : View.VISIBLE);
        listNoteHolder.binding.tvContent.setText(note.getContent());
        List<String> tags = note.getTags();
        if (tags == null || tags.isEmpty()) {
            listNoteHolder.binding.tagContainer.setVisibility(View.GONE);
        } else {
            listNoteHolder.binding.tagContainer.setVisibility(View.VISIBLE);
            StringBuilder sb = new StringBuilder();
            // At most the first two tags are shown, so ["a","b","c"] shows as "a b".
            int min = Math.min(tags.size(), 2);
            for (int i = 0; i < min; i++) {
                if (i > 0)
                    sb.append(" ");
                sb.append(tags.get(i));
            }
            listNoteHolder.binding.tvTags.setText(sb.toString());
        }
        if (note.getReminder() == null || note.getReminder().isEmpty()) {
            listNoteHolder.binding.reminderContainer.setVisibility(View.GONE);
        } else {
            listNoteHolder.binding.reminderContainer.setVisibility(View.VISIBLE);
            String reminder = note.getReminder();
            // Only the text before the first space is kept, so "Mon 09:00" shows as "Mon".
            if (reminder.contains(" ")) {
                reminder = reminder.split(" ")[0];
            }
            listNoteHolder.binding.tvReminder.setText(reminder);
        }
        listNoteHolder.binding.tvTime.setText(formatTime(noteAdapter, note.getUpdatedAt()));
        listNoteHolder.binding.pinIcon.setVisibility(note.isPinned() ? View.VISIBLE : View.GONE);
        if (noteAdapter.selectionMode) {
            listNoteHolder.binding.checkbox.setVisibility(View.VISIBLE);
            listNoteHolder.binding.pinIcon.setVisibility(View.GONE);
            if (noteAdapter.selectedIds.contains(note.getId())) {
                selected = true;
            }
            ItemNoteListBinding itemNoteListBinding = listNoteHolder.binding;
            int icon;
            if (selected) {
                icon = android.R.drawable.checkbox_on_background;
            } else {
                icon = android.R.drawable.checkbox_off_background;
            }
            itemNoteListBinding.checkbox.setImageResource(icon);
        } else {
            listNoteHolder.binding.checkbox.setVisibility(View.GONE);
        }
        listNoteHolder.binding.getRoot()
                .setOnClickListener(new ToggleOrOpenClickListener(3, listNoteHolder, note));
        listNoteHolder.binding.getRoot()
                .setOnLongClickListener(new NoteLongClickListener(listNoteHolder, note, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The header view is built in code rather than inflated from a layout.
        if (viewType == 3) {
            FrameLayout frameLayout = new FrameLayout(parent.getContext());
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Density is truncated to an int. At 2.75 it becomes 2, giving padding of 4, 8, 4 and
            // 16 px; below 1 it becomes 0 and the padding disappears.
            int density = (int) parent.getContext().getResources().getDisplayMetrics().density;
            TextView textView = new TextView(parent.getContext());
            textView.setTextSize(13.0f);
            textView.setTextColor(Color.parseColor("#9ca3af"));
            textView.setPadding(density * 2, density * 4, density * 2, density * 8);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            frameLayout.addView(textView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            return new HeaderHolder(textView, frameLayout);
        }
        if (viewType == 1) {
            return new GridNoteHolder(this, ItemNoteGridBinding.inflate(inflater, parent, false));
        }
        // Any type other than 3 or 1 gets the list layout.
        return new ListNoteHolder(this, ItemNoteListBinding.inflate(inflater, parent, false));
    }
}
