/*
 * Feeds the inbox RecyclerView with one row per entry of items, plus one trailing footer row while
 * loadingMore is set. Callers change the public fields (items, folder, selectionMode, loadingMore)
 * directly and must call a notify method themselves, because nothing here notifies. Binding reads
 * selection state back through itemClickListener, so that listener must be set for checkboxes to
 * show as checked. Taps and long presses are forwarded to the two listeners with the bound Email.
 */
package inbox;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.R;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemEmailBinding;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemLoadingFooterBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Email;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the inbox list, plus a loading footer while an older page is being fetched.
 */
public final class EmailListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_EMAIL = 0;
    public static final int TYPE_FOOTER = 1;

    /**
     * Rows shown by the adapter; the scroll and swipe listeners read it by position, so a row's
     * position must match its index here.
     */
    public List<Email> items = new ArrayList<>();
    public String folder = "inbox";
    public boolean selectionMode = false;
    // 是否显示底部“加载更多”
    public boolean loadingMore = false;
    /**
     * Serves two roles: it receives row taps and answers isSelected for the checkbox image.
     */
    public InboxListListener itemClickListener;
    public InboxListListener itemLongClickListener;

    public static final class EmailViewHolder extends RecyclerView.ViewHolder {
        public final ItemEmailBinding binding;

        public EmailViewHolder(ItemEmailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class FooterViewHolder extends RecyclerView.ViewHolder {
        public final ItemLoadingFooterBinding binding;

        public FooterViewHolder(ItemLoadingFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // The footer adds one row only while loadingMore is true; e.g. 20 emails while loading
        // gives 21 rows, with the footer at position 20.
        return items.size() + (loadingMore ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Any position at or past items.size() is the footer; this holds because getItemCount adds
        // at most one extra row.
        return position >= items.size() ? TYPE_FOOTER : TYPE_EMAIL;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new FooterViewHolder(ItemLoadingFooterBinding.inflate(inflater, parent, false));
        }
        return new EmailViewHolder(ItemEmailBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind.
        if (!(holder instanceof EmailViewHolder)) {
            return;
        }
        ItemEmailBinding b = ((EmailViewHolder) holder).binding;
        Email email = items.get(position);
        // 已发送和草稿显示收件人，其余显示发件人
        String name = ("sent".equals(folder) || "draft".equals(folder)) && email.getTo() != null && !email.getTo().isEmpty()
                ? email.getTo().get(0) : email.getFrom();
        // In sent and draft, the first recipient is shown when the list is non-empty; otherwise
        // the sender is shown, which may be null.
        b.tvSender.setText(name);
        // The avatar is the first character of the shown name, upper-cased; e.g. "bob" gives "B",
        // and a null or empty name gives "?".
        b.avatarText.setText(name == null || name.isEmpty() ? "?" : name.substring(0, 1).toUpperCase());
        b.tvSubject.setText(email.getSubject());
        b.tvPreview.setText(email.getPreview());
        b.tvTime.setText(email.getTime());
        // INVISIBLE keeps the dot's layout space so rows stay aligned, while the star and
        // attachment icons collapse with GONE.
        b.unreadDot.setVisibility(email.isRead() ? View.INVISIBLE : View.VISIBLE);
        b.starIcon.setVisibility(email.isStarred() ? View.VISIBLE : View.GONE);
        b.attachmentIcon.setVisibility(email.isHasAttachment() ? View.VISIBLE : View.GONE);
        b.checkbox.setVisibility(selectionMode ? View.VISIBLE : View.GONE);
        // The image is set only in selection mode, when the checkbox is visible, by asking the
        // click listener whether this email's id is selected.
        if (selectionMode && itemClickListener != null) {
            b.checkbox.setImageResource(itemClickListener.isSelected(email)
                    ? R.drawable.ic_check_circle : R.drawable.ic_uncheck_circle);
        }
        // Listeners are set again on every bind because holders are recycled; each one captures
        // the email at this position at bind time.
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) itemClickListener.onItemClick(email);
            }
        });
        // With no long-press listener, returning false leaves the press unhandled; returning true
        // consumes it.
        b.getRoot().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (itemLongClickListener == null) return false;
                itemLongClickListener.onItemLongClick(email);
                return true;
            }
        });
    }
}
