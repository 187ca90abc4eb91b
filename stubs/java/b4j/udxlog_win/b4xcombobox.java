// Replacement of the custom view B4XComboBox of the B4X library XUI Views, written from this program's calls
// (tablogfilter, tablogview, main, b4xmainpage, servicemodul): a JavaFX ComboBox filling the layout's base pane.
// SetItems (leaves nothing selected, as the ComboBox of B4J), GetItem, IndexOf, getSize, get/setSelectedIndex,
// getSelectedItem ("" when nothing is selected), mBase (the base pane).
// Raises SelectedIndexChanged(Index) on the callback (delayed, as CallSubDelayed2) when the user picks an entry;
// changes made by the program (SetItems, setSelectedIndex) raise nothing.
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.ComboBoxWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.Pane;

public class b4xcombobox extends B4AClass.ImplB4AClass {
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public ComboBoxWrapper _cmbbox = null;
public Object _tag = null;
private boolean _ignoreevents = false;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xcombobox", this);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
Pane base = (Pane) _base;
_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
ComboBox<Object> cmb = new ComboBox<Object>();
_cmbbox = new ComboBoxWrapper();
_cmbbox.innerInitialize(ba, "", cmb);
cmb.prefWidthProperty().bind(base.widthProperty());
cmb.prefHeightProperty().bind(base.heightProperty());
base.getChildren().add(cmb);
cmb.getSelectionModel().selectedIndexProperty().addListener((o, old, index) -> {
if (!_ignoreevents)
Common.CallSubDelayed2(ba, _mcallback, _meventname + "_selectedindexchanged", index.intValue());
});
return "";
}
public String  _setitems(List _items) throws Exception{
_ignoreevents = true;
try {
_cmbbox.setSelectedIndex(-1);
_cmbbox.getObject().getItems().setAll(_items.getObject());
} finally {
_ignoreevents = false;
}
return "";
}
public String  _getitem(int _index) throws Exception{
return BA.ObjectToString(_cmbbox.getObject().getItems().get(_index));
}
public int  _indexof(String _item) throws Exception{
java.util.List<Object> items = _cmbbox.getObject().getItems();
for (int i = 0; i < items.size(); i++)
if (BA.ObjectToString(items.get(i)).equals(_item))
return i;
return -1;
}
public int  _getsize() throws Exception{
return _cmbbox.getObject().getItems().size();
}
public int  _getselectedindex() throws Exception{
return _cmbbox.getSelectedIndex();
}
public String  _setselectedindex(int _index) throws Exception{
_ignoreevents = true;
try {
_cmbbox.setSelectedIndex(_index);
} finally {
_ignoreevents = false;
}
return "";
}
public String  _getselecteditem() throws Exception{
int i = _getselectedindex();
if (i == -1)
return "";
return _getitem(i);
}
}
