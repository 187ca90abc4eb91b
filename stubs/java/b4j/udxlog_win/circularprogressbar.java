// Replacement of the custom view CircularProgressBar (XUI CircularProgressBar), written from this program's calls
// (servicemodul: field _cpb, loaded from layout ProgDiagSpin, then only _setvalue(value 0..100)).
// Draws a ring in the base pane whose coloured arc shows the value, with the value as a number in the middle;
// a new value is reached in a short animation.
package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.LabelWrapper;
import javafx.animation.KeyFrame;
import javafx.animation.KeyValue;
import javafx.animation.Timeline;
import javafx.beans.property.SimpleDoubleProperty;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.shape.Arc;
import javafx.scene.shape.ArcType;
import javafx.scene.shape.Circle;
import javafx.scene.shape.StrokeLineCap;
import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.util.Duration;

public class circularprogressbar extends B4AClass.ImplB4AClass {
public Object _mcallback = null;
public String _meventname = "";
public B4XViewWrapper _mbase = null;
public float _currentvalue = 0;
private final SimpleDoubleProperty _shown = new SimpleDoubleProperty(0);
private Circle _empty;
private Arc _full;
private Label _lbl;
private Timeline _anim;

public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.circularprogressbar", this);
_mcallback = _callback;
_meventname = _eventname;
return "";
}
/**
 * The designer properties in _props are ignored here, so the ring's colours and stroke width stay
 * fixed (stroke from the pane's size), unlike the library's CircularProgressBar, which reads its
 * colours and thickness from the layout's designer properties.
 */
public String  _designercreateview(Object _base,LabelWrapper _lbl1,Map _props) throws Exception{
Pane base = (Pane) _base;
_mbase = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
_empty = new Circle();
_empty.setFill(null);
_empty.setStroke(Color.rgb(211, 211, 211));
_full = new Arc();
_full.setType(ArcType.OPEN);
_full.setFill(null);
_full.setStroke(Color.rgb(11, 162, 155));
_full.setStrokeLineCap(StrokeLineCap.BUTT);
_full.setStartAngle(90);
_lbl = new Label();
_lbl.setTextFill(Color.rgb(11, 162, 155));
base.getChildren().addAll(_empty, _full, _lbl);
base.widthProperty().addListener((o, old, w) -> _draw());
base.heightProperty().addListener((o, old, h) -> _draw());
_shown.addListener((o, old, v) -> _draw());
_draw();
return "";
}
private void _draw() {
Pane base = (Pane) _mbase.getObject();
double w = base.getWidth() > 0 ? base.getWidth() : base.getPrefWidth();
double h = base.getHeight() > 0 ? base.getHeight() : base.getPrefHeight();
double size = Math.max(20, Math.min(w, h));
double stroke = Math.max(3, size / 12);
double r = size / 2 - stroke / 2;
for (javafx.scene.shape.Shape s : new javafx.scene.shape.Shape[] {_empty, _full})
s.setStrokeWidth(stroke);
_empty.setCenterX(w / 2);
_empty.setCenterY(h / 2);
_empty.setRadius(r);
_full.setCenterX(w / 2);
_full.setCenterY(h / 2);
_full.setRadiusX(r);
_full.setRadiusY(r);
_full.setLength(-360 * _shown.get() / 100);
_lbl.setFont(Font.font(null, FontWeight.BOLD, size / 4));
_lbl.setText(String.valueOf(Math.round(_shown.get())));
_lbl.setPrefSize(w, h);
_lbl.resizeRelocate(0, 0, w, h);
_lbl.setAlignment(javafx.geometry.Pos.CENTER);
}
public String  _setvalue(float _newvalue) throws Exception{
_currentvalue = Math.max(0, Math.min(100, _newvalue));
if (_mbase == null) {
_shown.set(_currentvalue);
return "";
}
if (_anim != null)
_anim.stop();
_anim = new Timeline(new KeyFrame(Duration.millis(300), new KeyValue(_shown, _currentvalue)));
_anim.play();
return "";
}
}
