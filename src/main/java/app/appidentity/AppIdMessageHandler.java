/*
 * Handles identifier lookups posted to this handler's looper: for message code 11 it takes a type
 * and an app id from the message bundle, asks AppIdStore.resolver for an identifier, and stores
 * and publishes it in the AppIdStore slot for that type. AppIdStore.lock is notified after the
 * switch even when resolve throws, so one waiting thread is always released, whether or not a
 * value arrived.
 */
package app.appidentity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AppIdMessageHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        if (message.what == 11) {
            int type = message.getData().getInt("type");
            String appId = message.getData().getString("appid");
            try {
                String id = AppIdStore.resolver.resolve(type, appId);
                switch (type) {
                    case 0:
                        AppIdStore.primaryId = id;
                        AppIdStore.publish(8, id);
                        break;
                    case 1:
                        // A null result keeps the previously stored id, and the stored value is
                        // published either way; type 0 instead overwrites and publishes even a
                        // null result.
                        if (id != null) {
                            AppIdStore.secondaryId = id;
                        }
                        AppIdStore.publish(9, AppIdStore.secondaryId);
                        break;
                    case 2:
                        if (id != null) {
                            AppIdStore.tertiaryId = id;
                        }
                        AppIdStore.publish(10, AppIdStore.tertiaryId);
                        break;
                    case 3:
                        if (id != null) {
                            Object current = AppIdStore.lock;
                        }
                        break;
                    case 4: {
                        Object current = AppIdStore.lock;
                        break;
                    }
                    case 5:
                        if (id != null) {
                            Object current = AppIdStore.lock;
                        }
                        break;
                }
            } catch (Exception e) {
                e.toString();
            }
            // Wakes the thread waiting for the lookup result.
            synchronized (AppIdStore.lock) {
                AppIdStore.lock.notify();
            }
        }
    }

    /**
     * Messages are handled on the thread of the given looper.
     */
    public AppIdMessageHandler(Looper looper) {
        super(looper);
    }
}
