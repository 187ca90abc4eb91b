// Replacement of the B4X library class B4XPagesDelegator (B4XPages), written from this program's calls: main hands
// on the events of its MainForm (Closed, CloseRequest, FocusChanged, IconifiedChanged, Resize), which become the
// B4XPage events of the main page (see b4xpagesmanager).
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.NodeWrapper;

public class b4xpagesdelegator {
    public BA ba;
    public b4xpagesmanager _mmanager = null;

    public String _initialize(BA _ba, b4xpagesmanager _manager) throws Exception {
        ba = _ba;
        _mmanager = _manager;
        return "";
    }

    private b4xpagesmanager._b4xpageinfo mainPage() {
        return _mmanager == null ? null : _mmanager._mpages.get("mainpage");
    }

    public String _mainform_closed() throws Exception {
        b4xpagesmanager._b4xpageinfo pi = mainPage();
        if (pi != null) _mmanager._disappear(pi);
        return "";
    }

    // the window stays open until the main page's B4XPage_CloseRequest answers True
    public String _mainform_closerequest(NodeWrapper.ConcreteEventWrapper _eventdata) throws Exception {
        b4xpagesmanager._b4xpageinfo pi = mainPage();
        if (pi == null) return "";
        _eventdata.Consume();
        _mmanager._closerequest(pi);
        return "";
    }

    public String _mainform_focuschanged(boolean _hasfocus) throws Exception {
        b4xpagesmanager._b4xpageinfo pi = mainPage();
        if (pi != null) _mmanager._focuschanged(pi, _hasfocus);
        return "";
    }

    public String _mainform_iconifiedchanged(boolean _iconified) throws Exception {
        b4xpagesmanager._b4xpageinfo pi = mainPage();
        if (pi != null) _mmanager._raise(pi, "B4XPage_IconifiedChanged", _iconified);
        return "";
    }

    public String _mainform_resize(double _width, double _height) throws Exception {
        b4xpagesmanager._b4xpageinfo pi = mainPage();
        if (pi != null && pi.Created) _mmanager._raise(pi, "B4XPage_Resize", _width, _height);
        return "";
    }
}
