/*
 * Works the domain wizard's JDBC screen without a display, against Derby. The first test makes a
 * file database whose owner has a password and builds the screen from the task. It then uses the
 * components found in the tree: picking a datasource changes the script categories, Run Scripts
 * loads the database, and a wrong password makes Test Connection log its failure. The second test
 * starts the evaluation database server on a free port, connects, then stops it.
 */
package com.oracle.cie.wizard.domain.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.StartPointBaseThread;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.wizard.domain.gui.tasks.JDBCConfigGUITask;
import com.oracle.cie.wizard.gui.WizardTaskContext;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.net.ServerSocket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The JDBC screen over the test template (src/test/resources/domain/sql_template) and a
 * Derby database that checks passwords, driven headless as the wizard drives it.
 */
class JDBCConfigWizardTest {

    @AfterEach
    void closeSession() {
        // Runs after each test, so the next one does not start inside the previous test's config
        // session.
        ConfigManager.getConfigSessionFactory().closeSession();
    }

    @Test
    void runsScriptsOfSelectedDatasourceAndShowsTestErrors(@TempDir File dir) throws Exception {
        // Set before any Swing component is made, so the screen can be built with no display.
        System.setProperty("java.awt.headless", "true");
        String db = new File(dir, "orders").getAbsolutePath();
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + db + ";create=true", "app", "secret");
             Statement s = c.createStatement()) {
            s.execute("CALL SYSCS_UTIL.SYSCS_CREATE_USER('APP', 'secret')"); // the owner: passwords are checked
        }
        SQLException down = assertThrows(SQLException.class, // from its next boot on
            () -> DriverManager.getConnection("jdbc:derby:" + db + ";shutdown=true", "app", "secret"));
        // Derby reports a clean shutdown of one database as an SQLException with state 08006, so
        // the throw is the expected outcome.
        assertEquals("08006", down.getSQLState());
        DomainTemplate template = JDBCConfigWizard.openTemplate(new File("src/test/resources/domain/sql_template"),
            "jdbc:derby:" + db, "app", "secret");
        JDBCConfigGUITask task = JDBCConfigWizard.createTask(new WizardTaskContext("domain", null, null, null));
        JComponent ui = task.createUI();
        // find searches depth first and returns the first match, so each lookup relies on the
        // wanted component coming first in the tree.
        JList<?> datasources = find(ui, JList.class, null);
        JTable scripts = find(ui, JTable.class, null);
        JTextArea log = find(ui, JTextArea.class, null);
        assertEquals("ordersDS", datasources.getModel().getElementAt(0));
        // The second datasource lists only its own category; switching back lists the first
        // datasource's two.
        datasources.setSelectedIndex(1);
        assertEquals(List.of("Reports Schema"), categories(scripts));
        datasources.setSelectedIndex(0);
        assertEquals(List.of("Orders Schema", "Sample Orders"), categories(scripts)); // required first

        // The button's work reaches the log later, so waitFor polls for the expected line.
        find(ui, AbstractButton.class, "Run Scripts").doClick();
        waitFor(log, "The database was loaded.");
        assertTrue(log.getText().contains("CREATE TABLE ORDER_STATES"), log.getText());
        try (Connection c = DriverManager.getConnection("jdbc:derby:" + db, "app", "secret");
             ResultSet rs = c.createStatement().executeQuery("SELECT COUNT(*) FROM ORDER_STATES")) {
            rs.next();
            assertEquals(3, rs.getInt(1)); // the optional sample orders were not picked
        }

        // Puts a wrong password into the first datasource's driver parameters, so the next
        // connection test fails authentication against the user created above.
        JDBCHelper.getLoadableConfigAspectByIndex(template, 0).getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS)
            .setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, "wrong");
        find(ui, AbstractButton.class, "Test Connection").doClick();
        waitFor(log, "60837: The connection test failed.");
        assertTrue(log.getText().contains("Connection authentication failure"), log.getText());
    }

    @Test
    void evaluationDatabaseServesOnTheDatasourcePort(@TempDir File dir) throws Exception {
        int port;
        // Binding port 0 lets the system pick a free port; the socket is closed again so the Derby
        // server can take it.
        try (ServerSocket s = new ServerSocket(0)) {
            port = s.getLocalPort();
        }
        String url = "jdbc:derby://127.0.0.1:" + port + "/" + new File(dir, "eval").getAbsolutePath() + ";create=true";
        StartPointBaseThread server = new StartPointBaseThread(dir.getPath(), new File(dir, "log/eval.log").getPath(),
            new JDBCConnectionInfo("org.apache.derby.jdbc.ClientDriver", url, null, null, null, null));
        server.start();
        // The only place the port appears is the client URL, so getPort must have read it from
        // there.
        assertEquals(String.valueOf(port), server.getPort());
        Connection c = null;
        // Retries up to 100 times, 100 ms apart, for about ten seconds in all, while the server
        // starts.
        for (int i = 0; c == null && i < 100; i++) {
            try {
                c = DriverManager.getConnection(url);
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        c.close();
        // kill must report success, and join waits at most ten seconds before done is checked.
        assertTrue(server.kill());
        server.join(10000);
        assertTrue(server.done());
    }

    /**
     * Collects the Category names held in column 0 of the scripts table, in row order.
     */
    private static List<String> categories(JTable table) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < table.getModel().getRowCount(); i++) {
            names.add(((Category) table.getModel().getValueAt(i, 0)).getName());
        }
        return names;
    }

    private static void waitFor(JTextArea log, String text) throws InterruptedException {
        // Polls up to 300 times at 100 ms, about 30 seconds, then asserts with the whole log as
        // the failure message.
        for (int i = 0; !log.getText().contains(text) && i < 300; i++) {
            Thread.sleep(100);
        }
        assertTrue(log.getText().contains(text), log.getText());
    }

    /** The first component of the type (and, for a button, the text) in the tree. */
    private static <T> T find(Component c, Class<T> type, String text) {
        // A non-null text casts the match to AbstractButton, so text is only for button types;
        // null matches on type alone.
        if (type.isInstance(c) && (text == null || text.equals(((AbstractButton) c).getText()))) {
            return type.cast(c);
        }
        // Otherwise descends into the children in order and returns the first match found below
        // any of them, or null.
        if (c instanceof Container) {
            for (Component child : ((Container) c).getComponents()) {
                T found = find(child, type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
