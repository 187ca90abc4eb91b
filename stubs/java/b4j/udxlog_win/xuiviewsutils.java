// Replacement of the static module XUIViewsUtils of the B4X library XUI Views, written from this program's calls:
// only _process_globals() is called (main.java); the other XUI Views classes here need nothing from it.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;

public class xuiviewsutils {
public static xuiviewsutils mostCurrent = new xuiviewsutils();
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.xuiviewsutils", null);

public static String  _process_globals() throws Exception{
return "";
}
}
