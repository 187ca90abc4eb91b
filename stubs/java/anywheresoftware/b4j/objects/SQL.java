// Replacement of the B4J runtime class anywheresoftware.b4j.objects.SQL (+ ResultSetWrapper), written from this
// program's calls: SQLite through sqlite-jdbc. Column indices of ResultSetWrapper are 0-based, as in B4X.
// ExecNonQueryBatch runs on a worker and raises <eventname>_nonquerycomplete(success) on the FX thread, with the
// returned object as sender.
package anywheresoftware.b4j.objects;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class SQL extends AbsObjectWrapper<Connection> {
    private final ArrayList<Object[]> batch = new ArrayList<Object[]>();

    public void InitializeSQLite(String dir, String fileName, boolean createIfNeeded) throws SQLException {
        java.io.File f = new java.io.File(dir, fileName);
        if (!createIfNeeded && !f.exists())
            throw new SQLException("Database file not found: " + f);
        setObject(DriverManager.getConnection("jdbc:sqlite:" + f.getPath()));
    }

    public void Close() throws SQLException {
        if (getObjectOrNull() != null)
            getObject().close();
        setObject(null);
    }

    private PreparedStatement prepare(String query, java.util.List<?> args) throws SQLException {
        PreparedStatement ps = getObject().prepareStatement(query);
        if (args != null)
            for (int i = 0; i < args.size(); i++) {
                ps.setObject(i + 1, unwrap(args.get(i)));
            }
        return ps;
    }

    private static java.util.List<?> argsOf(List args) {
        return args == null ? null : args.getObjectOrNull();
    }

    public void ExecNonQuery(String statement) throws SQLException {
        try (Statement st = getObject().createStatement()) {
            st.execute(statement);
        }
    }

    public void ExecNonQuery2(String statement, List args) throws SQLException {
        try (PreparedStatement ps = prepare(statement, argsOf(args))) {
            ps.execute();
        }
    }

    public ResultSetWrapper ExecQuery(String query) throws SQLException {
        return ExecQuery2(query, null);
    }

    public ResultSetWrapper ExecQuery2(String query, List args) throws SQLException {
        PreparedStatement ps = prepare(query, argsOf(args));
        ResultSetWrapper rs = new ResultSetWrapper();
        rs.setObject(ps.executeQuery());
        return rs;
    }

    /** First column of the first row, or null when there is no row. */
    public String ExecQuerySingleResult(String query) throws SQLException {
        return single(query, null);
    }

    public String ExecQuerySingleResult2(String query, List args) throws SQLException {
        return single(query, argsOf(args));
    }

    public String ExecQuerySingleResult2(String query, String[] args) throws SQLException {
        return single(query, args == null ? null : java.util.Arrays.asList(args));
    }

    private String single(String query, java.util.List<?> args) throws SQLException {
        try (PreparedStatement ps = prepare(query, args); ResultSet rs = ps.executeQuery()) {
            return rs.next() ? rs.getString(1) : null;
        }
    }

    public void BeginTransaction() throws SQLException {
        getObject().setAutoCommit(false);
    }

    public void TransactionSuccessful() throws SQLException {
        getObject().commit();
        getObject().setAutoCommit(true);
    }

    public void Rollback() throws SQLException {
        getObject().rollback();
        getObject().setAutoCommit(true);
    }

    public void AddNonQueryToBatch(String statement, List args) {
        java.util.List<?> a = argsOf(args);
        batch.add(new Object[] { statement, a == null ? null : new ArrayList<Object>(a) });
    }

    /** Runs the queued statements in one transaction on a worker; raises <eventname>_nonquerycomplete(success). */
    public Object ExecNonQueryBatch(final BA ba, final String eventName) {
        final ArrayList<Object[]> work = new ArrayList<Object[]>(batch);
        batch.clear();
        final Object sender = new Object();
        final Connection c = getObject();
        BA.runInBackground(() -> {
            boolean success = true;
            synchronized (c) {
                try {
                    c.setAutoCommit(false);
                    try {
                        for (Object[] w : work)
                            try (PreparedStatement ps = prepare((String) w[0], (java.util.List<?>) w[1])) {
                                ps.execute();
                            }
                        c.commit();
                    } catch (SQLException e) {
                        c.rollback();
                        throw e;
                    } finally {
                        c.setAutoCommit(true);
                    }
                } catch (SQLException e) {
                    ba.setLastException(e);
                    success = false;
                }
            }
            ba.raiseEventFromUI(sender, eventName + "_nonquerycomplete", success);
        });
        return sender;
    }

    public static class ResultSetWrapper extends AbsObjectWrapper<ResultSet> {
        public boolean NextRow() throws SQLException {
            return getObject().next();
        }

        public int getColumnCount() throws SQLException {
            return getObject().getMetaData().getColumnCount();
        }

        public String GetColumnName(int index) throws SQLException {
            return getObject().getMetaData().getColumnName(index + 1);
        }

        public String GetString(String column) throws SQLException {
            return getObject().getString(column);
        }

        public String GetString2(int index) throws SQLException {
            return getObject().getString(index + 1);
        }

        public byte[] GetBlob(String column) throws SQLException {
            return getObject().getBytes(column);
        }

        public byte[] GetBlob2(int index) throws SQLException {
            return getObject().getBytes(index + 1);
        }

        /** Closes the result set and its statement. */
        public void Close() throws SQLException {
            if (getObjectOrNull() != null) {
                Statement st = getObject().getStatement();
                getObject().close();
                if (st != null)
                    st.close();
            }
        }
    }
}
