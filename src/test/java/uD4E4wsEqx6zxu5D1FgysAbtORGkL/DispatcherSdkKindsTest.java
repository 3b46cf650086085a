package uD4E4wsEqx6zxu5D1FgysAbtORGkL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.perf.config.RemoteConfigManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import Qrio2iitjN2dNGUyOE0Sl.ToEkIn0jvdZiV6g;
import Qrio2iitjN2dNGUyOE0Sl.UhXalmiZEsbTdwaXuSLCcgqmsq;
import Qrio2iitjN2dNGUyOE0Sl.pt5KFrTyrDZ3vVcQK;
import app.ringbuffer.NzuIlKSuVX;
import fLTmxNrZx8xlcMBrZshpX65.jjJ7OUWXDnHCBbDn;
import tzBjRjn9Bz.SHC4DsGL3hvS2Ado;
import tzBjRjn9Bz.ULyImv5jQAObEA3;
import tzBjRjn9Bz.w8haQrj6UYWkOcw2kWh;
import ydnDyAZzPVZKJ7prhU0guO.IQaTABfBAHjRLcdad7v;

/** The SDK kinds of CallbackDispatcher, each called the way its SDK caller calls it. */
@RunWith(RobolectricTestRunner.class)
public class DispatcherSdkKindsTest {

    @Test
    public void tokenProviderStoresAppCheckAndTellsItsListener() {
        eqjD8gxZYdpLRPVw0eq5nqGEhxE.ZjmmLyd2VUNrtq36vXy tokens = new eqjD8gxZYdpLRPVw0eq5nqGEhxE.ZjmmLyd2VUNrtq36vXy();
        List<eqjD8gxZYdpLRPVw0eq5nqGEhxE.mrXGQ6UPkZ6JgRMxOFCN7atYeN> told = new ArrayList<>();
        tokens.FCTBBKBy5g0 = told::add;
        qAErtY3SeAaO.X389cSQZxQgsn appCheck = new qAErtY3SeAaO.X389cSQZxQgsn("abc");
        new CallbackDispatcher(tokens, 0).GQEPRhPcvs5JF(new t7SR6AqmtOkI.ZjmmLyd2VUNrtq36vXy(appCheck));
        assertSame(appCheck, tokens.L9sEygmcjptjG);
        assertEquals(1, tokens.N1CYlHQ1NFNvkRqgphjQjT);
        assertEquals("abc", told.get(0).token);
        assertEquals(1, appCheck.refreshes);
        appCheck.token = null;
        new CallbackDispatcher(tokens, 0).GQEPRhPcvs5JF(new t7SR6AqmtOkI.ZjmmLyd2VUNrtq36vXy(appCheck));
        assertSame(eqjD8gxZYdpLRPVw0eq5nqGEhxE.mrXGQ6UPkZ6JgRMxOFCN7atYeN.L9sEygmcjptjG, told.get(1));

        P4PSaI1SJoRkkRi0F.mrXGQ6UPkZ6JgRMxOFCN7atYeN nativeProxy = new P4PSaI1SJoRkkRi0F.mrXGQ6UPkZ6JgRMxOFCN7atYeN();
        P4PSaI1SJoRkkRi0F.X389cSQZxQgsn component = new P4PSaI1SJoRkkRi0F.X389cSQZxQgsn();
        new CallbackDispatcher(nativeProxy, 12).GQEPRhPcvs5JF(new t7SR6AqmtOkI.ZjmmLyd2VUNrtq36vXy(component));
        assertSame(component, nativeProxy.L9sEygmcjptjG.get());
    }

    @Test
    public void handlersAreRecordedOnlyWhileThePlaceholderIsThere() {
        mDcT56H9PWn3jrLFVq0e8VoP.mrXGQ6UPkZ6JgRMxOFCN7atYeN placeholder = new mDcT56H9PWn3jrLFVq0e8VoP.mrXGQ6UPkZ6JgRMxOFCN7atYeN();
        rEZ3wAaaQcJWlB.X389cSQZxQgsn proxy = new rEZ3wAaaQcJWlB.X389cSQZxQgsn(placeholder);
        mDcT56H9PWn3jrLFVq0e8VoP.X389cSQZxQgsn handler = new mDcT56H9PWn3jrLFVq0e8VoP.X389cSQZxQgsn() {};
        new CallbackDispatcher(proxy, 0).MGMvPpCzEwTWwK(handler);
        assertEquals(1, proxy.FCTBBKBy5g0.size());
        assertEquals(1, placeholder.handlers.size());
        List<Object> real = new ArrayList<>();
        proxy.L9sEygmcjptjG = real::add;
        new CallbackDispatcher(proxy, 0).MGMvPpCzEwTWwK(handler);
        assertEquals(1, proxy.FCTBBKBy5g0.size());
        assertEquals(1, real.size());
    }

    @Test
    public void cursorRowsAreRecordedAsTooOld() {
        ae1ai8I11NzXPZ.Q1TjGgJkqt0NyweH4HC store = new ae1ai8I11NzXPZ.Q1TjGgJkqt0NyweH4HC();
        MatrixCursor rows = new MatrixCursor(new String[]{"count", "source"});
        rows.addRow(new Object[]{3, "a"});
        rows.addRow(new Object[]{2, "a"});
        rows.addRow(new Object[]{1, "b"});
        assertNull(new CallbackDispatcher(store, 0).apply(rows));
        assertEquals(Long.valueOf(5), store.dropped.get("a/MESSAGE_TOO_OLD"));
        assertEquals(Long.valueOf(1), store.dropped.get("b/MESSAGE_TOO_OLD"));
    }

    static void document(UhXalmiZEsbTdwaXuSLCcgqmsq local, String path, long readTime) {
        local.MGMvPpCzEwTWwK.documents.put(new ULyImv5jQAObEA3(path), new w8haQrj6UYWkOcw2kWh(new ULyImv5jQAObEA3(path), new SHC4DsGL3hvS2Ado(readTime)));
    }

    @Test
    public void indexBackfillSplitsItsBudgetBetweenDocumentsAndOverlays() {
        ToEkIn0jvdZiV6g index = new ToEkIn0jvdZiV6g();
        index.addCollectionGroup("users");
        index.addCollectionGroup("rooms");
        UhXalmiZEsbTdwaXuSLCcgqmsq local = new UhXalmiZEsbTdwaXuSLCcgqmsq();
        for (int i = 0; i < 3; i++) document(local, "users/u" + i, 10 + i);
        for (int i = 0; i < 4; i++) document(local, "rooms/r" + i, 20 + i);
        local.FCTBBKBy5g0.overlays.add(new IQaTABfBAHjRLcdad7v(7, new ULyImv5jQAObEA3("users/u9"), new ydnDyAZzPVZKJ7prhU0guO.qtBhlrMn6JXIWSILo1EDydGcK()));
        local.FCTBBKBy5g0.overlays.add(new IQaTABfBAHjRLcdad7v(8, new ULyImv5jQAObEA3("users/u8"), new Object()));

        // budget 5: users takes 3 documents and 2 overlays, nothing is left for rooms
        assertEquals(5, new CallbackDispatcher(new pt5KFrTyrDZ3vVcQK(() -> index, () -> local, 5), 0).get());
        assertEquals(5, index.indexed.size());
        assertEquals(8, index.xOHWQtFYhHztjdoOp("users").a3l6FzjCYHE2fNkZN9s0);
        assertEquals("users/u2", index.xOHWQtFYhHztjdoOp("users").umtIfC1Tk9A9WFBo2sbyacRPcY.path);
        assertEquals("rooms", index.N1CYlHQ1NFNvkRqgphjQjT());
        // budget 3 on the documents alone leaves no room for overlays; rooms is then done, users has nothing new
        assertEquals(3, new CallbackDispatcher(new pt5KFrTyrDZ3vVcQK(() -> index, () -> local, 3), 0).get());
        assertEquals(-1, index.xOHWQtFYhHztjdoOp("rooms").a3l6FzjCYHE2fNkZN9s0);
        // budget 2 on two documents, one with a pending local change: its overlay is filled in without budget
        ToEkIn0jvdZiV6g chatsIndex = new ToEkIn0jvdZiV6g();
        chatsIndex.addCollectionGroup("chats");
        UhXalmiZEsbTdwaXuSLCcgqmsq chats = new UhXalmiZEsbTdwaXuSLCcgqmsq();
        document(chats, "chats/c0", 1);
        document(chats, "chats/c1", 2);
        chats.FCTBBKBy5g0.overlays.add(new IQaTABfBAHjRLcdad7v(4, new ULyImv5jQAObEA3("chats/c1"), new Object()));
        assertEquals(2, new CallbackDispatcher(new pt5KFrTyrDZ3vVcQK(() -> chatsIndex, () -> chats, 2), 0).get());
        assertEquals(2, chatsIndex.indexed.size());
    }

    @Test
    public void playerListenerCalls() {
        Object[] told = new Object[4];
        fLTmxNrZx8xlcMBrZshpX65.YypYUBIiACRuuBwapPPS2gTk23M.mrXGQ6UPkZ6JgRMxOFCN7atYeN listener = new fLTmxNrZx8xlcMBrZshpX65.YypYUBIiACRuuBwapPPS2gTk23M.mrXGQ6UPkZ6JgRMxOFCN7atYeN() {
            @Override public void MC9uIDENNZZ1E(int state) { told[0] = state; }
            @Override public void HEhHIJINov5RXxHt0RFpHkvJOyW5(fLTmxNrZx8xlcMBrZshpX65.UB620DcexpxYY parameters) { told[1] = parameters; }
            @Override public void Clkny33HsGBeFk01EzCzmq(fLTmxNrZx8xlcMBrZshpX65.NzuIlKSuVX metadata) { told[2] = metadata; }
        };
        new CallbackDispatcher(new fLTmxNrZx8xlcMBrZshpX65.ANe0QVGEE0Az1(3), 7).invoke(listener);
        fLTmxNrZx8xlcMBrZshpX65.UB620DcexpxYY speed = new fLTmxNrZx8xlcMBrZshpX65.UB620DcexpxYY(1.5f);
        new CallbackDispatcher(speed, 6).invoke(listener);
        fLTmxNrZx8xlcMBrZshpX65.NzuIlKSuVX title = new fLTmxNrZx8xlcMBrZshpX65.NzuIlKSuVX("Song");
        new CallbackDispatcher(title, 8).invoke(listener);
        new CallbackDispatcher(null, 0).invoke((JU5oZd8xrfcQjZZlr1YBX4WgLhE9.ZjmmLyd2VUNrtq36vXy) () -> told[3] = true);
        assertEquals(3, told[0]);
        assertSame(speed, told[1]);
        assertSame(title, told[2]);
        assertEquals(true, told[3]);
    }

    @Test
    public void codecScoreIsOneZeroOrMinusOne() {
        jjJ7OUWXDnHCBbDn avc = new jjJ7OUWXDnHCBbDn("video/avc");
        CallbackDispatcher score = new CallbackDispatcher(avc, 0);
        assertEquals(1, score.N1CYlHQ1NFNvkRqgphjQjT(new NzuIlKSuVX("video/avc", true)));
        assertEquals(0, score.N1CYlHQ1NFNvkRqgphjQjT(new NzuIlKSuVX("video/hevc", true)));
        assertEquals(-1, score.N1CYlHQ1NFNvkRqgphjQjT(new NzuIlKSuVX("video/avc", false)));
    }

    @Test
    public void tokenContinuationTurnsAnErrorIntoANullToken() {
        Task<?> ok = new CallbackDispatcher(null, 0).then(new Fmy2oXEUhq.X389cSQZxQgsn("tok", null));
        assertEquals("tok", ok.getResult());
        Task<?> failed = new CallbackDispatcher(null, 0).then(new Fmy2oXEUhq.X389cSQZxQgsn("tok", new IOException("no")));
        assertNull(failed.getResult());
    }

    @Test
    public void crashReportSendDeletesItsFile() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report");
        assertTrue(file.createNewFile());
        assertEquals(true, new CallbackDispatcher(null, 13).then(Tasks.forResult(new VtMsLlPBm55.DL9T9vH7flukebM("s1", file))));
        assertFalse(file.exists());
        assertEquals(false, new CallbackDispatcher(null, 13).then(Tasks.forException(new IOException("queue full"))));
    }

    @Test
    public void taskForwardingAndTheOtherSmallKinds() {
        TaskCompletionSource<Object> source = new TaskCompletionSource<>();
        new CallbackDispatcher(source, 0).then(Tasks.forException(new IOException("x")));
        assertEquals("x", source.getTask().getException().getMessage());
        TaskCompletionSource<Object> done = new TaskCompletionSource<>();
        new CallbackDispatcher(done, 0).then(Tasks.forResult(4));
        assertEquals(4, done.getTask().getResult());

        hAQMWtEa8EdZ.bzWxuBp5FqB3ZPkprI45vlN.X389cSQZxQgsn pending = new hAQMWtEa8EdZ.bzWxuBp5FqB3ZPkprI45vlN.X389cSQZxQgsn();
        new CallbackDispatcher(pending, 1).onComplete(Tasks.forResult("ignored"));
        assertTrue(pending.L9sEygmcjptjG.getTask().isSuccessful());

        int[] ran = new int[1];
        assertNull(new CallbackDispatcher(new H7odX65JuyXvd.IQaTABfBAHjRLcdad7v(() -> ran[0]++), 0).L9sEygmcjptjG());
        assertEquals(1, ran[0]);

        RemoteConfigManager perf = new RemoteConfigManager();
        new CallbackDispatcher(perf, 0).onSuccess(Boolean.TRUE);
        assertEquals(Boolean.TRUE, perf.lastActivated);
    }
}
