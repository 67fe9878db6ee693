package mailbox.ui;

import android.view.View;
import android.widget.AdapterView;

import com.zennorex.koudaiyouxiangmianfei.ui.mailbox.AddMailboxActivity;

public final class ProviderSelectListener implements AdapterView.OnItemSelectedListener {
    public final AddMailboxActivity activity;

    public ProviderSelectListener(AddMailboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        AddMailboxActivity host = this.activity;
        // The position indexes providerKeys, so that array must match the spinner entries in order
        // and length.
        // The spinner also reports its first selection after layout; the same provider keeps the
        // fields, so an edited mailbox's servers are not overwritten.
        if (host.providerKeys[position].equals(host.provider)) {
            return;
        }
        host.provider = host.providerKeys[position];
        host.applyServerDefaults();
    }

    /**
     * The previous provider is kept.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
