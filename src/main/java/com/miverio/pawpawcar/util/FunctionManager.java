/*
 * Keeps a registry of MethodTag-annotated methods on bound objects so other code can call them by
 * method name without holding the object. bind records the object as the current target and scans
 * its declared methods; each tagged method becomes one of four task kinds, chosen by whether it
 * takes parameters and returns a value, and is stored under the method name with the object's
 * simple class name as its value. invoke, invokeWithArgs, getReturn and getReturnWithArgs look the
 * name up and run it only when the stored task is their matching kind; the task then finds a bound
 * object of the declaring class and calls the method reflectively.
 */
package com.miverio.pawpawcar.util;

import android.text.TextUtils;
import android.util.Log;

import com.miverio.pawpawcar.util.function.MethodTag;
import com.miverio.pawpawcar.util.function.NamedValue;
import com.miverio.pawpawcar.util.function.ParamTask;
import com.miverio.pawpawcar.util.function.ResultTask;
import com.miverio.pawpawcar.util.function.SimpleTask;
import com.miverio.pawpawcar.util.function.SupplierTask;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FunctionManager {
    private static FunctionManager instance;
    /**
     * Keyed by method name alone, so a tagged method of the same name on another bound class, or
     * an overload, replaces the earlier entry when it is registered.
     */
    private HashMap<String, NamedValue> mFunctionMap = new HashMap();
    /**
     * Every bound object in bind order; binding the same object twice adds it twice, and one
     * unbind removes only one copy.
     */
    private List<Object> targetList = new ArrayList();
    /**
     * Set by bind to the latest object and reassigned by each task run to whatever findTarget
     * returned, which findTarget then checks first on the next call.
     */
    private Object target;
    /**
     * Simple class name of the latest bound object; registerMethod stores it as each new entry's
     * value, and removeFunctions later matches entries by it.
     */
    private String targetName;

    private FunctionManager() {
    }

    public static FunctionManager getInstance() {
        if (instance == null) instance = new FunctionManager();
        return instance;
    }

    /**
     * Order matters: target and targetName must be set before the scan, because registerMethod
     * reads both while building entries.
     */
    public void bind(Object tarObj) {
        targetList.add(tarObj);
        target = tarObj;
        targetName = tarObj.getClass().getSimpleName();
        scanAnnotatedMethods();
        Log.e("FunctionManager", "bind targetList SIZE:" + targetList.size());
        Log.e("FunctionManager", "bind mFunctionMap SIZE:" + mFunctionMap.size());
    }

    /**
     * This one instance leaves the list, then functions are removed by simple class name if no
     * bound object with that name remains; list removal matches by equals.
     */
    public void unbind(Object obj) {
        removeTarget(obj);
        if (!isBound(obj.getClass().getSimpleName()))
            removeFunctions(obj.getClass().getSimpleName());
        Log.e("FunctionManager", "unbind targetList SIZE:" + targetList.size());
        Log.e("FunctionManager", "unbind mFunctionMap SIZE:" + mFunctionMap.size());
    }

    private void scanAnnotatedMethods() {
        // getDeclaredMethods covers private methods of the object's own class but not inherited
        // ones, so tagged methods declared in a superclass are not registered.
        for (Method method : target.getClass().getDeclaredMethods()) {
            Annotation[] annotations = method.getDeclaredAnnotations();
            for (Annotation annotation : annotations) {
                if (!(annotation instanceof MethodTag)) continue;
                registerMethod(method);
            }
        }
    }

    private void registerMethod(Method method) {
        try {
            Class<?> returnType = method.getReturnType();
            Class<?>[] paramType = method.getParameterTypes();
            String tag = method.getName();
            // A void return is detected by the type name "void"; with the parameter count this
            // picks exactly one of the four disjoint cases below, e.g. void refresh() becomes a
            // SimpleTask, String getName() a SupplierTask, void setId(int) a ParamTask and String
            // find(int) a ResultTask.
            boolean isNoReturnVal = returnType.getName().equals("void");
            if (paramType.length == 0 && isNoReturnVal)
                putFunction(new SimpleTask(tag, targetName) {
                    @Override
                    public void perform() {
                        try {
                            // The object is resolved at call time rather than bind time, so the
                            // call still reaches the right instance after later binds;
                            // setAccessible lets private tagged methods run, and any reflection or
                            // callee exception is printed and swallowed.
                            target = findTarget(method);
                            if (target != null) {
                                method.setAccessible(true);
                                method.invoke(target);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            if (paramType.length != 0 && isNoReturnVal)
                putFunction(new ParamTask(tag, targetName) {
                    @Override
                    public void run(Object... args) {
                        try {
                            target = findTarget(method);
                            if (target != null) {
                                method.setAccessible(true);
                                method.invoke(target, args);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            if (paramType.length == 0 && !isNoReturnVal)
                putFunction(new SupplierTask(tag, targetName) {
                    @Override
                    public Object produce() {
                        try {
                            target = findTarget(method);
                            if (target != null) {
                                method.setAccessible(true);
                                return method.invoke(target);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached when no bound object declares the method or the call threw, so a
                        // caller cannot tell a null result from a failure.
                        return null;
                    }
                });
            if (paramType.length != 0 && !isNoReturnVal)
                putFunction(new ResultTask(tag, targetName) {
                    @Override
                    public Object execute(Object... arg) {
                        try {
                            target = findTarget(method);
                            if (target != null) {
                                method.setAccessible(true);
                                return method.invoke(target, arg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void putFunction(NamedValue namedValue) {
        mFunctionMap.put(namedValue.key, namedValue);
    }

    /**
     * Does nothing for an empty name, an unknown name, or a name registered as a different task
     * kind.
     */
    public void invoke(String fname) {
        if (TextUtils.isEmpty(fname)) return;
        if (mFunctionMap != null) {
            NamedValue namedValue = mFunctionMap.get(fname);
            if (namedValue != null && namedValue instanceof SimpleTask)
                ((SimpleTask) namedValue).perform();
        } else {
            Log.e("FunctionManager", "没有找到该方法：" + fname);
        }
    }


    /**
     * param is passed as the argument array straight to Method.invoke, so its length and types
     * must match the method's parameters; a mismatch throws inside run, where it is printed and
     * swallowed.
     */
    public <P> void invokeWithArgs(String fname, P... param) {
        if (TextUtils.isEmpty(fname)) return;
        if (mFunctionMap != null) {
            NamedValue namedValue = mFunctionMap.get(fname);
            if (namedValue != null && namedValue instanceof ParamTask)
                ((ParamTask) namedValue).run(param);
        } else {
            Log.e("FunctionManager", "没有找到该方法：" + fname);
        }

    }

    /**
     * The cast is outside the task's try block, so a value of another type throws
     * ClassCastException to the caller, while a null result casts to null; e.g.
     * getReturn("getName", String.class) returns the String from a tagged String getName().
     */
    public <T> T getReturn(String fname, Class<T> returnType) {
        if (TextUtils.isEmpty(fname)) return null;
        if (mFunctionMap != null) {
            NamedValue namedValue = mFunctionMap.get(fname);
            if (namedValue != null && namedValue instanceof SupplierTask)
                return returnType.cast((((SupplierTask) namedValue).produce()));
        } else {
            Log.e("FunctionManager", "没有找到该方法：" + fname);
        }
        return null;

    }

    /**
     * Arguments pass through as in invokeWithArgs and the result is cast as in getReturn.
     */
    public <T, P> T getReturnWithArgs(String fname, Class<T> returnType, P... param) {
        if (TextUtils.isEmpty(fname)) return null;
        if (mFunctionMap != null) {
            NamedValue namedValue = mFunctionMap.get(fname);
            if (namedValue != null && namedValue instanceof ResultTask)
                return returnType.cast((((ResultTask) namedValue).execute(param)));
        } else {
            Log.e("FunctionManager", "没有找到该方法：" + fname);
        }
        return null;
    }

    private Object findTarget(Method method) {
        // Compares fully qualified names of the object's class and the method's declaring class:
        // the current target wins if it matches, otherwise the earliest matching object in bind
        // order is used.
        if (target.getClass().getName().equals(method.getDeclaringClass().getName())) {
            return target;
        }
        for (Object object : targetList) {
            if (object.getClass().getName().equals(method.getDeclaringClass().getName())) {
                return object;
            }
        }
        return null;
    }

    private void removeTarget(Object obj) {
        targetList.remove(obj);
    }

    /**
     * Matches on simple name only, so objects of two classes with the same simple name in
     * different packages count as the same here.
     */
    private boolean isBound(String simpleName) {
        for (Object object : targetList) {
            if (object.getClass().getSimpleName().equals(simpleName)) return true;
        }
        return false;
    }

    /**
     * Drops every entry whose value equals this simple class name, so it also removes the
     * functions of any other bound object with that simple name.
     */
    private void removeFunctions(String tarKey) {
        Iterator<Map.Entry<String, NamedValue>> it = mFunctionMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, NamedValue> entry = it.next();
            if (entry.getValue().value.equals(tarKey))
                it.remove();
        }

    }


}
