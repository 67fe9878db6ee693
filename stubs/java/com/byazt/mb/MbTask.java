// Stand-in for the com.byazt.mb SDK: plain code letting the app run without it.
package com.byazt.mb;

/**
 * A task with an action and an alternate action; the SDK runs one of them.
 */
public class MbTask {
    public final Runnable action;
    public final Runnable alternateAction;

    public MbTask(Runnable action, Runnable alternateAction) {
        this.action = action;
        this.alternateAction = alternateAction;
    }

    public static void performAction(MbTask task) {
        task.action.run();
    }

    public static void performAlternateAction(MbTask task) {
        task.alternateAction.run();
    }
}
