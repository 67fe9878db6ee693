/*
 * Keeps the device ids read from a system content provider. The constructor sets the static
 * resolver and handler first. Then, for each of the three types, it registers a change observer
 * and calls refresh, which posts a message to the background looper and blocks the caller on lock.
 * Because resolver, handler and the id fields are static, building a second store replaces them
 * for every caller. refresh needs a store to exist first, since it uses handler.
 */
package app.appidentity;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app ids read from the vendor id provider: type 0 is the primary id (OAID), 1 the secondary
 * (VAID), 2 the tertiary (AAID). A lookup runs on the store's own thread (AppIdMessageHandler)
 * while refresh waits on lock for it; each id is looked up again when the provider reports it
 * changed (AppIdObserver).
 */
public final class AppIdStore {
    /** The vendor id provider; each id is at content://AUTHORITY/NAME with a "value" column. */
    public static final String AUTHORITY = "com.android.id.impl.IdProvider";
    /**
     * The index is the id type: positions 0, 1 and 2 give the path segment of each type's URI.
     */
    public static final String[] NAMES = {"OAID", "VAID", "AAID"};
    /**
     * refresh waits on this monitor; it returns before its timeout only if whatever handles its
     * message calls notify on it.
     */
    public static final Object lock = new Object();
    public static Resolver resolver;
    public static Handler handler;
    public static String primaryId;
    public static String secondaryId;
    public static String tertiaryId;
    /** Ids published, by code (8 primary, 9 secondary, 10 tertiary). */
    public static final Map<Integer, String> published = Collections.synchronizedMap(new HashMap<>());

    /** Starts the lookup thread, watches the provider's ids and looks each one up. */
    public AppIdStore(Context context) {
        resolver = new Resolver(context.getApplicationContext());
        HandlerThread thread = new HandlerThread("AppIdStore");
        thread.start();
        handler = new AppIdMessageHandler(thread.getLooper());
        // false means only a change to the exact id URI, not to paths below it, triggers the
        // observer.
        for (int type = 0; type < NAMES.length; type++) {
            context.getContentResolver().registerContentObserver(Resolver.uri(type), false, new AppIdObserver(this, type));
            // This runs on the constructing thread, so construction can block up to 2 s per type,
            // 6 s in all.
            refresh(type, null);
        }
    }

    public static void publish(int code, String id) {
        published.put(code, id);
    }

    /** Looks the id of type up on the store's thread and waits (at most 2 s) for the result. */
    public static void refresh(int type, String appId) {
        // The handler tells this request apart by its what value, and the type and appid travel in
        // the bundle.
        Message message = handler.obtainMessage(11);
        Bundle data = new Bundle();
        data.putInt("type", type);
        data.putString("appid", appId);
        message.setData(data);
        // The message is sent while lock is held, so the handler cannot take lock to notify before
        // this thread is waiting; wait releases lock while it waits.
        synchronized (lock) {
            handler.sendMessage(message);
            try {
                lock.wait(2000);
            } catch (InterruptedException e) {
                // The interrupt flag is restored, and refresh then returns with no result, as on a
                // timeout.
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Reads one id from the vendor id provider; null for an unknown type or when none answers. */
    public static final class Resolver {
        public final Context context;

        public Resolver(Context context) {
            this.context = context;
        }

        public static Uri uri(int type) {
            return Uri.parse("content://" + AUTHORITY + "/" + NAMES[type]);
        }

        public String resolve(int type, String appId) {
            // An out-of-range type returns null before uri() could index past NAMES.
            if (type < 0 || type >= NAMES.length) {
                return null;
            }
            // try-with-resources closes the cursor, and a null cursor is allowed here.
            try (Cursor cursor = this.context.getContentResolver().query(uri(type), null, null, null, null)) {
                // Only the first row counts, and a missing value column makes
                // getColumnIndexOrThrow throw IllegalArgumentException.
                return cursor != null && cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("value")) : null;
            }
        }
    }
}
