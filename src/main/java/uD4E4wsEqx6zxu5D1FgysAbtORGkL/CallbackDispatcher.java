package uD4E4wsEqx6zxu5D1FgysAbtORGkL;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import VtMsLlPBm55.DL9T9vH7flukebM;

import ae1ai8I11NzXPZ.Q1TjGgJkqt0NyweH4HC;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import app.ringbuffer.AWOsjBzHAZ08HyIydfF8Vh9GtpuSt;

import app.util.AppUtils;
import app.util.ConfigLookup;

import com.MainActivity;
import com.MyApplication;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.model.keep.MyAppData;

import dBkUn5GcR1RERLKKVt0Cac5TKxgZz.w8haQrj6UYWkOcw2kWh;

import fLTmxNrZx8xlcMBrZshpX65.ANe0QVGEE0Az1;
import fLTmxNrZx8xlcMBrZshpX65.UB620DcexpxYY;
import fLTmxNrZx8xlcMBrZshpX65.YypYUBIiACRuuBwapPPS2gTk23M;
import fLTmxNrZx8xlcMBrZshpX65.jjJ7OUWXDnHCBbDn;

import hAQMWtEa8EdZ.bzWxuBp5FqB3ZPkprI45vlN;

import java.io.File;
import java.io.StringReader;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.onboarding.SearchFragment;

import org.json.JSONObject;

import region.RegionResult;
import region.RegionViewModel;

import tzBjRjn9Bz.SHC4DsGL3hvS2Ado;

/**
 * One object serves many callback interfaces. Each method casts target to the one type that method
 * expects, so a dispatcher built with a target of another type throws ClassCastException when that
 * method runs.
 */
public final class CallbackDispatcher implements OnCompleteListener, OnUserEarnedRewardListener, YoYo.AnimatorCallback, pohy1Z2F0LxmyFvDjGdSTkdYTGKf.ZjmmLyd2VUNrtq36vXy.X389cSQZxQgsn, Q1TjGgJkqt0NyweH4HC.X389cSQZxQgsn, w8haQrj6UYWkOcw2kWh.X389cSQZxQgsn, AWOsjBzHAZ08HyIydfF8Vh9GtpuSt.gJPol2EeEcd8PH37i, mDcT56H9PWn3jrLFVq0e8VoP.ZjmmLyd2VUNrtq36vXy, t7SR6AqmtOkI.X389cSQZxQgsn.X389cSQZxQgsn_2, Continuation, mLK25U9RrowxsiM3K03l.sIkCotRUsVUYdBbLp0, SuccessContinuation, OnSuccessListener {
    public final Object target;
    // Selects which callback body the shared methods run.
    public final int kind;

    public CallbackDispatcher(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void GQEPRhPcvs5JF(final t7SR6AqmtOkI.ZjmmLyd2VUNrtq36vXy provider) {
        switch (this.kind) {
            // Any kind other than 12 runs this body. It always returns at the end, so it never
            // falls into case 12.
            default: {
                final eqjD8gxZYdpLRPVw0eq5nqGEhxE.ZjmmLyd2VUNrtq36vXy tokenProvider = (eqjD8gxZYdpLRPVw0eq5nqGEhxE.ZjmmLyd2VUNrtq36vXy)this.target;
                // The nested blocks lock the same monitor again, which Java allows. The provider
                // is stored and the counter raised before the listener in FCTBBKBy5g0 is told.
                synchronized (tokenProvider) {
                    tokenProvider.L9sEygmcjptjG = (qAErtY3SeAaO.X389cSQZxQgsn)provider.get();
                    synchronized (tokenProvider) {
                        ++tokenProvider.N1CYlHQ1NFNvkRqgphjQjT;
                        final mLK25U9RrowxsiM3K03l.qtBhlrMn6JXIWSILo1EDydGcK<eqjD8gxZYdpLRPVw0eq5nqGEhxE.mrXGQ6UPkZ6JgRMxOFCN7atYeN> k = tokenProvider.FCTBBKBy5g0;
                        if (k != null) {
                            String tokenValue;
                            eqjD8gxZYdpLRPVw0eq5nqGEhxE.mrXGQ6UPkZ6JgRMxOFCN7atYeN n;
                            synchronized (tokenProvider) {
                                final qAErtY3SeAaO.X389cSQZxQgsn appCheck = tokenProvider.L9sEygmcjptjG;
                                // A missing provider or a null token both lead to the shared
                                // fallback value L9sEygmcjptjG instead of a token object.
                                if (appCheck == null) {
                                    tokenValue = null;
                                } else {
                                    tokenValue = appCheck.MGMvPpCzEwTWwK();
                                }
                                if (tokenValue != null) {
                                    n = new eqjD8gxZYdpLRPVw0eq5nqGEhxE.mrXGQ6UPkZ6JgRMxOFCN7atYeN(tokenValue);
                                }
                                else {
                                    n = eqjD8gxZYdpLRPVw0eq5nqGEhxE.mrXGQ6UPkZ6JgRMxOFCN7atYeN.L9sEygmcjptjG;
                                }
                            }
                            k.N1CYlHQ1NFNvkRqgphjQjT(n);
                        }
                    }
                    // Runs after the listener is told, while the lock is still held.
                    tokenProvider.L9sEygmcjptjG.FCTBBKBy5g0();
                    return;
                }
            }
            case 12: {
                final P4PSaI1SJoRkkRi0F.mrXGQ6UPkZ6JgRMxOFCN7atYeN proxy = (P4PSaI1SJoRkkRi0F.mrXGQ6UPkZ6JgRMxOFCN7atYeN)this.target;
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", (Throwable)null);
                }
                proxy.L9sEygmcjptjG.set((P4PSaI1SJoRkkRi0F.X389cSQZxQgsn)provider.get());
            }
        }
    }

    @Override
    public final void MGMvPpCzEwTWwK(final mDcT56H9PWn3jrLFVq0e8VoP.X389cSQZxQgsn handler) {
        final rEZ3wAaaQcJWlB.X389cSQZxQgsn proxy = (rEZ3wAaaQcJWlB.X389cSQZxQgsn)this.target;
        synchronized (proxy) {
            // The handler is recorded in FCTBBKBy5g0 only while the current L9sEygmcjptjG is of
            // that type. It is forwarded in every case. The lock keeps the check and the forward
            // together for other code locking the same object.
            if (proxy.L9sEygmcjptjG instanceof mDcT56H9PWn3jrLFVq0e8VoP.mrXGQ6UPkZ6JgRMxOFCN7atYeN) {
                proxy.FCTBBKBy5g0.add(handler);
            }
            proxy.L9sEygmcjptjG.MGMvPpCzEwTWwK(handler);
        }
    }

    @Override
    public final Object apply(final Object o) {
        final Q1TjGgJkqt0NyweH4HC eventStore = (Q1TjGgJkqt0NyweH4HC)this.target;
        final Cursor cursor = (Cursor)o;
        // Column 0 is read as a count and column 1 as a log source. Every row is reported with
        // MESSAGE_TOO_OLD.
        while (cursor.moveToNext()) {
            final int count = cursor.getInt(0);
            final String logSource = cursor.getString(1);
            eventStore.ezdvBUylgOuTW(count, edHsyR8CgTJhKJKddbVBniW.mrXGQ6UPkZ6JgRMxOFCN7atYeN.X389cSQZxQgsn.MESSAGE_TOO_OLD, logSource);
        }
        return null;
    }
    
    @Override
    public final void call(final Animator animator) {
        switch (this.kind) {
            default: {
                final SearchFragment fragment = (SearchFragment)this.target;
                // The fragment's view can be gone by the time the animation ends, so the fade-out
                // starts only while it exists. It waits 1000 ms, then runs for 300 ms.
                if (fragment.getView() != null) {
                    YoYo.with(Techniques.FadeOut).delay(1000L).duration(300L).playOn(fragment.usernameView);
                }
                break;
            }
            case 2:
                // The finishOpened check keeps a repeated animation end from opening the finish
                // fragment twice.
                if (!((SearchFragment)this.target).finishOpened) {
                    ((SearchFragment)this.target).openFinishFragment();
                    break;
                }
                break;
        }
    }
    
    // Backfills index entries one collection group at a time until the document budget is spent.
    @Override
    public final Object get() {
        final Qrio2iitjN2dNGUyOE0Sl.pt5KFrTyrDZ3vVcQK backfiller = (Qrio2iitjN2dNGUyOE0Sl.pt5KFrTyrDZ3vVcQK)this.target;
        final Qrio2iitjN2dNGUyOE0Sl.ToEkIn0jvdZiV6g indexManager = backfiller.FCTBBKBy5g0.get();
        final HashSet<String> processed = new HashSet<String>();
        int remaining = backfiller.BGSy1duBOdO8;
        while (remaining > 0) {
            final String collectionGroup = indexManager.N1CYlHQ1NFNvkRqgphjQjT();
            // The processed set stops the loop when the index manager offers the same collection
            // group again in this run. A null group also ends the run, even with budget left.
            if (collectionGroup == null || processed.contains(collectionGroup)) {
                break;
            }
            dEp2mkmhMj9L9R17t1eIm5afxeNd.ZjmmLyd2VUNrtq36vXy.Nl4cKXDWmyqWcAC1(1, "IndexBackfiller", "Processing collection: %s", collectionGroup);
            final Qrio2iitjN2dNGUyOE0Sl.ToEkIn0jvdZiV6g currentIndexManager = backfiller.FCTBBKBy5g0.get();
            final Qrio2iitjN2dNGUyOE0Sl.UhXalmiZEsbTdwaXuSLCcgqmsq localDocuments = backfiller.N1CYlHQ1NFNvkRqgphjQjT.get();
            final tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy existingOffset = currentIndexManager.xOHWQtFYhHztjdoOp(collectionGroup);
            final Map<tzBjRjn9Bz.ULyImv5jQAObEA3, tzBjRjn9Bz.w8haQrj6UYWkOcw2kWh> documents = localDocuments.MGMvPpCzEwTWwK.BGSy1duBOdO8(collectionGroup, existingOffset, remaining);
            Map overlays;
            // Overlays only get the budget that documents left over. With 50 remaining and 30
            // documents read, at most 20 overlays are fetched. With 50 documents read, none are
            // fetched.
            if (remaining - documents.size() > 0) {
                overlays = localDocuments.FCTBBKBy5g0.MGMvPpCzEwTWwK(existingOffset.a3l6FzjCYHE2fNkZN9s0, remaining - documents.size(), collectionGroup);
            }
            else {
                overlays = new java.util.HashMap();
            }
            // Starts at -1, which means no overlay has been seen yet. Each overlay raises it to
            // its own batch id.
            int largestBatchId = -1;
            for (final ydnDyAZzPVZKJ7prhU0guO.IQaTABfBAHjRLcdad7v overlay : (Collection<ydnDyAZzPVZKJ7prhU0guO.IQaTABfBAHjRLcdad7v>)overlays.values()) {
                // An overlay for a document not yet read adds that document to the map, so it is
                // indexed in this pass too. Documents already read are not replaced.
                if (!documents.containsKey(overlay.MGMvPpCzEwTWwK())) {
                    final tzBjRjn9Bz.ULyImv5jQAObEA3 key = overlay.MGMvPpCzEwTWwK();
                    final tzBjRjn9Bz.ULyImv5jQAObEA3 documentKey = overlay.MGMvPpCzEwTWwK();
                    documents.put(key, overlay.FCTBBKBy5g0() instanceof ydnDyAZzPVZKJ7prhU0guO.qtBhlrMn6JXIWSILo1EDydGcK
                            ? localDocuments.MGMvPpCzEwTWwK.N1CYlHQ1NFNvkRqgphjQjT(documentKey)
                            : tzBjRjn9Bz.w8haQrj6UYWkOcw2kWh.umtIfC1Tk9A9WFBo2sbyacRPcY(documentKey));
                }
                largestBatchId = Math.max(largestBatchId, overlay.L9sEygmcjptjG());
            }
            localDocuments.xOHWQtFYhHztjdoOp(overlays, documents.keySet());
            final Qrio2iitjN2dNGUyOE0Sl.gJPol2EeEcd8PH37i result = Qrio2iitjN2dNGUyOE0Sl.gJPol2EeEcd8PH37i.MGMvPpCzEwTWwK(largestBatchId, localDocuments.MGMvPpCzEwTWwK(documents, overlays, Collections.emptySet()));
            currentIndexManager.BGSy1duBOdO8(result.L9sEygmcjptjG);
            final Iterator<Map.Entry<tzBjRjn9Bz.ULyImv5jQAObEA3, tzBjRjn9Bz.UhXalmiZEsbTdwaXuSLCcgqmsq>> iterator = result.L9sEygmcjptjG.iterator();
            // Starts from the existing offset, and only a strictly greater candidate replaces it,
            // so the read time and key never move back.
            tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy latestOffset = existingOffset;
            while (iterator.hasNext()) {
                final tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy candidate = tzBjRjn9Bz.sIkCotRUsVUYdBbLp0.X389cSQZxQgsn.FCTBBKBy5g0(iterator.next().getValue());
                if (candidate.compareTo(latestOffset) > 0) {
                    latestOffset = candidate;
                }
            }
            final SHC4DsGL3hvS2Ado readTime = latestOffset.zftCOHgIzQwgTkoqb0P0gzzEyUf;
            final tzBjRjn9Bz.ULyImv5jQAObEA3 lastKey = latestOffset.umtIfC1Tk9A9WFBo2sbyacRPcY;
            // Taking the max with the existing offset's batch id keeps the stored batch id from
            // going backwards when this pass found no overlays.
            final int batchId = Math.max(result.MGMvPpCzEwTWwK, existingOffset.a3l6FzjCYHE2fNkZN9s0);
            final tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy newOffset = new tzBjRjn9Bz.ZjmmLyd2VUNrtq36vXy(readTime, lastKey, batchId);
            dEp2mkmhMj9L9R17t1eIm5afxeNd.ZjmmLyd2VUNrtq36vXy.Nl4cKXDWmyqWcAC1(1, "IndexBackfiller", "Updating offset: %s", newOffset);
            currentIndexManager.L9sEygmcjptjG(collectionGroup, newOffset);
            remaining -= result.L9sEygmcjptjG.size();
            processed.add(collectionGroup);
        }
        // Returns how many entries were handled across all groups. With a budget of 50 and results
        // of 30 and 15, remaining ends at 5 and 45 is returned.
        return backfiller.BGSy1duBOdO8 - remaining;
    }
    
    @Override
    public final void invoke(final Object o) {
        switch (this.kind) {
            // This body uses only the argument. The target is not read.
            default: {
                ((JU5oZd8xrfcQjZZlr1YBX4WgLhE9.ZjmmLyd2VUNrtq36vXy)o).vffdvcXtCPZVhTVu();
                break;
            }
            case 7: {
                final ANe0QVGEE0Az1 playbackInfo = (ANe0QVGEE0Az1)this.target;
                ((YypYUBIiACRuuBwapPPS2gTk23M.mrXGQ6UPkZ6JgRMxOFCN7atYeN)o).MC9uIDENNZZ1E(playbackInfo.Oe1QVGRFOmEhGeeMDfM1xazFH);
                break;
            }
            case 6: {
                final UB620DcexpxYY value = (UB620DcexpxYY)this.target;
                final YypYUBIiACRuuBwapPPS2gTk23M.mrXGQ6UPkZ6JgRMxOFCN7atYeN listener = (YypYUBIiACRuuBwapPPS2gTk23M.mrXGQ6UPkZ6JgRMxOFCN7atYeN)o;
                listener.HEhHIJINov5RXxHt0RFpHkvJOyW5(value);
                break;
            }
            case 8: {
                final fLTmxNrZx8xlcMBrZshpX65.NzuIlKSuVX value = (fLTmxNrZx8xlcMBrZshpX65.NzuIlKSuVX)this.target;
                ((YypYUBIiACRuuBwapPPS2gTk23M.mrXGQ6UPkZ6JgRMxOFCN7atYeN)o).Clkny33HsGBeFk01EzCzmq(value);
                break;
            }
        }
    }
    
    @Override
    public final void onComplete(final Task task) {
        switch (this.kind) {
            default: {
                final bzWxuBp5FqB3ZPkprI45vlN.X389cSQZxQgsn pending = (bzWxuBp5FqB3ZPkprI45vlN.X389cSQZxQgsn)this.target;
                pending.L9sEygmcjptjG.trySetResult((Object)null);
                break;
            }
            case 0: {
                final MainActivity activity = (MainActivity)this.target;
                // Task.getResult throws when the task failed, so this body needs a successful task
                // with a RegionResult.
                final boolean firstLaunch = ((RegionResult)task.getResult()).firstLaunch;
                activity.isFirstLaunch = firstLaunch;
                // A first launch forces safeMode on. This body never turns it off again.
                if (firstLaunch) {
                    activity.safeMode = true;
                }
                activity.region = ((RegionResult)task.getResult()).region;
                // billingReady is true only when storeProfiles reads as 1.
                activity.billingReady = (ConfigLookup.getLong(MyApplication.instance.remoteConfig, "storeProfiles", Long.valueOf(1L)).longValue() == 1L);
                activity.maxRetries = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "invitationRegularPrice", 100L).intValue();
                activity.retryIntervalMs = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "invitationVipPrice", 300L).intValue();
                try {
                    final String messages = ConfigLookup.getString(MyApplication.instance.remoteConfig, "messages", (String)null);
                    // Any failure in this block leaves extraData at whatever step it reached. For
                    // example, a missing "safe" key leaves it as the language block. A null or
                    // invalid "messages" string stops at the first step.
                    activity.extraData = new JSONObject(messages);
                    // Uses the device language, for example "fr". When no block exists for it, the
                    // "en" block is used alone.
                    if (activity.extraData.has(Locale.getDefault().getLanguage())) {
                        activity.extraData = AppUtils.mergeJson(activity.extraData.getJSONObject("en"), activity.extraData.getJSONObject(Locale.getDefault().getLanguage()));
                    }
                    else {
                        activity.extraData = activity.extraData.getJSONObject("en");
                    }
                    if (activity.safeMode) {
                        activity.extraData = activity.extraData.getJSONObject("safe");
                    }
                    else {
                        activity.extraData = AppUtils.mergeJson(activity.extraData.getJSONObject("safe"), activity.extraData.getJSONObject("unsafe"));
                    }
                }
                catch (Exception ex) {}
                final SharedPreferences sharedPreferences = activity.getSharedPreferences("SETTINGS", 0);
                final com.google.gson.Gson gson = new com.google.gson.Gson();
                // The stored JSON is keyed by the class name. An empty or unparsable value, or a
                // null result, leaves a fresh MyAppData.
                final String string = sharedPreferences.getString(MyAppData.class.getName(), "");
                MyAppData appData = new MyAppData();
                Object parsed = null;
                try {
                    if (string != null) {
                        parsed = gson.fromJson(new StringReader(string), MyAppData.class);
                    }
                    appData = (MyAppData)parsed;
                    if (appData == null) {
                        appData = new MyAppData();
                    }
                }
                catch (Exception ex) {}
                activity.appData = appData;
                // The view model comes from the activity's own store, so later lookups through
                // that store return the same RegionViewModel.
                activity.dataStore = new ViewModelProvider(activity).get(RegionViewModel.class);
                // intValue keeps only the low 32 bits, so config values outside the int range
                // wrap.
                activity.pendingCount = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "iapCoinsLevel1", 10000L).intValue();
                activity.selectedIndex = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "iapCoinsLevel2", 50000L).intValue();
                activity.retryCount = ConfigLookup.getLong(MyApplication.instance.remoteConfig, "iapCoinsLevel3", 100000L).intValue();
                try {
                    // Failures to start the billing connection are swallowed, and startup
                    // continues.
                    activity.billingClient.startConnection(new BillingConnectionListener(activity, ConfigLookup.getString(MyApplication.instance.remoteConfig, "subscriptionId", "subscription_1")));
                }
                catch (Exception ex) {}
                final String storeUrl = new StringBuilder().append("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString();
                final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                final TimeUnit seconds = TimeUnit.SECONDS;
                // All three client timeouts are 3 seconds.
                clientBuilder.connectTimeout(3L, seconds);
                clientBuilder.readTimeout(3L, seconds);
                clientBuilder.writeTimeout(3L, seconds);
                final OkHttpClient client = clientBuilder.build();
                final Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(storeUrl);
                // The request runs asynchronously, and StorePageCallback receives the outcome.
                client.newCall(requestBuilder.build()).enqueue(new StorePageCallback(activity));
                break;
            }
        }
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        final L7de5f5SvdEHDmKJpFUgFl2tOA.X389cSQZxQgsn callback = (L7de5f5SvdEHDmKJpFUgFl2tOA.X389cSQZxQgsn)((app.adtracking.AdManager.Owner)this.target).manager.adCallback;
        // The callback may be absent, and then the reward is ignored.
        if (callback != null) {
            callback.xOHWQtFYhHztjdoOp();
        }
    }
    
    @Override
    public final Task then(final Object o) {
        final Fmy2oXEUhq.X389cSQZxQgsn tokenResult = (Fmy2oXEUhq.X389cSQZxQgsn)o;
        Task task;
        // A token error is logged and turned into a null result, not a failed task, so the chain
        // goes on without a token.
        if (tokenResult.MGMvPpCzEwTWwK() != null) {
            Log.w("FirebaseContextProvider", new StringBuilder().append("Error getting App Check token. Error: ").append(tokenResult.MGMvPpCzEwTWwK()).toString());
            task = Tasks.forResult((Object)null);
        }
        else {
            task = Tasks.forResult(tokenResult.L9sEygmcjptjG());
        }
        return task;
    }
    
    @Override
    public final Object then(final Task task) {
        switch (this.kind) {
            case 13: {
                if (task.isSuccessful()) {
                    final DL9T9vH7flukebM report = (DL9T9vH7flukebM)task.getResult();
                    final dEp2mkmhMj9L9R17t1eIm5afxeNd.ZjmmLyd2VUNrtq36vXy logger = dEp2mkmhMj9L9R17t1eIm5afxeNd.ZjmmLyd2VUNrtq36vXy.umtIfC1Tk9A9WFBo2sbyacRPcY;
                    logger.a3l6FzjCYHE2fNkZN9s0(new StringBuilder().append("Crashlytics report successfully enqueued to DataTransport: ").append(report.FCTBBKBy5g0()).toString());
                    final File reportFile = report.L9sEygmcjptjG();
                    // The report file is deleted only after the report was enqueued. A failed
                    // delete is logged, and the result is still true.
                    if (reportFile.delete()) {
                        logger.a3l6FzjCYHE2fNkZN9s0(new StringBuilder().append("Deleted report file: ").append(reportFile.getPath()).toString());
                    }
                    else {
                        logger.vYwXG6Nb2QLvkTCd5GS6ZQFQ8O0J(new StringBuilder().append("Crashlytics could not delete report file: ").append(reportFile.getPath()).toString(), (Throwable)null);
                    }
                    return true;
                }
                Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                return false;
            }
            default: {
                final TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.target;
                // trySetResult and trySetException return false instead of throwing when the
                // source has already completed.
                if (task.isSuccessful()) {
                    taskCompletionSource.trySetResult(task.getResult());
                    return null;
                }
                final Exception exception = task.getException();
                // A failed task always carries an exception. This check turns a missing one into
                // an immediate NullPointerException.
                Objects.requireNonNull(exception);
                taskCompletionSource.trySetException(exception);
                return null;
            }
        }
    }

    @Override
    public final Object L9sEygmcjptjG() {
        ((H7odX65JuyXvd.IQaTABfBAHjRLcdad7v)this.target).GQEPRhPcvs5JF.N1CYlHQ1NFNvkRqgphjQjT();
        return null;
    }
    
    @Override
    public final int N1CYlHQ1NFNvkRqgphjQjT(final Object o) {
        final jjJ7OUWXDnHCBbDn format = (jjJ7OUWXDnHCBbDn)this.target;
        final app.ringbuffer.NzuIlKSuVX codecInfo = (app.ringbuffer.NzuIlKSuVX)o;
        try {
            int score;
            // The score is 1 when FCTBBKBy5g0 accepts the format and 0 when it does not. When the
            // check throws, the score is -1, which ranks below a plain rejection.
            if (codecInfo.FCTBBKBy5g0(format)) {
                score = 1;
            }
            else {
                score = 0;
            }
            return score;
        }
        catch (AWOsjBzHAZ08HyIydfF8Vh9GtpuSt.ZjmmLyd2VUNrtq36vXy ex) {
            return -1;
        }
    }
    
    @Override
    public final void onSuccess(final Object o) {
        RemoteConfigManager.MGMvPpCzEwTWwK((RemoteConfigManager)this.target, (Boolean)o);
    }
}
