/*
 * Exercises the app's ad display, open-id, app-id and runtime helper classes under Robolectric,
 * mostly by calling their listener methods directly and then reading the public static fields
 * those classes share. The static state persists across tests in one JVM run, so tests reset it
 * first: NativeAdLoader.pendingAds and loading, the SdkGlue slots, the AppIdStore fields and
 * SdkVersion.sdkInt. Order matters in several places; for example, the policy must be agreed
 * before a native load starts. Events turns every callback into a string, so one assertEquals can
 * check a whole sequence. Small helpers build a content container, a priced mediation manager and
 * objects that must come from the kotlin classes' own loader.
 */
package com.zennorex.koudaiyouxiangmianfei;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.id.impl.IdProvider;
import com.android.id.impl.IdProviderImpl;
import com.byazt.mb.MbTask;
import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;
import com.bytedance.android.openliveplugin.LivePluginHelper;
import com.bytedance.android.openliveplugin.LiveReflectFacade;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.heytap.openid.OpenIdService;
import com.reyun.solar.engine.identifier.appsetid.AppSetIdUtil;
import com.reyun.solar.engine.identifier.oaid.OnGetOaidListener;
import com.reyun.solar.engine.remoteconfig.OnRemoteConfigReceivedData;
import com.reyun.solar.engine.remoteconfig.api.GetRemoteConfigService;
import com.reyun.solar.engine.utils.cache.AbsFastKV;
import com.xiaozhou.gremorelib.AdEventCallback;
import com.xiaozhou.gremorelib.outmanager.OutCommProcessor;
import com.xiaozhou.gremorelib.outmanager.StepProcessor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import ad.display.NativeAdCacheShower;
import ad.display.NativeAdListener;
import ad.display.NativeAdLoader;
import ad.display.VideoAdListener;
import app.appidentity.AppIdMessageHandler;
import app.appidentity.AppIdStore;
import app.identifier.OaidLoader;
import app.platform.SdkVersion;
import app.proxy.ListenerProxyHandler;
import app.strategy.Api34PlatformImplementations;
import app.task.ActionTask;
import app.task2.DeferredAction;
import kotlin.collections.IndexedValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ArrayOrIndexingIterator;
import kotlin.jvm.internal.Function0Reference;
import kotlin.jvm.internal.JavaClassReference;
import kotlin.jvm.internal.LambdaBase;
import kotlin.jvm.internal.LongRef;
import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.jdk8.PlatformThreadLocalRandom;
import kotlin.sequences.Sequence;
import kotlinx.coroutines.SdkGlue;
import openid.OpenIdClient;
import openid.OpenIdHolder;
import openidaidl.OpenIdProxy;

/**
 * Tests check a state before idle() and again after it, as the native loading flag does, so the
 * asserts see work that was queued by the call under test.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest extends AppTestBase {
    /** Records what an ad reports, in order. */
    static class Events extends AdEventCallback {
        /**
         * Entries are "load <bool>", "show <ecpm>", "end <closed>" and "reward", in call order. An
         * empty eCPM gives "show " with a trailing space, and the expected lists below rely on
         * that.
         */
        final List<String> log = new ArrayList<>();

        @Override
        public void onAdLoadEnd(boolean success) {
            log.add("load " + success);
        }

        @Override
        public void onAdShow(String ecpm) {
            log.add("show " + ecpm);
        }

        @Override
        public void onForceEnd(boolean closed) {
            log.add("end " + closed);
        }

        @Override
        public void onAdReward() {
            log.add("reward");
        }
    }

    /**
     * Setting the box as the content view attaches it to the activity's window, so the ad views
     * the loaders add are really shown; the box is returned for them to fill.
     */
    private static FrameLayout container(Activity activity) {
        FrameLayout box = new FrameLayout(activity);
        activity.setContentView(box);
        return box;
    }

    /**
     * The ad lambdas below return this manager from their single method, so showing such an ad
     * reports its eCPM, e.g. "show 12.5" for "12.5".
     */
    private static MediationBaseManager priced(String ecpm) {
        MediationBaseManager manager = new MediationBaseManager();
        manager.showEcpm = new MediationAdEcpmInfo();
        manager.showEcpm.ecpm = ecpm;
        return manager;
    }

    @Test
    public void nativeAdLoadsIntoContainerAndQueuedOneGoesOnDislike() {
        // Agreeing to the policy first opens the native ad path; the next test shows that without
        // it loadNativeAd starts nothing.
        StepProcessor.stepAgreePolicy();
        // pendingAds is static and can hold ads left by another test, so it is emptied before the
        // size check below.
        NativeAdLoader.pendingAds.clear();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = container(activity);
        Events events = new Events();

        NativeAdLoader.loadNativeAd(activity, box, events);
        // The loading flag is set at once by the call, before any queued work has run, and cleared
        // when the load finishes.
        assertTrue(NativeAdLoader.loading);
        idle();
        assertFalse(NativeAdLoader.loading);
        // Two ads came: one is shown with the ssid label, the other stays queued.
        assertEquals(1, NativeAdLoader.pendingAds.size());
        // Two children: the ad view at index 0 and, after it, the ssid TextView at index 1.
        assertEquals(2, box.getChildCount());
        assertEquals(OutCommProcessor.getSsid(), ((TextView) box.getChildAt(1)).getText().toString());
        assertEquals(Arrays.asList("load true", "show "), events.log);

        // Moves the queued ad from the loader's queue into the cache shower's queue, which
        // showCachedNativeAd takes its ad from.
        TTFeedAd queued = (TTFeedAd) NativeAdLoader.pendingAds.poll();
        NativeAdCacheShower.pendingAds.add(queued);
        FrameLayout other = new FrameLayout(activity);
        box.addView(other);
        NativeAdCacheShower.showCachedNativeAd(activity, other, events);
        idle();
        assertEquals(1, other.getChildCount());
        assertSame(queued.getAdView(), other.getChildAt(0));
        // The ad's close button is its dislike.
        ((ViewGroup) queued.getAdView()).getChildAt(1).performClick();
        assertEquals(0, other.getChildCount());
    }

    @Test
    public void nativeAdFaults_closedSwitchNoCodeIdAndQueuedAdUsedFirst() {
        NativeAdLoader.pendingAds.clear();
        // Reset so that false after the call means no load was started, not a flag left over from
        // earlier.
        NativeAdLoader.loading = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout box = container(activity);
        Events events = new Events();
        // Before the policy is agreed no ad is open.
        NativeAdLoader.loadNativeAd(activity, box, events);
        assertFalse(NativeAdLoader.loading);

        StepProcessor.stepAgreePolicy();
        // The configured code id is kept so it can be put back after the empty-id case.
        String nativeId = StepProcessor.getNativeId();
        HashMap<String, Object> params = new HashMap<>();
        params.put(StepProcessor.paramNativeId, "");
        // stepInAppCreate takes the native code id from params; the empty id set just above makes
        // the next load fail.
        StepProcessor.stepInAppCreate(activity.getApplication(), params);
        NativeAdLoader.loadNativeAd(activity, box, events);
        idle();
        // A failed load ends the request, so the next call can load again.
        assertFalse(NativeAdLoader.loading);
        assertEquals(Arrays.asList("load false"), events.log);

        // Puts the saved id back into the same map before loading again.
        params.put(StepProcessor.paramNativeId, nativeId);
        NativeAdLoader.loadNativeAd(activity, box, events);
        idle();
        View first = box.getChildAt(0);
        // With one ad still queued from the load above, this call shows that ad without a new
        // request, so loading stays false and the queue ends empty.
        NativeAdLoader.loadNativeAd(activity, box, events);
        assertFalse(NativeAdLoader.loading);
        idle();
        assertTrue(NativeAdLoader.pendingAds.isEmpty());
        assertNotSame(first, box.getChildAt(0));
        // Still two children: the new ad view, which replaced the first one, and the ssid label.
        assertEquals(2, box.getChildCount());
    }

    @Test
    public void fullScreenAndRewardEventsReachCallbackWithSlotsSet() {
        Events events = new Events();
        TTFullScreenVideoAd ad = () -> priced("12.5");
        SdkGlue.interstitialLoading = true;
        // Mode 2 is the load side of the main interstitial slot: it stores the ad in
        // SdkGlue.interstitialAd, clears interstitialLoading and reports "load true".
        new VideoAdListener(events, 2).onFullScreenVideoAdLoad(ad);
        assertSame(ad, SdkGlue.interstitialAd);
        assertFalse(SdkGlue.interstitialLoading);
        // Mode 3 is the show side of the same slot: onAdShow copies interstitialAd to
        // interstitialShownAd, stamps the show time and reports the eCPM; onAdClose then reports
        // "end true".
        VideoAdListener shower = new VideoAdListener(events, 3);
        shower.onAdShow();
        assertSame(ad, SdkGlue.interstitialShownAd);
        assertTrue(SdkGlue.interstitialShowTime > 0);
        shower.onAdClose();

        TTRewardVideoAd reward = () -> priced("7");
        SdkGlue.rewardAd = reward;
        // Mode 4 shows the reward slot, taking its eCPM from SdkGlue.rewardAd.
        VideoAdListener rewardShower = new VideoAdListener(events, 4);
        rewardShower.onAdShow();
        // A reward that the SDK marks invalid is not granted.
        rewardShower.onRewardArrived(false, 0, new Bundle());
        rewardShower.onRewardArrived(true, 0, new Bundle());
        // A video error ends the ad with "end false" instead of a close.
        rewardShower.onVideoError();
        assertEquals(Arrays.asList("load true", "show 12.5", "end true", "show 7", "reward", "end false"), events.log);
    }

    @Test
    public void fullScreenBranches_cachedOnlySlotErrorsAndMissingManager() {
        Events events = new Events();
        // This ad's manager is null, so every show of it reports an empty eCPM.
        TTFullScreenVideoAd ad = () -> null;
        SdkGlue.secondInterstitialAd = null;
        VideoAdListener second = new VideoAdListener(events, 0);
        // Mode 0 keeps the second interstitial only once it is cached: the load alone leaves
        // secondInterstitialAd null, and onFullScreenVideoCached sets it.
        second.onFullScreenVideoAdLoad(ad);
        assertNull(SdkGlue.secondInterstitialAd);
        second.onFullScreenVideoCached(ad);
        assertSame(ad, SdkGlue.secondInterstitialAd);
        // Mode 1 is the show side of the second slot.
        new VideoAdListener(events, 1).onAdShow();
        assertSame(ad, SdkGlue.secondInterstitialShownAd);
        // The default mode keeps the risk ad in SdkGlue.riskInterstitialAd; an error clears its
        // flag.
        SdkGlue.riskInterstitialLoading = true;
        // Built without a callback, so neither its load nor its error adds anything to the log.
        VideoAdListener risk = new VideoAdListener(5);
        risk.onFullScreenVideoAdLoad(ad);
        assertSame(ad, SdkGlue.riskInterstitialAd);
        SdkGlue.riskInterstitialLoading = true;
        risk.onError(1, "no fill");
        assertFalse(SdkGlue.riskInterstitialLoading);
        new VideoAdListener(events, 5).onAdShow();
        assertSame(ad, SdkGlue.riskInterstitialShownAd);
        // A manager without show eCPM info yet still reports the show, with an empty eCPM.
        SdkGlue.interstitialAd = MediationBaseManager::new;
        new VideoAdListener(events, 3).onAdShow();
        TTFeedAd feedAd = new TTFeedAd(RuntimeEnvironment.getApplication(), new AdSlot.Builder().build(), "r");
        // Both native listener modes report a show, with an empty eCPM for a fresh feed ad.
        new NativeAdListener(null, feedAd, events, 0).onAdShow();
        new NativeAdListener(null, feedAd, events, 1).onAdShow();
        // One load from the second slot, then five shows, all with an empty eCPM; the risk
        // listener added nothing.
        assertEquals(Arrays.asList("load true", "show ", "show ", "show ", "show ", "show "), events.log);
    }

    @Test
    public void getOuidReadsServiceAnswerForThisSignature() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Gives the package one signing certificate so getOuid has a signature to hash.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0a1b2c")};
        ComponentName name = new ComponentName(app, OpenIdService.class);
        // Maps the component to the service's binder, so bindService below connects inside this
        // process.
        shadowOf(app).setComponentNameAndServiceForBindService(name,
                Robolectric.setupService(OpenIdService.class).onBind(null));
        // Uses the shared holder instance; its connection stores the bound service in
        // client.service.
        OpenIdClient client = OpenIdHolder.instance;
        app.bindService(new Intent().setComponent(name), client.connection, Context.BIND_AUTO_CREATE);
        idle();
        assertTrue(client.service instanceof OpenIdProxy);
        String sha1 = "ba510f7bdfb61bc39202b1aae65dfd82a3206c04";
        // getOuid hashes the signature, keeps the hash in signatureHash and asks the service for
        // the "OUID" id; the service's idFor gives the same answer for that key and hash.
        assertEquals(OpenIdService.idFor("OUID", sha1), client.getOuid(app));
        assertEquals(sha1, client.signatureHash);
    }

    @Test
    public void openIdFaults_unsignedGetsEmptyAndDisconnectClears() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // No signatures at all: getOuid must answer an empty string and leave signatureHash null.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).signatures = null;
        // A fresh client, so this test leaves the shared holder instance untouched.
        OpenIdClient client = new OpenIdClient();
        ComponentName name = new ComponentName(app, OpenIdService.class);
        // The connection is called directly instead of going through bindService.
        client.connection.onServiceConnected(name, Robolectric.setupService(OpenIdService.class).onBind(null));
        assertEquals("", client.getOuid(app));
        assertNull(client.signatureHash);
        client.connection.onServiceDisconnected(name);
        assertNull(client.service);
    }

    @Test
    public void appIdStorePublishesProviderIdsAndFollowsChanges() {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the id provider under the store's authority so the store's lookups reach it.
        Robolectric.setupContentProvider(IdProvider.class, AppIdStore.AUTHORITY);
        // Constructing the store reads the ids and publishes them; the instance itself is not
        // kept.
        new AppIdStore(app);
        IdProviderImpl ids = new IdProviderImpl();
        String oaid = ids.getOAID(app);
        assertEquals(oaid, AppIdStore.primaryId);
        // published holds the OAID, VAID and AAID under keys 8, 9 and 10.
        assertEquals(oaid, AppIdStore.published.get(8));
        assertEquals(ids.getVAID(app), AppIdStore.published.get(9));
        assertEquals(ids.getAAID(app), AppIdStore.published.get(10));
        // The provider resets the OAID and notifies: the observer looks it up again.
        app.getContentResolver().delete(AppIdStore.Resolver.uri(0), null, null);
        assertNotEquals(oaid, AppIdStore.primaryId);
        assertEquals(ids.getOAID(app), AppIdStore.published.get(8));
        // The OAID was read through OaidLoader, which kept the provider class and its getOAID
        // method for later calls.
        assertSame(IdProviderImpl.class, OaidLoader.providerClass);
        assertEquals("getOAID", OaidLoader.oaidMethod.getName());
    }

    @Test
    public void appIdHandler_missingIdClearsPrimaryButKeepsOthers() {
        Application app = RuntimeEnvironment.getApplication();
        // No provider registered: every lookup answers null.
        AppIdStore.resolver = new AppIdStore.Resolver(app);
        AppIdStore.primaryId = "old";
        AppIdStore.secondaryId = "kept";
        // The handler runs on the main looper, but handleMessage is called directly, so each
        // message is handled at once.
        AppIdMessageHandler handler = new AppIdMessageHandler(Looper.getMainLooper());
        // Message 11 asks for a new lookup of the id type in its data: type 0 then type 1, and
        // both answer null here.
        for (int type = 0; type < 2; type++) {
            Message message = Message.obtain(handler, 11);
            message.getData().putInt("type", type);
            handler.handleMessage(message);
        }
        // A null primary id clears primaryId and key 8, while key 9 keeps "kept": a null secondary
        // answer does not remove the published value.
        assertNull(AppIdStore.primaryId);
        assertNull(AppIdStore.published.get(8));
        assertEquals("kept", AppIdStore.published.get(9));
    }

    @Test
    public void bridgesReachTheirSdkCalls() throws Exception {
        List<Object> got = new ArrayList<>();
        ClassLoader loader = getClass().getClassLoader();
        // ListenerProxyHandler turns a Consumer call into a listener call carrying the given
        // number: mode 0 gives "7:set-id" to the app-set id listener and mode 1 gives "8:oaid" to
        // the OAID listener.
        Consumer appSet = (Consumer) Proxy.newProxyInstance(loader, new Class[]{Consumer.class},
                new ListenerProxyHandler(0, 7L, (AppSetIdUtil.AppSetIdListener) (id, v) -> got.add(id + ":" + v)));
        appSet.accept("set-id");
        Consumer oaid = (Consumer) Proxy.newProxyInstance(loader, new Class[]{Consumer.class},
                new ListenerProxyHandler(1, 8L, (OnGetOaidListener) (id, v) -> got.add(id + ":" + v)));
        oaid.accept("oaid");

        StringBuilder page = new StringBuilder();
        // ActionTask mode 0 calls the given Method on the target with the string, so page ends as
        // "h5".
        new ActionTask(0, "h5", StringBuilder.class.getMethod("append", String.class), page).run();
        GetRemoteConfigService service = new GetRemoteConfigService();
        service.configs.put("key", 5);
        // Mode 1 looks the key up in the service's configs and hands the value 5 to the listener.
        new ActionTask(1, "key", service, (OnRemoteConfigReceivedData) got::add).run();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("kv", Context.MODE_PRIVATE);
        // Mode 2 reports the key as changed, passing the preferences the fast KV wraps;
        // "changedtrue" shows it is the same object.
        new ActionTask(2, "changed", new AbsFastKV(prefs) {
        }, (SharedPreferences.OnSharedPreferenceChangeListener) (p, k) -> got.add(k + (p == prefs))).run();

        MbTask task = new MbTask(() -> got.add("action"), () -> got.add("alternate"));
        // Mode 0 runs the task's action and mode 1 its alternate, giving "action" and then
        // "alternate".
        new DeferredAction(task, 0).run();
        new DeferredAction(task, 1).run();

        // With this flag set, the init runnable puts "1" under stop_applog_on_background in the
        // host init extras.
        LivePluginHelper.stopAppLogOnEnterBackground = true;
        ((Runnable) liveInit().newInstance(new ILiveInitCallback() {
            @Override
            public void onLiveInitFinish() {
                got.add("live");
            }

            @Override
            public void onLiveInitFailed(String message) {
                got.add(message);
            }
        }, new ILiveHostContextParam.Builder(), RuntimeEnvironment.getApplication(), "live-1", false)).run();
        assertEquals("1", LiveReflectFacade.hostInitExtra.get("stop_applog_on_background"));
        assertEquals("h5", page.toString());
        assertEquals(Arrays.asList("7:set-id", "8:oaid", 5, "changedtrue", "action", "alternate", "live"), got);
    }

    /**
     * Finds the init runnable by name and makes its five-argument constructor accessible, so the
     * test can call it even if it is not public.
     */
    private static Constructor<?> liveInit() throws Exception {
        Constructor<?> constructor = Class.forName("com.bytedance.android.openliveplugin.LivePluginHelperInitRunnable")
                .getDeclaredConstructor(ILiveInitCallback.class, ILiveHostContextParam.Builder.class, Application.class,
                        String.class, boolean.class);
        constructor.setAccessible(true);
        return constructor;
    }

    /**
     * A zero-argument function whose toString, inherited from LambdaBase, should read
     * "Function0<java.lang.String>".
     */
    static class EmptyFunction extends LambdaBase<String> implements Function0<String> {
        EmptyFunction() {
            super(0);
        }

        @Override
        public String invoke() {
            return "";
        }
    }

    /**
     * Robolectric leaves kotlin.* to the JVM's class loader, so the app.* and kotlinx.* types those
     * classes take or make must come from that loader too.
     */
    private static Object kotlinSide(String name, Class<?> parameter, Object argument) throws Exception {
        // Loads the class by name through that loader and calls its public one-argument
        // constructor for the given parameter type.
        return ArrayOrIndexingIterator.class.getClassLoader().loadClass(name).getConstructor(parameter).newInstance(argument);
    }

    /**
     * Wrapping the list in a SequenceHolder selects the iterator's indexing mode, which yields
     * IndexedValue items instead of the raw elements.
     */
    private static ArrayOrIndexingIterator indexing(List<String> items) throws Exception {
        Object holder = kotlinSide("app.common.SequenceHolder", Object.class, (Sequence) items::iterator);
        return ArrayOrIndexingIterator.class.getConstructor(holder.getClass()).newInstance(holder);
    }

    @Test
    public void runtimeHelpersIterateCompareAndAddSuppressed() throws Exception {
        // Array mode returns the elements themselves.
        ArrayOrIndexingIterator array = new ArrayOrIndexingIterator(new Object[]{"a"});
        assertEquals("a", array.next());
        assertFalse(array.hasNext());
        ArrayOrIndexingIterator indexed = indexing(Arrays.asList("x", "y"));
        indexed.next();
        Object second = indexed.next();
        // In indexing mode the second call gives index 1 and value "y".
        assertEquals(1, ((IndexedValue) second).getIndex());
        assertEquals("y", ((IndexedValue) second).getValue());

        assertEquals("Function0<java.lang.String>", new EmptyFunction().toString());
        // JavaClassReference equality follows the wrapped class.
        assertEquals(new JavaClassReference(String.class), new JavaClassReference(String.class));
        assertNotEquals(new JavaClassReference(String.class), new JavaClassReference(Integer.class));
        // CallableCallReference adapts a Callable to Function0; invoke returns the Callable's
        // result.
        Function0 reference = (Function0) kotlinSide("kotlinx.coroutines.internal.CallableCallReference", Callable.class,
                (Callable) () -> "called");
        assertEquals("called", reference.invoke());
        LongRef ref = new LongRef();
        ref.element = 5;
        assertEquals("5", ref.toString());

        Throwable cause = new Exception();
        Throwable exception = new Exception();
        // At the default sdk level, addSuppressed attaches exception to cause and the default
        // random is the platform one.
        Api34PlatformImplementations factory = new Api34PlatformImplementations();
        factory.addSuppressed(cause, exception);
        assertSame(exception, cause.getSuppressed()[0]);
        assertTrue(factory.defaultPlatformRandom() instanceof PlatformThreadLocalRandom);
    }

    @Test
    public void runtimeFaults_overrunOverflowWrongCastAndOldSdk() throws Exception {
        ArrayOrIndexingIterator array = new ArrayOrIndexingIterator(new Object[]{"a"});
        array.next();
        // Past the end, next throws every time and index stays at 1, so a failed call does not
        // move the iterator.
        for (int i = 0; i < 2; i++) {
            assertThrows(NoSuchElementException.class, array::next);
        }
        assertEquals(1, array.index);
        assertThrows(UnsupportedOperationException.class, array::remove);
        ArrayOrIndexingIterator indexed = indexing(Arrays.asList("x"));
        // An index of Integer.MIN_VALUE makes next throw ArithmeticException rather than wrap
        // around.
        indexed.index = Integer.MIN_VALUE;
        assertThrows(ArithmeticException.class, indexed::next);
        assertThrows(ClassCastException.class, () -> new Function0Reference(null) {
        }.invoke());
        // A null class is refused when the reference is constructed.
        assertThrows(NullPointerException.class, () -> new JavaClassReference(null));

        // sdkInt is static and shared by every test, so it is saved here and restored in finally.
        Integer level = SdkVersion.sdkInt;
        try {
            // At JELLY_BEAN_MR2 addSuppressed still attaches one suppressed exception, but the
            // default random falls back to FallbackThreadLocalRandom.
            SdkVersion.sdkInt = Build.VERSION_CODES.JELLY_BEAN_MR2;
            Throwable cause = new Exception();
            new Api34PlatformImplementations().addSuppressed(cause, new Exception());
            assertEquals(1, cause.getSuppressed().length);
            assertTrue(new Api34PlatformImplementations().defaultPlatformRandom() instanceof FallbackThreadLocalRandom);
            // A null level picks the platform random again, the same as the default level.
            SdkVersion.sdkInt = null;
            assertTrue(new Api34PlatformImplementations().defaultPlatformRandom() instanceof PlatformThreadLocalRandom);
            // A null cause makes addSuppressed throw NullPointerException.
            assertThrows(NullPointerException.class, () -> new Api34PlatformImplementations().addSuppressed(null, cause));
        } finally {
            SdkVersion.sdkInt = level;
        }
    }
}
