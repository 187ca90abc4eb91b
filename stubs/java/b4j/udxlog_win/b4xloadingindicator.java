// Replacement of the custom view B4XLoadingIndicator of the B4X library XUI Views, written from this program's calls
// (servicemodul: field _b4xloadingindicator1, created in _process_globals and filled by layout ProgDiagSpin; no member
// is called): an endlessly turning indicator filling the layout's base pane.
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.Pane;

public class b4xloadingindicator extends B4AClass.ImplB4AClass {
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xloadingindicator", this);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
Pane base = (Pane) _base;
_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
ProgressIndicator p = new ProgressIndicator(ProgressIndicator.INDETERMINATE_PROGRESS);
p.prefWidthProperty().bind(base.widthProperty());
p.prefHeightProperty().bind(base.heightProperty());
base.getChildren().add(p);
return "";
}
}
