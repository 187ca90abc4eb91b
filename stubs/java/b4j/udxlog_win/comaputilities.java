// Replacement of the code module coMapUtilities of the B4X library cvMap (OpenStreetMap viewer), written from this
// program's calls (osm_karte, streckenprofil): the map types and their constructors InitLatLng, InitGPS, InitMap,
// InitShapeLine, InitShapeImage, and InstanceShapeLine / InstanceShapeImage that make the shape objects cvmap draws.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4j.objects.FxBA;

public class comaputilities {
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.comaputilities", null);

// A point: latitude and longitude in degrees.
public static class _tmaplatlng {
public boolean IsInitialized;
public double fLat;
public double fLng;
public void Initialize() {
IsInitialized = true;
fLat = 0;
fLng = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

// A tile number at a zoom level and the pixel offset (0..255) of the point inside that tile.
public static class _tmaptilenumberoffset {
public boolean IsInitialized;
public int fTileNumber;
public double fOffset;
public void Initialize() {
IsInitialized = true;
fTileNumber = 0;
fOffset = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

// The GPS position (drawn as a blue dot when the map's fShowGPS is set) and its state.
public static class _tmapgps {
public boolean IsInitialized;
public _tmaplatlng fLatLng;
public byte fState;
public void Initialize() {
IsInitialized = true;
fLatLng = new _tmaplatlng();
fState = 0;
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

// A line from fLatLng1 to fLatLng2 with colour (ARGB), stroke width and data (shown when it is clicked).
public static class _tmapshapeline {
public boolean IsInitialized;
public _tmaplatlng fLatLng1;
public _tmaplatlng fLatLng2;
public int fColor;
public int fStrokeWidth;
public Object fData;
public void Initialize() {
IsInitialized = true;
fLatLng1 = new _tmaplatlng();
fLatLng2 = new _tmaplatlng();
fColor = 0;
fStrokeWidth = 0;
fData = new Object();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

// An image (a pin) standing with its bottom centre on fLatLng, turned by fAngle degrees, with data.
public static class _tmapshapeimage {
public boolean IsInitialized;
public _tmaplatlng fLatLng;
public B4XViewWrapper.B4XBitmapWrapper fBitmap;
public double fAngle;
public Object fData;
public void Initialize() {
IsInitialized = true;
fLatLng = new _tmaplatlng();
fBitmap = new B4XViewWrapper.B4XBitmapWrapper();
fAngle = 0;
fData = new Object();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

// What cvmap shows: centre, zoom, compass direction, the marks to draw, the shapes and the GPS position.
public static class _tmap {
public boolean IsInitialized;
public _tmaplatlng fCenter;
public int fZoom;
public double fCompassDirection;
public boolean fShowGrid;
public boolean fShowCenter;
public boolean fShowCenterLatLng;
public boolean fShowZoom;
public boolean fShowScale;
public boolean fShowCompass;
public boolean fShowMenu;
public boolean fMoveable;
public boolean fOfflineMode;
public boolean fZoomable;
public List fShapes;
public boolean fShowShapes;
public boolean fShowGPS;
public _tmapgps fGPS;
public void Initialize() {
IsInitialized = true;
fCenter = new _tmaplatlng();
fCenter.Initialize();
fZoom = 0;
fCompassDirection = 0;
fShowGrid = false;
fShowCenter = false;
fShowCenterLatLng = false;
fShowZoom = false;
fShowScale = false;
fShowCompass = false;
fShowMenu = false;
fMoveable = false;
fOfflineMode = false;
fZoomable = false;
fShapes = new List();
fShapes.Initialize();
fShowShapes = false;
fShowGPS = false;
fGPS = new _tmapgps();
fGPS.Initialize();
}
@Override
public String toString() {
return BA.TypeToString(this, false);
}}

public static _tmaplatlng  _initlatlng(double _lat,double _lng) throws Exception{
_tmaplatlng _t = new _tmaplatlng();
_t.Initialize();
_t.fLat = _lat;
_t.fLng = _lng;
return _t;
}
public static _tmapgps  _initgps(_tmaplatlng _latlng,byte _state) throws Exception{
_tmapgps _t = new _tmapgps();
_t.Initialize();
_t.fLatLng = _latlng;
_t.fState = _state;
return _t;
}
public static _tmap  _initmap(_tmaplatlng _center,int _zoom,double _compassdirection,boolean _showgrid,boolean _showcenter,boolean _showcenterlatlng,boolean _showzoom,boolean _showscale,boolean _showcompass,boolean _showmenu,boolean _moveable,boolean _offlinemode,boolean _zoomable,List _shapes,boolean _showshapes,boolean _showgps,_tmapgps _gps) throws Exception{
_tmap _t = new _tmap();
_t.Initialize();
_t.fCenter = _center;
_t.fZoom = _zoom;
_t.fCompassDirection = _compassdirection;
_t.fShowGrid = _showgrid;
_t.fShowCenter = _showcenter;
_t.fShowCenterLatLng = _showcenterlatlng;
_t.fShowZoom = _showzoom;
_t.fShowScale = _showscale;
_t.fShowCompass = _showcompass;
_t.fShowMenu = _showmenu;
_t.fMoveable = _moveable;
_t.fOfflineMode = _offlinemode;
_t.fZoomable = _zoomable;
_t.fShapes = _shapes;
_t.fShowShapes = _showshapes;
_t.fShowGPS = _showgps;
_t.fGPS = _gps;
return _t;
}
public static _tmapshapeline  _initshapeline(_tmaplatlng _latlng1,_tmaplatlng _latlng2,int _color,int _strokewidth,Object _data) throws Exception{
_tmapshapeline _t = new _tmapshapeline();
_t.Initialize();
_t.fLatLng1 = _latlng1;
_t.fLatLng2 = _latlng2;
_t.fColor = _color;
_t.fStrokeWidth = _strokewidth;
_t.fData = _data;
return _t;
}
public static _tmapshapeimage  _initshapeimage(_tmaplatlng _latlng,B4XViewWrapper.B4XBitmapWrapper _bitmap,double _angle,Object _data) throws Exception{
_tmapshapeimage _t = new _tmapshapeimage();
_t.Initialize();
_t.fLatLng = _latlng;
_t.fBitmap = _bitmap;
_t.fAngle = _angle;
_t.fData = _data;
return _t;
}
public static clmapshapeline  _instanceshapeline(cvmap _map,_tmapshapeline _shape) throws Exception{
clmapshapeline _s = new clmapshapeline();
_s._initialize(ba,_map,_shape);
return _s;
}
public static clmapshapeimage  _instanceshapeimage(cvmap _map,_tmapshapeimage _shape) throws Exception{
clmapshapeimage _s = new clmapshapeimage();
_s._initialize(ba,_map,_shape);
return _s;
}
public static String  _process_globals() throws Exception{
return "";
}
}
