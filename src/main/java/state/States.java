package state;

/**
 * States of the task-error view model.
 */
public enum States {
    /**
     * This is the only state. MainActivityTest checks that TaskErrorViewModel's stateFlow starts
     * here.
     */
    INITIAL
}
