// Replacement of the custom view xCustomListView (class CustomListView, package b4j.example), written from this
// program's calls (b4xmainpage: _customlistview1 of layout xCLV in the duplicates dialog; b4xlisttemplate).
// A vertical, scrollable list of item panels in the layout's base pane: _add(panel, value), _addtextitem(text, value)
// (a label styled after _designerlabel, _defaulttextcolor, _defaulttextbackgroundcolor), _clear, _getsize,
// _getvalue(i), _getpanel(i), _resizeitem(i, height), _sv (the ScrollPane); an item shows _pressedcolor while it is
// pressed. A click on an item raises ItemClick(Index, Value) on the callback.
package b4j.example;

import java.util.ArrayList;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.ScrollPane;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Pane;

public class customlistview extends B4AClass.ImplB4AClass {
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public B4XViewWrapper _sv = null;
public LabelWrapper _designerlabel = null;
public int _defaulttextcolor = 0xFFFFFFFF;
public int _defaulttextbackgroundcolor = 0xFF000000;
public int _pressedcolor = 0xFF7EB4FA;
public int _dividersize = 2;
private Pane _inner;
// one entry per item: the panel holding the item's view, and its value
private final ArrayList<Pane> _panels = new ArrayList<Pane>();
private final ArrayList<Object> _values = new ArrayList<Object>();

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new FxBA("b4j.example", "b4j.example.customlistview", this);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
Pane base = (Pane) _base;
_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
_designerlabel = _lbl;
_inner = new Pane();
ScrollPane sv = new ScrollPane(_inner);
sv.setFitToWidth(true);
sv.setHbarPolicy(ScrollPane.ScrollBarPolicy.NEVER);
sv.prefWidthProperty().bind(base.widthProperty());
sv.prefHeightProperty().bind(base.heightProperty());
// the viewport lets the colour given to _sv show through
sv.skinProperty().addListener((o, old, skin) -> {
Node vp = sv.lookup(".viewport");
if (vp != null)
vp.setStyle("-fx-background-color: transparent;");
});
sv.viewportBoundsProperty().addListener((o, old, b) -> _layout());
base.getChildren().add(sv);
_sv = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), sv);
return "";
}
// places the items one under the other, as wide as the visible area
private void _layout() {
ScrollPane sv = (ScrollPane) _sv.getObject();
double w = sv.getViewportBounds().getWidth();
if (w <= 0)
w = NodeWrapper.width((Node) _mbase.getObject());
if (w <= 0)
w = -1;
double y = 0;
for (Pane p : _panels) {
double h = p.getPrefHeight();
p.relocate(0, y);
p.setPrefWidth(w);
NodeWrapper.setSize(p.getChildren().get(0), w, -1);
y += h + _dividersize;
}
_inner.setPrefHeight(y);
_inner.setMinHeight(y);
}
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
Node view = (Node) _pnl.getObject();
if (view.getParent() instanceof Pane)
((Pane) view.getParent()).getChildren().remove(view);
Pane p = new Pane(view);
view.relocate(0, 0);
p.setPrefHeight(NodeWrapper.height(view));
p.addEventHandler(MouseEvent.MOUSE_PRESSED, e -> {
p.getProperties().put("color", p.getBackground());
p.setBackground(fill(_pressedcolor));
});
p.addEventHandler(MouseEvent.MOUSE_RELEASED, e -> p.setBackground((Background) p.getProperties().get("color")));
p.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {
int index = _panels.indexOf(p);
if (index >= 0)
BA.callSubOn(_mcallback, _meventname + "_itemclick", index, _values.get(index));
});
_panels.add(p);
_values.add(_value);
_inner.getChildren().add(p);
_layout();
return "";
}
public String  _addtextitem(Object _text,Object _value) throws Exception{
Label src = _designerlabel.getObject();
Label l = new Label(String.valueOf(_text));
l.setFont(src.getFont());
l.setAlignment(src.getAlignment());
l.setWrapText(true);
l.setPadding(new Insets(0, 5, 0, 5));
l.setTextFill(B4XViewWrapper.XUI.toColor(_defaulttextcolor));
l.setPrefSize(NodeWrapper.width((Node) _mbase.getObject()), 50);
_add(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), l), _value);
_panels.get(_panels.size() - 1).setBackground(fill(_defaulttextbackgroundcolor));
return "";
}
public String  _clear() throws Exception{
_panels.clear();
_values.clear();
_inner.getChildren().clear();
_layout();
return "";
}
public int  _getsize() throws Exception{
return _panels.size();
}
public Object  _getvalue(int _index) throws Exception{
return _values.get(_index);
}
public B4XViewWrapper  _getpanel(int _index) throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _panels.get(_index).getChildren().get(0));
}
public String  _resizeitem(int _index,int _itemheight) throws Exception{
Pane p = _panels.get(_index);
p.setPrefHeight(_itemheight);
NodeWrapper.setSize(p.getChildren().get(0), -1, _itemheight);
_layout();
return "";
}
private static Background fill(int color) {
return new Background(new BackgroundFill(B4XViewWrapper.XUI.toColor(color), null, null));
}
}
