// Replacement of the B4J runtime class anywheresoftware.b4a.BA, written from this program's calls.
// Events by name, Wait For waiters, resumable subs, the FX-thread queue and the value conversions.
package anywheresoftware.b4a;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class BA {
    public final String className;
    /** Instance of a class module, or null for a static module (events go to the static subs of className). */
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    private static Throwable lastException;
    private final ArrayList<Waiter> waiters = new ArrayList<Waiter>();

    public BA(String packageName, String className, Object eventsTarget) {
        this.className = className;
        this.eventsTarget = eventsTarget;
    }

    // ---------------------------------------------------------------- subs by name

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && !m.isSynthetic()) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
            }
        }
    }

    /** The class whose subs handle the events: the instance's class, or the static module className. */
    public Class<?> targetClass() throws ClassNotFoundException {
        return eventsTarget != null ? eventsTarget.getClass() : Class.forName(className);
    }

    /** The sub that handles event (without underscore, any case), or null. */
    public Method getSub(String event) {
        return subLowerCase(event.toLowerCase(Locale.ROOT));
    }

    /** getSub for an event name that is already lower case (raiseEvent2 lower-cases it once). */
    private Method subLowerCase(String event) {
        if (htSubs == null) {
            try {
                loadHtSubs(targetClass());
            } catch (ClassNotFoundException e) {
                htSubs = new HashMap<String, Method>();
            }
        }
        return htSubs.get(event);
    }

    public boolean subExists(String event) {
        return getSub(event) != null;
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /**
     * Raises event: first a Wait For waiting for it on this BA, else the target's SubDelegator.callSub,
     * else the sub _event of the target (arguments converted to its parameter types). A missing sub is skipped.
     */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(Locale.ROOT);
        if (params == null)
            params = new Object[0];
        if (runWaiter(sender, event, params))
            return null;
        Method m = subLowerCase(event);
        Object[] args = m == null ? params : convertArgs(m.getParameterTypes(), params);
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            if (eventsTarget instanceof SubDelegator) {
                Object o = ((SubDelegator) eventsTarget).callSub(event, sender, args);
                if (o != SubDelegator.SubNotFound)
                    return o;
            }
            if (m == null) {
                if (throwErrorIfMissingSub)
                    throw new RuntimeException("Sub " + event + " was not found.");
                return null;
            }
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, args);
        } catch (InvocationTargetException e) {
            throw asRuntime(e.getCause());
        } catch (Exception e) {
            throw asRuntime(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    /** Raises the event later on the FX thread (for background work). */
    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        runOnUI(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, false, params);
            }
        });
    }

    static RuntimeException asRuntime(Throwable t) {
        if (t instanceof RuntimeException)
            return (RuntimeException) t;
        if (t instanceof Error)
            throw (Error) t;
        return new RuntimeException(t);
    }

    /** Converts event arguments to the sub's parameter types (numbers, booleans, wrappers); pads or cuts the count. */
    public static Object[] convertArgs(Class<?>[] types, Object[] params) {
        Object[] args = new Object[types.length];
        for (int i = 0; i < types.length; i++)
            args[i] = convert(i < params.length ? params[i] : null, types[i]);
        return args;
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static Object convert(Object o, Class<?> type) {
        if (type.isPrimitive()) {
            o = AbsObjectWrapper.unwrap(o);
            if (type == boolean.class)
                return o == null ? Boolean.FALSE : ObjectToBoolean(o);
            if (type == char.class)
                return o instanceof Character ? o : Character.valueOf(o == null ? '\0' : String.valueOf(o).charAt(0));
            double d = o == null ? 0 : ObjectToNumber(o);
            if (type == int.class)
                return (int) d;
            if (type == long.class)
                return o instanceof Long ? o : Long.valueOf((long) d);
            if (type == double.class)
                return d;
            if (type == float.class)
                return (float) d;
            if (type == short.class)
                return (short) d;
            return (byte) d;
        }
        if (type.isInstance(o))
            return o;
        if (AbsObjectWrapper.class.isAssignableFrom(type)) {
            // a raw object (or null) becomes the declared wrapper type
            try {
                return AbsObjectWrapper.ConvertToWrapper((AbsObjectWrapper) type.getDeclaredConstructor().newInstance(), o);
            } catch (Exception e) {
                return o;
            }
        }
        if (o == null)
            return null;
        Object inner = AbsObjectWrapper.unwrap(o);
        if (type.isInstance(inner))
            return inner; // a wrapper whose object fits
        if (type == String.class)
            return ObjectToString(o);
        if (Number.class.isAssignableFrom(type) || type == Boolean.class)
            return convert(o, primitiveOf(type));
        return o;
    }

    private static final Class<?>[] PRIMITIVES = { int.class, long.class, double.class, float.class, boolean.class,
            short.class, char.class, byte.class };

    /** The primitive class named name ("int", "long" ...), or null. */
    public static Class<?> primitiveNamed(String name) {
        for (Class<?> c : PRIMITIVES)
            if (c.getName().equals(name))
                return c;
        return null;
    }

    private static Class<?> primitiveOf(Class<?> type) {
        if (type == Integer.class) return int.class;
        if (type == Long.class) return long.class;
        if (type == Float.class) return float.class;
        if (type == Short.class) return short.class;
        if (type == Byte.class) return byte.class;
        if (type == Boolean.class) return boolean.class;
        return double.class;
    }

    /** The BA of a CallSub target: a class instance (its ba), a module class (its static field ba), or null. */
    public static BA targetBA(Object target) {
        if (target instanceof B4AClass)
            return ((B4AClass) target).getBA();
        if (target instanceof BA)
            return (BA) target;
        Class<?> cls = target instanceof Class ? (Class<?>) target : null;
        if (target instanceof String) {
            try {
                cls = Class.forName((String) target);
            } catch (ClassNotFoundException e) {
                return null;
            }
        }
        if (cls == null)
            return null;
        try {
            Field f = cls.getField("ba");
            if (Modifier.isStatic(f.getModifiers()))
                return (BA) f.get(null);
        } catch (Exception e) {
            // not a module
        }
        return null;
    }

    /** Calls sub by name on target (class instance or module class); other objects: their method _sub by reflection. */
    public static Object callSubOn(Object target, String sub, Object... args) {
        if (target == null || (target instanceof B4AClass && ((B4AClass) target).getBA() == null))
            return null;
        BA tba = targetBA(target);
        if (tba != null)
            return tba.raiseEvent2(null, false, sub, false, args);
        String name = "_" + sub.toLowerCase(Locale.ROOT);
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().toLowerCase(Locale.ROOT).equals(name)) {
                try {
                    return m.invoke(target, convertArgs(m.getParameterTypes(), args));
                } catch (InvocationTargetException e) {
                    throw asRuntime(e.getCause());
                } catch (Exception e) {
                    throw asRuntime(e);
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- Wait For

    private static class Waiter {
        final String event;
        final ResumableSub rs;
        final Object senderFilter;

        Waiter(String event, ResumableSub rs, Object senderFilter) {
            this.event = event;
            this.rs = rs;
            this.senderFilter = senderFilter;
        }
    }

    /**
     * Registers rs to be resumed with the arguments of the next event (from senderFilter when not null);
     * returns senderFilter unwrapped.
     */
    public Object waitFor(String event, ResumableSub rs, Object senderFilter) {
        Object filter = AbsObjectWrapper.unwrap(senderFilter);
        synchronized (waiters) {
            for (int i = waiters.size() - 1; i >= 0; i--)
                if (waiters.get(i).rs == rs)
                    waiters.remove(i);
            waiters.add(new Waiter(event.toLowerCase(Locale.ROOT), rs, filter));
        }
        return filter;
    }

    private boolean runWaiter(Object sender, String event, Object[] params) {
        Waiter found = null;
        synchronized (waiters) {
            if (waiters.isEmpty())
                return false;
            Object s = AbsObjectWrapper.unwrap(sender);
            for (int i = 0; i < waiters.size(); i++) {
                Waiter w = waiters.get(i);
                if (w.event.equals(event) && (w.senderFilter == null || w.senderFilter == s)) {
                    found = waiters.remove(i);
                    break;
                }
            }
        }
        if (found == null)
            return false;
        resumeSafely(found.rs, this, params);
        return true;
    }

    // ---------------------------------------------------------------- resumable subs

    /** Resumes rs; an exception that escapes it is printed (as an uncaught error in an event). */
    public static void resumeSafely(ResumableSub rs, BA ba, Object[] result) {
        try {
            rs.resume(ba, result);
        } catch (Throwable t) {
            printException(t, true);
        }
    }

    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;
        public Object returnValue;
        /** The BA of whoever waits (Wait For "complete") on this sub. */
        public BA waitForBA;
        public boolean completeDelivered;

        public abstract void resume(BA ba, Object[] result) throws Exception;

        /** Raises "complete" with the return value to the waiter, once. */
        public void deliverComplete() {
            if (completeDelivered || waitForBA == null)
                return;
            completeDelivered = true;
            waitForBA.raiseEvent(this, "complete", returnValue);
        }
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        Object Get(int index);

        int getSize();
    }

    // ---------------------------------------------------------------- the FX thread

    private static final ScheduledExecutorService delays = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "b4j-delays");
        t.setDaemon(true);
        return t;
    });
    /** Stands in for the FX thread while the JavaFX toolkit is not running (e.g. tests calling modules). */
    private static ScheduledExecutorService loop;

    /** Runs r on the FX thread after the pending events (or on the stand-in loop when JavaFX is not running). */
    public static void runOnUI(Runnable r) {
        try {
            javafx.application.Platform.runLater(r);
        } catch (IllegalStateException e) {
            noFxLoop().execute(r);
        }
    }

    /** Runs r on the FX thread after ms milliseconds. */
    public static void runOnUI(final Runnable r, long ms) {
        if (ms <= 0)
            runOnUI(r);
        else
            delays.schedule(() -> runOnUI(r), ms, TimeUnit.MILLISECONDS);
    }

    /** Runs r on a worker thread (blocking work). */
    public static void runInBackground(Runnable r) {
        Thread t = new Thread(r, "b4j-worker");
        t.setDaemon(true);
        t.start();
    }

    private static synchronized ScheduledExecutorService noFxLoop() {
        if (loop == null) {
            loop = Executors.newSingleThreadScheduledExecutor(r -> {
                Thread t = new Thread(r, "b4j-main-loop");
                t.setDaemon(true);
                t.setUncaughtExceptionHandler((th, ex) -> printException(ex, true));
                return t;
            });
        }
        return loop;
    }

    // ---------------------------------------------------------------- misc

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public void setLastException(Throwable e) {
        lastException = e;
    }

    public static Throwable getLastException() {
        return lastException;
    }

    public static void printException(Throwable t, boolean notUsed) {
        t.printStackTrace();
    }

    public static void Log(String message) {
        System.out.println(message);
    }

    // ---------------------------------------------------------------- conversions

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        if (o instanceof Boolean)
            throw new NumberFormatException("Boolean is not a number: " + o);
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double)
            return NumberToString(((Double) o).doubleValue());
        if (o instanceof Float)
            return NumberToString(((Float) o).floatValue());
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o).trim());
    }

    /** Whole numbers without ".0", others without exponent notation. */
    public static String NumberToString(double value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return plain(Double.toString(value));
    }

    public static String NumberToString(float value) {
        if (value == Math.rint(value) && Math.abs(value) < 1e7)
            return Long.toString((long) value);
        return plain(Float.toString(value));
    }

    private static String plain(String s) {
        return s.indexOf('E') < 0 || s.contains("Infinity") ? s : new java.math.BigDecimal(s).toPlainString();
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(Number value) {
        return ObjectToString(value);
    }

    /** Select Case: index of the first value equal to test, or -1 (numbers compare by value). */
    public static int switchObjectToInt(Object test, Object... values) {
        if (test instanceof Number) {
            double d = ((Number) test).doubleValue();
            for (int i = 0; i < values.length; i++)
                if (values[i] instanceof Number && ((Number) values[i]).doubleValue() == d)
                    return i;
            return -1;
        }
        for (int i = 0; i < values.length; i++)
            if (test == null ? values[i] == null : test.equals(values[i]))
                return i;
        return -1;
    }

    /** Text of a program type (public fields), as B4X logs it: [IsInitialized=true, name=value, ...]. */
    public static String TypeToString(Object o, boolean notUsed) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers()))
                continue;
            if (sb.length() > 1)
                sb.append(", ");
            Object v;
            try {
                v = f.get(o);
            } catch (IllegalAccessException e) {
                v = null;
            }
            sb.append(f.getName()).append('=').append(v == o ? "(self)" : ObjectToString(v));
        }
        return sb.append(']').toString();
    }
}
