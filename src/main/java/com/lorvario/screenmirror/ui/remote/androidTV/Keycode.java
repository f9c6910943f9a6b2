/*
 * Maps each remote button to an integer key code and a lowercase button name, and offers reverse
 * lookup from either value back to the constant. Two static hash maps are filled once, while the
 * class initializes, from every constant. Callers then turn a received code or a button identifier
 * into a Keycode without scanning values().
 */
package com.lorvario.screenmirror.ui.remote.androidTV;

import java.util.HashMap;
import java.util.Map;

public enum Keycode {
    HOME(3, ""),
    BACK(4, "back"),
    NUMBER_0(7, "number_0"),
    NUMBER_1(8, "number_1"),
    NUMBER_2(9, "number_2"),
    NUMBER_3(10, "number_3"),
    NUMBER_4(11, "number_4"),
    NUMBER_5(12, "number_5"),
    NUMBER_6(13, "number_6"),
    NUMBER_7(14, "number_7"),
    NUMBER_8(15, "number_8"),
    NUMBER_9(16, "number_9"),
    UP(19, "up"),
    DOWN(20, "down"),
    LEFT( 21, "left"),
    RIGHT(22, "right"),
    OK(23, "ok"),
    VOL_UP(24, "vol_up"),
    VOL_DOWN(25, "vol_down"),
    POWER(26, "power"),
    MENU(82, "menu"),
    FORWARD(90, "forward"),
    REWIND(89, "rewind"),
    PLAY_PAUSE(85, "play_pause"),
    MUTE(164, "mute"),
    CH_UP(166, "ch_up"),
    CH_DOWN(167, "ch_down"),
    GUIDE(172, "guide"),
    SOURCE(178, "source");

    /**
     * Keyed by the integer code. The codes are all distinct, so no constant overwrites another
     * here.
     */
    private static final Map<Integer, Keycode> keycodeMap = new HashMap<>();
    /**
     * Keyed by button name. Lookup is case-sensitive: "mute" finds MUTE, but "Mute" does not.
     */
    private static final Map<String, Keycode> nameButtonMap = new HashMap<>();

    static {
        // Runs after every constant has been constructed, so values() is complete when the maps
        // are filled.
        for (Keycode keycode : values()) {
            keycodeMap.put(keycode.keycode, keycode);
            nameButtonMap.put(keycode.nameButton, keycode);
        }
    }

    private final int keycode;
    private final String nameButton;

    Keycode(int keycode, String nameButton) {
        this.keycode = keycode;
        this.nameButton = nameButton;
    }

    /**
     * Returns null for an unlisted code. For example, 24 gives VOL_UP and 5 gives null.
     */
    public static Keycode fromKeycode(int keycode) {
        return keycodeMap.get(keycode);
    }

    /**
     * Returns null when no constant has this exact name. A null argument also gives null, because
     * HashMap allows a null key.
     */
    public static Keycode fromNameButton(String nameButton) {
        return nameButtonMap.get(nameButton);
    }

    public int getKeycode() {
        return keycode;
    }

    public String getNameButton() {
        return nameButton;
    }

}
