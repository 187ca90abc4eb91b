// Replacement of the class clMapShapeImage of the B4X library cvMap, written from this program's calls: the image
// shape (a pin) that comaputilities._instanceshapeimage makes; cvmap draws it with its bottom centre on its point,
// finds it under a click and moves it (_moveto, e.g. the "PointX" pin); osm_karte asks it getShape_Data / getShape_Type.
package b4j.udxlog_win;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4j.objects.FxBA;
import javafx.scene.canvas.GraphicsContext;
import javafx.scene.image.Image;

public class clmapshapeimage extends B4AClass.ImplB4AClass {
public cvmap _fmap = null;
public comaputilities._tmapshapeimage _fshape = null;

public String  _initialize(BA _ba,cvmap _map,comaputilities._tmapshapeimage _shape) throws Exception{
if (ba == null) ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.clmapshapeimage", this);
_fmap = _map;
_fshape = _shape;
return "";
}
public Object  _getshape_data() throws Exception{
return _fshape.fData;
}
public String  _getshape_type() throws Exception{
return "image";
}
private Image  _image() {
Object _o = _fshape.fBitmap == null ? null : _fshape.fBitmap.getObjectOrNull();
return _o instanceof Image ? (Image) _o : null;
}
public String  _draw(GraphicsContext _g) throws Exception{
Image _img = _image();
if (_img == null) return "";
double[] _p = _fmap._latlngtopoint(_fshape.fLatLng);
_g.save();
_g.translate(_p[0], _p[1]);
_g.rotate(_fshape.fAngle);
_g.drawImage(_img, -_img.getWidth() / 2, -_img.getHeight());
_g.restore();
return "";
}
// True when (x, y) lies on the image.
public boolean  _hittest(double _x,double _y) throws Exception{
Image _img = _image();
if (_img == null) return false;
double[] _p = _fmap._latlngtopoint(_fshape.fLatLng);
return Math.abs(_x - _p[0]) <= _img.getWidth() / 2 && _y <= _p[1] && _y >= _p[1] - _img.getHeight();
}
public String  _moveto(comaputilities._tmaplatlng _latlng) throws Exception{
_fshape.fLatLng = comaputilities._initlatlng(_latlng.fLat, _latlng.fLng);
return "";
}
}
