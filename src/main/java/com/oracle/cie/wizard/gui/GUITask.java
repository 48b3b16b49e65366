package com.oracle.cie.wizard.gui;

import com.oracle.cie.wizard.tasks.TaskExecutionException;

import javax.swing.JComponent;

/**
 * A wizard screen. The wizard configures it with its context, builds its UI, calls
 * postConfigureUI once the UI shows, asks okPrev/okNext before leaving it, suspends it when it is
 * left and unconfigures it at the end.
 */
public interface GUITask {

    /**
     * Called before createUI. A TaskExecutionException means the task cannot run.
     */
    void configure(GUITaskContext context) throws TaskExecutionException;

    JComponent createUI();

    /**
     * Runs after the component from createUI is showing.
     */
    void postConfigureUI();

    boolean okPrev();

    boolean okNext();

    void suspend();

    void unconfigure();
}
