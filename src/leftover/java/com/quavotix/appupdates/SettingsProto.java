/*
 * Message class for the GeneratedMessage runtime. Its single default instance is created and
 * registered when the class loads. dispatchMethod answers the runtime by request number: 1 gives
 * the byte 1, 3 gives message info built on the default instance, 4 a new instance, 5 a
 * MessageFactory and 6 the default instance. Any other number gives null.
 */
package com.quavotix.appupdates;

public final class SettingsProto extends GeneratedMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    // field names are resolved by name through the message info
    private int zzd;
    private String zze;
    private ProtoList zzf;
    private int zzg;

    static {
        // The assignment sits inside the call, so DEFAULT_INSTANCE is set before it is registered.
        GeneratedMessage.registerDefaultInstance(SettingsProto.class, DEFAULT_INSTANCE = new SettingsProto());
    }

    /**
     * Starts the string and list fields at an empty string and the shared empty list rather than
     * null.
     */
    public SettingsProto() {
        this.zze = "";
        this.zzf = EmptyProtoList.EMPTY;
    }

    public static SettingsProto getDefaultInstance() {
        return SettingsProto.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatchMethod(final GeneratedMessage obj, final int i) {
        // The switch uses i - 1, so case 0 answers request 1, and request 2 falls to null.
        switch (i - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                return new RawMessageInfo(SettingsProto.DEFAULT_INSTANCE, "", new Object[] { "", "", "", ProtoEnum.class, "", ProtoValidator.INSTANCE });
            }
            case 3: {
                return new SettingsProto();
            }
            case 4: {
                return new MessageFactory(14, null);
            }
            case 5: {
                return SettingsProto.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }
}
