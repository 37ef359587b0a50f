package com.miverio.pawpawcar;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.miverio.pawpawcar.base.BaseActivity;
import com.miverio.pawpawcar.base.NoSlideBaseActivity;
import com.miverio.pawpawcar.login.UpdatePwdSuccessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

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
 * reaches the resumed state; every fragment class of the screens attaches to one.
 */
public class AllScreensTest extends AppTestBase {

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
            Type element = ((ParameterizedType) generic).getActualTypeArguments()[0];
            list.add(sample((Class<?>) element, element));
            return list;
        }
        Constructor<?> c = type.getDeclaredConstructor();
        c.setAccessible(true);
        return c.newInstance();
    }

    /** String arguments for start methods that show a record: the record's keys, made as the app makes them. */
    static final Map<String, String[]> RECORDS = new HashMap<>();

    @SuppressWarnings("unchecked")
    static void makeRecords() throws Exception {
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
            if (!Modifier.isStatic(m.getModifiers()) || params.length == 0 || m.getReturnType() != void.class) continue;
            Activity host;
            if (params[0] == NoSlideBaseActivity.class) host = Robolectric.buildActivity(GuideActivity.class).setup().get();
            else if (params[0].isAssignableFrom(BaseActivity.class)) host = Robolectric.buildActivity(UpdatePwdSuccessActivity.class).setup().get();
            else continue;
            Object[] args = new Object[params.length];
            args[0] = host;
            String[] record = RECORDS.get(type.getName());
            for (int i = 1; i < params.length; i++) {
                args[i] = record != null && params[i] == String.class ? record[i - 1] : sample(params[i], m.getGenericParameterTypes()[i]);
            }
            m.setAccessible(true);
            m.invoke(null, args);
            Intent intent = started(host);
            if (intent != null && intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        return new Intent();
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
                intent.setClassName("com.miverio.pawpawcar", name);
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
                runFor(100);
                Activity activity = controller.get();
                if (!activity.isFinishing() && activity instanceof LifecycleOwner
                        && ((LifecycleOwner) activity).getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) failed.add(name + ": not resumed");
                controller.pause().stop();
            } catch (Throwable t) {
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
                FragmentActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
                Fragment fragment = null;
                Class<?> type = Class.forName(name);
                for (Method m : type.getDeclaredMethods()) {
                    if (Modifier.isStatic(m.getModifiers()) && Fragment.class.isAssignableFrom(m.getReturnType())) {
                        Object[] args = new Object[m.getParameterCount()];
                        for (int i = 0; i < args.length; i++) args[i] = sample(m.getParameterTypes()[i], m.getGenericParameterTypes()[i]);
                        fragment = (Fragment) m.invoke(null, args);
                        break;
                    }
                }
                if (fragment == null) fragment = (Fragment) type.getDeclaredConstructor().newInstance();
                host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
                fragment.setUserVisibleHint(true);
                runFor(100);
                assertTrue(fragment.isAdded() && fragment.getView() != null);
            } catch (Throwable t) {
                failed.add(name + ": " + t);
            }
        }
        assertEquals(String.join("\n", failed), 0, failed.size());
    }
}
