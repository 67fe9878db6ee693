package app.appidentity;

import android.database.ContentObserver;

public final class AppIdObserver extends ContentObserver {
    public final AppIdStore owner;
    public final int type;
    public final String appId;

    public AppIdObserver(AppIdStore appIdStore, int i) {
        super(null);
        this.owner = appIdStore;
        this.type = i;
        // appId is always null, so refresh receives only the type.
        this.appId = null;
    }

    @Override
    public final void onChange(boolean z) {
        // Each change notification re-runs the refresh for this type.
        if (owner != null) {
            AppIdStore.refresh(type, appId);
        }
    }
}
