// Replacement of the B4X library class B4XSet (B4XCollections), written from this program's calls (AsList) and from
// b4xpagesmanager's page stack (Add, Remove, Contains, Size): an insertion-ordered set.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.LinkedHashSet;

public class b4xset {
    public BA ba;
    public LinkedHashSet<Object> _items = new LinkedHashSet<>();

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        _items = new LinkedHashSet<>();
        return "";
    }

    public String _add(Object _value) throws Exception {
        _items.add(_value);
        return "";
    }

    public String _remove(Object _value) throws Exception {
        _items.remove(_value);
        return "";
    }

    public boolean _contains(Object _value) throws Exception {
        return _items.contains(_value);
    }

    public int _getsize() throws Exception {
        return _items.size();
    }

    // a new list with the items in insertion order
    public List _aslist() throws Exception {
        List l = new List();
        l.Initialize();
        for (Object o : _items) l.Add(o);
        return l;
    }
}
