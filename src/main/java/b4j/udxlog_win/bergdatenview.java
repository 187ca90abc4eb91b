/*
 * Shows the summits the program knows in a four-column table page. When the page is created it
 * loads its layout, title, icon and column widths. _generate_tbl fills the table from the Berge
 * table of BergePos.db in the service folder and from the lines of starter's summit list, and the
 * count label splits the total by source. On close the window's form state is saved through
 * starter before the page agrees to close.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class bergdatenview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances: the first instance loads it by reflection and
     * every later instance reuses the same map.
     */
    public static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Only the first initialize creates the BA; a repeated call keeps it but still reruns the
        // class globals, which replaces the view wrappers.
        if (ba == null) {
            ba = new anywheresoftware.b4j.objects.FxBA("b4j.udxlog_win", "b4j.udxlog_win.bergdatenview", this);
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            ba.htSubs = htSubs;
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", b4j.udxlog_win.bergdatenview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 
    public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.B4XViewWrapper _root = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public anywheresoftware.b4j.objects.JFX _fx = null;
public anywheresoftware.b4j.objects.LabelWrapper _lbl_berg_count = null;
public anywheresoftware.b4j.objects.TableViewWrapper _tbl_berge = null;
public b4j.udxlog_win.dbutils _dbutils = null;
public b4j.udxlog_win.starter _starter = null;
public b4j.udxlog_win.b4xpages _b4xpages = null;
/**
 * Resumable so B4XPages can wait on the result, but it never waits: the first resume logs, saves
 * the window and finishes with True, which lets the page close.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(b4j.udxlog_win.bergdatenview parent) {
this.parent = parent;
}
b4j.udxlog_win.bergdatenview parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            // State -1 is reached only if the sub is resumed after it has finished; it then
            // completes with a null result.
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = -1;
anywheresoftware.b4a.keywords.Common.LogImpl("322151169","Page: "+parent._b4xpages._getpageid(parent)+" CloseRequest",0);
// The native window is stored under this page's id, so each page keeps its own saved form state.
parent._starter._formtomap_save(parent._b4xpages._getnativeparent(parent),parent._b4xpages._getpageid(parent));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

            }
        }
    }
}
public String  _b4xpage_created(anywheresoftware.b4a.objects.B4XViewWrapper _root1) throws Exception{
_root = _root1;
// LoadLayout binds the layout's views to the same-named fields, so it must run before _tbl_berge
// is touched below.
_root.LoadLayout("BergDaten",ba);
_b4xpages._settitle(this,"Bergdaten");
_b4xpages._getnativeparent(this).setIcon((javafx.scene.image.Image)(_fx.LoadImage(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png").getObject()));
// Column positions match the String array index of each row: 0 Berg, 1 Name, 2 Locator, 3 Quelle;
// the widths are set by the same indexes.
_tbl_berge.SetColumns(anywheresoftware.b4a.keywords.Common.ArrayToList(new String[]{"Berg","Name","Locator","Quelle"}));
_tbl_berge.SetColumnWidth((int) (0),220);
_tbl_berge.SetColumnWidth((int) (1),260);
_tbl_berge.SetColumnWidth((int) (2),90);
_tbl_berge.SetColumnWidth((int) (3),100);
return "";
}
public String  _class_globals() throws Exception{
_root = new anywheresoftware.b4a.objects.B4XViewWrapper();
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
_fx = new anywheresoftware.b4j.objects.JFX();
_lbl_berg_count = new anywheresoftware.b4j.objects.LabelWrapper();
_tbl_berge = new anywheresoftware.b4j.objects.TableViewWrapper();
return "";
}
 // the summits the program knows: the rows of Service/BergePos.db (table Berge) and the lines of the summit list (starter.liste_berge, "<ref> <name>")
public String  _generate_tbl() throws Exception{
anywheresoftware.b4a.objects.collections.List _rows = null;
anywheresoftware.b4j.objects.SQL _sql_b = null;
String[] _r = null;
String _zeile = "";
int _anzdb = 0;
int _i = 0;
_rows = new anywheresoftware.b4a.objects.collections.List();
_rows.Initialize();
// Without the database file only the summit list rows are shown and the database count is 0.
if (anywheresoftware.b4a.keywords.Common.File.Exists(_starter._pfad_service,"BergePos.db")) { 
_sql_b = new anywheresoftware.b4j.objects.SQL();
try {
// False keeps a missing file from being created.
_sql_b.InitializeSQLite(_starter._pfad_service,"BergePos.db",anywheresoftware.b4a.keywords.Common.False);
// A database without a Berge table adds no rows instead of failing the query.
if (_dbutils._dbtableexists(_sql_b,"Berge")) { 
// The literal 'BergePos.db' fills the fourth column, so database rows have the same four-column
// shape as list rows; Limit 0 reads every row and Null means no query parameters.
_dbutils._executememorytable_add(_sql_b,"SELECT Berg, Cmt, Loc, 'BergePos.db' FROM Berge ORDER BY Berg",(String[])(anywheresoftware.b4a.keywords.Common.Null),(int) (0),_rows);};
 } 
       catch (Exception e) {
			// A failed open or query is only logged; rows appended before the failure stay in the
			// list and the summit list is still added.
			ba.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("322216721","Bergdaten: "+BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(ba)),0);
 };
_sql_b.Close();
 };
// Taken before the list lines are appended, so it counts database rows only and the label can
// split the total.
_anzdb = _rows.getSize();
for (_i = 0; _i <= _starter._liste_berge.getSize()-1; _i++) {
// Lines are trimmed and blank ones skipped, so they don't count toward the Bergliste total.
_zeile = BA.ObjectToString(_starter._liste_berge.Get(_i)).trim();
if ((_zeile).equals("")) { 
continue;};
// Split at the first space: "AB/CD-001 Some Peak" gives Berg "AB/CD-001" and Name "Some Peak"; a
// line without a space is taken whole as Berg. List rows never have a Locator.
if (_zeile.contains(" ")) { 
_r = new String[]{_zeile.substring(0,_zeile.indexOf(" ")),_zeile.substring(_zeile.indexOf(" ")+1).trim(),"","Bergliste"};
 }else {
_r = new String[]{_zeile,"","","Bergliste"};
 };
_rows.Add((Object)(_r));
}
;
_tbl_berge.setItems(_rows);
// With 120 database rows and 15 list lines the label reads "BergePos.db: 120, Bergliste: 15".
_lbl_berg_count.setText("BergePos.db: "+BA.NumberToString(_anzdb)+", Bergliste: "+BA.NumberToString(_rows.getSize()-_anzdb));
return "";
}
public Object  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Only B4XPAGE_CREATED is dispatched here; any other name is reported as SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((anywheresoftware.b4a.objects.B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
