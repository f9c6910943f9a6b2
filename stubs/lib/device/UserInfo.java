// Stand-in for a Fire TV WhisperLink struct (not served here): the current user, written by the
// DeviceManager processor in android.support.v4.media.c_2.
package device;

import wire.TypedDispatcher;

public class UserInfo {
    public static final TypedDispatcher USER_ID_FIELD = new TypedDispatcher((byte) 11, (short) 1);
    public static final TypedDispatcher USER_NAME_FIELD = new TypedDispatcher((byte) 11, (short) 2);
    public static final TypedDispatcher USER_ACCOUNT_FIELD = new TypedDispatcher((byte) 11, (short) 3);

    public String userId;
    public String userName;
    public String userAccount;
}
