/*
 * Three constant outcomes, with no state beyond the constants.
 */
package app.config;

public enum WorkResult {
    SUCCESS,
    FAILURE,
    RESCHEDULE;

    WorkResult() {
    }
}
