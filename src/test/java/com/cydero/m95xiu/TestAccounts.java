package com.cydero.m95xiu;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cydero.library.user.UserManager;
import com.cydero.m95xiu.amain.fragment.MineFragment;
import com.cydero.m95xiu.amain.view.MainActivity;
import com.cydero.m95xiu.util.ApiEndpoints;
import com.welraro.android.sdk.http.BaseHttpCallback;
import com.welraro.android.sdk.http.HttpClient;
import com.welraro.android.sdk.http.HttpRequests;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Test support: waiting on the app's worker threads, and a signed-in account from the local API. */
public final class TestAccounts {
    private TestAccounts() {
    }

    /** Idles the main looper until done holds or 40 s pass (a busy machine runs two suites at once); returns done's last value. */
    public static boolean await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 40000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /**
     * Points DobyApp.app(), whose preferences hold the sign-in, back at this test's app: it follows the last Application
     * asked for its PackageManager, and Firebase's threads still ask the first test's.
     */
    public static void ownApp() {
        RuntimeEnvironment.getApplication().getPackageManager();
    }

    /**
     * What the system does on installing and starting the app, which Robolectric doesn't: the manifest's INTERNET permission
     * granted, and its provider of this authority, if it declares one, created.
     */
    public static void providerStarted(String authority) throws ClassNotFoundException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        android.content.pm.ProviderInfo p = RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider(authority, 0);
        if (p != null) Robolectric.setupContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class), authority);
    }

    /**
     * Gives this test's app its own Firebase (an @Before): Firebase and Play services (Wrappers) keep the JVM's first
     * app, and their threads asking it for its PackageManager point DobyApp.app(), whose preferences hold the sign-in,
     * back at it (a signed-out request asks Firebase for its token) while a sign-in is stored and read back.
     */
    public static void ownFirebase() throws Exception {
        com.google.firebase.FirebaseApp.clearInstancesForTest();
        com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
        for (java.lang.reflect.Field f : com.google.android.gms.common.wrappers.Wrappers.class.getDeclaredFields()) {
            if (f.getType() == com.google.android.gms.common.wrappers.Wrappers.class) {
                f.setAccessible(true);
                f.set(null, new com.google.android.gms.common.wrappers.Wrappers());
            }
        }
    }

    /**
     * Takes down the windows of the test's screens (an @After of classes whose screens lay out against the display):
     * a late answer that reaches a screen left open would lay it out in the next test's setup, before its app exists.
     */
    public static void closeWindows() {
        android.view.WindowManagerGlobal windows = android.view.WindowManagerGlobal.getInstance();
        // Taking down a screen may take its dialogs with it.
        for (View root : windows.getWindowViews()) if (windows.getWindowViews().contains(root)) windows.removeView(root, true);
    }

    /** As await, with DobyApp.app() pointed back at this test's app before each look (see ownApp). */
    public static boolean awaitInOwnApp(BooleanSupplier done) throws InterruptedException {
        return await(() -> {
            ownApp();
            return done.getAsBoolean();
        });
    }

    /** The activity of type that the app started next (routes may start on a worker thread), created as the system does. */
    public static <T extends android.app.Activity> T started(Class<T> type) throws InterruptedException {
        AtomicReference<android.content.Intent> found = new AtomicReference<>();
        StringBuilder seen = new StringBuilder();
        awaitInOwnApp(() -> {
            for (android.content.Intent i; found.get() == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                seen.append(i.getComponent()).append(' ');
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found.set(i);
            }
            return found.get() != null;
        });
        if (found.get() == null) throw new AssertionError("not started: " + type.getSimpleName() + "; started: " + seen);
        ownApp();
        return Robolectric.buildActivity(type, found.get()).setup().get();
    }

    /** Whether this test's app's own preferences hold the sign-in with session. */
    private static boolean storedHere(String session) {
        android.content.SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences(com.welraro.android.sdk.DeviceInfo.getPrefsName(), android.content.Context.MODE_PRIVATE);
        return prefs.getBoolean("isLogin", false) && !session.isEmpty() && prefs.getString("user_json", "").contains(session);
    }

    /** Waits for the app to start an activity of type, passing over the others it started; null if none came. */
    public static android.content.Intent nextStarted(Class<?> type) throws InterruptedException {
        android.content.Intent[] found = new android.content.Intent[1];
        await(() -> {
            for (android.content.Intent i; found[0] == null && (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /**
     * Signs in (or up) as user: a new name is signed up first by the sign-up screen's request (a taken one is refused
     * there), then signed in by the app's password-login request and stored as the login screen does.
     */
    public static void signIn(String user) throws Exception {
        AtomicReference<JSONObject> answer = new AtomicReference<>();
        HttpClient.RequestParams signUp = new HttpClient.RequestParams();
        signUp.putString("username", user);
        signUp.putString("password", "secret1");
        signUp.putInt("register_type", 4);
        HttpRequests.sendSimple(ApiEndpoints.REGISTER_PATH, signUp, new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, @Nullable JSONObject json) {
                answer.set(json == null ? new JSONObject() : json);
            }
        });
        if (!await(() -> answer.get() != null)) throw new AssertionError("no sign-up answer");
        answer.set(null);
        HttpClient.RequestParams params = new HttpClient.RequestParams();
        params.putString("user", user);
        params.putString("pass", "secret1");
        HttpRequests.sendSimple(ApiEndpoints.LOGIN_PATH, params, new BaseHttpCallback<JSONObject>() {
            @Override
            public void onHttpListener(boolean success, @Nullable JSONObject json) {
                if (success && json != null) answer.set(json);
            }
        });
        if (!await(() -> answer.get() != null)) throw new AssertionError("no login answer");
        // Firebase's threads may point DobyApp.app() at the first test's app while the sign-in is stored (and it lands
        // there): it is stored again until this test's own preferences hold it.
        // A user signed in again keeps the session: the stored user of the earlier sign-in (its gold) must not pass for this one.
        RuntimeEnvironment.getApplication().getSharedPreferences(com.welraro.android.sdk.DeviceInfo.getPrefsName(), android.content.Context.MODE_PRIVATE)
                .edit().remove("user_json").commit();
        int tries = 0;
        do {
            ownApp();
            UserManager.getInstance().onLoginSuccess(RuntimeEnvironment.getApplication(), UserManager.LoginType.pt_normalLogin, answer.get(), "secret1");
        } while (!storedHere(UserManager.getInstance().getUser().getuSessionId()) && ++tries < 10);
        if (!storedHere(UserManager.getInstance().getUser().getuSessionId())) throw new AssertionError("not signed in: " + answer.get());
    }

    private static MineFragment mine(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MineFragment && f.isVisible()) return (MineFragment) f;
            MineFragment inner = f.isAdded() ? mine(f.getChildFragmentManager()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Opens the main screen on the mine tab, as a user taps it; the tab's view. */
    public static View openMineTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tapWord(main.getWindow().getDecorView(), "Mine");
        if (!awaitInOwnApp(() -> mine(main.getSupportFragmentManager()) != null)) throw new AssertionError("mine page not shown");
        return mine(main.getSupportFragmentManager()).getView();
    }

    /** The first view of type at or under v, depth first; null if none. */
    public static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T in = first(((ViewGroup) v).getChildAt(i), type);
            if (in != null) return in;
        }
        return null;
    }

    /** The texts of root and the text views under it, depth first. */
    public static List<String> texts(View root) {
        List<String> list = new ArrayList<>();
        if (root instanceof TextView) list.add(((TextView) root).getText().toString());
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            list.addAll(texts(((ViewGroup) root).getChildAt(i)));
        }
        return list;
    }

    /** The view under root that shows word (its text, or its hint while empty), laid out larger than a pixel, as a user finds a control; fails if none. */
    public static TextView shown(View root, String word) {
        TextView found = shownOrNull(root, word);
        if (found == null) throw new AssertionError("no control shows \"" + word + "\" among " + texts(root));
        return found;
    }

    /** As shown, or null when no control shows word. */
    public static TextView shownOrNull(View v, String word) {
        CharSequence shows = v instanceof TextView && ((TextView) v).length() == 0 ? ((TextView) v).getHint() : v instanceof TextView ? ((TextView) v).getText() : null;
        if (shows != null && v.isShown() && v.getWidth() > 1 && v.getHeight() > 1 && word.contentEquals(shows)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView in = shownOrNull(((ViewGroup) v).getChildAt(i), word);
            if (in != null) return in;
        }
        return null;
    }

    /** Taps a view once it listens, reached on the screen (OnScreen.reach), with DobyApp.app() pointing at this test's app, and lets the app answer. */
    public static void tap(View view) throws InterruptedException {
        if (!awaitInOwnApp(view::hasOnClickListeners)) throw new AssertionError("nothing listens to " + view);
        OnScreen.reach(view);
        ownApp();
        view.performClick();
        awaitInOwnApp(() -> true);
    }
}
