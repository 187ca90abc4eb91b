package b4j.udxlog_win;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4j.objects.SQL;
import anywheresoftware.b4j.objects.collections.JSONParser;
import javafx.scene.image.Image;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	public static class _dupsdata {
		public boolean IsInitialized;
		public Map r_Map;
		public String r_str;
		public Map l_map;
		public String l_str;
		public String id;
		public String datei;
		public void Initialize() {
			IsInitialized = true;
			r_Map = new Map();
			r_str = "";
			l_map = new Map();
			l_str = "";
			id = "";
			datei = "";
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public static class _dupsmaps {
		public boolean IsInitialized;
		public Map r_map;
		public Map l_map;
		public void Initialize() {
			IsInitialized = true;
			r_map = new Map();
			l_map = new Map();
		}
		@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
	public static class ResumableSub_syncDB extends BA.ResumableSub {
		public ResumableSub_syncDB(b4j.udxlog_win.b4xmainpage parent) {
			this.parent = parent;
		}
		b4j.udxlog_win.b4xmainpage parent;
		b4j.udxlog_win.main._mymessage _mm_out = null;
		b4j.udxlog_win.main._mymessage _mm_in_tmp = null;
		byte _difference = 0;
		Object _sf = null;
		int _result = 0;
		anywheresoftware.b4a.objects.collections.Map _m_remotedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_localedatein = null;
		anywheresoftware.b4a.objects.collections.Map _m_tmp = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp = null;
		anywheresoftware.b4a.objects.collections.List _dateiliste = null;
		_dupsdata _dups = null;
		String _k = "";
		String _json_in = "";
		anywheresoftware.b4j.objects.collections.JSONParser _parser_d = null;
		anywheresoftware.b4a.objects.collections.List _rootliste = null;
		anywheresoftware.b4a.objects.collections.Map _col_d = null;
		anywheresoftware.b4a.objects.collections.Map _m_t = null;
		anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
		anywheresoftware.b4j.objects.SQL.ResultSetWrapper _rs = null;
		_dupsmaps _ret_dm = null;
		anywheresoftware.b4a.objects.collections.Map _map_local = null;
		anywheresoftware.b4a.objects.collections.Map _map_remote = null;
		anywheresoftware.b4a.objects.collections.List _l1 = null;
		int _i = 0;
		int _x = 0;
		anywheresoftware.b4a.objects.collections.List _dateinliste = null;
		int _z = 0;
		String _datei = "";
		anywheresoftware.b4a.objects.collections.List _l_remotedatein = null;
		String _strtmp = "";
		anywheresoftware.b4a.objects.collections.List _items = null;
		String _v = "";
		anywheresoftware.b4a.objects.collections.List _datein = null;
		b4j.udxlog_win.main._mymessage _m_out = null;
		int _d = 0;
		anywheresoftware.b4a.objects.collections.List _l_tmp_rs = null;
		anywheresoftware.b4a.objects.collections.List _l_tmp_out = null;
		String[] _val_2 = null;
		BA.IterableList dateiKeys;
		int dateiKeyIndex;
		int dateiKeyCount;
		BA.IterableList rootItems;
		int rootIndex;
		int rootCount;
		BA.IterableList changedKeys;
		int changedKeyIndex;
		int changedKeyCount;
		BA.IterableList batchKeys;
		int batchKeyIndex;
		int batchKeyCount;
		BA.IterableList remoteRows;
		int remoteRowIndex;
		int remoteRowCount;
		BA.IterableList remoteKeys;
		int remoteKeyIndex;
		int remoteKeyCount;
		int iStep;
		int iLimit;
		int xStep;
		int xLimit;
		int zStep;
		int zLimit;
		BA.IterableList remoteFileKeys;
		int remoteFileKeyIndex;
		int remoteFileKeyCount;
		int zStep2;
		int zLimit2;
		BA.IterableList valueItems;
		int valueIndex;
		int valueCount;
		int dStep;
		int dLimit;
		int zStep3;
		int zLimit3;

		// Quotes a value for use inside a single-quoted SQL literal.
		private static String sqlValue(Object value) {
			return Common.SmartStringFormatter("", value).replace("'", "''");
		}

		@Override
		public void resume(BA ba, Object[] result) throws Exception {
			while (true) {
				try {
					while (true) {
						switch (state) {
							case -1:
								return;
							case 0:
								// ask the remote side for its save mode
								_mm_out = new b4j.udxlog_win.main._mymessage();
								_mm_out.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.Befehl = "GetSaveMode";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getsavemode_fin", ba, this, null);
								state = 164;
								return;
							case 1:
								state = 25;
								if (_mm_in_tmp.Success) {
									state = 3;
								}
								continue;
							case 3:
								state = 4;
								continue;
							case 4:
								if (!main._setuppage._kvs._setupkey.GetDefault("SaveMode", "").equals(_mm_in_tmp.DatenM.GetDefault("SaveMode", ""))) {
									state = 6;
								} else {
									state = 8;
								}
								continue;
							case 6:
								state = 17;
								Common.LogImpl("35963800", "Unterschieblich!!!, SaveMode (Tag/Monat/Jahr/Eigene)", 0);
								_difference = 1;
								continue;
							case 8:
								state = 9;
								continue;
							case 9:
								state = 16;
								if (4.0 == BA.ObjectToNumber(main._setuppage._kvs._setupkey.GetDefault("SaveMode", ""))
										&& !main._setuppage._kvs._setupkey.GetDefault("SaveName", "").equals(_mm_in_tmp.DatenM.GetDefault("SaveName", ""))) {
									state = 11;
									continue;
								}
								if (!main._setuppage._kvs._setupkey.GetDefault("SaveMode", "").equals("0")
										&& !main._setuppage._kvs._setupkey.GetDefault("SaveFormat", "").equals(_mm_in_tmp.DatenM.GetDefault("SaveFormat", ""))) {
									state = 13;
									continue;
								}
								state = 15;
								continue;
							case 11:
								state = 16;
								Common.LogImpl("35963805", "Unterschieblich!!!, Dateiname", 0);
								_difference = 2;
								continue;
							case 13:
								state = 16;
								Common.LogImpl("35963809", "Unterschieblich!!!, muss Behandelt werden", 0);
								_difference = 3;
								continue;
							case 15:
								state = 16;
								Common.LogImpl("35963812", "Einstellungen stimmen \u00fcberein", 0);
								continue;
							case 16:
								state = 17;
								continue;
							case 17:
								state = 24;
								if (_difference > 0) {
									state = 19;
								}
								continue;
							case 19:
								_sf = B4XViewWrapper.XUI.Msgbox2Async(ba, "Einstellungen unterschiedlich." + "\n" + "Remote Einstellungen \u00fcbernehmen?", "Einstellungen verschieden", main._loc._localize("txt_ja"), "", main._loc._localize("txt_nein"), (Image) Common.Null);
								Common.WaitFor("msgbox_result", ba, this, _sf);
								state = 165;
								return;
							case 20:
								state = 23;
								if (_result == B4XViewWrapper.XUI.DialogResponse_Positive) {
									state = 22;
								}
								continue;
							case 22:
								// take over the remote settings
								state = 23;
								main._setuppage._kvs._setupkey.Put("SaveMode", _mm_in_tmp.DatenM.GetDefault("SaveMode", ""));
								main._setuppage._kvs._setupkey.Put("SaveFormat", _mm_in_tmp.DatenM.GetDefault("SaveFormat", ""));
								main._setuppage._kvs._setupkey.Put("SaveName", _mm_in_tmp.DatenM.GetDefault("SaveName", ""));
								starter._sql_t.Close();
								main._setuppage._kvs._savesetup();
								main._setuppage._read_setup();
								continue;
							case 23:
								state = 24;
								continue;
							case 24:
								state = 25;
								continue;
							case 25:
								state = 26;
								Common.LogImpl("35963832", "Dateiliste Abfragen", 0);
								_mm_out.Befehl = "GetDateiNamenListe";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getdateiname_fin", ba, this, null);
								state = 166;
								return;
							case 26:
								state = 39;
								dateiKeys = _mm_in_tmp.DatenM.Keys();
								dateiKeyIndex = 0;
								dateiKeyCount = dateiKeys.getSize();
								state = 170;
								continue;
							case 28:
								state = 29;
								_dateiliste.Add(_k);
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _k, false);
								_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k));
								_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
								_parser_d.Initialize(_json_in);
								_rootliste = new anywheresoftware.b4a.objects.collections.List();
								_rootliste = _parser_d.NextArray();
								continue;
							case 29:
								state = 38;
								_col_d = new anywheresoftware.b4a.objects.collections.Map();
								rootItems = _rootliste;
								rootIndex = 0;
								rootCount = rootItems.getSize();
								state = 172;
								continue;
							case 31:
								// compare the remote record with the local one
								state = 32;
								_m_t = new anywheresoftware.b4a.objects.collections.Map();
								_m_t = dbutils._executemap(parent._sql_i, "SELECT * FROM Log WHERE id = ?", new String[]{BA.ObjectToString(_col_d.Get("id"))});
								_dups = new _dupsdata();
								_dups.Initialize();
								_dups.datei = _k;
								_dups.id = BA.ObjectToString(_col_d.Get("id"));
								_dups.r_str = "'" + Common.SmartStringFormatter("", _col_d.Get("Datum")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Zeit")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Call")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Send")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Recive")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Band")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Mode")) + "','" + Common.SmartStringFormatter("", _col_d.Get("vomBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("zumBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Kommentar")) + "','" + Common.SmartStringFormatter("", _col_d.Get("GMA_Upload")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND_Date")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_RCV")) + "'";
								_dups.l_str = "'" + Common.SmartStringFormatter("", _m_t.Get("datum")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zeit")) + "','" + Common.SmartStringFormatter("", _m_t.Get("call")) + "','" + Common.SmartStringFormatter("", _m_t.Get("send")) + "','" + Common.SmartStringFormatter("", _m_t.Get("recive")) + "','" + Common.SmartStringFormatter("", _m_t.Get("band")) + "','" + Common.SmartStringFormatter("", _m_t.Get("mode")) + "','" + Common.SmartStringFormatter("", _m_t.Get("vomberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zumberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("kommentar")) + "','" + Common.SmartStringFormatter("", _m_t.Get("gma_upload")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd_date")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_rcv")) + "'";
								_dups.r_Map = _col_d;
								_dups.l_map = _m_t;
								Common.LogImpl("35963902", "######################", 0);
								Common.LogImpl("35963903", "-" + Common.SmartStringFormatter("", _dups.l_str) + "-", 0);
								Common.LogImpl("35963904", "-" + Common.SmartStringFormatter("", _dups.r_str) + "-", 0);
								continue;
							case 32:
								if (!_dups.l_str.equals(_dups.r_str)) {
									state = 34;
								} else {
									state = 36;
								}
								continue;
							case 34:
								state = 37;
								Common.LogImpl("35963906", "Diff", 0);
								_l_tmp.Add(_dups);
								continue;
							case 36:
								state = 37;
								Common.LogImpl("35963909", "Same", 0);
								continue;
							case 37:
								state = 173;
								continue;
							case 38:
								state = 171;
								continue;
							case 39:
								state = 40;
								parent._sql_i.Close();
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.Befehl = "GetDateiNamenListe";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getdateiname_fin", ba, this, null);
								state = 174;
								return;
							case 40:
								state = 61;
								changedKeys = _mm_in_tmp.DatenM.Keys();
								changedKeyIndex = 0;
								changedKeyCount = changedKeys.getSize();
								state = 175;
								continue;
							case 42:
								state = 43;
								continue;
							case 43:
								state = 60;
								if (_k.startsWith("Datei_") && File.Exists(main._setuppage._varlogpfad, BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k)))) {
									state = 45;
								}
								continue;
							case 45:
								state = 46;
								Common.LogImpl("35963931", "---------------------------------- ChangedIDs", 0);
								Common.LogImpl("35963933", BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k)), 0);
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k)), false);
								continue;
							case 46:
								state = 59;
								if (dbutils._dbtableexists(parent._sql_i, "ChangedIDs")) {
									state = 48;
								}
								continue;
							case 48:
								state = 49;
								Common.LogImpl("35963937", "ja", 0);
								_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
								_sb.Initialize();
								_rs = new anywheresoftware.b4j.objects.SQL.ResultSetWrapper();
								_rs = parent._sql_i.ExecQuery("SELECT ChangedID FROM ChangedIDs");
								continue;
							case 49:
								state = 58;
								if (_rs.NextRow()) {
									state = 51;
								}
								continue;
							case 51:
								state = 52;
								continue;
							case 52:
								state = 57;
								if (_sb.getLength() > 0) {
									state = 54;
								}
								continue;
							case 54:
								state = 57;
								_sb.Append(",");
								continue;
							case 57:
								state = 49;
								_sb.Append(_rs.GetString2(0));
								continue;
							case 58:
								state = 59;
								_mm_out.DatenM.Put(_mm_in_tmp.DatenM.Get(_k), "SELECT * FROM Log WHERE id IN (" + _sb.ToString() + ")");
								continue;
							case 59:
								state = 60;
								continue;
							case 60:
								state = 176;
								continue;
							case 61:
								if (_mm_out.DatenM.getSize() > 0) {
									state = 63;
								} else {
									state = 83;
								}
								continue;
							case 63:
								Common.LogImpl("35963951", "Daten da.... LogView_Request_JSONBatch", 0);
								_mm_out.Befehl = "LogView_Request_JSONBatch";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("logview_request_jsonbatch_fin", ba, this, null);
								state = 177;
								return;
							case 64:
								state = 81;
								batchKeys = _mm_in_tmp.DatenM.Keys();
								batchKeyIndex = 0;
								batchKeyCount = batchKeys.getSize();
								state = 178;
								continue;
							case 66:
								state = 67;
								continue;
							case 67:
								state = 80;
								if (File.Exists(main._setuppage._varlogpfad, _k)) {
									state = 69;
								}
								continue;
							case 69:
								state = 70;
								_dateiliste.Add(_k);
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _k, false);
								_json_in = BA.ObjectToString(_mm_in_tmp.DatenM.Get(_k));
								_parser_d = new anywheresoftware.b4j.objects.collections.JSONParser();
								_parser_d.Initialize(_json_in);
								_rootliste = new anywheresoftware.b4a.objects.collections.List();
								_rootliste = _parser_d.NextArray();
								continue;
							case 70:
								state = 79;
								_col_d = new anywheresoftware.b4a.objects.collections.Map();
								remoteRows = _rootliste;
								remoteRowIndex = 0;
								remoteRowCount = remoteRows.getSize();
								state = 180;
								continue;
							case 72:
								state = 73;
								_m_t = new anywheresoftware.b4a.objects.collections.Map();
								_m_t = dbutils._executemap(parent._sql_i, "SELECT * FROM Log WHERE id = ?", new String[]{BA.ObjectToString(_col_d.Get("id"))});
								_dups = new _dupsdata();
								_dups.Initialize();
								_dups.datei = _k;
								_dups.id = BA.ObjectToString(_col_d.Get("id"));
								_dups.r_str = "'" + Common.SmartStringFormatter("", _col_d.Get("Datum")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Zeit")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Call")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Send")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Recive")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Band")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Mode")) + "','" + Common.SmartStringFormatter("", _col_d.Get("vomBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("zumBerg")) + "','" + Common.SmartStringFormatter("", _col_d.Get("Kommentar")) + "','" + Common.SmartStringFormatter("", _col_d.Get("GMA_Upload")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_SND_Date")) + "','" + Common.SmartStringFormatter("", _col_d.Get("QSL_RCV")) + "'";
								_dups.l_str = "'" + Common.SmartStringFormatter("", _m_t.Get("datum")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zeit")) + "','" + Common.SmartStringFormatter("", _m_t.Get("call")) + "','" + Common.SmartStringFormatter("", _m_t.Get("send")) + "','" + Common.SmartStringFormatter("", _m_t.Get("recive")) + "','" + Common.SmartStringFormatter("", _m_t.Get("band")) + "','" + Common.SmartStringFormatter("", _m_t.Get("mode")) + "','" + Common.SmartStringFormatter("", _m_t.Get("vomberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("zumberg")) + "','" + Common.SmartStringFormatter("", _m_t.Get("kommentar")) + "','" + Common.SmartStringFormatter("", _m_t.Get("gma_upload")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_snd_date")) + "','" + Common.SmartStringFormatter("", _m_t.Get("qsl_rcv")) + "'";
								_dups.r_Map = _col_d;
								_dups.l_map = _m_t;
								Common.LogImpl("35963977", "######################", 0);
								Common.LogImpl("35963978", "-" + Common.SmartStringFormatter("", _dups.l_str) + "-", 0);
								Common.LogImpl("35963979", "-" + Common.SmartStringFormatter("", _dups.r_str) + "-", 0);
								continue;
							case 73:
								if (!_dups.l_str.equals(_dups.r_str)) {
									state = 75;
								} else {
									state = 77;
								}
								continue;
							case 75:
								state = 78;
								Common.LogImpl("35963981", "Diff", 0);
								_l_tmp.Add(_dups);
								continue;
							case 77:
								state = 78;
								Common.LogImpl("35963984", "Same", 0);
								continue;
							case 78:
								state = 181;
								continue;
							case 79:
								state = 80;
								continue;
							case 80:
								state = 179;
								continue;
							case 81:
								state = 84;
								continue;
							case 83:
								state = 84;
								Common.LogImpl("35963990", "No Changed Data", 0);
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								continue;
							case 84:
								state = 108;
								if (_l_tmp.getSize() > 0) {
									state = 86;
								}
								continue;
							case 86:
								Common.LogImpl("35963998", "Starte Abfrage Dups", 0);
								Common.WaitFor("complete", ba, this, parent._fragedups(_l_tmp));
								state = 182;
								return;
							case 87:
								state = 90;
								if (_map_local.getSize() > 0) {
									state = 89;
								}
								continue;
							case 89:
								state = 90;
								_mm_out.DatenM = _map_local;
								continue;
							case 90:
								state = 107;
								if (_map_remote.getSize() > 0) {
									state = 92;
								}
								continue;
							case 92:
								state = 93;
								continue;
							case 93:
								state = 106;
								remoteKeys = _map_remote.Keys();
								remoteKeyIndex = 0;
								remoteKeyCount = remoteKeys.getSize();
								state = 183;
								continue;
							case 95:
								state = 96;
								continue;
							case 96:
								catchState = 104;
								state = 98;
								continue;
							case 98:
								// run the statements chosen for the local file
								state = 99;
								catchState = 104;
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _k, false);
								_l1 = new anywheresoftware.b4a.objects.collections.List();
								_l1.Initialize2((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _map_remote.Get(_k)));
								continue;
							case 99:
								state = 102;
								iStep = 1;
								iLimit = _l1.getSize() - 1;
								_i = 0;
								state = 185;
								continue;
							case 101:
								state = 186;
								Common.LogImpl("35964020", BA.ObjectToString(_l1.Get(_i)), 0);
								parent._sql_i.ExecNonQuery(BA.ObjectToString(_l1.Get(_i)));
								continue;
							case 102:
								state = 105;
								continue;
							case 104:
								state = 105;
								catchState = 0;
								Common.LogImpl("35964024", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 105:
								state = 184;
								catchState = 0;
								continue;
							case 106:
								state = 107;
								continue;
							case 107:
								_mm_out.Befehl = "WriteBatch_All";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("writebatch_all_fin", ba, this, null);
								state = 187;
								return;
							case 108:
								// drop the ChangedIDs tables on the remote side
								state = 109;
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.Befehl = "WriteBatch_All";
								_l_tmp = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp.Initialize();
								_l_tmp.Add("DROP TABLE IF EXISTS ChangedIDs");
								continue;
							case 109:
								state = 112;
								xStep = 1;
								xLimit = _dateiliste.getSize() - 1;
								_x = 0;
								state = 188;
								continue;
							case 111:
								state = 189;
								_mm_out.DatenM.Put(_dateiliste.Get(_x), _l_tmp.getObject());
								continue;
							case 112:
								Common.LogImpl("35964049", "Sende Drop Table Batch Befehl", 0);
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("writebatch_all_fin", ba, this, null);
								state = 190;
								return;
							case 113:
								catchState = 125;
								state = 115;
								continue;
							case 115:
								// drop the ChangedIDs tables locally
								state = 116;
								catchState = 125;
								_dateinliste = new anywheresoftware.b4a.objects.collections.List();
								_dateinliste = File.ListFiles(main._setuppage._varlogpfad);
								continue;
							case 116:
								state = 123;
								zStep = 1;
								zLimit = _dateinliste.getSize() - 1;
								_z = 0;
								state = 191;
								continue;
							case 118:
								state = 119;
								_datei = BA.ObjectToString(_dateinliste.Get(_z));
								continue;
							case 119:
								state = 122;
								if (_datei.toLowerCase().endsWith(".db")) {
									state = 121;
								}
								continue;
							case 121:
								state = 122;
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, _datei, false);
								parent._sql_i.ExecNonQuery("DROP TABLE IF EXISTS ChangedIDs");
								continue;
							case 122:
								state = 192;
								continue;
							case 123:
								state = 126;
								continue;
							case 125:
								state = 126;
								catchState = 0;
								Common.LogImpl("35964066", BA.ObjectToString(Common.LastException(ba)), 0);
								continue;
							case 126:
								state = 127;
								catchState = 0;
								_l_remotedatein = new anywheresoftware.b4a.objects.collections.List();
								_l_remotedatein.Initialize();
								continue;
							case 127:
								state = 136;
								remoteFileKeys = _m_remotedatein.Keys();
								remoteFileKeyIndex = 0;
								remoteFileKeyCount = remoteFileKeys.getSize();
								state = 193;
								continue;
							case 129:
								state = 130;
								continue;
							case 130:
								state = 135;
								if (_k.startsWith("Datei_")) {
									state = 132;
								}
								continue;
							case 132:
								state = 135;
								_l_remotedatein.Add(_m_remotedatein.Get(_k));
								continue;
							case 135:
								state = 194;
								continue;
							case 136:
								// collect local files the remote side does not have
								state = 137;
								_dateinliste = new anywheresoftware.b4a.objects.collections.List();
								_dateinliste.Initialize2(File.ListFiles(main._setuppage._varlogpfad));
								continue;
							case 137:
								state = 144;
								zStep2 = 1;
								zLimit2 = _dateinliste.getSize() - 1;
								_z = 0;
								state = 195;
								continue;
							case 139:
								state = 140;
								_strtmp = BA.ObjectToString(_dateinliste.Get(_z));
								continue;
							case 140:
								state = 143;
								if (_strtmp.toLowerCase().endsWith(".db") && _l_remotedatein.IndexOf(_strtmp) < 0) {
									state = 142;
								}
								continue;
							case 142:
								state = 143;
								_m_localedatein.Put("Datei_" + BA.NumberToString(_z), _strtmp);
								continue;
							case 143:
								state = 196;
								continue;
							case 144:
								state = 163;
								if (_m_localedatein.getSize() > 0) {
									state = 146;
								}
								continue;
							case 146:
								state = 147;
								Common.LogImpl("35964089", "Write Batch Locale Datein", 0);
								_items = new anywheresoftware.b4a.objects.collections.List();
								_items.Initialize();
								continue;
							case 147:
								state = 150;
								valueItems = _m_localedatein.Values();
								valueIndex = 0;
								valueCount = valueItems.getSize();
								state = 197;
								continue;
							case 149:
								state = 198;
								_items.Add(_v);
								continue;
							case 150:
								Common.WaitFor("complete", ba, this, servicemodul._multilist(_items, "Welche Datein zu Remote \u00fcbermitteln?", parent._root));
								state = 199;
								return;
							case 151:
								state = 162;
								if (_datein.getSize() > 0) {
									state = 153;
								}
								continue;
							case 153:
								state = 154;
								continue;
							case 154:
								state = 161;
								dStep = 1;
								dLimit = _datein.getSize() - 1;
								_d = 0;
								state = 200;
								continue;
							case 156:
								state = 157;
								parent._sql_i.Close();
								parent._sql_i.InitializeSQLite(main._setuppage._varlogpfad, BA.ObjectToString(_datein.Get(_d)), false);
								_l_tmp_rs = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp_rs.Initialize2(dbutils._executememorytable_datum(parent._sql_i, "SELECT * FROM Log", (String[]) Common.Null, (byte) 0, 0));
								_l_tmp_out = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp_out.Initialize();
								continue;
							case 157:
								state = 160;
								zStep3 = 1;
								zLimit3 = _l_tmp_rs.getSize() - 1;
								_z = 0;
								state = 202;
								continue;
							case 159:
								state = 203;
								_val_2 = (String[]) _l_tmp_rs.Get(_z);
								_l_tmp_out.Add("INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (" + sqlValue(_val_2[0]) + ",'" + sqlValue(_val_2[1]) + "','" + sqlValue(_val_2[2]) + "','" + sqlValue(_val_2[3]) + "','" + sqlValue(_val_2[4]) + "','" + sqlValue(_val_2[5]) + "','" + sqlValue(_val_2[6]) + "','" + sqlValue(_val_2[7]) + "','" + sqlValue(_val_2[8]) + "','" + sqlValue(_val_2[9]) + "','" + sqlValue(_val_2[10]) + "','" + sqlValue(_val_2[11]) + "','" + sqlValue(_val_2[12]) + "','" + sqlValue(_val_2[13]) + "','" + sqlValue(_val_2[14]) + "')");
								Common.LogImpl("35964116", "INSERT INTO log (ID , Datum, Zeit, Call, Send, Recive, Band, Mode, vomBerg, zumBerg, Kommentar, GMA_Upload, QSL_SND, QSL_SND_Date, QSL_RCV ) VALUES (" + Common.SmartStringFormatter("", _val_2[0]) + ",'" + Common.SmartStringFormatter("", _val_2[1]) + "','" + Common.SmartStringFormatter("", _val_2[2]) + "','" + Common.SmartStringFormatter("", _val_2[3]) + "','" + Common.SmartStringFormatter("", _val_2[4]) + "','" + Common.SmartStringFormatter("", _val_2[5]) + "','" + Common.SmartStringFormatter("", _val_2[6]) + "','" + Common.SmartStringFormatter("", _val_2[7]) + "','" + Common.SmartStringFormatter("", _val_2[8]) + "','" + Common.SmartStringFormatter("", _val_2[9]) + "','" + Common.SmartStringFormatter("", _val_2[10]) + "','" + Common.SmartStringFormatter("", _val_2[11]) + "','" + Common.SmartStringFormatter("", _val_2[12]) + "','" + Common.SmartStringFormatter("", _val_2[13]) + "','" + Common.SmartStringFormatter("", _val_2[14]) + "')", 0);
								continue;
							case 160:
								state = 201;
								_m_out.DatenM.Put(_datein.Get(_d), _l_tmp_out.getObject());
								continue;
							case 161:
								state = 162;
								continue;
							case 162:
								parent._sql_i.Close();
								_m_out.Befehl = "WriteBatch_All";
								servicemodul._progdiagalt("Sende Daten", parent._root);
								parent._senddata(parent._ser.ConvertObjectToBytes(_m_out));
								Common.WaitFor("writebatch_all_fin", ba, this, null);
								state = 204;
								return;
							case 163:
								state = -1;
								parent._lblstatuscol.setTextColor(parent._fx.Colors.Green);
								parent._progbarsync.setVisible(false);
								continue;
							case 164:
								state = 1;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								Common.LogImpl("35963787", "Local:\nSaveMode: " + Common.SmartStringFormatter("", main._setuppage._kvs._setupkey.GetDefault("SaveMode", "")) + "\nSaveFormat: " + Common.SmartStringFormatter("", main._setuppage._kvs._setupkey.GetDefault("SaveFormat", "")) + "\nSaveName " + Common.SmartStringFormatter("", main._setuppage._kvs._setupkey.GetDefault("SaveName", "")) + "", 0);
								Common.LogImpl("35963792", "Remote:\nSaveMode: " + Common.SmartStringFormatter("", _mm_in_tmp.DatenM.GetDefault("SaveMode", "")) + "\nSaveFormat: " + Common.SmartStringFormatter("", _mm_in_tmp.DatenM.GetDefault("SaveFormat", "")) + "\nSaveName " + Common.SmartStringFormatter("", _mm_in_tmp.DatenM.GetDefault("SaveName", "")) + "", 0);
								_difference = 0;
								continue;
							case 165:
								state = 20;
								_result = (Integer) result[0];
								continue;
							case 166:
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								Common.LogImpl("35963836", "Dateiliste erhalten", 0);
								parent._counterprogressinc = (12.5 / _mm_in_tmp.DatenM.getSize() - 1.0) / 100.0;
								Common.LogImpl("35963842", "counterProgressInc: " + BA.NumberToString(parent._counterprogressinc), 0);
								parent._progbarsync.setVisible(true);
								Common.Sleep(ba, this, 0);
								state = 167;
								return;
							case 167:
								Common.LogImpl("35963847", "===================", 0);
								_m_remotedatein = new anywheresoftware.b4a.objects.collections.Map();
								_m_remotedatein = _mm_in_tmp.DatenM;
								_m_localedatein = new anywheresoftware.b4a.objects.collections.Map();
								_m_localedatein.Initialize();
								parent._syncdateien(_m_remotedatein);
								Common.WaitFor("syncdatein_fin", ba, this, null);
								state = 168;
								return;
							case 168:
								Common.LogImpl("35963856", "===================", 0);
								Common.LogImpl("35963857", "Abfrage der ge\u00e4nderten Datens\u00e4tze", 0);
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								_mm_out.Befehl = "GetChangedJSON";
								parent._senddata(parent._ser.ConvertObjectToBytes(_mm_out));
								Common.WaitFor("getchangedjson_fin", ba, this, null);
								state = 169;
								return;
							case 169:
								state = 26;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								_m_tmp = new anywheresoftware.b4a.objects.collections.Map();
								_m_tmp.Initialize();
								_l_tmp = new anywheresoftware.b4a.objects.collections.List();
								_l_tmp.Initialize();
								_dateiliste = new anywheresoftware.b4a.objects.collections.List();
								_dateiliste.Initialize();
								_dups = new _dupsdata();
								_mm_out.Initialize();
								_mm_out.DatenL.Initialize();
								_mm_out.DatenM.Initialize();
								continue;
							case 170:
								state = 39;
								if (dateiKeyIndex < dateiKeyCount) {
									state = 28;
									_k = BA.ObjectToString(dateiKeys.Get(dateiKeyIndex));
								}
								continue;
							case 171:
								state = 170;
								dateiKeyIndex++;
								continue;
							case 172:
								state = 38;
								if (rootIndex < rootCount) {
									state = 31;
									_col_d = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) rootItems.Get(rootIndex));
								}
								continue;
							case 173:
								state = 172;
								rootIndex++;
								continue;
							case 174:
								state = 40;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								Common.LogImpl("35963923", "Dateiliste erhalten", 0);
								continue;
							case 175:
								state = 61;
								if (changedKeyIndex < changedKeyCount) {
									state = 42;
									_k = BA.ObjectToString(changedKeys.Get(changedKeyIndex));
								}
								continue;
							case 176:
								state = 175;
								changedKeyIndex++;
								continue;
							case 177:
								state = 64;
								_mm_in_tmp = (b4j.udxlog_win.main._mymessage) result[0];
								continue;
							case 178:
								state = 81;
								if (batchKeyIndex < batchKeyCount) {
									state = 66;
									_k = BA.ObjectToString(batchKeys.Get(batchKeyIndex));
								}
								continue;
							case 179:
								state = 178;
								batchKeyIndex++;
								continue;
							case 180:
								state = 79;
								if (remoteRowIndex < remoteRowCount) {
									state = 72;
									_col_d = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (Map.MyMap) remoteRows.Get(remoteRowIndex));
								}
								continue;
							case 181:
								state = 180;
								remoteRowIndex++;
								continue;
							case 182:
								state = 87;
								_ret_dm = (_dupsmaps) result[0];
								_map_local = new anywheresoftware.b4a.objects.collections.Map();
								_map_remote = new anywheresoftware.b4a.objects.collections.Map();
								_map_local = _ret_dm.l_map;
								_map_remote = _ret_dm.r_map;
								Common.LogImpl("35964005", BA.NumberToString(_map_local.getSize()), 0);
								Common.LogImpl("35964006", BA.NumberToString(_map_remote.getSize()), 0);
								continue;
							case 183:
								state = 106;
								if (remoteKeyIndex < remoteKeyCount) {
									state = 95;
									_k = BA.ObjectToString(remoteKeys.Get(remoteKeyIndex));
								}
								continue;
							case 184:
								state = 183;
								remoteKeyIndex++;
								continue;
							case 185:
								state = 102;
								if (iStep > 0 && _i <= iLimit || iStep < 0 && _i >= iLimit) {
									state = 101;
								}
								continue;
							case 186:
								state = 185;
								_i = 0 + _i + iStep;
								continue;
							case 187:
								state = 108;
								continue;
							case 188:
								state = 112;
								if (xStep > 0 && _x <= xLimit || xStep < 0 && _x >= xLimit) {
									state = 111;
								}
								continue;
							case 189:
								state = 188;
								_x = 0 + _x + xStep;
								continue;
							case 190:
								state = 113;
								continue;
							case 191:
								state = 123;
								if (zStep > 0 && _z <= zLimit || zStep < 0 && _z >= zLimit) {
									state = 118;
								}
								continue;
							case 192:
								state = 191;
								_z = 0 + _z + zStep;
								continue;
							case 193:
								state = 136;
								if (remoteFileKeyIndex < remoteFileKeyCount) {
									state = 129;
									_k = BA.ObjectToString(remoteFileKeys.Get(remoteFileKeyIndex));
								}
								continue;
							case 194:
								state = 193;
								remoteFileKeyIndex++;
								continue;
							case 195:
								state = 144;
								if (zStep2 > 0 && _z <= zLimit2 || zStep2 < 0 && _z >= zLimit2) {
									state = 139;
								}
								continue;
							case 196:
								state = 195;
								_z = 0 + _z + zStep2;
								continue;
							case 197:
								state = 150;
								if (valueIndex < valueCount) {
									state = 149;
									_v = BA.ObjectToString(valueItems.Get(valueIndex));
								}
								continue;
							case 198:
								state = 197;
								valueIndex++;
								continue;
							case 199:
								state = 151;
								_datein = (anywheresoftware.b4a.objects.collections.List) result[0];
								_m_out = new b4j.udxlog_win.main._mymessage();
								_m_out.Initialize();
								_m_out.DatenM.Initialize();
								_m_out.DatenL.Initialize();
								continue;
							case 200:
								state = 161;
								if (dStep > 0 && _d <= dLimit || dStep < 0 && _d >= dLimit) {
									state = 156;
								}
								continue;
							case 201:
								state = 200;
								_d = 0 + _d + dStep;
								continue;
							case 202:
								state = 160;
								if (zStep3 > 0 && _z <= zLimit3 || zStep3 < 0 && _z >= zLimit3) {
									state = 159;
								}
								continue;
							case 203:
								state = 202;
								_z = 0 + _z + zStep3;
								continue;
							case 204:
								state = 163;
								Common.LogImpl("35964129", "Fertig mit Senden der Daten an Remote", 0);
								servicemodul._progdiagalt_off();
								continue;
							default:
								continue;
						}
					}
				} catch (Exception e) {
					if (catchState == 0) {
						throw e;
					}
					state = catchState;
					ba.setLastException(e);
				}
			}
		}
	}
}
