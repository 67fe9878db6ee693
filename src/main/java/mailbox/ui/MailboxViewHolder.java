/*
 * Card holder whose binding starts null and is assigned by MailboxAdapter.onCreateViewHolder right
 * after construction.
 */
package mailbox.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennorex.koudaiyouxiangmianfei.databinding.ItemMailboxBinding;

public final class MailboxViewHolder extends RecyclerView.ViewHolder {
    public ItemMailboxBinding binding;

    public MailboxViewHolder(View view) {
        super(view);
    }
}
