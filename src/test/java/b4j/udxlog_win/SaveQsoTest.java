package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class SaveQsoTest {
    @Test
    void saveWritesTheEnteredQsoIntoTheLogOfToday() throws Exception {
        TestApp.start();
        File log = TestApp.onFx(() -> {
            b4xmainpage mp = b4xpages._mainpage();
            mp._lbl_call.setText("DL1ABC");
            mp._lbl_vomberg.setText("DM/NS-001 Brocken");
            mp._lbl_bemerkung.setText("tnx");
            mp._btn_save_click();
            return new File(main._setuppage._varlogpfad, servicemodul._gendateiname());
        });
        TestApp.waitFor(() -> count(log, "DL1ABC") == 1);
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + log);
                ResultSet rs = c.createStatement().executeQuery("SELECT * FROM log WHERE Call='DL1ABC'")) {
            assertTrue(rs.next());
            assertEquals("2m", rs.getString("Band"));
            assertEquals("FM", rs.getString("Mode"));
            assertEquals("59", rs.getString("Send"));
            assertEquals("DM/NS-001 Brocken", rs.getString("vomBerg"));
            assertTrue(rs.getString("Kommentar").contains("tnx"), rs.getString("Kommentar"));
            assertTrue(rs.getString("Datum").matches("\\d{8}"), rs.getString("Datum"));
        }
    }

    static int count(File db, String call) throws Exception {
        if (!db.exists())
            return 0;
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
                ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM log WHERE Call='" + call + "'")) {
            return rs.getInt(1);
        } catch (java.sql.SQLException e) {
            return 0;
        }
    }
}
