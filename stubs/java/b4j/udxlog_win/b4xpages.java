// Replacement of the B4X library module B4XPages, written from this program's calls: AddPageAndCreate, ShowPage,
// ClosePage, GetPage, GetPageId, GetNativeParent (the page's Form), SetTitle, MainPage, GetManager and Delegate
// (the b4xpagesdelegator that main hands the MainForm events to). Page ids are not case sensitive; GetPageId
// gives the lower-case id. The work is done by b4xpagesmanager.
package b4j.udxlog_win;

import anywheresoftware.b4j.objects.Form;

public class b4xpages {
    public static b4xpagesdelegator _delegate = null;
    public static b4xpagesmanager _mmanager = null;

    public static String _process_globals() throws Exception {
        _delegate = new b4xpagesdelegator();
        return "";
    }

    public static b4xpagesmanager _getmanager() throws Exception {
        return _mmanager;
    }

    public static b4xmainpage _mainpage() throws Exception {
        return (b4xmainpage) _mmanager._getpage("MainPage");
    }

    public static String _addpageandcreate(String _id, Object _b4xpage) throws Exception {
        _mmanager._addpage(_id, _b4xpage);
        _mmanager._createpageifneeded(_mmanager._mpages.get(_id.toLowerCase(java.util.Locale.ROOT)));
        return "";
    }

    public static String _showpage(String _id) throws Exception {
        return _mmanager._showpage(_id);
    }

    public static String _closepage(Object _b4xpage) throws Exception {
        return _mmanager._closepage(_b4xpage);
    }

    public static Object _getpage(String _id) throws Exception {
        return _mmanager._getpage(_id);
    }

    public static String _getpageid(Object _b4xpage) throws Exception {
        return _mmanager._getpageid(_b4xpage);
    }

    public static Form _getnativeparent(Object _b4xpage) throws Exception {
        return _mmanager._getnativeparent(_b4xpage);
    }

    public static String _settitle(Object _b4xpage, String _title) throws Exception {
        return _mmanager._settitle(_b4xpage, _title);
    }
}
