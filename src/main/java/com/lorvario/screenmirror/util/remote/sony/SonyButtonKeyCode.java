/*
 * Each constant holds the code string that RemoteSonyManager.remoteButton puts, unchanged, inside
 * the IRCCCode element of its SOAP request body.
 */
package com.lorvario.screenmirror.util.remote.sony;

/**
 * The IRCC codes a Sony BRAVIA TV takes through X_SendIRCC, one per remote button. NumOK is the
 * centre of the d-pad (the TV's "Confirm").
 */
public enum SonyButtonKeyCode {
    Home("AAAAAQAAAAEAAABgAw=="),
    SyncMenu("AAAAAgAAABoAAABYAw=="),
    Power("AAAAAQAAAAEAAAAVAw=="),
    Num0("AAAAAQAAAAEAAAAJAw=="),
    Num1("AAAAAQAAAAEAAAAAAw=="),
    Num2("AAAAAQAAAAEAAAABAw=="),
    Num3("AAAAAQAAAAEAAAACAw=="),
    Num4("AAAAAQAAAAEAAAADAw=="),
    Num5("AAAAAQAAAAEAAAAEAw=="),
    Num6("AAAAAQAAAAEAAAAFAw=="),
    Num7("AAAAAQAAAAEAAAAGAw=="),
    Num8("AAAAAQAAAAEAAAAHAw=="),
    Num9("AAAAAQAAAAEAAAAIAw=="),
    Help("AAAAAgAAAMQAAABNAw=="),
    Options("AAAAAgAAAJcAAAA2Aw=="),
    Back("AAAAAgAAAJcAAAAjAw=="),
    Up("AAAAAQAAAAEAAAB0Aw=="),
    Down("AAAAAQAAAAEAAAB1Aw=="),
    Left("AAAAAQAAAAEAAAA0Aw=="),
    Right("AAAAAQAAAAEAAAAzAw=="),
    NumOK("AAAAAQAAAAEAAABlAw=="),
    VolumeUp("AAAAAQAAAAEAAAASAw=="),
    VolumeDown("AAAAAQAAAAEAAAATAw=="),
    ChannelUp("AAAAAQAAAAEAAAAQAw=="),
    ChannelDown("AAAAAQAAAAEAAAARAw=="),
    Display("AAAAAQAAAAEAAAA6Aw=="),
    Dot("AAAAAgAAAJcAAAAdAw=="),
    Play("AAAAAgAAAJcAAAAaAw=="),
    Pause("AAAAAgAAAJcAAAAZAw=="),
    Mute("AAAAAQAAAAEAAAAUAw==");

    private final String value;

    SonyButtonKeyCode(String value) {
        this.value = value;
    }

    /**
     * remoteButton joins the value into the XML by plain string concatenation, so a code must
     * contain no XML markup characters.
     */
    public String getValue() {
        return value;
    }
}
