/*
 * Presents a wizard step that lists the domain's loadable JDBC data sources, shows the SQL script
 * categories and files for the selected source and database version, and can test the connection
 * or load those scripts into the database. configure reads the session's template and picks the
 * first data source whose table has rows; createUI then builds the data source list, the version
 * combo and file table, and the log panel, all of which read what configure stored. The table
 * model and the _categories list are kept in step by addCategoriesToList and CategoryItemListener,
 * and LoadDatabaseThread turns _categories into an ordered URL list for JDBCDataLoader. Testing
 * and loading run on their own threads and disable the buttons and wizard navigation until they
 * finish; every message goes through LoadDatabaseLog to the text area and, when enabled, to a
 * file. A server started by startPointBase is polled by a one-second Timer and stopped by
 * stopPointBase, which suspend and unconfigure also call.
 */
package com.oracle.cie.wizard.domain.gui.tasks;

import com.oracle.cie.common.ui.gui.FileChooserRegExFileFilter;
import com.oracle.cie.common.ui.gui.GUIUtilities;
import com.oracle.cie.common.ui.gui.LinkedComponentsFocusPolicy;
import com.oracle.cie.common.util.StringUtil;
import com.oracle.cie.domain.ConfigManager;
import com.oracle.cie.domain.ConfigSession;
import com.oracle.cie.domain.DomainTemplate;
import com.oracle.cie.domain.aspect.ConfigAspect;
import com.oracle.cie.domain.gui.jdbc.connection.WlsConnectionTestHandler;
import com.oracle.cie.domain.jdbc.JDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.JDBCConnectionTester;
import com.oracle.cie.domain.jdbc.JDBCDataLoader;
import com.oracle.cie.domain.jdbc.JDBCHelper;
import com.oracle.cie.domain.jdbc.SQLFile;
import com.oracle.cie.domain.jdbc.StartPointBaseThread;
import com.oracle.cie.domain.jdbc.WLSJDBCConnectionInfo;
import com.oracle.cie.domain.jdbc.WlsDBHelper;
import com.oracle.cie.domain.xml.jdbcindex.Category;
import com.oracle.cie.domain.xml.jdbcindex.SqlFile;
import com.oracle.cie.wizard.gui.GUITaskContext;
import com.oracle.cie.wizard.gui.tasks.AbstractGUITask;
import com.oracle.cie.wizard.tasks.TaskAttribute;
import com.oracle.cie.wizard.tasks.TaskAttributeType;
import com.oracle.cie.wizard.tasks.TaskDescription;
import com.oracle.cie.wizard.tasks.TaskExecutionException;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.logging.Level;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.UIManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableModel;

/**
 * The JDBCConfigGUITask allows users to load a DBMS that represents the JDBC
 * data source needed to support deployment of the domain. A list of JDBC
 * configured data sources is presented to the user. After selecting one of
 * those data sources, the user may load the necessary sql scripts
 * representing the data schema into the DBMS.
 */
@TaskDescription(name = "jdbcConfig_gui")
public class JDBCConfigGUITask extends AbstractGUITask
{
  /**
   * Master panel returned by createUI; dialogs use it to find their parent frame, and
   * setSqlLoadingPanelTraversalPolicy installs the focus policy on it.
   */
  private JPanel _panel = null;
  /**
   * Set in configure from the current session; every JDBCHelper lookup in this class reads it, so
   * configure has to run before createUI.
   */
  private DomainTemplate _template = null;
  /**
   * Single-selection list whose selected index is the data source index passed to JDBCHelper by
   * the listeners, the buttons and both worker threads.
   */
  private JList _datasourcelList = null;
  /**
   * Each row holds a Category or a SQLFile in column 0; the model is replaced each time the data
   * source or the version changes.
   */
  private JTable _fileTable = null;
  private JTextArea _logArea = null;
  /**
   * When checked, LoadDatabaseLog also appends each message to the file named in _logTextField.
   */
  private JCheckBox _logCheckBox = null;
  private JTextField _logTextField = null;
  private JButton _browseButton = null;
  private JPopupMenu _clearPopup = null;
  /**
   * Toggles the server: its action calls startPointBase or stopPointBase depending on
   * _pointBaseStarted, and its text switches between the start and stop labels.
   */
  private JButton _startButton = null;
  private JButton _testButton = null;
  private JButton _addFileButton = null;
  private JButton _addURLButton = null;
  private JButton _removeButton = null;
  private JButton _upButton = null;
  private JButton _downButton = null;
  private JButton _loadButton = null;
  /**
   * Holds the database versions of the selected data source; picking one reloads the file table
   * for that version.
   */
  private JComboBox _versions = null;
  private JPanel _loadPanel = null;
  /**
   * Created with the task, before any Swing component exists, which is why LoadDatabaseLog.log
   * checks the components for null.
   */
  private LoadDatabaseLog _dbLog = new LoadDatabaseLog();
  private JSplitPane _splitPane = null;
  /**
   * Thread created by startPointBase; stopPointBase calls kill on it and the timer polls done on
   * it.
   */
  public StartPointBaseThread _thread = null;
  /**
   * Set to true as soon as startPointBase runs; set back to false when the timer sees the thread
   * finished or when kill succeeds. suspend and unconfigure check it before stopping the server.
   */
  public boolean _pointBaseStarted = false;
  /**
   * Swing timer started by startPointBase that checks the server thread once per second.
   */
  public Timer _timer = null;
  /**
   * Path template that is passed through the context's substitute before being used or shown.
   */
  public String _pointbaseLog =
    "$CONFIGWIZ_HOME$$/$common$/$eval$/$pointbase$/$pointbase.log";

  private int _bspc = 10; // default border space size between components

  private int _butspc = 6; // default button space size
  /**
   * Resource keys supplied through the task attribute setters near the end of the class;
   * getLoadButton resolves them, so the setters must have run before createUI.
   */
  private String _loadButtonText = "";
  private String _loadButtonToolTipText = "";

  /**
   * Read in configure from the context object stored under the template selection key.
   */
  private File _domainDir = null;
  /**
   * True when the session type is APP_SERVICE_TEMPLATE_IMPORTER.
   */
  private boolean isAppTemplateImport = false;

  /**
   * Rebuilt from scratch by addCategoriesToList each time the table model is replaced, then
   * changed by CategoryItemListener as optional categories are ticked; LoadDatabaseThread reads it
   * in list order to build the script URLs.
   */
  private ArrayList _categories; // a list of categories. Will contain Category
                                 // and/or SQLFile objects

  private int _initallySelectedDatasourceIndex = -1;

  /**
   * @see com.oracle.cie.wizard.gui.GUITask#configure(com.oracle.cie.wizard.gui.GUITaskContext)
   */
  public void configure(GUITaskContext context) throws TaskExecutionException
  {
    // Base class configuration runs first; _context and _namespace used throughout this class are
    // inherited fields.
    super.configure(context);

    final ConfigSession<DomainTemplate> target =
      ConfigManager.getConfigSessionFactory().getSession();

    // The template is the source of every data source, version and script list shown in this step.
    _template = target.getConfigTemplate();

    // Only these aspects are offered for loading; an empty result stops configuration below.
    final ConfigAspect[] datasourceAspectArray =
      JDBCHelper.getLoadableConfigAspectArray(_template);

    _domainDir =
      (File) ((GUITaskContext) _context).retrieveObject(_namespace,
        "TemplateSelectionTask.dir.selected.dir");

    // Compares the session type with the application template importer type and keeps the result
    // as a flag.
    isAppTemplateImport =
      ((target.getType() == ConfigSession.ConfigurationSessionType.APP_SERVICE_TEMPLATE_IMPORTER));

    // A missing or empty array is logged as severe and turned into a TaskExecutionException, so
    // configure stops before any selection index is chosen.
    if ((datasourceAspectArray == null) || (datasourceAspectArray.length < 1))
    {
      // no data sources to configure
      String message =
        "Task [" + JDBCConfigGUITask.class.getName() +
          "] execution aborted. Domain has no data sources to configure.";
      _logger.severe(message);
      throw new TaskExecutionException(this, message);
    }

    // Looks for the first data source whose default-version table (null version) has rows. For
    // example, if source 0 has no scripts and source 1 has three rows, index 1 becomes the initial
    // selection and the loop stops there.
    for (int i = 0; i < datasourceAspectArray.length; i++)
    {
      if (JDBCHelper.getTableDataModel(_template, null, i, null)
        .getRowCount() > 0)
      {
        _initallySelectedDatasourceIndex = i;
        break;
      }
    }

    // When no data source has scripts the index stays -1: the list then starts with nothing
    // selected and the load panel builder asks JDBCHelper for index -1. This case is only logged;
    // configure still returns normally.
    if (_initallySelectedDatasourceIndex == -1)
    {
      // no connection pool had sql files
      _logger.severe("Error occurred in task [" +
        JDBCConfigGUITask.class.getName() +
        "] execution. No connection pool with sql files found.");
    }

    return;
  }

  /**
   * Kills pointbase if it is still running.
   */
  public void suspend()
  {
    // Stops a running server before the base class suspends the task, so leaving the step does not
    // leave the server thread behind.
    if (_pointBaseStarted)
    {
      stopPointBase();
    }

    super.suspend();
  }

  /**
   * Kills pointbase if it is still running.
   * 
   * @see com.oracle.cie.wizard.gui.GUITask#unconfigure()
   */
  public void unconfigure()
  {
    // Same shutdown as suspend; unlike suspend it does not delegate to the base class.
    if (_pointBaseStarted)
    {
      stopPointBase();
    }
  }

  /**
   * Constructs task user interface.
   * 
   * @see com.oracle.cie.wizard.gui.GUITask#createUI()
   */
  public JComponent createUI()
  {
    // left panel includes data source list and load panel
    final JPanel leftPanel = new JPanel(new BorderLayout());
    // The BoxLayout replaces the BorderLayout passed to the constructor, stacking the data source
    // panel above the load panel with a fixed gap of _bspc pixels.
    leftPanel.setLayout(new BoxLayout(leftPanel, BoxLayout.Y_AXIS));
    // Building the list panel first creates _startButton and _testButton; buildLoadPanel then
    // creates _versions, _fileTable and _loadButton, which the list's selection listener uses once
    // the user changes the selection.
    leftPanel.add(buildDatasourceListPanel());
    leftPanel.add(Box.createRigidArea(new Dimension(0, _bspc)));
    leftPanel.add(buildLoadPanel());

    // right panel includes : log text area, check box for log file
    // and log file path text field and browse button
    final JPanel rightPanel = new JPanel(new BorderLayout());
    rightPanel.add(buildLogPanel(), BorderLayout.CENTER);

    // The split pane divides the data source and load controls on the left from the log on the
    // right.
    _splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, leftPanel,
      rightPanel);
    _splitPane.setBackground(UIManager.getColor("Panel.background"));
    _splitPane.setDividerLocation(300);
    // Splits the remaining space around the divider evenly; for a 4-pixel divider, (10 - 4) / 2 =
    // 3 pixels of padding go on each side so the visible gap totals about _bspc. Integer division
    // drops any odd pixel.
    int pad = (_bspc - _splitPane.getDividerSize()) / 2;
    leftPanel.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, pad));

    rightPanel.setBorder(BorderFactory.createEmptyBorder(0, pad, 0, 0));

    // create the master panel that composes above sub panels
    _panel = new JPanel(new BorderLayout());
    _panel.add(_splitPane, BorderLayout.CENTER);

    // Must come after every builder, because the focus order refers to the list, combo, load
    // button and log components, and _panel must already exist to receive the policy.
    setSqlLoadingPanelTraversalPolicy();

    return _panel;
  }

  /**
   * Set the default divider location after the panel is showed.
   */
  public void postConfigureUI()
  {
    // we need to set the default divider location
    _splitPane.setDividerLocation(300);
  }

  /**
   * Initialize back behavior.
   * 
   * @see com.oracle.cie.wizard.gui.GUITask#okPrev()
   */
  public boolean okPrev()
  {

    // Going back is always allowed; nothing on this step blocks it.
    return true;
  }

  /**
   * Initialize next behavior.
   * 
   * @see com.oracle.cie.wizard.gui.GUITask#okNext()
   */
  public boolean okNext()
  {

    // Going forward is always allowed, whether or not any scripts were loaded.
    return true;
  }

  /**
   * Creates a list where the user may select jdbc data sources identified
   * during domain configuration.
   */
  protected JPanel buildDatasourceListPanel()
  {
    // The glue on both sides centers the test button, and the 40-pixel rigid area fixes the height
    // of the button row.
    final JPanel buttonPanel = new JPanel();

    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    buttonPanel.add(Box.createHorizontalGlue());
    buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
    // the start button is created but not shown
    getStartButton();
    buttonPanel.add(Box.createRigidArea(new Dimension(0, 40)));
    buttonPanel.add(getTestButton());
    buttonPanel.add(Box.createRigidArea(new Dimension(5, 0)));
    buttonPanel.add(Box.createHorizontalGlue());

    // List entries come from JDBCHelper.getDatasourceLoaderModel, and their positions line up with
    // the indexes passed to the other JDBCHelper calls.
    _datasourcelList =
      new JList(JDBCHelper.getDatasourceLoaderModel(_template));

    _datasourcelList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

    // Set before the listener is attached, so this initial selection does not trigger it;
    // buildLoadPanel fills the table for this index itself. With -1 nothing is selected.
    _datasourcelList.setSelectedIndex(_initallySelectedDatasourceIndex);

    _datasourcelList.addListSelectionListener(new ListSelectionListener()
    {
      public void valueChanged(ListSelectionEvent e)
      {
        // Ignores intermediate events while the user is still dragging the selection and handles
        // only the final one.
        if (!e.getValueIsAdjusting())
        {
          int index = _datasourcelList.getSelectedIndex();

          if (index != -1)
          {
            // Replaces the version list with the versions of the newly selected data source.
            _versions.setModel(new DefaultComboBoxModel(JDBCHelper
              .getDatabaseVersions(_template, index)));

            // Tries each version in order, loading its table and rebuilding _categories, and stops
            // at the first with rows. For versions [A, B] where A has no scripts and B has four,
            // the table ends on B and the combo selects index 1. If none has rows, the table keeps
            // the last version's empty model.
            for (int k = 0; k < _versions.getItemCount(); k++)
            {
              _fileTable.setModel(JDBCHelper.getTableDataModel(_template, null,
                index, (String) _versions.getItemAt(k)));

              addCategoriesToList(_fileTable.getModel());

              // Set the default selected version to the first
              // one that has a non-zero row count.
              //
              if (_fileTable != null && _fileTable.getModel().getRowCount() > 0)
              {
                _versions.setSelectedIndex(k);
                break;
              }
            }

            // The start button is enabled only for data sources JDBCHelper.isPointBase reports as
            // true.
            if (_startButton != null)
            {
              _startButton.setEnabled(JDBCHelper.isPointBase(_template, index));
            }

            if (_testButton != null)
            {
              _testButton.setEnabled(true);
            }

            // Both branches keep the load panel visible; only the enabled state of the move, load
            // and version controls depends on whether the table has rows.
            if (_fileTable != null && _loadButton != null)
            {
              if (_fileTable.getModel().getRowCount() > 0)
              {
                if (_upButton != null)
                {
                  _upButton.setEnabled(true);
                }

                if (_downButton != null)
                {
                  _downButton.setEnabled(true);
                }

                if (_loadButton != null)
                {
                  _loadButton.setEnabled(true);
                }

                if (_versions != null)
                {
                  _versions.setEnabled(true);
                }

                _loadPanel.setVisible(true);
              }
              else
              {
                if (_upButton != null)
                {
                  _upButton.setEnabled(false);
                }

                if (_downButton != null)
                {
                  _downButton.setEnabled(false);
                }

                if (_loadButton != null)
                {
                  _loadButton.setEnabled(false);
                }

                if (_versions != null)
                {
                  _versions.setEnabled(false);
                }

                _loadPanel.setVisible(true);
              }
            }
          }
          else
          {
            // With no selection there is no data source to start, test or load, so those three
            // buttons are disabled.
            if (_startButton != null)
            {
              _startButton.setEnabled(false);
            }

            if (_testButton != null)
            {
              _testButton.setEnabled(false);
            }

            if (_loadButton != null)
            {
              _loadButton.setEnabled(false);
            }
          }
        }
      }
    });

    JScrollPane datasourceListPane = new JScrollPane(_datasourcelList);
    datasourceListPane.setWheelScrollingEnabled(true);

    if (_startButton != null)
    {
      // The initial enabled state is taken from data source 0; later selection changes recompute
      // it from the selected index.
      _startButton.setEnabled(JDBCHelper.isPointBase(_template, 0));
    }

    JPanel labelPanel = new JPanel();

    JLabel label =
      new JLabel(((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.border.datasource.text"));

    // Bold section heading, matching the headings of the load and log panels.
    label.setFont(label.getFont().deriveFont(Font.BOLD));

    labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
    labelPanel.add(Box.createHorizontalStrut(_bspc));
    labelPanel.add(label);

    JPanel poolPanel = new JPanel();

    poolPanel.setLayout(new BorderLayout());

    poolPanel.add(labelPanel, BorderLayout.NORTH);
    poolPanel.add(datasourceListPane, BorderLayout.CENTER);
    poolPanel.add(buttonPanel, BorderLayout.SOUTH);

    return poolPanel;
  }

  protected JPanel buildLoadPanel()
  {
    // Filled with the versions of the initially selected data source; the list listener replaces
    // this model when the selection changes.
    _versions =
      new JComboBox(JDBCHelper.getDatabaseVersions(_template,
        _initallySelectedDatasourceIndex));

    // Picking a version reloads the table for the selected data source and that version, rebuilds
    // _categories, and enables the load button only when there are rows. With no data source
    // selected the choice is ignored.
    _versions.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent event)
      {
        int index = _datasourcelList.getSelectedIndex();

        if (index != -1)
        {
          String version = (String) _versions.getSelectedItem();
          _fileTable.setModel(JDBCHelper.getTableDataModel(_template, null,
            index, version));

          addCategoriesToList(_fileTable.getModel());

          if (_loadButton != null)
          {
            if (_fileTable.getModel().getRowCount() > 0)
            {
              _loadButton.setEnabled(true);
            }
            else
            {
              _loadButton.setEnabled(false);
            }
          }
        }
      }
    });

    // The combo stays 90 pixels wide by default and can grow up to 200 pixels in the box layout.
    Dimension d = new Dimension(90, 20);
    _versions.setMinimumSize(d);
    _versions.setPreferredSize(d);
    d = new Dimension(200, 20);
    _versions.setMaximumSize(d);

    _fileTable = new JTable();
    // No header and no grid, so the table reads as a plain checklist of categories and files.
    _fileTable.setTableHeader(null);
    _fileTable.setShowGrid(false);

    /*
     * This is the renderer for a category cell. It displays a checkbox for
     * each value. Required categories and selected optional categories are
     * checked; categories that are not visible are left as an empty cell.
     * Other values are shown as a checkbox labelled with their string value.
     */
    class CategoryCellRenderer
      implements TableCellRenderer
    {
      /**
       * The last Category this renderer painted; only toString uses it.
       */
      Category _cat;

      public CategoryCellRenderer()
      {
      }

      public Component
        getTableCellRendererComponent(JTable table, Object value,
          boolean isSelected, boolean hasFocus, int row, int column)
      {
        JCheckBox cb = new JCheckBox();

        String s = value.toString();

        if (value instanceof Category)
        {
          _cat = (Category) value;
          s = _cat.getName();

          // Checked state: a required category is always checked; an optional one is checked only
          // while it is in _categories. For example, an optional category that was ticked earlier
          // and added by CategoryItemListener shows as checked on the next repaint.
          if (!_cat.getRequired())
          {
            if (_categories.contains(_cat))
            {
              cb.setSelected(true);
            }
          }
          else
          {
            cb.setSelected(true);
          }

          if (!_cat.getVisible())
          {
            // don't display, leave as an empty cell
            return null;
          }
        }

        cb.setText(s);
        // Each paint builds a new checkbox with its own CategoryItemListener; clicks on the table
        // go through the cell editor, so this checkbox is used only to draw the cell.
        cb.addItemListener(new CategoryItemListener());
        // Mirrors the table's enabled state so cells look disabled when the table is.
        cb.setEnabled(table.isEnabled());
        cb.setFont(table.getFont());
        cb.setOpaque(true);

        return cb;
      }

      public String toString()
      {
        if (_cat != null)
          return _cat.getName();
        else
          return super.toString();
      }
    }

    // JTable chooses renderers by the class the model reports for a column, so this one applies
    // only to columns whose model reports Category.class.
    _fileTable.setDefaultRenderer(Category.class, new CategoryCellRenderer());

    /*
     * This is the generic renderer for an instance of Object.
     * This is mostly needed for SQLFile instances.
     */
    class ObjectCellRenderer
      extends JLabel
      implements TableCellRenderer
    {
      public Component
        getTableCellRendererComponent(JTable table, Object value,
          boolean isSelected, boolean hasFocus, int row, int column)
      {
        // The single label instance is reused and refilled for every cell it draws, which is the
        // usual Swing renderer pattern.
        setText(value.toString());
        setFont(table.getFont());
        setOpaque(true);
        return this;
      }
    }

    // Fallback renderer for every column class that has no more specific renderer, which covers
    // SQLFile entries.
    _fileTable.setDefaultRenderer(Object.class, new ObjectCellRenderer());

    /*
     * Editor for a category cell: a checkbox labelled with the category name
     * and checked when the category is required.
     */
    class CategoryCellEditor
      extends AbstractCellEditor
      implements TableCellEditor
    {
      /**
       * The category being edited; getCellEditorValue returns this same object, so finishing an
       * edit writes the unchanged Category back to the model.
       */
      Category _cat = null;

      public CategoryCellEditor()
      {
      }

      public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column)
      {
        JCheckBox editorComponent = new JCheckBox();

        if (value instanceof Category)
        {
          _cat = (Category) value;
          editorComponent.setText(_cat.getName());
          // The editor's box starts checked only for required categories, regardless of whether an
          // optional one is already in _categories.
          editorComponent.setSelected(_cat.getRequired());
        }

        // The listener is attached after setSelected, so setting the initial state does not fire
        // it; only the user's toggle updates _categories.
        editorComponent.addItemListener(new CategoryItemListener());

        return editorComponent;
      }

      public String toString()
      {
        if (_cat != null)
          return _cat.getName();
        else
          return super.toString();
      }

      public Object getCellEditorValue()
      {
        return _cat;
      }
    }

    _fileTable.setDefaultEditor(Category.class, new CategoryCellEditor());

    /*
     * Default editor. In the case of SQLFile objects, we just return a plain
     * unselectable label, which is the same as the label renderer.
     */
    class ObjectCellEditor
      extends AbstractCellEditor
      implements TableCellEditor
    {
      /**
       * Returned unchanged by getCellEditorValue, so ending an edit on a non-category cell writes
       * the original value back.
       */
      Object editorValue;

      public ObjectCellEditor()
      {
      }

      public Object getCellEditorValue()
      {
        return editorValue;
      }

      public Component getTableCellEditorComponent(JTable table, Object value,
        boolean isSelected, int row, int column)
      {
        editorValue = value;
        // A plain label gives the cell nothing to type into while it is being edited.
        return new JLabel(value.toString());
      }
    }

    _fileTable.setDefaultEditor(Object.class, new ObjectCellEditor());

    // Initial table for the initially selected data source with the default (null) version,
    // followed by the matching _categories list.
    _fileTable.setModel(JDBCHelper.getTableDataModel(_template, null,
      _initallySelectedDatasourceIndex, null));
    addCategoriesToList(_fileTable.getModel());

    // Selection is turned off for rows, columns and single cells.
    _fileTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
    _fileTable.setRowSelectionAllowed(false);
    _fileTable.setColumnSelectionAllowed(false);
    _fileTable.setCellSelectionEnabled(false);

    // Every request to set a selection interval clears the selection instead, which also covers
    // calls to JTable.setRowSelectionInterval, since JTable passes those to this model.
    _fileTable.setSelectionModel(new DefaultListSelectionModel()
    {
      public void setSelectionInterval(int index0, int index1)
      {
        super.clearSelection();
      }
    });

    final JScrollPane filesPane = new JScrollPane(_fileTable);
    // Clicking the scroll pane area outside the table moves keyboard focus to the pane.
    filesPane.addMouseListener(new MouseAdapter()
    {
      public void mouseClicked(MouseEvent e)
      {
        filesPane.requestFocusInWindow();
      }
    });
    filesPane.setWheelScrollingEnabled(true);

    JPanel filesPanel = new JPanel();

    filesPanel.setLayout(new BorderLayout());

    filesPanel.add(filesPane, BorderLayout.CENTER);

    JPanel buttonPanel = new JPanel();

    buttonPanel.setLayout(new BoxLayout(buttonPanel, BoxLayout.X_AXIS));
    // Version label, combo and load button in one row with the same _bspc spacing as the section
    // headings.
    buttonPanel.add(Box.createHorizontalStrut(_bspc));
    buttonPanel.add(new JLabel(((GUITaskContext) _context).getI18nString(
      _namespace, "JDBCConfigGUITask.label.versions.text")));
    buttonPanel.add(Box.createHorizontalStrut(_bspc - 2));
    buttonPanel.add(_versions);
    buttonPanel.add(Box.createHorizontalStrut(_bspc - 2));
    buttonPanel.add(Box.createRigidArea(new Dimension(0, 40)));
    buttonPanel.add(getLoadButton());
    buttonPanel.add(Box.createHorizontalStrut(_bspc));

    JPanel labelPanel = new JPanel();

    JLabel label =
      new JLabel(((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.border.load.text"));

    label.setFont(label.getFont().deriveFont(Font.BOLD));

    labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
    labelPanel.add(Box.createHorizontalStrut(_bspc));
    labelPanel.add(label);

    _loadPanel = new JPanel(new BorderLayout());

    _loadPanel.add(labelPanel, BorderLayout.NORTH);
    _loadPanel.add(filesPanel, BorderLayout.CENTER);
    _loadPanel.add(buttonPanel, BorderLayout.SOUTH);

    // With an empty table the move, load and version controls start disabled; each is checked for
    // null because a button exists only once its getter has run.
    if (_fileTable.getModel().getRowCount() < 1)
    {
      if (_upButton != null)
      {
        _upButton.setEnabled(false);
      }

      if (_downButton != null)
      {
        _downButton.setEnabled(false);
      }

      if (_loadButton != null)
      {
        _loadButton.setEnabled(false);
      }

      if (_versions != null)
      {
        _versions.setEnabled(false);
      }

      _loadPanel.setVisible(true);
    }

    return _loadPanel;
  }

  /*
   * Rebuilds the list of entries to load from the table: required categories
   * and all non-category entries, each added once.
   */
  private void addCategoriesToList(TableModel model)
  {
    // Starts a new list each time, keeping row order: required categories and every non-category
    // entry go in once, optional categories are left out until ticked. For rows [required C1,
    // optional C2, file f, C1 again] the list becomes [C1, f]. Duplicates are detected with
    // contains, that is with equals.
    _categories = new ArrayList();
    for (int i = 0; i < model.getRowCount(); i++)
    {
      Object o = model.getValueAt(i, 0);
      if (o instanceof Category)
      {
        Category cat = (Category) o;
        if (!_categories.contains(o))
        {
          if (cat.getRequired())
            _categories.add(o);
        }
      }
      else if (!_categories.contains(o))
      {
        _categories.add(o);
      }
    }
  }

  private void setSqlLoadingPanelTraversalPolicy()
  {
    // The log file path and browse button are only part of the focus
    // chain while logging to a file is enabled.
    LinkedList<JComponent> linkedComps = new LinkedList<JComponent>();

    // Order in which Tab moves through the step's controls.
    linkedComps.add(_datasourcelList);
    linkedComps.add(_versions);
    linkedComps.add(_loadButton);
    linkedComps.add(_logArea);
    linkedComps.add(_logCheckBox);

    // The log path field and browse button join the chain only while logging to a file is on; the
    // checkbox listener rebuilds this policy on each change.
    if (_logCheckBox.isSelected())
    {
      linkedComps.add(_logTextField);
      linkedComps.add(_browseButton);
    }

    LinkedComponentsFocusPolicy focusPolicy =
      new LinkedComponentsFocusPolicy(linkedComps);

    // The panel supplies its own traversal order without being a focus cycle root, so Tab can
    // still leave it for the wizard's own controls.
    _panel.setFocusTraversalPolicyProvider(true);
    _panel.setFocusCycleRoot(false);
    _panel.setFocusTraversalPolicy(focusPolicy);
  }

  protected JPanel buildLogPanel()
  {
    _logArea = new JTextArea();
    // Read-only; text only arrives through LoadDatabaseLog and is removed through the clear popup.
    _logArea.setEditable(false);

    JScrollPane logPane = new JScrollPane(_logArea);
    logPane.setWheelScrollingEnabled(true);

    _clearPopup = new JPopupMenu();

    JMenuItem menuItem =
      new JMenuItem(((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.menu.clear.text"));
    menuItem.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        // Clears only the text area; a log file already written is left as it is.
        _logArea.setText("");
      }
    });

    _clearPopup.add(menuItem);

    // The popup trigger is checked on both press and release because platforms differ in which of
    // the two mouse events is the trigger.
    _logArea.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent e)
      {
        maybeShowPopup(e);
      }

      public void mouseReleased(MouseEvent e)
      {
        maybeShowPopup(e);
      }

      private void maybeShowPopup(MouseEvent e)
      {
        if (e.isPopupTrigger())
        {
          _clearPopup.show(e.getComponent(), e.getX(), e.getY());
        }
      }
    });

    _logTextField = new JTextField();
    // Set initial default to current working dir
    _logTextField.setText(System.getProperty("user.dir") + File.separator +
      "jdbc.log");
    _logTextField.setEnabled(false);
    // Minimum width 50 pixels and maximum 500, so the field grows with the panel only up to that
    // limit.
    Dimension d = new Dimension(50, 20);
    _logTextField.setMinimumSize(d);

    d = new Dimension(500, 20);
    _logTextField.setMaximumSize(d);

    Action browseAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The chooser's owner frame; getAncestorOfClass returns null when the panel has no JFrame
        // ancestor.
        JFrame parent =
          (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, _panel);

        // Temporarily replace the file chooser's cancel button text and
        // mnemonic; the previous values are restored afterwards.
        String cancelButtonText =
          UIManager.getString("FileChooser.cancelButtonText");
        String cancelButtonMnemonic =
          UIManager.getString("FileChooser.cancelButtonMnemonic");

        // UIManager values are global, so any file chooser created before the restore below also
        // picks up this text and mnemonic.
        UIManager.put("FileChooser.cancelButtonText",
          GUIUtilities.stripMnemonic(
          ((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.browse.cancel.text")));

        UIManager.put("FileChooser.cancelButtonMnemonic",
          GUIUtilities.getMnemonicKeyCode(
          ((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.browse.cancel.text")));

        // Created after the UIManager change so its cancel button uses the temporary text and
        // mnemonic.
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setCurrentDirectory(new File(System.getProperty("user.dir")));

        fileChooser.setApproveButtonText(
          GUIUtilities.stripMnemonic(
            ((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.browse.ok.text")));

        fileChooser.setApproveButtonMnemonic(
          GUIUtilities.getMnemonicKeyCode(
            ((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.browse.ok.text")));

        // Passing null as the approve text keeps the text set with setApproveButtonText above;
        // only an approved choice replaces the log path.
        if (fileChooser.showDialog(parent, null) == JFileChooser.APPROVE_OPTION)
        {
          File file = fileChooser.getSelectedFile();

          _logTextField.setText(file.getAbsolutePath());
        }

        // Restored after the dialog closes, whether it was approved or cancelled.
        UIManager.put("FileChooser.cancelButtonText", cancelButtonText);
        UIManager.put("FileChooser.cancelButtonMnemonic", cancelButtonMnemonic);
      }
    };

    GUIUtilities.configureAction(browseAction,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "common.button.browse.text"));

    _browseButton = new JButton(browseAction);
    GUIUtilities.configureButton(_browseButton,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "common.button.browse.text"),
      ((GUITaskContext) _context).getI18nString(_namespace,
        "common.button.browse.tooltip"));
    // Disabled until the log checkbox is ticked.
    _browseButton.setEnabled(false);

    _logCheckBox =
      new JCheckBox(((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.log.checkbox.text"), false);
    // Enables the path field and browse button together with the checkbox and rebuilds the focus
    // order, which includes them only while the box is checked.
    _logCheckBox.addItemListener(new ItemListener()
    {
      public void itemStateChanged(ItemEvent e)
      {
        if (e.getStateChange() == ItemEvent.SELECTED)
        {
          _logTextField.setEnabled(true);
          _browseButton.setEnabled(true);
        }
        else if (e.getStateChange() == ItemEvent.DESELECTED)
        {
          _logTextField.setEnabled(false);
          _browseButton.setEnabled(false);
        }

        setSqlLoadingPanelTraversalPolicy();
      }
    });

    JPanel logFilePanel = new JPanel(new BorderLayout());

    logFilePanel.add(_logCheckBox);
    // Six pixels above the checkbox and _bspc on each side line it up with the section headings.
    logFilePanel.setBorder(BorderFactory.createEmptyBorder(6, _bspc, 0, _bspc));

    JPanel logFilePathPanel = new JPanel();

    logFilePathPanel.setLayout(new BoxLayout(logFilePathPanel, BoxLayout.X_AXIS));
    logFilePathPanel.add(Box.createVerticalStrut(6));
    logFilePathPanel.add(new JLabel(((GUITaskContext) _context).getI18nString(
      _namespace, "JDBCConfigGUITask.log.textfield.label")));
    logFilePathPanel.add(Box.createHorizontalStrut(_bspc - 2));
    logFilePathPanel.add(_logTextField);
    logFilePathPanel.add(Box.createHorizontalStrut(_bspc - 2));
    logFilePathPanel.add(_browseButton);
    // The 40-pixel rigid area gives this row the same height as the other button rows.
    logFilePathPanel.add(Box.createRigidArea(new Dimension(0, 40)));

    logFilePanel.add(logFilePathPanel, BorderLayout.SOUTH);

    JPanel labelPanel = new JPanel();

    JLabel label =
      new JLabel(((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.log.border.text"));

    label.setFont(label.getFont().deriveFont(Font.BOLD));

    labelPanel.setLayout(new BoxLayout(labelPanel, BoxLayout.X_AXIS));
    labelPanel.add(Box.createHorizontalStrut(_bspc));
    labelPanel.add(label);

    // construct log panel
    JPanel logPanel = new JPanel(new BorderLayout());

    logPanel.add(labelPanel, BorderLayout.NORTH);
    logPanel.add(logPane, BorderLayout.CENTER);
    logPanel.add(logFilePanel, BorderLayout.SOUTH);

    return logPanel;
  }

  protected JButton getStartButton()
  {
    // One action does both jobs: it starts the server when _pointBaseStarted is false and stops it
    // otherwise.
    Action startAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        if (!_pointBaseStarted)
        {
          startPointBase();
        }
        else
        {
          stopPointBase();
        }
      }
    };

    GUIUtilities.configureAction(startAction,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.startserver.text"));

    _startButton = new JButton(startAction);
    GUIUtilities.configureButton(_startButton,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.startserver.text"),
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.startserver.tooltip"));

    return _startButton;
  }

  protected JButton getTestButton()
  {
    Action testAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        // The header line is written before the thread starts, so it always comes before the test
        // output in the log.
        _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
          "JDBCConfigGUITask.log.test.text") + "\n\n");

        // The connection test runs on its own thread and the action returns at once; TestThread
        // disables the buttons and navigation itself and enables them again when done.
        Thread t = new TestThread();

        t.start();
      }
    };

    GUIUtilities.configureAction(testAction,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.test.text"));

    _testButton = new JButton(testAction);
    GUIUtilities.configureButton(_testButton,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.test.text"),
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.test.tooltip"));

    return _testButton;
  }

  protected JButton getLoadButton()
  {
    Action loadAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        // An empty table produces an error dialog with a published message instead of starting a
        // load.
        if (_fileTable.getModel().getRowCount() < 1)
        {
          ((GUITaskContext) _context).showMessageDialog(
            ((GUITaskContext) _context).getPublishedMessage(_namespace,
            "60830"), JOptionPane.ERROR_MESSAGE);
        }
        else
        {
          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.load.text") + "\n\n");

          // Asks JDBCHelper.isPointBase for the selected data source and passes the result into
          // the load thread.
          boolean startPB =
            JDBCHelper.isPointBase(_template,
              _datasourcelList.getSelectedIndex());

          Thread t = new LoadDatabaseThread(startPB);

          t.start();
        }
      }
    };

    // Label and tooltip come from the resource keys set through the task attributes.
    GUIUtilities.configureAction(loadAction,
      ((GUITaskContext) _context).getI18nString(_namespace, _loadButtonText));

    _loadButton = new JButton(loadAction);
    GUIUtilities.configureButton(_loadButton,
      ((GUITaskContext) _context).getI18nString(_namespace, _loadButtonText),
      ((GUITaskContext) _context).getI18nString(_namespace,
        _loadButtonToolTipText));

    return _loadButton;
  }

  protected JButton getAddFileButton()
  {
    Action addFileAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        JFrame parent =
          (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, _panel);

        String title =
          ((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.addfiles.filechooser.title");

        JFileChooser fileChooser =
          new JFileChooser(new File(System.getProperty("user.dir")));
        // Several files can be picked at once, and a filter matching names ending in sql is
        // offered.
        fileChooser.setMultiSelectionEnabled(true);
        fileChooser.addChoosableFileFilter(new FileChooserRegExFileFilter(
          ".*.sql", "*.sql"));

        fileChooser.setApproveButtonText(
          GUIUtilities.stripMnemonic(
            ((GUITaskContext) _context).getI18nString(_namespace,
              "JDBCConfigGUITask.filechooser.addfile.text")));

        fileChooser.setApproveButtonMnemonic(
          GUIUtilities.getMnemonicKeyCode(
            ((GUITaskContext) _context).getI18nString(_namespace,
              "JDBCConfigGUITask.filechooser.addfile.text")));

        fileChooser.setApproveButtonToolTipText(
          ((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.filechooser.addfile.tooltip"));

        if (fileChooser.showDialog(parent, title) == JFileChooser.APPROVE_OPTION)
        {
          File[] files = fileChooser.getSelectedFiles();
          TableModel model = _fileTable.getModel();

          // New rows go right after the selected row, or after the last row when nothing is
          // selected. With five rows and no selection, the files are written at rows 5, 6 and so
          // on.
          int index = _fileTable.getSelectedRow();

          if (index != -1)
          {
            index++;
          }
          else
          {
            index = model.getRowCount();
          }

          for (int x = 0; x < files.length; x++)
          {
            // Each file is stored as a SQLFile holding its absolute path and its bare name.
            SQLFile s = new SQLFile(files[x].getAbsolutePath(), files[x].getName());
            // Files are written into column 1 at consecutive rows starting from the computed
            // index.
            model.setValueAt(s, index, 1);
            _fileTable.setRowSelectionInterval(index, index);
            index++;
          }

          // Adding files enables the move, remove and load buttons that exist.
          if (_upButton != null)
          {
            _upButton.setEnabled(true);
          }

          if (_downButton != null)
          {
            _downButton.setEnabled(true);
          }

          if (_removeButton != null)
          {
            _removeButton.setEnabled(true);
          }

          if (_loadButton != null)
          {
            _loadButton.setEnabled(true);
          }
        }
      }
    };

    GUIUtilities.configureAction(addFileAction,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.addfile.text"));

    _addFileButton = new JButton(addFileAction);
    GUIUtilities.configureButton(_addFileButton,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.addfile.text"),
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.addfile.tooltip"));

    _addFileButton.setAlignmentX(.5f);

    return _addFileButton;
  }

  protected JButton getAddURLButton()
  {
    Action addURLAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        JFrame parent =
          (JFrame) SwingUtilities.getAncestorOfClass(JFrame.class, _panel);

        String input =
          JOptionPane.showInputDialog(
            parent,
            ((GUITaskContext) _context).getI18nString(_namespace,
              "JDBCConfigGUITask.dialog.addurl.text"));

        // A null result means the dialog was cancelled, so nothing is added.
        if (input == null)
        {
          return;
        }

        try
        {
          // The URL constructor throws MalformedURLException for unparseable input, which the
          // catch below reports in an error dialog.
          URL url = new URL(input);

          // Input ending in a slash is rejected because the file name, taken after the last slash,
          // would be empty; for "a/b/" it is "".
          if (input.endsWith("/"))
          {
            ((GUITaskContext) _context).showMessageDialog(
              ((GUITaskContext) _context).getPublishedMessage(_namespace,
                "60834"), JOptionPane.ERROR_MESSAGE);

            return;
          }
          else
          {
            // Takes everything after the last slash as the file name; for "a/b/c.sql" it is
            // "c.sql".
            String file = input.substring(input.lastIndexOf("/") + 1);
            // The entry keeps the URL string and the derived name; the local path argument is
            // null.
            SQLFile s = new SQLFile(null, file, null, url.toString());
            TableModel model = _fileTable.getModel();
            // Same insertion rule as for added files: after the selected row, or at the end when
            // nothing is selected.
            int index = _fileTable.getSelectedRow();

            if (index != -1)
            {
              index++;
            }
            else
            {
              index = model.getRowCount();
            }

            model.setValueAt(s, index, 1);
            _fileTable.setRowSelectionInterval(index, index);

            if (_upButton != null)
            {
              _upButton.setEnabled(true);
            }

            if (_downButton != null)
            {
              _downButton.setEnabled(true);
            }

            if (_removeButton != null)
            {
              _removeButton.setEnabled(true);
            }

            if (_loadButton != null)
            {
              _loadButton.setEnabled(true);
            }
          }
        }
        catch (MalformedURLException mue)
        {
          ((GUITaskContext) _context).showMessageDialog(
            ((GUITaskContext) _context).getPublishedMessage(_namespace,
              "60835", new Object[] { mue.toString() }),
            JOptionPane.ERROR_MESSAGE);
        }
      }
    };

    GUIUtilities.configureAction(addURLAction,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.addurl.text"));

    _addURLButton = new JButton(addURLAction);
    GUIUtilities.configureButton(_addURLButton,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.addurl.text"),
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.addurl.tooltip"));

    _addURLButton.setAlignmentX(.5f);

    return _addURLButton;
  }

  protected JButton getRemoveButton()
  {
    Action removeAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        int index = _fileTable.getSelectedRow();

        // With no selected row the action only shows an error dialog.
        if (index == -1)
        {
          ((GUITaskContext) _context).showMessageDialog(
            ((GUITaskContext) _context).getPublishedMessage(_namespace,
            "60831"), JOptionPane.ERROR_MESSAGE);
        }
        else
        {
          TableModel model = _fileTable.getModel();

          int adjust = 0;

          // Chooses the row to select next: for five rows, selecting row 4 (the last) gives 3, row
          // 2 stays 2, and row 0 stays 0.
          if ((model.getRowCount() - 1) == index)
          {
            adjust = index - 1;
          }
          else if (index > 0)
          {
            adjust = index;
          }

          _fileTable.setRowSelectionInterval(adjust, adjust);

          // When the table has no rows the move, remove and load buttons are disabled.
          if (model.getRowCount() < 1)
          {
            if (_upButton != null)
            {
              _upButton.setEnabled(false);
            }

            if (_downButton != null)
            {
              _downButton.setEnabled(false);
            }

            if (_removeButton != null)
            {
              _removeButton.setEnabled(false);
            }

            if (_loadButton != null)
            {
              _loadButton.setEnabled(false);
            }
          }
        }
      }
    };

    GUIUtilities.configureAction(removeAction,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.remove.text"));

    _removeButton = new JButton(removeAction);
    GUIUtilities.configureButton(_removeButton,
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.remove.text"),
      ((GUITaskContext) _context).getI18nString(_namespace,
        "JDBCConfigGUITask.button.remove.tooltip"));

    _removeButton.setAlignmentX(.5f);

    return _removeButton;
  }

  @SuppressWarnings("unused")
  protected JButton getUpButton()
  {
    Action upAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        int index = _fileTable.getSelectedRow();

        // Row 0 cannot move up, so nothing happens for it.
        if (index == -1)
        {
          ((GUITaskContext) _context).showMessageDialog(
            ((GUITaskContext) _context).getPublishedMessage(_namespace,
            "60831"), JOptionPane.ERROR_MESSAGE);
        }
        else if (index != 0)
        {
          TableModel model = _fileTable.getModel();

          // Writes the selected row's column 0 entry into column 1 of the row above, then moves
          // the selection up by one.
          model.setValueAt(model.getValueAt(index, 0), index - 1, 1);

          _fileTable.setRowSelectionInterval(index - 1, index - 1);
        }
      }
    };

    // The icon is loaded from the class path under a folder named after _namespace.
    GUIUtilities.configureAction(upAction, "", null, new ImageIcon(JDBCConfigGUITask.class.getClassLoader()
      .getResource("resources/" + _namespace + "/images/toup.gif")));

    _upButton = new JButton(upAction);
    GUIUtilities.configureButton(_upButton, "");

    // The button is fixed at 20 by 20 pixels so the layout cannot stretch it.
    Dimension d = new Dimension(20, 20);
    _upButton.setMinimumSize(d);
    _upButton.setPreferredSize(d);
    _upButton.setMaximumSize(d);
    _upButton.setAlignmentX(.5f);

    return _upButton;
  }

  @SuppressWarnings("unused")
  protected JButton getDownButton()
  {
    Action downAction = new AbstractAction()
    {
      public void actionPerformed(ActionEvent e)
      {
        int index = _fileTable.getSelectedRow();
        TableModel model = _fileTable.getModel();

        if (index == -1)
        {
          ((GUITaskContext) _context).showMessageDialog(
            ((GUITaskContext) _context).getPublishedMessage(_namespace,
            "60831"), JOptionPane.ERROR_MESSAGE);
        }
        else if (index < model.getRowCount() - 1)
        {
          Object o = model.getValueAt(index, 0);

          // Writes the selected row's column 0 entry into column 1 of the row below, then moves
          // the selection down by one.
          model.setValueAt(o, index + 1, 1);

          _fileTable.setRowSelectionInterval(index + 1, index + 1);
        }
      }
    };

    GUIUtilities.configureAction(downAction, "", null, new ImageIcon(JDBCConfigGUITask.class.getClassLoader()
      .getResource("resources/" + _namespace + "/images/todown.gif")));

    _downButton = new JButton(downAction);

    // Fixed at 20 by 20 pixels like the up button.
    Dimension d = new Dimension(20, 20);
    _downButton.setMinimumSize(d);
    _downButton.setPreferredSize(d);
    _downButton.setMaximumSize(d);

    GUIUtilities.configureButton(_downButton, "");
    _downButton.setAlignmentX(.5f);

    return _downButton;
  }

  /***
   * Start a pointbase server
   */
  private void startPointBase()
  {
    // The flag is set before anything else, so a second click on the start button goes to
    // stopPointBase.
    _pointBaseStarted = true;

    // Indexes the array of all JDBC data source aspects in the domain configuration by the list's
    // selected index.
    final ConfigAspect dsAspect =
      WlsDBHelper.getAllJDBCDataSourceAspectArray(_template.getDomainConfig())[_datasourcelList.getSelectedIndex()];

    // Check for null
    if (dsAspect != null)
    {
      // The thread receives the substituted bin directory, the substituted log path and the
      // connection info built from the aspect.
      _thread =
        new StartPointBaseThread(
          ((GUITaskContext) _context).substitute(_namespace,
            "$CONFIGWIZ_HOME$$/$common$/$bin"),
          ((GUITaskContext) _context).substitute(_namespace, _pointbaseLog),
          new WLSJDBCConnectionInfo(dsAspect));

      _thread.start();

      _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
        "20840").getFullMessage() + "\n\n");

      _startButton.setText(((GUITaskContext) _context).getI18nString(
        _namespace, "JDBCConfigGUITask.button.stopserver.text"));

      // Swing timers fire on the event thread; each tick checks whether the server thread has
      // finished and, once it has, logs the messages and the log file path, stops itself, clears
      // the flag and restores the start label.
      _timer = new Timer(1000, new ActionListener()
      {
        public void actionPerformed(ActionEvent evt)
        {
          if (_thread.done())
          {
            _dbLog.log(((GUITaskContext) _context).getPublishedMessage(
              _namespace, "60840").getFullMessage() + "\n");

            _dbLog.log(((GUITaskContext) _context).getPublishedMessage(
              _namespace, "60841").getFullMessage() + "\n");

            _dbLog.log(((GUITaskContext) _context).substitute(_namespace,
              _pointbaseLog) + "\n\n");

            _timer.stop();

            _pointBaseStarted = false;

            _startButton.setText(((GUITaskContext) _context).getI18nString(
              _namespace, "JDBCConfigGUITask.button.startserver.text"));
          }
        }
      });

      _timer.start();

      // Checked right after starting: when the thread is still running, the log reports the port
      // it uses.
      if (!_thread.done())
      {
        _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
          "20842", new Object[] { _thread.getPort() }).getFullMessage() +
          ".\n");

        _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
          "20843").getFullMessage() + "\n\n");
      }
    }
  }

  /***
   * Stop a pointbase server
   */
  private void stopPointBase()
  {
    // The timer is stopped before kill, so no later tick can also report the server as finished.
    // The caller must know the server was started, because this method uses _timer and _thread as
    // they are.
    _timer.stop();
    boolean success = _thread.kill();

    // When kill fails the flag stays true and the log shows where the server's log file is; only a
    // successful kill clears the flag and restores the start label.
    if (!success)
    {
      _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
        "60842").getFullMessage() + "\n" +
        ((GUITaskContext) _context).substitute(_namespace,
          "$CONFIGWIZ_HOME$$/$common$/$eval$/$pointbase$/$pointbase.log") +
        "\n");
    }
    else
    {
      _pointBaseStarted = false;

      _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
        "20841").getFullMessage() + "\n\n");

      _startButton.setText(((GUITaskContext) _context).getI18nString(
        _namespace, "JDBCConfigGUITask.button.startserver.text"));
    }
  }

  /**
   * Tests the selected data source's connection off the event thread: it disables the controls,
   * logs the connection settings with the password masked, runs JDBCConnectionTester and logs
   * success or failure before enabling everything again.
   */
  class TestThread
    extends Thread
  {
    public void run()
    {
      // Remembers whether start was enabled so that only a button that was enabled is enabled
      // again afterwards.
      boolean startEnabled = _startButton.isEnabled();

      if (startEnabled)
        _startButton.setEnabled(false);
      _testButton.setEnabled(false);
      _loadButton.setEnabled(false);

      _datasourcelList.setEnabled(false);

      // Back and next stay disabled for the whole test.
      enableNavigation(false);

      // Looked up by the list's selected index; a null aspect takes the failure branch below.
      ConfigAspect datasourceAspect =
        JDBCHelper.getLoadableConfigAspectByIndex(_template,
          _datasourcelList.getSelectedIndex());

      if (datasourceAspect != null)
      {
        JDBCConnectionInfo info = new WLSJDBCConnectionInfo(datasourceAspect);
        // The test statement comes from WlsConnectionTestHandler and depends on the driver class
        // name.
        info.setTest(WlsConnectionTestHandler.getInstance().getDatabaseTest(info.getDriver()));

        String driver = info.getDriver();
        // Null settings are logged as empty strings.
        driver = driver != null ? driver : "";

        String url = info.getURL();
        url = url != null ? url : "";

        String user = info.getUser();
        user = user != null ? user : "";

        String testString = info.getTest();
        testString = testString != null ? testString : "";

        _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
          "JDBCConfigGUITask.log.driver.text") + "=" + driver + "\n");

        _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
          "JDBCConfigGUITask.log.url.text") + "=" + url + "\n");

        _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
          "JDBCConfigGUITask.log.user.text") + "=" + user + "\n");

        // Log the password masked with one asterisk per character.
        char[] c = new char[0];
        String password = info.getPassword();
        if (password != null)
        {
          // One asterisk per character: "abc" is logged as "***", and a null password as an empty
          // value.
          c = new char[password.length()];
          for (int x = 0; x < c.length; x++)
          {
            c[x] = '*';
          }
        }

        _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
          "JDBCConfigGUITask.log.password.text") + "=" + new String(c) + "\n");

        _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
          "JDBCConfigGUITask.log.testcon.text") + "=" + testString + "\n\n");

        // The test runs on this thread; the outcome is read afterwards from getError and
        // getString.
        JDBCConnectionTester test = new JDBCConnectionTester(info);

        test.test();

        Exception e = test.getError();

        // A null error means success: the result string and a success message are logged;
        // otherwise the exception message, a failure message and a fine-level log entry are
        // written.
        if (e == null)
        {
          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.result.text") + "=" + test.getString() +
            "\n");

          _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
            "20836").getFullMessage() + "\n\n");
        }
        else
        {
          _dbLog.log(e.getMessage() + "\n\n");

          _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
            "60837").getFullMessage() + "\n\n");

          _logger.log(Level.FINE, "Test Failed!", e);
        }
      }
      else
      {
        // Without connection info nothing is tested; the failure messages are logged instead.
        _dbLog.log("\n\n" +
          ((GUITaskContext) _context).getPublishedMessage(_namespace, "60838").getFullMessage() +
          "\n\n");

        _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
          "60837").getFullMessage() + "\n\n");

        _logger.fine("Error getting connection info... Test Failed!");
      }

      // The load button comes back only when the table has rows, the same rule the listeners use.
      _testButton.setEnabled(true);

      if (startEnabled)
      {
        _startButton.setEnabled(true);
      }

      _datasourcelList.setEnabled(true);

      if (_fileTable.getModel().getRowCount() > 0)
      {
        _loadButton.setEnabled(true);
      }

      enableNavigation(true);

      // Keyboard focus returns to the test button once it is enabled again.
      _testButton.grabFocus();
    }
  }

  /**
   * Loads the selected scripts into the selected data source: it disables the controls, turns
   * _categories into an ordered list of URLs, runs JDBCDataLoader on a further thread while
   * polling its output into the log, and finally enables everything again whatever the outcome.
   */
  class LoadDatabaseThread
    extends Thread
  {
    /**
     * Built from the selected data source aspect in run.
     */
    private JDBCConnectionInfo info;
    /**
     * Script URLs in the order they are loaded, taken from _categories.
     */
    private URL[] files;
    /**
     * Used by both this thread and the inner thread that calls load.
     */
    private JDBCDataLoader loader;
    private TableModel model;
    /**
     * Stored from the constructor argument, the result of JDBCHelper.isPointBase for the selected
     * data source.
     */
    private boolean _startPB;

    LoadDatabaseThread(boolean startPB)
    {
      super();

      _startPB = startPB;
    }

    public void run()
    {
      // Same save and restore of the start button's state as in TestThread.
      boolean startEnabled = _startButton.isEnabled();

      if (startEnabled)
      {
        _startButton.setEnabled(false);
      }

      _loadButton.setEnabled(false);
      _testButton.setEnabled(false);

      // Null checks because each of these buttons exists only once its getter has run.
      if (_upButton != null)
      {
        _upButton.setEnabled(false);
      }

      if (_downButton != null)
      {
        _downButton.setEnabled(false);
      }

      if (_addFileButton != null)
      {
        _addFileButton.setEnabled(false);
      }

      if (_addURLButton != null)
      {
        _addURLButton.setEnabled(false);
      }

      if (_removeButton != null)
      {
        _removeButton.setEnabled(false);
      }

      _datasourcelList.setEnabled(false);

      enableNavigation(false);

      try
      {
        model = _fileTable.getModel();

        ArrayList list = new ArrayList();
        String filesString = "";
        String categories = "";

        // Installation directory used to resolve the relative script locations below.
        String installDir =
          (String) ((GUITaskContext) _context).retrieveObject(_namespace,
            "CONFIGWIZ_HOME");

        // collect the script URLs of all selected categories and files
        for (int j = 0; j < _categories.size(); j++)
        {
          Object o = _categories.get(j);

          // A category adds each of its SqlFile locations in array order; for [Category C with two
          // files, file f] the list holds three URLs, C's two then f's.
          if (o instanceof Category)
          {
            Category cat = (Category) o;
            categories = categories + "\t" + cat.getName() + "\n";
            SqlFile[] sqlFiles = cat.getSqlFileArray();

            for (int i = 0; i < sqlFiles.length; i++)
            {
              URL url = JDBCHelper.toURL(installDir, sqlFiles[i].getLocation());

              list.add(url);
              filesString = filesString + "\t" + url + "\n";
            }
          }
          else
          {
            // Every non-category entry is treated as a SQLFile; one whose URL cannot be built is
            // logged and skipped while the rest are still loaded.
            SQLFile s = (SQLFile) o;

            try
            {
              URL url = s.toURL(installDir);

              list.add(url);
              filesString = filesString + "\t" + url + "\n";
            }
            catch (final MalformedURLException mue)
            {
              _logger.log(Level.SEVERE, mue.getMessage(), mue);
            }
          }
        }

        // Converts to a typed array for JDBCDataLoader, keeping the collected order.
        files =
          (URL[]) list.toArray(new URL[list.size()]);

        ConfigAspect dsAspect =
          JDBCHelper.getLoadableConfigAspectByIndex(_template,
            _datasourcelList.getSelectedIndex());

        if (dsAspect != null)
        {
          info = new WLSJDBCConnectionInfo(dsAspect);
          info.setTest(WlsConnectionTestHandler.getInstance().getDatabaseTest(info.getDriver()));

          // The loader receives the connection info and the ordered scripts; the actual loading
          // starts below.
          loader = new JDBCDataLoader(info, files);

          String driver = info.getDriver();
          driver = driver != null ? driver : "";

          String url = info.getURL();
          url = url != null ? url : "";

          String user = info.getUser();
          user = user != null ? user : "";

          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.driver.text") + "=" + driver + "\n");

          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.url.text") + "=" + url + "\n");

          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.user.text") + "=" + user + "\n");

          // Log the password masked with one asterisk per character.
          char[] c = new char[0];
          // Same one-asterisk-per-character masking as in the connection test.
          String password = info.getPassword();

          if (password != null)
          {
            c = new char[password.length()];
            for (int x = 0; x < c.length; x++)
            {
              c[x] = '*';
            }
          }

          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.password.text") + "=" + new String(c) + "\n");

          // The category section appears only when at least one category was collected; the file
          // list is always logged.
          if (!"".equals(categories))
          {
            _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
              "JDBCConfigGUITask.log.category.text") + "=" + "\n" +
              categories + "\n");
          }

          _dbLog.log(((GUITaskContext) _context).getI18nString(_namespace,
            "JDBCConfigGUITask.log.files.text") + "=" + "\n" + filesString +
            "\n");

          // Loading runs on an inner thread while this thread polls it every 100 ms, appending the
          // loader's next output and highlighting the row at its current index when that index is
          // within the table's row count.
          Thread t = new Thread()
          {
            public void run()
            {
              loader.load();
            }
          };

          t.start();

          while (!loader.done())
          {
            try
            {
              // An interrupted sleep is ignored and polling just continues.
              Thread.sleep(100);
            }
            catch (Exception e)
            {
            }

            _dbLog.log(loader.getNextOutput());

            int index = loader.getIndex();

            if (index < model.getRowCount())
            {
              _fileTable.setRowSelectionInterval(index, index);
            }
          }

          // After the loader reports done, a null error logs the success message; otherwise the
          // full stack trace and a failure message are logged.
          Exception e = loader.getError();

          if (e == null)
          {
            _dbLog.log("\n\n" +
              ((GUITaskContext) _context).getPublishedMessage(_namespace, "20839").getFullMessage() +
              "\n\n");
          }
          else
          {
            _dbLog.log(StringUtil.getStackTrace(e) + "\n\n");

            _dbLog.log(((GUITaskContext) _context).getPublishedMessage(
              _namespace, "60839").getFullMessage() + "\n\n");

            _logger.log(Level.FINE, "Database Load Failed!", e);
          }
        }
        else
        {
          _dbLog.log("\n\n" +
            ((GUITaskContext) _context).getPublishedMessage(_namespace,
              "60838").getFullMessage() + "\n\n");

          _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
            "60839").getFullMessage() + "\n\n");

          _logger.fine("Error getting connection info... Database Load Failed!");
        }
      }
      catch (Exception e)
      {
        // Any exception while collecting scripts or loading is reported the same way, as a stack
        // trace plus the failure message.
        _dbLog.log(StringUtil.getStackTrace(e) + "\n\n");

        _dbLog.log(((GUITaskContext) _context).getPublishedMessage(_namespace,
          "60839").getFullMessage() + "\n\n");

        _logger.log(Level.FINE, "Database Load Failed!", e);
      }

      // Controls are enabled again after success or failure; the load button is enabled without
      // checking the row count.
      _loadButton.setEnabled(true);

      if (startEnabled)
      {
        _startButton.setEnabled(true);
      }

      _testButton.setEnabled(true);

      if (_upButton != null)
      {
        _upButton.setEnabled(true);
      }

      if (_downButton != null)
      {
        _downButton.setEnabled(true);
      }

      if (_addFileButton != null)
      {
        _addFileButton.setEnabled(true);
      }

      if (_addURLButton != null)
      {
        _addURLButton.setEnabled(true);
      }

      if (_removeButton != null)
      {
        _removeButton.setEnabled(true);
      }

      _datasourcelList.setEnabled(true);

      enableNavigation(true);
    }
  }

  /**
   * Receives a resource key, not display text; getLoadButton looks the label up with it.
   */
  @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY)
  public void setLoadButtonText(String loadButtonText)
  {
    _loadButtonText = loadButtonText;
  }

  /**
   * Resource key for the load button's tooltip, resolved in getLoadButton.
   */
  @TaskAttribute(type = TaskAttributeType.RESOURCE_KEY)
  public void setLoadButtonToolTipText(String loadButtonToolTipText)
  {
    _loadButtonToolTipText = loadButtonToolTipText;
  }

  /**
   * Sends each message to the on-screen log and, while the log checkbox is ticked, appends it to
   * the file named in the path field.
   */
  private class LoadDatabaseLog
  {
    /**
     * Cached file for the current path; replaced when the path field's text changes.
     */
    private File _logFile = null;

    public LoadDatabaseLog()
    {
    }

    public void log(String text)
    {
      // Appends the message and moves the caret to the end so the newest output stays in view.
      if (_logArea != null)
      {
        _logArea.append(text);
        _logArea.setCaretPosition(_logArea.getText().length());
      }

      if (_logCheckBox != null && _logCheckBox.isSelected())
      {
        PrintWriter pw = null;

        try
        {
          // A new File is made only when there is none yet or the path text has changed; missing
          // parent directories are created before the first write.
          if (_logFile == null ||
            !_logFile.getPath().equals(_logTextField.getText()))
          {
            _logFile = new File(_logTextField.getText());

            if (!_logFile.exists())
            {
              File parent = _logFile.getParentFile();

              if (parent != null && !parent.exists())
              {
                parent.mkdirs();
              }
            }
          }

          // Opened in append mode with auto-flush for each message and closed right after, so
          // every message is written to disk and the file is not kept open between calls.
          pw = new PrintWriter(new FileOutputStream(_logFile, true), true);

          pw.print(text);
          pw.close();
        }
        catch (IOException iox)
        {
          // A write failure, including a file that cannot be opened, is reported in the text area
          // with the path and is not written to the file.
          if (_logArea != null)
          {
            _logArea.append(((GUITaskContext) _context).getPublishedMessage(
              _namespace, "60843").getFullMessage() + " " +
              _logTextField.getText());

            _logArea.setCaretPosition(_logArea.getText().length());
          }
        }
      }
    }
  }

  /**
   * Keeps _categories in step with the checkboxes: required categories cannot be unticked,
   * optional ones are added when ticked and removed when unticked.
   */
  private class CategoryItemListener
    implements ItemListener
  {
    public CategoryItemListener()
    {
    }

    public void itemStateChanged(ItemEvent e)
    {

      // Only category rows whose name matches the checkbox text are taken, so cat stays null
      // when no category matches, and plain script rows in column 0 are skipped.
      Category cat = null;

      // The category is found by matching the checkbox text against category names, so two
      // categories with the same name resolve to the first row.
      JCheckBox cb = (JCheckBox) e.getSource();

      TableModel model = _fileTable.getModel();
      for (int i = 0; i < model.getRowCount(); i++)
      {
        Object o = model.getValueAt(i, 0);

        if (o instanceof Category &&
          ((Category) o).getName().equals(cb.getText()))
        {
          cat = (Category) o;
          break;
        }
      }

      // A checkbox whose text matches no category row is rejected with IllegalArgumentException.
      if (cat == null)
        throw new IllegalArgumentException("Unrecognized category: " +
          cb.getText());

      if (e.getStateChange() == ItemEvent.DESELECTED)
      {

        // Unticking a required category ticks it again at once, so it stays in the load list.
        if (cat.getRequired())
        {
          cb.setSelected(true);
        }
        else
        {
          _categories.remove(cat);
        }
      }
      else
      {
        // Ticking adds the category only once, even if the event repeats.
        if (!_categories.contains(cat))
        {
          _categories.add(cat);
        }
      }
    }
  }

  /**
   * Worker threads call this, so the two navigation calls are posted to the event thread with
   * invokeLater; both directions are always set to the same value.
   */
  private void enableNavigation(final boolean value)
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        ((GUITaskContext) _context).enableForwardNavigation(value);
        ((GUITaskContext) _context).enableReverseNavigation(value);
      }
    });
  }
}
