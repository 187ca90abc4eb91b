// Replacement of the B4X library class B4XOrderedMap (B4XCollections), written from this program's calls:
// Initialize, Put, Get, Keys (the map's own key list, so sorting it sorts the map), Size.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import java.util.HashMap;

public class b4xorderedmap {
    public BA ba;
    public List _keys = null;
    public HashMap<Object, Object> _values = null;

    public String _initialize(BA _ba) throws Exception {
        ba = _ba;
        _keys = new List();
        _keys.Initialize();
        _values = new HashMap<>();
        return "";
    }

    public String _put(Object _key, Object _value) throws Exception {
        if (!_values.containsKey(_key)) _keys.Add(_key);
        _values.put(_key, _value);
        return "";
    }

    public Object _get(Object _key) throws Exception {
        return _values.get(_key);
    }

    public List _getkeys() throws Exception {
        return _keys;
    }

    public int _getsize() throws Exception {
        return _keys.getSize();
    }
}
