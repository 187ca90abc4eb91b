package b4j.udxlog_win;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

class AppStartTest {
    @Test
    void startCreatesMainPageRegistersEveryPageAndTheSettingsTable() throws Exception {
        TestApp.start();
        assertNotNull(TestApp.onFx(() -> b4xpages._mainpage()));
        // every page id that main.MainForm_CloseRequest closes
        for (String id : new String[] {"LogFilter", "Setup Page", "LogEdit Page", "SBW Page", "Export Page", "import Page",
                "KartenView Page", "Info Page", "Logview Page", "OSM_Page", "StreckenProfil"})
            assertNotNull(TestApp.onFx(() -> b4xpages._getpage(id)), id);
        File db = new File(System.getProperty("user.home"), "UDXLog_Win/Service/Setup_UDX.db");
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db);
                ResultSet rs = c.createStatement().executeQuery(
                        "SELECT name FROM sqlite_master WHERE type='table' AND name='Setup'")) {
            assertTrue(rs.next());
        }
    }
}
