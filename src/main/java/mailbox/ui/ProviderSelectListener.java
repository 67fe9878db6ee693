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
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        AddMailboxActivity host = this.activity;
        // The position indexes providerKeys, so that array must match the spinner entries in order
        // and length.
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
