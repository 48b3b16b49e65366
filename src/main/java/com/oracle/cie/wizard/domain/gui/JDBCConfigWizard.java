package com.oracle.cie.wizard.domain.gui;

import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.util.ObjectStoreManager;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainConstants;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.WLSTemplateBuilder;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.aspect.WLSAspectTypeMap;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.template.TemplateInfoHolder;
import com.oracle.cie.wizard.domain.gui.tasks.JDBCConfigGUITask;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.WizardTaskContext;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * The shortest configuration wizard: one screen, the JDBC screen, over a template. The template
 * is read into a new configuration session; a database URL, user and password given on the
 * command line go to each of its datasources with a driver (the user as their "user" property),
 * as the wizard's datasource screen would set them. CONFIGWIZ_HOME (system property; default:
 * the working directory) is the wizard's install directory. Back and Next end the wizard.
 * <p>
 * Usage: JDBCConfigWizard TEMPLATE [URL [USER [PASSWORD]]]
 */
public class JDBCConfigWizard {
    static final String NAMESPACE = DomainConstants.DOMAIN_NAMESPACE;

    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("Usage: JDBCConfigWizard TEMPLATE [URL [USER [PASSWORD]]]");
            // Exit code 2 marks a usage error.
            System.exit(2);
        }
        // The template is loaded and changed on the main thread before any UI exists.
        DomainTemplate template = openTemplate(new File(args[0]), arg(args, 1), arg(args, 2), arg(args, 3));
        // Swing components are built and used only on the event dispatch thread.
        SwingUtilities.invokeLater(() -> show(template));
    }

    /** Reads the template into a new session and gives its datasources the database settings that are not null. */
    static DomainTemplate openTemplate(File location, String url, String user, String password) throws Exception {
        DomainTemplate template = WLSTemplateBuilder.buildDomainTemplate(TemplateInfoHolder.loadFromJar(location), true);
        // The session is not kept here; the template is only set as its config template.
        ConfigManager.getConfigSessionFactory().openSession(ConfigSession.ConfigurationSessionType.DOMAIN_CONFIGURATION)
            .setConfigTemplate(template, true);
        // Datasources without driver params get none of the settings.
        for (ConfigAspect ds : JDBCHelper.getLoadableConfigAspectArray(template)) {
            ConfigAspect params = ds.getBeanValue(WLSAspectTypeMap.JDBC_DRIVER_PARAMS);
            if (params == null) {
                continue;
            }
            // A null argument leaves the template's own value unchanged.
            if (url != null) {
                params.setString(WLSAspectTypeMap.URL, url);
            }
            if (password != null) {
                params.setString(WLSAspectTypeMap.PASSWORD_ENCRYPTED, password);
            }
            ConfigAspect properties = params.getBeanValue(WLSAspectTypeMap.JDBC_PROPERTIES);
            // Only an existing property named "user" is changed; none is added when the datasource
            // lacks one.
            for (ConfigAspect p : properties == null ? new ConfigAspect[0] : properties.getBeanValueArray(WLSAspectTypeMap.JDBC_PROPERTY)) {
                if (user != null && "user".equals(p.getString(WLSAspectTypeMap.NAME))) {
                    p.setString(WLSAspectTypeMap.VALUE, user);
                }
            }
        }
        // Stored under the wizard namespace so the screen can find the install directory; it
        // defaults to the working directory.
        ObjectStoreManager.getObjectStore(NAMESPACE).storeObject("CONFIGWIZ_HOME",
            System.getProperty("CONFIGWIZ_HOME", System.getProperty("user.dir")));
        return template;
    }

    /** The JDBC screen with the attributes of its place in the wizard, configured in the context. */
    static JDBCConfigGUITask createTask(GUITaskContext context) throws TaskExecutionException {
        JDBCConfigGUITask task = new JDBCConfigGUITask();
        // These are message keys, not display text.
        task.setLoadButtonText("JDBCConfigGUITask.button.load.text");
        task.setLoadButtonToolTipText("JDBCConfigGUITask.button.load.tooltip");
        task.configure(context);
        return task;
    }

    private static void show(DomainTemplate template) {
        JFrame frame = new JFrame(template.getInfo().getName());
        JButton back = new JButton();
        JButton next = new JButton();
        GUITaskContext context = new WizardTaskContext(NAMESPACE, frame, back, next);
        JDBCConfigGUITask task;
        try {
            task = createTask(context);
        } catch (TaskExecutionException e) {
            System.err.println(e.getMessage());
            // This return lets the compiler see task as assigned below, since it cannot know that
            // System.exit does not return.
            System.exit(1);
            return;
        }
        GUIUtilities.configureButton(back, context.getI18nString(NAMESPACE, "common.button.back.text"));
        GUIUtilities.configureButton(next, context.getI18nString(NAMESPACE, "common.button.next.text"));
        // When okPrev or okNext returns false, the wizard stays open.
        back.addActionListener(e -> end(task.okPrev(), task));
        next.addActionListener(e -> end(task.okNext(), task));
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(back);
        buttons.add(next);
        frame.add(task.createUI(), BorderLayout.CENTER);
        frame.add(buttons, BorderLayout.SOUTH);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setSize(900, 600);
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        // Called only after the frame is visible.
        task.postConfigureUI();
    }

    private static void end(boolean ok, JDBCConfigGUITask task) {
        if (ok) {
            // The screen is suspended and unconfigured before the process exits.
            task.suspend();
            task.unconfigure();
            System.exit(0);
        }
    }

    private static String arg(String[] args, int i) {
        // A missing argument gives null, which leaves that setting unchanged.
        return args.length > i ? args[i] : null;
    }
}
