// Replacement of the B4X library module B4XCollections (b4j.udxlog_win.b4xcollections), written from this program's
// calls: only _process_globals is called; its classes b4xorderedmap and b4xset are used.
package b4j.udxlog_win;

public class b4xcollections {

    public static String _process_globals() throws Exception {
        return "";
    }
}
