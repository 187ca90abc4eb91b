// Replacement of the B4J runtime class anywheresoftware.b4a.objects.B4AException (LastException), written from this
// program's calls.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.AbsObjectWrapper;

public class B4AException extends AbsObjectWrapper<Exception> {
    public String getMessage() {
        if (getObject() == null)
            return "";
        Throwable t = getObject();
        while (t.getMessage() == null && t.getCause() != null)
            t = t.getCause();
        return t.getMessage() == null ? t.toString() : t.getMessage();
    }
}
