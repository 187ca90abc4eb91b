// Replacement of the B4J runtime class anywheresoftware.b4j.objects.DialogResponse, written from this program's calls.
package anywheresoftware.b4j.objects;

public class DialogResponse {
    public static final int CANCEL = -3;
}
