// Replacement of the custom view xChart (B4X library by Klaus Christl), written from this program's calls
// (streckenprofil: the elevation profile). Draws on a Canvas one polyline per line added with AddLine, through the
// points added with AddBarMultiplePoint (an x label and one y value per line), with the title, axis names and the
// y scales the setters give (fixed min/max per scale, or automatic; with DifferentScales line 0 uses the left scale
// and line 1 the right one; grid steps taken from ScaleValues). The mouse moves a cursor over the points and raises
// CursorTouch(Action, Index) on the callback: Action 0 down, 1 up, 2 move (button held), 100 move (no button).
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4j.objects.FxBA;
import java.util.ArrayList;
import java.util.Locale;
import javafx.geometry.VPos;
import javafx.scene.canvas.Canvas;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.Pane;
import javafx.scene.paint.Color;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

public class xchart extends B4AClass.ImplB4AClass {
public Common __c = null;
public Object _mcallback = null;
public String _meventname = "";
public Pane _mbase = null;
public Canvas _cv = null;
public ArrayList<String> _linenames = null;
public ArrayList<Integer> _linecolors = null;
public ArrayList<String> _xvalues = null;
public ArrayList<double[]> _yvalues = null;
public boolean _automaticscale = false;
public boolean _differentscales = false;
public boolean _drawxscale = false;
public String _scalevalues = "";
public String _title = "";
public String _xaxisname = "";
public String _yaxisname = "";
public String _yaxisname2 = "";
public double[] _yscalemin = null;
public double[] _yscalemax = null;
public int _cursorindex = 0;
// the y scales ({min, max, step}, null for an unused right scale), computed by _drawchart
private double[][] _sc = null;

public String  _class_globals() throws Exception{
_linenames = new ArrayList<String>();
_linecolors = new ArrayList<Integer>();
_xvalues = new ArrayList<String>();
_yvalues = new ArrayList<double[]>();
_automaticscale = true;
_differentscales = false;
_drawxscale = true;
_scalevalues = "1!2!2.5!5";
_title = "";
_xaxisname = "";
_yaxisname = "";
_yaxisname2 = "";
_yscalemin = new double[] {Double.NaN, Double.NaN};
_yscalemax = new double[] {Double.NaN, Double.NaN};
_cursorindex = -1;
_sc = null;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
if (ba == null) ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.xchart", this);
_class_globals();
_mcallback = _callback;
_meventname = _eventname.toLowerCase(Locale.ROOT);
return "";
}
public String  _designercreateview(Object _base,anywheresoftware.b4j.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
_mbase = cvmap._basepane(_base);
_cv = cvmap._addcanvas(_mbase, this::_paint);
_cv.setOnMousePressed(e -> _touch(0, e));
_cv.setOnMouseReleased(e -> _touch(1, e));
_cv.setOnMouseDragged(e -> _touch(2, e));
_cv.setOnMouseMoved(e -> _touch(100, e));
return "";
}

// ---- the members the program calls

public String  _cleardata() throws Exception{
_linenames.clear();
_linecolors.clear();
_xvalues.clear();
_yvalues.clear();
_cursorindex = -1;
_sc = null;
return "";
}
public String  _addline(String _name,int _color) throws Exception{
_linenames.add(_name);
_linecolors.add(_color);
return "";
}
public String  _addbarmultiplepoint(String _x,double[] _y) throws Exception{
_xvalues.add(_x);
_yvalues.add(_y.clone());
return "";
}
public String  _drawchart() throws Exception{
_sc = _scales();
_paint();
return "";
}
public String  _setautomaticscale(boolean _v) throws Exception{
_automaticscale = _v;
return "";
}
public String  _setdifferentscales(boolean _v) throws Exception{
_differentscales = _v;
return "";
}
public String  _setdrawxscale(boolean _v) throws Exception{
_drawxscale = _v;
return "";
}
public String  _setscalevalues(String _v) throws Exception{
_scalevalues = _v;
return "";
}
public String  _settitle(String _v) throws Exception{
_title = _v;
return "";
}
public String  _setxaxisname(String _v) throws Exception{
_xaxisname = _v;
return "";
}
public String  _setyaxisname(String _v) throws Exception{
_yaxisname = _v;
return "";
}
public String  _setyaxisname2(String _v) throws Exception{
_yaxisname2 = _v;
return "";
}
// Min / max of scale 0 (left) or 1 (right) when AutomaticScale is off.
public String  _setyscalenminvalue(int _index,double _v) throws Exception{
_yscalemin[Math.max(0, Math.min(1, _index))] = _v;
return "";
}
public String  _setyscalenmaxvalue(int _index,double _v) throws Exception{
_yscalemax[Math.max(0, Math.min(1, _index))] = _v;
return "";
}
public String  _setvisible(boolean _v) throws Exception{
if (_mbase != null) _mbase.setVisible(_v);
return "";
}

// ---- drawing

private int _scaleof(int line) {
return _differentscales ? Math.min(line, 1) : 0;
}
// {min, max, step} of scale s: given or from the data, widened to whole steps of ScaleValues x 10^n (at most 10).
private double[] _scale(int s) {
double min = _yscalemin[s], max = _yscalemax[s];
if (_automaticscale || Double.isNaN(min) || Double.isNaN(max)) {
min = Double.MAX_VALUE;
max = -Double.MAX_VALUE;
for (double[] ys : _yvalues)
for (int l = 0; l < ys.length; l++)
if (_scaleof(l) == s) {
min = Math.min(min, ys[l]);
max = Math.max(max, ys[l]);
}
if (min > max) {
min = 0;
max = 1;
}
}
if (max <= min) max = min + 1;
double step = 0;
for (double p = Math.pow(10, Math.floor(Math.log10((max - min) / 10))); step == 0 && p < 1e15; p *= 10)
for (String v : _scalevalues.split("!")) {
double d = Double.parseDouble(v.trim()) * p;
if (d > 0 && (max - min) / d <= 10) {
step = d;
break;
}
}
if (step == 0) step = (max - min) / 10;
if (_automaticscale) {
min = Math.floor(min / step) * step;
max = Math.ceil(max / step) * step;
}
return new double[] {min, max, step};
}
private double[][] _scales() {
return new double[][] {_scale(0), _differentscales ? _scale(1) : null};
}
private double _left() {
return 60;
}
private double _right() {
return _cv.getWidth() - (_differentscales ? 60 : 20);
}
private void _paint() {
if (_cv == null) return;
double w = _cv.getWidth(), h = _cv.getHeight();
GraphicsContext g = _cv.getGraphicsContext2D();
g.setFill(Color.WHITE);
g.fillRect(0, 0, w, h);
double l = _left(), r = _right(), t = 40, b = h - (_drawxscale ? 40 : 20) - (_xaxisname.length() > 0 ? 16 : 0);
if (r <= l || b <= t) return;
g.setFont(Font.font(12));
g.setTextBaseline(VPos.CENTER);
g.setFill(Color.BLACK);
g.setTextAlign(TextAlignment.CENTER);
g.fillText(_title, w / 2, 12);
g.fillText(_xaxisname, (l + r) / 2, h - 10);
// legend
double lx = l;
g.setTextAlign(TextAlignment.LEFT);
for (int i = 0; i < _linenames.size(); i++) {
g.setFill(B4XViewWrapper.XUI.toColor(_linecolors.get(i)));
g.fillRect(lx, 24, 12, 8);
g.setFill(Color.BLACK);
g.fillText(_linenames.get(i), lx + 16, 28);
lx += 30 + _linenames.get(i).length() * 7;
}
// y scales and grid
if (_sc == null) _sc = _scales();
double[][] sc = _sc;
g.setLineWidth(1);
for (int s = 0; s < 2; s++) {
if (sc[s] == null) continue;
g.setTextAlign(s == 0 ? TextAlignment.RIGHT : TextAlignment.LEFT);
for (double v = sc[s][0]; v <= sc[s][1] + sc[s][2] / 1000; v += sc[s][2]) {
double y = b - (v - sc[s][0]) / (sc[s][1] - sc[s][0]) * (b - t);
if (s == 0) {
g.setStroke(Color.LIGHTGRAY);
g.strokeLine(l, y, r, y);
}
g.setFill(Color.BLACK);
g.fillText(BA.NumberToString(Math.round(v * 1000) / 1000.0), s == 0 ? l - 4 : r + 4, y);
}
g.save();
g.translate(s == 0 ? 12 : w - 12, (t + b) / 2);
g.rotate(s == 0 ? -90 : 90);
g.setTextAlign(TextAlignment.CENTER);
g.fillText(s == 0 ? _yaxisname : _yaxisname2, 0, 0);
g.restore();
}
g.setStroke(Color.BLACK);
g.strokeRect(l, t, r - l, b - t);
int n = _xvalues.size();
// x labels (about one per 80 pixels)
if (_drawxscale && n > 0) {
g.setTextAlign(TextAlignment.CENTER);
int every = Math.max(1, (int) Math.ceil(n * 80 / (r - l)));
for (int i = 0; i < n; i += every) g.fillText(_xvalues.get(i), _xof(i, n), b + 12);
}
// lines
g.setLineWidth(2);
for (int line = 0; line < _linenames.size(); line++) {
double[] s = sc[_scaleof(line)];
g.setStroke(B4XViewWrapper.XUI.toColor(_linecolors.get(line)));
g.beginPath();
for (int i = 0; i < n; i++) {
if (line >= _yvalues.get(i).length) continue;
double y = b - (_yvalues.get(i)[line] - s[0]) / (s[1] - s[0]) * (b - t);
if (i == 0) g.moveTo(_xof(i, n), y);
else g.lineTo(_xof(i, n), y);
}
g.stroke();
}
// cursor with the values under it
if (_cursorindex >= 0 && _cursorindex < n) {
double x = _xof(_cursorindex, n);
g.setLineWidth(1);
g.setStroke(Color.BLUE);
g.strokeLine(x, t, x, b);
StringBuilder sb = new StringBuilder(_xvalues.get(_cursorindex));
double[] ys = _yvalues.get(_cursorindex);
for (int i = 0; i < ys.length && i < _linenames.size(); i++) sb.append("   ").append(_linenames.get(i)).append(": ").append(BA.NumberToString(Math.round(ys[i] * 10) / 10.0));
g.setFill(Color.BLUE);
g.setTextAlign(x < (l + r) / 2 ? TextAlignment.LEFT : TextAlignment.RIGHT);
g.fillText(sb.toString(), x < (l + r) / 2 ? x + 4 : x - 4, t + 10);
}
}
private double _xof(int i, int n) {
return n < 2 ? (_left() + _right()) / 2 : _left() + i * (_right() - _left()) / (n - 1);
}
// Cursor to the point nearest to the mouse, then CursorTouch(action, index).
private void _touch(int action, MouseEvent e) {
int n = _xvalues.size();
if (n == 0) return;
double l = _left(), r = _right();
int i = n < 2 ? 0 : (int) Math.round(Math.max(0, Math.min(1, (e.getX() - l) / (r - l))) * (n - 1));
// the picture changes only with the cursor
if (i != _cursorindex) {
_cursorindex = i;
_paint();
}
try {
__c.CallSubNew3(ba, _mcallback, _meventname + "_cursortouch", action, _cursorindex);
} catch (Exception ex) {
BA.printException(ex, true);
}
}
}
