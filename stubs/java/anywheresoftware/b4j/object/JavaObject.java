// Replacement of the B4J library class anywheresoftware.b4j.object.JavaObject, written from this program's calls.
// Reflection on the wrapped object; when it wraps a Class (InitializeStatic, or a static module's getObject()),
// methods and fields are the static ones of that class.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;

/**
 * The B4X class also offers SetField, CreateEvent and InitializeArray; this stub has none of them,
 * so code calling those members will not compile against it.
 */
public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classForName(className));
        return this;
    }

    public JavaObject InitializeNewInstance(String className, Object[] args) throws Exception {
        Class<?> cls = classForName(className);
        args = args == null ? new Object[0] : args;
        for (int loose = 0; loose < 2; loose++)
            for (Constructor<?> c : cls.getConstructors())
                if (fits(c.getParameterTypes(), args, loose == 1)) {
                    setObject(c.newInstance(BA.convertArgs(c.getParameterTypes(), args)));
                    return this;
                }
        throw new NoSuchMethodException(className + ": no constructor for " + args.length + " arguments");
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        return invoke(target instanceof Class ? (Class<?>) target : target.getClass(),
                target instanceof Class ? null : target, method, args);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(method, args));
        return jo;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        Field f = findField(target instanceof Class ? (Class<?>) target : target.getClass(), field);
        return f.get(Modifier.isStatic(f.getModifiers()) ? null : target);
    }

    public JavaObject GetFieldJO(String field) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(field));
        return jo;
    }

    /**
     * An implementation of interfaceName whose calls raise <eventname>_event(methodName, args) later through the
     * FX event queue and return returnValue.
     */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue) throws Exception {
        return proxy(ba, interfaceName, eventName, returnValue);
    }

    private static Object proxy(final BA ba, String interfaceName, String eventName, final Object returnValue)
            throws ClassNotFoundException {
        Class<?> cls = classForName(interfaceName);
        final String event = eventName + "_event";
        return Proxy.newProxyInstance(cls.getClassLoader(), new Class<?>[] { cls }, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                case "equals": return proxy == args[0];
                case "hashCode": return System.identityHashCode(proxy);
                default: return interfaceName + " event " + eventName;
                }
            }
            Object[] a = args == null ? new Object[0] : args;
            ba.raiseEventFromUI(proxy, event, method.getName(), a);
            return returnValue;
        });
    }

    // ------------------------------------------------------------ reflection helpers (also used by Reflection)

    /** Class by name; nested classes may be written with '.' instead of '$'. */
    public static Class<?> classForName(String name) throws ClassNotFoundException {
        String n = name;
        while (true) {
            try {
                return Class.forName(n);
            } catch (ClassNotFoundException e) {
                int dot = n.lastIndexOf('.');
                if (dot < 0)
                    throw new ClassNotFoundException(name);
                n = n.substring(0, dot) + "$" + n.substring(dot + 1);
            }
        }
    }

    /** Calls the public method name of cls on target (null = static) with args fitting its parameters. */
    public static Object invoke(Class<?> cls, Object target, String name, Object[] args) throws Exception {
        args = args == null ? new Object[0] : args;
        for (int loose = 0; loose < 2; loose++)
            for (Method m : cls.getMethods())
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args, loose == 1)) {
                    try {
                        return accessible(m).invoke(target, BA.convertArgs(m.getParameterTypes(), args));
                    } catch (InvocationTargetException e) {
                        Throwable t = e.getCause();
                        throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
                    }
                }
        throw new NoSuchMethodException(cls.getName() + "." + name + " (" + args.length + " arguments)");
    }

    /** The same method as declared by a public class or interface (methods of non-public classes can't be called). */
    private static Method accessible(Method m) {
        if (Modifier.isPublic(m.getDeclaringClass().getModifiers()))
            return m;
        for (Class<?> c = m.getDeclaringClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces())
                try {
                    if (Modifier.isPublic(i.getModifiers()))
                        return i.getMethod(m.getName(), m.getParameterTypes());
                } catch (NoSuchMethodException e) {
                    // not here
                }
            try {
                if (Modifier.isPublic(c.getModifiers()))
                    return c.getMethod(m.getName(), m.getParameterTypes());
            } catch (NoSuchMethodException e) {
                // not here
            }
        }
        m.setAccessible(true);
        return m;
    }

    private static boolean fits(Class<?>[] types, Object[] args, boolean loose) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> p = types[i];
            Object a = args[i];
            if (a == null ? p.isPrimitive() : !(p.isInstance(a) || (p.isPrimitive() && fitsPrimitive(p, a, loose))))
                return false;
        }
        return true;
    }

    private static boolean fitsPrimitive(Class<?> p, Object a, boolean loose) {
        if (p == boolean.class)
            return a instanceof Boolean;
        if (p == char.class)
            return a instanceof Character;
        if (!(a instanceof Number))
            return false;
        if (loose)
            return true;
        return (p == int.class && a instanceof Integer) || (p == long.class && a instanceof Long)
                || (p == double.class && a instanceof Double) || (p == float.class && a instanceof Float)
                || (p == short.class && a instanceof Short) || (p == byte.class && a instanceof Byte);
    }

    private static Field findField(Class<?> cls, String name) throws NoSuchFieldException {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isPublic(f.getModifiers()) || !Modifier.isPublic(c.getModifiers()))
                    f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(cls.getName() + "." + name);
    }
}
