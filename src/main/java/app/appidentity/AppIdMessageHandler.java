package app.appidentity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class AppIdMessageHandler extends Handler {
    @Override
    public final void handleMessage(Message message) {
        // Only message 11 is handled; its data carries an int "type" and a String "appid".
        if (message.what == 11) {
            int i = message.getData().getInt("type");
            String string = message.getData().getString("appid");
            try {
                String resolve = AppIdStore.resolver.resolve(i, string);
                switch (i) {
                    case 0:
                        // A null primary result overwrites the stored value; secondary and
                        // tertiary keep their last value when the lookup returns null.
                        AppIdStore.primaryId = resolve;
                        // Types 0, 1 and 2 are published under codes 8, 9 and 10.
                        AppIdStore.publish(8, resolve);
                        break;
                    case 1:
                        if (resolve != null) {
                            AppIdStore.secondaryId = resolve;
                        }
                        AppIdStore.publish(9, AppIdStore.secondaryId);
                        break;
                    case 2:
                        if (resolve != null) {
                            AppIdStore.tertiaryId = resolve;
                        }
                        AppIdStore.publish(10, AppIdStore.tertiaryId);
                        break;
                    case 3:
                        if (resolve != null) {
                            Object current = AppIdStore.lock;
                        }
                        break;
                    case 4: {
                        Object current = AppIdStore.lock;
                        break;
                    }
                    case 5:
                        if (resolve != null) {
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

    public AppIdMessageHandler(Looper looper) {
        super(looper);
    }
}
