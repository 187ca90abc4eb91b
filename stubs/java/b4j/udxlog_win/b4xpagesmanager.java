// Replacement of the B4X library class B4XPagesManager (B4XPages), written from this program's calls (main:
// Initialize(MainForm); GetTopPage.Id, mStackOfPageIds) and from what b4xpages and b4xpagesdelegator need.
// Pages are kept by lower-case id. The main page (b4xmainpage, id "mainpage") lives in the main Form, every other
// page in a Form of its own (sized to its content until the program sizes it). Events raised on the pages: B4XPage_Created(root), B4XPage_Appear (ShowPage),
// B4XPage_Disappear (ClosePage), B4XPage_Resize(width, height), B4XPage_CloseRequest (when the user closes the
// window; the page's resumable result True lets it close), B4XPage_Foreground / B4XPage_Background (the page's
// window gains / loses the focus), B4XPage_IconifiedChanged(iconified). Resize comes from the form's size changes
// (for the main page: the MainForm_Resize event that main hands on through b4xpagesdelegator).
// The stack of page ids holds the shown pages, the last shown on top.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.Form;
import anywheresoftware.b4j.objects.FxBA;
import java.util.LinkedHashMap;
import java.util.Locale;
import javafx.scene.Node;
import javafx.scene.layout.AnchorPane;
import javafx.stage.Stage;
import javafx.stage.WindowEvent;

public class b4xpagesmanager {
    public BA ba;
    public Form _mainform = null;
    public LinkedHashMap<String, _b4xpageinfo> _mpages = null;
    public b4xset _mstackofpageids = null;

    public static class _b4xpageinfo {
        public boolean IsInitialized;
        public String Id;
        public Object B4XPage;
        public B4XViewWrapper Root;
        public Form Parent;
        public boolean Created;
        public boolean ResizePending;

        public void Initialize() {
            IsInitialized = true;
            Id = "";
            B4XPage = null;
            Root = new B4XViewWrapper();
            Parent = null;
            Created = false;
            ResizePending = false;
        }

        @Override
        public String toString() {
            return BA.TypeToString(this, false);
        }
    }

    // creates the main page in the main form and shows it
    public String _initialize(BA _ba, Form _nativeparent) throws Exception {
        ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xpagesmanager", this);
        _mainform = _nativeparent;
        _mpages = new LinkedHashMap<>();
        _mstackofpageids = new b4xset();
        _mstackofpageids._initialize(ba);
        b4xpages._mmanager = this;
        if (b4xpages._delegate == null) b4xpages._delegate = new b4xpagesdelegator();
        b4xpages._delegate._initialize(ba, this);
        b4xmainpage mp = new b4xmainpage();
        mp._initialize(_ba);
        _addpage("MainPage", mp);
        _showpage("MainPage");
        return "";
    }

    public _b4xpageinfo _gettoppage() throws Exception {
        Object top = null;
        for (Object id : _mstackofpageids._items) top = id;
        return top == null ? null : _mpages.get((String) top);
    }

    public _b4xpageinfo _findpi(Object _page) {
        for (_b4xpageinfo pi : _mpages.values())
            if (pi.B4XPage == _page) return pi;
        return null;
    }

    public Object _getpage(String _id) throws Exception {
        _b4xpageinfo pi = _mpages.get(_id.toLowerCase(Locale.ROOT));
        return pi == null ? null : pi.B4XPage;
    }

    public String _getpageid(Object _page) throws Exception {
        _b4xpageinfo pi = _findpi(_page);
        return pi == null ? "" : pi.Id;
    }

    public Form _getnativeparent(Object _page) throws Exception {
        _b4xpageinfo pi = _findpi(_page);
        return pi == null ? null : pi.Parent;
    }

    public String _settitle(Object _page, String _title) throws Exception {
        _b4xpageinfo pi = _findpi(_page);
        pi.Parent.setTitle(_title);
        return "";
    }

    // registers the page; a page other than the main page gets a Form of its own
    public String _addpage(String _id, Object _page) throws Exception {
        final _b4xpageinfo pi = new _b4xpageinfo();
        pi.Initialize();
        pi.Id = _id.toLowerCase(Locale.ROOT);
        pi.B4XPage = _page;
        if (pi.Id.equals("mainpage")) {
            pi.Parent = _mainform;
        } else {
            pi.Parent = new Form();
            pi.Parent.Initialize(ba, "", -1, -1);
            Stage stage = pi.Parent.stage;
            stage.addEventHandler(WindowEvent.WINDOW_CLOSE_REQUEST, e -> {
                e.consume();
                _closerequest(pi);
            });
            stage.focusedProperty().addListener((o, was, is) -> _focuschanged(pi, is));
            stage.iconifiedProperty().addListener((o, was, is) -> _raise(pi, "B4XPage_IconifiedChanged", is));
            stage.sceneProperty().get().widthProperty().addListener((o, was, is) -> _resizelater(pi));
            stage.sceneProperty().get().heightProperty().addListener((o, was, is) -> _resizelater(pi));
        }
        _mpages.put(pi.Id, pi);
        return "";
    }

    // the root panel fills the form; B4XPage_Created(root) is raised once
    public String _createpageifneeded(_b4xpageinfo _pi) throws Exception {
        if (_pi.Created) return "";
        _pi.Created = true;
        _pi.Root = B4XViewWrapper.XUI.CreatePanel(ba, "");
        Node root = (Node) _pi.Root.getObject();
        AnchorPane.setTopAnchor(root, 0.0);
        AnchorPane.setLeftAnchor(root, 0.0);
        AnchorPane.setRightAnchor(root, 0.0);
        AnchorPane.setBottomAnchor(root, 0.0);
        _pi.Parent.getRootPane().getObject().getChildren().add(root);
        _raise(_pi, "B4XPage_Created", _pi.Root);
        return "";
    }

    public String _showpage(String _id) throws Exception {
        _b4xpageinfo pi = _mpages.get(_id.toLowerCase(Locale.ROOT));
        _createpageifneeded(pi);
        Stage stage = pi.Parent.stage;
        _b4xpageinfo top = _gettoppage();
        boolean appear = top != pi || !stage.isShowing();
        if (!stage.isShowing()) pi.Parent.Show();
        stage.toFront();
        _mstackofpageids._remove(pi.Id);
        _mstackofpageids._add(pi.Id);
        if (appear) _raise(pi, "B4XPage_Appear");
        return "";
    }

    // closes the page's form (the main page: every form, which ends the program)
    public String _closepage(Object _page) throws Exception {
        _b4xpageinfo pi = _findpi(_page);
        if (pi == null) return "";
        if (pi.Id.equals("mainpage")) {
            for (_b4xpageinfo other : _mpages.values())
                if (other != pi) _closepage(other.B4XPage);
            pi.Parent.Close();
            return "";
        }
        if (pi.Parent.stage.isShowing()) pi.Parent.Close();
        _disappear(pi);
        return "";
    }

    // a page on the stack leaves it: B4XPage_Disappear
    public void _disappear(_b4xpageinfo _pi) throws Exception {
        if (_mstackofpageids._contains(_pi.Id)) {
            _mstackofpageids._remove(_pi.Id);
            _raise(_pi, "B4XPage_Disappear");
        }
    }

    public Object _raise(_b4xpageinfo _pi, String _event, Object... _params) {
        return BA.callSubOn(_pi.B4XPage, _event, _params);
    }

    public void _focuschanged(_b4xpageinfo _pi, boolean _hasfocus) {
        _raise(_pi, _hasfocus ? "B4XPage_Foreground" : "B4XPage_Background");
    }

    // one B4XPage_Resize after the pending size changes
    public void _resizelater(final _b4xpageinfo _pi) {
        if (_pi.ResizePending) return;
        _pi.ResizePending = true;
        BA.runOnUI(() -> {
            _pi.ResizePending = false;
            _raise(_pi, "B4XPage_Resize", _pi.Parent.getWidth(), _pi.Parent.getHeight());
        });
    }

    // the user closes a page's window: B4XPage_CloseRequest decides
    public void _closerequest(_b4xpageinfo _pi) {
        BA.resumeSafely(new ResumableSub_CloseRequest(this, _pi), ba, null);
    }

    public static class ResumableSub_CloseRequest extends BA.ResumableSub {
        public ResumableSub_CloseRequest(b4xpagesmanager parent, _b4xpageinfo _pi) {
            this.parent = parent;
            this._pi = _pi;
        }

        b4xpagesmanager parent;
        _b4xpageinfo _pi;
        Object _rs = null;
        boolean _result = true;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        _rs = parent._raise(_pi, "B4XPage_CloseRequest");
                        if (_rs instanceof Common.ResumableSubWrapper) {
                            Common.WaitFor("complete", ba, this, _rs);
                            state = 1;
                            return;
                        }
                        // no resumable CloseRequest sub: the page closes
                        state = 2;
                        continue;

                    case 1:
                        _result = BA.ObjectToBoolean(result[0]);
                        state = 2;
                        continue;

                    case 2:
                        state = -1;
                        if (_result) parent._closepage(_pi.B4XPage);
                        continue;

                    default:
                        continue;
                }
            }
        }
    }
}
