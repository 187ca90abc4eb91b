// Replacement of the class B4XListTemplate of the B4X library XUI Views, written from this program's calls
// (servicemodul._multilist / _multilist_select with b4xdialog._showtemplate).
// _initialize(ba) makes _mbase (300 x 300) holding _customlistview1; the dialog's _showtemplate fills the list
// with _options. Single selection: a click sets _selecteditem and closes the dialog as Positive. With
// _allowmultiselection a click marks/unmarks an item (the items in _selecteditems start marked) and the dialog's
// Positive button is enabled while at least _multiselectionminimum items are marked; when the dialog closes as
// Positive, _selecteditems holds the marked options in their order.
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import b4j.example.customlistview;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;

public class b4xlisttemplate extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mbase = null;
public customlistview _customlistview1 = null;
public List _options = null;
public String _selecteditem = "";
public List _selecteditems = null;
public boolean _allowmultiselection = false;
public int _multiselectionminimum = 0;
public int _selectioncolor = 0xFFAFD7FF;
private b4xdialog _xdialog;
private final java.util.HashSet<Object> _marked = new java.util.HashSet<Object>();

public String  _initialize(BA _ba) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xlisttemplate", this);
_mbase = B4XViewWrapper.XUI.CreatePanel(ba, "");
_mbase.SetLayoutAnimated(0, 0, 0, 300, 300);
_customlistview1 = new customlistview();
_customlistview1._initialize(ba, this, "CustomListView1");
LabelWrapper lbl = new LabelWrapper();
lbl.setObject(new Label());
Map props = new Map();
props.Initialize();
_customlistview1._designercreateview(_mbase.getObject(), lbl, props);
_options = new List();
_options.Initialize();
_selecteditems = new List();
_selecteditems.Initialize();
return "";
}
public B4XViewWrapper  _getpanel(b4xdialog _dialog) throws Exception{
return _mbase;
}
public String  _show(b4xdialog _dialog) throws Exception{
_xdialog = _dialog;
_selecteditem = "";
if (!_selecteditems.IsInitialized())
_selecteditems.Initialize();
_marked.clear();
_customlistview1._clear();
for (int i = 0; i < _options.getSize(); i++) {
Object o = _options.Get(i);
_customlistview1._addtextitem(o, o);
if (_allowmultiselection && _selecteditems.IndexOf(o) > -1) {
_marked.add(o);
_mark(i, true);
}
}
return "";
}
// called by b4xdialog once the buttons exist
public String  _dialogshown(b4xdialog _dialog) throws Exception{
_updateokbutton();
return "";
}
public String  _customlistview1_itemclick(int _index,Object _value) throws Exception{
if (!_allowmultiselection) {
_selecteditem = BA.ObjectToString(_value);
_xdialog._close(B4XViewWrapper.XUI.DialogResponse_Positive);
return "";
}
boolean on = !_marked.contains(_value);
if (on)
_marked.add(_value);
else
_marked.remove(_value);
_mark(_index, on);
_updateokbutton();
return "";
}
private void _mark(int index, boolean on) throws Exception {
Label l = (Label) _customlistview1._getpanel(index).getObject();
l.setBackground(on ? new Background(new BackgroundFill(B4XViewWrapper.XUI.toColor(_selectioncolor), null, null)) : null);
}
private void _updateokbutton() {
Button ok = _xdialog == null ? null : _xdialog.button(B4XViewWrapper.XUI.DialogResponse_Positive);
if (ok != null && _allowmultiselection)
ok.setDisable(_marked.size() < _multiselectionminimum);
}
public String  _dialogclosed(int _result) throws Exception{
if (_result != B4XViewWrapper.XUI.DialogResponse_Positive || !_allowmultiselection)
return "";
List l = new List();
l.Initialize();
for (int i = 0; i < _options.getSize(); i++)
if (_marked.contains(_options.Get(i)))
l.Add(_options.Get(i));
_selecteditems = l;
return "";
}
}
