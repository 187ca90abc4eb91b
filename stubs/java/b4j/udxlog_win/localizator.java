// Replacement of the B4X library class Localizator, written from this program's calls (main: Initialize with
// File.DirAssets and "strings.db"; Localize, LocalizeParams, LocalizeList, GetLanguage).
// strings.db layout: CREATE TABLE data (key TEXT, lang TEXT, value TEXT) - one row per key and language, lang is
// a two-letter language code ("de"). The language is the system's (Locale.getDefault().getLanguage()) when the
// table has rows for it, otherwise "de". Keys match without regard to case; a key the table lacks comes back
// as the key itself. LocalizeParams replaces {1}, {2}, ... with the list items.
package b4j.udxlog_win;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Locale;

public class localizator {
    public BA ba;
    public HashMap<String, String> _strings = new HashMap<>();
    public String _language = "de";

    public String _initialize(BA _ba, String _dir, String _filename) throws Exception {
        ba = _ba;
        // the assets are read-only (class path): SQLite reads a copy
        Path copy = Files.createTempFile("strings", ".db");
        copy.toFile().deleteOnExit();
        File.Copy(_dir, _filename, copy.getParent().toString(), copy.getFileName().toString());
        try (Connection con = DriverManager.getConnection("jdbc:sqlite:" + copy)) {
            String system = Locale.getDefault().getLanguage();
            _language = "de";
            try (PreparedStatement ps = con.prepareStatement("SELECT COUNT(*) FROM data WHERE lang = ?")) {
                ps.setString(1, system);
                try (ResultSet rs = ps.executeQuery()) {
                    if (rs.next() && rs.getInt(1) > 0) _language = system;
                }
            }
            _strings.clear();
            try (PreparedStatement ps = con.prepareStatement("SELECT key, value FROM data WHERE lang = ?")) {
                ps.setString(1, _language);
                try (ResultSet rs = ps.executeQuery()) {
                    while (rs.next()) _strings.put(rs.getString(1).toLowerCase(Locale.ROOT), rs.getString(2));
                }
            }
        }
        Files.deleteIfExists(copy);
        return "";
    }

    public String _localize(String _key) throws Exception {
        String s = _strings.get(_key.toLowerCase(Locale.ROOT));
        return s == null ? _key : s;
    }

    public String _localizeparams(String _key, List _params) throws Exception {
        String s = _localize(_key);
        for (int i = 0; i < _params.getSize(); i++)
            s = s.replace("{" + (i + 1) + "}", BA.ObjectToString(_params.Get(i)));
        return s;
    }

    public List _localizelist(List _keys) throws Exception {
        List res = new List();
        res.Initialize();
        for (int i = 0; i < _keys.getSize(); i++)
            res.Add(_localize(BA.ObjectToString(_keys.Get(i))));
        return res;
    }

    public String _getlanguage() throws Exception {
        return _language;
    }
}
