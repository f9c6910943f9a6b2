// Replacement for the unserved Connect SDK, written for this project.
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

/** Remote-control keys. The _lg keys are the settings, guide and exit keys of LG remotes. */
public interface KeyControl extends CapabilityMethods {
    enum KeyCode {
        NUM_0("0"), NUM_1("1"), NUM_2("2"), NUM_3("3"), NUM_4("4"),
        NUM_5("5"), NUM_6("6"), NUM_7("7"), NUM_8("8"), NUM_9("9"), DASH("-");

        private final String text;

        KeyCode(String text) {
            this.text = text;
        }

        /** The character the key types. */
        public String getText() {
            return text;
        }
    }

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void setting_lg(ResponseListener<Object> listener);

    void guide_lg(ResponseListener<Object> listener);

    void exit_lg(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
