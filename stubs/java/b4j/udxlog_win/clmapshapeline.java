// Replacement of the class clMapShapeLine of the B4X library cvMap, written from this program's calls: the line shape
// that comaputilities._instanceshapeline makes; cvmap draws it, finds it under a click and moves it (_moveto);
// osm_karte asks it getShape_Data / getShape_Type when it is clicked.
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4j.objects.FxBA;
import javafx.scene.canvas.GraphicsContext;

public class clmapshapeline extends B4AClass.ImplB4AClass {
public cvmap _fmap = null;
public comaputilities._tmapshapeline _fshape = null;

public String  _initialize(BA _ba,cvmap _map,comaputilities._tmapshapeline _shape) throws Exception{
if (ba == null) ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmapshapeline", this);
_fmap = _map;
_fshape = _shape;
return "";
}
public Object  _getshape_data() throws Exception{
return _fshape.fData;
}
public String  _getshape_type() throws Exception{
return "line";
}
public String  _draw(GraphicsContext _g) throws Exception{
double[] _p1 = _fmap._latlngtopoint(_fshape.fLatLng1);
double[] _p2 = _fmap._latlngtopoint(_fshape.fLatLng2);
_g.setStroke(B4XViewWrapper.XUI.toColor(_fshape.fColor));
_g.setLineWidth(Math.max(1, _fshape.fStrokeWidth));
_g.strokeLine(_p1[0], _p1[1], _p2[0], _p2[1]);
return "";
}
// True when (x, y) lies on the line (within 5 pixels or the stroke width).
public boolean  _hittest(double _x,double _y) throws Exception{
double[] _p1 = _fmap._latlngtopoint(_fshape.fLatLng1);
double[] _p2 = _fmap._latlngtopoint(_fshape.fLatLng2);
double _dx = _p2[0] - _p1[0], _dy = _p2[1] - _p1[1];
double _len = _dx * _dx + _dy * _dy;
double _t = _len == 0 ? 0 : Math.max(0, Math.min(1, ((_x - _p1[0]) * _dx + (_y - _p1[1]) * _dy) / _len));
return Math.hypot(_x - (_p1[0] + _t * _dx), _y - (_p1[1] + _t * _dy)) <= Math.max(5, _fshape.fStrokeWidth);
}
// Moves the line so that its start is at latlng (the end keeps its distance).
public String  _moveto(comaputilities._tmaplatlng _latlng) throws Exception{
double _dlat = _latlng.fLat - _fshape.fLatLng1.fLat, _dlng = _latlng.fLng - _fshape.fLatLng1.fLng;
_fshape.fLatLng1 = comaputilities._initlatlng(_latlng.fLat, _latlng.fLng);
_fshape.fLatLng2 = comaputilities._initlatlng(_fshape.fLatLng2.fLat + _dlat, _fshape.fLatLng2.fLng + _dlng);
return "";
}
}
