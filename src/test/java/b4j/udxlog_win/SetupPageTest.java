package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class SetupPageTest {
    @Test
    void aSettingChangedOnTheSetupPageIsStoredAndReadBack() throws Exception {
        TestApp.start();
        TestApp.onFx(() -> {
            b4xpages._showpage("Setup Page");
            main._setuppage._box_setup_lat.setText("47.5");
            b4xpages._closepage(main._setuppage);
            return null;
        });
        File db = new File(System.getProperty("user.home"), "UDXLog_Win/Service/Setup_UDX.db");
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
                ResultSet rs = c.createStatement().executeQuery("SELECT value FROM Setup WHERE key='Setup_Lat'")) {
            assertTrue(rs.next());
            assertEquals("47.5", rs.getString(1));
        }
        String back = TestApp.onFx(() -> {
            main._setuppage._box_setup_lat.setText("");
            main._setuppage._kvs._initialize(main._setuppage.ba);
            main._setuppage._read_setup();
            return main._setuppage._box_setup_lat.getText();
        });
        assertEquals("47.5", back);
    }
}
