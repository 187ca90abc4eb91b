// Replacement of the class BCToast (BCTextEngine family), written from this program's calls (starter creates
// _toast, main.java _initialize(ba, main page root), b4xmainpage _show(text)).
// _show(text) fades a rounded, dark label with the text in near the bottom of the parent pane, keeps it for
// _durationms and fades it out; a new _show replaces the message shown.
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import javafx.animation.FadeTransition;
import javafx.animation.PauseTransition;
import javafx.animation.SequentialTransition;
import javafx.geometry.Insets;
import javafx.scene.control.Label;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.util.Duration;

public class bctoast extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mparent = null;
public int _durationms = 2500;
public int _verticalcenterpercentage = 80;
private Label _lbl;
private SequentialTransition _anim;

public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.bctoast", this);
_mparent = _parent;
_lbl = new Label();
_lbl.setTextFill(Color.WHITE);
_lbl.setWrapText(true);
_lbl.setPadding(new Insets(8, 14, 8, 14));
_lbl.setBackground(new Background(new BackgroundFill(Color.rgb(40, 40, 40, 0.85), new CornerRadii(10), null)));
_lbl.setMouseTransparent(true);
return "";
}
public String  _show(String _text) throws Exception{
Pane parent = (Pane) _mparent.getObject();
if (_anim != null)
_anim.stop();
parent.getChildren().remove(_lbl);
_lbl.setText(_text);
_lbl.setMaxWidth(Math.max(100, parent.getWidth() * 0.8));
parent.getChildren().add(_lbl);
_lbl.applyCss();
double w = Math.min(_lbl.prefWidth(-1), _lbl.getMaxWidth()), h = _lbl.prefHeight(w);
_lbl.resizeRelocate((parent.getWidth() - w) / 2, parent.getHeight() * _verticalcenterpercentage / 100 - h / 2, w, h);
FadeTransition in = new FadeTransition(Duration.millis(200), _lbl);
in.setFromValue(0);
in.setToValue(1);
FadeTransition out = new FadeTransition(Duration.millis(400), _lbl);
out.setFromValue(1);
out.setToValue(0);
_anim = new SequentialTransition(in, new PauseTransition(Duration.millis(_durationms)), out);
_anim.setOnFinished(e -> parent.getChildren().remove(_lbl));
_anim.play();
return "";
}
}
