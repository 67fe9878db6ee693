/*
 * Binds the mailbox list to RecyclerView cards and wires each card's buttons to listener objects
 * that call back through the five MailboxEditLauncher fields. Listeners replace the list wholesale
 * with a new copy and call notifyDataSetChanged, so positions index the list last assigned. The
 * launcher fields are set from outside and start null, and MailboxActionListener and
 * MailboxItemClickListener check their launcher before use.
 */
package mailbox.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.CloseOrToggleClickListener;
import com.zennorex.koudaiyouxiangmianfei.databinding.ItemMailboxBinding;
import com.zennorex.koudaiyouxiangmianfei.model.Mailbox;

import java.util.ArrayList;

public final class MailboxAdapter extends RecyclerView.Adapter {

    /**
     * Raw list of Mailbox objects. onBindViewHolder casts each element, so nothing else may be
     * stored here.
     */
    public ArrayList mailboxes = new ArrayList();

    public MailboxEditLauncher composeListener;
    public MailboxEditLauncher defaultListener;
    public MailboxEditLauncher deleteListener;
    public MailboxEditLauncher editListener;
    public MailboxEditLauncher syncListener;

    @Override
    public final int getItemCount() {
        return mailboxes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        MailboxViewHolder mailboxViewHolder = (MailboxViewHolder) viewHolder;
        Mailbox mailbox = (Mailbox) mailboxes.get(position);
        ItemMailboxBinding binding = mailboxViewHolder.binding;
        binding.tvEmail.setText(mailbox.getEmail());
        // The provider key maps to a label: for example "163" with POP3 gives "163邮箱 · POP3". An
        // unknown or null key falls back to 邮箱, and any mailbox that is not POP3 is shown as IMAP.
        binding.tvProvider.setText((("qq".equals(mailbox.getProvider())) ? "QQ邮箱" : ("163".equals(mailbox.getProvider())) ? "163邮箱" : ("ali".equals(mailbox.getProvider())) ? "阿里云邮箱" : "邮箱") + " · " + (mailbox.isPop3() ? "POP3" : "IMAP"));
        binding.tvSync.setText("最后同步: " + mailbox.getLastSync());
        binding.tvDefault.setVisibility(mailbox.isDefault() ? View.VISIBLE : View.GONE);
        binding.tvUnread.setVisibility(mailbox.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        // Text is set only when there are unread messages. Otherwise the view is hidden and keeps
        // whatever text a recycled holder had.
        if (mailbox.getUnreadCount() > 0) {
            binding.tvUnread.setText(mailbox.getUnreadCount() + " 封未读");
        }
        // The icon colour uses the same provider keys as the label, and the fourth colour covers
        // any other provider.
        binding.providerIcon.setBackgroundColor((("qq".equals(mailbox.getProvider())) ? Color.parseColor("#1678FF") : ("163".equals(mailbox.getProvider())) ? Color.parseColor("#E60012") : ("ali".equals(mailbox.getProvider())) ? Color.parseColor("#FF6A00") : Color.parseColor("#22c55e")));

        // New listeners are created on every bind, so each captures the mailbox at this position
        // and a recycled holder never acts on its previous mailbox.
        binding.btnMenu.setOnClickListener(new CloseOrToggleClickListener(binding, 2));
        binding.btnSync.setOnClickListener(new MailboxItemClickListener(this, mailbox, 0));
        binding.btnCompose.setOnClickListener(new MailboxItemClickListener(this, mailbox, 1));
        binding.btnSetDefault.setVisibility(mailbox.isDefault() ? View.GONE : View.VISIBLE);
        binding.btnSetDefault.setOnClickListener(new MailboxActionListener(this, mailbox, binding, 0));
        binding.btnEdit.setOnClickListener(new MailboxActionListener(this, mailbox, binding, 1));
        binding.btnDelete.setOnClickListener(new MailboxActionListener(this, mailbox, binding, 2));

        mailboxViewHolder.itemView.setOnClickListener(new MailboxItemClickListener(this, mailbox, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMailboxBinding itemMailboxBinding = ItemMailboxBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        MailboxViewHolder mailboxViewHolder = new MailboxViewHolder(itemMailboxBinding.getRoot());
        // The binding is attached after construction, and onBindViewHolder relies on it being set
        // here.
        mailboxViewHolder.binding = itemMailboxBinding;
        return mailboxViewHolder;
    }
}
