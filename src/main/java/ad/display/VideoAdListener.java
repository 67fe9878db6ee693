/*
 * Turns the ad SDK's full-screen and reward video events into AdEventCallback calls, and keeps
 * each ad slot's state in static SdkGlue fields that all instances share. Every event first tags
 * itself with SdkGlue.logAdEvent, picking the tag from mode, and then updates its slot. Load
 * events store the ad and clear the loading flag. A later show event on another instance reads
 * that stored ad, copies it to the shown slot and reports its eCPM. So a slot's load must have
 * stored its ad before the matching show's onAdShow runs, or the shown slot becomes null and the
 * eCPM stays empty.
 */
package ad.display;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;
import com.xiaozhou.gremorelib.AdEventCallback;

import java.util.Objects;

import kotlinx.coroutines.SdkGlue;

/**
 * One instance serves both loading and showing, and mode picks which static fields of SdkGlue are
 * read or written. A load callback on an instance built with 1, 3 or 4 takes the default branch and
 * writes SdkGlue.riskInterstitialAd and SdkGlue.riskInterstitialLoading. A show callback on an
 * instance built with 0 or 2 takes the default branch and reads SdkGlue.riskInterstitialAd.
 */
public final class VideoAdListener
        implements TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener, TTRewardVideoAd.RewardAdInteractionListener {
    /**
     * Receives the load result (onAdLoadEnd), the show with its eCPM (onAdShow), the end of a show
     * (onForceEnd) and the reward (onAdReward); every call site checks it for null first.
     */
    public final AdEventCallback callback;
    // Load events use 0, 2 and others; show events use 1, 3, 4 (reward) and others.
    public final int mode;

    /**
     * mode is stored unchecked, so a value that no switch lists, such as 7, falls to each default
     * branch and works on the risk slot's fields and tag.
     */
    public VideoAdListener(AdEventCallback callback, int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    /**
     * With no callback, every event still updates the shared SdkGlue fields; only the forwarding to
     * the caller is skipped.
     */
    public VideoAdListener(int mode) {
        this.mode = mode;
        this.callback = null;
    }

    /**
     * Only the tag differs per mode; closing always reaches the caller as onForceEnd(true), while
     * onVideoError sends false.
     */
    @Override
    public final void onAdClose() {
        // Closing changes no SdkGlue field, so the shown ad, the show time and the loading flag
        // stay as they were.
        switch (this.mode) {
            case 1: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                    return;
                }
                return;
            }

            case 3: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                    return;
                }
                return;
            }

            case 4: {
                SdkGlue.logAdEvent("RewardShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                    return;
                }
                return;
            }

            // Modes 0 and 2 and any unlisted value reach this branch and get the RiskFullIntShower
            // tag.
            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                if (callback != null) {
                    callback.onForceEnd(true);
                    return;
                }
                return;
            }
        }
    }

    /**
     * The ad kept at load time (SdkGlue.secondInterstitialAd, SdkGlue.interstitialAd or
     * SdkGlue.riskInterstitialAd) is copied into its shown slot (SdkGlue.secondInterstitialShownAd,
     * SdkGlue.interstitialShownAd or SdkGlue.riskInterstitialShownAd). Outside the reward mode, the
     * show time is also stored before the callback runs, so both are set when the caller reacts.
     */
    @Override
    public final void onAdShow() {
        TTFullScreenVideoAd ad;
        // Each branch reads the ad field into this local once, so the shown slot and the eCPM sent
        // to the caller come from the same object.
        switch (this.mode) {
            case 1: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                // System.currentTimeMillis gives wall-clock milliseconds, comparable only with
                // other readings of the same clock.
                SdkGlue.secondInterstitialShowTime = System.currentTimeMillis();
                // This reads what a mode-0 listener stored in onFullScreenVideoCached; before that
                // event it is null, so the shown slot is set to null and the caller gets an empty
                // eCPM.
                ad = SdkGlue.secondInterstitialAd;
                SdkGlue.secondInterstitialShownAd = ad;
                // Callers must accept an empty string as the eCPM; it is what they get when no ad,
                // mediation manager or show eCPM info is present.
                String ecpm = "";
                // Without a callback the eCPM is not looked up at all, and only the fields above
                // change.
                if (callback != null) {
                    if (ad != null) {
                        MediationBaseManager mediationManager = ad.getMediationManager();
                        // getShowEcpm is asked twice, once for the null test and once to read, and
                        // the value is taken only when a manager exists and returns show info.
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    callback.onAdShow(ecpm);
                    return;
                }
                return;
            }

            case 3: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                SdkGlue.interstitialShowTime = System.currentTimeMillis();
                // A mode-2 listener writes this field at load time and again at caching, so it is
                // filled from the load callback onward.
                ad = SdkGlue.interstitialAd;
                SdkGlue.interstitialShownAd = ad;

                String ecpm = "";
                if (callback != null) {
                    if (ad != null) {
                        MediationBaseManager mediationManager = ad.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    callback.onAdShow(ecpm);
                }
                ad = SdkGlue.interstitialAd;
                if (ad != null) {
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.getShowEcpm();
                        return;
                    }

                }
                return;
            }

            case 4: {
                // Unlike the interstitial branches, a reward show writes no show time and no
                // shown-slot field.
                SdkGlue.logAdEvent("RewardShower");

                // This class never assigns SdkGlue.rewardAd; when it is null, the details are
                // skipped and the callback still gets an empty eCPM.
                TTRewardVideoAd rewardAd = SdkGlue.rewardAd;
                // The detail block runs only when rewardAd, its manager and its show info are all
                // present; if any one is null, the block is skipped without an error.
                if (rewardAd != null) {
                    MediationBaseManager mediationManager = rewardAd.getMediationManager();

                    if (mediationManager != null) {
                        MediationAdEcpmInfo showEcpm = mediationManager.getShowEcpm();
                        if (showEcpm != null) {
                            // Reads the show eCPM details; the results are not used.
                            showEcpm.getSdkName();
                            showEcpm.getCustomSdkName();
                            showEcpm.getSlotId();
                            showEcpm.getEcpm();
                            showEcpm.getReqBiddingType();
                            showEcpm.getErrorMsg();
                            showEcpm.getRequestId();
                            showEcpm.getRitType();
                            showEcpm.getAbTestId();
                            showEcpm.getScenarioId();
                            showEcpm.getSegmentId();
                            showEcpm.getChannel();
                            showEcpm.getSubChannel();
                            Objects.toString(showEcpm.getCustomData());
                            SdkGlue.logAdEvent("RewardShower");
                        }
                    }
                }

                // The caller is told only after the details above are read, so it fires once per
                // show event whether or not SdkGlue.rewardAd is set.
                if (callback != null) {
                    String ecpm = "";
                    rewardAd = SdkGlue.rewardAd;
                    if (rewardAd != null) {
                        MediationBaseManager mediationManager = rewardAd.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    callback.onAdShow(ecpm);


                    return;
                }
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                // The default mode also serves instances built with 0 or 2, so those read
                // SdkGlue.riskInterstitialAd here.
                SdkGlue.riskInterstitialShowTime = System.currentTimeMillis();
                ad = SdkGlue.riskInterstitialAd;
                // The shown slot is overwritten even when ad is null, so a show before any load
                // sets riskInterstitialShownAd to null.
                SdkGlue.riskInterstitialShownAd = ad;
                String ecpm = "";
                if (callback != null) {
                    if (ad != null) {
                        MediationBaseManager mediationManager = ad.getMediationManager();
                        if (mediationManager != null && mediationManager.getShowEcpm() != null) {
                            ecpm = mediationManager.getShowEcpm().getEcpm();
                        }
                    }
                    callback.onAdShow(ecpm);
                }
                ad = SdkGlue.riskInterstitialAd;
                if (ad != null) {
                    MediationBaseManager mediationManager = ad.getMediationManager();
                    if (mediationManager != null) {
                        mediationManager.getShowEcpm();
                    }
                }

                return;
            }
        }
    }

    /**
     * A bar click only tags the event; nothing is forwarded and no SdkGlue ad field changes.
     */
    @Override
    public final void onAdVideoBarClick() {
        switch (this.mode) {
            case 1: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                return;
            }

            case 3: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                return;
            }

            case 4: {
                SdkGlue.logAdEvent("RewardShower");
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                return;
            }
        }
    }

    /**
     * On failure each load mode sets its flag (SdkGlue.secondInterstitialLoading,
     * SdkGlue.interstitialLoading or SdkGlue.riskInterstitialLoading) to false exactly as on
     * success, so the flag is false after either outcome. Modes 0 and 2 call back before changing
     * the flag and the default mode after, so a callback that reacts to the result sees the flag
     * unchanged only in modes 0 and 2.
     */
    @Override
    public final void onError(int code, String message) {
        switch (this.mode) {
            case 0: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                if (callback != null) {
                    // code and message are not passed on, so the caller learns only that the load
                    // failed.
                    callback.onAdLoadEnd(false);
                }
                SdkGlue.secondInterstitialLoading = false;
                return;
            }

            case 2: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                if (callback != null) {
                    callback.onAdLoadEnd(false);
                }
                SdkGlue.interstitialLoading = false;
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                SdkGlue.riskInterstitialLoading = false;
                if (callback != null) {
                    callback.onAdLoadEnd(false);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Mode 0 keeps no ad here; SdkGlue.secondInterstitialAd is filled only when the video is
     * cached. Modes 2 and default store the ad both now and on caching, so show code finds it in
     * SdkGlue.interstitialAd or SdkGlue.riskInterstitialAd before the cache report arrives.
     */
    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        switch (this.mode) {
            case 0: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                if (callback != null) {
                    // During this callback secondInterstitialLoading and
                    // SdkGlue.secondInterstitialAd still hold their earlier values, because both
                    // are left for later steps.
                    callback.onAdLoadEnd(true);
                }
                SdkGlue.secondInterstitialLoading = false;
                return;
            }

            case 2: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                if (callback != null) {
                    // Success is reported before SdkGlue.interstitialAd is assigned, so during
                    // this callback the field still holds the previous ad, or null on a first
                    // load.
                    callback.onAdLoadEnd(true);
                }
                SdkGlue.interstitialAd = ad;
                SdkGlue.interstitialLoading = false;
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                // Here the ad and the flag are set before the callback, so a caller that shows at
                // once finds riskInterstitialAd already filled.
                SdkGlue.riskInterstitialAd = ad;
                SdkGlue.riskInterstitialLoading = false;
                if (callback != null) {
                    callback.onAdLoadEnd(true);
                }
                return;
            }
        }
    }

    /**
     * The overload without an ad is left empty; the overload below does the work.
     */
    @Override
    public final void onFullScreenVideoCached() {
    }

    @Override
    public final void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
        // Caching changes only the slot's ad and replaces any earlier one; the loading flags and
        // the caller stay as the load callback left them.
        switch (this.mode) {
            case 0: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                SdkGlue.secondInterstitialAd = ad;
                return;
            }

            case 2: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                SdkGlue.interstitialAd = ad;
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                SdkGlue.riskInterstitialAd = ad;
                return;
            }
        }
    }

    /**
     * Only an arrival whose validity flag is set reaches the caller as onAdReward; the number and
     * the bundle are not inspected.
     */
    @Override
    public final void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
        // Every reward event is tagged RewardShower, whatever the mode.
        SdkGlue.logAdEvent("RewardShower");
        // Each valid arrival calls onAdReward once, so two valid arrivals reward twice, while an
        // invalid one only logs.
        if (isRewardValid && callback != null) {
            callback.onAdReward();
        }
    }

    /**
     * The verify event only tags; reward is passed on solely through onRewardArrived.
     */
    @Override
    public final void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        SdkGlue.logAdEvent("RewardShower");
    }

    @Override
    public final void onSkippedVideo() {
        // A skip only tags the event; this class forwards an end to the caller only from onAdClose
        // and onVideoError.
        switch (this.mode) {
            case 1: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                return;
            }
            case 3 : {
                SdkGlue.logAdEvent("FullInterstitialShower");
                return;
            }

            case 4: {
                SdkGlue.logAdEvent("RewardShower");
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                return;
            }
        }
    }

    @Override
    public final void onVideoComplete() {
        // Completion only tags the event; the reward reaches the caller through onRewardArrived,
        // not here.
        switch (this.mode) {
            case 1: {
                SdkGlue.logAdEvent("SecondFullInterstitialShower");
                return;
            }
            case 3: {
                SdkGlue.logAdEvent("FullInterstitialShower");
                return;
            }

            case 4: {
                SdkGlue.logAdEvent("RewardShower");
                return;
            }

            default: {
                SdkGlue.logAdEvent("RiskFullIntShower");
                return;
            }
        }
    }

    /**
     * This ignores mode and uses the reward tag for all modes; the caller always gets
     * onForceEnd(false).
     */
    @Override
    public final void onVideoError() {
        SdkGlue.logAdEvent("RewardShower");
        if (callback != null) {
            callback.onForceEnd(false);
        }
    }
}
