// Replacement of the B4J library class anywheresoftware.b4j.agraham.reflection.Reflection, written from this
// program's calls. Works on the object in Target.
package anywheresoftware.b4j.agraham.reflection;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.object.JavaObject;

import javafx.event.Event;
import javafx.event.EventHandler;
import javafx.event.EventType;

public class Reflection {
    public Object Target;

    /** Calls the public no-argument method of Target. */
    public Object RunMethod(String method) throws Exception {
        return JavaObject.invoke(Target.getClass(), Target, method, null);
    }

    /** Calls a static method; types (class names, may be null) choose the overload. */
    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        Class<?> cls = JavaObject.classForName(className);
        if (types == null)
            return JavaObject.invoke(cls, null, method, args);
        Class<?>[] t = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            t[i] = primitive(types[i]);
        return cls.getMethod(method, t).invoke(null, args);
    }

    /** A primitive type by name ("int" or "java.lang.int"), else the class. */
    private static Class<?> primitive(String name) throws ClassNotFoundException {
        Class<?> p = BA.primitiveNamed(name.startsWith("java.lang.") ? name.substring("java.lang.".length()) : name);
        return p != null ? p : JavaObject.classForName(name);
    }

    /**
     * Adds an event filter for eventType (e.g. "javafx.scene.input.KeyEvent.ANY") to Target (a Node, Scene or
     * Window); each event calls <eventname>_filter(event) at once, so the sub can Consume it.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void AddEventFilter(final BA ba, String eventName, String eventType) throws Exception {
        int dot = eventType.lastIndexOf('.');
        EventType type = (EventType) JavaObject.classForName(eventType.substring(0, dot))
                .getField(eventType.substring(dot + 1)).get(null);
        final String event = eventName + "_filter";
        final Object target = Target;
        EventHandler<Event> handler = e -> ba.raiseEvent(target, event, e);
        target.getClass().getMethod("addEventFilter", EventType.class, EventHandler.class).invoke(target, type, handler);
    }
}
