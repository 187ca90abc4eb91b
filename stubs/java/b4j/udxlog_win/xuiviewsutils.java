// Replacement of the static module XUIViewsUtils of the B4X library XUI Views, written from this program's calls:
// only _process_globals() is called (main.java); the other XUI Views classes here need nothing from it.
package b4j.udxlog_win;

public class xuiviewsutils {

public static String  _process_globals() throws Exception{
return "";
}
}
