/*
 * Converts between six-character Maidenhead grid locators and latitude/longitude, and computes
 * great-circle distance and bearing between two positions. _searchloc resolves a search text to a
 * position in three stages: the BergePos.db SQLite file, then the GMA map held by starter, then
 * the text itself as a locator. _loc2latlon returns a map with "l" for longitude and "b" for
 * latitude; callers copy these into "lat"/"lon" keys. _setlocstatus runs as a resumable state
 * machine that builds the "from" and "to" maps, may wait for get_gma_refs to store an unknown
 * reference, then calls _getdist and draws the map line and/or elevation profile, or clears both.
 * Every member is static and reaches UI labels and shared lists through the module references
 * below.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.JFX;
import anywheresoftware.b4j.objects.SQL;

import b4j.example.cssutils;
import b4j.example.dateutils;

import java.util.Arrays;

public class loc_service {
	/**
	 * Single shared instance; all real work happens in static methods.
	 */
	public static loc_service mostCurrent = new loc_service();

	/**
	 * Runtime context used for raising events, recording the last exception and as the owner of
	 * WaitFor in the resumable sub.
	 */
	public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.loc_service", null);
	/**
	 * Static handles to other modules; this code reads labels through _b4xpages and _main, and
	 * reads the path and lists held in _starter.
	 */
	public static Common __c;
	public static JFX _fx;
	public static cssutils _cssutils;
	public static dateutils _dateutils;
	public static main _main;
	public static servicemodul _servicemodul;
	public static dbutils _dbutils;
	public static service_zusatz_info _service_zusatz_info;
	public static get_gma_refs _get_gma_refs;
	public static comaputilities _comaputilities;
	public static dxcc_modul _dxcc_modul;
	public static eqsl_upload _eqsl_upload;
	public static gpx_modul _gpx_modul;
	public static gpx_service _gpx_service;
	public static karte _karte;
	public static logcheck _logcheck;
	public static merge_service _merge_service;
	public static setup _setup;
	public static starter _starter;
	public static b4xcollections _b4xcollections;
	public static b4xpages _b4xpages;
	public static httputils2service _httputils2service;
	public static xuiviewsutils _xuiviewsutils;

	static {
		ba.loadHtSubs(loc_service.class);
		// Only when the runtime BA class name ends in ShellBA are the SHELL and CREATE events
		// raised from here.
		if (ba.getClass().getName().endsWith("ShellBA")) {
			ba.raiseEvent2(null, true, "SHELL", false);
			ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.loc_service", ba);
		}
	}

	public static Class<?> getObject(){
		return b4j.udxlog_win.loc_service.class;
	}

	/**
	 * Returns true only when the upper-cased text matches the pattern as a whole: "jo62qm" becomes
	 * "JO62QM" and passes, "JZ62QM" fails because Z lies beyond R, and an eight-character
	 * "JO62QM12" fails. Empty text returns false before the regex runs; a null argument throws
	 * inside the try and also ends as false with a log entry.
	 */
	public static boolean _chkloc(String _loc) throws Exception{
		try {
			//Grids prüfen ob akzeptiert [A-R]{2}[0-9]{2}[A-X]{2}
			if (_loc.equals(""))
				return false;
			else
				return Regex.IsMatch("[A-R]{2}[0-9]{2}[A-X]{2}", _loc.toUpperCase());
		} catch (Exception ex){
			ba.setLastException(ex);
			Common.LogImpl("3112656393","Error bei ChkLoc",0);
			Common.LogImpl("3112656394",BA.ObjectToString(Common.LastException(ba)),0);
			return false;
		}
	}
	/**
	 * Both maps need numeric "lat" and "lon" values in degrees. The result holds "E" (distance in
	 * km, at most one decimal, as text) and "R" (bearing in whole degrees, as text). The same
	 * values are also written to the main page distance label. If either map is uninitialized, an
	 * empty map is returned.
	 */
	public static Map _getdist(Map _loc1,Map _loc2) throws Exception{
		double _viellok2 = 0;
		double _ntiefe = 0;
		double _w = 0;
		Map _m = null;

		Common.LogImpl("3112525313","getDist",0);
		_m = new Map();
		_m.Initialize();
		// The label is cleared first, so an early return or an exception leaves it blank instead
		// of showing a stale distance.
		_b4xpages._mainpage()._lbl_dist.setText("");
		if (false==(_loc1.IsInitialized()) || false==(_loc2.IsInitialized()))
			return _m;
		try {
			_viellok2 = 0;
			_w = 0;
			// Earth radius in km; the distance is this radius times the central angle in radians.
			_ntiefe = 6378.137;
			// Spherical law of cosines gives the central angle in radians. Example: two points on
			// the equator at longitude 0 and 1 give acos(cos 1°) = 0.017453 rad, and times the
			// radius that is about 111.3 km.
			_viellok2 = Common.ACos(Common.SinD((double)(BA.ObjectToNumber(_loc1.Get("lat"))))*Common.SinD((double)(BA.ObjectToNumber(_loc2.Get("lat"))))+Common.CosD((double)(BA.ObjectToNumber(_loc1.Get("lat"))))*Common.CosD((double)(BA.ObjectToNumber(_loc2.Get("lat"))))*Common.CosD((double)(BA.ObjectToNumber(_loc1.Get("lon")))-BA.ObjectToNumber(_loc2.Get("lon"))));
			_m.Put((Object)("E"),(Object)(Common.NumberFormat(_ntiefe*_viellok2,(int) (1),(int) (1))));
			// acos alone only yields 0..π, so the sign of sin(lon2 − lon1) selects the half. A
			// target due east on the equator gives acos(0) = π/2, which is 90°; due west gives 2π
			// − π/2, which is 270°.
			if (Common.SinD((double)(BA.ObjectToNumber(_loc2.Get("lon")))-BA.ObjectToNumber(_loc1.Get("lon")))>=0) 
				_w = Common.ACos((Common.SinD((double)(BA.ObjectToNumber(_loc2.Get("lat"))))-Common.SinD((double)(BA.ObjectToNumber(_loc1.Get("lat"))))*Common.Cos(_viellok2))/(Common.Sin(_viellok2)*Common.CosD((double)(BA.ObjectToNumber(_loc1.Get("lat"))))));
			else
				_w = 2*Common.cPI-Common.ACos((Common.SinD((double)(BA.ObjectToNumber(_loc2.Get("lat"))))-Common.SinD((double)(BA.ObjectToNumber(_loc1.Get("lat"))))*Common.Cos(_viellok2))/(Common.Sin(_viellok2)*Common.CosD((double)(BA.ObjectToNumber(_loc1.Get("lat"))))));
			// Converts the bearing from radians to degrees.
			_w = _w*(180.0 / Common.cPI)*10.0/10.0;
			_m.Put((Object)("R"),(Object)(Common.NumberFormat(_w,(int) (1),(int) (0))));
			//Antwort
			_b4xpages._mainpage()._lbl_dist.setText(""+Common.SmartStringFormatter("",Common.NumberFormat(_ntiefe*_viellok2,(int) (1),(int) (1)))+"km, "+Common.SmartStringFormatter("",Common.NumberFormat(_w,(int) (1),(int) (0)))+"\u00B0");
		} catch (Exception ex) {
			// Any failure is only logged; the map may then already hold "E" but not "R".
			ba.setLastException(ex);Common.LogImpl("3112525347",BA.ObjectToString(Common.LastException(ba)),0);
		};
		return _m;
	}
	/**
	 * Distance in km between two locator strings, converted through _loc2latlon. A locator shorter
	 * than six characters maps to 0/0, so that point counts as lat 0, lon 0. If an exception
	 * occurs, the distance stays 0.
	 */
	public static double _getdistloc(String _loc1,String _loc2,boolean _abrunden) throws Exception{
		double _viellok2 = 0;
		double _ntiefe = 0;
		double _tmpval = 0;
		Map _lok1 = null;
		Map _lok2 = null;

		Common.LogImpl("3112459777","getDistLoc",0);
		_lok1 = new Map();
		_lok2 = new Map();
		try {
			_lok1.Initialize();
			_lok1 = _loc2latlon(_loc1);
			_lok2.Initialize();
			_lok2 = _loc2latlon(_loc2);
			if (false==(_lok1.IsInitialized()) || false==(_lok2.IsInitialized())) {
			}//if
			else {
				_viellok2 = 0;
				_ntiefe = 0;
				_ntiefe = 6378.137;
				// Same law-of-cosines formula as in _getdist, but read from the "b" and "l" keys
				// that _loc2latlon produces.
				_viellok2 = Common.ACos(Common.SinD((double)(BA.ObjectToNumber(_lok1.Get("b"))))*Common.SinD((double)(BA.ObjectToNumber(_lok2.Get("b"))))+Common.CosD((double)(BA.ObjectToNumber(_lok1.Get("b"))))*Common.CosD((double)(BA.ObjectToNumber(_lok2.Get("b"))))*Common.CosD((double)(BA.ObjectToNumber(_lok1.Get("l")))-BA.ObjectToNumber(_lok2.Get("l"))));
				_tmpval = _ntiefe*_viellok2;
			};
		} catch (Exception ex) {
			ba.setLastException(ex);Common.LogImpl("3112459808","getDistLoc Error",0);
			Common.LogImpl("3112459809",BA.ObjectToString(Common.LastException(ba)),0);
		};
		// With _abrunden the value goes through servicemodul._abrunden and 1 is added. Otherwise
		// it is rounded to whole km: 1234.6 formats as "1,235", and stripping the grouping comma
		// lets parseDouble return 1235.
		if (_abrunden) {
			return _servicemodul._abrunden(_tmpval)+1;
		}else {
			return Double.parseDouble(Common.NumberFormat(_tmpval,(int) (1),(int) (0)).replace(",",""));
		}
	}
	/**
	 * Encodes a position as a locator. "norm" holds six characters; "fine" continues in the same
	 * builder, so it is the six characters plus four more. Example lat 52.5, lon 13.4: 193.4/20 =
	 * 9.67 gives J, 142.5/10 = 14.25 gives O, fractions ×10 give 6 and 2, then ×24 give Q (16.8)
	 * and M (12), so "norm" is JO62QM.
	 */
	public static Map _latlon2loc(double _lat, double _lon) throws Exception{
		StringBuilderWrapper gl = null;
		double _dln = 0;
		double _gldl = 0;
		double _gr = 0;
		Map _m = null;

		_m = new Map();
		_m.Initialize();
		//Globale Loc berechnen
		gl = new StringBuilderWrapper();
		gl.Initialize();
		// Shifts longitude into 0..360 and latitude into 0..180, so each field index is
		// non-negative.
		_dln = _lon+180;
		_gldl = _lat+90;
		// The tiny addition nudges values upward so that a value lying exactly on a boundary is
		// not truncated to the lower character by floating-point error.
		_gr = _dln/20.0+(0.0000001);
		_gldl = _gldl/10.0+(0.0000001);
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (65+_gr)))));
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (65+_gldl)))));
		//Ganzzahlanteil abschneiden
		_gr = _gr-Common.Floor(_gr);
		_gldl = _gldl-Common.Floor(_gldl);
		// x10
		_gr = _gr*10;
		_gldl = _gldl*10;
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (48+_gr)))));
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (48+_gldl)))));
		//Ganzzahlanteil abschneiden
		_gr = _gr-Common.Floor(_gr);
		_gldl = _gldl-Common.Floor(_gldl);
		// x24
		_gr = _gr*24;
		_gldl = _gldl*24;
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (65+_gr)))));
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (65+_gldl)))));
		// Stored before the fine levels are appended, so this is exactly six characters.
		_m.Put((Object)("norm"),(Object)(gl.ToString()));
		//******Fein
		//Ganzzahlanteil abschneiden
		_gr = _gr-Common.Floor(_gr);
		_gldl = _gldl-Common.Floor(_gldl);
		// x10
		_gr = _gr*10;
		_gldl = _gldl*10;
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (48+_gr)))));
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (48+_gldl)))));
		//Ganzzahlanteil abschneiden
		_gr = _gr-Common.Floor(_gr);
		_gldl = _gldl-Common.Floor(_gldl);
		// x24
		_gr = _gr*24;
		_gldl = _gldl*24;
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (65+_gr)))));
		gl.Append((String)(BA.ObjectToString(Common.Chr((int) (65+_gldl)))));
		_m.Put((Object)("fine"),(Object)(gl.ToString()));
		return _m;
	}
	/**
	 * Decodes the first six characters of a locator into the centre of its subsquare; any further
	 * characters are ignored. JO62QM: J = 9 gives lon 0, O = 14 gives lat 50, 6 gives +12, 2 gives
	 * +1, Q = 16 gives 16/12 + 1/24 = 1.375, and M = 12 gives 12/24 + 1/48 ≈ 0.521. The result is
	 * l = 13.375, b ≈ 52.521.
	 */
	public static Map _loc2latlon(String _lok) throws Exception{
		String[] _am = null;
		double _glo = 0;
		double _gla = 0;
		double _glo1 = 0;
		double _gla1 = 0;
		double _glo2 = 0;
		double _gla2 = 0;
		double _lon = 0;
		double _lat = 0;
		Map _m = null;

		Common.LogImpl("3112590849","Loc2LatLon von: "+Common.SmartStringFormatter("",_lok)+"",0);
		// Text shorter than six characters returns l = 0 and b = 0, not an empty map, so callers'
		// IsInitialized checks never see a failure from here.
		if (_lok.length()>=6) {
			_glo = 0;
			_gla = 0;
			_glo1 = 0;
			_gla1 = 0;
			_glo2 = 0;
			_gla2 = 0;
			_lon = 0;
			_lat = 0;
			// Splits the upper-cased text into one-character strings so each position can be
			// compared against a generated letter or digit.
			_am = new String[_lok.length()];
			Arrays.fill(_am, "");
			{
				final int step11 = 1;
				final int limit11 = (int) (_lok.length()-1);
				for (int _part = (int) (0) ; (step11 > 0 && _part <= limit11) || (step11 < 0 && _part >= limit11); _part = ((int)(0 + _part + step11)) ) {
					_am[_part] = _lok.toUpperCase().substring(_part,_part+1);
				}
			};
			{
				final int step19 = 1;
				final int limit19 = 17;
				// Field letters A–R cover 18 steps of 20° longitude. A character that matches no
				// letter leaves that part at 0.
				for (int _p = (int) (0) ; (step19 > 0 && _p <= limit19) || (step19 < 0 && _p >= limit19); _p = ((int)(0 + _p + step19)) ) {
					if (_am[(int) (0)].equals(BA.ObjectToString(Common.Chr((int) (65+_p))))) {
						_glo = -180+_p*20;
					}
				}
			};
			{
				final int step25 = 1;
				final int limit25 = 17;
				for (int _p = (int) (0) ; (step25 > 0 && _p <= limit25) || (step25 < 0 && _p >= limit25); _p = ((int)(0 + _p + step25)) ) {
					if (_am[(int) (1)].equals(BA.ObjectToString(Common.Chr((int) (65+_p))))) {
						_gla = -90+_p*10;
					}
				}
			};
			{
				final int step31 = 1;
				final int limit31 = 9;
				// Square digit: 2° of longitude per step, and 1° of latitude per step in the next
				// loop.
				for (int _p = (int) (0) ; (step31 > 0 && _p <= limit31) || (step31 < 0 && _p >= limit31); _p = ((int)(0 + _p + step31)) ) {
					if (_am[(int) (2)].equals(BA.NumberToString(_p))) {
						_glo1 = _p*2;
					}
				}
			};
			{
				final int step37 = 1;
				final int limit37 = 9;
				for (int _p = (int) (0) ; (step37 > 0 && _p <= limit37) || (step37 < 0 && _p >= limit37); _p = ((int)(0 + _p + step37)) ) {
					if (_am[(int) (3)].equals(BA.NumberToString(_p))) {
						_gla1 = _p;
					}
				}
			};
			{
				final int step43 = 1;
				final int limit43 = 23;
				// Subsquare letters A–X: 1/12° longitude per step, plus half a step (1/24) so the
				// point lands in the middle of the subsquare.
				for (int _p = (int) (0) ; (step43 > 0 && _p <= limit43) || (step43 < 0 && _p >= limit43); _p = ((int)(0 + _p + step43)) ) {
					if (_am[(int) (4)].equals(BA.ObjectToString(Common.Chr((int) (65+_p))))) {
						_glo2 = _p/12.0+0.041666666666666664;
					}
				}
			};
			{
				final int step49 = 1;
				final int limit49 = 23;
				for (int _p = (int) (0) ; (step49 > 0 && _p <= limit49) || (step49 < 0 && _p >= limit49); _p = ((int)(0 + _p + step49)) ) {
					if (_am[(int) (5)].equals(BA.ObjectToString(Common.Chr((int) (65+_p))))) {
						// Latitude subsquares are 1/24° high; 1/48 is half of one.
						_gla2 = _p/24.0+0.020833333333333332;
					}
				}
			};
			_lon = _glo+_glo1+_glo2;
			_lat = _gla+_gla1+_gla2;
			_m = new Map();
			_m.Initialize();
			_m.Put((Object)("l"),(Object)(_lon));
			_m.Put((Object)("b"),(Object)(_lat));
		}else {
			_m = new Map();
			_m.Initialize();
			_m.Put((Object)("l"),(Object)(0));
			_m.Put((Object)("b"),(Object)(0));
		};
		return _m;
	}
	/**
	 * Creates the JFX helper held in _fx.
	 */
	public static String  _process_globals() throws Exception{
		_fx = new JFX();
		return "";
	}
	/**
	 * The text is split on ';' into search terms. The result map always has "FoundInDB" and, on
	 * success, "loc", "lat", "lon"; a database hit also adds "cmt" and "ele". Each later stage
	 * runs only if "loc" is still empty or missing.
	 */
	public static Map  _searchloc(String _search) throws Exception{
		String _locvon = "";
		Map _m_v = null;
		Map _m_z = null;
		Map _loc = null;
		int _i = 0;
		String _s = "";
		String[] _gesuche = null;
		String _tmps = "";
		_locvon = "";
		Common.LogImpl("3112328705","Searchloc",0);
		//Sucht Ref bzw. Locator in BergePos.db, Berge-Liste, GMA Ref Liste
		_m_v = new Map();
		_s = _search;
		_gesuche = Regex.Split(";",_s);
		_locvon = "";
		_tmps = "";
		_m_v.Initialize();
		_m_v.Put((Object)("FoundInDB"),(Object)(Common.False));
		// The database stage is skipped entirely when BergePos.db is not in starter's service
		// path.
		if (File.Exists(_starter._pfad_service ,"BergePos.db")) {
			SQL _sql = new SQL();
			_sql.InitializeSQLite(_starter._pfad_service ,"BergePos.db",false);
			{
				final int step26 = 1;
				final int limit26 = (int) (_gesuche.length-1);
				for (_i = (int) (0) ; (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26)) ) {
					Common.LogImpl("3112328723","Suche: "+BA.NumberToString(_i)+":"+_gesuche[_i].trim()+"-",0);
					// Only terms for which servicemodul._chk_ref returns non-empty text are looked
					// up.
					if (_servicemodul._chk_ref(_gesuche[_i].trim()).equals("")== false) {
						// Counts distinct Lat/Lon groups among names containing the term, so
						// several rows at one position still count as one.
						String _qu = "SELECT COUNT(*) FROM ("
								+ "Select 1 "
								+ "FROM Berge WHERE Berg LIKE ? COLLATE NOCASE GROUP BY Lat, Lon"
								+ ") As Gruppen";
						Common.LogImpl("3112328727",_qu,0);
						// Wrapping the term in % makes LIKE a substring match; it is passed as a
						// bound argument.
						String[] _args = new String[] {"%"+_gesuche[_i].trim()+"%"};
						int count = (int) Double.parseDouble(_sql.ExecQuerySingleResult2(_qu, _args));
						// A row is taken only when the term points to exactly one position;
						// ambiguous terms fall through to the later stages. The first accepted
						// term ends the loop.
						if (count == 1) {
							_m_z = _dbutils._executemap_nolog(_sql,"SELECT * FROM Berge WHERE Berg LIKE ?"+" COLLATE NOCASE GROUP by Lat, Lon",
											_args);
							if (_m_z.IsInitialized()) {
								Common.LogImpl("3112328736","Referenz gefunden in der BergePos.db",0);
								_m_v.Put((Object)("loc"),(Object)(_m_z.Get((Object)("loc"))));
								_m_v.Put((Object)("lat"),(Object)(_m_z.Get((Object)("lat"))));
								_m_v.Put((Object)("lon"),(Object)(_m_z.Get((Object)("lon"))));
								_m_v.Put((Object)("cmt"),(Object)(_m_z.Get((Object)("cmt"))));
								_m_v.Put((Object)("ele"),(Object)(_m_z.Get((Object)("ele"))));
								_m_v.Put((Object)("FoundInDB"),(Object)(Common.True));
								break;
							}
						}
					}
				}
			}
		}//if
		if (_m_v.GetDefault((Object)("loc"),(Object)("")).equals("")) {
			Common.LogImpl("3112328751","mp loc leer",0);
			{
				final int step53 = 1;
				final int limit53 = (int) (_starter._liste_berge.getSize()-1);
				for (_i = (int) (0) ; (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = ((int)(0 + _i + step53)) ) {
					_tmps = BA.ObjectToString(_starter._liste_berge.Get(_i));
					if (_tmps.toLowerCase().contains(_search.toLowerCase()) && _search.toLowerCase().equals(_tmps.toLowerCase()) == false) {
						_s = _s+";"+_tmps;
						 break;
					}
				}
			}
			//Dann neu gesucht ob Locator bekannt
			{
				final int step64 = 1;
				final int limit64 = (int) (_gesuche.length-1);
				for (_i = (int) (0) ; (step64 > 0 && _i <= limit64) || (step64 < 0 && _i >= limit64); _i = ((int)(0 + _i + step64)) ) {
					// Looks up the GMA map by exact key with the untrimmed term, unlike the
					// trimmed database search. The stored value is a locator, which is decoded to
					// lat/lon.
					if (_starter._liste_gma.ContainsKey(_gesuche[_i])) {
						Common.LogImpl("3112328767","Locator aus GMA Liste, Lat/Lon Berechnet",0);
						_locvon = BA.ObjectToString(_starter._liste_gma.Get(_gesuche[_i]));
						_loc = new Map();
						_loc = _loc2latlon(_locvon);
						_m_v.Put((Object)("loc"),(Object)(_locvon));
						_m_v.Put((Object)("lat"),(Object)(_loc.Get((Object)("b"))));
						_m_v.Put((Object)("lon"),(Object)(_loc.Get((Object)("l"))));
						 break;
					}
				}
			}
		}//if
		if (_m_v.GetDefault((Object)("loc"),(Object)("")).equals("")) {
			Common.LogImpl("3112328780",_search,0);
			// The final stage checks the whole search text, not the split terms, and accepts it
			// only if it is a valid six-character locator.
			if (_chkloc(_search)) {
				_loc = new Map();
				_loc = _loc2latlon(_search);
				_m_v.Put((Object)("loc"),(Object)(_search));
				_m_v.Put((Object)("lat"),(Object)(_loc.Get((Object)("b"))));
				_m_v.Put((Object)("lon"),(Object)(_loc.Get((Object)("l"))));
			}
		}//if
		return _m_v;
	}
	public static void  _setlocstatus() throws Exception{
		// Starts the state machine. This call returns once the sub finishes or first waits in
		// WaitFor.
		new ResumableSub_setLocStatus(null).resume(ba, null);
	}
	/**
	 * Each case is one step. state names the next step, and catchState names the step that
	 * receives an exception thrown inside the try block.
	 */
	public static class ResumableSub_setLocStatus extends BA.ResumableSub {
		public ResumableSub_setLocStatus(b4j.udxlog_win.loc_service parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.loc_service parent;
		String _loczum = "";
		Map _m_v = null;
		Map _m_z = null;
		Map _loc = null;
		Map _m = null;
		String _tmpref = "";
		boolean _r = false;
		Map _maposm = null;
		double _tmpdbl = 0;
		b4xset _pages = null;
		List _pageslist = null;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
    try {
    while (true) {
        switch (state) {
            case -1:
{
return;}
case 0:
this.state = 1;
Common.LogImpl("3112394241","SetLocStatus",0);
_loczum = "";
_m_v = new Map();
_m_z = new Map();
_loc = new Map();
_m = new Map();
_m_v.Initialize();
_m_z.Initialize();
_loc.Initialize();
Common.LogImpl("3112394254","=>Pos Von",0);
if (true) break;

case 1:
this.state = 10;
// The "from" label is used only when it has more than five characters; otherwise the setup lat/lon
// fields are read.
if (parent._b4xpages._mainpage()._lbl_vomberg.getText().equals("") == false && parent._b4xpages._mainpage()._lbl_vomberg.getText().length()>5) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 10;
Common.LogImpl("3112394256","von Pos aus GMA Locator Liste",0);
_m_v = parent._searchloc(parent._b4xpages._mainpage()._lbl_vomberg.getText());
 if (true) break;

case 5:
this.state = 6;
Common.LogImpl("3112394260","von Pos aus Setup",0);
if (true) break;

case 6:
this.state = 9;
// Both setup fields must be non-empty. They are stored as text and converted to numbers later by
// _getdist.
if (parent._main._setuppage._box_setup_lat.getText().equals("") == false && parent._main._setuppage._box_setup_lon.getText().equals("") == false) { 
this.state = 8;
}if (true) break;

case 8:
this.state = 9;
_m_v.Put((Object)("lat"),(Object)(parent._main._setuppage._box_setup_lat.getText()));
_m_v.Put((Object)("lon"),(Object)(parent._main._setuppage._box_setup_lon.getText()));
 if (true) break;

case 9:
this.state = 10;
 if (true) break;

case 10:
this.state = 11;
;
Common.LogImpl("3112394272","=>Pos Zum",0);
if (true) break;

case 11:
this.state = 22;
// For the target, the name label takes priority when it has more than five characters. Otherwise
// the locator field is used if it has at least six characters. If neither applies, _m_z stays
// empty and _loczum stays "".
if (parent._b4xpages._mainpage()._lbl_zumberg.getText().equals("") == false && parent._b4xpages._mainpage()._lbl_zumberg.getText().length()>5) { 
this.state = 13;
}else {
if (parent._b4xpages._mainpage()._lbl_locator_in.getText().length()>=6) { 
this.state = 21;
}}
if (true) break;

case 13:
this.state = 14;
_m_z = parent._searchloc(parent._b4xpages._mainpage()._lbl_zumberg.getText());
_loczum = BA.ObjectToString(_m_z.Get((Object)("loc")));
 if (true) break;

case 14:
this.state = 19;
// "cmt" is only set by a BergePos.db hit; this branch only logs.
if (_m_z.ContainsKey("cmt")) { 
this.state = 16;
}if (true) break;

case 16:
this.state = 19;
Common.LogImpl("3112394278",", nach Pos mit Lat/Lon aus BergePos.db",0);
if (true) break;

case 19:
this.state = 22;
;
 if (true) break;

case 21:
this.state = 22;
Common.LogImpl("3112394281",", nach Pos aus Locator Feld",0);
_loczum = parent._b4xpages._mainpage()._lbl_locator_in.getText();
_m = parent._loc2latlon(_loczum);
_m_z.Put((Object)("lat"),_m.Get((Object)("b")));
_m_z.Put((Object)("lon"),_m.Get((Object)("l")));
 if (true) break;

case 22:
this.state = 23;
;
Common.LogImpl("3112394289","locZum:"+Common.SmartStringFormatter("",_loczum)+"-",0);
Common.LogImpl("3112394290","m_z: "+Common.SmartStringFormatter("",_m_z.getObject())+"",0);
if (true) break;

case 23:
this.state = 26;
// Runs only when a target name was given and the database did not find it. The reference is
// fetched, stored, and then searched again.
if ((_m_z.GetDefault((Object)("FoundInDB"),(Object)(Common.False)).equals((Object)(Common.False)) && parent._b4xpages._mainpage()._lbl_zumberg.getText().equals("") == false && parent._b4xpages._mainpage()._lbl_zumberg.getText().length()>5)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
Common.LogImpl("3112394293","bis jetzt nix gefunden, Abfrage bei GMA und Write in DB",0);
_tmpref = parent._servicemodul._ext_gma_ref(parent._b4xpages._mainpage()._lbl_zumberg.getText());
Common.LogImpl("3112394295","1: "+Common.SmartStringFormatter("",parent._b4xpages._mainpage()._lbl_zumberg.getText())+",\n2: "+Common.SmartStringFormatter("",_tmpref)+"",0);
// Suspends until the "complete" event; resume re-enters at case 61 with the boolean in result[0].
Common.WaitFor("complete", ba, this, parent._get_gma_refs._singlereftodb(_tmpref));
this.state = 61;
return;
case 61:
this.state = 26;
_r = (Boolean) result[0];
;
_m_z = parent._searchloc(parent._b4xpages._mainpage()._lbl_zumberg.getText());
_loczum = BA.ObjectToString(_m_z.Get((Object)("loc")));
Common.LogImpl("3112394300","Locator gefunden: "+Common.SmartStringFormatter("",_loczum)+"",0);
 if (true) break;

case 26:
this.state = 27;
;
Common.LogImpl("3112394302","-----------------------------",0);
parent._b4xpages._mainpage()._lbl_dist.setText("");
if (true) break;

case 27:
this.state = 60;
// Distance and drawing need a valid six-character target locator. Otherwise case 59 clears the map
// and the profile.
if (_loczum.equals("") == false && parent._chkloc(_loczum)) { 
this.state = 29;
}else {
this.state = 59;
}if (true) break;

case 29:
this.state = 30;
if (true) break;

case 30:
//try
this.state = 57;
// From here until case 57, exceptions jump to case 56, which logs them instead of aborting.
this.catchState = 56;
this.state = 32;
if (true) break;

case 32:
this.state = 33;
this.catchState = 56;
if (true) break;

case 33:
this.state = 54;
// A "from" latitude of 0, including a missing one through GetDefault, skips distance and drawing
// entirely.
if (0.0 != BA.ObjectToNumber(_m_v.GetDefault((Object)("lat"),(Object)(0)))) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
_m = new Map();
_m.Initialize();
// Also updates the distance label on the main page.
_m = parent._getdist(_m_v,_m_z);
if (true) break;

case 36:
this.state = 53;
if (parent._b4xpages._mainpage()._view_karte.getChecked()) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
_maposm = new Map();
_maposm.Initialize();
_tmpdbl = 0;
_tmpdbl = BA.ObjectToNumber(_m_v.Get((Object)("lat")));
_maposm.Put((Object)("LatVon"),(Object)(_tmpdbl));
_tmpdbl = BA.ObjectToNumber(_m_v.Get((Object)("lon")));
_maposm.Put((Object)("LonVon"),(Object)(_tmpdbl));
_tmpdbl = BA.ObjectToNumber(_m_z.Get((Object)("lat")));
_maposm.Put((Object)("LatZum"),(Object)(_tmpdbl));
_tmpdbl = BA.ObjectToNumber(_m_z.Get((Object)("lon")));
_maposm.Put((Object)("LonZum"),(Object)(_tmpdbl));
// Uses the "E" value from _getdist, so the line label shows the same km text as the distance
// label.
_maposm.Put((Object)("NameLine"),(Object)("Home nach "+Common.SmartStringFormatter("",parent._b4xpages._mainpage()._lbl_zumberg.getText())+", "+Common.SmartStringFormatter("",_m.Get((Object)("E")))+"km"));
_maposm.Put((Object)("NameVon"),(Object)("Ich"));
_maposm.Put((Object)("NameZum"),(Object)(parent._servicemodul._ext_gma_ref(parent._b4xpages._mainpage()._lbl_zumberg.getText())));
_maposm.Put((Object)("Entfernung"),(Object)(_m.Get((Object)("E"))));
_maposm.Put((Object)("Band"),(Object)(parent._servicemodul._qrg_band_to_band()));
parent._main._page_osm_karte._zeichne_karte_line(_maposm);
 if (true) break;

case 39:
this.state = 52;
if (parent._b4xpages._mainpage()._view_profil.getChecked()) { 
this.state = 41;
}if (true) break;

case 41:
this.state = 42;
Common.LogImpl("3112394344","Zeichne H\u00f6henprofil",0);
// The profile page's coordinate, distance and bearing fields must be set before it is shown or
// drawn, because drawing reads them.
parent._main._page_streckenprofil._vlatd = (double)(BA.ObjectToNumber(_m_v.Get((Object)("lat"))));
parent._main._page_streckenprofil._vlond = (double)(BA.ObjectToNumber(_m_v.Get((Object)("lon"))));
parent._main._page_streckenprofil._zlatd = (double)(BA.ObjectToNumber(_m_z.Get((Object)("lat"))));
parent._main._page_streckenprofil._zlond = (double)(BA.ObjectToNumber(_m_z.Get((Object)("lon"))));
parent._main._page_streckenprofil._strecke = (double)(BA.ObjectToNumber(_m.Get((Object)("E"))));
parent._main._page_streckenprofil._winkel = (int)(BA.ObjectToNumber(_m.Get((Object)("R"))));
_pages = new b4xset();
_pages = parent._b4xpages._getmanager()._mstackofpageids;
_pageslist = new List();
_pageslist.Initialize2(_pages._aslist());
if (true) break;

case 42:
this.state = 47;
// Shows the profile page only when "streckenprofil" is not among the page ids in the B4XPages
// stack.
if (_pageslist.IndexOf((Object)("streckenprofil"))<0) { 
this.state = 44;
}if (true) break;

case 44:
this.state = 47;
parent._b4xpages._showpage("StreckenProfil");
 if (true) break;

case 47:
this.state = 48;
;
if (true) break;

case 48:
this.state = 51;
// Draws only when the chart label is not showing the loading text.
if (parent._main._page_streckenprofil._lbl_chart.getText().equals("Lade Daten....") == false) { 
this.state = 50;
}if (true) break;

case 50:
this.state = 51;
Common.LogImpl("3112394364","Zeichne",0);
parent._main._page_streckenprofil._zeichneprofil();
 if (true) break;

case 51:
this.state = 52;
;
 if (true) break;

case 52:
this.state = 53;
;
 if (true) break;

case 53:
this.state = 54;
;
 if (true) break;

case 54:
this.state = 57;
;
 if (true) break;

case 56:
this.state = 57;
this.catchState = 0;
Common.LogImpl("3112394371",BA.ObjectToString(Common.LastException(ba)),0);
 if (true) break;

case 57:
this.state = 60;
this.catchState = 0;
;
 if (true) break;

case 59:
this.state = 60;
// Clears both views when no valid target locator is available.
parent._main._page_osm_karte._loesche_karte();
parent._main._page_streckenprofil._loescheprofil();
 if (true) break;

case 60:
this.state = -1;
;
if (true) break;

default:
if (true) break;
            }
        }
    } catch (Exception e) {
        // Outside a try block the exception propagates. Inside one, control moves to the catch
        // step, the exception is recorded for LastException, and the loop continues.
        if (this.catchState == 0) {
            throw e;
        }
        this.state = this.catchState;
        ba.setLastException(e);
    }
    }
}
}
/**
 * Empty handler.
 */
public static void  _complete(boolean _result) throws Exception{
}
}
