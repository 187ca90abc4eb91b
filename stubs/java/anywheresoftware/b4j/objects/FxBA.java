// Replacement of the B4J runtime class anywheresoftware.b4j.objects.FxBA, written from this program's calls.
// The BA of a JavaFX program; application is the running javafx Application (set by main.start).
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.BA;

public class FxBA extends BA {
    public static javafx.application.Application application;

    public FxBA(String packageName, String className, Object eventsTarget) {
        super(packageName, className, eventsTarget);
    }
}
