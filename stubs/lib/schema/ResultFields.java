// Stand-in for the Thrift result-field descriptors of Fire TV WhisperLink's DeviceManager service
// (not served here): each call's result struct holds its value in field 0 (a struct).
package schema;

import wire.TypedDispatcher;

public final class ResultFields {
    private ResultFields() {
    }

    public static final TypedDispatcher DEVICE_INFO_FIELD = new TypedDispatcher((byte) 12, (short) 0);
    public static final TypedDispatcher USER_INFO_FIELD = new TypedDispatcher((byte) 12, (short) 0);
    public static final TypedDispatcher LOCAL_SERVICE_FIELD = new TypedDispatcher((byte) 12, (short) 0);
    public static final TypedDispatcher DEVICE_SERVICES_FIELD = new TypedDispatcher((byte) 12, (short) 0);
    public static final TypedDispatcher EXCHANGED_SERVICES_FIELD = new TypedDispatcher((byte) 12, (short) 0);
    public static final TypedDispatcher SERVICES_BY_SID_FIELD = new TypedDispatcher((byte) 12, (short) 0);
    public static final TypedDispatcher DATA_EXPORTER_FIELD = new TypedDispatcher((byte) 12, (short) 0);
}
