// Replacement of the class B4XDialog of the B4X library XUI Views, written from this program's calls (servicemodul
// message/progress/list dialogs, b4xmainpage, tablogview, osm_karte, preferencesdialog).
// _initialize(ba, parent) takes the pane the dialog covers. _showcustom(content, yes, no, cancel) puts a dimmed
// background over the parent with the dialog panel on it (centred, or near the top with _putattop): title bar (when
// _title is set), the content and a row of buttons for the non-empty texts (from the right: cancel, no, yes).
// It returns a ResumableSub that completes with the pressed button's code (xui.DialogResponse_Positive -1,
// Negative -2, Cancel -3) or the code given to _close(code). _showtemplate does the same with a b4xlisttemplate.
// The style fields are read when the dialog is shown; _getbutton(code) gives the button of a shown dialog.
package b4j.udxlog_win;

import java.util.HashMap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.NodeWrapper;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Background;
import javafx.scene.layout.BackgroundFill;
import javafx.scene.layout.Border;
import javafx.scene.layout.BorderStroke;
import javafx.scene.layout.BorderStrokeStyle;
import javafx.scene.layout.BorderWidths;
import javafx.scene.layout.CornerRadii;
import javafx.scene.layout.Pane;
import javafx.scene.text.Text;

public class b4xdialog extends B4AClass.ImplB4AClass {
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _base = null;
public B4XViewWrapper _background = null;
public String _title = "";
public int _backgroundcolor = 0xFF555555;
public int _bordercolor = 0xFF030303;
public int _borderwidth = 2;
public int _bordercornersradius = 2;
public int _buttonscolor = 0xFF555555;
public int _buttonstextcolor = 0xFF89D5FF;
public int _buttonsheight = 40;
public int _buttonwidth = 80;
public int _titlebarcolor = 0xFF0083FF;
public int _titlebartextcolor = 0xFFFFFFFF;
public int _titlebarheight = 30;
public int _overlaycolor = 0x80000000;
public boolean _putattop = false;
public boolean _visible = false;
private ResumableSub_Show _current;
private b4xlisttemplate _template;
private final HashMap<Integer, Button> _buttons = new HashMap<Integer, Button>();

public boolean IsInitialized() {
return ba != null;
}
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.b4xdialog", this);
_mparent = _parent;
return "";
}
public Common.ResumableSubWrapper  _showcustom(B4XViewWrapper _content,String _yes,String _no,String _cancel) throws Exception{
if (_visible)
_close(B4XViewWrapper.XUI.DialogResponse_Cancel);
_template = null;
_buttons.clear();
Node content = (Node) _content.getObject();
double w = NodeWrapper.width(content), h = NodeWrapper.height(content);
if (content.getParent() instanceof Pane)
((Pane) content.getParent()).getChildren().remove(content);
Pane parent = (Pane) _mparent.getObject();
Pane bg = new Pane();
bg.setBackground(fill(_overlaycolor, 0));
bg.prefWidthProperty().bind(parent.widthProperty());
bg.prefHeightProperty().bind(parent.heightProperty());
bg.addEventHandler(MouseEvent.ANY, MouseEvent::consume);
Pane base = new Pane();
base.setBackground(fill(_backgroundcolor, _bordercornersradius));
base.setBorder(new Border(new BorderStroke(B4XViewWrapper.XUI.toColor(_bordercolor), BorderStrokeStyle.SOLID,
new CornerRadii(_bordercornersradius), new BorderWidths(_borderwidth))));
double top = 0;
if (_title != null && _title.length() > 0) {
Label t = new Label(_title);
t.setBackground(fill(_titlebarcolor, 0));
t.setTextFill(B4XViewWrapper.XUI.toColor(_titlebartextcolor));
t.setAlignment(Pos.CENTER);
t.setPadding(new Insets(0, 5, 0, 5));
t.resizeRelocate(0, 0, w, _titlebarheight);
t.setPrefSize(w, _titlebarheight);
base.getChildren().add(t);
top = _titlebarheight;
}
content.relocate(0, top);
NodeWrapper.setSize(content, w, h);
base.getChildren().add(content);
double height = top + h;
String[] texts = {_cancel, _no, _yes};
int[] codes = {B4XViewWrapper.XUI.DialogResponse_Cancel, B4XViewWrapper.XUI.DialogResponse_Negative,
B4XViewWrapper.XUI.DialogResponse_Positive};
double right = w;
for (int i = 0; i < 3; i++) {
if (texts[i] == null || texts[i].length() == 0)
continue;
final int code = codes[i];
Button b = new Button(texts[i]);
b.setBackground(fill(_buttonscolor, 2));
b.setTextFill(B4XViewWrapper.XUI.toColor(_buttonstextcolor));
double bw = Math.max(_buttonwidth, new Text(texts[i]).getLayoutBounds().getWidth() + 20);
right -= bw + 2;
b.relocate(right, height + 2);
b.setPrefSize(bw, _buttonsheight);
b.setOnAction(e -> {
try {
_close(code);
} catch (Exception ex) {
BA.printException(ex, true);
}
});
base.getChildren().add(b);
_buttons.put(code, b);
}
if (!_buttons.isEmpty())
height += _buttonsheight + 4;
base.setPrefSize(w, height);
bg.getChildren().add(base);
Runnable place = () -> base.relocate(Math.max(0, (bg.getWidth() - w) / 2),
_putattop ? 20 : Math.max(0, (bg.getHeight() - base.getPrefHeight()) / 2));
bg.widthProperty().addListener((o, old, v) -> place.run());
bg.heightProperty().addListener((o, old, v) -> place.run());
parent.getChildren().add(bg);
bg.resize(parent.getWidth(), parent.getHeight());
place.run();
_base = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), base);
_background = AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), bg);
_visible = true;
_current = new ResumableSub_Show();
return AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), _current);
}
public Common.ResumableSubWrapper  _showtemplate(b4xlisttemplate _dialogtemplate,String _yes,String _no,String _cancel) throws Exception{
_dialogtemplate._show(this);
Common.ResumableSubWrapper rs = _showcustom(_dialogtemplate._getpanel(this), _yes, _no, _cancel);
_template = _dialogtemplate;
_dialogtemplate._dialogshown(this);
return rs;
}
public B4XViewWrapper  _getbutton(int _resultcode) throws Exception{
return AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _buttons.get(_resultcode));
}
Button button(int resultCode) {
return _buttons.get(resultCode);
}
public String  _close(int _result) throws Exception{
if (!_visible)
return "";
_visible = false;
Pane bg = (Pane) _background.getObject();
((Pane) _mparent.getObject()).getChildren().remove(bg);
bg.getChildren().clear();
if (_template != null)
_template._dialogclosed(_result);
Common.ReturnFromResumableSub(_current, _result);
return "";
}
private static Background fill(int color, double radius) {
return new Background(new BackgroundFill(B4XViewWrapper.XUI.toColor(color), new CornerRadii(radius), null));
}
// the Show/ShowCustom sub: waits until _close completes it with the result
public static class ResumableSub_Show extends BA.ResumableSub {
@Override
public void resume(BA ba, Object[] result) throws Exception{
}
}
}
