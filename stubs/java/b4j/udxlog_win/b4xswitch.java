// Replacement of the custom view B4XSwitch of the B4X library XUI Views, written from this program's calls
// (tablogview, tablogfilter, logcheck, b4xmainpage): an on/off switch drawn in the layout's base pane.
// getValue/setValue (setValue raises nothing, the program calls its handlers itself), mBase (the base pane).
// A click toggles the value and raises ValueChanged(Value) on the callback.
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.animation.TranslateTransition;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;
import javafx.scene.shape.Rectangle;
import javafx.util.Duration;

public class b4xswitch extends B4AClass.ImplB4AClass {
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public boolean _mvalue = false;
public Object _tag = null;
private static final Color ONCOLOR = Color.rgb(0, 120, 215), OFFCOLOR = Color.rgb(160, 160, 160);
private Rectangle _track;
private Circle _thumb;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xswitch", this);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
Pane base = (Pane) _base;
_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
_track = new Rectangle();
_thumb = new Circle();
_thumb.setFill(Color.WHITE);
_thumb.setStroke(Color.rgb(0, 0, 0, 0.25));
base.getChildren().addAll(_track, _thumb);
base.widthProperty().addListener((o, old, w) -> _update(false));
base.heightProperty().addListener((o, old, h) -> _update(false));
base.addEventHandler(MouseEvent.MOUSE_CLICKED, e -> {
if (base.isDisabled())
return;
_mvalue = !_mvalue;
_update(true);
BA.callSubOn(_mcallback, _meventname + "_valuechanged", _mvalue);
});
_update(false);
return "";
}
// draws the track (width up to twice the height, at the left of the base) and moves the thumb to its side
private void _update(boolean animated) {
Pane base = (Pane) _mbase.getObject();
double h = Math.max(10, base.getHeight() > 0 ? base.getHeight() : base.getPrefHeight());
double w = Math.min(2 * h, Math.max(h, base.getWidth() > 0 ? base.getWidth() : base.getPrefWidth()));
double th = h * 0.8;
_track.setX(0);
_track.setY((h - th) / 2);
_track.setWidth(w);
_track.setHeight(th);
_track.setArcWidth(th);
_track.setArcHeight(th);
_track.setFill(_mvalue ? ONCOLOR : OFFCOLOR);
double r = h / 2 - 1;
_thumb.setRadius(r);
_thumb.setCenterX(h / 2);
_thumb.setCenterY(h / 2);
double x = _mvalue ? w - h : 0;
if (animated) {
TranslateTransition t = new TranslateTransition(Duration.millis(120), _thumb);
t.setToX(x);
t.play();
} else {
_thumb.setTranslateX(x);
}
}
public boolean  _getvalue() throws Exception{
return _mvalue;
}
public String  _setvalue(boolean _b) throws Exception{
if (_b == _mvalue)
return "";
_mvalue = _b;
if (_mbase != null)
_update(true);
return "";
}
}
