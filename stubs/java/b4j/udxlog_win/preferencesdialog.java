// Replacement of the class PreferencesDialog of the B4X library XUI Views, written from this program's calls
// (osm_karte: "goto Lat/Lng" and "Settings" from Files/latlng.json and Files/menu_neu.json).
// _loadfromjson reads a form made with the B4X Forms Builder: {"Theme": "Light Theme" | "Dark Theme",
// "Items": [{"title", "type", "key", "required", "options": [...]}, ...]} with the types Text, Password,
// Multiline Text, Number, Decimal Number, Boolean, Options, Short Options, Separator and Explanation (others are
// edited as text). _showdialog(data, yes, cancel) shows the form in a b4xdialog over the parent, filled from the
// Map; it returns a ResumableSub completing with the dialog result. On yes the entries are checked (required,
// numbers; a wrong entry is marked and the dialog stays) and written to the Map: Boolean, Integer (Number),
// Double (Decimal Number) or String.
package b4j.udxlog_win;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.collections.JSONParser;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.PasswordField;
import javafx.scene.control.ScrollPane;
import javafx.scene.control.TextArea;
import javafx.scene.control.TextField;
import javafx.scene.control.TextInputControl;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;

public class preferencesdialog extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mparent = null;
public b4xdialog _dialog = null;
public String _mtitle = "";
public int _mwidth = 0;
public int _mheight = 0;
public List _items = null;
public boolean _darktheme = false;

public String  _initialize(BA _ba,B4XViewWrapper _parent,String _title,int _width,int _height) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.preferencesdialog", this);
_mparent = _parent;
_mtitle = _title;
_mwidth = _width;
_mheight = _height;
_dialog = new b4xdialog();
_dialog._initialize(ba, _parent);
_items = new List();
_items.Initialize();
return "";
}
public String  _clear() throws Exception{
_items.Clear();
return "";
}
public String  _settitle(String _title) throws Exception{
_mtitle = _title;
return "";
}
public String  _loadfromjson(String _json) throws Exception{
JSONParser p = new JSONParser();
p.Initialize(_json);
Map m = p.NextObject();
_darktheme = BA.ObjectToString(m.GetDefault("Theme", "")).toLowerCase().contains("dark");
Object items = m.Get("Items");
if (items != null)
_items.AddAll(AbsObjectWrapper.ConvertToWrapper(new List(), items));
return "";
}
public Common.ResumableSubWrapper  _showdialog(Map _data,String _yes,String _cancel) throws Exception{
ResumableSub_ShowDialog rsub = new ResumableSub_ShowDialog(this, _data, _yes, _cancel);
rsub.resume(ba, null);
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ShowDialog extends BA.ResumableSub {
preferencesdialog parent;
Map _data;
String _yes;
String _cancel;
Pane _content;
// per item: its description and its editor (null for separators and explanations)
final ArrayList<java.util.Map<Object, Object>> _defs = new ArrayList<java.util.Map<Object, Object>>();
final ArrayList<Node> _editors = new ArrayList<Node>();
int _result;

public ResumableSub_ShowDialog(preferencesdialog parent, Map _data, String _yes, String _cancel) {
this.parent = parent;
this._data = _data;
this._yes = _yes;
this._cancel = _cancel;
}

@Override
@SuppressWarnings("unchecked")
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
return;
case 0:
_content = parent._createform(this);
this.state = 1;
break;
case 1:
parent._dialog._title = parent._mtitle;
Common.WaitFor("complete", ba, this, parent._dialog._showcustom(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _content), _yes, "", _cancel));
this.state = 2;
return;
case 2:
_result = (Integer) result[0];
this.state = -1;
if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
if (!parent._commit(this)) {
this.state = 1;
break;
}
}
Common.ReturnFromResumableSub(this, _result);
return;
}
}
}
}
// builds the form (title / editor rows in a scroll pane) filled with the values of the map
@SuppressWarnings("unchecked")
Pane _createform(ResumableSub_ShowDialog rs) throws Exception {
Color text = _darktheme ? Color.WHITE : Color.BLACK;
int bg = _darktheme ? 0xFF2B2B2B : 0xFFFFFFFF;
_dialog._backgroundcolor = bg;
_dialog._buttonscolor = bg;
_dialog._buttonstextcolor = _darktheme ? 0xFF89D5FF : 0xFF007DC3;
_dialog._bordercolor = 0xFF808080;
GridPane grid = new GridPane();
grid.setHgap(10);
grid.setVgap(8);
grid.setPadding(new Insets(10));
for (int i = 0; i < _items.getSize(); i++) {
java.util.Map<Object, Object> def = (java.util.Map<Object, Object>) _items.Get(i);
String type = String.valueOf(def.get("type"));
String title = def.get("title") == null ? "" : String.valueOf(def.get("title"));
Object key = def.get("key");
Object value = key == null ? null : rs._data.Get(key);
Label l = new Label(title);
l.setTextFill(text);
l.setWrapText(true);
Node editor;
switch (type) {
case "Separator":
l.setFont(Font.font(null, FontWeight.BOLD, 14));
editor = null;
break;
case "Explanation":
editor = null;
break;
case "Boolean":
CheckBox c = new CheckBox();
c.setSelected(value != null && BA.ObjectToBoolean(value));
editor = c;
break;
case "Options":
case "Short Options":
ComboBox<Object> cb = new ComboBox<Object>();
if (def.get("options") instanceof java.util.List)
cb.getItems().addAll((java.util.List<Object>) def.get("options"));
if (value != null)
cb.setValue(BA.ObjectToString(value));
editor = cb;
break;
default:
TextInputControl t = type.equals("Password") ? new PasswordField()
: type.equals("Multiline Text") ? new TextArea() : new TextField();
if (t instanceof TextArea)
((TextArea) t).setPrefRowCount(3);
if (value != null)
t.setText(value instanceof Number ? BA.NumberToString(((Number) value).doubleValue()) : BA.ObjectToString(value));
editor = t;
}
rs._defs.add(def);
rs._editors.add(editor);
if (editor == null) {
grid.add(l, 0, i, 2, 1);
} else {
l.setMaxWidth(_mwidth * 0.45);
grid.add(l, 0, i);
grid.add(editor, 1, i);
if (editor instanceof TextInputControl || editor instanceof ComboBox)
((javafx.scene.layout.Region) editor).setPrefWidth(_mwidth * 0.5);
}
}
ScrollPane sp = new ScrollPane(grid);
sp.setFitToWidth(true);
sp.setStyle("-fx-background: " + (_darktheme ? "#2b2b2b" : "#ffffff") + "; -fx-background-color: transparent;");
// measured with its style in a scene of its own
new javafx.scene.Scene(new javafx.scene.Group(grid));
grid.applyCss();
double h = Math.min(_mheight - 80, grid.prefHeight(-1) + 4);
((javafx.scene.Group) grid.getParent()).getChildren().clear();
Pane p = new Pane(sp);
sp.setPrefSize(_mwidth, h);
p.setPrefSize(_mwidth, h);
return p;
}
// checks the entries; when all are right, writes them to the map
boolean _commit(ResumableSub_ShowDialog rs) throws Exception {
boolean ok = true;
Object[] values = new Object[rs._editors.size()];
for (int i = 0; i < rs._editors.size(); i++) {
Node e = rs._editors.get(i);
if (e == null)
continue;
java.util.Map<Object, Object> def = rs._defs.get(i);
String type = String.valueOf(def.get("type"));
boolean required = BA.ObjectToBoolean(def.getOrDefault("required", false));
boolean good = true;
if (e instanceof CheckBox) {
values[i] = ((CheckBox) e).isSelected();
} else if (e instanceof ComboBox) {
Object v = ((ComboBox<?>) e).getValue();
values[i] = v == null ? "" : BA.ObjectToString(v);
good = !required || v != null;
} else {
String s = ((TextInputControl) e).getText().trim();
values[i] = s;
try {
if (type.equals("Number") && s.length() > 0)
values[i] = Integer.parseInt(s);
else if (type.equals("Decimal Number") && s.length() > 0)
values[i] = Double.parseDouble(s.replace(',', '.'));
} catch (NumberFormatException ex) {
good = false;
}
if (required && s.length() == 0)
good = false;
}
e.setStyle(good ? "" : "-fx-border-color: red;");
ok &= good;
}
if (!ok)
return false;
for (int i = 0; i < values.length; i++)
if (rs._editors.get(i) != null && rs._defs.get(i).get("key") != null)
rs._data.Put(rs._defs.get(i).get("key"), values[i]);
return true;
}
}
