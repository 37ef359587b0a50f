/*
 * Checks every screen under Robolectric: the manifest supplies the activity list and a scan of the
 * source tree supplies the fragment classes. Each activity is built from the intent its own static
 * start method produces, fed sample arguments and record keys created on the server beforehand;
 * each fragment comes from its static factory or no-arg constructor and is added to a
 * MainActivity. After a short run of the main looper, unreachable walks the view tree and flags
 * clickable views and lists that have no size or lie off the screen. Failures are collected rather
 * than thrown, so one assertion reports them all.
 */
package com.miverio.pawpawcar;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.login.UpdatePwdSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Every activity the manifest registers starts, with the extras its own start method puts, and
 * reaches the resumed state; every fragment class of the screens attaches to one. On a phone's
 * screen (360x740 dp) each visible view the code makes clickable, and each visible list, has a size
 * and lies on the screen or inside a scrolling container.
 */
@Config(qualifiers = "w360dp-h740dp")
public class AllScreensTest extends AppTestBase {

    /**
     * The manifest is read as text; the pattern finds only activities whose android:name comes
     * right after "<activity ", and a name starting with a dot gets the app package in front.
     */
    static List<String> activities() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("<activity android:name=\"([^\"]+)\"").matcher(manifest);
        while (m.find()) names.add(m.group(1).startsWith(".") ? "com.miverio.pawpawcar" + m.group(1) : m.group(1));
        return names;
    }

    static List<String> fragments() throws Exception {
        Path root = Paths.get("src/main/java");
        try (Stream<Path> files = Files.walk(root)) {
            // The base package is skipped, and a file counts only if it declares a public class
            // whose superclass name ends in Fragment; its path becomes the class name, e.g.
            // com/miverio/pawpawcar/shop/fragment/CarCountFragment.java gives
            // com.miverio.pawpawcar.shop.fragment.CarCountFragment.
            return files.filter(p -> p.toString().endsWith("Fragment.java") && !p.startsWith(root.resolve("com/miverio/pawpawcar/base"))).filter(p -> {
                try {
                    String src = new String(Files.readAllBytes(p), "UTF-8");
                    return src.matches("(?s).*public\\s+class\\s+\\w+\\s+extends\\s+\\w*Fragment\\b.*");
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }).map(p -> root.relativize(p).toString().replace('/', '.').replace(".java", "")).sorted().collect(Collectors.toList());
        }
    }

    /** A sample value of the type, as a caller would pass it. */
    static Object sample(Class<?> type, Type generic) throws Exception {
        if (type == String.class) return "1";
        if (type == int.class) return 0;
        if (type == boolean.class) return false;
        if (List.class.isAssignableFrom(type)) {
            List<Object> list = new ArrayList<>();
            // The List must be declared with a plain class argument, e.g. List<String> yields a
            // one-element list holding "1"; other generic forms fail the casts.
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            list.add(sample((Class<?>) element, element));
            return list;
        }
        // Any other type needs a no-arg constructor, private allowed; without one this throws and
        // the caller records the screen as failed.
        Constructor<?> c = type.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    /** String arguments for start methods that show a record: the record's keys, made as the app makes them. */
    static final Map<String, String[]> RECORDS = new HashMap<>();

    @SuppressWarnings("unchecked")
    static void makeRecords() throws Exception {
        // Creates one evaluation on the server under the logged-in token and keeps the two keys
        // from its data, so report screens open on a record the server knows; loggedIn must run
        // first to set appToken.
        Map<String, Object> evaluation = (Map<String, Object>) ((Map<String, Object>) server.call("/app/4s/Evaluation/setEvaluation",
                com.miverio.pawpawcar.myapp.BaseApplication.appToken, "store-a",
                "model_id", "111", "city_id", "1", "city_name", "北京", "dbuy", "2019-06", "mileage", "3", "valuation_type", "1")).get("data");
        String[] keys = {(String) evaluation.get("mayiToken"), (String) evaluation.get("evalToken")};
        RECORDS.put("com.miverio.pawpawcar.shop.activity.report.EvaluateReportDetalActivity", keys);
        RECORDS.put("com.miverio.pawpawcar.dealer.activity.report.EvaluateReportDetalActivity", keys);
    }

    /** The intent the activity's own static start method builds, from a host of the type it takes. */
    static Intent startIntent(Class<?> type) throws Exception {
        for (Method m : type.getDeclaredMethods()) {
            Class<?>[] params = m.getParameterTypes();
            // Candidates are static void methods with at least one parameter, whose first
            // parameter must accept the host activity.
            if (!Modifier.isStatic(m.getModifiers()) || params.length == 0 || m.getReturnType() != void.class) continue;
            Activity host;
            // NoSlideBaseActivity parameters get a GuideActivity host; parameters that a
            // BaseActivity can fill, such as BaseActivity itself or Activity, get an
            // UpdatePwdSuccessActivity host.
            if (params[0] == NoSlideBaseActivity.class) host = Robolectric.buildActivity(GuideActivity.class).setup().get();
            else if (params[0].isAssignableFrom(BaseActivity.class)) host = Robolectric.buildActivity(UpdatePwdSuccessActivity.class).setup().get();
            else continue;
            Object[] args = new Object[params.length];
            args[0] = host;
            String[] record = RECORDS.get(type.getName());
            for (int i = 1; i < params.length; i++) {
                // Record keys go by parameter position: for (host, String, String) the second and
                // third arguments get the first and second key; every other parameter gets a
                // sample value.
                args[i] = record != null && params[i] == String.class ? record[i - 1] : sample(params[i], m.getGenericParameterTypes()[i]);
            }
            m.setAccessible(true);
            m.invoke(null, args);
            // Only an intent aimed at this activity is accepted; a method that starts some other
            // screen is passed over and the next candidate tried.
            Intent intent = started(host);
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        // With no matching start method the activity is built from an empty intent, which the
        // caller then gives a component.
        return new Intent();
    }

    /** Visible clickable views and lists of the tree that have no size, or lie off the screen outside anything that scrolls. */
    static void unreachable(View view, boolean scrolls, String screen, List<String> failed) {
        // GONE and INVISIBLE views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners() || view instanceof AdapterView || view instanceof RecyclerView) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            View root = view.getRootView();
            String name = screen + ": " + (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName());
            if (view.getWidth() <= 0 || view.getHeight() <= 0) failed.add(name + ": no size");
            else if (!scrolls && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth() + 1 || at[1] + view.getHeight() > root.getHeight() + 1)) failed.add(name + ": off the screen");
        }
        if (!(view instanceof ViewGroup)) return;
        // The flag turns on at the first scrolling container, list or pager and stays on for
        // everything below; the container itself is checked with its parent's flag.
        boolean inner = scrolls || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView
                || view instanceof AdapterView || view instanceof RecyclerView || view instanceof ViewPager;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) unreachable(((ViewGroup) view).getChildAt(i), inner, screen, failed);
    }

    @Test
    public void everyActivityStartsAndResumes() throws Exception {
        loggedIn();
        makeRecords();
        List<String> failed = new ArrayList<>();
        for (String name : activities()) {
            try {
                Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
                Intent intent = startIntent(type);
                // Setting the class name also gives the empty fallback intent its component.
                intent.setClassName("com.miverio.pawpawcar", name);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                // 100 ms of looper time lets posted work and first network answers reach the
                // screen before it is checked.
                runFor(100);
                Activity activity = controller.get();
                // A screen that finished itself need not resume or be laid out, and only
                // LifecycleOwner activities can report a lifecycle state.
                if (!activity.isFinishing() && activity instanceof LifecycleOwner
                        && ((LifecycleOwner) activity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) failed.add(name + ": not resumed");
                if (!activity.isFinishing()) unreachable(activity.getWindow().getDecorView(), false, type.getSimpleName(), failed);
                controller.pause().stop();
            } catch (Throwable t) {
                // Catching Throwable also records assertion errors and reflection failures, so the
                // loop goes on to the next screen.
                failed.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }

    @Test
    public void everyFragmentAttaches() throws Exception {
        loggedIn();
        List<String> failed = new ArrayList<>();
        for (String name : fragments()) {
            try {
                // A fresh host per fragment keeps earlier fragments out of each check.
                FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
                Fragment fragment = null;
                Class<?> type = Class.forName(name);
                for (Method m : type.getDeclaredMethods()) {
                    // The first static method returning a Fragment is used as the factory, with
                    // sample values for all of its parameters.
                    if (Modifier.isStatic(m.getModifiers()) && Fragment.class.isAssignableFrom(m.getReturnType())) {
                        Object[] args = new Object[m.getParameterCount()];
                        for (int i = 0; i < args.length; i++) args[i] = sample(m.getParameterTypes()[i], m.getGenericParameterTypes()[i]);
                        fragment = (Fragment) m.invoke(null, args);
                        break;
                    }
                }
                if (fragment == null) fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                // commitNow attaches the fragment synchronously, so its view exists before it is
                // marked visible.
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                // Marks the fragment visible to the user, as a ViewPager does for its current
                // page.
                fragment.setUserVisibleHint(true);
                runFor(100);
                assertTrue(fragment.isAdded() && fragment.getView() != null);
                unreachable(fragment.getView(), false, type.getSimpleName(), failed);
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
