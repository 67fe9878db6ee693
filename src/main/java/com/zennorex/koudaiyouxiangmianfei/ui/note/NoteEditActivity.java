package com.zennorex.koudaiyouxiangmianfei.ui.note;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.data.DataRepository;
import com.zennorex.koudaiyouxiangmianfei.databinding.ActivityNoteEditBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Note;
import com.zennorex.koudaiyouxiangmianfei.ui.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.note.ui.MultiTextWatcher;
import app.note.ui.NoteEditChipClickListener;
import app.note.ui.NoteEditClickListener;
import app.note.ui.NoteEditRunnable;

/**
 * 便签编辑 Activity
 * 功能：标题/内容编辑、置顶、标签、颜色选择、提醒事项、列表/勾选工具、文本格式化、返回时保存
 */
public class NoteEditActivity extends BaseActivity {

    public ActivityNoteEditBinding binding;
    public DataRepository repository;
    public String noteId;
    public Note note;

    /**
     * Must be a string Color.parseColor accepts, such as "#D1FAE5"; otherwise updateColorPreview
     * throws.
     */
    public String color = "#FFFFFF";
    public boolean pinned = false;
    public final ArrayList<String> tags = new ArrayList<>();
    /**
     * An empty string means no reminder; it is stored as null on save.
     */
    public String reminder = "";
    /**
     * While true, every colour change rebuilds the palette so the selection ring follows.
     */
    public boolean paletteVisible = false;

    // 颜色选项
    public final String[] colorChoices = {"#FFFFFF", "#D1FAE5", "#FEF3C7", "#FCE7F3", "#DBEAFE", "#EDE9FE"};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNoteEditBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        repository = DataRepository.getInstance(this);

        // 获取传入的便签 ID
        noteId = getIntent().getStringExtra("note_id");
        // note stays null when the extra is missing or no stored note matches, and the screen then
        // behaves as a new note.
        if (noteId != null) {
            List<Note> all = repository.getNotes();
            for (Note n : all) {
                if (n.getId().equals(noteId)) {
                    note = n;
                    break;
                }
            }
        }

        if (note != null) {
            binding.etTitle.setText(note.getTitle());
            binding.etContent.setText(note.getContent());
            color = note.getColor() != null ? note.getColor() : "#FFFFFF";
            pinned = note.isPinned();
            // The tags are copied into the local list, so adding or removing tags here leaves the
            // note's own list untouched until save.
            if (note.getTags() != null) tags.addAll(note.getTags());
            reminder = note.getReminder() != null ? note.getReminder() : "";
            binding.tvStatus.setText("编辑便签");
            binding.btnDelete.setVisibility(View.VISIBLE);
        } else {
            binding.tvStatus.setText("新建便签");
            binding.btnDelete.setVisibility(View.GONE);
        }

        updateColorPreview();
        updatePinState();
        refreshTags();
        updateReminder();
        updateWordCount();

        // Expects the same pattern that saveNote writes and shows only the time, e.g.
        // "...T14:05:00" becomes "14:05". If parsing fails, the raw string is shown.
        if (note != null && note.getUpdatedAt() != null) {
            String time = note.getUpdatedAt();
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA);
                Date date = sdf.parse(time);
                SimpleDateFormat out = new SimpleDateFormat("HH:mm", Locale.CHINA);
                time = out.format(date);
            } catch (Exception ignored) {}
            binding.tvUpdateTime.setText("更新于 " + time);
        } else {
            binding.tvUpdateTime.setText("新建便签");
        }

        // 绑定事件
        binding.btnBack.setOnClickListener(new NoteEditClickListener(this, 0));
        binding.btnPin.setOnClickListener(new NoteEditClickListener(this, 4));
        binding.btnDelete.setOnClickListener(new NoteEditClickListener(this, 5));

        binding.etTitle.addTextChangedListener(new MultiTextWatcher(new NoteEditRunnable(this, 0), 0));
        binding.etContent.addTextChangedListener(new MultiTextWatcher(new NoteEditRunnable(this, 1), 0));

        // 文本格式化
        binding.btnBold.setOnClickListener(new NoteEditClickListener(this, 6));
        binding.btnItalic.setOnClickListener(new NoteEditClickListener(this, 7));
        binding.btnList.setOnClickListener(new NoteEditClickListener(this, 8));
        binding.btnCheck.setOnClickListener(new NoteEditClickListener(this, 9));

        // 标签按钮
        binding.btnTag.setOnClickListener(new NoteEditClickListener(this, 10));

        // 提醒按钮
        binding.btnReminder.setOnClickListener(new NoteEditClickListener(this, 1));

        binding.btnSend.setOnClickListener(new NoteEditClickListener(this, 2));

        // 颜色选择器
        View.OnClickListener togglePalette = new NoteEditClickListener(this, 3);
        binding.colorDot.setOnClickListener(togglePalette);
        binding.btnPalette.setOnClickListener(togglePalette);
    }

    // ==================== 保存 ====================

    @Override
    public final void onBackPressed() {
        // Back always saves, and saveNote calls finish() itself, so super is not needed to close
        // the screen.
        saveNote();
    }

    public final void saveNote() {
        String title = util.EditTextUtils.getText(binding.etTitle);
        String content = util.EditTextUtils.getText(binding.etContent);

        // With both fields empty nothing is written. An existing note edited down to empty keeps
        // its previously stored content.
        if (title.isEmpty() && content.isEmpty()) {
            finish();
            return;
        }

        // The same pattern onCreate parses, so the update time can be read back.
        String now = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.CHINA).format(new Date());

        List<Note> all = repository.getNotes();
        if (note != null) {
            // Updates the matching entry in the freshly loaded list, not the note object. If no
            // entry matches, nothing changes, but the list is still saved.
            for (Note n : all) {
                if (n.getId().equals(note.getId())) {
                    n.setTitle(title);
                    n.setContent(content);
                    n.setColor(color);
                    n.setPinned(pinned);
                    n.setTags(new ArrayList<>(tags));
                    n.setReminder(reminder.isEmpty() ? null : reminder);
                    n.setUpdatedAt(now);
                    break;
                }
            }
        } else {
            Note n = new Note();
            // The id comes from the current time in milliseconds, so ids differ only if creations
            // are at least a millisecond apart.
            n.setId("note_" + System.currentTimeMillis());
            n.setTitle(title);
            n.setContent(content);
            n.setColor(color);
            n.setCreatedAt(now);
            n.setUpdatedAt(now);
            n.setPinned(pinned);
            n.setTags(new ArrayList<>(tags));
            n.setReminder(reminder.isEmpty() ? null : reminder);
            n.setDeleted(false);
            all.add(n);
        }
        // Writes the whole list back before closing.
        repository.saveNotes(all);
        finish();
    }

    // ==================== 置顶 ====================

    public final void updatePinState() {
        if (pinned) {
            binding.btnPin.setTextColor(getResources().getColor(R.color.green_600));
            // A 45 degree rotation, together with the green colour, marks the pinned state.
            binding.btnPin.setRotation(45);
        } else {
            binding.btnPin.setTextColor(getResources().getColor(R.color.gray_500));
            binding.btnPin.setRotation(0);
        }
    }

    // ==================== 颜色 ====================

    public final void updateColorPreview() {
        int bgColor = Color.parseColor(color);
        binding.rootContainer.setBackgroundColor(bgColor);
        // 白色便签时工具栏使用浅灰色背景
        int toolbarBg = color.equals("#FFFFFF") ? Color.parseColor("#f9fafb") : bgColor;
        binding.toolbarBottom.setBackgroundColor(toolbarBg);
        binding.toolbarFormat.setBackgroundColor(toolbarBg);

        // 更新色点
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        // The white choice is drawn grey with a grey stroke so the dot stays visible.
        circle.setColor(Color.parseColor("#FFFFFF".equalsIgnoreCase(color) ? "#e5e7eb" : color));
        circle.setStroke(dp(2), Color.parseColor("#9ca3af"));
        binding.colorDot.setBackground(circle);

        // Rebuilds the palette only while it is shown, so the ring moves to the new colour.
        if (paletteVisible) buildColorPalette();
    }

    public final void buildColorPalette() {
        // Clears the old swatches first; otherwise each rebuild would append a duplicate row.
        binding.colorPickerInline.removeAllViews();
        for (String c : colorChoices) {
            View swatch = new View(this);
            int size = dp(28);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(dp(4), 0, dp(4), 0);
            swatch.setLayoutParams(lp);

            // The selected swatch gets a dark ring and a 1.1 scale. The others keep a transparent
            // stroke of the same width, so all swatches keep the same size.
            boolean selected = c.equalsIgnoreCase(color);
            GradientDrawable d = new GradientDrawable();
            d.setShape(GradientDrawable.OVAL);
            d.setColor("#FFFFFF".equalsIgnoreCase(c) ? Color.parseColor("#f3f4f6") : Color.parseColor(c));
            if (selected) {
                d.setStroke(dp(2), Color.parseColor("#374151"));
            } else {
                d.setStroke(dp(2), Color.TRANSPARENT);
            }
            swatch.setBackground(d);
            if (selected) {
                swatch.setScaleX(1.1f);
                swatch.setScaleY(1.1f);
            }

            swatch.setOnClickListener(new NoteEditChipClickListener(this, c, 1));
            binding.colorPickerInline.addView(swatch);
        }
    }

    // ==================== 标签 ====================

    public final void refreshTags() {
        binding.tagContainer.removeAllViews();
        for (String tag : tags) {
            LinearLayout tagView = new LinearLayout(this);
            tagView.setOrientation(LinearLayout.HORIZONTAL);
            tagView.setGravity(Gravity.CENTER_VERTICAL);
            tagView.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable bg = new GradientDrawable();
            bg.setShape(GradientDrawable.RECTANGLE);
            // A radius far larger than the chip's height gives fully rounded pill ends.
            bg.setCornerRadius(dp(999));
            // ARGB colour: alpha 0x1A is about 10% black.
            bg.setColor(Color.parseColor("#1A000000"));
            tagView.setBackground(bg);

            TextView tvTag = new TextView(this);
            tvTag.setText("#" + tag);
            tvTag.setTextSize(13);
            tvTag.setTextColor(getResources().getColor(R.color.gray_700));
            tvTag.setTypeface(null, Typeface.BOLD);
            tagView.addView(tvTag);

            TextView tvRemove = new TextView(this);
            tvRemove.setText(" \u2715");
            tvRemove.setTextSize(12);
            tvRemove.setTextColor(getResources().getColor(R.color.gray_500));
            LinearLayout.LayoutParams rlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rlp.setMargins(dp(4), 0, 0, 0);
            tvRemove.setLayoutParams(rlp);
            tagView.addView(tvRemove);

            // The whole chip receives the click, not just the ✕ mark.
            tagView.setOnClickListener(new NoteEditChipClickListener(this, tag, 0));

            LinearLayout.LayoutParams tlp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tlp.setMargins(0, 0, dp(8), 0);
            tagView.setLayoutParams(tlp);

            binding.tagContainer.addView(tagView);
        }
        // Hidden when there are no tags, so an empty row takes no space.
        binding.tagContainer.setVisibility(tags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    // ==================== 提醒 ====================

    public final void updateReminder() {
        if (reminder == null || reminder.isEmpty()) {
            binding.reminderContainer.setVisibility(View.GONE);
            return;
        }
        binding.reminderContainer.setVisibility(View.VISIBLE);
        GradientDrawable rd = new GradientDrawable();
        rd.setShape(GradientDrawable.RECTANGLE);
        rd.setCornerRadius(dp(999));
        rd.setColor(getResources().getColor(R.color.amber_100));
        binding.reminderContainer.setBackground(rd);
        binding.tvReminder.setText(reminder);
        // The clear listener is attached only when a reminder is shown.
        binding.btnClearReminder.setOnClickListener(new NoteEditClickListener(this, 11));
    }

    // ==================== 文本格式化 ====================

    public final void wrapSelection(String prefix, String suffix) {
        // A missing selection reports -1 and is clamped to 0, and end is never less than start.
        // Example: "abc" with 1..2 selected and "**" as both prefix and suffix gives "a**b**c",
        // with the cursor at 1+2+1=4, just before the suffix.
        int start = Math.max(0, binding.etContent.getSelectionStart());
        int end = Math.max(start, binding.etContent.getSelectionEnd());
        String text = binding.etContent.getText().toString();
        String selected = end > start ? text.substring(start, end) : "";
        String replacement = prefix + selected + suffix;
        String newText = text.substring(0, start) + replacement + text.substring(end);
        binding.etContent.setText(newText);
        int cursor = start + prefix.length() + selected.length();
        binding.etContent.setSelection(cursor);
    }

    public final void updateWordCount() {
        // Counts characters, including spaces and line breaks, not words.
        int count = binding.etContent.getText().toString().length();
        binding.tvWordCount.setText(count + " 字");
    }

    /**
     * Converts dp to pixels, truncating, e.g. 28 dp at density 2.75 gives 77 px.
     */
    public final int dp(float dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }
}
