/*
 * Content observer that, on each change notification, asks AppIdStore to refresh the identifier
 * for its type; appId is always null here, and a null owner suppresses the refresh.
 */
package app.appidentity;

import android.database.ContentObserver;

public final class AppIdObserver extends ContentObserver {
    public final AppIdStore owner;
    public final int type;
    public final String appId;

    public AppIdObserver(AppIdStore owner, int type) {
        // With no handler given, onChange is called on a binder thread.
        super(null);
        this.owner = owner;
        this.type = type;
        this.appId = null;
    }

    @Override
    public final void onChange(boolean selfChange) {
        if (owner != null) {
            AppIdStore.refresh(type, appId);
        }
    }
}
