/*
 * Static SQLite helpers used by the pages. Every query goes through _execquery, and the
 * memory-table functions copy every column as a string into one String array per row in a List.
 * _executemap reads only the first row, into a map keyed by lower-case column name. The write
 * helpers build CREATE TABLE, UPDATE, DELETE and ALTER TABLE statements with bracketed names and
 * pass values as ? parameters, with _where shared by UPDATE and DELETE. _process_globals sets the
 * two type-name strings.
 */
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4j.objects.FxBA;
import anywheresoftware.b4j.objects.SQL;

public class dbutils {
public static dbutils mostCurrent = new dbutils();
/**
 * The module's single BA is created when the class loads; the static block below loads its sub
 * table.
 */
public static BA ba = new FxBA("b4j.udxlog_win", "b4j.udxlog_win.dbutils", null);
public static Common __c;
public static String _db_text = "";
public static String _db_integer = "";
public static servicemodul _servicemodul = null;

static {
    ba.loadHtSubs(dbutils.class);
    // SHELL and CREATE are raised here only when the BA is a shell BA.
    if (ba.getClass().getName().endsWith("ShellBA")) {
        ba.raiseEvent2(null, true, "SHELL", false);
        ba.raiseEvent2(null, true, "CREATE", true, "b4j.udxlog_win.dbutils", ba);
    }
}

public static Class<?> getObject() {
    return dbutils.class;
}
public static String  _process_globals() throws Exception{
_db_text = "TEXT";
_db_integer = "INTEGER";
return "";
}
/**
 * A null argument array becomes an empty one, so a query without placeholders can be called with
 * Null.
 */
public static SQL.ResultSetWrapper  _execquery(SQL _sql,String _query,String[] _stringargs) throws Exception{
if (_stringargs== null) { 
_stringargs = new String[(int) (0)];};
return _sql.ExecQuery2(_query,Common.ArrayToList(_stringargs));
}
/**
 * Same as _executememorytable_add, but the rows go into a new list.
 */
public static List  _executememorytable(SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
List _table = null;
_table = new List();
_table.Initialize();
_executememorytable_add(_sql,_query,_stringargs,_limit,_table);
return _table;
}
 // appends the rows (String arrays) of the query to the given list; Limit 0 = all rows
public static String  _executememorytable_add(SQL _sql,String _query,String[] _stringargs,int _limit,List _table) throws Exception{
SQL.ResultSetWrapper _cur = null;
String[] _values = null;
int _col = 0;
int _row = 0;
_cur = _execquery(_sql,_query,_stringargs);
while (_cur.NextRow()) {
// A new array for each row, so the rows stored in the list never share storage.
_values = new String[_cur.getColumnCount()];
for (_col = 0; _col <= _cur.getColumnCount()-1; _col++) {
_values[_col] = _cur.GetString2(_col);
}
_table.Add((Object)(_values));
_row = _row+1;
// Limit 3 stops after the third row; a Limit of 0 or below reads every row.
if (_limit>0 && _row>=_limit) { 
break;};
}
;
_cur.Close();
return "";
}
 // the values of the first column as a plain list
public static List  _executememorytable_1(SQL _sql,String _query,String[] _stringargs,int _limit) throws Exception{
List _table = null;
List _rows = null;
int _i = 0;
_rows = _executememorytable(_sql,_query,_stringargs,_limit);
_table = new List();
_table.Initialize();
for (_i = 0; _i <= _rows.getSize()-1; _i++) {
// Only index 0 of each row is kept; an empty result gives an empty list.
_table.Add((Object)(((String[]) _rows.Get(_i))[(int) (0)]));
}
return _table;
}
 // like ExecuteMemoryTable; the column DateCol shows a stored date yyyyMMdd in the date format of the program
public static List  _executememorytable_datum(SQL _sql,String _query,String[] _stringargs,byte _datecol,int _limit) throws Exception{
List _table = null;
String[] _values = null;
int _i = 0;
// DateCol is a column index into each row array; the rows are changed in place.
_table = _executememorytable(_sql,_query,_stringargs,_limit);
for (_i = 0; _i <= _table.getSize()-1; _i++) {
_values = (String[]) _table.Get(_i);
// Regex.IsMatch needs the whole value to be eight digits, so null, shorter or already formatted
// values stay as they are.
if (_values[_datecol]!= null && Common.Regex.IsMatch("\\d{8}",_values[_datecol])) { 
_values[_datecol] = _servicemodul._datumformatieren(_values[_datecol]);};
}
return _table;
}
public static Map  _executemap(SQL _sql,String _query,String[] _stringargs) throws Exception{
Map _res = null;
_res = _executemap_nolog(_sql,_query,_stringargs);
// An uninitialized map is how _executemap_nolog signals that there was no row.
if (_res.IsInitialized()==Common.False) { 
Common.LogImpl("32490372","No records found.",0);};
return _res;
}
 // the first row as a map of lower case column names; not initialized when there is no row
public static Map  _executemap_nolog(SQL _sql,String _query,String[] _stringargs) throws Exception{
Map _res = null;
SQL.ResultSetWrapper _cur = null;
int _i = 0;
// The map is initialized only when a row exists, so callers must test IsInitialized before using
// it.
_res = new Map();
_cur = _execquery(_sql,_query,_stringargs);
if (_cur.NextRow()) { 
_res.Initialize();
for (_i = 0; _i <= _cur.getColumnCount()-1; _i++) {
// Column "Berg" becomes key "berg"; if two columns have the same lower-case name, the later one
// overwrites the earlier.
_res.Put((Object)(_cur.GetColumnName(_i).toLowerCase()),(Object)(_cur.GetString2(_i)));
}
 };
_cur.Close();
return _res;
}
/**
 * Columns follow the map order: the map {id: INTEGER, name: TEXT} with key "id" gives "CREATE
 * TABLE [t] ([id] INTEGER PRIMARY KEY, [name] TEXT)".
 */
public static String  _createtable(SQL _sql,String _tablename,Map _fieldsandtypes,String _primarykey) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
String _field = "";
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_sb.Append("CREATE TABLE [").Append(_tablename).Append("] (");
for (_i = 0; _i <= _fieldsandtypes.getSize()-1; _i++) {
_field = BA.ObjectToString(_fieldsandtypes.GetKeyAt(_i));
if (_i>0) { 
_sb.Append(", ");};
_sb.Append("[").Append(_field).Append("] ").Append(BA.ObjectToString(_fieldsandtypes.GetValueAt(_i)));
if (_field.equals(_primarykey)) { 
_sb.Append(" PRIMARY KEY");};
}
_sb.Append(")");
_sql.ExecNonQuery(_sb.ToString());
return "";
}
/**
 * SET values go into Args first and _where appends the WHERE values after them, so the list order
 * matches the ? placeholders: "UPDATE [t] SET [a] = ? WHERE [id] = ?" with Args (a value, id
 * value).
 */
public static String  _updaterecord2(SQL _sql,String _tablename,Map _fields,Map _wherefieldequals) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
List _args = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
_args = new List();
_args.Initialize();
_sb.Append("UPDATE [").Append(_tablename).Append("] SET ");
for (_i = 0; _i <= _fields.getSize()-1; _i++) {
if (_i>0) { 
_sb.Append(", ");};
_sb.Append("[").Append(BA.ObjectToString(_fields.GetKeyAt(_i))).Append("] = ?");
_args.Add(_fields.GetValueAt(_i));
}
_sb.Append(_where(_wherefieldequals,_args));
_sql.ExecNonQuery2(_sb.ToString(),_args);
return "";
}
public static String  _deleterecord(SQL _sql,String _tablename,Map _wherefieldequals) throws Exception{
List _args = null;
_args = new List();
_args.Initialize();
// An empty WhereFieldEquals map adds no WHERE clause, so every row of the table is deleted.
_sql.ExecNonQuery2("DELETE FROM ["+_tablename+"]"+_where(_wherefieldequals,_args),_args);
return "";
}
 // " WHERE [a] = ? AND [b] = ?", the values added to Args
public static String  _where(Map _wherefieldequals,List _args) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
for (_i = 0; _i <= _wherefieldequals.getSize()-1; _i++) {
// The first key is prefixed with WHERE and each later one with AND; an empty map returns "" and
// adds no values.
_sb.Append((_i==0) ? " WHERE " : " AND ").Append("[").Append(BA.ObjectToString(_wherefieldequals.GetKeyAt(_i))).Append("] = ?");
_args.Add(_wherefieldequals.GetValueAt(_i));
}
return _sb.ToString();
}
public static boolean  _dbtableexists(SQL _sql,String _tablename) throws Exception{
// COLLATE NOCASE lets "berge" find the table Berge; the count comes back as a string and is parsed
// before the comparison.
return Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(name) FROM sqlite_master WHERE type = 'table' AND name = ? COLLATE NOCASE",Common.ArrayToList(new Object[]{(Object)(_tablename)})))>0;
}
public static boolean  _existcolumnintable(SQL _sql,String _tablename,String _columnname) throws Exception{
return Double.parseDouble(_sql.ExecQuerySingleResult2("SELECT count(*) FROM pragma_table_info(?) WHERE name = ? COLLATE NOCASE",Common.ArrayToList(new Object[]{(Object)(_tablename),(Object)(_columnname)})))>0;
}
 // adds the columns (name -> type) the table does not have yet
public static String  _addcolumnstotable(SQL _sql,String _tablename,Map _columns) throws Exception{
int _i = 0;
String _column = "";
for (_i = 0; _i <= _columns.getSize()-1; _i++) {
_column = BA.ObjectToString(_columns.GetKeyAt(_i));
// Each column is checked first, so calling this again with the same map skips the columns already
// added.
if (_existcolumnintable(_sql,_tablename,_column)==Common.False) { 
_sql.ExecNonQuery("ALTER TABLE ["+_tablename+"] ADD COLUMN ["+_column+"] "+BA.ObjectToString(_columns.GetValueAt(_i)));};
}
return "";
}
}
